package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.solnenor.t3lim_siya9a_coderoute.R;
import com.solnenor.t3lim_siya9a_coderoute.activity.ActivitySettings;

/**
 * Facebook page click handler.
 */
public final class FacebookClickListener implements View.OnClickListener {

    public final ActivitySettings settings;

    /**
     * @param settings the parent settings activity
     */
    public FacebookClickListener(ActivitySettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(View v) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("fb://page/"
                            + this.settings.getResources().getString(R.string.facebook)));
            settings.startActivity(intent);
        } catch (Exception e) {
            // The fallback uses the same resource id on the web host.
            Intent i = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://www.facebook.com/"
                            + this.settings.getResources().getString(R.string.facebook)));
            settings.startActivity(i);
        }
    }
}
