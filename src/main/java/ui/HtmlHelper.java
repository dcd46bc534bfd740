/*
 * Turns an HTML string into styled text in legacy mode, a two-argument form Html offers only from
 * Android N.
 */
package ui;

import android.text.Html;
import android.text.Spanned;

public final class HtmlHelper {

    public static Spanned toSpanned(final String string) {
        return Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY);
    }
}
