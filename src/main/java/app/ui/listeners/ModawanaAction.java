/*
 * Completion callback that passes the holder's ActivityModawana and the value fixed at
 * construction to ActivityModawana.openModawanaDetails.
 */
package app.ui.listeners;

import com.solnenor.t3lim_siya9a_coderoute.activity.ActivityModawana;

import callback.OnCompleteListener;

public final class ModawanaAction implements OnCompleteListener {

    public final ModawanaHolder modawana;
    public final int value;

    public ModawanaAction(ModawanaHolder modawana, int value) {
        this.modawana = modawana;
        this.value = value;
    }

    @Override
    public final void onComplete() {
        ActivityModawana.openModawanaDetails(modawana.modawana, value);
    }
}
