package unnamed

import com.renvavel.feedme.core.Core
import com.renvavel.feedme.view.controller.RenderItem
import java.util.WeakHashMap

/**
 * The rows the article list shows now, in their order (the list hands them over with update);
 * MainViewModel compares the newest stored article with the first of them.
 */
class RenderItemProvider private constructor() {

    @Volatile
    private var items: List<RenderItem> = emptyList()

    fun update(items: List<RenderItem>) {
        this.items = items
    }

    fun itemAt(position: Int): RenderItem? = items.getOrNull(position)

    companion object {
        private val providers = WeakHashMap<Core, RenderItemProvider>()

        @JvmStatic
        fun from(core: Core): RenderItemProvider = synchronized(providers) {
            providers.getOrPut(core) { RenderItemProvider() }
        }
    }
}
