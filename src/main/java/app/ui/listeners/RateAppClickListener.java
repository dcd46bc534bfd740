/*
 * Opens this app's own Play Store listing when a network connection is reported, and otherwise
 * shows the noCnx toast.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.UiUtils;

import com.solnenor.t3lim_siya9a_coderoute.R;
import com.solnenor.t3lim_siya9a_coderoute.activity.ActivitySettings;

public final class RateAppClickListener implements View.OnClickListener {

    public final ActivitySettings settings;

    /**
     * @param settings the parent settings activity
     */
    public RateAppClickListener(ActivitySettings settings) {
        this.settings = settings;
    }


    @Override
    public final void onClick(View v) {
        // The package name from getPackageName is passed as the store id, so the listing opened
        // matches the running app's package.
        if (UiUtils.isNetworkConnected(settings.getApplication()))
            UiUtils.openPlayStore(settings,
                    settings.getPackageName());
        else
            UiUtils.showToast(settings, settings.getResources()
                    .getString(R.string.noCnx));
    }
}
