/*
 * End-to-end account tests, driven through AppDriver, that use the app's Firebase auth and
 * Firestore. They cover registration and email verification, sign-in outcomes, the profile form's
 * rules and its storage in users/<uid>, token activation and sign-out. Helpers read the signed-in
 * user's document and the screen each activity started. home() and firstProfile() set up two
 * starting points: a verified user whose document holds a given profile, and a verified user with
 * no profile, whose home screen opens the profile form.
 */
package com.renrerio.ellevex;

import static com.renrerio.ellevex.AppDriver.follow;
import static com.renrerio.ellevex.AppDriver.freshEmail;
import static com.renrerio.ellevex.AppDriver.open;
import static com.renrerio.ellevex.AppDriver.press;
import static com.renrerio.ellevex.AppDriver.registerVerified;
import static com.renrerio.ellevex.AppDriver.submitLogin;
import static com.renrerio.ellevex.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import c.e.d.b.b.A;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    /**
     * FIELDS, KEYS and VALID run in parallel: index i gives one profile field's view id, its key
     * in the stored document, and a value that passes validation.
     */
    private static final int[] FIELDS = {R.id.name, R.id.mobile, R.id.address, R.id.city, R.id.state, R.id.pincode};
    private static final String[] KEYS = {"name", "mobile", "address", "city", "state", "pincode"};
    private static final String[] VALID = {"Asha Rao", "9876543210", "1 Main Road", "Pune", "Maharashtra", "411001"};

    private static A user() {
        return (A) FirebaseAuth.getInstance().getCurrentUser();
    }

    private static DocumentReference doc() {
        return FirebaseFirestore.getInstance().document("users/" + user().getUid());
    }

    private static DocumentSnapshot saved() {
        return doc().get().getResult();
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        // Takes alternating keys and values: map("a", 1, "b", 2) gives {a=1, b=2}. With an odd
        // count, the last key has no value and reading it throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static String next(Activity from) {
        // getNextStartedActivity consumes the intent, so two calls see two different started
        // screens, and null means nothing more was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static String error(Activity a, int field) {
        CharSequence error = ((EditText) a.findViewById(field)).getError();
        return error == null ? null : error.toString();
    }

    private static int focus(Activity a) {
        // Returns the id of the view that holds focus in the activity's window.
        return a.getWindow().getDecorView().findFocus().getId();
    }

    private static String text(Activity a, int field) {
        return ((EditText) a.findViewById(field)).getText().toString();
    }

    private static void fill(Activity a, String... values) {
        for (int i = 0; i < FIELDS.length; i++) {
            // values needs at least six entries, one for each FIELDS slot.
            type(a, FIELDS[i], values[i]);
        }
    }

    /** A verified user with this profile document opening home. */
    private static MainActivity home(Map<String, Object> profile) {
        registerVerified(freshEmail());
        // Merged into the new user's document before home opens, so home reads this profile on its
        // first load.
        doc().set(profile, SetOptions.merge());
        return open(MainActivity.class);
    }

    private static ProfileActivity firstProfile() {
        registerVerified(freshEmail());
        return follow(open(MainActivity.class), ProfileActivity.class);
    }

    @Test
    public void registerSendsVerificationEmailAndRefusesExistingEmail() {
        String email = freshEmail();
        LoginActivity login = submitLogin(email, "secret1", R.id.register_button);
        RegistrationSuccessActivity success = follow(login, RegistrationSuccessActivity.class);
        // Registration leaves the new user signed in, which is why user() can be used here.
        user().followEmailedLink();
        assertTrue(user().isEmailVerified());
        press(success, R.id.activate_login_button);
        follow(success, LoginActivity.class);
        // Same email, different password: the refusal comes from the account that already exists.
        submitLogin(email, "other22", R.id.register_button);
        assertEquals("Registration failed. User already exists!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void verifiedUserSignsInToHome() {
        String email = freshEmail();
        registerVerified(email);
        LoginActivity login = submitLogin(email, "secret1", R.id.sign_in_button);
        assertEquals(MainActivity.class.getName(), next(login));
        assertTrue(login.isFinishing());
    }

    @Test
    public void unverifiedSignInSendsVerificationEmailAgain() {
        String email = freshEmail();
        // Creates the account directly and signs out, so the login screen does the sign-in and no
        // verification link is ever followed.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
        FirebaseAuth.getInstance().signOut();
        LoginActivity login = submitLogin(email, "secret1", R.id.sign_in_button);
        assertEquals(RegistrationSuccessActivity.class.getName(), next(login));
        // Signing in does not verify the email; only following the emailed link does.
        assertFalse(user().isEmailVerified());
        user().followEmailedLink();
        assertTrue(user().isEmailVerified());
    }

    @Test
    public void wrongPasswordIsRefused() {
        String email = freshEmail();
        registerVerified(email);
        LoginActivity login = submitLogin(email, "wrong99", R.id.sign_in_button);
        assertEquals(login.getString(R.string.error_incorrect_password), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyPasswordIsRequired() {
        LoginActivity login = submitLogin(freshEmail(), "", R.id.sign_in_button);
        assertEquals(login.getString(R.string.error_field_required), error(login, R.id.password));
        // The email is filled in, so only the password shows an error, and no screen is started.
        assertNull(error(login, R.id.email));
        assertNull(next(login));
    }

    @Test
    public void firstProfileIsSavedMergedAndOpensHome() {
        ProfileActivity profile = firstProfile();
        // Written before saving, to show that the save merges: a full overwrite would drop the
        // token and fail the check below.
        doc().set(map("token", "T0K3N"), SetOptions.merge());
        fill(profile, VALID);
        press(profile, R.id.profile_save_button);
        DocumentSnapshot stored = saved();
        for (int i = 0; i < KEYS.length; i++) {
            assertEquals(VALID[i], stored.getString(KEYS[i]));
        }
        // The email saved with the profile is the signed-in user's.
        assertEquals(user().getEmail(), stored.getString("email"));
        assertEquals("T0K3N", stored.getString("token"));
        follow(profile, MainActivity.class);
    }

    @Test
    public void profileRulesMarkFieldsAndFocusTheLastFailing() {
        ProfileActivity p = firstProfile();
        // Saving an empty form marks all six fields as required.
        press(p, R.id.profile_save_button);
        for (int field : FIELDS) {
            assertEquals(p.getString(R.string.error_field_required), error(p, field));
        }
        // When every field fails, focus goes to the topmost one, name.
        assertEquals(R.id.name, focus(p));
        // Each value breaks one rule: "Ann" is refused as a name, 987654321 has nine digits where
        // VALID has ten, and 4110011 has seven where VALID has six. Address, city and state are
        // valid.
        fill(p, "Ann", "987654321", "1 Main Road", "Pune", "Maharashtra", "4110011");
        press(p, R.id.profile_save_button);
        assertEquals(p.getString(R.string.error_invalid_name), error(p, R.id.name));
        assertEquals(p.getString(R.string.error_invalid_mobile), error(p, R.id.mobile));
        assertEquals(p.getString(R.string.error_invalid_pincode), error(p, R.id.pincode));
        assertNull(error(p, R.id.state));
        assertEquals(R.id.name, focus(p));
        // Fixing one field at a time moves focus down: with name fixed, mobile is the top failing
        // field; with mobile fixed, pincode is.
        type(p, R.id.name, "Asha");
        press(p, R.id.profile_save_button);
        assertNull(error(p, R.id.name));
        assertEquals(R.id.mobile, focus(p));
        type(p, R.id.mobile, "9876543210");
        press(p, R.id.profile_save_button);
        assertEquals(R.id.pincode, focus(p));
        // Nothing is written while any field fails, so the user's document still does not exist.
        assertFalse(saved().exists());
    }

    @Test
    public void profileScreenFillsFromStoredProfile() {
        // is_active true keeps home from redirecting to activation, so the profile icon on home
        // can be pressed.
        Map<String, Object> profile = map("is_active", true);
        for (int i = 0; i < KEYS.length; i++) {
            profile.put(KEYS[i], VALID[i]);
        }
        MainActivity main = home(profile);
        press(main, R.id.img_profile);
        ProfileActivity edit = follow(main, ProfileActivity.class);
        for (int i = 0; i < FIELDS.length; i++) {
            assertEquals(VALID[i], text(edit, FIELDS[i]));
        }
    }

    @Test
    public void storedTokenActivatesAccount() {
        // A profile without is_active makes home start ActivateActivity straight away and finish
        // itself.
        MainActivity main = home(map("name", "Asha Rao"));
        ActivateActivity activate = follow(main, ActivateActivity.class);
        assertTrue(main.isFinishing());
        type(activate, R.id.token, "T0K3N");
        press(activate, R.id.activate_button);
        // No token is stored yet, so any entry is refused.
        assertEquals("Please enter valid token value!", ShadowToast.getTextOfLatestToast());
        // Reset so that the next toast check cannot pass on this earlier toast.
        ShadowToast.reset();
        doc().set(map("token", "T0K3N"), SetOptions.merge());
        // Drops the screens started so far, so next() below sees only what the wrong token starts.
        shadowOf(activate).clearNextStartedActivities();
        type(activate, R.id.token, "WRONG");
        press(activate, R.id.activate_button);
        assertEquals("Please enter valid token value!", ShadowToast.getTextOfLatestToast());
        assertNull(next(activate));
        // A refused token writes nothing: is_active is absent, not false.
        assertNull(saved().getBoolean("is_active"));
        type(activate, R.id.token, "T0K3N");
        press(activate, R.id.activate_button);
        assertTrue(saved().getBoolean("is_active"));
        follow(activate, MainActivity.class);
    }

    @Test
    public void signOutReturnsToLogin() {
        MainActivity main = home(map("name", "Asha Rao", "is_active", true));
        press(main, R.id.sign_out);
        assertEquals(LoginActivity.class.getName(), next(main));
        assertTrue(main.isFinishing());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // A home screen opened with nobody signed in sends the user to login and finishes.
        MainActivity signedOut = Robolectric.buildActivity(MainActivity.class).create().get();
        assertEquals(LoginActivity.class.getName(), next(signedOut));
        assertTrue(signedOut.isFinishing());
    }
}
