/*
 * Collects the feedback dialog's subject and message and appends a footer with Android, app and
 * device details. It then hands the mail to an email app through a chooser and dismisses the
 * dialog only when the mail was sent.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.EditText;

import app.ui.UiUtils;

import com.solnenor.t3lim_siya9a_coderoute.R;
import com.solnenor.t3lim_siya9a_coderoute.activity.ActivitySettings;

/**
 * Email-feedback submit handler.
 */
public final class SendMailClickListener implements View.OnClickListener {

    public final ActivitySettings settings;
    public final EditText emailField;
    public final EditText messageField;
    public final Dialog dialog;

    public SendMailClickListener(ActivitySettings settings, EditText emailField,
                                 EditText messageField, Dialog dialog) {
        this.settings = settings;
        this.emailField = emailField;
        this.messageField = messageField;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The recipient is fixed by R.string.Email; emailField supplies the subject, not an
        // address.
        String emailAddress = settings.getResources().getString(R.string.Email);
        String emailSubject = emailField.getText().toString();
        String emailMessage = messageField.getText().toString();
        String additionalEmailMsgPart = null;

        try {
            // The package lookup is needed only for versionName; if it throws
            // NameNotFoundException, the footer assignment is skipped.
            PackageInfo packageInfo = settings.getPackageManager()
                    .getPackageInfo(settings.getPackageName(), 0);
            // The footer starts after a blank line and a rule, then lists one detail per line, for
            // example Android Version : 13 followed by the app version, Build.BRAND and
            // Build.MODEL.
            additionalEmailMsgPart = "\n\n________________________\n "
                    + settings.getResources().getString(R.string.nb)
                    + " \n Android Version : "
                    + Build.VERSION.RELEASE
                    + "\n App Version: "
                    + packageInfo.versionName
                    + "\n Device Brand: "
                    + Build.BRAND
                    + "\n Device Model: "
                    + Build.MODEL
                    + "\n App Name: "
                    + settings.getResources().getString(R.string.app_name);
        } catch (PackageManager.NameNotFoundException e) {
            // ignore
        }

        // Both fields must be non-empty: a subject "Bug" with an empty message gives the isEmpty
        // toast, sends nothing and leaves the dialog open with the text kept.
        if (!emailSubject.isEmpty() && !emailMessage.isEmpty()) {
            final Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.putExtra(Intent.EXTRA_EMAIL,
                    new String[]{emailAddress});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
            emailIntent.putExtra(Intent.EXTRA_TEXT, emailMessage
                    + additionalEmailMsgPart);
            // The message/rfc822 type limits the chooser to apps that handle email messages.
            emailIntent.setType("message/rfc822");
            settings.startActivity(Intent.createChooser(emailIntent,
                    "Choose an email client"));
            // Dismissal follows the chooser launch, so the dialog closes only on the send path.
            dialog.dismiss();
        } else {
            UiUtils.showToast(settings,
                    settings.getResources().getString(R.string.isEmpty));
        }
    }
}
