package unnamed

import com.renvavel.feedme.core.Core
import com.renvavel.rssparser.Opml

class SubscriptionRepository(val core: Core) : BaseRepository(), WidgetCallbacks {

    /**
     * 编辑内容展示类型
     */
    suspend fun editSubscriptionContentType(
        feedId: String,
        contentType: Int
    ) {
        // Content type is only sent for the Folo account type; for every other account this
        // returns without doing anything.
        if ("Folo" != core.token.accoutType) {
            return
        }
        try {
            val api = core.rssApi
            val feed = FeedRepository.INSTANCE.getFeedById(
                feedId, core
            )
            // Blank entries are dropped, so a stored value such as "a,,b" sends only a and b.
            val categories = feed?.categorys?.split(",".toRegex())
                ?.filter { !TextUtils2.isBlank(it) }
                ?.toTypedArray() ?: arrayOf()

            // The feed's current categories are resent with nothing removed, so only the view type
            // changes.
            val result = api.editFeed(
                title = feed?.title ?: "",
                feedId = feedId,
                aCategories = categories,
                rCategories = arrayOf(),
                viewType = contentType
            )
            // A null or empty result is only logged; the caller is not told the edit failed.
            if (result.isNullOrEmpty()) {
                Logger.warn("editSubscriptionContentType failed, feedId:${feedId}")
            }
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * 单个订阅
     */
    suspend fun subscribe(
        outline: Opml.Outline,
        group: Opml.Outline?, contentType: Int, success: (Boolean) -> Unit, error: (Exception) -> Unit
    ) {
        subscribe(
            title = outline.title ?: "",
            feedId = null,
            feedUrl = outline.xmlUrl,
            website = outline.htmlUrl ?: "",
            categories = (group?.title ?: "").run { arrayOf(this) },
            viewType = contentType,
            onData = success,
            onError = error
        )
    }

    suspend fun subscribe(
        title: String,
        feedId: String?,
        feedUrl: String?,
        website: String,
        categories: Array<String>,
        viewType: Int,
        onData: (Boolean) -> Unit,
        onError: (Exception) -> Unit
    ) {
        try {
            // onData is called only when runOnIo returns; an exception goes to onError, so exactly
            // one of the two callbacks runs.
            onData.invoke(runOnIo {
                val feedId = core.rssApi.subscribeFeed(
                    title = title,
                    feedId = feedId ?: "",
                    feedUrl = feedUrl ?: "",
                    categories = categories,
                    viewType = viewType
                )

                // A null or empty id means the server did not create the subscription, so nothing
                // is stored locally.
                if (feedId.isNullOrEmpty()) {
                    return@runOnIo false
                }
                // The local copy is written only after the server returns an id, and it stores
                // that returned id.
                FeedBackupHelper.syncFeed(
                    core = core,
                    id = feedId,
                    title = title,
                    feedUrl = feedUrl,
                    link = website,
                    categorys = categories.joinToString(",")
                )
                return@runOnIo true
            })
        } catch (e: Exception) {
            onError.invoke(e)
        }
    }

    /**
     * @return true: 成功; false: 失败
     */
    suspend fun subscribe3(
        category: String,
        viewType: Int,
        isEdit: Boolean,
        title: String,
        feedId: String,
        feedUrl: String,
        website: String,
    ): Boolean {
        try {
            val api = core.rssApi
            if (isEdit) {
                val feed = FeedRepository.INSTANCE.getFeedById(
                    id = feedId,
                    core = core
                )
                // Trailing empty entries from a trailing comma are dropped before the old
                // categories are sent for removal.
                val oldCategories = (feed?.categorys?.split(",".toRegex()) ?: emptyList())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                // Every old category is removed and the single new one is added, so after the edit
                // the feed is in only that category.
                val result = api.editFeed(
                    title = title,
                    feedId = feedId,
                    aCategories = arrayOf(category),
                    rCategories = oldCategories,
                    viewType = viewType
                )
                if (result.isNullOrEmpty()) {
                    return false
                } else {
                    FeedBackupHelper.syncFeed(
                        core = core,
                        id = feedId,
                        title = title,
                        feedUrl = feedUrl,
                        link = website,
                        categorys = category
                    )
                    // The favicon is fetched only after the local record is stored, and this path
                    // skips it on failure.
                    FaviconLoader.loadFaviconAndSave(
                        core = core,
                        id = feedId,
                        feedUrl = feedUrl,
                        favicon = null
                    )
                    return true
                }
            } else {
                // Not an edit: the id the server returns is the one used locally, since it may
                // differ from the feedId passed in.
                val newFeedId = api.subscribeFeed(
                    title = title,
                    feedId = feedId,
                    feedUrl = feedUrl,
                    categories = arrayOf(category),
                    viewType = viewType
                )
                if (newFeedId.isNullOrEmpty()) return false
                FeedBackupHelper.syncFeed(
                    core = core,
                    id = newFeedId,
                    title = title,
                    feedUrl = feedUrl,
                    link = website,
                    categorys = category
                )
                FaviconLoader.loadFaviconAndSave(
                    core = core,
                    id = newFeedId,
                    feedUrl = feedUrl,
                    favicon = null
                )
                return true
            }
        } catch (e: Exception) {
            // Any failure, including a network error, is logged and reported as false, never
            // thrown to the caller.
            Logger.error(e)
            return false
        }
    }
}
