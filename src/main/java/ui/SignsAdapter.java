/*
 * Supplies pages to a ViewPager, each inflated from item_signs with its text and an asset image
 * loaded by Glide. The inflated view itself serves as the page's key object.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.solnenor.t3lim_siya9a_coderoute.R;

import app.model.SerializableBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One pager page per sign: its asset image and its text; the item count is the list size.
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

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // Inflated without attaching, then added to the container by hand, which instantiateItem
        // must do before returning.
        View v = LayoutInflater.from(container.getContext()).inflate(layoutId, container, false);
        ImageView imageView = v.findViewById(R.id.image);
        ((TextView) v.findViewById(R.id.text)).setText(items.get(position).text);
        Glide.with(imageView).load("file:///android_asset/image/" + items.get(position).image).into(imageView);
        container.addView(v);
        return v;
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        // instantiateItem returns the view as the key, so a page matches only its own view.
        return view == object;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        // Removing the view the pager hands back undoes the addView in instantiateItem.
        container.removeView((View) object);
    }
}
