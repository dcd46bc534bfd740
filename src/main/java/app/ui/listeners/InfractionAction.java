/*
 * Completion callback that passes the holder's ActivityInfraction and the value fixed at
 * construction to ActivityInfraction.openInfractionDetails when onComplete runs.
 */
package app.ui.listeners;

import com.solnenor.t3lim_siya9a_coderoute.activity.ActivityInfraction;

import callback.OnCompleteListener;

public final class InfractionAction implements OnCompleteListener {

    public final InfractionHolder infraction;
    public final int value;

    public InfractionAction(InfractionHolder infraction, int value) {
        this.infraction = infraction;
        this.value = value;
    }

    @Override
    public final void onComplete() {
        ActivityInfraction.openInfractionDetails(infraction.infraction, value);
    }
}
