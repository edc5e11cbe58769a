/*
 * One instance per Core, handed out by from under a lock. The WeakHashMap lets an entry go once
 * its Core is no longer referenced. The list reference is replaced as a whole on every change and
 * is volatile, so a reader on another thread sees the latest list set.
 */
package unnamed

import com.renvavel.feedme.core.Core
import com.renvavel.feedme.rss.bo.Item
import com.renvavel.feedme.view.controller.RenderItem
import java.util.WeakHashMap

/**
 * The rows the article list shows now, in their order (the list hands them over with update or
 * appends each page it loads);
 * MainViewModel compares the newest stored article with the first of them.
 */
class RenderItemProvider private constructor() {

    @Volatile
    private var items: List<RenderItem> = emptyList()

    fun update(items: List<RenderItem>) {
        this.items = items
    }

    /**
     * An index outside the list gives null rather than throwing.
     */
    fun itemAt(position: Int): RenderItem? = items.getOrNull(position)

    fun get(position: Int): RenderItem? = itemAt(position)

    fun all(): List<RenderItem> = items

    fun count(): Int = items.size

    fun clear() = update(emptyList())

    /** The article list loaded a page: its articles follow the rows already there. */
    fun append(page: List<Item>) = update(items + page.map { RenderItem(it) })

    companion object {
        private val providers = WeakHashMap<Core, RenderItemProvider>()

        @JvmStatic
        fun from(core: Core): RenderItemProvider = synchronized(providers) {
            // getOrPut creates the provider on the first request for a Core and returns that same
            // one afterwards.
            providers.getOrPut(core) { RenderItemProvider() }
        }
    }
}
