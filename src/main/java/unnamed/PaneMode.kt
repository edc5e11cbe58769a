/*
 * The three pane layouts a list-detail screen switches between.
 */
package unnamed

/** What a list-detail screen shows: both panes, the detail alone, or the list alone. */
enum class PaneMode {
    TWO_PANE,
    DETAIL,
    LIST,
}
