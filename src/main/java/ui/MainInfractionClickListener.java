/*
 * On a row click, when the adapter has a listener, opens the infraction details for that position.
 * It goes either through the ad manager with an InfractionAction or straight to
 * openInfractionDetails. The listener is cast to InfractionHolder, whose infraction field is the
 * activity used on both paths.
 */
package ui;

import android.view.View;

import app.model.RecordInfo;
import app.ui.ClickCounter;
import app.ui.listeners.InfractionAction;
import app.ui.listeners.InfractionHolder;

import com.solnenor.t3lim_siya9a_coderoute.activity.ActivityInfraction;

public final class MainInfractionClickListener implements View.OnClickListener {
    public final int position;
    public final MainInfractionAdapter adapter;

    public MainInfractionClickListener(MainInfractionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        if (adapter.listener != null) {
            RecordInfo obj = adapter.items.get(position);
            // The listener must actually be an InfractionHolder, or this cast throws
            // ClassCastException.
            InfractionHolder handler = (InfractionHolder) adapter.listener;
            // every sixth click is routed through the ad manager first
            if (++ClickCounter.count % 6 == 0) {
                // The counter goes up on every click that reaches here; a click that takes it from
                // 5 to 6 lands on this path.
                ActivityInfraction activity = handler.infraction;
                activity.adManager.show(activity, new InfractionAction(handler, position));
            } else {
                ActivityInfraction.openInfractionDetails(handler.infraction, position);
            }
        }
    }
}
