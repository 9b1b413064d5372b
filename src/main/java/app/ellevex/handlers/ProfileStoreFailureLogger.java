/*
 * Handles a failed profile save by ending ProfileActivity's form progress and logging a fixed
 * error. The exception is dropped and the user sees no message.
 */
package app.ellevex.handlers;

import android.util.Log;

import com.renrerio.ellevex.ProfileActivity;
import com.google.android.gms.tasks.OnFailureListener;

public class ProfileStoreFailureLogger implements OnFailureListener {
    public final ProfileActivity activity;

    public ProfileStoreFailureLogger(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        ProfileActivity.setFormProgress(activity, false);
        Log.e("ProfileActivity", "Failed to store");
    }
}
