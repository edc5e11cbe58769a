/*
 * Returns the HTML of the article in a page, using the feed's selector when it finds something and
 * the text parser otherwise.
 */
package unnamed

import com.renvavel.feedme.mobilizer.Parser
import org.jsoup.Jsoup

/**
 * Takes the article out of a fetched web page (FeedMeMobilizer): with a CSS selector (the feed's
 * "mobilizer selector"), the HTML of the elements it matches; without one, or when it matches
 * nothing, the main text block that mobilizer.Parser finds.
 */
class ContentExtractor {

    fun extract(html: String, selector: String?, charset: String): String {
        if (!selector.isNullOrBlank()) {
            val matched = Jsoup.parse(html).select(selector)
            // An empty match falls through to the parser, so a selector that no longer fits the
            // page still yields text; charset is only used on that path.
            if (matched.isNotEmpty()) {
                return matched.outerHtml()
            }
        }
        return Parser().parse(html, charset)
    }
}
