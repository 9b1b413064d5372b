/*
 * Handles the second step of registering a vehicle, given the snapshot of the car's document. If
 * no document exists yet, it writes vehicles to carStore; otherwise it tells the user the car
 * belongs to another account. The write's outcome goes to RegistrationSuccessHandler or
 * RegistrationFailureLogger, and the success handler reads activity and profile back from this
 * object.
 */
package app.ellevex.handlers;

import com.renrerio.ellevex.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;

import java.util.Map;

public class CarRegistrationChecker implements OnSuccessListener {
    public final Map vehicles;
    public final DocumentReference carStore;
    /**
     * This field is not read here. It is kept so RegistrationSuccessHandler can pass it on to
     * loadUserCarsFor.
     */
    public final c.e.d.b.p profile;
    public final MainActivity activity;

    public CarRegistrationChecker(MainActivity activity, DocumentReference carStore, Map vehicles,
            c.e.d.b.p profile) {
        this.activity = activity;
        this.carStore = carStore;
        this.vehicles = vehicles;
        this.profile = profile;
    }

    @Override
    public void onSuccess(Object o) {
        // Existence is the only check. The document's content is never compared, so any existing
        // document blocks the write.
        if(!((DocumentSnapshot) o).exists()) {
            Task<Void> task = carStore.set(vehicles);
            // Both listeners run on the main thread, and the success path goes on to update
            // MainActivity's views.
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new RegistrationSuccessHandler(this));
            task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new RegistrationFailureLogger(this));
        } else {
            MainActivity.showToastFor(activity, "This car is already registered with another account!");
        }
    }
}
