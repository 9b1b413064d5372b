/*
 * Sets ActivateActivity's form visibility when an animation finishes. The visible flag describes
 * the progress state, so true leaves the form GONE and false makes it VISIBLE again.
 */
package app.ellevex.handlers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.renrerio.ellevex.ActivateActivity;

public class ActivateAnimationEndListener extends AnimatorListenerAdapter {
    public final boolean visible;
    public final ActivateActivity activity;

    public ActivateAnimationEndListener(ActivateActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // This runs only at animation end, so the form keeps its old visibility until the
        // animation completes.
        ActivateActivity.getFormView(activity).setVisibility(visible ?
                View.GONE : View.VISIBLE);
    }
}
