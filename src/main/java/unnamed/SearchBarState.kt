/*
 * Java callers pass a bit mask instead of omitting arguments: bit 1 is query, 2 showEngine, 4
 * active, 8 leadingIconRes and 16 colors. In the constructor a set bit gives the default. For
 * example, mask 6 makes showEngine and active false even if true is passed, and a null query with
 * bit 1 clear becomes "".
 */
package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The explore search bar: the query, whether the feed-search engine mark shows (Feed search only),
 * whether the text is recognised as a feed address, the leading icon and the colours.
 */
data class SearchBarState(
    val query: String = "",
    val showEngine: Boolean = false,
    val active: Boolean = false,
    val leadingIconRes: Int? = null,
    val colors: SearchBarColors? = null,
) {
    /** The constructor with defaults as the Java callers write it: each set bit of [mask] takes that field's default. */
    constructor(query: String?, showEngine: Boolean, active: Boolean, leadingIconRes: Int?, colors: SearchBarColors?, mask: Int, marker: Void?) :
        this(SearchBarState().let { if (mask and 1 != 0) it.query else query ?: "" }, mask and 2 == 0 && showEngine, mask and 4 == 0 && active,
            if (mask and 8 != 0) null else leadingIconRes, if (mask and 16 != 0) null else colors)

    /**
     * In copy$default a set bit keeps the old value. For example, mask 1 on a state with query
     * "abc" keeps "abc" whatever query is passed.
     */
    companion object {
        /** copy() as the Java callers write it: each set bit of [mask] keeps that field's value. */
        @JvmStatic
        fun `copy$default`(state: SearchBarState, query: String?, showEngine: Boolean, active: Boolean, leadingIconRes: Int?,
                           colors: SearchBarColors?, mask: Int, marker: Void?): SearchBarState = SearchBarState(
            if (mask and 1 != 0) state.query else query ?: "",
            if (mask and 2 != 0) state.showEngine else showEngine,
            if (mask and 4 != 0) state.active else active,
            if (mask and 8 != 0) state.leadingIconRes else leadingIconRes,
            if (mask and 16 != 0) state.colors else colors,
        )
    }
}

/** The search bar's container and text colours; unspecified ones come from the theme. */
data class SearchBarColors(
    val container: Color = Color.Unspecified,
    val content: Color = Color.Unspecified,
    val activeContent: Color = Color.Unspecified,
)

object SearchBarConfig {
    fun defaultColors(): SearchBarColors = SearchBarColors()
}
