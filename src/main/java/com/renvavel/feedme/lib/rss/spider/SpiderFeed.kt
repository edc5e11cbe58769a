/*
 * Four nullable fields, all null until a spider sets them; the class is open for subclasses.
 */
package com.renvavel.feedme.lib.rss.spider

/** What a spider found at a url: the feed's title, the url it is read from, its site and icon. */
open class SpiderFeed {
    var title: String? = null
    var feedUrl: String? = null
    var url: String? = null
    var favicon: String? = null
}
