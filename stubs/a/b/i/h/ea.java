// Stand-in for the support library's DefaultItemAnimator, under the name the project calls it by:
// the stand-in list does not animate.
package a.b.i.h;

import android.support.v7.widget.RecyclerView;

public class ea extends RecyclerView.ItemAnimator {
}
