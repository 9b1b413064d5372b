/*
 * Rebuilds a ReportsActivity's list of scan reports from a Firestore query result. On success it
 * empties the activity's list and adds one Report per returned document, in query order. It then
 * refreshes the adapter and stops and hides the shimmer placeholder, so the placeholder stays up
 * until the list is complete.
 */
package app.ellevex.handlers;

import android.view.View;

import app.ellevex.handlers.reports.Report;

import com.renrerio.ellevex.ReportsActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

public class ReportsLoadListener implements OnSuccessListener {
    public final ReportsActivity activity;

    public ReportsLoadListener(ReportsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object querySnapshot) {
        // Clearing first keeps a repeated load from appending copies of reports already shown.
        ReportsActivity.getReports(activity).clear();

        for (DocumentSnapshot reportDoc : ((QuerySnapshot) querySnapshot).getDocuments()) {
            // The fifth Report argument is the date text that ReportsActivity.ReportFragment
            // builds from the document's timestamp.
            ReportsActivity.getReports(activity).add(new Report(reportDoc.getString("qrcode"),
                    reportDoc.getString("name"), reportDoc.getString("email"),
                    reportDoc.getString("address"),
                    ReportsActivity.ReportFragment(activity, reportDoc.getDate("timestamp"))));
        }

        ReportsActivity.getAdapter(activity).notifyDataSetChanged();
        ReportsActivity.getShimmerContainer(activity).stopShimmer();
        ReportsActivity.getShimmerContainer(activity).setVisibility(View.GONE);
    }
}
