/*
 * Holds one feed article with its read flag, star state, sync tag, podcast data and a tag string,
 * plus views derived from them. Tags are kept as a comma-wrapped list that addTag and removeTag
 * edit, while newTags and oldTags split the same string on a semicolon. The star and flag
 * constants are the states that isStarred, isUnread and setFlagForNewFetch test.
 */
package com.renvavel.feedme.rss.bo

import com.renvavel.feedme.FeedUtils
import com.renvavel.feedme.bo.MobilizerInfo
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.TextFormatter
import unnamed.ToastUtils

class Item {
    var id: String? = ""
    var fid: String? = ""
    var title: String? = ""
    var author: String? = null
    var link: String? = ""
    var description: String? = null
    var summary: String? = null
    var titleTranslated: String? = null // local translated title
    var status = 0
    var publisheddate: Date? = Date()
    var updateddate: Date? = Date()
    var star = 0
    var flag = 0

    var visual: String? = null
    var visualOri: String? = null
    var txtcnt = 0
    var imgcnt = 0
    var mobilizerInfo: MobilizerInfo? = null
    var process = 0
    var podcastUrl: String? = null
    var podcastSize = 0
    var podcastDuration = 0
    var podcastPath: String? = null
    var tag = 0 // 0:synced  1:local

    var tags: String? = null
    var feed: Feed? = null

    fun addTag(tagName: String?) {
        if (FeedUtils.isEmpty(tagName)) {
            return
        }
        // old empty
        if (FeedUtils.isEmpty(this.tags)) {
            // Each tag name has a comma before and after it, so a match on ",name," finds whole
            // names only. Starting empty and adding "a" then "b" gives ",a,b,", and adding "a"
            // again changes nothing.
            this.tags = ",$tagName,"
        } else if (!tags.orEmpty().contains(",$tagName,")) {
            this.tags = "$tags$tagName,"
        }
    }

    val md5Id: String?
        get() {
            return FeedUtils.md5(id)
        }

    val newTags: String?
        get() {
            if (FeedUtils.isEmpty(this.tags)) {
                return null
            }
            // Returns the part before the first semicolon; with no semicolon this is the whole
            // string.
            return tags.orEmpty().split(";")[0];
        }

    val oldTags: String?
        get() {
            if (FeedUtils.isEmpty(this.tags)) {
                return null
            }
            val array = this.tags.orEmpty().split(";")
            // For "x;y" this returns "y"; with no semicolon it returns null.
            return if (array.size > 1) {
                array[1]
            } else null
        }

    val publisheddateStr: String?
        get() {
            // Any exception, such as one from a null publisheddate, yields null instead of a
            // string.
            return try {
                val formatter = SimpleDateFormat("yyyy/MM/dd HH:mm")
                formatter.format(publisheddate)
            } catch (e: Exception) {
                null
            }
        }

    val isPodcast: Boolean
        get() {
            return !FeedUtils.isEmpty(podcastUrl)
        }

    val isStarred: Boolean
        get() {
            return star == STAR_STARRED || star == STAR_STARRED_SYNCED
        }

    val isUnread: Boolean
        get() {
            return flag == FLAG_UNREAD || flag == FLAG_UNREAD_LOCK
        }

    fun removeTag(tagName: String?) {
        if (FeedUtils.isEmpty(tagName)) {
            return
        }
        if (FeedUtils.isEmpty(this.tags)) {
            return
        }
        // Replacing ",name," with a single comma keeps the wrapping, so removing "a" from ",a,b,"
        // leaves ",b,". A name that is not present leaves tags unchanged.
        this.tags = tags.orEmpty().replace(",$tagName,", ",")
    }

    fun setFlagForNewFetch(flag: Int) {
        // A new fetch never overwrites UNREAD_LOCK, READ or READ_SHOW. Any other value, such as
        // READ_SYNCED (4) or UNREAD, takes the new flag.
        if (this@Item.flag == FLAG_UNREAD_LOCK || this@Item.flag == FLAG_READ || this@Item.flag == FLAG_READ_SHOW) {
            return
        }
        this@Item.flag = flag
    }

    fun setTxtcnt(text: String?) {
        // A null result from TextFormatter.format is counted as the empty string.
        txtcnt = ToastUtils.count(TextFormatter.format(text) ?: "")
    }

    companion object {
        /**
         * flag  read/unread
         */
        const val FLAG_READ = 0
        const val FLAG_READ_SHOW = 1 // 已读中间状态
        const val FLAG_UNREAD = 2
        const val FLAG_UNREAD_LOCK = 3 // 未读中间状态：在下次拉取新数据时不重置
        const val FLAG_READ_SYNCED = 4 // 本地已读 且已同步
        const val FLAG_READ_SYNCED_SHOW = 5

        const val SUMMARY_MAX_SIZE = 200

        /**
         * star  unstar/star
         */
        const val STAR_UNSTARRED = 0
        const val STAR_STARRED = 1
        const val STAR_STARRED_SYNCED = 2
        const val STAR_UNSTARRED_CANCELED = 3
        const val STAR_UNSTARRED_SHOW = 5
        const val STAR_UNSTARRED_CANCELED_SHOW = 6

        /**
         * process
         */
        const val PROCESS_NEW = 0
        const val PROCESS_ING = 1
        const val PROCESS_DONE = 2

        /**
         * status
         */
        const val STATUS_FETCHING = 101;
        const val STATUS_NEW = 102;

        /**
         * tag
         */
        const val TAG_SYNC = 0
        const val TAG_UNSYNC = 1 // changed at local
    }
}
