/*
 * Runs after ActivateActivity's store succeeds. It stops progress, logs the success, opens
 * MainActivity and finishes ActivateActivity.
 */
package app.ellevex.handlers;

import android.content.Intent;
import android.util.Log;

import com.renrerio.ellevex.ActivateActivity;
import com.renrerio.ellevex.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;

public class LoginStoreSuccessHandler implements OnSuccessListener {
    public final ActivateActivity activity;

    public LoginStoreSuccessHandler(ActivateActivity login) {
        this.activity = login;
    }

    @Override
    public void onSuccess(Object aVoid) {
        ActivateActivity.showProgress(activity, false);
        Log.d("LoginActivity", "Stored");
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing after startActivity removes the activation screen from the back stack, so Back
        // from MainActivity does not return to it.
        activity.finish();
    }
}
