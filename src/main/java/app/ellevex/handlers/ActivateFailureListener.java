/*
 * Handles a failed ActivateActivity task by switching off the progress indicator and showing the
 * exception's message in a short toast.
 */
package app.ellevex.handlers;

import android.widget.Toast;

import com.renrerio.ellevex.ActivateActivity;
import com.google.android.gms.tasks.OnFailureListener;

public class ActivateFailureListener implements OnFailureListener {

    /**
     * The activity gives the static helpers and the toast their Context and screen.
     */
    public final ActivateActivity activity;

    public ActivateFailureListener(ActivateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        ActivateActivity.showProgress(activity,false);
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
