/*
 * Lists StringPair items with the item_main_signs layout, showing each key as the title and hiding
 * the disableImg view. Each bind attaches a ModawanaClickListener for that position, which opens
 * the matching details.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.StringPair;

import com.solnenor.t3lim_siya9a_coderoute.R;

import java.util.List;

public final class ModawanaAdapter extends RecyclerView.Adapter {
    public int layoutId;
    public List<StringPair> items;
    public ModawanaListener listener;

    public ModawanaAdapter(List<StringPair> items) {
        this.items = items;
        // Shares its layout with MainSignsAdapter, so the holder's title and lyt_parent ids match
        // that layout, along with disableImg.
        layoutId = R.layout.item_main_signs;
    }

    public interface ModawanaListener {
    }

    @Override
    public int getItemViewType(final int position) {
        // Each position has its own view type, so holders are never swapped between rows.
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
        return new ModawanaHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ModawanaHolder modawanaHolder = (ModawanaHolder) holder;
        modawanaHolder.titleView.setText(items.get(position).key);
        // Hidden on every bind, so no row ever shows that view.
        modawanaHolder.disableImageView.setVisibility(View.GONE);
        modawanaHolder.parentLayout.setOnClickListener(new ModawanaClickListener(ModawanaAdapter.this, position));
    }

    public final class ModawanaHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public View disableImageView, parentLayout;

        public ModawanaHolder(View v) {
            super(v);
            titleView = v.findViewById(R.id.title);
            disableImageView = v.findViewById(R.id.disableImg);
            parentLayout = v.findViewById(R.id.lyt_parent);
        }
    }
}
