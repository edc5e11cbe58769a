/*
 * Span helpers for text layout. One comparator orders ine ranges by length. One test returns true
 * for a nonzero value only when certain span classes or paint letter spacing are present. One
 * filter drops every CharacterStyle span that does not affect metrics. needsLetterSpacingFix and
 * stripCharacterStyles simply delegate to the test and the filter.
 */
package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

import java.util.Comparator;

public final class SpanUtils {
    public static final boolean ENABLED = true;
    public static final Comparator<ine> SPAN_COMPARATOR = SpanUtils::compareSpanLength;

    // Orders ranges by their length (end - start)
    public static int compareSpanLength(ine first, ine second) {
        // Shorter ranges sort first: 10−4 = 6 against 9−1 = 8 gives −2.
        return (first.g() - first.f()) - (second.g() - second.f());
    }

    public static final Comparator getSpanComparator() {
        return SPAN_COMPARATOR;
    }

    public static final boolean isEnabled() {
        return ENABLED;
    }

    public static final boolean needsLetterSpacingFix(float value, CharSequence text, TextPaint textPaint) {
        return hasLetterSpacingOrSpans(value, text, textPaint);
    }

    public static final CharSequence stripCharacterStyles(CharSequence text) {
        return SpanUtils.removeNonMetricSpans(text);
    }

    public static void preload() {
    }

    public static final boolean hasLetterSpacingOrSpans(float value, CharSequence text, TextPaint textPaint) {
        // A zero value returns false before the text or paint is read.
        if (value == 0.0f) {
            return false;
        }
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            // Either span class, as reported by xrr.a, gives true without consulting the paint.
            if (xrr.a(spanned, vjg.class) || xrr.a(spanned, ujg.class)) {
                return true;
            }
        }
        return textPaint.getLetterSpacing() != 0.0f;
    }

    public static final CharSequence removeNonMetricSpans(CharSequence text) {
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            if (xrr.a(spanned, CharacterStyle.class)) {
                CharSequence charSequence = text;
                SpannableString output = null;
                CharacterStyle[] spans = spanned.getSpans(0, charSequence.length(), CharacterStyle.class);
                if (spans == null || spans.length == 0) {
                    return text;
                }
                for (CharacterStyle s : spans) {
                    // MetricAffectingSpan instances are kept; every other CharacterStyle is
                    // removed from the copy.
                    if (!(s instanceof MetricAffectingSpan)) {
                        if (output == null) {
                            // The copy is made on the first span to remove, so the caller's text
                            // is never changed, and input whose spans all affect metrics comes
                            // back as the same object.
                            output = new SpannableString(text);
                        }
                        output.removeSpan(s);
                    }
                }
                if (output != null) {
                    return output;
                }
                return text;
            }
        }
        return text;
    }
}
