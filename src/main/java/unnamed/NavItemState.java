/*
 * Immutable set of four visibility flags, with equality and hash over all four. Besides the plain
 * constructor and copy, it has two mask-taking forms: in the constructor a set bit forces a flag
 * to false, while in copy$default a set bit keeps the flag already in the given state.
 */
package unnamed;

import java.util.Objects;

/** Which optional drawer entries the custom navigation sheet shows (CustomNavItemViewModel's state). */
public final class NavItemState {
    private final boolean showHighlighter;
    private final boolean showPlaylist;
    private final boolean showTag;
    private final boolean showViewFilter;

    public NavItemState(boolean showHighlighter, boolean showPlaylist, boolean showTag, boolean showViewFilter) {
        this.showHighlighter = showHighlighter;
        this.showPlaylist = showPlaylist;
        this.showTag = showTag;
        this.showViewFilter = showViewFilter;
    }

    /** All hidden unless given: the compiler's default constructor, as the view model calls it. */
    public NavItemState(boolean showHighlighter, boolean showPlaylist, boolean showTag, boolean showViewFilter, int mask, Object marker) {
        // Bits map as 1 highlighter, 2 playlist, 4 tag and 8 view filter. With all four arguments
        // true and mask 5, highlighter and tag end false, while playlist and view filter stay
        // true. The marker is not read.
        this(showHighlighter && (mask & 1) == 0, showPlaylist && (mask & 2) == 0, showTag && (mask & 4) == 0,
                showViewFilter && (mask & 8) == 0);
    }

    public boolean getShowHighlighter() {
        return showHighlighter;
    }

    public boolean getShowPlaylist() {
        return showPlaylist;
    }

    public boolean getShowTag() {
        return showTag;
    }

    public boolean getShowViewFilter() {
        return showViewFilter;
    }

    public NavItemState copy(boolean showHighlighter, boolean showPlaylist, boolean showTag, boolean showViewFilter) {
        return new NavItemState(showHighlighter, showPlaylist, showTag, showViewFilter);
    }

    /** copy with the compiler's default mask: a masked field keeps the state's value. */
    public static NavItemState copy$default(NavItemState state, boolean showHighlighter, boolean showPlaylist, boolean showTag,
            boolean showViewFilter, int mask, Object marker) {
        // Same bit layout as the constructor, but a set bit takes the old state's value instead of
        // the argument. For example, mask 2 on a state whose showPlaylist is false yields false
        // even when true is passed.
        return state.copy((mask & 1) != 0 ? state.showHighlighter : showHighlighter, (mask & 2) != 0 ? state.showPlaylist : showPlaylist,
                (mask & 4) != 0 ? state.showTag : showTag, (mask & 8) != 0 ? state.showViewFilter : showViewFilter);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NavItemState s && s.showHighlighter == showHighlighter && s.showPlaylist == showPlaylist
                && s.showTag == showTag && s.showViewFilter == showViewFilter;
    }

    @Override
    public int hashCode() {
        return Objects.hash(showHighlighter, showPlaylist, showTag, showViewFilter);
    }
}
