/*
 * Completes account creation for LoginActivity. Success goes on to resendVerificationEmail, while
 * failure stops progress and shows a fixed toast.
 */
package app.ellevex.handlers;

import android.widget.Toast;

import com.renrerio.ellevex.LoginActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

public class LoginRegisterListener implements OnCompleteListener<AuthResult> {
    public final LoginActivity activity;

    public LoginRegisterListener(LoginActivity login) {
        this.activity = login;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        if (!task.isSuccessful()) {
            LoginActivity.showProgress(activity, false);
            // The toast text is fixed because task.getException() is not consulted.
            Toast.makeText(activity, "Registration failed. User already exists!",
                    Toast.LENGTH_SHORT).show();
        } else {
            LoginActivity.resendVerificationEmail(activity);
        }
    }
}
