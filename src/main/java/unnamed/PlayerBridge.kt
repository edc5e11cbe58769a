package unnamed

import android.content.Context
import com.renvavel.feedme.core.Core

/** What the player screen reads of the app's data for the item it plays. */
class PlayerBridge(private val core: Core) {

    /** The show notes of the article with the id [itemId] (its description), or null. */
    fun loadChapterText(itemId: String?, context: Context): String? =
        itemId?.let { ItemStore.getItem(it, context)?.description }
}
