package app.ellevex.handlers;

import com.renrerio.ellevex.MainActivity;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Accepts a MainActivity task failure and does nothing with it. The constructor's activity is
 * discarded.
 */
public class SilentFailureHandler implements OnFailureListener {
    public SilentFailureHandler(MainActivity activity) {
    }

    @Override
    public void onFailure(Exception e) {

    }
}
