/*
 * Checks that the package's launcher entry is LoginActivity and that the login screen shows both
 * its sign-in and register buttons.
 */
package com.renrerio.ellevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherOpensLoginScreen() {
        // Resolves the launch intent from the app's manifest, as a launcher would.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.renrerio.ellevex");
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        LoginActivity login = AppDriver.open(LoginActivity.class);
        assertTrue(login.findViewById(R.id.sign_in_button).isShown());
        assertTrue(login.findViewById(R.id.register_button).isShown());
    }
}
