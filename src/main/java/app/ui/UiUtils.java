/*
 * Static helpers for activities: they apply the stored night mode, colour the status bar and pick
 * its icon contrast, open a store page, show a custom toast for a fixed time, check connectivity,
 * build a version label, and rotate an arrow view. applyLightSystemUi calls applyStatusBarColor
 * before adjusting the status bar flags. appId is the only state kept between calls.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.solnenor.t3lim_siya9a_coderoute.R;

import androidx.appcompat.app.AppCompatDelegate;

public final class UiUtils {

    /** A value decoded from Base64 when the class is loaded. */
    public static String appId = new String(Base64.decode(
            "Y29tLnZlbm94LnQzbGltX3NpeWE5YV9jb2Rlcm91dGU="
            , Base64.DEFAULT));

    /**
     * Reads the "DarkTheme" int from the "SharedPref" file through a new PrefsApplication; an
     * unset value defaults to 0 (light), and a value outside 0–3 matches no case and leaves the
     * night mode unchanged.
     */
    public static void applyThemePreference(@NonNull final Context context) {
        /// Apply the editor chosen theme.
        switch (new PrefsApplication(context).prefs.getInt("DarkTheme", 0)) {
            case 0 : {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            }
            case 1 : {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            }
            case 2 : {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_TIME);
                break;
            }
            case 3 : {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
            }
        }
    }

    /**
     * Night mode comes from the activity's current configuration, not from the stored preference.
     */
    public static void applyLightSystemUi(@NonNull final Activity activity) {
        /// Light system UI status.
        final boolean isNightMode = (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        // The status bar colour is applied first; the flag changes below then only decide the icon
        // contrast.
        applyStatusBarColor(activity);

        // check if night mode is enabled.
        if (isNightMode) {
            // In night mode the light-status-bar flag is cleared on the decor view so the status
            // bar icons draw light.
            int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
            activity.getWindow().getDecorView().setSystemUiVisibility(flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // In day mode on API 23 and up the flag is set on the content view so the icons draw
            // dark; below API 23 nothing more changes.
            View view = activity.findViewById(android.R.id.content);
            view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void openPlayStore(@NonNull final Activity activityContext, @NonNull final String appId) {
        // The market scheme is tried first; if no activity handles it, the web store page opens
        // instead, and a failure of that fallback is not caught.
        final Uri uri = Uri.parse("market://details?id=" + appId);
        final Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            activityContext.startActivity(goToMarket);

        } catch (final ActivityNotFoundException e) {
            activityContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appId)));
        }
    }

    public static void showToast(@NonNull final Activity activityContext, @NonNull final String message) {
        final LayoutInflater inflater = activityContext.getLayoutInflater();
        // We inflate the layout into a view to be put into a toast.
        final View layout = inflater.inflate(R.layout.toast_custom, (ViewGroup) activityContext.findViewById(R.id.custom_toast_layout_id));
        ((TextView) layout.findViewById(R.id.text)).setText(message);

        // The toast shows the inflated custom layout instead of the default toast text view.
        final Toast toast = new Toast(activityContext);
        toast.setView(layout);

        // Set the toast and duration.
        final int toastDurationInMiliSeconds = 1500;
        CountDownTimer toastCountDown;
        // With a 1500 ms count and 1000 ms ticks, onTick re-shows the toast while the count runs
        // and onFinish cancels it, so it disappears about 1.5 s after start.
        toastCountDown = new CountDownTimer(toastDurationInMiliSeconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                toast.show();
            }

            @Override
            public void onFinish() {
                toast.cancel();
            }
        };

        // Show the toast and starts the countdown.
        toast.show();
        toastCountDown.start();
    }

    /**
     * @param context a reference to the current context.
     *
     * @return {@code true} if network is connected, {@code false} otherwise.
     */
    public static boolean isNetworkConnected(@NonNull final Context context) {

        // check if network connection is available.
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when there is no default network, which gives false.
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return (info != null && info.isConnected());
    }

    /** Gets the app version label. */
    public static String getVersionName(final Activity activityContext) {
        // The label is the localized version resource followed by a fixed version number.
        return activityContext.getResources().getString(R.string.version) + " 3.0.2";
    }

    public static void applyStatusBarColor(@NonNull final Activity activity) {
        /// Apply the color to the status bar.
        Window window = activity.getWindow();
        // Drawing the system bar backgrounds is needed for setStatusBarColor to take effect, and
        // translucent status is cleared so it does not override the colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(activity.getResources().getColor(R.color.colorBackground));
    }

    // rotates the arrow.
    public static void rotateArrow(@NonNull final View view, boolean isExpanded, boolean isAnimated) {
        // Rotation is absolute (180 when expanded, 0 when collapsed), so repeating a call in the
        // same state changes nothing visible; a duration of 0 jumps straight to the end angle.
        if (isExpanded) {
            view.animate()
                    .setDuration(isAnimated ? 200 : 0)
                    .rotation(180);

        } else {
            view.animate()
                    .setDuration(isAnimated ? 200 : 0)
                    .rotation(0);
        }
    }
}
