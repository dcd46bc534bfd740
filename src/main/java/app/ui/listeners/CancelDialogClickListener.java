/*
 * Dismisses the dialog given at construction on any click; FeedbackDialogClickListener attaches it
 * to the feedback dialog's cancel button.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class CancelDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public CancelDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        dialog.dismiss();

    }
}
