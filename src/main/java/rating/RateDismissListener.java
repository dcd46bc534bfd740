package rating;

import android.content.DialogInterface;

/**
 * Forgets the dialog once it is gone, so the next due start can show a new one.
 */
public final class RateDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Runs however the dialog closes, whether by a button or by cancelling.
        RatePrompt.dialogRef = null;
    }
}
