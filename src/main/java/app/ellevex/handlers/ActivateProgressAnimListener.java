/*
 * Sets ActivateActivity's progress view visibility when an animation ends. Here visible true means
 * VISIBLE and false means GONE, the reverse of the form listener that takes the same flag.
 */
package app.ellevex.handlers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.renrerio.ellevex.ActivateActivity;

public class ActivateProgressAnimListener extends AnimatorListenerAdapter {
    public final ActivateActivity activity;
    public final boolean visible;

    public ActivateProgressAnimListener(ActivateActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // This is deferred to animation end, so the view keeps its old state while the animation
        // runs.
        ActivateActivity.getProgressView(activity).setVisibility(visible ?
                View.VISIBLE : View.GONE);
    }
}
