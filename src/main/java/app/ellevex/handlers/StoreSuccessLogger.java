package app.ellevex.handlers;

import android.util.Log;

import com.renrerio.ellevex.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Logs "Stored" at debug level under the MainActivity tag when a task succeeds. The result and the
 * activity are unused.
 */
public class StoreSuccessLogger implements OnSuccessListener {
    public StoreSuccessLogger(MainActivity activity) {

    }

    @Override
    public void onSuccess(Object aVoid) {
        Log.d("MainActivity", "Stored");
    }
}
