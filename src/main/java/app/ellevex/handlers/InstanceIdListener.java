/*
 * Receives the result of an instance ID request and logs the token at debug level. On failure it
 * logs a warning with the exception instead. The activity passed to the constructor is not kept.
 */
package app.ellevex.handlers;

import android.util.Log;

import com.renrerio.ellevex.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

public class InstanceIdListener implements OnCompleteListener<InstanceIdResult> {

    public InstanceIdListener(MainActivity activity) {
    }

    @Override
    public void onComplete(Task<InstanceIdResult> task) {
        if (!task.isSuccessful()) {
            Log.w("MainActivity", "getInstanceId failed", task.getException());
            // Returning early avoids task.getResult(), which throws for a failed task.
            return;
        }

        // Get new Instance ID token
        String token = task.getResult().getToken();

        String msg = token;
        Log.d("MainActivity", msg);
    }
}
