/*
 * Gathers the app's article text helpers behind one shared instance. The companion's functions
 * forward to HtmlUtil or to that instance, so all callers share one behaviour.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import com.renvavel.feedme.bo.FeedConfig
import com.renvavel.feedme.entry.highlighter.Highlighter
import com.renvavel.utils.HtmlUtil
import com.renvavel.utils.StringUtils

/**
 * The text of articles as the lists, the sync and the AI summary use it: HTML turned into plain
 * text ([HtmlUtil]), summaries cut to a length ([StringUtils.getSummary]), titles and texts with
 * their HTML entities decoded where the feed's config asks for it.
 */
class TextFormatter private constructor() {

    /** The text as the feed shows it: entities decoded when the config's isDecodeHtml is 1. */
    fun format(text: String?, config: FeedConfig?): String? =
        StringUtils.htmlConvert(text, config?.isDecodeHtml == 1)

    /**
     * The text with each highlighter's word drawn in its colour (the highlighter list's rows), as
     * HighlightUtil.getHighlightString marks it: every match, case-insensitive unless the
     * highlighter is case-sensitive.
     */
    fun format(text: String, highlighters: List<Highlighter>): AnnotatedString = AnnotatedString(buildAnnotatedString {
        append(text)
        // Where matches overlap, later highlighters add their styles on top of earlier ones.
        for (highlighter in highlighters) {
            val word = highlighter.word
            // An empty word would match at every position without moving forward, so it is
            // skipped.
            if (word.isEmpty()) continue
            // ColorUtil picks the text colour from the highlighter's background colour.
            val style = SpanStyle(Color(ColorUtil.getTextColorBaseOnBg(highlighter.color)), background = Color(highlighter.color))
            // Example: "Apple apple" with "apple", case-insensitive, marks 0 to 5 and 6 to 11. The
            // search resumes after each match, so "aaa" with "aa" marks only 0 to 2.
            var index = text.indexOf(word, 0, !highlighter.caseSensitive)
            while (index != -1) {
                addStyle(style, index, index + word.length)
                index = text.indexOf(word, index + word.length, !highlighter.caseSensitive)
            }
        }
    })

    /** Plain text of at most maxLength characters, tags dropped; line breaks kept if includeBr. */
    fun truncate(text: String?, includeBr: Boolean, maxLength: Int): String? =
        StringUtils.getSummary(text, includeBr, maxLength)

    fun cleanText(html: String?): String = toPlainText(html)

    /**
     * Null counts as 0 characters.
     */
    fun countChars(text: String?): Int = text?.length ?: 0

    companion object {
        @JvmField
        val INSTANCE = TextFormatter()

        /** The plain text of an HTML text ("" for null). */
        fun format(text: String?): String? = HtmlUtil.fromHtml(text)

        /**
         * A null result from HtmlUtil becomes "", unlike format.
         */
        fun toPlainText(html: String?): String = HtmlUtil.fromHtml(html) ?: ""

        /**
         * Same as toSummary: both forward to truncate.
         */
        fun toPlainText(text: String?, includeBr: Boolean, maxLength: Int): String? =
            INSTANCE.truncate(text, includeBr, maxLength)

        fun toSummary(text: String?, includeBr: Boolean, maxLength: Int): String? =
            INSTANCE.truncate(text, includeBr, maxLength)

        fun countLength(text: String?): Int = INSTANCE.countChars(text)
    }
}
