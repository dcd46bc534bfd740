/*
 * On a row click, when the adapter has a listener, opens the details for that position through
 * ActivityModawana. It does so either after the ad manager shows an ad with a ModawanaAction, or
 * directly. The listener is cast to ModawanaHolder, whose modawana field is the activity.
 */
package ui;

import android.view.View;

import app.model.StringPair;
import app.ui.ClickCounter;
import app.ui.listeners.ModawanaAction;
import app.ui.listeners.ModawanaHolder;

import com.solnenor.t3lim_siya9a_coderoute.activity.ActivityModawana;

public final class ModawanaClickListener implements View.OnClickListener {
    public final int position;
    public final ModawanaAdapter adapter;

    public ModawanaClickListener(ModawanaAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        if (adapter.listener != null) {
            StringPair o = adapter.items.get(position);
            // The listener must actually be a ModawanaHolder, or this cast throws
            // ClassCastException.
            ModawanaHolder handler = (ModawanaHolder) adapter.listener;
            // every sixth click is routed through the ad manager first
            if (++ClickCounter.count % 6 == 0) {
                ActivityModawana activity = handler.modawana;
                activity.adManager.show(activity, new ModawanaAction(handler, position));
            } else {
                // The direct path passes the zero-based position unchanged, so the first row gives
                // 0.
                ActivityModawana.openModawanaDetails(handler.modawana, position);
            }
        }
    }
}
