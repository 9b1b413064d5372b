/*
 * Test helpers that run the app's screens under Robolectric as a user would. Each step that may
 * post work to the main thread (open, follow, press) then drains the main looper with idle(), so
 * Firebase task listeners have run and screens have started before a test asserts. Higher-level
 * helpers chain these steps into whole journeys; homeOfNewUser goes all the way to an activated
 * home screen.
 */
package com.renrerio.ellevex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import c.e.d.b.b.A;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import org.robolectric.Robolectric;

import java.util.Collections;

/** Drives the app as a user does: opens screens, types, presses buttons, follows started screens. */
final class AppDriver {
    /**
     * Counts the emails handed out. Being static, it keeps counting across tests in the same JVM,
     * so emails do not repeat.
     */
    private static int users;

    private AppDriver() {
    }

    static void idle() {
        // Runs every task already posted to the main looper, including listener callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T open(Class<T> screen) {
        // setup() takes the activity through create, start, resume and becoming visible.
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    /** Opens the screen that the given one started last, asserting which one it is. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // The intent is consumed; if nothing was started, next is null and the line below throws
        // instead of failing the assertion.
        Intent next = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(screen.getName(), next.getComponent().getClassName());
        // Building with the started intent passes its extras to the new screen.
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        idle();
        return activity;
    }

    static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    static void press(Activity activity, int button) {
        activity.findViewById(button).performClick();
        idle();
    }

    static String freshEmail() {
        return "user" + (++users) + "@example.com";
    }

    static LoginActivity submitLogin(String email, String password, int button) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.email, email);
        type(login, R.id.password, password);
        press(login, button);
        return login;
    }

    /** Registers through the login screen and follows the emailed link; the user stays signed in. */
    static void registerVerified(String email) {
        // The user is left signed in with the password secret1.
        submitLogin(email, "secret1", R.id.register_button);
        ((A) FirebaseAuth.getInstance().getCurrentUser()).followEmailedLink();
    }

    /** A verified user with a saved profile who activated the account, on the home screen. */
    static MainActivity homeOfNewUser(String email, String name) {
        registerVerified(email);
        ProfileActivity profile = follow(open(MainActivity.class), ProfileActivity.class);
        String[] values = {name, "9876543210", "1 Main Road", "Pune", "Maharashtra", "411001"};
        int[] fields = {R.id.name, R.id.mobile, R.id.address, R.id.city, R.id.state, R.id.pincode};
        for (int i = 0; i < fields.length; i++) {
            type(profile, fields[i], values[i]);
        }
        press(profile, R.id.profile_save_button);
        // Saving the profile starts home, and home, finding no is_active, starts activation.
        ActivateActivity activate = follow(follow(profile, MainActivity.class), ActivateActivity.class);
        // Merged so that the profile just saved stays in the document next to the token.
        FirebaseFirestore.getInstance().document("users/" + FirebaseAuth.getInstance().getCurrentUser().getUid())
                .set(Collections.singletonMap("token", "T0K3N"), SetOptions.merge());
        type(activate, R.id.token, "T0K3N");
        press(activate, R.id.activate_button);
        return follow(activate, MainActivity.class);
    }
}
