/*
 * Fetches a document, reads it fully into a string, and looks at its first element to choose a
 * reader. A root named feed goes to AtomUtil, one named rss to RssUtil, and any other root, a
 * missing stream or unparseable text yields null. The result is trimmed to the channel when the
 * caller does not want items.
 */
package com.renvavel.rssparser

import android.util.Xml
import com.renvavel.feedme.rss.standard.AtomUtil
import com.renvavel.feedme.rss.standard.RssUtil
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import unnamed.StreamFetcher

/**
 * Reads a feed from its address: the document is fetched through the given fetcher and read by the
 * RSS or Atom reader of rss.standard, as its root element (<rss> or <feed>) says.
 */
class RssParser {

    /**
     * @return the feed, or null when the document is no RSS or Atom feed; without [withItems] only
     * the channel is kept.
     */
    suspend fun parse(url: String, withItems: Boolean, fetcher: StreamFetcher): Rss? {
        // A null stream from the fetcher returns null. use closes the stream, and the text is
        // decoded as UTF-8.
        val xml = (fetcher.fetch(url) ?: return null).use { it.bufferedReader().readText() }
        // The same string is scanned once here for its root and again in full by the chosen
        // reader.
        val rss = when (rootTag(xml)) {
            "feed" -> AtomUtil.parseAtom(url, xml)
            "rss" -> RssUtil.parseRss(url, xml)
            else -> return null
        }
        // Items are parsed either way and only dropped here.
        if (!withItems) {
            rss.channel.items.clear()
        }
        return rss
    }

    /** The name of the first element, or null when the text is no XML. */
    private fun rootTag(xml: String): String? {
        val parser = Xml.newPullParser()
        // Without namespaces, a prefixed root such as "atom:feed" keeps its prefix and matches
        // neither branch.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        parser.setInput(xml.reader())
        return try {
            // The prolog and comments are skipped, and the first start tag returns at once without
            // reading the rest.
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType == XmlPullParser.START_TAG) return parser.name
            }
            null
        } catch (e: XmlPullParserException) {
            // Malformed text before the first element gives null rather than an exception.
            null
        }
    }
}
