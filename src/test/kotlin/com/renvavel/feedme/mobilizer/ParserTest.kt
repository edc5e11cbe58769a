/*
 * Feeds the parser a small page with a base element, a script, two link-only blocks and a long
 * story block, then checks which parts survive in the returned HTML.
 */
package com.renvavel.feedme.mobilizer

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ParserTest {
    /**
     * Repeated four and three times, these sentences make the story block far longer than the link
     * blocks around it.
     */
    private val article = "The river rose through the night and by morning the low streets were under water. " +
        "Neighbours carried sandbags from the depot while the ferry kept running until noon. "

    @Test
    fun extractsTheMainTextAndDropsScriptsAndLinkBlocks() {
        val page = """
            <html><head><base href="https://news.local/"><script>var tracker = 1;</script></head><body>
            <div id="nav"><a href="/a">Home</a> <a href="/b">World</a> <a href="/c">Sport</a></div>
            <div id="story"><p>${article.repeat(4)}</p><p>${article.repeat(3)}</p></div>
            <div id="foot"><a href="/d">About</a> <a href="/e">Contact</a></div>
            </body></html>
        """.trimIndent()

        val content = Parser().parse(page, "UTF-8")

        // The output begins with the page's base element, taken from the head.
        assertTrue(content.startsWith("<base href=\"https://news.local/\">"))
        assertTrue(content.contains("The river rose through the night"))
        assertFalse(content.contains("tracker"))
        // "Contact" appears only in the footer's links, so its absence shows that block was
        // dropped.
        assertFalse(content.contains("Contact"))
    }
}
