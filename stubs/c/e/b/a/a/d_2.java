// Stand-in for the Mobile Ads SDK's ad request, under the name the project calls it by (no ad
// network here): a_2 is its builder, whose field a holds the request's extras.
package c.e.b.a.a;

import android.os.Bundle;

public class d_2 {
    public static class a_2 {
        public final Bundle a = new Bundle();
    }
}
