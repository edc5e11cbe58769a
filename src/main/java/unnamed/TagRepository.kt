/*
 * Stores an article's tags and adds new tag titles to the tag table through TagDao.
 */
package unnamed

import android.content.Context
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.rss.bo.Item
import com.renvavel.feedme.rss.bo.Tag

/**
 * The tags of the `tag` table and the tags set on an article.
 */
class TagRepository(val core: Core) {

    /**
     * Sets the article's tags (comma-wrapped, ",a,b,") and keeps the tags the server knows after
     * a ';' until they are synced (see Item.newTags/oldTags); each new tag title is added to the
     * `tag` table.
     */
    fun saveTags(item: Item, tags: String) {
        val synced = if (item.tag == Item.TAG_UNSYNC) item.oldTags else item.newTags
        // Example: tags ",a,b," with a synced value s give ",a,b,;s"; with no synced value the
        // tags stay ",a,b,".
        item.tags = if (synced == null) tags else "$tags;$synced"
        item.tag = Item.TAG_UNSYNC
        ItemStore.updateItem(item, core)
        val dao = getDao(core)
        // Split on commas with empty parts dropped, so ",a,b," yields a and b; each title is also
        // used as its tag id.
        tags.split(",").filter { it.isNotEmpty() }.forEach { title ->
            val exists = dao.queryByTitle(title)?.use { it.count > 0 } ?: false
            if (!exists) {
                dao.insert(Tag().also {
                    it.id = title
                    it.title = title
                })
            }
        }
    }

    companion object {
        fun getDao(context: Context): TagDao = ServiceLocator.getInstance(context).tagDao()

        @JvmStatic
        fun clearTags(context: Context) {
            getDao(context).deleteAll()
        }
    }
}
