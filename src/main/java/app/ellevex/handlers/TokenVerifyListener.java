/*
 * Checks an entered activation token against the token field of a profile document. A match calls
 * activateAccount. A mismatch or a missing document stops progress and shows the same
 * invalid-token toast.
 */
package app.ellevex.handlers;

import android.widget.Toast;

import com.renrerio.ellevex.ActivateActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

public class TokenVerifyListener implements OnSuccessListener {
    public final ActivateActivity activity;
    public final String expectedToken;

    public TokenVerifyListener(ActivateActivity activity, String expectedToken) {
        this.activity = activity;
        this.expectedToken = expectedToken;
    }

    @Override
    public void onSuccess(Object o) {
        DocumentSnapshot profile = (DocumentSnapshot) o;
        if (profile.exists()) {
            // Calling equals on expectedToken means a missing token field, which reads as null,
            // simply counts as a mismatch. This requires expectedToken to be non-null.
            if (expectedToken.equals(profile.getString("token"))) {
                ActivateActivity.activateAccount(activity);
            } else {
                ActivateActivity.showProgress(activity,false);
                Toast.makeText(activity, "Please enter valid token value!", Toast.LENGTH_SHORT).show();
            }
        } else {
            // A missing document gets the same message as a wrong token, so the user cannot tell
            // the two cases apart.
            ActivateActivity.showProgress(activity,false);
            Toast.makeText(activity, "Please enter valid token value!", Toast.LENGTH_SHORT).show();
        }
    }
}
