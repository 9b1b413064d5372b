/*
 * Handles actions on a row of MainActivity's car list, keyed by position. Action 0 generates the
 * QR code for that car's qrCode and shows its image through the car helper. Action 1 asks for
 * confirmation and hands the answer to DeleteConfirmListener, which starts the removal. Any other
 * action value is ignored.
 */
package app.ellevex.handlers;

import android.app.AlertDialog;
import android.util.Log;

import app.ellevex.handlers.models.CarAdapter;

import com.renrerio.ellevex.MainActivity;

public class CarItemActionListener implements CarAdapter.OnItemActionListener {

    public final MainActivity activity;

    public CarItemActionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemAction(int position, int action) {
        switch (action) {
            case 0:
                // The same path from getImagePathFor is logged here and then passed to showImage,
                // after generateQrCode has run with the qrCode as a string.
                Log.e("Image", MainActivity.getImagePathFor(activity,
                        MainActivity.getCarList(activity).get(position).qrCode));
                MainActivity.generateQrCode(activity,
                        String.valueOf(MainActivity.getCarList(activity).get(position).qrCode));
                MainActivity.getCarHelper(activity).showImage(MainActivity.getImagePathFor(activity,
                        MainActivity.getCarList(activity).get(position).qrCode));
                break;
            case 1:
                // One listener serves both buttons. It carries the position so it can find the
                // same car when the answer arrives.
                DeleteConfirmListener listener = new DeleteConfirmListener(this, position);

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // show returns without waiting for an answer, so any deletion happens later in
                // DeleteConfirmListener.
                builder.setMessage("Are you sure want to delete?")
                        .setPositiveButton("YES", listener)
                        .setNegativeButton("NO", listener)
                        .show();
                break;
        }
    }
}
