/*
 * Rebuilds MainActivity's shared car list from a Firestore query result. It clears the list, adds
 * one CarItem per document from its qrcode field and refreshes the adapter. It then chooses
 * between the list and the empty-state view, and ends the shimmer placeholder.
 */
package app.ellevex.handlers;

import android.view.View;

import app.ellevex.handlers.models.CarItem;

import com.renrerio.ellevex.MainActivity;
import com.renrerio.ellevex.R;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

public class CarListLoadListener implements OnSuccessListener {
    public final MainActivity activity;

    public CarListLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object querySnapshot) {
        // Clearing first makes a reload replace the items rather than append duplicates.
        MainActivity.getCarList(activity).clear();

        // Both views are reset to the non-empty state here and flipped below only if nothing was
        // added.
        activity.findViewById(R.id.no_car_found).setVisibility(View.GONE);
        MainActivity.getCarListView(activity).setVisibility(View.VISIBLE);

        for (DocumentSnapshot carDoc: ((QuerySnapshot) querySnapshot).getDocuments()) {
            // String.valueOf turns a missing qrcode field into the text "null" rather than a null
            // qrCode.
            MainActivity.getCarList(activity).add(new CarItem(
                    String.valueOf(carDoc.getString("qrcode"))));
        }

        MainActivity.getCarAdapter(activity).notifyDataSetChanged();
        // For example, a query with zero documents leaves size 0, so "no car found" is shown and
        // the list is hidden.
        if (MainActivity.getCarList(activity).size() == 0) {
            activity.findViewById(R.id.no_car_found).setVisibility(View.VISIBLE);
            MainActivity.getCarListView(activity).setVisibility(View.GONE);
        }
        // The shimmer is stopped and hidden in both the empty and non-empty cases.
        MainActivity.getShimmerView(activity).stopShimmer();
        MainActivity.getShimmerView(activity).setVisibility(View.GONE);
    }
}
