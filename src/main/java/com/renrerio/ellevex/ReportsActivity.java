/*
 * Shows the signed-in user's scan reports in a RecyclerView, with a shimmer placeholder that runs
 * while the activity is resumed. onCreate builds a ReportsAdapter over the reports list and starts
 * an asynchronous Firestore query. Its results go to ReportsLoadListener and any failure goes to
 * SilentReportsFailure. Static accessors and formatDate give the list, adapter, views and date
 * formatting to code that holds the activity.
 */
package com.renrerio.ellevex;

import android.support.v7.widget.DefaultItemAnimator;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.ellevex.handlers.ReportsSelectListener;
import app.ellevex.handlers.SilentReportsFailure;
import app.ellevex.handlers.ReportsLoadListener;
import app.ellevex.handlers.reports.Report;
import app.ellevex.handlers.reports.ReportsAdapter;
import c.e.d.b.p;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.auth.FirebaseAuth;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ReportsActivity extends Activity {
    public ReportsAdapter adapter;
    public ShimmerFrameLayout shimmerContainer;
    public RecyclerView reportList;
    /**
     * Starts empty; onCreate passes this list instance to the adapter.
     */
    public List<Report> reports = new ArrayList();

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports);
        this.shimmerContainer = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container);
        this.reportList = (RecyclerView) findViewById(R.id.report_list);
        this.adapter = new ReportsAdapter(this.reports, new ReportsSelectListener(this));
        Context context = getApplicationContext();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, 1, false);
        this.reportList.setLayoutManager(mLayoutManager);
        this.reportList.setItemAnimator(new DefaultItemAnimator());
        this.reportList.setAdapter(adapter);
        // Reports are stored under the user's email, not uid, at reports/<email>/scan/, so a
        // signed-in user is expected here.
        p currentUser = FirebaseAuth.getInstance().getCurrentUser();
        // newest scans first
        Query reportsRef = FirebaseFirestore.getInstance().collection("reports/" + currentUser.getEmail() + "/scan/").orderBy("timestamp", Query.Direction.DESCENDING);
        Task<QuerySnapshot> reportsTask = reportsRef.get();
        reportsTask.addOnSuccessListener(new ReportsLoadListener(this));
        reportsTask.addOnFailureListener(new SilentReportsFailure(this));
    }

    public static RecyclerView getReportList(ReportsActivity reportsActivity) {
        return reportsActivity.reportList;
    }

    /**
     * Only forwards to formatDate.
     */
    public static String ReportFragment(ReportsActivity reportsActivity, Date date) {
        return reportsActivity.formatDate(date);
    }

    public static List getReports(ReportsActivity reportsActivity) {
        return reportsActivity.reports;
    }

    public static ReportsAdapter getAdapter(ReportsActivity reportsActivity) {
        return reportsActivity.adapter;
    }

    public static ShimmerFrameLayout getShimmerContainer(ReportsActivity reportsActivity) {
        return reportsActivity.shimmerContainer;
    }

    /**
     * Locale.ENGLISH keeps month abbreviations the same on every device, and a new formatter per
     * call means no SimpleDateFormat instance is shared, since that class is not thread-safe.
     */
    public final String formatDate(Date date) {
        return new SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.ENGLISH).format(date);
    }

    public void onResume() {
        super.onResume();
        // The shimmer animates only while the activity is in the foreground.
        this.shimmerContainer.startShimmer();
    }

    public void onPause() {
        // Stopped before super.onPause so it does not keep running while the activity is paused.
        this.shimmerContainer.stopShimmer();
        super.onPause();
    }

    public void onStart() {
        super.onStart();
    }
}
