/*
 * Opens this app's Play Store listing, using its own package name, when a network connection is
 * reported; without one it shows the noCnx toast, the same logic as RateAppClickListener.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.UiUtils;

import com.solnenor.t3lim_siya9a_coderoute.R;
import com.solnenor.t3lim_siya9a_coderoute.activity.ActivitySettings;

public final class StoreLinkClickListener implements View.OnClickListener {

    public final ActivitySettings settings;

    public StoreLinkClickListener(ActivitySettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(View v) {
        if (UiUtils.isNetworkConnected(settings.getApplication()))
            UiUtils.openPlayStore(settings,
                    settings.getPackageName());
        else
            UiUtils.showToast(settings, settings.getResources()
                    .getString(R.string.noCnx));
    }
}
