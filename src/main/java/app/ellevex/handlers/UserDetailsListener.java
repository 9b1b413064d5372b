/*
 * Takes the vehicle owner's user document. It shows a details popup with the name, mobile and
 * combined address text. It then saves a report with phone, the owner's email and MainActivity's
 * stored getMobile value. If the document does not exist, it shows a toast instead.
 */
package app.ellevex.handlers;

import com.renrerio.ellevex.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

public class UserDetailsListener implements OnSuccessListener {
    public final MainActivity activity;
    public final String phone;

    public UserDetailsListener(MainActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onSuccess(Object o) {
        DocumentSnapshot userDoc = ((DocumentSnapshot) o);
        if(userDoc.exists()) {
            // The address, city, state and pincode fields are combined by buildDetailsTextFor into
            // one detail string for the popup.
            MainActivity.showDetailsPopupFor(activity, phone, userDoc.getString("name"),
                    userDoc.getString("mobile"), MainActivity.buildDetailsTextFor(activity,
                            userDoc.getString("address"), userDoc.getString("city"),
                            userDoc.getString("state"), userDoc.getString("pincode")));
            // The report is saved only when the document exists, and only after the popup has been
            // shown.
            MainActivity.saveReportFor(activity, phone, userDoc.getString("email"),
                    MainActivity.getMobile(activity));
        } else {
            MainActivity.showToastFor(activity, "User details not found!");
        }
    }
}
