/*
 * Builds and shows a title-less, non-cancelable about dialog from the settings activity when the
 * bound view is clicked. It fills the version text through UiUtils.getVersionName, wires the rate
 * button to RateAppClickListener and wires the close button to CloseDialogClickListener.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.ui.UiUtils;

import com.solnenor.t3lim_siya9a_coderoute.R;
import com.solnenor.t3lim_siya9a_coderoute.activity.ActivitySettings;

public final class AboutDialogClickListener implements View.OnClickListener {

    public final ActivitySettings settings;

    /**
     * @param settings the parent settings activity
     */
    public AboutDialogClickListener(ActivitySettings settings) {
        this.settings = settings;
    }


    @Override
    public final void onClick(View v) {
        final Dialog aboutDialog = new Dialog(settings);
        aboutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        aboutDialog.setContentView(R.layout.dialog_about);
        // With cancel disabled, back presses and outside touches do not dismiss the dialog, so
        // bt_close is the way out.
        aboutDialog.setCancelable(false);
        WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
        // The attributes are copied before show() but written back after it, so the shown window
        // ends with wrap-content width and height.
        lWindowParams.copyFrom(aboutDialog.getWindow().getAttributes());
        lWindowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        TextView app_version = (TextView) aboutDialog.findViewById(R.id.tv_version);
        app_version.setText(UiUtils.getVersionName(settings));
        (aboutDialog.findViewById(R.id.bt_rate)).setOnClickListener(new RateAppClickListener(settings));
        (aboutDialog.findViewById(R.id.bt_close)).setOnClickListener(new CloseDialogClickListener(aboutDialog));
        aboutDialog.show();
        aboutDialog.getWindow().setAttributes(lWindowParams);
    }

}
