/*
 * Logs a fixed error when CarRegistrationChecker's write fails. Neither the checker nor the
 * exception is used.
 */
package app.ellevex.handlers;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public class RegistrationFailureLogger implements OnFailureListener {
    public RegistrationFailureLogger(CarRegistrationChecker carRegistrationChecker) {

    }

    @Override
    public void onFailure(Exception e) {
        Log.e("MainActivity", "Failed to store");
    }
}
