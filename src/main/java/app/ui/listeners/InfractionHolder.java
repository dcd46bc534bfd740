/*
 * Carries the ActivityInfraction as a MainInfractionAdapter.MainInfractionListener;
 * InfractionAction reads its infraction field when opening details.
 */
package app.ui.listeners;

import com.solnenor.t3lim_siya9a_coderoute.activity.ActivityInfraction;

import ui.MainInfractionAdapter;

public final class InfractionHolder implements MainInfractionAdapter.MainInfractionListener {

    public final ActivityInfraction infraction;

    public InfractionHolder(ActivityInfraction infraction) {
        this.infraction = infraction;

    }


}
