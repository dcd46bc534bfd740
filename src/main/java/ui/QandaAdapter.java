/*
 * Shows numbered question-and-answer rows: each FlaggedPair gives a title from host and an HTML
 * body from path. Its secure flag records whether the body is expanded. The expand button flips
 * that flag, animates the body open or shut, and rotates the arrow. Binding restores the body's
 * visibility and the arrow from the flag, so the state survives recycling.
 */
package ui;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.FlaggedPair;
import app.ui.CollapseAnimation;
import app.ui.ExpandAnimation;
import app.ui.UiUtils;

import com.solnenor.t3lim_siya9a_coderoute.R;

import java.util.ArrayList;
import java.util.List;

public final class QandaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<FlaggedPair> items;

    public QandaAdapter(ArrayList<FlaggedPair> itemsList) {
        // The list is stored as given; expanded flags are written back into these same items.
        items = itemsList;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qanda, parent, false);
        return new QandaHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // onCreateViewHolder only creates QandaHolder, so this check always passes.
        if (holder instanceof QandaHolder) {
            final QandaHolder qandaHolder = (QandaHolder) holder;
            final FlaggedPair pair = items.get(position);
            // Row numbers are one-based: position 0 shows "1".
            qandaHolder.idView.setText(Integer.toString(position + 1));
            qandaHolder.titleView.setText(pair.host);
            // The two-argument fromHtml behind HtmlHelper needs Android N; older versions use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                qandaHolder.bodyView.setText(HtmlHelper.toSpanned(pair.path));
            else
                qandaHolder.bodyView.setText(Html.fromHtml(pair.path));
            qandaHolder.expandButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The flag is read at click time, not at bind time, so repeated clicks
                    // alternate between expand and collapse.
                    boolean prev = pair.secure;
                    boolean set = !prev;
                    final View view = qandaHolder.expandLayout;
                    UiUtils.rotateArrow(
                            v, set, true
                    );
                    if (set) {
                        // The body is measured at full height before its height is set to 0 and it
                        // is made visible, so the expand animation grows from zero to that
                        // measured height.
                        view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        final int height = view.getMeasuredHeight();
                        view.getLayoutParams().height = 0;
                        view.setVisibility(View.VISIBLE);
                        final Animation animation = new ExpandAnimation(view, height);
                        // Duration is the height in dp, used as milliseconds: 300 px at density
                        // 2.0 gives 150 ms.
                        final int density = (int) (height / view.getContext().getResources()
                                .getDisplayMetrics().density);
                        animation.setDuration(density);
                        view.startAnimation(animation);
                        view.startAnimation(animation);
                    } else {
                        // Collapse starts from the last measured height of the body view.
                        final int height = view.getMeasuredHeight();
                        final Animation animation = new CollapseAnimation(view, height);
                        final int density = (int) (height / view.getContext().getResources()
                                .getDisplayMetrics().density);
                        animation.setDuration(density);
                        view.startAnimation(animation);
                    }
                    // This is the same object as pair, so the new flag is what the next bind
                    // reads.
                    items.get(position).secure = set;
                }
            });

            // On each bind, visibility and the arrow follow the stored flag, so a recycled holder
            // shows this row's state, not the state of the row it last held.
            if (pair.secure)
                qandaHolder.expandLayout.setVisibility(View.VISIBLE);
            else
                qandaHolder.expandLayout.setVisibility(View.GONE);
            boolean set = pair.secure;
            UiUtils.rotateArrow(
                    qandaHolder.expandButton, set, false
            );
        }
    }

    public final class QandaHolder extends RecyclerView.ViewHolder {

        public TextView idView, titleView, bodyView;
        public ImageButton expandButton;
        public View expandLayout, parentLayout;

        public QandaHolder(View v) {
            super(v);
            idView = v.findViewById(R.id.id);
            titleView = v.findViewById(R.id.title);
            bodyView = v.findViewById(R.id.body);
            expandButton = v.findViewById(R.id.bt_expand);
            expandLayout = v.findViewById(R.id.lyt_expand);
            parentLayout = v.findViewById(R.id.lyt_parent);
        }
    }
}
