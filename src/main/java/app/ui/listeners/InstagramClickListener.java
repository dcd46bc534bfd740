/*
 * Opens the Instagram profile named by R.string.instagram, first in the Instagram app and
 * otherwise in whatever app handles the plain web address.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.solnenor.t3lim_siya9a_coderoute.R;
import com.solnenor.t3lim_siya9a_coderoute.activity.ActivitySettings;

/**
 * Instagram profile click handler.
 */
public final class InstagramClickListener implements View.OnClickListener {

    public final ActivitySettings settings;

    /**
     * @param settings the parent settings activity
     */
    public InstagramClickListener(ActivitySettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {
        Uri uri = Uri.parse("https://www.instagram.com/"
                + this.settings.getResources().getString(R.string.instagram));

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Pinning the package makes startActivity throw ActivityNotFoundException when that app is
        // not installed, and that exception triggers the fallback.
        intent.setPackage("com.instagram.android");

        try {
            settings.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            settings.startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.instagram.com/"
                            + this.settings.getResources().getString(R.string.instagram))));
        }
    }
}
