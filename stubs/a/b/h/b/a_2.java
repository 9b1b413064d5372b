// Stand-in for the support library's ContextCompat, under the name the project calls it by:
// a(context, permission) checks the permission through the framework.
package a.b.h.b;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
