package app.ellevex.handlers;

import com.renrerio.ellevex.MainActivity;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Ignores any failure from a MainActivity task. The activity passed in is not stored.
 */
public class SilentFailureListener implements OnFailureListener {
    public SilentFailureListener(MainActivity activity) {
    }

    @Override
    public void onFailure(Exception e) {

    }
}
