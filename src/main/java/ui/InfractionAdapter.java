/*
 * Binds a list of TextPair items into rows inflated from item_infraction, showing first as a title
 * and second as points text. Each row's parent layout gets a click listener that carries the row's
 * position.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.TextPair;

import com.solnenor.t3lim_siya9a_coderoute.R;

import java.util.List;

public final class InfractionAdapter extends RecyclerView.Adapter {
    public int layoutId;
    public List<TextPair> items;
    public InfractionListener listener;

    public InfractionAdapter(List<TextPair> items) {
        this.items = items;
        layoutId = R.layout.item_infraction;
    }

    public interface InfractionListener {
    }

    @Override
    public int getItemViewType(final int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new InfractionHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        InfractionHolder infractionHolder = (InfractionHolder) holder;
        infractionHolder.titleView.setText(items.get(position).first);
        // second is converted with String.valueOf before display, so a value that is not a string
        // still shows as text.
        infractionHolder.pointsView.setText(String.valueOf(items.get(position).second));
        // A new listener is made on each bind, holding this adapter and the bound position rather
        // than the item itself.
        infractionHolder.parentLayout.setOnClickListener(new InfractionClickListener(InfractionAdapter.this, position));
    }

    public final class InfractionHolder extends RecyclerView.ViewHolder {

        public TextView titleView, pointsView;
        public View parentLayout;

        /**
         * The holder looks up its three views by id once, when it is created, and binding reuses
         * them.
         */
        public InfractionHolder(View v) {
            super(v);
            titleView = v.findViewById(R.id.text);
            pointsView = v.findViewById(R.id.point);
            parentLayout = v.findViewById(R.id.lyt_parent);
        }
    }
}
