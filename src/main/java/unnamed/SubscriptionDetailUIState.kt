/*
 * Bundles a feed, its parsed Rss, item states, three FeedConfig values, a settings map and layout
 * values into a data class. The three configs are var and can be reassigned after construction.
 */
package unnamed

import com.renvavel.feedme.bo.FeedConfig
import com.renvavel.feedme.rss.bo.Feed
import com.renvavel.rssparser.Rss

data class SubscriptionDetailUIState(
    val feed: Feed? = null,
    val rss: Rss? = null,
    val feedItems: List<FeedItemState>? = null,
    var feedConfig: FeedConfig,
    var feedConfigOri: FeedConfig,
    var feedConfigParent: FeedConfig,
    val feedSettingItemMap: Map<FeedSettingKey, SettingItem>,
    val loadingFavicon: Boolean = false,

    val horizontalMargin: Int
)
