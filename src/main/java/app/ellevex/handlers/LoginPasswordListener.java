/*
 * Completes a password sign-in for LoginActivity. On failure it stops progress and shows the
 * incorrect-password message. On success it moves on to checkEmailVerification and leaves progress
 * as it is.
 */
package app.ellevex.handlers;

import android.widget.Toast;

import com.renrerio.ellevex.LoginActivity;
import com.renrerio.ellevex.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

public class LoginPasswordListener implements OnCompleteListener<AuthResult> {
    public final LoginActivity activity;

    public LoginPasswordListener(LoginActivity login) {
        this.activity = login;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        if (!task.isSuccessful()) {
            LoginActivity.showProgress(activity, false);
            // Every failure gets this same message, whatever its cause, because
            // task.getException() is not read.
            Toast.makeText(activity, activity.getString(R.string.error_incorrect_password),
                    Toast.LENGTH_LONG).show();
        } else {
            LoginActivity.checkEmailVerification(activity);
        }
    }
}
