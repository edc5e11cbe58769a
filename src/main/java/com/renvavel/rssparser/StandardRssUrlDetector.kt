/*
 * Finds the RSS or Atom feed URL that a web page links to, and checks whether a URL belongs to one
 * of a fixed set of feed-linking sites. find fetches the page, streams it through
 * VoidTagEndHandler, and lets an anonymous callback record the href of the first matching head
 * link, then ask the parser to stop. isKnownSiteUrl only matches strings against the
 * feedUrlPatterns list.
 */
package com.renvavel.rssparser

import unnamed.DefaultStreamFetcher as DefaultUrlRequester
import unnamed.StreamFetcher as UrlRequester

object StandardRssUrlDetector {

    // Sites whose pages are known to link to a feed
    private val feedUrlPatterns = arrayOf(
        """https://bsky.app/profile/(\S+)""",
        """https://flickr.com/photos/(\S+)""",
        """https://github.com/(\S+)/releases""",
        """https://mastodon.social/@(\w+)""",
        """https://medium.com/@(\w+)""",
        """https://www.reddit.com/r/(\w+)""",
        """https://universeodon.com/@(\w+)""",
        """https://www.youtube.com/@(\w+)""",
        """https://www.tumblr.com/(\S+)""",
    )

    // Returns the href of the first RSS/Atom <link> in the page head, or null
    suspend fun find(url: String, requester: UrlRequester = DefaultUrlRequester()): String? {
        // The !! is outside the try, so a null fetch result throws to the caller instead of
        // returning null.
        val input = requester.fetch(url)!!
        var rssUrl: String? = null
        var stop = false
        try {
            val callback = object : ParserCallback {
                override fun onTag(s: String) {}
                override fun onText(s: String, s2: String) {}
                override fun onAttr(s: String, attrs: Map<String, String>) {
                    try {
                        when (s) {
                            "html/head/link" -> {
                                val type = attrs["type"]
                                if (type == "application/rss+xml" || type == "application/atom+xml") {
                                    rssUrl = attrs["href"]
                                    if (url.startsWith("https://flickr.com/")) {
                                        rssUrl = "https://flickr.com" + rssUrl
                                    }
                                    // Setting stop makes stop() return true, so the first feed
                                    // link wins and later ones are never read.
                                    stop = true
                                }
                            }
                        }
                    } catch (_: Exception) {
                    }
                }

                // Parsing also ends at html/body when type is 2, since feed links are only looked
                // for under html/head.
                override fun stop(name: String, type: Int) = stop || (type == 2 && name == "html/body")
            }
            VoidTagEndHandler().parse(input, closeInput = true, callback)
        } catch (_: Exception) {
        } finally {
            input.close()
        }
        return rssUrl
    }

    fun isKnownSiteUrl(url_: String?): Boolean {
        if (url_ != null) {
            for (feedUrlPattern in feedUrlPatterns) {
                try {
                    val patternRegex = feedUrlPattern.toRegex()
                    if (patternRegex.matches(url_)) {
                        val result = patternRegex.find(url_, 0)
                        if (result != null) {
                            val groups = result.groups
                            if (groups != null && groups[1] != null) {
                                return true
                            }
                        }
                    }
                } catch (_: Exception) {
                }
            }
            return false
        }
        return false
    }
}
