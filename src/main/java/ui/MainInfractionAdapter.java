/*
 * Binds RecordInfo items into rows, each with a name, an image loaded by Glide from the app's
 * asset image folder, and an arrow button. The arrow opens an info dialog with the item's
 * description. The row body goes through MainInfractionClickListener. Both listeners read the
 * adapter's context, items and listener fields.
 */
package ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.RecordInfo;

import com.solnenor.t3lim_siya9a_coderoute.R;

import java.util.List;

public final class MainInfractionAdapter extends RecyclerView.Adapter {
    /**
     * Kept because InfoDialogClickListener builds its dialog from this context.
     */
    public Context context;
    public int layoutId;
    public List<RecordInfo> items;
    public MainInfractionListener listener;

    public MainInfractionAdapter(Context context, List<RecordInfo> items) {
        this.context = context;
        this.items = items;
        layoutId = R.layout.item_main_infraction;
    }

    public interface MainInfractionListener {
    }

    @Override
    public int getItemViewType(final int position) {
        // Since view type is the position, the holder made for position 3 or 4 is only rebound at
        // that position, so the arrow hidden there never carries over to other rows.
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
        return new MainInfractionHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        MainInfractionHolder mainInfractionHolder = (MainInfractionHolder) holder;
        mainInfractionHolder.titleView.setText(items.get(position).name);

        // Rows at positions 3 and 4 get no visible arrow and so no info dialog; the arrow is only
        // ever hidden here, never shown again.
        if (position == 3 || position == 4) mainInfractionHolder.arrowButton.setVisibility(View.GONE);

        com.bumptech.glide.Glide.with(mainInfractionHolder.imageView).load("file:///android_asset/image/" + items.get(position).imageName).into(mainInfractionHolder.imageView);
        mainInfractionHolder.arrowButton.setOnClickListener(new InfoDialogClickListener(MainInfractionAdapter.this, position));
        mainInfractionHolder.parentLayout.setOnClickListener(new MainInfractionClickListener(MainInfractionAdapter.this, position));
    }

    public final class MainInfractionHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public ImageView imageView;
        public ImageButton arrowButton;
        public View parentLayout;

        public MainInfractionHolder(View v) {
            super(v);
            titleView = v.findViewById(R.id.text);
            imageView = v.findViewById(R.id.image);
            arrowButton = v.findViewById(R.id.arrow);
            parentLayout = v.findViewById(R.id.lyt_parent);
        }
    }
}
