/*
 * Parses an HTML stream with jsoup and walks the element tree depth first, in document order. For
 * each element it hands the listener a slash-joined path of tag names and a depth. The listener
 * can end the walk before any element, and that stop travels back up through every level of
 * recursion.
 */
package com.renvavel.rssparser

import com.renvavel.feedme.lib.rss.parser.XmlParser
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import java.io.InputStream

/** The callbacks of the page parsers: the XML parser's listener. */
typealias HtmlTagListener = XmlParser.ParserListener

/** [HtmlTagListener] under the name StandardRssUrlDetector uses. */
typealias ParserCallback = HtmlTagListener

/** [HtmlParser] under the name StandardRssUrlDetector uses. */
typealias VoidTagEndHandler = HtmlParser

/**
 * Reads an HTML page (jsoup, so unclosed and void tags are fine) and reports its elements in
 * document order, each by its path from the root, e.g. "html/head/link": stop(path, depth) first
 * (true ends the reading; html has depth 1), then onTag, onAttr with the element's attributes and
 * onText with its own text.
 */
class HtmlParser {

    /**
     * The listener may be called many times before an exception from jsoup escapes; nothing is
     * reported after it.
     */
    fun parse(input: InputStream, closeInput: Boolean, listener: HtmlTagListener) {
        try {
            // With a null charset, jsoup takes the encoding from the page's meta tag or falls back
            // to UTF-8. The empty base URI leaves relative links as written.
            val document = Jsoup.parse(input, null, "")
            // The document's only child is the html element jsoup always creates, so html gets
            // depth 1 and an empty parent path.
            walk(document.children(), "", 1, listener)
        } finally {
            // The stream is closed only when the caller asks, and then even when parsing throws.
            if (closeInput) {
                input.close()
            }
        }
    }

    /** @return true when the listener asked to stop. */
    private fun walk(elements: List<Element>, parent: String, depth: Int, listener: HtmlTagListener): Boolean {
        for (element in elements) {
            // A link in the head gets "html/head/link". Sibling elements with the same tag share a
            // path, so the listener cannot tell them apart by path alone.
            val path = if (parent.isEmpty()) element.tagName() else parent + "/" + element.tagName()
            // Asked before any callback for the element, so a stopped element and everything after
            // it are never reported.
            if (listener.stop(path, depth)) {
                return true
            }
            listener.onTag(path)
            // Attribute names map to their values. jsoup keeps one value per name.
            listener.onAttr(path, element.attributes().associate { it.key to it.value })
            // ownText leaves out the text of child elements, and empty text produces no onText
            // call.
            val text = element.ownText()
            if (text.isNotEmpty()) {
                listener.onText(path, text)
            }
            // A stop from any descendant returns true up every level at once, ending the whole
            // walk.
            if (walk(element.children(), path, depth + 1, listener)) {
                return true
            }
        }
        // False only when every element under this level was visited without a stop.
        return false
    }
}
