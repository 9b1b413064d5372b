package app.ellevex.handlers;

import com.renrerio.ellevex.MainActivity;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Swallows any failure from a MainActivity task without logging. The activity is not kept.
 */
public class SilentFailureTrap implements OnFailureListener {
    public SilentFailureTrap(MainActivity activity) {
    }

    @Override
    public void onFailure(Exception e) {

    }
}
