package app.ellevex.handlers;

import com.renrerio.ellevex.MainActivity;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Handles a failure from a MainActivity task by ignoring the exception. The activity is not kept.
 */
public class SilentFailureCallback implements OnFailureListener {
    public SilentFailureCallback(MainActivity activity) {
    }

    @Override
    public void onFailure(Exception e) {

    }
}
