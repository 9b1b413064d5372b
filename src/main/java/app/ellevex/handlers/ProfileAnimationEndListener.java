/*
 * Sets ProfileActivity's form visibility when an animation finishes. The visible flag describes
 * the progress state, so true leaves the form GONE and false makes it VISIBLE again.
 */
package app.ellevex.handlers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.renrerio.ellevex.ProfileActivity;

public class ProfileAnimationEndListener extends AnimatorListenerAdapter {
    public final boolean visible;
    public final ProfileActivity activity;

    public ProfileAnimationEndListener(ProfileActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // This runs only at animation end, so the form keeps its old visibility until the
        // animation completes.
        ProfileActivity.getFormView(activity).setVisibility(visible ?
                View.GONE : View.VISIBLE);
    }
}
