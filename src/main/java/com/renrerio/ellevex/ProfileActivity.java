/*
 * Loads the signed-in user's profile document from Firestore into six text fields, then checks the
 * edited values and writes them back to the same document. onCreate binds the views and starts the
 * read, which reports to ProfileFillListener or SilentProfileFailure, and hands save-button clicks
 * to ProfileLogoutClickListener. submitProfile copies the field text into the public value fields
 * and flags invalid entries. Only when every check passes does it hide the form behind the
 * progress view and start a merge write. Public fields and static accessors give the views and
 * values to any code that holds the activity.
 */
package com.renrerio.ellevex;

import android.support.v7.app.AppCompatActivity;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.ellevex.handlers.ProfileLogoutClickListener;
import app.ellevex.handlers.SilentProfileFailure;
import app.ellevex.handlers.ProfileFillListener;
import app.ellevex.handlers.ProfileStoreFailureLogger;
import app.ellevex.handlers.ProfileSaveSuccessHandler;
import app.ellevex.handlers.ProfileAnimationEndListener;
import app.ellevex.handlers.ProfileProgressAnimListener;
import com.google.android.gms.tasks.Task;
import c.e.d.b.p;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.firestore.DocumentSnapshot;

import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;
import java.util.Map;

public class ProfileActivity extends AppCompatActivity {

    /**
     * Swaps the form and the progress indicator in two stages: visibility changes at once, then
     * each view's alpha animates to 0 or 1 over the short animation time, and each listener is
     * given show. With show true the form goes GONE and fades to 0 while the progress view becomes
     * VISIBLE and fades to 1; false does the reverse.
     */
    @TargetApi(13)
    public final void showProgress(boolean show) {
        // android.R.integer.config_shortAnimTime
        int shortAnimTime = getResources().getInteger(17694720);
        this.formView.setVisibility(show ? View.GONE : View.VISIBLE);
        this.formView.animate().setDuration((long) shortAnimTime).alpha(show ? 0.0f : 1.0f).setListener(new ProfileAnimationEndListener(this, show));
        this.progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        this.progressView.animate().setDuration((long) shortAnimTime).alpha(show ? 1.0f : 0.0f).setListener(new ProfileProgressAnimListener(this, show));
    }

    /**
     * View fields stay null until onCreate binds them, so submitProfile, showProgress and the
     * accessors must run only after onCreate.
     */
    public EditText addressInput;
    /**
     * Set from FirebaseAuth in onCreate; its uid names the profile document and its email is
     * copied into every save.
     */
    public p currentUser;
    public EditText cityInput;
    public View formView;
    public EditText mobileInput;
    public EditText nameInput;
    public View progressView;
    public EditText stateInput;
    public EditText pincodeInput;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentUser = FirebaseAuth.getInstance().getCurrentUser();
        setContentView(R.layout.activity_profile);
        TextInputLayout nameLayout = (TextInputLayout) findViewById(R.id.name_layout);
        TextInputLayout phoneLayout = (TextInputLayout) findViewById(R.id.mobile_layout);
        TextInputLayout addresslayout = (TextInputLayout) findViewById(R.id.add_layout);
        TextInputLayout cityLayout = (TextInputLayout) findViewById(R.id.city_layout);
        TextInputLayout stateInputLayout = (TextInputLayout) findViewById(R.id.state_layout);
        TextInputLayout pincodeInputLayout = (TextInputLayout) findViewById(R.id.pin_layout);
        this.nameInput = (EditText) findViewById(R.id.name);
        this.mobileInput = (EditText) findViewById(R.id.mobile);
        this.addressInput = (EditText) findViewById(R.id.address);
        this.cityInput = (EditText) findViewById(R.id.city);
        this.stateInput = (EditText) findViewById(R.id.state);
        this.pincodeInput = (EditText) findViewById(R.id.pincode);
        this.formView = findViewById(R.id.profile_form_layout);
        this.progressView = findViewById(R.id.profile_progress);
        // The document path is users/<uid>, so a signed-in user is expected here; the read is
        // asynchronous and the fields keep their layout contents until the success listener runs.
        String userID = this.currentUser.getUid();
        Task<DocumentSnapshot> docRef = FirebaseFirestore.getInstance().document("users/"+userID).get();
        docRef.addOnSuccessListener(new ProfileFillListener(this));
        docRef.addOnFailureListener(new SilentProfileFailure(this));
        findViewById(R.id.profile_save_button).setOnClickListener(new ProfileLogoutClickListener(this));
    }

    /**
     * Snapshots of the field text, taken at the start of each submitProfile call; these, not the
     * live EditText contents, are what get checked and written.
     */
    public String nameValue;
    public String mobileValue;
    public String addressValue;
    public String cityValue;
    public String stateValue;
    public String pincodeValue;

    /**
     * Checks all six fields and saves only if every check passes. The checks run from pincode up
     * to name, and each failure overwrites focusView, so focus lands on the topmost failing field:
     * with a five-character pincode and an empty name, both fields show errors but name gets
     * focus.
     */
    public static void submitProfile(ProfileActivity profileActivity) {
        boolean flag = false;
        // Clearing earlier errors first means a field fixed since the last attempt no longer shows
        // a stale message.
        profileActivity.nameInput.setError(null);
        profileActivity.mobileInput.setError(null);
        profileActivity.addressInput.setError(null);
        profileActivity.cityInput.setError(null);
        profileActivity.stateInput.setError(null);
        profileActivity.pincodeInput.setError(null);
        profileActivity.nameValue = profileActivity.nameInput.getText().toString();
        profileActivity.mobileValue = profileActivity.mobileInput.getText().toString();
        profileActivity.addressValue = profileActivity.addressInput.getText().toString();
        profileActivity.cityValue = profileActivity.cityInput.getText().toString();
        profileActivity.stateValue = profileActivity.stateInput.getText().toString();
        profileActivity.pincodeValue = profileActivity.pincodeInput.getText().toString();
        EditText focusView = null;

        if (TextUtils.isEmpty(profileActivity.pincodeValue)) {
            profileActivity.pincodeInput.setError(profileActivity.getString(R.string.error_field_required));
            focusView = profileActivity.pincodeInput;
            flag = true;
        } else if (!TextUtils.isEmpty(profileActivity.pincodeValue)) {
            // Only length is checked here and for mobile below: pincode must be exactly 6
            // characters and mobile exactly 10, so 5 or 7 characters for pincode fails.
            if (!(profileActivity.pincodeValue.length() == 6)) {
                profileActivity.pincodeInput.setError(profileActivity.getString(R.string.error_invalid_pincode));
                focusView = profileActivity.pincodeInput;
                flag = true;
            }

        }


        // State, city and address only need to be non-empty; TextUtils.isEmpty treats
        // whitespace-only text as non-empty.
        if (TextUtils.isEmpty(profileActivity.stateValue)) {
            profileActivity.stateInput.setError(profileActivity.getString(R.string.error_field_required));
            focusView = profileActivity.stateInput;
            flag = true;
        }

        if (TextUtils.isEmpty(profileActivity.cityValue)) {
            profileActivity.cityInput.setError(profileActivity.getString(R.string.error_field_required));
            focusView = profileActivity.cityInput;
            flag = true;
        }

        if (TextUtils.isEmpty(profileActivity.addressValue)) {
            profileActivity.addressInput.setError(profileActivity.getString(R.string.error_field_required));
            focusView = profileActivity.addressInput;
            flag = true;
        }

        if (TextUtils.isEmpty(profileActivity.mobileValue)) {
            profileActivity.mobileInput.setError(profileActivity.getString(R.string.error_field_required));
            focusView = profileActivity.mobileInput;
            flag = true;
        } else if (!TextUtils.isEmpty(profileActivity.mobileValue)) {
            if (!(profileActivity.mobileValue.length() == 10)) {
                profileActivity.mobileInput.setError(profileActivity.getString(R.string.error_invalid_mobile));
                focusView = profileActivity.mobileInput;
                flag = true;
            }
        }

        if (TextUtils.isEmpty(profileActivity.nameValue)) {
            profileActivity.nameInput.setError(profileActivity.getString(R.string.error_field_required));
            focusView = profileActivity.nameInput;
            flag = true;
        } else if (!TextUtils.isEmpty(profileActivity.nameValue) && !(profileActivity.nameValue.length() > 3)) {
            profileActivity.nameInput.setError(profileActivity.getString(R.string.error_invalid_name));
            focusView = profileActivity.nameInput;
            flag = true;
        }


        // Every branch that sets flag also sets focusView, so focusView is non-null here.
        if (flag) {
            focusView.requestFocus();
        } else {
            // The form is hidden before the write starts, and nothing in this method shows it
            // again; setFormProgress lets other code call showProgress.
            profileActivity.showProgress(true);
            Map<String, Object> user = new HashMap();
            user.put("name", profileActivity.nameValue);
            user.put("mobile", profileActivity.mobileValue);
            user.put("address",profileActivity.addressValue);
            user.put("city", profileActivity.cityValue);
            user.put("state", profileActivity.stateValue);
            user.put("pincode", profileActivity.pincodeValue);
            user.put("email", profileActivity.currentUser.getEmail());
            // SetOptions.merge writes only these seven keys and leaves any other fields in
            // users/<uid> as they were; the email comes from the auth user, not a field.
            Task<Void> ds = FirebaseFirestore.getInstance().document("users/" + profileActivity.currentUser.getUid()).set(user, SetOptions.merge());
            ds.addOnSuccessListener(new ProfileSaveSuccessHandler(profileActivity));
            ds.addOnFailureListener(new ProfileStoreFailureLogger(profileActivity));
        }
    }

    public static void setFormProgress(ProfileActivity profileActivity, boolean show) {
        profileActivity.showProgress(show);
    }

    /**
     * These accessors return null if called before onCreate.
     */
    public static EditText getNameInput(ProfileActivity profileActivity) {
        return profileActivity.nameInput;
    }

    public static EditText getMobileInput(ProfileActivity profileActivity) {
        return profileActivity.mobileInput;
    }

    public static EditText getAddressInput(ProfileActivity profileActivity) {
        return profileActivity.addressInput;
    }


    public static EditText getCityInput(ProfileActivity profileActivity) {
        return profileActivity.cityInput;
    }

    public static EditText getStateInput(ProfileActivity profileActivity) {
        return profileActivity.stateInput;
    }

    public static EditText getPincodeInput(ProfileActivity profileActivity) {
        return profileActivity.pincodeInput;
    }

    public static View getFormView(ProfileActivity profileActivity) {
        return profileActivity.formView;
    }

    public static View getProgressView(ProfileActivity profileActivity) {
        return profileActivity.progressView;
    }

    /**
     * Does nothing when no view has focus, because the window token is taken from the focused
     * view.
     */
    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 2);
        }
    }

}
