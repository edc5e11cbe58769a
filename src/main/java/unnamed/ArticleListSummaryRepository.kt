package unnamed

import com.renvavel.feedme.core.Core

/** What the list summary sheet does to the summarized articles. */
class ArticleListSummaryRepository(private val core: Core) {

    /** Marks the articles read here (to be sent with the next sync). */
    fun markItemsRead(ids: List<String>) {
        ItemStore.updateFlags(ids.toTypedArray(), core)
    }
}
