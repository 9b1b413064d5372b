package app.ellevex.handlers;

import com.renrerio.ellevex.MainActivity;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Handles a MainActivity task failure as a no-op. The activity argument is not stored.
 */
public class SilentFailureSkip implements OnFailureListener {
    public SilentFailureSkip(MainActivity activity) {
    }

    @Override
    public void onFailure(Exception e) {

    }
}
