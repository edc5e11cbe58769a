/*
 * Both entry points ignore a null item. The flag and the statistics change on the calling thread
 * before the background work starts, so a screen can show the new state right away. Only markRead
 * adjusts the cached drawer trees, and a tree that is not cached is skipped by the safe call.
 */
package unnamed

import com.renvavel.feedme.core.Core
import com.renvavel.feedme.rss.bo.Item
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Marks one article read or unread: the flag at once (read while shown: 1; kept unread: 3), the
 * drawer's counts for a read one and the day's reading statistics of its feed, then the database
 * and the account's service in the background.
 */
@OptIn(DelicateCoroutinesApi::class)
object ReadStateHelper {

    @JvmStatic
    fun markRead(item: Item?, core: Core) {
        if (item == null) return
        item.flag = Item.FLAG_READ_SHOW
        core.categoryTree?.onMarkOneItemRead(item.fid)
        core.allCategoryTree?.onMarkOneItemRead(item.fid)
        countRead(item, core, 1)
        store(item, core)
    }

    /** showFlag: the caller shows the new state itself (the counts are built again then). */
    @JvmStatic
    fun markUnread(item: Item?, core: Core, showFlag: Boolean) {
        if (item == null) return
        item.flag = Item.FLAG_UNREAD_LOCK
        countRead(item, core, -1)
        store(item, core)
    }

    private fun countRead(item: Item, core: Core, read: Int) {
        // The fifth argument is the change in read count: +1 from markRead and -1 from markUnread.
        // Each single change is committed at once.
        core.managers.stateIO.updateTodayState(item.fid, 0, 0, 0, read, 0)
        core.managers.stateIO.commit()
    }

    private fun store(item: Item, core: Core) {
        // The database write runs before the service sync, in the same coroutine. The caller waits
        // for neither, and GlobalScope lets the work outlive the screen.
        GlobalScope.launch(Dispatchers.IO) {
            ItemStore.updateItem(item, core)
            RssRepository(core).syncItemRead(item)
        }
    }
}
