/*
 * Lists quiz results from a list of Booleans, one numbered row per question. A row shows a check
 * icon for TRUE and an uncheck icon otherwise. Each bind attaches a ResultClickListener that
 * carries the row position.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.t3lim_siya9a_coderoute.R;

import java.util.ArrayList;

public final class ResultAdapter extends RecyclerView.Adapter {
    public int layoutId;
    public ArrayList<Boolean> checks;
    public ResultListener listener;

    public ResultAdapter(ArrayList<Boolean> checks) {
        this.checks = checks;
        layoutId = R.layout.item_result;
    }

    public interface ResultListener {
    }

    @Override
    public int getItemViewType(final int position) {
        // View type equals position, so each holder stays tied to a single row.
        return position;
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return checks.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ResultHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ResultHolder resultHolder = (ResultHolder) holder;

        Boolean value = checks.get(position);
        // Evaluated left to right, position + 1 is added as ints before becoming text: position 4
        // shows "5".
        resultHolder.numberView.setText(position + 1 + "");
        // Compared by identity with Boolean.TRUE; a FALSE or null entry shows the uncheck icon.
        if (value == Boolean.TRUE)
            resultHolder.checkImage.setImageResource(R.drawable.ic_check);
        else
            resultHolder.checkImage.setImageResource(R.drawable.ic_uncheck);

        // A new listener per bind captures the position; clicks act only once the adapter's
        // listener is set.
        resultHolder.parentLayout.setOnClickListener(new ResultClickListener(ResultAdapter.this, position));
    }

    public final class ResultHolder extends RecyclerView.ViewHolder {

        public TextView numberView;
        public ImageView checkImage;
        public View parentLayout;

        public ResultHolder(View v) {
            super(v);
            numberView = v.findViewById(R.id.text);
            checkImage = v.findViewById(R.id.image);
            parentLayout = v.findViewById(R.id.lyt_parent);
        }
    }
}
