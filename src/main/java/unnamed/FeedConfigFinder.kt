/*
 * Looks up a config in a map keyed by CategoryKeys.buildUniqueId(id, type); a key that is absent
 * gives null.
 */
package unnamed

import com.renvavel.feedme.bo.FeedConfig

/** Finds the stored config of a feed (type 1) or category (type 2) in a map of configs by their unique id. */
object FeedConfigFinder {

    @JvmStatic
    fun find(configs: Map<String, FeedConfig>, id: String?, type: Int): FeedConfig? =
        configs[CategoryKeys.buildUniqueId(id, type)]
}

/** [FeedConfigFinder] under the name the subscription screen uses. */
typealias FeedConfigUtils = FeedConfigFinder
