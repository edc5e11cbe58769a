/*
 * Decodes one page of stream JSON, converts it to an RssStream, copies the item ids into it and
 * sets its continuation to the next offset. Any decoding or conversion failure is logged and
 * yields an empty RssStream.
 */
package com.renvavel.feedme.lib.rss.service.ttrss.bo

import com.renvavel.feedme.lib.rss.bo.Entity
import com.renvavel.feedme.lib.rss.bo.RssStream
import com.renvavel.feedme.lib.rss.service.Static
import com.renvavel.feedme.lib.rss.service.convert
import kotlinx.serialization.Serializable
import unnamed.Log

@Serializable
data class TtrssStream(
        val continuation: String? = null,
        val content: List<TtrssItem>? = null,
        val ids: List<String>? = null
) : Entity() {
    companion object {
        fun parseIds(json: String?, countStr: String?): RssStream {
            try {
                val o: TtrssStream = Static.defaultJson.decodeFromString(
                    json ?: ""
                )
                val stream = o.convert()
                // A null item id becomes an empty string, so ids stays the same size as items.
                stream.ids = stream.items.map { it.id?:"" }

                // next offset: the previous offset plus the items of this page
                var count: Int = stream.size
                try {
                    // For example, 20 items and countStr "40" give 60. A missing or non-numeric
                    // countStr leaves count at the page size.
                    count += (countStr ?: "").toInt()
                } catch (ex: Exception) {
                }

                // A total of zero or less gives a null continuation.
                stream.continuation = if (count > 0) "" + count else null
                return stream
            } catch (e: Exception) {
                Log.error(e)
                return RssStream()
            }
        }
    }
}
