/*
 * Handles ad events for MainActivity. Load results are only logged, and closing an interstitial
 * replaces it with a freshly created one.
 */
package app.ellevex.handlers;

import android.util.Log;

import com.renrerio.ellevex.MainActivity;
import com.google.android.gms.ads.AdListener;

public class AdLoadListener extends AdListener {
    public final MainActivity activity;

    public AdLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // The numeric error code is logged as text.
        Log.e("MainActivity", String.valueOf(i));
    }

    @Override
    public void onAdLoaded() {
        Log.e("MainActivity", "ad loaded");
    }

    @Override
    public void onAdClosed() {
        // An interstitial is single use, so a new one is created and stored for the next
        // showInterstitialAd call.
        MainActivity.setInterstitialAd(activity, MainActivity.createInterstitialAdFor(activity));
    }
}
