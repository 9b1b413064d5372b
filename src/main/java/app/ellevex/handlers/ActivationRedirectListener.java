/*
 * Checks a loaded profile document. When the document exists but is not marked active, it sends
 * the user from MainActivity to ActivateActivity and closes MainActivity.
 */
package app.ellevex.handlers;

import android.content.Intent;

import com.renrerio.ellevex.ActivateActivity;
import com.renrerio.ellevex.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

public class ActivationRedirectListener implements OnSuccessListener {
    public final MainActivity activity;

    public ActivationRedirectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        DocumentSnapshot profileDoc = ((DocumentSnapshot) o);
        // If the document is missing, nothing happens and the user stays on MainActivity.
        if(profileDoc.exists()) {
            // An account counts as active only when is_active is present and true, so a null or a
            // false field both redirect. The null check comes first so the cast never unboxes
            // null.
            if(!(profileDoc.getBoolean("is_active") != null && (boolean) profileDoc.getBoolean("is_active"))) {
                activity.startActivity(new Intent(activity, ActivateActivity.class));
                // Calling finish removes MainActivity from the back stack, so Back does not return
                // to it.
                activity.finish();
            }
        }
    }
}
