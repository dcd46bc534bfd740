/*
 * Shares a plain-text invitation containing this app's Play Store link through a chooser when a
 * network connection is reported, and otherwise shows the noCnx toast.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.ui.UiUtils;

import com.solnenor.t3lim_siya9a_coderoute.R;
import com.solnenor.t3lim_siya9a_coderoute.activity.ActivitySettings;

/**
 * Share-app click handler. Shows a no-connection message when offline.
 */
public final class ShareAppClickListener implements View.OnClickListener {

    public final ActivitySettings settings;

    /**
     * @param settings the parent settings activity
     */
    public ShareAppClickListener(ActivitySettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(View v) {
        if (UiUtils.isNetworkConnected(settings.getApplication())) {
            String dd = "";
            // The text is R.string.ShareAppTxt, a space and a fixed line, a blank line, then the
            // store URL; for package a.b the URL ends in details?id=a.b.
            dd = dd.concat(
                    settings.getResources().getString(R.string.ShareAppTxt))
                    .concat(" \u062d\u0645\u0644 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0645\u062c\u0627\u0646\u0627\u064b \u0627\u0644\u0622\u0646 \n\n")
                    .concat("http://play.google.com/store/apps/details?id=" + settings.getPackageName());

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // The subject extra carries the app name, which receiving apps that use a subject,
            // such as mail clients, show as the title.
            shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                    settings.getString(R.string.app_name));
            shareIntent.putExtra(Intent.EXTRA_TEXT, dd);
            settings.startActivity(Intent.createChooser(shareIntent,
                    "Share Using"));
        } else
            UiUtils.showToast(settings, settings.getResources()
                    .getString(R.string.noCnx));
    }
}
