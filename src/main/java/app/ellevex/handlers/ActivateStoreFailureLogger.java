/*
 * Handles a failed store from ActivateActivity by switching off progress and logging a fixed
 * error. The exception is neither logged nor shown to the user.
 */
package app.ellevex.handlers;

import android.util.Log;

import com.renrerio.ellevex.ActivateActivity;
import com.google.android.gms.tasks.OnFailureListener;

public class ActivateStoreFailureLogger implements OnFailureListener {
    public final ActivateActivity activity;

    public ActivateStoreFailureLogger(ActivateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        ActivateActivity.showProgress(activity, false);
        // The error is logged under the "LoginActivity" tag, not ActivateActivity.
        Log.e("LoginActivity", "Failed to store");
    }
}
