/*
 * Receives selections from the reports list. It keeps nothing, and onSelected does nothing with
 * the position.
 */
package app.ellevex.handlers;

import app.ellevex.handlers.reports.ReportsAdapter;

import com.renrerio.ellevex.ReportsActivity;

public class ReportsSelectListener implements ReportsAdapter.OnItemSelectedListener {

    public ReportsSelectListener(ReportsActivity activity) {

    }

    @Override
    public void onSelected(int position) {

    }
}
