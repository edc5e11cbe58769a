/*
 * A value type: equal field values make equal items, and only feedId and image may be null.
 */
package unnamed

/**
 * One article as the article-list widget stores it in its state (as JSON) and draws it; the data
 * code writes it as ArticleItem, the widget reads it as WidgetArticle.
 */
data class ArticleItem(
    val id: String,
    val feedId: String?,
    val title: String,
    val time: String,
    val image: String?,
)

typealias WidgetArticle = ArticleItem
