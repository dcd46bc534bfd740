/*
 * On a simulator row click, when the owning SimulatorAdapter has a listener, opens that position's
 * detail through ActivitySimulator. It does so either after the ad manager shows an ad with a
 * SimulatorAction, or at once via openDetail. The listener is cast to SimulatorHolder, whose
 * simulator field is the activity.
 */
package ui;

import android.view.View;

import app.model.SerializableBean;
import app.ui.ClickCounter;
import app.ui.listeners.SimulatorAction;
import app.ui.listeners.SimulatorHolder;

import com.solnenor.t3lim_siya9a_coderoute.activity.ActivitySimulator;

public final class SimulatorClickListener implements View.OnClickListener {
    public final int position;
    public final SimulatorAdapter owner;

    public SimulatorClickListener(SimulatorAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        if (owner.listener != null) {
            SerializableBean bean = owner.items.get(position);
            // The listener must actually be a SimulatorHolder, or this cast throws
            // ClassCastException.
            SimulatorHolder handler = (SimulatorHolder) owner.listener;
            // every sixth click is routed through the ad manager first
            if (++ClickCounter.count % 6 == 0) {
                ActivitySimulator activity = handler.simulator;
                activity.adManager.show(activity, new SimulatorAction(handler, position));
            } else {
                // The zero-based position is passed unchanged, so the first row opens detail 0.
                ActivitySimulator.openDetail(handler.simulator, position);
            }
        }
    }
}
