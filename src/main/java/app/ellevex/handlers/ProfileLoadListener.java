/*
 * Loads the signed-in user's profile into MainActivity. When the document exists, it stores name
 * and email, builds the details text from the address fields and shows name and email. It then
 * registers the token and loads the user's cars. When the document does not exist, it opens
 * ProfileActivity.
 */
package app.ellevex.handlers;

import android.content.Intent;

import com.renrerio.ellevex.MainActivity;
import com.renrerio.ellevex.ProfileActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

public class ProfileLoadListener implements OnSuccessListener {
    public final c.e.d.b.p profile;
    public final MainActivity activity;

    public ProfileLoadListener(MainActivity activity, c.e.d.b.p profile) {
        this.activity = activity;
        this.profile = profile;
    }

    @Override
    public void onSuccess(Object o) {
        DocumentSnapshot profileDoc = ((DocumentSnapshot) o);
        if(profileDoc.exists()) {
            MainActivity.setName(activity, profileDoc.getString("name"));
            MainActivity.setEmail(activity, profileDoc.getString("email"));
            // buildDetailsTextFor combines address, city, state and pincode into the single value
            // passed to setMobile.
            MainActivity.setMobile(activity, MainActivity.buildDetailsTextFor(activity,
                    profileDoc.getString("address"), profileDoc.getString("city"),
                    profileDoc.getString("state"), profileDoc.getString("pincode")));

            // The views are set from the getters, so they show exactly what was just stored.
            MainActivity.getNameView(activity).setText(MainActivity.getName(activity));
            MainActivity.getEmailView(activity).setText(MainActivity.getEmail(activity));

            // Token registration and car loading run only for an existing profile, in this order.
            MainActivity.registerTokenFor(activity);
            MainActivity.loadUserCarsFor(activity, profile);
        } else {
            // MainActivity is not finished here, so returning from ProfileActivity comes back to
            // it.
            activity.startActivity(new Intent(activity, ProfileActivity.class));
        }
    }
}
