/*
 * Runs the page fetch, the item update and the callback in sequence on whatever thread runs it,
 * and turns any exception into a failed report.
 */
package unnamed

import android.content.Context
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.rss.bo.Item

/**
 * One item of the sync's page step (RssItemSyncTask): when the feed's config and the traffic
 * settings allow it, the article's full page is fetched with the feed's full-text service and kept
 * beside the feed's text (`<md5>.web.ori.html`); the item is then marked processed. Reports once to
 * [callback] with the task number [loop].
 */
class ItemSyncRunnable(
    private val item: Item,
    private val config: com.renvavel.feedme.bo.FeedConfig?,
    private val context: Context,
    private val callback: TaskCallback,
    private val loop: Int,
) : Runnable {

    override fun run() {
        try {
            // The application context must be the Core; otherwise the cast throws and the task
            // reports failure.
            val core = context.applicationContext as Core
            val md5 = item.md5Id
            val storage = core.getStoragePath()
            // Without storage or without permission to fetch, the item is still marked done and
            // reported as a success.
            if (storage != null && NetworkUtil.canDownloadWeb(core, config)) {
                // The storage path is joined without a separator, so it has to end with one: /s/
                // with md5 abc gives /s/abc/abc.web.ori.html.
                val path = "$storage$md5/$md5.web.ori.html"
                // A page that is already stored is not fetched again.
                if (HtmlFileWriter.read(core, path) == null) {
                    val info = MobilizerHelper.fetchMobilizerInfo(
                        config?.mobilizer ?: core.preferences.sync_mobilizer, item.link, core, config?.mobilizerSelector,
                    )
                    val page = info.response
                    // A blank answer writes nothing, which leaves the item done without full text.
                    if (!page.isNullOrBlank()) {
                        HtmlFileWriter.write(core, path, page + MobilizerHelper.formatMobilizer(info.mobilizer))
                        item.mobilizerInfo = info
                        item.setTxtcnt(page)
                    }
                }
            }
            item.process = Item.PROCESS_DONE
            ItemStore.updateItem(item, core)
            callback.onTaskFinished(true, loop, 0)
        } catch (e: Exception) {
            AppLogger.error(e)
            // On failure the item is not updated, so its process state stays as it was.
            callback.onTaskFinished(false, loop, 0)
        }
    }
}
