/*
 * Delegates to StandardRssUrlDetector to tell known feed-site urls.
 */
package com.renvavel.rssparser

/** Tells the addresses of the sites whose pages are known to link to a feed. */
object RssDetector {

    fun isRss(url: String?): Boolean = StandardRssUrlDetector.isKnownSiteUrl(url)
}
