package unnamed

/**
 * What the navigation drawer shows (ui/nav/NavViewModel builds it, NavComposableKt draws it): the
 * account line, the top-level entries of the category tree with their expanded flags, the
 * selected node (CategoryNode.idForSelect) and the one after it.
 */
data class NavListState(
    val accountTypeName: String? = null,
    val email: String? = null,
    val creditsLabel: String? = null,
    val filterText: String? = null,
    val showAccountInfo: Boolean = false,
    val showUnread: Boolean = false,
    val viewType: Int = 0,
    val nodes: List<NavEntry> = emptyList(),
    val selectedId: String? = null,
    val selectedNextId: String? = null,
    val subtitle: String? = null,
) {
    /** The drawer's rows, as NavComposableKt reads them. */
    val entries: List<NavEntry>
        get() = nodes
}
