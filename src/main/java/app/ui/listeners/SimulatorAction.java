/*
 * Completion callback that passes the holder's ActivitySimulator and the value fixed at
 * construction to ActivitySimulator.openDetail when onComplete runs.
 */
package app.ui.listeners;

import com.solnenor.t3lim_siya9a_coderoute.activity.ActivitySimulator;

import callback.OnCompleteListener;

public final class SimulatorAction implements OnCompleteListener {

    public final SimulatorHolder simulator;
    public final int value;

    public SimulatorAction(SimulatorHolder simulator, int value) {
        this.simulator = simulator;
        this.value = value;
    }

    @Override
    public final void onComplete() {
        ActivitySimulator.openDetail(simulator.simulator, value);
    }
}
