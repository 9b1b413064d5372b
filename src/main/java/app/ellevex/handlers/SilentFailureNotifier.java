package app.ellevex.handlers;

import com.renrerio.ellevex.MainActivity;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Does nothing when a MainActivity task fails: nothing is logged or shown, and the activity is not
 * kept.
 */
public class SilentFailureNotifier implements OnFailureListener {
    public SilentFailureNotifier(MainActivity activity) {
    }

    @Override
    public void onFailure(Exception e) {

    }
}
