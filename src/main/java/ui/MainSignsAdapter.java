/*
 * Binds TaggedRecord items into rows, each with a label title and an asset image loaded by Glide.
 * Each bind attaches a MainSignsClickListener for that position. Which screen a row opens depends
 * only on its position, as that listener decides.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.TaggedRecord;

import com.solnenor.t3lim_siya9a_coderoute.R;

import java.util.List;

public final class MainSignsAdapter extends RecyclerView.Adapter {
    public int layoutId;
    public List<TaggedRecord> items;
    public MainSignsListener listener;

    public MainSignsAdapter(List<TaggedRecord> items) {
        this.items = items;
        layoutId = R.layout.item_main_signs;
    }

    public interface MainSignsListener {
    }

    @Override
    public int getItemViewType(final int position) {
        // View type equals position, so a holder is only rebound at the row it was created for.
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
        return new MainSignsHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        MainSignsHolder mainSignsHolder = (MainSignsHolder) holder;
        mainSignsHolder.titleView.setText(items.get(position).label);
        com.bumptech.glide.Glide.with(mainSignsHolder.imageView).load("file:///android_asset/image/" + items.get(position).image).into(mainSignsHolder.imageView);
        // A new listener is made per bind with the position; a click does nothing unless the
        // adapter's listener field is set.
        mainSignsHolder.parentLayout.setOnClickListener(new MainSignsClickListener(MainSignsAdapter.this, position));
    }

    public final class MainSignsHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public ImageView imageView;
        public View parentLayout;

        public MainSignsHolder(View v) {
            super(v);
            titleView = v.findViewById(R.id.title);
            imageView = v.findViewById(R.id.image);
            parentLayout = v.findViewById(R.id.lyt_parent);
        }
    }
}
