// Stand-in for the Mobile Ads SDK's interstitial ad, under the name the project calls it by (no ad
// network here): a(adUnitId), a(listener); a_5.a(request) loads, which reports the ad loaded,
// a_5.b() tells whether it is loaded, a_5.c() shows nothing and reports the ad closed.
package c.e.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.e.b.a.i.a.w;

import com.google.android.gms.ads.AdListener;

public class i_2 {
    public final Loader a_5 = new Loader();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener = new AdListener() { };

    public i_2(Context context) {
    }

    public void a(String adUnitId) {
        // no ad network here, so the unit is not used
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    public class Loader {
        private boolean loaded;

        public void a(w request) {
            // Always loads; the real SDK may report onAdFailedToLoad.
            handler.post(() -> {
                loaded = true;
                listener.onAdLoaded();
            });
        }

        public boolean b() {
            return loaded;
        }

        public void c() {
            if (loaded) {
                loaded = false;
                handler.post(() -> listener.onAdClosed());
            }
        }
    }
}
