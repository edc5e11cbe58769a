package unnamed

/** What the toolbar's left button of a screen does: nothing, or opens the drawer. */
enum class LeftNavigation {
    NONE,
    DRAWER,
}
