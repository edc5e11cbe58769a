package unnamed

import com.renvavel.feedme.bo.FeedConfig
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

    /** Plain text of at most maxLength characters, tags dropped; line breaks kept if includeBr. */
    fun truncate(text: String?, includeBr: Boolean, maxLength: Int): String? =
        StringUtils.getSummary(text, includeBr, maxLength)

    fun cleanText(html: String?): String = toPlainText(html)

    fun countChars(text: String?): Int = text?.length ?: 0

    companion object {
        @JvmField
        val INSTANCE = TextFormatter()

        /** The plain text of an HTML text ("" for null). */
        fun format(text: String?): String? = HtmlUtil.fromHtml(text)

        fun toPlainText(html: String?): String = HtmlUtil.fromHtml(html) ?: ""

        fun toPlainText(text: String?, includeBr: Boolean, maxLength: Int): String? =
            INSTANCE.truncate(text, includeBr, maxLength)

        fun toSummary(text: String?, includeBr: Boolean, maxLength: Int): String? =
            INSTANCE.truncate(text, includeBr, maxLength)

        fun countLength(text: String?): Int = INSTANCE.countChars(text)
    }
}
