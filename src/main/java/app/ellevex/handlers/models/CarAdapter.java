/*
 * Binds a list of vehicles to rows of the car_item layout and passes each row's button taps to one
 * listener as a position and an action code. The adapter keeps the caller's list itself, not a
 * copy, so the list's owner must call the adapter's notify methods after changing it.
 */
package app.ellevex.handlers.models;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrerio.ellevex.R;

import java.util.List;

/** Rows of vehicle numbers; a row's QR button is action 0, its Delete button action 1. */
public class CarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemActionListener {
        void onItemAction(int position, int action);
    }

    public final List<CarItem> cars;
    public final OnItemActionListener listener;

    public CarAdapter(List<CarItem> cars, OnItemActionListener listener) {
        this.cars = cars;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.car_item, parent, false);
        // An empty anonymous holder is enough, because each bind looks its views up by id instead
        // of caching them.
        return new RecyclerView.ViewHolder(row) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((TextView) holder.itemView.findViewById(R.id.car_number)).setText(cars.get(position).qrCode);
        holder.itemView.findViewById(R.id.qr_button).setOnClickListener(v -> listener.onItemAction(position, 0));
        holder.itemView.findViewById(R.id.delete_button).setOnClickListener(v -> listener.onItemAction(position, 1));
    }

    @Override
    public int getItemCount() {
        return cars.size();
    }
}
