package com.renvavel.rssparser

import unnamed.StreamFetcher

/** Finds the feed address of a web page: the RSS/Atom <link> in its head. */
object FeedDetector {

    /** @return the feed address the page at [url] links to, or null. */
    suspend fun detect(url: String, fetcher: StreamFetcher): String? = StandardRssUrlDetector.find(url, fetcher)
}
