// Stand-in for the Mobile Ads SDK (no ad network here): told when an ad loads, fails or closes.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
