// Stand-in for the support library's RecyclerView: a vertical list that makes and binds one
// ViewHolder for each of its adapter's items, and again whenever the adapter's a_5.a() says the
// data changed.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager layout) {
    }

    public void setItemAnimator(ItemAnimator animator) {
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.a_5.lists.add(this);
        bindItems();
    }

    @SuppressWarnings("unchecked")
    private void bindItems() {
        removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final DataObservable a_5 = new DataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    /** Tells the lists that show an adapter that its data changed: a(). */
    public static class DataObservable {
        private final List<RecyclerView> lists = new ArrayList<>();

        public void a() {
            for (RecyclerView list : lists) {
                list.bindItems();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ItemAnimator {
    }
}
