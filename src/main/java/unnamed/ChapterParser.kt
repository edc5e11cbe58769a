/*
 * Lines that LINE does not match are dropped silently, so text with no times gives an empty list,
 * not null.
 */
package unnamed

import com.renvavel.utils.PodcastUtil

/**
 * Chapters written in an episode's show notes, one a line: a time ([h:]mm:ss, perhaps in brackets)
 * and the chapter's title, e.g. "00:00 Intro" or "[1:02:03] - Questions". HTML tags end lines.
 */
object ChapterParser {

    /**
     * Hours and minutes take one or two digits, but seconds must be 00 to 59. Group 1 is the time,
     * and group 2 is the title after an optional dash, en dash or colon.
     */
    private val LINE = Regex("""^[\[(]?((?:\d{1,2}:)?\d{1,2}:[0-5]\d)[\])]?\s*[-–:]?\s*(.*)$""")

    /** The chapters in the order of the text; null for no text. */
    @JvmStatic
    fun parse(text: String?): List<Chapter>? {
        if (text == null) return null
        return text.replace(Regex("<[^>]*>"), "\n").lines().mapNotNull { line ->
            LINE.find(line.trim())?.let { Chapter(PodcastUtil.stringToMsec(it.groupValues[1]).toLong(), it.groupValues[2].trim()) }
        }
    }
}
