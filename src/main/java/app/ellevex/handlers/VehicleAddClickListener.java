/*
 * Handles the add-vehicle dialog. On the positive button, it reads the entered number and, if it
 * is not empty, generates its QR code, saves it and dismisses the dialog. Empty input only shows a
 * toast.
 */
package app.ellevex.handlers;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.renrerio.ellevex.MainActivity;

public class VehicleAddClickListener implements DialogInterface.OnClickListener {

    public final EditText vehicleField;
    public final MainActivity activity;

    public VehicleAddClickListener(MainActivity activity, EditText vehicleField) {
        this.activity = activity;
        this.vehicleField = vehicleField;
    }

    @Override
    public void onClick(DialogInterface dialog, int but) {
        // Any button other than the positive one is ignored here.
        if (but == DialogInterface.BUTTON_POSITIVE) {
            String vehicleNumber = vehicleField.getText().toString();
            // TextUtils.isEmpty rejects "" but accepts "  ", so input made only of spaces is still
            // saved.
            if (!TextUtils.isEmpty(vehicleNumber)) {
                // The QR code is generated before saveQrCodeFor is called with the same vehicle
                // number.
                MainActivity.generateQrCode(this.activity,vehicleNumber);
                MainActivity.saveQrCodeFor(this.activity, vehicleNumber);
                dialog.dismiss();
            } else {
                Toast.makeText(activity, "Enter Vehicle Number", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
