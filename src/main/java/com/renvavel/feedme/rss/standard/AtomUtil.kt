/*
 * Parses an Atom feed string into an Rss object with a streaming pull parser. parseAtom hands the
 * parser, sitting on the root element, to parseChannel, which walks the children of feed and calls
 * readEntry for each entry. Both loops send titles, contents and timestamps through readTextNode,
 * links through readLink, and all other elements through skip. Each helper leaves the parser on
 * the end tag of its element, which lets the calling loop stop at its own closing tag. An error
 * inside one child is logged, and the loop goes on to the next event.
 */
package com.renvavel.feedme.rss.standard

import android.util.Xml
import com.renvavel.rssparser.Rss
import com.renvavel.utils.LogUtils
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.xmlpull.v1.XmlPullParser

object AtomUtil {
    // We don't use namespaces
    private val ns: String? = null
    /**
     * Reads only UTC timestamps that end in a literal Z. "2020-01-02T03:04:05Z" parses, but
     * "2020-01-02T03:04:05.000Z" or one ending in "+01:00" fails and becomes 0 in parseDate2.
     */
    private val sdf2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    @JvmStatic
    fun parseAtom(url: String, xml: String): Rss {
        // The feed id is the address with a "feed/" prefix, so "x" gets the id "feed/x".
        val rss = Rss(Rss.Channel(feedUrl = url, feedId = "feed/$url"))
        xml.byteInputStream().use { inputStream ->
            val parser = Xml.newPullParser()
            // With namespace processing off, names are matched as written, so a prefixed tag such
            // as atom:link falls through to skip.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            // A null encoding lets the parser detect it; byteInputStream supplies UTF-8 bytes.
            parser.setInput(inputStream, null)
            // Moves past the prolog to the root start tag, which parseChannel then requires to be
            // feed.
            parser.nextTag()
            parseChannel(rss, parser)
        }
        return rss
    }

    private fun parseChannel(rss: Rss, parser: XmlPullParser) {
        parser.require(XmlPullParser.START_TAG, ns, "feed")
        // Each child is consumed up to its own end tag, so the first END_TAG seen here is the
        // closing feed tag.
        while (parser.next() != XmlPullParser.END_TAG) {

            try {
                if (parser.eventType != XmlPullParser.START_TAG) {
                    continue
                }
                when (parser.name) {
                    "updated" -> {
                        rss.channel.pubDate = parseDate2(readTextNode(parser, "updated"))
                    }

                    "link" -> {
                        val link = readLink(parser)
                        if (link.isNotEmpty()) {
                            rss.channel.link = link
                        }
                    }

                    "title" -> {
                        rss.channel.title = readTextNode(parser, "title")
                    }

                    "entry" -> {
                        rss.channel.items.add(readEntry(parser))
                    }

                    else -> {
                        skip(parser)
                    }
                }

            } catch (e: Exception) {
                LogUtils.error(e)
            }
        }
    }

    // Reads the text content of the element with the given name.
    private fun readTextNode(parser: XmlPullParser, name: String): String {
        // Counts nesting depth, so text inside child elements is appended too:
        // <title>a<b>c</b></title> yields "ac".
        parser.require(XmlPullParser.START_TAG, ns, name)
        val result = StringBuilder()
        var depth = 1
        while (depth != 0) {
            when (parser.next()) {
                XmlPullParser.TEXT -> result.append(parser.text)
                XmlPullParser.START_TAG -> depth++
                XmlPullParser.END_TAG -> depth--
            }
        }
        parser.require(XmlPullParser.END_TAG, ns, name)
        return result.toString()
    }

    /**
     * Returns href only when rel is alternate. A link with no rel or another rel gives "", so the
     * caller keeps any earlier link. nextTag expects the link element to be empty.
     */
    private fun readLink(parser: XmlPullParser): String {
        var result = ""
        parser.require(XmlPullParser.START_TAG, ns, "link")
        val tag = parser.name
        val relType = parser.getAttributeValue(null, "rel")
        if (tag == "link") {
            if (relType == "alternate") {
                result = parser.getAttributeValue(null, "href")
            }
        }
        parser.nextTag()
        parser.require(XmlPullParser.END_TAG, ns, "link")
        return result
    }

    private fun readText(parser: XmlPullParser): String {
        var result = ""
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.text
            parser.nextTag()
        }
        return result
    }

    /**
     * Consumes an element and its whole subtree by depth counting. It must start on that element's
     * start tag, and it ends on the matching end tag.
     */
    private fun skip(parser: XmlPullParser) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            throw IllegalStateException()
        }
        var depth = 1
        while (depth != 0) {
            when (parser.next()) {
                XmlPullParser.END_TAG -> depth--
                XmlPullParser.START_TAG -> depth++
            }
        }
    }

    private fun readEntry(parser: XmlPullParser): Rss.Channel.Item {
        val item = Rss.Channel.Item()
        parser.require(XmlPullParser.START_TAG, ns, "entry")
        while (parser.next() != XmlPullParser.END_TAG) {
            try {
                if (parser.eventType != XmlPullParser.START_TAG) {
                    continue
                }
                when (parser.name) {
                    "updated" -> {
                        item.pubDate = parseDate2(readTextNode(parser, "updated"))
                    }

                    "link" -> {
                        val link = readLink(parser)
                        if (link.isNotEmpty()) {
                            item.link = link
                        }
                    }

                    "title" -> {
                        item.title = readTextNode(parser, "title")
                    }

                    "content" -> {
                        item.description = readTextNode(parser, "content")
                    }

                    else -> skip(parser)
                }
            } catch (e: Exception) {
                LogUtils.error(e)
            }
        }
        return item
    }

    /**
     * Returns epoch milliseconds, or 0 when the text does not match sdf2.
     */
    private fun parseDate2(date: String): Long {
        return try {
            sdf2.parse(date)?.time ?: 0L
        } catch (e: Exception) {
            LogUtils.error(e)
            0L
        }
    }
}
