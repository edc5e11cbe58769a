/*
 * Turns HTML into plain text with Android's Html parser, optionally dropping line breaks. Its own
 * log calls go to the WidgetCallbacks default methods through one shared instance.
 */
package unnamed;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

public final class HtmlUtils implements WidgetCallbacks {
    public static final int DEFAULT_FLAGS = 0;
    public static final HtmlUtils INSTANCE = new HtmlUtils();

    /**
     * Null or blank input gives an empty string. Otherwise the input comes back unchanged unless
     * parsing yields a non-blank SpannableStringBuilder, whose text replaces it. Without
     * keepLineBreaks, every newline and carriage return is removed, so "a<br>b" becomes "ab".
     */
    public final String toPlainText(String html, boolean keepLineBreaks) {
        if (html != null && !TextUtils2.isBlank(html)) {
            try {
                Spanned spanned = toSpanned(html);
                if (spanned instanceof SpannableStringBuilder) {
                    String text = ((SpannableStringBuilder) spanned).toString();
                    if (!TextUtils2.isBlank(text)) {
                        if (keepLineBreaks) {
                            html = text;
                        } else {
                            html = StringsJvm.replace(StringsJvm.replace(text, "\n", "", false, 4, null), "\r", "", false, 4, null);
                        }
                    }
                }
            } catch (Exception e) {
                // A parse failure is logged at debug level, and the raw HTML is returned.
                debug(e);
            }
            return html;
        }
        return "";
    }

    /**
     * When bit 2 of the mask is set, keepLineBreaks counts as omitted and becomes true.
     */
    public static String toPlainText$default(HtmlUtils htmlUtils, String str, boolean z, int i, Object obj) {
        return htmlUtils.toPlainText(str, (i & 2) != 0 ? true : z);
    }

    private HtmlUtils() {
    }

    public final Spanned toSpanned(String html) {
        // Flag 0 selects the legacy parsing mode.
        return Html.fromHtml(html, 0);
    }

    @Override
    public void error(Object message) {
        WidgetCallbacks.super.error(message);
    }

    @Override
    public void errorWithCause(Object message, Throwable e) {
        WidgetCallbacks.super.errorWithCause(message, e);
    }

    @Override
    public void verbose(Object message) {
        WidgetCallbacks.super.verbose(message);
    }

    @Override
    public void debug(Object message) {
        WidgetCallbacks.super.debug(message);
    }
}
