// Stand-in for the support library's ActivityCompat, under the name the project calls it by:
// a(activity, permissions, requestCode) asks for the permissions through the framework.
package a.b.h.a;

import android.app.Activity;

public final class b_2 {
    private b_2() {
    }

    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
