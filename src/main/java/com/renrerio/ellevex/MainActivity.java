package com.renrerio.ellevex;

import a.b.i.h.ea;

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
import app.ellevex.handlers.QrCodeScanListener;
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
import c.e.b.a.i.d.Ob;
import c.e.b.a.n.C;
import c.e.b.a.n.i;
import c.e.d.b.p;
import c.e.d.f.d.a.k;
import c.e.d.f.d.b.e_2;
import c.e.d.f.f_2;
import c.e.d.f.g.l;
import c.e.d.f.g.v;
import c.e.d.f.g_2;
import c.e.d.f.j;
import c.e.d.f.m;
import c.e.d.f.z;
import c.e.j.g;

import com.renrerio.ellevex.barcodereader.BarcodeCaptureActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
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
 * Home screen for a signed-in user: lists the user's vehicles, scans QR codes on parked cars, adds
 * vehicles, and routes to profile, reports and sign-out. Most of the work runs as asynchronous
 * database reads whose results come back through the listener classes passed in below.
 */
public class MainActivity extends Activity implements View.OnClickListener{

    public static final int RC_BARCODE_CAPTURE = 9001;
    private static final String TAG = "MainActivity";
    public String IMAGE_EXTENSION = ".jpg";
    public int PERMISSION_CALLBACK_CONSTANT = 1;
    /**
     * Requested together in onCreate whenever any one of them is missing, so a single denial asks
     * for all of them again on the next launch.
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

    public com.facebook.shimmer.ShimmerFrameLayout shimmerView;
    public TextView statusMessageView;

    public TextView emailView;

    public TextView nameView;

    public RecyclerView carListView;

    public List<CarItem> carList = new ArrayList<CarItem>();

    public CarAdapter carAdapter;
    public CarHelper carHelper;

    public String name;
    public String email;
    public String mobile;
    public i_2 interstitialAd;

    /**
     * Stops the shimmer effect while the screen is not visible; onResume starts it again, so the
     * two calls must stay paired.
     */
    @Override
    public void onPause() {
        shimmerView.c();
        super.onPause();
    }


    @Override
    public void onStart() {

        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        shimmerView.b();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RC_BARCODE_CAPTURE) {
            int resultID = resultCode;
            // 0 means the capture succeeded
            if (resultID == 0) {
                if (data != null) {
                    // Shows the interstitial only when one exists and reports itself ready, so a
                    // scan never waits on an ad that has not loaded.
                    if (interstitialAd!=null && interstitialAd.a_5.b()) {
                        interstitialAd.a_5.c();
                    }
                    c.e.b.a.o.a.a_2 barcode = data.getParcelableExtra("Barcode");
                    // The scanned text is used directly as the document id under "qrcode/", so a
                    // value holding "/" would point at a deeper path.
                    String qrCode = barcode.c;
                    // look up the scanned qrcode
                    c.e.b.a.n.g<g_2> snapshotTask = m.b().b("qrcode/" + qrCode).a();
                    snapshotTask.a(new QrCodeScanListener(this, qrCode));
                    SilentFailureListener failureListener = new SilentFailureListener(this);
                    ((C) snapshotTask).a(i.a, failureListener);

                    Log.d(TAG, "Barcode read: " + barcode.c);
                } else {
                    Log.d(TAG, "No barcode captured, intent data is null");
                }
            } else {
                String errorMessage = a.b.i.a.C.a(resultCode);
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
                // Single-line entry with capital letters, for a vehicle number;
                // VehicleAddClickListener reads this field when SAVE is pressed.
                final EditText vehicle = new EditText(this);
                vehicle.setGravity(Gravity.START);
                vehicle.setMaxLines(1);
                vehicle.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                FrameLayout container = new FrameLayout(this);
                FrameLayout.LayoutParams params = new  FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = getResources().getDimensionPixelSize(
                        R.dimen.activity_horizontal_margin);
                params.rightMargin = getResources().getDimensionPixelSize(
                        R.dimen.activity_horizontal_margin);
                vehicle.setLayoutParams(params);
                container.addView(vehicle);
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
                // Signs out before opening login and finishing, so pressing back cannot return to
                // this screen as a signed-in user.
                FirebaseAuth.getInstance().c();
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
        // Ad setup runs before the interstitial is created so the first ad request goes to an
        // initialized SDK.
        c.e.b.a.i.a.B.a().a(this, admobId, null, null);
        // Initialize an InterstitialAd.
        interstitialAd = createInterstitialAd();

        // May be null when nobody is signed in.
        p user = FirebaseAuth.getInstance().b();

        // Send a signed-in user that fails the account check back to login
        if (user != null && !((c.e.d.b.b.A) user).C()) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
        else{
            // Reads the user's document once so ActivationRedirectListener can act on its
            // contents.
            f_2 ref = m.b().b("users/" + user.m());
            c.e.b.a.n.g<g_2> snapshotTask = ref.a();
            snapshotTask.a(new ActivationRedirectListener(this));
            SilentFailureNotifier failureListener = new SilentFailureNotifier(this);
            ((C) snapshotTask).a(i.a, failureListener);
        }

        // The request result arrives later; the screen carries on loading without waiting for it.
        if(!hasPermissions(permissionsRequired)){
            a.b.h.a.b_2.a(this,permissionsRequired,PERMISSION_CALLBACK_CONSTANT);
        }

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

        // The adapter keeps this same carList instance, so listeners change the list in place and
        // then notify the adapter rather than replacing the list.
        carAdapter = new CarAdapter(carList, new CarItemActionListener(this));
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        carListView.setLayoutManager(linearLayoutManager);
        carListView.setItemAnimator(new ea());
        carListView.setAdapter(carAdapter);

        carHelper = new CarHelper(this);

        // load user profile
        final f_2 docRef = m.b().b("users/" + user.m());
        c.e.b.a.n.g<g_2> snapshotTask = docRef.a();
        snapshotTask.a(new ProfileLoadListener(this, user));
        SilentFailureTrap failureListener = new SilentFailureTrap(this);
        ((C) snapshotTask).a(i.a, failureListener);
    }

    /**
     * A null array counts as granted. Otherwise one missing permission is enough to return false.
     */
    private boolean hasPermissions(String permissionsRequired[]) {
        if (permissionsRequired != null) {
            for (String permission : permissionsRequired) {
                if (a.b.h.b.a_2.a(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    /**
     * Builds the interstitial and starts loading it at once. AdLoadListener gets the load events,
     * so it may be shown later only after it reports ready.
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
        z collection = m.b().a("qrcode/");
        String uuid = user.m();
        j fieldPath = j.a("uuid");
        c.e.d.f.b.p.a_2 operator = c.e.d.f.b.p.a_2.EQUAL;
        Ob.a(fieldPath, "Provided field path must not be null.");
        Ob.a(operator, "Provided op must not be null.");
        e_2 value;
        // Taken only when the field path is the document id. With "uuid" as the path, the value is
        // converted by the else branch below.
        if (fieldPath.b.p()) {
            if (operator == c.e.d.f.b.p.a_2.ARRAY_CONTAINS) {
                throw new IllegalArgumentException("Invalid query. You can't perform array-contains queries on FieldPath.documentId() since document IDs are not arrays.");
            }
            if (uuid instanceof String) {
                if (uuid.isEmpty()) {
                    throw new IllegalArgumentException("Invalid query. When querying with FieldPath.documentId() you must provide a valid document ID, but it was an empty string.");
                }
                if (!collection.a.h() && uuid.contains("/")) {
                    String message = "Invalid query. When querying a collection by FieldPath.documentId() you must provide a plain document ID, but '"
                            + uuid + "' contains a '/' character.";
                    throw new IllegalArgumentException(message);
                }
                c.e.d.f.d.m path = (c.e.d.f.d.m) collection.a.f.a(c.e.d.f.d.m.b(uuid));
                if (!c.e.d.f.d.g.a(path)) {
                    String message = "Invalid query. When querying a collection group by FieldPath.documentId(), the value provided must result in a valid document path, but '"
                            + path + "' is not because it has an odd number of segments (" + path.e() + ").";
                    throw new IllegalArgumentException(message);
                }
                c.e.d.f.d.b_2 databaseId = collection.b().b;
                c.e.d.f.d.g documentKey = new c.e.d.f.d.g(path);
                value = new c.e.d.f.d.b.l(databaseId, documentKey);
            } else {
                if (!((Object) uuid instanceof f_2)) {
                    String message = "Invalid query. When querying with FieldPath.documentId() you must provide a valid String or DocumentReference, but it was of type: "
                            + v.a(uuid);
                    throw new IllegalArgumentException(message);
                }
                f_2 reference = (f_2) (Object) uuid;
                c.e.d.f.d.b_2 databaseId = collection.b().b;
                c.e.d.f.d.g documentKey = reference.c();
                value = new c.e.d.f.d.b.l(databaseId, documentKey);
            }
        } else {
            value = collection.b.h.a(uuid);
        }
        c.e.d.f.b.p filter = c.e.d.f.b.p.a(fieldPath.b, operator, value);
        // Checks for relation filters: only one inequality field is allowed per query, and only
        // one array-contains filter.
        boolean isRelationFilter = filter instanceof c.e.d.f.b.L;
        if (isRelationFilter) {
            c.e.d.f.b.L relationFilter = (c.e.d.f.b.L) filter;
            if (relationFilter.c()) {
                c.e.d.f.d.j existingInequality = collection.a.g();
                c.e.d.f.d.j newInequality = filter.b();
                if (existingInequality != null && !existingInequality.equals(newInequality)) {
                    String message = String.format("All where filters other than whereEqualTo() must be on the same field. But you have filters on '%s' and '%s'",
                            existingInequality.b(), newInequality.b());
                    throw new IllegalArgumentException(message);
                }
                c.e.d.f.d.j firstOrderBy = collection.a.c();
                if (firstOrderBy != null) {
                    // If the query already has an orderBy, its first field is checked against the
                    // new inequality field before the filter is added.
                    collection.a(firstOrderBy, newInequality);
                }
            } else if (relationFilter.a == c.e.d.f.b.p.a_2.ARRAY_CONTAINS) {
                Iterator<c.e.d.f.b.p> iterator = collection.a.e.iterator();
                int found;
                while (true) {
                    if (!iterator.hasNext()) {
                        found = 0;
                        break;
                    }
                    c.e.d.f.b.p existingFilter = iterator.next();
                    if (existingFilter instanceof c.e.d.f.b.L && ((c.e.d.f.b.L) existingFilter).a == c.e.d.f.b.p.a_2.ARRAY_CONTAINS) {
                        found = 1;
                        break;
                    }
                }
                if (found != 0) {
                    throw new IllegalArgumentException("Invalid Query. Queries only support having a single array-contains filter.");
                }
            }
        }
        c.e.d.f.b.I query = collection.a;
        c.e.d.f.g.a_2.a(!query.i(), "No filter is allowed for document query", new Object[0]);
        c.e.d.f.d.j inequalityField = null;
        if (isRelationFilter && ((c.e.d.f.b.L) filter).c()) {
            inequalityField = filter.b();
        }
        c.e.d.f.d.a_2 queryInequality = query.g();
        c.e.d.f.g.a_2.a(queryInequality == null || inequalityField == null || queryInequality.equals(inequalityField), "Query must only have one inequality field",
                new Object[0]);
        // Passes unless an orderBy exists and its first field differs from the inequality field.
        c.e.d.f.g.a_2.a(!query.c_4.isEmpty() && inequalityField != null && !query.c_4.get(0).b.equals(inequalityField) ? false : true,
                "First orderBy must match inequality field", new Object[0]);
        List filters = query.e;
        // Copies the filter list so the original query stays unchanged; the new query is built
        // from the copy plus this filter.
        List newFilters = new ArrayList<>(filters);
        newFilters.add(filter);
        c.e.d.f.b.I filteredQuery = new c.e.d.f.b.I(query.f, query.g_3, newFilters, query.c_4, query.h, query.i, query.j_3);
        m firestore = collection.b;
        c.e.b.a.n.g<c.e.d.f.B> snapshotTask = new z(filteredQuery, firestore).a();

        snapshotTask.a(new CarListLoadListener(this));
        SilentFailureSkip failureListener = new SilentFailureSkip(this);
        ((C) snapshotTask).a(i.a, failureListener);
    }

    /**
     * Reads users/<userID>; UserDetailsListener receives the mobile number passed in here along
     * with the document.
     */
    public final void loadUser(final String mobile, String userID) {
        c.e.b.a.n.g<g_2> snapshotTask = m.b().b("users/" + userID).a();
        snapshotTask.a(new UserDetailsListener(this, mobile));
        SilentFailureHandler failureListener = new SilentFailureHandler(this);
        ((C) snapshotTask).a(i.a, failureListener);
    }

    /**
     * Writes one scan report under reports/<user>/scan/<current millis>. Two reports for the same
     * user in the same millisecond share an id and the second overwrites the first. The "address"
     * key holds the registration argument.
     */
    public final void saveReport(String barcode, String user, String registration) {
        p user_main = FirebaseAuth.getInstance().b();
        Map<String, Object> qData = new HashMap<>();
        qData.put("qrcode", barcode);
        qData.put("uuid", user_main.m());
        qData.put("name", name);
        qData.put("email", email);
        qData.put("address", registration);
        // A server-side timestamp value rather than the device clock.
        qData.put("timestamp", c.e.d.f.k.a);
        c.e.b.a.n.g<Void> snapshotTask = m.b().b("reports/" + user + "/scan/" + System.currentTimeMillis()).a(qData);
        snapshotTask.a(new StoreSuccessLogger(this));
        snapshotTask.a(new StoreFailureLogger(this));
    }

    public final String buildDetailsText(String carnumber, String name, String mobile, String address) {
        // For example ("AB12", "Ann", "555", "Main St") gives "AB12, Ann, 555 - Main St".
        return carnumber + ", " + name + ", " + mobile + " - " + address;
    }

    /**
     * Saves to Pictures/<app name>/<name>.jpg, replacing any existing file, then asks the media
     * scanner to index it. Any failure is only shown as a toast.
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
        try {
            FileOutputStream outFile = new FileOutputStream(fileDirectory);
            // Quality 100 is the highest JPEG setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outFile);
            outFile.flush();
            outFile.close();
            scanFile(fileDirectory);
        } catch (Exception e) {
            showToast(e.getMessage());
        }
    }

    public final void scanFile(File file){
        Intent scan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
        getApplicationContext().sendBroadcast(scan);
    }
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

        // The listener is attached after show(), once the dialog's views are created.
        dialog.findViewById(R.id.mobile).setOnClickListener(new CallPhoneClickListener(this, dialog));
    }

    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Must produce the same path that saveQrImage writes and refreshGalleryFile deletes.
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

    /**
     * Fetches the instance id asynchronously; InstanceIdListener handles the result.
     */
    public final void registerToken() {
        FirebaseInstanceId.b().c().a(new InstanceIdListener(this));
    }

    /**
     * Delete the qrcode document of a car
     * @param item
     */
    public final void lookupQrCode(final CarItem item){
        f_2 ref = m.b().b("qrcode/" + item.qrCode);
        c.e.b.a.n.g task = ref.b.g.a(Collections.singletonList(new c.e.d.f.d.a.b_2(ref.a, k.a))).a(l.a, v.b);
        task.a(new CarRemovalSuccessListener(this, item));
        task.a(new SilentFailureSink(this));
    }

    /**
     * Reads qrcode/<qrcode> first; CarRegistrationChecker receives the prepared data and decides
     * whether to write it.
     */
    public final void saveQrCode(final String qrcode){
        p user = (FirebaseAuth.getInstance()).b();
        Map<String, Object> qData = new HashMap<>();
        qData.put("qrcode", qrcode);
        qData.put("uuid", user.m());
        qData.put("email", user.l());

        final f_2 ref = m.b().b("qrcode/" + qrcode);
        c.e.b.a.n.g<g_2> snapshotTask = ref.a();
        snapshotTask.a(new CarRegistrationChecker(this, ref, qData, user));
        SilentFailureCallback failureListener = new SilentFailureCallback(this);
        ((C) snapshotTask).a(i.a, failureListener);
    }

    /**
     * Static accessors and forwarders let the listener classes reach this activity's fields and
     * methods.
     */
    public static i_2 setInterstitialAd(MainActivity mainActivity, i_2 interstitialAd) {
        return mainActivity.interstitialAd = interstitialAd;
    }

    public static List getCarList(MainActivity mainActivity) {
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
     * The code is sized to the smaller screen side, for example 1080 on a 1080x1920 display. An
     * empty caller is not encoded and only shows a toast.
     */
    public static void generateQrCode(final MainActivity mainActivity, String caller) {
        WindowManager manager = (WindowManager) mainActivity.getSystemService(Activity.WINDOW_SERVICE);

        Display display = manager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        int height = point.y;
        int smallerDimension = width < height ? width : height;

        if (!caller.equals("")) {
            QrEncoder qrgEncoder = new QrEncoder(caller, null,"TEXT_TYPE", c.e.j.a_2.QR_CODE.toString(), smallerDimension);
            try {
                mainActivity.saveQrImage(qrgEncoder.encodeAsBitmap(), caller);
            } catch (g e) {
                e.printStackTrace();
            }
        }
        else {
            Toast.makeText(mainActivity, "Add your vehicle number", Toast.LENGTH_SHORT).show();
        }
    }

    public static void showInterstitialAd(MainActivity mainActivity) {
        if (mainActivity.interstitialAd!=null && mainActivity.interstitialAd.a_5.b()) {
            mainActivity.interstitialAd.a_5.c();
        }

    }
}
