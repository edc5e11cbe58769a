/*
 * Holds one cache entry as mutable fields with empty or zero defaults, and parses a JSON array of
 * entries with Gson; null or empty input gives an empty list without parsing.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

public class CacheRecord {
    public var key: String = ""
    public var title: String = ""
    public var url: String = ""
    public var payload: ByteArray? = null
    public var timestamp: Long = 0L
    public var expiresAt: Long = 0L
    public var sizeBytes: Long = 0L
    public var priority: Int = 0

    public companion object {
        public fun parseList(json: String?): List<CacheRecord> {
            if (json.isNullOrEmpty()) return emptyList()
            // The anonymous TypeToken subclass keeps the List<CacheRecord> element type, which a
            // plain class literal would lose to erasure.
            val type = object : TypeToken<List<CacheRecord>>() {}.type
            return Gson().fromJson<List<CacheRecord>>(json, type) ?: emptyList()
        }
    }
}
