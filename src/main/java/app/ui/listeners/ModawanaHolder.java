/*
 * Carries the ActivityModawana as a ModawanaAdapter.ModawanaListener; ModawanaAction reads its
 * modawana field to open details.
 */
package app.ui.listeners;

import com.solnenor.t3lim_siya9a_coderoute.activity.ActivityModawana;

import ui.ModawanaAdapter;

public final class ModawanaHolder implements ModawanaAdapter.ModawanaListener {

    public final ActivityModawana modawana;

    public ModawanaHolder(ActivityModawana modawana) {
        this.modawana = modawana;

    }


}
