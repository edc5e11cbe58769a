/*
 * The choices a dialog or screen hands to its top bar's navigation button.
 */
package unnamed

/** What the navigation button at the left of a top bar does: back, open the drawer, close, or none. */
enum class BackNavigation {
    BACK,
    DRAWER,
    CLOSE,
    NONE,
}
