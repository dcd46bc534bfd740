package ui;

import android.view.View;

import app.model.StringPair;
import app.ui.ClickCounter;
import app.ui.listeners.ModawanaAction;
import app.ui.listeners.ModawanaHandler;

import com.solnenor.t3lim_siya9a_coderoute.activity.ActivityModawana;

/**
 * Opens a code section entry; every sixth click shows an ad first and hands the open to
 * ModawanaAction.
 */
public final class ModawanaClickListener implements View.OnClickListener {
    public final int position;
    public final ModawanaAdapter adapter;

    public ModawanaClickListener(ModawanaAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        // Without a listener nothing opens, and the click counter is not incremented either.
        if (adapter.listener != null) {
            StringPair o = adapter.items.get(position);
            // The listener must actually be a ModawanaHandler, or this cast throws
            // ClassCastException.
            ModawanaHandler handler = (ModawanaHandler) adapter.listener;
            // every sixth click is routed through the ad manager first
            if (++ClickCounter.count % 6 == 0) {
                ActivityModawana activity = handler.activity;
                activity.adManager.show(activity, new ModawanaAction(handler, position));
            } else {
                ActivityModawana.openItem(handler.activity, position);
            }
        }
    }
}
