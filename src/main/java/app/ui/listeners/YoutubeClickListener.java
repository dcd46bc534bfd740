/*
 * Opens the YouTube channel whose id is R.string.youtube, trying the YouTube app first and falling
 * back to any app that handles the web address.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.solnenor.t3lim_siya9a_coderoute.R;
import com.solnenor.t3lim_siya9a_coderoute.activity.ActivitySettings;

/**
 * YouTube channel link click handler.
 */
public final class YoutubeClickListener implements View.OnClickListener {

    public final ActivitySettings settings;

    /**
     * @param settings the parent settings activity
     */
    public YoutubeClickListener(ActivitySettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Restricting the package makes startActivity throw ActivityNotFoundException when
            // that app is absent.
            intent.setPackage("com.google.android.youtube");
            intent.setData(Uri.parse("https://www.youtube.com/channel/" + this.settings.getResources().getString(R.string.youtube)));
            settings.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.youtube.com/channel/" + this.settings.getResources().getString(R.string.youtube)));
            settings.startActivity(intent);
        }
    }

}
