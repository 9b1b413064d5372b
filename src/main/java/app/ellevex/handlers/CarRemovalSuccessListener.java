/*
 * Runs after a car's removal succeeds. It drops that CarItem from MainActivity's shared list,
 * refreshes the adapter and shows the empty-state view when the list becomes empty. It then asks
 * MainActivity to refresh the gallery file for the car's qrCode.
 */
package app.ellevex.handlers;

import android.view.View;

import app.ellevex.handlers.models.CarItem;

import com.renrerio.ellevex.MainActivity;
import com.renrerio.ellevex.R;
import com.google.android.gms.tasks.OnSuccessListener;

public class CarRemovalSuccessListener implements OnSuccessListener {
    public final CarItem car;
    public final MainActivity activity;

    public CarRemovalSuccessListener(MainActivity activity, CarItem car) {
        this.activity = activity;
        this.car = car;
    }

    @Override
    public void onSuccess(Object aVoid) {
        activity.findViewById(R.id.no_car_found).setVisibility(View.GONE);
        MainActivity.getCarListView(activity).setVisibility(View.VISIBLE);

        // List.remove(Object) removes the first element equal to car. If none matches, the list is
        // unchanged and the remaining steps still run.
        MainActivity.getCarList(activity).remove(this.car);
        MainActivity.getCarAdapter(activity).notifyDataSetChanged();

        // For example, removing the only car leaves size 0, so the empty-state view replaces the
        // list.
        if (MainActivity.getCarList(activity).size() == 0) {
            activity.findViewById(R.id.no_car_found).setVisibility(View.VISIBLE);
            MainActivity.getCarListView(activity).setVisibility(View.GONE);
        }
        MainActivity.refreshGalleryFileFor(activity, this.car.qrCode);
    }
}
