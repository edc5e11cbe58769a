package com.renvavel.rssparser

/** A feed as the RSS and Atom readers (rss.standard) give it: its channel and the channel's items. */
class Rss(val channel: Channel) {

    class Channel(
        var feedUrl: String? = null,
        var title: String? = null,
        var link: String? = null,
        var imageUrl: String? = null,
        var description: String? = null,
        var pubDate: Long? = null,
        val items: MutableList<Item> = mutableListOf(),
    ) {

        class Item(
            var title: String? = null,
            var link: String? = null,
            var description: String? = null,
            var pubDate: Long? = null,
            var duration: String? = null,
            var author: String? = null,
            var audioUrl: String? = null,
            var length: Long? = null,
        )
    }
}
