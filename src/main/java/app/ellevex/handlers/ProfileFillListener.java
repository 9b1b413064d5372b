/*
 * Fills ProfileActivity's six input fields from a loaded profile document. If the document does
 * not exist, it shows "User details not found!" instead.
 */
package app.ellevex.handlers;

import android.widget.Toast;

import com.renrerio.ellevex.ProfileActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

public class ProfileFillListener implements OnSuccessListener {
    public final ProfileActivity activity;

    public ProfileFillListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override
    public void onSuccess(Object o) {
        DocumentSnapshot profileDoc = ((DocumentSnapshot) o);
        if(profileDoc.exists()) {
            // Each field is read by its Firestore key. A missing key gives null from getString,
            // and setText(null) on a TextView shows empty text.
            ProfileActivity.getNameInput(activity).setText(profileDoc.getString("name"));
            ProfileActivity.getMobileInput(activity).setText(profileDoc.getString("mobile"));
            ProfileActivity.getAddressInput(activity).setText(profileDoc.getString("address"));
            ProfileActivity.getCityInput(activity).setText(profileDoc.getString("city"));
            ProfileActivity.getStateInput(activity).setText(profileDoc.getString("state"));
            ProfileActivity.getPincodeInput(activity).setText(profileDoc.getString("pincode"));
        } else {
            Toast.makeText(activity, "User details not found!", Toast.LENGTH_SHORT).show();
        }
    }
}
