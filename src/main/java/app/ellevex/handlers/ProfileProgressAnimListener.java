/*
 * Sets ProfileActivity's progress view visibility when an animation ends. Here visible true means
 * VISIBLE and false means GONE, the reverse of the form listener that takes the same flag.
 */
package app.ellevex.handlers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.renrerio.ellevex.ProfileActivity;

public class ProfileProgressAnimListener extends AnimatorListenerAdapter {
    public final ProfileActivity activity;
    public final boolean visible;

    public ProfileProgressAnimListener(ProfileActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // This is deferred to animation end, so the view keeps its old state while the animation
        // runs.
        ProfileActivity.getProgressView(activity).setVisibility(visible ?
                View.VISIBLE : View.GONE);
    }
}
