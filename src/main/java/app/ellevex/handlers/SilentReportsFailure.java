package app.ellevex.handlers;

import com.renrerio.ellevex.ReportsActivity;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Ignores a failed ReportsActivity task: nothing is logged or shown, and the activity is not
 * stored.
 */
public class SilentReportsFailure implements OnFailureListener {
    public SilentReportsFailure(ReportsActivity activity) {
    }

    @Override
    public void onFailure(Exception e) {

    }
}
