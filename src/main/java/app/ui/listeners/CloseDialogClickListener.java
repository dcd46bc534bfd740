/*
 * Dismisses the dialog given at construction whenever the bound view is clicked;
 * AboutDialogClickListener uses it for its close button.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Generic dialog click handler.
 */
public final class CloseDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public CloseDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
