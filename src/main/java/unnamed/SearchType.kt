/*
 * SearchBar shows one chip per value in this order and needs a label for each value.
 */
package unnamed

/** What the explore search looks for: feeds (the feed directory or an address), podcasts or episodes (Listen Notes). */
enum class SearchType {
    Feed,
    Podcast,
    Episode,
}

/** [SearchType] as the search bar's events name it. */
typealias SearchItem = SearchType
