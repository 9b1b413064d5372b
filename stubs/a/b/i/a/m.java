// Stand-in for the support library's AppCompatActivity, under the name the project calls it by:
// a plain Activity.
package a.b.i.a;

import android.app.Activity;

public class m extends Activity {
}
