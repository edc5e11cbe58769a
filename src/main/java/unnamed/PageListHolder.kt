/*
 * Exposes one read-only list property that holds the current page's items.
 */
package unnamed

/**
 * A list whose items are handed out as one page (ExploreResultList).
 */
interface PageListHolder<T> {
    val pageList: List<T>
}
