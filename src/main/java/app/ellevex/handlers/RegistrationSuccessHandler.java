/*
 * Runs after a new car's document is written. It logs the success, shows an interstitial ad and
 * reloads the user's cars, using the activity and profile held by the parent
 * CarRegistrationChecker.
 */
package app.ellevex.handlers;

import android.util.Log;

import com.renrerio.ellevex.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;

public class RegistrationSuccessHandler implements OnSuccessListener {
    public final CarRegistrationChecker parent;

    public RegistrationSuccessHandler(CarRegistrationChecker carRegistrationChecker) {
        this.parent = carRegistrationChecker;
    }

    @Override
    public void onSuccess(Object aVoid) {
        Log.d("MainActivity", "Stored");
        MainActivity.showInterstitialAd(parent.activity);
        MainActivity.loadUserCarsFor(parent.activity, parent.profile);
    }
}
