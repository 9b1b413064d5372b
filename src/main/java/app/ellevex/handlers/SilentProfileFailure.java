package app.ellevex.handlers;

import com.renrerio.ellevex.ProfileActivity;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Ignores a failed ProfileActivity task: nothing is logged or shown, and the activity is not
 * stored.
 */
public class SilentProfileFailure implements OnFailureListener {
    public SilentProfileFailure(ProfileActivity profileActivity) {
    }

    @Override
    public void onFailure(Exception e) {

    }
}
