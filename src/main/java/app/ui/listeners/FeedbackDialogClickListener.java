/*
 * Builds and shows a title-less, non-cancelable feedback dialog. Its cancel button closes it
 * through CancelDialogClickListener, and its submit button hands both text fields and the dialog
 * to SendMailClickListener, which sends the mail and dismisses the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.solnenor.t3lim_siya9a_coderoute.R;
import com.solnenor.t3lim_siya9a_coderoute.activity.ActivitySettings;

public final class FeedbackDialogClickListener implements View.OnClickListener {

    public final ActivitySettings settings;

    /**
     * @param settings the parent settings activity
     */
    public FeedbackDialogClickListener(ActivitySettings settings) {
        this.settings = settings;
    }


    @Override
    public final void onClick(View v) {
        final Dialog mailDialog = new Dialog(settings);
        mailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mailDialog.setContentView(R.layout.dialog_send_mail);
        // Outside touches and the back key cannot close the dialog, so cancel or a successful
        // submit are the only ways out.
        mailDialog.setCancelable(false);
        WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
        lWindowParams.copyFrom(mailDialog.getWindow().getAttributes());
        lWindowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The mail_sub field feeds the subject and mail_msg feeds the body; both must be non-empty
        // for SendMailClickListener to send.
        final EditText emailField = (EditText) mailDialog.findViewById(R.id.mail_sub);
        final EditText messageField = (EditText) mailDialog.findViewById(R.id.mail_msg);
        (mailDialog.findViewById(R.id.bt_cancel)).setOnClickListener(new CancelDialogClickListener(mailDialog));
        (mailDialog.findViewById(R.id.bt_submit)).setOnClickListener(
                new SendMailClickListener(settings, emailField, messageField, mailDialog));
        // The wrap-content size copied earlier is applied only after show().
        mailDialog.show();
        mailDialog.getWindow().setAttributes(lWindowParams);
    }
}
