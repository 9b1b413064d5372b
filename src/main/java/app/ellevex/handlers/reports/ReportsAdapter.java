/*
 * Shows each Report in a report_item row, copying its vehicle, name, email, address and date into
 * the matching TextViews. It reports a tapped row to one listener by its position in the list.
 */
package app.ellevex.handlers.reports;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrerio.ellevex.R;

import java.util.List;

/** Rows of scan reports; tapping a row selects it. */
public class ReportsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemSelectedListener {
        void onSelected(int position);
    }

    /**
     * Kept by reference, not copied, so the owner's changes appear on the next bind once the
     * adapter is notified.
     */
    public final List<Report> reports;
    public final OnItemSelectedListener listener;

    public ReportsAdapter(List<Report> reports, OnItemSelectedListener listener) {
        this.reports = reports;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.report_item, parent, false);
        // The holder adds nothing, and every bind finds its views by id.
        return new RecyclerView.ViewHolder(row) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Report report = reports.get(position);
        ((TextView) holder.itemView.findViewById(R.id.car_number)).setText(report.vehicle);
        ((TextView) holder.itemView.findViewById(R.id.name)).setText(report.name);
        ((TextView) holder.itemView.findViewById(R.id.email)).setText(report.email);
        ((TextView) holder.itemView.findViewById(R.id.address)).setText(report.address);
        ((TextView) holder.itemView.findViewById(R.id.date)).setText(report.date);
        // The click listener is set again on every bind because a recycled row view comes back for
        // a new position.
        holder.itemView.setOnClickListener(v -> listener.onSelected(position));
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }
}
