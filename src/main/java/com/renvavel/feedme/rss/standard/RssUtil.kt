/*
 * Parses an RSS string into an Rss object by loading it into a DOM tree. parseRss builds the
 * document through parseDocument, selects the channel with XPath, and passes the matches to
 * parseChannel. parseChannel copies the channel fields and builds one Item per item element
 * through parseItem. Each child element is handled in its own try block, so a missing text node or
 * attribute leaves that field unset and parsing continues.
 */
package com.renvavel.feedme.rss.standard

import com.renvavel.rssparser.Rss
import com.renvavel.utils.LogUtils
import java.io.StringReader
import java.text.SimpleDateFormat
import java.util.Locale
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.xpath.XPathConstants
import javax.xml.xpath.XPathFactory
import org.w3c.dom.Document
import org.w3c.dom.Node
import org.w3c.dom.NodeList
import org.xml.sax.InputSource

object RssUtil {
    private val sdf = SimpleDateFormat("E, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH)

    /**
     * @param url not null
     * @param xml not null
     */
    @JvmStatic
    fun parseRss(url: String, xml: String): Rss {
        // The feed id is the address with a "feed/" prefix, so "x" gets the id "feed/x".
        val rss = Rss(Rss.Channel(feedUrl = url, feedId = "feed/$url"))

        val xPath = XPathFactory.newInstance().newXPath()
        // Only the first match is read. If there is no /rss/channel, item(0) is null and the
        // exception escapes parseRss.
        val shows = xPath.evaluate("/rss/channel", parseDocument(xml), XPathConstants.NODESET) as NodeList

        parseChannel(rss, shows)

        return rss
    }

    private fun parseDocument(xml: String): Document {
        val factory = DocumentBuilderFactory.newInstance()
        // nodeName still holds the prefix as written, which is what the itunes: cases match
        // against.
        factory.isNamespaceAware = true
        // External entities and the external DTD are not fetched, and XInclude is off, so the tree
        // is built from the given string alone.
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false)
        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false)
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false)
        factory.isXIncludeAware = false
        return factory.newDocumentBuilder().parse(InputSource(StringReader(xml)))
    }

    private fun parseChannel(rss: Rss, shows: NodeList) {
        val channel = shows.item(0)
        for (i in 0 until channel.childNodes.length) {
            try {
                val node = channel.childNodes.item(i)
                // firstChild.nodeValue reads only the first text node, while textContent for
                // description joins all descendant text. An empty element has no firstChild, so
                // its field stays unset.
                when (node.nodeName) {
                    "title" -> rss.channel.title = node.firstChild.nodeValue
                    "link" -> rss.channel.link = node.firstChild.nodeValue
                    "itunes:image" -> rss.channel.imageUrl = node.attributes.getNamedItem("href").nodeValue
                    "item" -> run {
                        rss.channel.items.add(parseItem(node))
                    }

                    "description" -> rss.channel.description = node.textContent
                    "pubDate" -> rss.channel.pubDate = parseDate(node.firstChild.nodeValue)
                }
            } catch (e: Exception) {
                LogUtils.error(e)
            }
        }
    }

    /**
     * @param item not null
     */
    private fun parseItem(item: Node): Rss.Channel.Item {
        val rssItem = Rss.Channel.Item()
        for (i in 0 until item.childNodes.length) {
            try {
                val node = item.childNodes.item(i)
                when (node.nodeName) {
                    "title" -> rssItem.title = node.firstChild.nodeValue
                    "link" -> rssItem.link = node.firstChild.nodeValue
                    "description" -> rssItem.description = node.textContent
                    "pubDate" -> rssItem.pubDate = parseDate(node.firstChild.nodeValue)
                    "itunes:duration" -> rssItem.duration = node.firstChild.nodeValue
                    "author" -> rssItem.author = node.firstChild.nodeValue
                    "enclosure" -> {
                        // Only audio enclosures are kept. A non-numeric length throws after
                        // audioUrl is already set, leaving length at its default.
                        val type = node.attributes.getNamedItem("type").nodeValue
                        if (type.startsWith("audio/")) {
                            rssItem.audioUrl = node.attributes.getNamedItem("url").nodeValue
                            rssItem.length = node.attributes.getNamedItem("length").nodeValue.toLong()
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtils.error(e)
            }
        }
        return rssItem
    }

    /**
     * Expects dates such as "Mon, 02 Jan 2006 15:04:05 +0000"; any failure gives 0.
     */
    private fun parseDate(date: String): Long {
        return try {
            sdf.parse(date)?.time ?: 0
        } catch (e: Exception) {
            LogUtils.error(e)
            0
        }
    }
}
