// Stand-in for the Mobile Ads SDK's set-up, under the name the project calls it by (no ad network
// here): a() is the SDK, a(context, appId, settings, listener) initialises it and does nothing else.
package c.e.b.a.i.a;

import android.content.Context;

public class B {
    private static final B INSTANCE = new B();

    public static B a() {
        return INSTANCE;
    }

    public void a(Context context, String appId, Object settings, Object listener) {
    }
}
