package app.ellevex.handlers;

import com.renrerio.ellevex.MainActivity;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Accepts a MainActivity task failure and drops it. The constructor's activity is unused.
 */
public class SilentFailureSink implements OnFailureListener {
    public SilentFailureSink(MainActivity activity) {
    }

    @Override
    public void onFailure(Exception e) {

    }
}
