/*
 * On a click, opens a modal dialog that shows the HTML description of the clicked row from the
 * adapter's item list. The dialog's rating view closes it through DismissClickListener.
 */
package ui;

import android.app.Dialog;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solnenor.t3lim_siya9a_coderoute.R;

public final class InfoDialogClickListener implements View.OnClickListener {
    public final int position;
    public final MainInfractionAdapter adapter;

    public InfoDialogClickListener(MainInfractionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        // custom dialog
        final Dialog dialog = new Dialog(adapter.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialogs_info);
        // Not cancelable, so the back key and outside taps leave the dialog open; the rating
        // view's listener is the only way out.
        dialog.setCancelable(false);
        // Copies the window's current attributes and sets width and height to wrap content; they
        // are applied only after show.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        TextView textView;
        Spanned spanned;
        // HtmlHelper's two-argument fromHtml exists only from Android N, so older versions fall
        // back to the one-argument form; both branches look up the same text view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView = (TextView) dialog.findViewById(R.id.text);
            spanned = HtmlHelper.toSpanned(adapter.items.get(position).description);
        } else {
            textView = (TextView) dialog.findViewById(R.id.text);
            spanned = Html.fromHtml(adapter.items.get(position).description);
        }
        textView.setText(spanned);

        dialog.findViewById(R.id.rating).setOnClickListener(new DismissClickListener(dialog));

        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }
}
