@file:JvmName("FeedConfigLookupKt")

package unnamed

import com.renvavel.feedme.bo.FeedConfig

/** [FeedConfigFinder.find] as the subscription list pane calls it. */
fun findFeedConfig(configs: Map<String, FeedConfig>, id: String?, type: Int): FeedConfig? =
    FeedConfigFinder.find(configs, id, type)
