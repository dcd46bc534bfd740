package app.ui;

import android.text.Html;
import android.text.Spanned;

/**
 * A utility class to turn HTML text into styled text.
 */
public final class HtmlUtils {

    /**
     * Compact mode separates block elements with single line breaks.
     */
    public static Spanned fromHtml(final String source) {
        return Html.fromHtml(source, Html.FROM_HTML_MODE_COMPACT);
    }

}
