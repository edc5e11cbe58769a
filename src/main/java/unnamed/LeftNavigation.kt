/*
 * Three toolbar left-button behaviours, with no logic of their own.
 */
package unnamed

/** What the toolbar's left button of a screen does: nothing, opens the drawer, or closes the screen. */
enum class LeftNavigation {
    NONE,
    DRAWER,
    CLOSE,
}
