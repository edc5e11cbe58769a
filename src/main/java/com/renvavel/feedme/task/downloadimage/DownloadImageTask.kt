/*
 * Carries what a picture download needs, the feed id and the article link, in an immutable Params
 * built by createParams. Either value may be null.
 */
package com.renvavel.feedme.task.downloadimage

/** What a picture download is for: the article's feed and link (its page, the picture's referrer). */
class DownloadImageTask {
    data class Params(val feedId: String?, val link: String?)

    companion object {
        fun createParams(feedId: String?, link: String?) = Params(feedId, link)
    }
}
