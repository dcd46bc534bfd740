package ui;

import androidx.viewpager.widget.PagerAdapter;

import com.solnenor.t3lim_siya9a_coderoute.R;

import app.model.SerializableBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the sign items and the row layout id; the item count is the list size.
 */
public final class SignsAdapter extends PagerAdapter {
    public int layoutId;
    public List<SerializableBean> items;

    public SignsAdapter(final ArrayList<SerializableBean> itemsList) {
        this.items = itemsList;
        layoutId = R.layout.item_signs;
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
