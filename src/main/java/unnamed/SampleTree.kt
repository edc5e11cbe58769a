/*
 * Builds a fixed tree in memory, without the database: an all-articles node and a News category
 * holding one feed. Only the category's children list is filled; the feed is not added to its
 * parents.
 */
@file:JvmName("SampleTreeKt")

package unnamed

import com.renvavel.feedme.bo.CategoryNode
import com.renvavel.feedme.bo.CategoryNodeType
import com.renvavel.feedme.bo.CategoryTree

/** The categories the widgets' configure screens show in their previews: all articles, and one category with a feed. */
fun getSampleTree(): CategoryTree = CategoryTree().apply {
    addToLevelOne(CategoryNode(id = "all", type = CategoryNodeType.NORMAL_ALL, title = "All articles", category = ""))
    val category = CategoryNode(id = "news", type = CategoryNodeType.NORMAL_CATEGORY, title = "News", category = "")
    category.children.add(CategoryNode(id = "feed", type = CategoryNodeType.NORMAL_FEED, title = "Tech", category = "news"))
    addToLevelOne(category)
}
