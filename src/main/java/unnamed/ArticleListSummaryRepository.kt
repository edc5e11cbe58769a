package unnamed

import com.renvavel.feedme.core.Core
import com.renvavel.feedme.repository.ArticleRepository

/** What the list summary sheet does to the summarized articles. */
class ArticleListSummaryRepository(private val core: Core) {

    /** Marks the articles read as the article list does (counts, database, the account's service). */
    fun markItemsRead(ids: List<String>) {
        ArticleRepository(core).markRead(ids)
    }
}
