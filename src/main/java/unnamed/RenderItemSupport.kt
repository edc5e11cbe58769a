/*
 * Small helpers for the article list: a page counter, a highlighter that builds an
 * AnnotatedString, and an extractor of image addresses. Only Pagination keeps state between calls;
 * its page starts at 1 and returns to 1 on reset.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import com.renvavel.feedme.entry.highlighter.Highlighter

/** A text as the article rows draw it (title, summary), with its highlighted words. */
typealias TextContent = AnnotatedString

/** A repository of the screens' data (marker). */
interface Repository

/** The page of the article list loaded last, counting from 1. */
class Pagination {
    private var page = 1

    fun currentPage(): Int = page

    fun setPage(page: Int) {
        this.page = page
    }

    fun reset() = setPage(1)
}

/** The words of the enabled highlighters (Highlighter), drawn in their colours and bold wherever they occur. */
object Highlighting {
    fun highlight(text: String?, highlighters: List<Highlighter>): AnnotatedString = buildAnnotatedString {
        val plain = text.orEmpty()
        append(plain)
        // Each enabled highlighter adds its own spans over the same text, so where two words
        // overlap both styles are applied.
        for (highlighter in highlighters) {
            if (!highlighter.enable || highlighter.word.isBlank()) continue
            // Matching ignores case unless the highlighter is case-sensitive. Each search resumes
            // after the end of the last match, so matches of one word never overlap: "cat" in "Cat
            // catalog" styles 0..3 and 4..7.
            var index = plain.indexOf(highlighter.word, 0, !highlighter.caseSensitive)
            while (index >= 0) {
                addStyle(SpanStyle(color = Color(highlighter.color), fontWeight = FontWeight.Bold), index, index + highlighter.word.length)
                index = plain.indexOf(highlighter.word, index + highlighter.word.length, !highlighter.caseSensitive)
            }
        }
    }
}

/** The image addresses of an article's HTML (its img tags' src, as the built page holds them), in their order. */
object ImageUrlExtractor {
    /**
     * A null html gives an empty list, and inline data: images are left out. Each address is the
     * regex's first group exactly as written.
     */
    fun extract(html: String?): List<String> =
        VisualParser.IMG.findAll(html ?: return emptyList()).map { it.groupValues[1] }.filterNot { it.startsWith("data:") }.toList()
}
