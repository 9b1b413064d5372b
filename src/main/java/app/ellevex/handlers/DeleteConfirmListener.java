/*
 * Receives the YES or NO answer from CarItemActionListener's delete dialog. On YES, it starts
 * removing the car at the stored position through lookupQrCodeFor.
 */
package app.ellevex.handlers;

import android.content.DialogInterface;

import com.renrerio.ellevex.MainActivity;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final int position;
    public final CarItemActionListener owner;

    public DeleteConfirmListener(CarItemActionListener carItemActionListener, int position) {
        this.owner = carItemActionListener;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                // The car is read from the list at click time, so position must still index the
                // same car.
                MainActivity.lookupQrCodeFor(owner.activity, MainActivity.getCarList(owner.activity).get(position));
            // The positive case has no break and falls through, so both answers end by dismissing
            // the dialog.
            case DialogInterface.BUTTON_NEGATIVE:
                dialog.dismiss();
                break;
        }
    }
}
