/*
 * Carries the ActivitySimulator as a SimulatorAdapter.SimulatorListener; SimulatorAction reads its
 * simulator field to open a detail.
 */
package app.ui.listeners;

import com.solnenor.t3lim_siya9a_coderoute.activity.ActivitySimulator;

import ui.SimulatorAdapter;

public final class SimulatorHolder implements SimulatorAdapter.SimulatorListener {

    public final ActivitySimulator simulator;

    public SimulatorHolder(ActivitySimulator simulator) {
        this.simulator = simulator;

    }


}
