/*
 * Activates an account in two Firestore round trips. A click checks that a token was entered, then
 * reads users/<uid> and gives the entered token to TokenVerifyListener, with
 * ActivateFailureListener handling a failed read. activateAccount is a separate step that merges
 * is_active=true into the same document and reports the outcome to LoginStoreSuccessHandler or
 * ActivateStoreFailureLogger. showProgress swaps the form for a progress view while a request
 * runs, and the static getters give the listener classes the two views.
 */
package com.renrerio.ellevex;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.ellevex.handlers.ActivateAnimationEndListener;
import app.ellevex.handlers.ActivateFailureListener;
import app.ellevex.handlers.ActivateProgressAnimListener;
import app.ellevex.handlers.ActivateStoreFailureLogger;
import app.ellevex.handlers.LoginStoreSuccessHandler;
import app.ellevex.handlers.TokenVerifyListener;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import java.util.HashMap;
import java.util.Map;

/**
 * Activates the signed-in user's account: the token entered must equal the one stored on
 * users/<id>, and then is_active is set there.
 */
public class ActivateActivity extends Activity implements View.OnClickListener {
    /**
     * Set in onCreate; every other method expects onCreate to have run.
     */
    public EditText tokenInput;
    public View formView;
    public View progressView;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activate);
        this.tokenInput = (EditText) findViewById(R.id.token);
        this.formView = findViewById(R.id.activate_form);
        this.progressView = findViewById(R.id.activate_progress);
        findViewById(R.id.activate_button).setOnClickListener(this);
    }

    public void onClick(View view) {
        // Clears the error left by an earlier attempt, so it does not show next to a new token.
        tokenInput.setError(null);
        String token = tokenInput.getText().toString();
        // An empty token never reaches Firestore; the field is marked and focused instead.
        if (TextUtils.isEmpty(token)) {
            tokenInput.setError(getString(R.string.error_field_required));
            tokenInput.requestFocus();
            return;
        }
        showProgress(this, true);
        // Needs a signed-in user, since the document path is built from that user's uid.
        Task<DocumentSnapshot> task = FirebaseFirestore.getInstance()
                .document("users/" + FirebaseAuth.getInstance().getCurrentUser().getUid()).get();
        task.addOnSuccessListener(new TokenVerifyListener(this, token));
        task.addOnFailureListener(new ActivateFailureListener(this));
    }

    public static void showProgress(ActivateActivity activity, boolean show) {
        // android.R.integer.config_shortAnimTime
        int shortAnimTime = activity.getResources().getInteger(17694720);
        // Visibility changes at once while the alpha animation runs alongside it, and each end
        // listener is given show so that it knows which state is being reached.
        activity.formView.setVisibility(show ? View.GONE : View.VISIBLE);
        activity.formView.animate().setDuration((long) shortAnimTime).alpha(show ? 0.0f : 1.0f).setListener(new ActivateAnimationEndListener(activity, show));
        activity.progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        activity.progressView.animate().setDuration((long) shortAnimTime).alpha(show ? 1.0f : 0.0f).setListener(new ActivateProgressAnimListener(activity, show));
    }

    public static View getFormView(ActivateActivity activity) {
        return activity.formView;
    }

    public static View getProgressView(ActivateActivity activity) {
        return activity.progressView;
    }

    public static void activateAccount(ActivateActivity activity) {
        Map<String, Object> user = new HashMap<>();
        // SetOptions.merge() writes only is_active and keeps the document's other fields, such as
        // the stored token.
        user.put("is_active", true);
        Task<Void> task = FirebaseFirestore.getInstance()
                .document("users/" + FirebaseAuth.getInstance().getCurrentUser().getUid()).set(user, SetOptions.merge());
        task.addOnSuccessListener(new LoginStoreSuccessHandler(activity));
        task.addOnFailureListener(new ActivateStoreFailureLogger(activity));
    }
}
