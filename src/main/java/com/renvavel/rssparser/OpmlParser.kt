/*
 * Pulls through the text event by event, keeping a stack of open outline elements so each new
 * outline is added to the innermost open one, or to the body at top level. Only head, title and
 * outline elements matter; all others are passed over.
 */
package com.renvavel.rssparser

import android.content.Context
import android.util.Xml
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

/** Reads the text of an OPML file into an [Opml], outlines nested as in the file. */
object OpmlParser {

    /** @throws XmlPullParserException when the text is no well-formed XML */
    @Throws(XmlPullParserException::class, IOException::class)
    fun parse(content: String, context: Context): Opml {
        val parser = Xml.newPullParser()
        // Namespaces are off, so element names are compared exactly as written, prefixes included.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        parser.setInput(content.reader())
        val opml = Opml()
        // The outlines that are open around the parser's position, innermost last.
        val open = ArrayDeque<Opml.Outline>()
        var inHead = false
        // Stops at the end of the document. Malformed XML throws out of next() instead.
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> when (parser.name) {
                    "head" -> {
                        inHead = true
                        // A second head element replaces the header built from the first.
                        opml.head = Opml.Header()
                    }
                    "title" -> if (inHead) {
                        opml.head?.title = parser.nextText()
                    }
                    "outline" -> {
                        // A missing attribute gives null. In <outline text="News"><outline
                        // type="rss" xmlUrl="..."/></outline>, News goes into the body and holds
                        // the feed as its only child.
                        val outline = Opml.Outline(
                            type = parser.getAttributeValue(null, "type"),
                            text = parser.getAttributeValue(null, "text"),
                            title = parser.getAttributeValue(null, "title"),
                            xmlUrl = parser.getAttributeValue(null, "xmlUrl"),
                            htmlUrl = parser.getAttributeValue(null, "htmlUrl"),
                        )
                        (open.lastOrNull()?.outlines ?: opml.body).add(outline)
                        // Pushed even for an empty <outline/>, because the pull parser reports an
                        // end tag for it too. That keeps this push matched by the pop below.
                        open.addLast(outline)
                    }
                }
                // Each closing outline pops its own entry, so the stack depth always equals the
                // current outline nesting.
                XmlPullParser.END_TAG -> when (parser.name) {
                    "head" -> inHead = false
                    "outline" -> open.removeLast()
                }
            }
        }
        return opml
    }
}
