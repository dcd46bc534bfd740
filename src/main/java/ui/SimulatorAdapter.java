/*
 * Binds simulator items to item_level rows. The row count is the list size, and each bind attaches
 * a new SimulatorClickListener holding this adapter and the row position. The adapter is
 * raw-typed, so onBindViewHolder casts the holder back to the SimulatorHolder made in
 * onCreateViewHolder.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.SerializableBean;

import com.solnenor.t3lim_siya9a_coderoute.R;

import java.util.List;

/**
 * Lists the simulator items as numbered cells (position + 1, the number the detail shows); clicks
 * go to SimulatorClickListener.
 */
public final class SimulatorAdapter extends RecyclerView.Adapter {
    public int layoutId;
    public List<SerializableBean> items;
    public SimulatorListener listener;

    public SimulatorAdapter(List<SerializableBean> items) {
        this.items = items;
        // Every row uses this layout, so it must contain the title and lyt_parent views that the
        // holder looks up.
        layoutId = R.layout.item_level;
    }

    public interface SimulatorListener {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new SimulatorHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        SimulatorHolder simulatorHolder = (SimulatorHolder) holder;
        // Row 0 shows 1; the item's text and image are not drawn here.
        simulatorHolder.titleView.setText(String.valueOf(position + 1));
        // A new listener is made on every bind, so a recycled row gets the position it now shows.
        simulatorHolder.parentLayout.setOnClickListener(new SimulatorClickListener(SimulatorAdapter.this, position));
    }

    public final class SimulatorHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public View parentLayout;

        public SimulatorHolder(View v) {
            super(v);
            titleView = v.findViewById(R.id.title);
            parentLayout = v.findViewById(R.id.lyt_parent);
        }
    }
}
