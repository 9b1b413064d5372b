// Stand-in for the Mobile Ads SDK's built ad request, under the name the project calls it by.
package c.e.b.a.i.a;

import android.os.Bundle;

public class w {
    public final Bundle extras;

    public w(Bundle extras) {
        this.extras = extras;
    }
}
