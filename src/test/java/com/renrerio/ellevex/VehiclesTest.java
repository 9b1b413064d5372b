/*
 * Checks the home screen's vehicle features end to end against in-memory Firebase stubs. Each test
 * makes fresh users through AppDriver, adds vehicles through the app's own add dialog, and then
 * checks views, saved QR image files, Firestore documents, toasts and started intents. Stub tasks
 * deliver their listeners on the main looper, so every step that triggers one is followed by
 * idle() before anything is read. Scans either go through the capture screen's camera or skip it
 * by handing a made-up barcode straight to onActivityResult.
 */
package com.renrerio.ellevex;

import static com.renrerio.ellevex.AppDriver.follow;
import static com.renrerio.ellevex.AppDriver.freshEmail;
import static com.renrerio.ellevex.AppDriver.homeOfNewUser;
import static com.renrerio.ellevex.AppDriver.idle;
import static com.renrerio.ellevex.AppDriver.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.renrerio.ellevex.barcodereader.BarcodeCaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VehiclesTest {
    /**
     * Counts the numbers handed out, so that users made in different tests never register the same
     * vehicle number.
     */
    private static int vehicles;

    /**
     * The counter is pre-incremented: the first call gives MH12AB1001 and the second MH12AB1002.
     */
    private static String freshNumber() {
        return "MH12AB" + (1000 + ++vehicles);
    }

    /**
     * Works only while the dialog's custom view holds the EditText as its first child. The number
     * is passed on unchecked, so an empty string reaches the app's own check.
     */
    private static void addVehicle(MainActivity home, String number) {
        press(home, R.id.add_vehicle);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0)).setText(number);
        // Without idle() the stub tasks' listeners, which are posted to the main looper, would not
        // yet have updated the list.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static DocumentSnapshot document(String path) {
        // This reads the result at once because stub tasks are complete when they are made; a
        // failed task would make getResult throw IllegalStateException.
        return FirebaseFirestore.getInstance().document(path).get().getResult();
    }

    private static TextView text(View parent, int id) {
        // The generic findViewById infers TextView from the return type, and gives null when the
        // id is not in this row.
        return parent.findViewById(id);
    }

    @Test
    public void homeShowsProfileAndOnlyOwnVehicles() {
        // Another user's vehicle exists before this user signs up, so the count of 1 below shows
        // the list holds only this user's vehicles.
        MainActivity other = homeOfNewUser(freshEmail(), "Other Owner");
        addVehicle(other, freshNumber());
        String email = freshEmail();
        MainActivity home = homeOfNewUser(email, "Asha Rao");
        assertEquals("Asha Rao", home.nameView.getText().toString());
        assertEquals(email, home.emailView.getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.no_car_found).getVisibility());
        assertFalse(home.shimmerView.isShimmerStarted());
        String number = freshNumber();
        addVehicle(home, number);
        assertEquals(1, home.carListView.getChildCount());
        assertEquals(number, text(home.carListView.getChildAt(0), R.id.car_number).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.no_car_found).getVisibility());
    }

    @Test
    public void addVehicleStoresCodeAndImageAndRefusesEmptyOrTaken() {
        MainActivity home = homeOfNewUser(freshEmail(), "Ravi Kumar");
        String number = freshNumber();
        addVehicle(home, number);
        assertTrue(new File(home.getImagePath(number)).isFile());
        assertTrue(home.getImagePath(number).contains("/Pictures/" + home.getString(R.string.app_name) + "/"));
        // homeOfNewUser leaves the new user signed in, so the current user's uid is the owner's
        // uid that the qrcode document must hold.
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), document("qrcode/" + number).getString("uuid"));
        assertEquals(number, home.carList.get(0).qrCode);

        addVehicle(home, "");
        assertEquals("Enter Vehicle Number", ShadowToast.getTextOfLatestToast());
        MainActivity second = homeOfNewUser(freshEmail(), "Meena Iyer");
        // A different account reuses the first account's number; it must get a toast and no list
        // entry.
        addVehicle(second, number);
        assertEquals("This car is already registered with another account!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, second.carList.size());
    }

    @Test
    public void qrButtonShowsTheImageAgain() {
        MainActivity home = homeOfNewUser(freshEmail(), "Kiran Das");
        String number = freshNumber();
        addVehicle(home, number);
        File image = new File(home.getImagePath(number));
        // Deleting the saved image first proves that the QR button writes the file again rather
        // than only reading it.
        assertTrue(image.delete());
        home.carListView.getChildAt(0).findViewById(R.id.qr_button).performClick();
        idle();
        assertTrue(image.isFile());
        // Expects the dialog's content view to hold the ImageView as its first child.
        ImageView shown = (ImageView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertNotNull(shown.getDrawable());
    }

    @Test
    public void deleteRemovesVehicleOnlyOnYes() {
        MainActivity home = homeOfNewUser(freshEmail(), "Neha Shah");
        String number = freshNumber();
        addVehicle(home, number);
        // The same row view is reused for both clicks, which holds because the Cancel click leaves
        // the row in place.
        View delete = home.carListView.getChildAt(0).findViewById(R.id.delete_button);
        delete.performClick();
        // The negative button is pressed first and must leave the document untouched.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(document("qrcode/" + number).exists());
        delete.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(document("qrcode/" + number).exists());
        assertEquals(0, home.carListView.getAdapter().getItemCount());
        assertFalse(new File(home.getImagePath(number)).exists());
        assertEquals(View.VISIBLE, home.findViewById(R.id.no_car_found).getVisibility());
    }

    /** Points the camera of the scanner's capture screen at the owner's saved QR image. */
    private static void scanWithCamera(MainActivity scanner, String imagePath) {
        press(scanner, R.id.read_barcode);
        // The intent is peeked rather than taken so that it can be handed back with the result at
        // the end.
        Intent started = shadowOf(scanner).peekNextStartedActivityForResult().intent;
        BarcodeCaptureActivity capture = follow(scanner, BarcodeCaptureActivity.class);
        Bitmap qr = BitmapFactory.decodeFile(imagePath);
        int width = qr.getWidth();
        int height = qr.getHeight();
        Camera.Parameters parameters = capture.camera.getParameters();
        // The preview size is set to the image size so that the detector reads the frame with the
        // image's own width and height.
        parameters.setPreviewSize(width, height);
        capture.camera.setParameters(parameters);
        // This is the NV21 layout: width*height luma bytes followed by half as many interleaved
        // chroma bytes. A 300x300 image, for example, needs 90000 + 45000 = 135000 bytes.
        byte[] frame = new byte[width * height * 3 / 2];
        // 128 is zero colour in YUV chroma, so the frame is grey; the loop below then overwrites
        // only the luma plane.
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // The red channel stands in for brightness, which equals the luma for a grey-scale
                // image.
                frame[y * width + x] = (byte) Color.red(qr.getPixel(x, y));
            }
        }
        shadowOf(capture.camera).invokePreviewCallback(frame);
        // The capture screen is expected to finish inside the preview callback, with its result
        // already set.
        assertTrue(capture.isFinishing());
        // Passes the capture screen's result code and intent back to the scanner, as the system
        // would when the capture screen finishes.
        shadowOf(scanner).receiveResult(started, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        idle();
    }

    @Test
    public void scanShowsOwnerStoresReportAndCallsOwner() {
        String ownerEmail = freshEmail();
        MainActivity owner = homeOfNewUser(ownerEmail, "Owner Name");
        String number = freshNumber();
        addVehicle(owner, number);
        MainActivity scanner = homeOfNewUser(freshEmail(), "Scanner Name");
        scanWithCamera(scanner, owner.getImagePath(number));

        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals(number, text(popup.getWindow().getDecorView(), R.id.car_number).getText().toString());
        assertEquals("Owner Name", text(popup.getWindow().getDecorView(), R.id.name).getText().toString());
        assertEquals("1 Main Road, Pune, Maharashtra - 411001",
                text(popup.getWindow().getDecorView(), R.id.address).getText().toString());
        // A scan stores one report under the owner's email, not under the scanner's, holding the
        // scanned number as "qrcode".
        List<DocumentSnapshot> reports = FirebaseFirestore.getInstance()
                .collection("reports/" + ownerEmail + "/scan/").get().getResult().getDocuments();
        assertEquals(1, reports.size());
        assertEquals(number, reports.get(0).getString("qrcode"));

        popup.findViewById(R.id.mobile).performClick();
        // Pressing the mobile field must start a direct ACTION_CALL to the owner's number rather
        // than open a dialler.
        Intent call = shadowOf(scanner).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+919876543210", call.getDataString());
    }

    @Test
    public void unknownCodeAndFailedCaptureAreReported() {
        MainActivity scanner = homeOfNewUser(freshEmail(), "Scanner Two");
        // Builds the Parcelable barcode by hand and calls onActivityResult directly, so no camera
        // is involved.
        Intent data = new Intent().putExtra("Barcode", new c.e.b.a.o.a.a_2("NO-SUCH-CAR"));
        scanner.onActivityResult(MainActivity.RC_BARCODE_CAPTURE, 0, data);
        idle();
        assertEquals("Car details - NO-SUCH-CAR not found!", ShadowToast.getTextOfLatestToast());
        // A result code other than 0, with no data, must show the barcode error text with "ERROR"
        // filled in.
        scanner.onActivityResult(MainActivity.RC_BARCODE_CAPTURE, 13, null);
        assertEquals(scanner.getString(R.string.barcode_error, "ERROR"), scanner.statusMessageView.getText().toString());
    }

    @Test
    public void reportsListNewestFirstWithDates() throws Exception {
        String ownerEmail = freshEmail();
        MainActivity owner = homeOfNewUser(ownerEmail, "Report Owner");
        String first = freshNumber();
        String second = freshNumber();
        addVehicle(owner, first);
        addVehicle(owner, second);
        MainActivity scanner = homeOfNewUser(freshEmail(), "Report Scanner");
        for (String number : new String[] {first, second}) {
            scanner.onActivityResult(MainActivity.RC_BARCODE_CAPTURE, 0,
                    new Intent().putExtra("Barcode", new c.e.b.a.o.a.a_2(number)));
            idle();
            // Keeps the two scans at least 5 ms apart so that their millisecond clock times cannot
            // tie, which leaves their order settled.
            Thread.sleep(5);
        }
        // The reports screen belongs to the owner, so the owner signs in again before it opens.
        AppDriver.submitLogin(ownerEmail, "secret1", R.id.sign_in_button);
        ReportsActivity reports = AppDriver.open(ReportsActivity.class);
        assertEquals(2, reports.reportList.getChildCount());
        View newest = reports.reportList.getChildAt(0);
        assertEquals(second, text(newest, R.id.car_number).getText().toString());
        assertEquals("Report Scanner", text(newest, R.id.name).getText().toString());
        // The expected format is a two-digit day, a three-letter month, a four-digit year, then
        // hh:mm:ss.
        assertTrue(text(newest, R.id.date).getText().toString().matches("\\d\\d \\w{3} \\d{4} \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(first, text(reports.reportList.getChildAt(1), R.id.car_number).getText().toString());
    }
}
