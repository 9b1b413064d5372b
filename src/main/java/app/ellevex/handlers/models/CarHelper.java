/*
 * Opens a plain dialog whose only content is an ImageView showing the image file at the given
 * path, decoded with BitmapFactory.
 */
package app.ellevex.handlers.models;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.renrerio.ellevex.MainActivity;

/** Shows a vehicle's saved QR image. */
public class CarHelper {
    public final MainActivity activity;

    public CarHelper(MainActivity activity) {
        this.activity = activity;
    }

    public void showImage(String path) {
        ImageView image = new ImageView(activity);
        // The file is decoded on the calling thread, every time the dialog is shown.
        image.setImageBitmap(BitmapFactory.decodeFile(path));
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(image);
        dialog.show();
    }
}
