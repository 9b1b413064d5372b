/*
 * Checks the email and password fields, then creates an account or signs in through FirebaseAuth,
 * depending on the button pressed. The auth result goes to LoginRegisterListener or
 * LoginPasswordListener. checkEmailVerification and resendVerificationEmail choose the next screen
 * for the signed-in user: home if the email is verified, otherwise the registration-success screen
 * after a verification email is sent.
 */
package com.renrerio.ellevex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.ellevex.handlers.LoginPasswordListener;
import app.ellevex.handlers.LoginRegisterListener;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Signs a user in with email and password, or registers a new account. Only a user whose email is
 * verified goes on to the home screen; any other is sent a verification email.
 */
public class LoginActivity extends Activity implements View.OnClickListener {
    public EditText emailInput;
    public EditText passwordInput;
    public View formView;
    public View progressView;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        this.emailInput = (EditText) findViewById(R.id.email);
        this.passwordInput = (EditText) findViewById(R.id.password);
        this.formView = findViewById(R.id.login_form);
        this.progressView = findViewById(R.id.login_progress);
        findViewById(R.id.sign_in_button).setOnClickListener(this);
        findViewById(R.id.register_button).setOnClickListener(this);
    }

    public void onClick(View view) {
        emailInput.setError(null);
        passwordInput.setError(null);
        String email = emailInput.getText().toString();
        String password = passwordInput.getText().toString();
        // Holds the field to focus; each failing check overwrites it, so the last check to fail
        // decides.
        EditText focusView = null;
        // Password is checked before email so that, with both fields empty, both show an error and
        // focusView ends as emailInput, the upper field.
        if (TextUtils.isEmpty(password)) {
            passwordInput.setError(getString(R.string.error_field_required));
            focusView = passwordInput;
        }
        if (TextUtils.isEmpty(email)) {
            emailInput.setError(getString(R.string.error_field_required));
            focusView = emailInput;
        }
        if (focusView != null) {
            focusView.requestFocus();
            return;
        }
        showProgress(this, true);
        // Only the register button registers; any other click, sign_in_button included, signs in.
        if (view.getId() == R.id.register_button) {
            FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password)
                    .addOnCompleteListener(new LoginRegisterListener(this));
        } else {
            FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password)
                    .addOnCompleteListener(new LoginPasswordListener(this));
        }
    }

    /**
     * Unlike ActivateActivity, this switches the views at once, with no animation.
     */
    public static void showProgress(LoginActivity loginActivity, boolean show) {
        loginActivity.formView.setVisibility(show ? View.GONE : View.VISIBLE);
        loginActivity.progressView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public static void checkEmailVerification(LoginActivity loginActivity) {
        if (FirebaseAuth.getInstance().getCurrentUser().isEmailVerified()) {
            loginActivity.startActivity(new Intent(loginActivity, MainActivity.class));
            // finish() takes login off the back stack, so Back from home does not return here.
            loginActivity.finish();
        } else {
            resendVerificationEmail(loginActivity);
        }
    }

    public static void resendVerificationEmail(final LoginActivity loginActivity) {
        // onComplete runs whether or not the email was sent, so the success screen opens in both
        // cases.
        FirebaseAuth.getInstance().getCurrentUser().sendEmailVerification().addOnCompleteListener(task -> {
            loginActivity.startActivity(new Intent(loginActivity, RegistrationSuccessActivity.class));
            loginActivity.finish();
        });
    }
}
