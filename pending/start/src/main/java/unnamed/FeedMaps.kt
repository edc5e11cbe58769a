package unnamed

import com.renvavel.feedme.core.Core

/** The titles of the subscriptions by their ids (the feed names the article rows show). */
fun Core.getFeedMap(): Map<String, String> = FeedRepository.INSTANCE.getFeedTitleMap(this)
