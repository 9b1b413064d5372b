/*
 * Checks a vehicle document. When it exists, MainActivity loads the owning user by the document's
 * uuid field; otherwise a toast names the vehicle.
 */
package app.ellevex.handlers;

import com.renrerio.ellevex.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

public class VehicleLookupListener implements OnSuccessListener {
    public final MainActivity activity;
    public final String vehicleNumber;

    public VehicleLookupListener(MainActivity activity, String vehicleNumber) {
        this.activity = activity;
        this.vehicleNumber = vehicleNumber;
    }

    @Override
    public void onSuccess(Object o) {
        DocumentSnapshot vehicleDoc = ((DocumentSnapshot) o);
        if(vehicleDoc.exists()) {
            // uuid is null if the field is missing, and it is passed on unchanged.
            MainActivity.loadUserFor(activity, vehicleNumber, vehicleDoc.getString("uuid"));
        } else {
            // For example, vehicleNumber "AB12" gives "Car details - AB12 not found!".
            MainActivity.showToastFor(activity, "Car details - " + vehicleNumber + " not found!");
        }
    }
}
