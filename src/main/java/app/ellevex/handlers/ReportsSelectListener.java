package app.ellevex.handlers;

import app.ellevex.handlers.ui.ReportAdapter;

import com.renrerio.ellevex.ReportsActivity;

public class ReportsSelectListener implements ReportAdapter.OnItemSelectedListener {

    public ReportsSelectListener(ReportsActivity activity) {

    }

    @Override
    public void onSelected(int position) {

    }
}
