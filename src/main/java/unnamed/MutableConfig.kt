package unnamed

import com.renvavel.feedme.bo.CategoryTree

/** What a widget's configure screen shows: the categories and feeds to pick from, and the article count. */
data class MutableConfig(val tree: CategoryTree, val count: Int)
