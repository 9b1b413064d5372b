package app.ellevex.handlers;

import android.util.Log;

import com.renrerio.ellevex.MainActivity;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Logs a fixed "Failed to store" error under the MainActivity tag for any failed task. The
 * exception and the activity are not used.
 */
public class StoreFailureLogger implements OnFailureListener {
    public StoreFailureLogger(MainActivity activity) {

    }

    @Override
    public void onFailure(Exception e) {
        Log.e("MainActivity", "Failed to store");
    }
}
