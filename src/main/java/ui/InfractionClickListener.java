/*
 * Click listener that holds an InfractionAdapter and a row position; on a click it reads that
 * row's item only when the adapter has a listener set.
 */
package ui;

import android.view.View;

import app.model.TextPair;

public final class InfractionClickListener implements View.OnClickListener {
    public final int position;
    public final InfractionAdapter adapter;

    public InfractionClickListener(InfractionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        if (adapter.listener != null) {
            TextPair o = adapter.items.get(position);
        }
    }
}
