/*
 * Entry points that read the Core's two navigation trees and its theme. Only refresh writes,
 * storing a freshly loaded unread tree back into the Core, where later getCounts calls find it.
 */
package unnamed

import com.renvavel.feedme.bo.CategoryTree
import com.renvavel.feedme.bo.ThemeBean
import com.renvavel.feedme.core.Core

/**
 * The navigation trees that carry the counts: getCounts the one of unread counts, getCountsAlt the
 * one of all articles. Before a tree is loaded an empty one is given, so updates have nothing to
 * change.
 */
object UnreadCounts {

    /**
     * A missing tree yields a new empty CategoryTree on each call, and that tree is never stored
     * in the Core.
     */
    @JvmStatic
    fun getCounts(core: Core, reload: Boolean): CategoryTree = core.categoryTree ?: CategoryTree()

    @JvmStatic
    fun getCountsAlt(core: Core, reload: Boolean): CategoryTree = core.allCategoryTree ?: CategoryTree()

    /** The unread counts' tree loaded again (after the kept lists changed). */
    @JvmStatic
    fun refresh(core: Core) {
        core.categoryTree = PrefsChecker.loadCategoryTree(core, true)
    }

    /** The app's theme (its colours). */
    @JvmStatic
    fun getFmTheme(core: Core): ThemeBean = PrefsChecker.getTheme(core)
}
