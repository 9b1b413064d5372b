/*
 * Runs the main signed-in screen. onCreate sends anyone without a verified email back to
 * LoginActivity; otherwise it reads users/<uid> from Firestore twice, asks for any missing
 * permissions, wires the buttons and binds carList to a RecyclerView. Scanned codes and vehicle
 * numbers lead to reads and writes of qrcode/<code> documents, and scans are logged under
 * reports/. The results of these Firestore tasks go to listener classes from app.ellevex.handlers.
 * Those classes reach back into the activity through the public static accessors at the end of the
 * file, which read and write its views, its car list and the name, email and mobile fields.
 */
package com.renrerio.ellevex;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import com.google.android.gms.common.api.CommonStatusCodes;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ellevex.handlers.VehicleAddClickListener;
import app.ellevex.handlers.SilentFailureListener;
import app.ellevex.handlers.VehicleLookupListener;
import app.ellevex.handlers.SilentFailureHandler;
import app.ellevex.handlers.UserDetailsListener;
import app.ellevex.handlers.StoreFailureLogger;
import app.ellevex.handlers.StoreSuccessLogger;
import app.ellevex.handlers.CallPhoneClickListener;
import app.ellevex.handlers.SilentFailureCallback;
import app.ellevex.handlers.CarRegistrationChecker;
import app.ellevex.handlers.SilentFailureNotifier;
import app.ellevex.handlers.SilentFailureSink;
import app.ellevex.handlers.CarRemovalSuccessListener;
import app.ellevex.handlers.ActivationRedirectListener;
import app.ellevex.handlers.CarItemActionListener;
import app.ellevex.handlers.SilentFailureTrap;
import app.ellevex.handlers.ProfileLoadListener;
import app.ellevex.handlers.AdLoadListener;
import app.ellevex.handlers.InstanceIdListener;
import app.ellevex.handlers.SilentFailureSkip;
import app.ellevex.handlers.CarListLoadListener;
import app.ellevex.handlers.qrcode.QrEncoder;
import app.ellevex.handlers.models.CarItem;
import app.ellevex.handlers.models.CarHelper;
import app.ellevex.handlers.models.CarAdapter;
import c.e.b.a.a.i_2;
import c.e.b.a.i.a.w;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import c.e.d.b.p;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.zxing.WriterException;

import com.renrerio.ellevex.barcodereader.BarcodeCaptureActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.zxing.BarcodeFormat;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A single onClick serves all five buttons registered in onCreate and dispatches on the view id.
 */
public class MainActivity extends Activity implements View.OnClickListener{

    /**
     * Passed to startActivityForResult for the scanner, and matched in onActivityResult; results
     * with any other request code go to super.
     */
    public static final int RC_BARCODE_CAPTURE = 9001;
    private static final String TAG = "MainActivity";
    /**
     * Appended by saveQrImage, getImagePath and refreshGalleryFile, so all three build the same
     * file name, e.g. "AB12CD" becomes "AB12CD.jpg".
     */
    public String IMAGE_EXTENSION = ".jpg";
    public int PERMISSION_CALLBACK_CONSTANT = 1;
    /**
     * hasPermissions checks every entry, and if any one is missing the whole array is requested
     * again.
     */
    public String[] permissionsRequired =
            new String[] {
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.WRITE_CONTACTS,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_SMS,
                    Manifest.permission.CAMERA,
                    Manifest.permission.CALL_PHONE
            };

    /**
     * Assigned in onCreate, started in onResume and stopped in onPause.
     */
    public com.facebook.shimmer.ShimmerFrameLayout shimmerView;
    public TextView statusMessageView;

    public TextView emailView;

    public TextView nameView;

    public RecyclerView carListView;

    /**
     * This same list instance is handed to CarAdapter in onCreate and returned by getCarList, so
     * handlers that change it change what the adapter shows.
     */
    public List<CarItem> carList = new ArrayList<CarItem>();

    public CarAdapter carAdapter;
    public CarHelper carHelper;

    /**
     * name, email and mobile stay null until the static setters fill them; saveReport copies name
     * and email into every report it writes.
     */
    public String name;
    public String email;
    public String mobile;
    /**
     * Created in onCreate before the sign-in check, and can be replaced through setInterstitialAd.
     */
    public i_2 interstitialAd;

    @Override
    public void onPause() {
        // The shimmer is stopped before super.onPause, which mirrors onResume, where it is started
        // after super.onResume.
        shimmerView.stopShimmer();
        super.onPause();
    }


    @Override
    public void onStart() {

        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        shimmerView.startShimmer();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only scanner results are handled here; a zero resultCode with data starts a Firestore
        // lookup, and any other resultCode shows its status text.
        if (requestCode == RC_BARCODE_CAPTURE) {
            int resultID = resultCode;
            // 0 means the capture succeeded
            if (resultID == 0) {
                if (data != null) {
                    // Uses the same guard as showInterstitialAd, so the call on a_5 is skipped
                    // when the field is null or the check returns false.
                    if (interstitialAd!=null && interstitialAd.a_5.b()) {
                        interstitialAd.a_5.c();
                    }
                    // The object comes from the "Barcode" extra of the returned intent, and the
                    // value read from it becomes the document id under qrcode/.
                    c.e.b.a.o.a.a_2 barcode = data.getParcelableExtra("Barcode");
                    String qrCode = barcode.c;
                    // look up the scanned qrcode
                    Task<DocumentSnapshot> snapshotTask = FirebaseFirestore.getInstance().document("qrcode/" + qrCode).get();
                    // VehicleLookupListener receives the snapshot together with the scanned code;
                    // failures are delivered on the main thread to SilentFailureListener.
                    snapshotTask.addOnSuccessListener(new VehicleLookupListener(this, qrCode));
                    SilentFailureListener failureListener = new SilentFailureListener(this);
                    snapshotTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener);

                    Log.d(TAG, "Barcode read: " + barcode.c);
                } else {
                    Log.d(TAG, "No barcode captured, intent data is null");
                }
            } else {
                // The non-zero resultCode is turned into its status-code string and formatted into
                // the barcode_error resource shown in the status view.
                String errorMessage = CommonStatusCodes.getStatusCodeString(resultCode);
                statusMessageView.setText(String.format(getString(R.string.barcode_error), errorMessage));
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.read_barcode:
                // launch barcode activity.
                intent = new Intent(this, BarcodeCaptureActivity.class);
                startActivityForResult(intent, RC_BARCODE_CAPTURE);
                break;
            case R.id.add_vehicle:
                // The EditText is one line long and forces capital letters. It is wrapped in a
                // FrameLayout so that the LayoutParams margins have a parent to apply them.
                final EditText vehicle = new EditText(this);
                vehicle.setGravity(Gravity.START);
                vehicle.setMaxLines(1);
                vehicle.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                FrameLayout container = new FrameLayout(this);
                FrameLayout.LayoutParams params = new  FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = getResources().getDimensionPixelSize(
                        R.dimen.activity_horizontal_margin);
                params.rightMargin = getResources().getDimensionPixelSize(
                        R.dimen.activity_horizontal_margin);
                vehicle.setLayoutParams(params);
                container.addView(vehicle);
                // The listener keeps a reference to the EditText so it can read the typed number
                // when SAVE is pressed; the dialog has no negative button.
                DialogInterface.OnClickListener okListener = new VehicleAddClickListener(this, vehicle);


                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                        this);
                alertDialogBuilder.setView(container);
                alertDialogBuilder
                        .setMessage("Enter your vehicle number")
                        .setPositiveButton("SAVE", okListener)
                        .show();
                break;
            case R.id.sign_out:
                // The user is signed out before LoginActivity starts, and finish() removes this
                // screen from the back stack so Back cannot return to it.
                FirebaseAuth.getInstance().signOut();
                intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.img_profile:
                intent = new Intent(this, ProfileActivity.class);
                startActivity(intent);
                break;
            case R.id.my_report:
                intent = new Intent(this, ReportsActivity.class);
                startActivity(intent);
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        String admobId = getString(R.string.admob_id);
        c.e.b.a.i.a.B.a().a(this, admobId, null, null);
        // Initialize an InterstitialAd.
        interstitialAd = createInterstitialAd();

        // This is null when nobody is signed in, which the next check handles before getUid is
        // used.
        p user = FirebaseAuth.getInstance().getCurrentUser();

        // Send back to login when nobody is signed in or the user fails the account check
        if (user == null || !user.isEmailVerified()) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();
            return;
        }
        else{
            // This read of users/<uid> only feeds ActivationRedirectListener; a second,
            // independent read of the same document below feeds ProfileLoadListener.
            DocumentReference ref = FirebaseFirestore.getInstance().document("users/" + user.getUid());
            Task<DocumentSnapshot> snapshotTask = ref.get();
            snapshotTask.addOnSuccessListener(new ActivationRedirectListener(this));
            SilentFailureNotifier failureListener = new SilentFailureNotifier(this);
            snapshotTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener);
        }

        // Permissions are requested whenever any single entry of permissionsRequired is not
        // granted.
        if(!hasPermissions(permissionsRequired)){
            ActivityCompat.requestPermissions(this,permissionsRequired,PERMISSION_CALLBACK_CONSTANT);
        }

        // Views are looked up only after the sign-in branch, so on the early-return path these
        // fields remain null.
        shimmerView = findViewById(R.id.shimmer_view_container);

        nameView = findViewById(R.id.name);

        emailView = findViewById(R.id.email);

        statusMessageView = findViewById(R.id.status_message);

        //set click listeners
        findViewById(R.id.add_vehicle).setOnClickListener(this);
        findViewById(R.id.read_barcode).setOnClickListener(this);
        findViewById(R.id.sign_out).setOnClickListener(this);
        findViewById(R.id.img_profile).setOnClickListener(this);
        findViewById(R.id.my_report).setOnClickListener(this);
        carListView = findViewById(R.id.my_car_list);

        // The adapter shares carList by reference, and item actions go to a CarItemActionListener
        // bound to this activity.
        carAdapter = new CarAdapter(carList, new CarItemActionListener(this));
        // The layout manager is vertical and not reversed, so cars are listed top to bottom in
        // list order.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        carListView.setLayoutManager(linearLayoutManager);
        carListView.setItemAnimator(new DefaultItemAnimator());
        carListView.setAdapter(carAdapter);

        carHelper = new CarHelper(this);

        // load user profile
        final DocumentReference docRef = FirebaseFirestore.getInstance().document("users/" + user.getUid());
        Task<DocumentSnapshot> snapshotTask = docRef.get();
        snapshotTask.addOnSuccessListener(new ProfileLoadListener(this, user));
        SilentFailureTrap failureListener = new SilentFailureTrap(this);
        snapshotTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener);
    }

    /**
     * Returns false at the first permission that is not granted. A null array or an empty array
     * both count as fully granted.
     */
    private boolean hasPermissions(String permissionsRequired[]) {
        if (permissionsRequired != null) {
            for (String permission : permissionsRequired) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    /**
     * Builds the object from this activity, gives it the interstitial_ad_unit_id string and a
     * request made from a fresh builder, attaches an AdLoadListener, and returns it; onCreate
     * stores the result in the field.
     */
    public final i_2 createInterstitialAd() {
        i_2 interstitialAd = new i_2(this);
        interstitialAd.a(getString(R.string.interstitial_ad_unit_id));
        c.e.b.a.a.d_2.a_2 builder = new c.e.b.a.a.d_2.a_2();
        w adRequest = new w(builder.a);
        interstitialAd.a_5.a(adRequest);
        interstitialAd.a(new AdLoadListener(this));
        return interstitialAd;
    }

    /**
     * Load users registered vehicles into list
     *
     * @param user
     */
    public final void loadUserCars(p user) {
        // qrcode documents whose "uuid" equals the user's id
        String uuid = user.getUid();
        // Matches every qrcode document whose "uuid" field equals the user's id, which is the
        // field saveQrCode fills with the signed-in uid; CarListLoadListener receives the whole
        // result set.
        Task<QuerySnapshot> snapshotTask = FirebaseFirestore.getInstance().collection("qrcode/").whereEqualTo("uuid", uuid).get();

        snapshotTask.addOnSuccessListener(new CarListLoadListener(this));
        SilentFailureSkip failureListener = new SilentFailureSkip(this);
        snapshotTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener);
    }

    public final void loadUser(final String mobile, String userID) {
        // Reads users/<userID>; the mobile argument is not used in the query but is handed to
        // UserDetailsListener along with the snapshot.
        Task<DocumentSnapshot> snapshotTask = FirebaseFirestore.getInstance().document("users/" + userID).get();
        snapshotTask.addOnSuccessListener(new UserDetailsListener(this, mobile));
        SilentFailureHandler failureListener = new SilentFailureHandler(this);
        snapshotTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener);
    }

    /**
     * Requires a signed-in user, because getUid is called on the current user without a check. The
     * registration argument is stored under the "address" key. The timestamp is filled in by the
     * server rather than the device clock.
     */
    public final void saveReport(String barcode, String user, String registration) {
        p user_main = FirebaseAuth.getInstance().getCurrentUser();
        Map<String, Object> qData = new HashMap<>();
        qData.put("qrcode", barcode);
        qData.put("uuid", user_main.getUid());
        qData.put("name", name);
        qData.put("email", email);
        qData.put("address", registration);
        qData.put("timestamp", FieldValue.serverTimestamp());
        // The document id is the device time in milliseconds, so user "u1" at 1234 ms writes
        // reports/u1/scan/1234; two scans in the same millisecond would write to the same path.
        Task<Void> snapshotTask = FirebaseFirestore.getInstance().document("reports/" + user + "/scan/" + System.currentTimeMillis()).set(qData);
        snapshotTask.addOnSuccessListener(new StoreSuccessLogger(this));
        snapshotTask.addOnFailureListener(new StoreFailureLogger(this));
    }

    public final String buildDetailsText(String carnumber, String name, String mobile, String address) {
        // Example: ("AB12", "N", "555", "X St") gives "AB12, N, 555 - X St"; null parts appear as
        // "null".
        return carnumber + ", " + name + ", " + mobile + " - " + address;
    }

    /**
     * Writes the bitmap to Pictures/<app_name>/<name>.jpg as a JPEG at quality 100. It first
     * creates the folder and deletes any old file with that name. Any exception, including one
     * from opening the stream, is shown as a toast with its message.
     */
    public final void saveQrImage(Bitmap bitmap, String name) {
        String fullPath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).toString() + "/";
        String path = fullPath + getString(R.string.app_name) + "/";

        String fileName = name + IMAGE_EXTENSION;

        File sampleDir = new File(path);
        sampleDir.mkdirs();
        File fileDirectory = new File(sampleDir, fileName);
        fileDirectory.delete();
        try (FileOutputStream outFile = new FileOutputStream(fileDirectory)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outFile);
            outFile.flush();
            // The media scanner is told about the new file so that it shows up in the gallery.
            scanFile(fileDirectory);
        } catch (Exception e) {
            showToast(e.getMessage());
        }
    }

    public final void scanFile(File file){
        // The broadcast asks the media scanner to rescan this one path, which adds the file when
        // it exists and drops the entry when it does not.
        Intent scan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
        getApplicationContext().sendBroadcast(scan);
    }
    /**
     * Fills the four text views of the details_popup layout, gives the window a transparent
     * background and shows the dialog. A tap on the mobile number then goes to
     * CallPhoneClickListener, which is given the dialog.
     */
    public final void showDetailsPopup(String carnumber, String name, String mobile, String address){
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.details_popup);
        TextView carNumberView = (TextView) dialog.findViewById(R.id.car_number);
        carNumberView.setText(carnumber);

        TextView nameView = (TextView) dialog.findViewById(R.id.name);
        nameView.setText(name);

        TextView mobileView = (TextView) dialog.findViewById(R.id.mobile);
        mobileView.setText(mobile);

        TextView addressView = (TextView) dialog.findViewById(R.id.address);
        addressView.setText(address);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();

        dialog.findViewById(R.id.mobile).setOnClickListener(new CallPhoneClickListener(this, dialog));
    }

    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds the same path that saveQrImage writes to, without touching the file system, so the
     * file may not exist yet.
     */
    public final String getImagePath(String name) {
        String fullPath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).toString() + "/";
        return fullPath + getString(R.string.app_name) + "/" + name + IMAGE_EXTENSION;
    }

    /**
     * Delete the saved QR image and refresh the gallery
     *
     * @param caller
     */
    public final void refreshGalleryFile(String caller) {
        String fullPath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).toString() + "/";
        String path = fullPath + getString(R.string.app_name) + "/";

        String fileName = caller + IMAGE_EXTENSION;
        File newFile = new File(path);
        newFile.mkdirs();
        File file = new File(newFile, fileName);
        file.delete();
        scanFile(file);
    }

    public final void registerToken() {
        // InstanceIdListener receives the completed task, whether it succeeded or failed.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new InstanceIdListener(this));
    }

    /**
     * Delete the qrcode document of a car
     * @param item
     */
    public final void lookupQrCode(final CarItem item){
        // Deletes qrcode/<item.qrCode>. On success, CarRemovalSuccessListener gets the same item;
        // failures go to SilentFailureSink on the default main-thread executor.
        DocumentReference ref = FirebaseFirestore.getInstance().document("qrcode/" + item.qrCode);
        Task task = ref.delete();
        task.addOnSuccessListener(new CarRemovalSuccessListener(this, item));
        task.addOnFailureListener(new SilentFailureSink(this));
    }

    /**
     * Prepares the qrcode, uuid and email fields and reads qrcode/<qrcode> first. It writes
     * nothing itself: the snapshot, reference, map and user all go to CarRegistrationChecker. It
     * requires a signed-in user.
     */
    public final void saveQrCode(final String qrcode){
        p user = FirebaseAuth.getInstance().getCurrentUser();
        Map<String, Object> qData = new HashMap<>();
        qData.put("qrcode", qrcode);
        qData.put("uuid", user.getUid());
        qData.put("email", user.getEmail());

        final DocumentReference ref = FirebaseFirestore.getInstance().document("qrcode/" + qrcode);
        Task<DocumentSnapshot> snapshotTask = ref.get();
        snapshotTask.addOnSuccessListener(new CarRegistrationChecker(this, ref, qData, user));
        SilentFailureCallback failureListener = new SilentFailureCallback(this);
        snapshotTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener);
    }

    /**
     * These static accessors let the handler classes in another package reach this activity's
     * fields and methods. Each setter returns the value it just assigned.
     */
    public static i_2 setInterstitialAd(MainActivity mainActivity, i_2 interstitialAd) {
        return mainActivity.interstitialAd = interstitialAd;
    }

    /**
     * Returns the live list rather than a copy, so callers modify the adapter's data directly.
     */
    public static List<CarItem> getCarList(MainActivity mainActivity) {
        return mainActivity.carList;
    }

    public static void loadUserCarsFor(MainActivity mainActivity, p user) {
        mainActivity.loadUserCars(user);
    }

    public static void lookupQrCodeFor(MainActivity mainActivity, CarItem item) {
        mainActivity.lookupQrCode(item);
    }

    public static void saveQrCodeFor(MainActivity mainActivity, String qrCode) {
        mainActivity.saveQrCode(qrCode);
    }

    public static void loadUserFor(MainActivity mainActivity, String mobile, String uuid) {
        mainActivity.loadUser(mobile, uuid);
    }

    public static RecyclerView getCarListView(MainActivity mainActivity) {
        return mainActivity.carListView;
    }

    public static CarAdapter getCarAdapter(MainActivity mainActivity) {
        return mainActivity.carAdapter;
    }

    public static String setName(MainActivity mainActivity, String name) {
        return mainActivity.name = name;
    }

    public static ShimmerFrameLayout getShimmerView(MainActivity mainActivity) {
        return mainActivity.shimmerView;
    }

    public static String setEmail(MainActivity mainActivity, String email) {
        return mainActivity.email = email;
    }

    public static String setMobile(MainActivity mainActivity, String mobile) {
        return mainActivity.mobile = mobile;
    }

    public static TextView getEmailView(MainActivity mainActivity) {
        return mainActivity.emailView;
    }

    public static CarHelper getCarHelper(MainActivity mainActivity) {
        return mainActivity.carHelper;
    }

    public static String getName(MainActivity mainActivity) {
        return mainActivity.name;
    }

    public static String getEmail(MainActivity mainActivity) {
        return mainActivity.email;
    }

    public static String getMobile(MainActivity mainActivity) {
        return mainActivity.mobile;
    }

    public static TextView getNameView(MainActivity mainActivity) {
        return mainActivity.nameView;
    }

    public static void refreshGalleryFileFor(MainActivity mainActivity, String caller) {
        mainActivity.refreshGalleryFile(caller);
    }

    public static i_2 createInterstitialAdFor(MainActivity mainActivity) {
        return mainActivity.createInterstitialAd();
    }

    public static void showToastFor(MainActivity mainActivity, String message) {
        mainActivity.showToast(message);
    }

    public static void registerTokenFor(MainActivity mainActivity) {
        mainActivity.registerToken();
    }

    public static String buildDetailsTextFor(MainActivity mainActivity, String carnumber, String name, String mobile, String address) {
        return mainActivity.buildDetailsText(carnumber, name, mobile, address);
    }

    public static String getImagePathFor(MainActivity mainActivity, String qrcode) {
        return mainActivity.getImagePath(qrcode);
    }

    public static void showDetailsPopupFor(MainActivity mainActivity, String carnumber, String name, String mobile, String address) {
        mainActivity.showDetailsPopup(carnumber, name, mobile, address);
    }

    public static void saveReportFor(MainActivity mainActivity, String barcode, String user, String registration) {
        mainActivity.saveReport(barcode, user, registration);
    }

    /**
     * The QR code is square, with a side equal to the smaller screen dimension; for example, 1080
     * by 1920 gives a 1080-pixel code.
     */
    public static void generateQrCode(final MainActivity mainActivity, String caller) {
        WindowManager manager = (WindowManager) mainActivity.getSystemService(Activity.WINDOW_SERVICE);

        Display display = manager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        int height = point.y;
        int smallerDimension = width < height ? width : height;

        // An empty caller shows a toast instead, and a null caller would throw at equals.
        if (!caller.equals("")) {
            QrEncoder qrgEncoder = new QrEncoder(caller, null,"TEXT_TYPE", BarcodeFormat.QR_CODE.toString(), smallerDimension);
            try {
                // On a WriterException only the stack trace is printed, and no file is written or
                // scanned.
                mainActivity.saveQrImage(qrgEncoder.encodeAsBitmap(), caller);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
        else {
            Toast.makeText(mainActivity, "Add your vehicle number", Toast.LENGTH_SHORT).show();
        }
    }

    public static void showInterstitialAd(MainActivity mainActivity) {
        // Uses the same guard as onActivityResult: nothing happens when the field is null or when
        // a_5.b() returns false.
        if (mainActivity.interstitialAd!=null && mainActivity.interstitialAd.a_5.b()) {
            mainActivity.interstitialAd.a_5.c();
        }

    }
}
