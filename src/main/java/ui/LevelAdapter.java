/*
 * Shows a list of Label items as rows inflated from item_level, with each label's value as the
 * title. Each bind attaches a LevelClickListener for that position, which opens the quiz. The
 * listener field is read by that click listener.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Label;

import com.solnenor.t3lim_siya9a_coderoute.R;

import java.util.List;

public final class LevelAdapter extends RecyclerView.Adapter {
    public int layoutId;
    public List<Label> items;
    public LevelListener listener;

    public LevelAdapter(List<Label> items) {
        this.items = items;
        layoutId = R.layout.item_level;
    }

    public interface LevelListener {
    }

    @Override
    public int getItemViewType(final int position) {
        // View type equals position, so a holder is only reused for the row it was made for.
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
        return new LevelHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        LevelHolder levelHolder = (LevelHolder) holder;
        levelHolder.titleView.setText(items.get(position).value);
        // A fresh listener is attached on each bind with the current position; clicks do nothing
        // until the listener field is set.
        levelHolder.parentLayout.setOnClickListener(new LevelClickListener(LevelAdapter.this, position));
    }

    public final class LevelHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public View parentLayout;

        public LevelHolder(View v) {
            super(v);
            titleView = v.findViewById(R.id.title);
            parentLayout = v.findViewById(R.id.lyt_parent);
        }
    }
}
