/*
 * Defines the four toggle actions that the navigation-item settings screen sends to its view
 * model: show highlighter, playlist, tag and view filter. Each variant is an immutable value
 * holding one checked flag, with value equality, a copy method and a readable toString. The view
 * model dispatches on the variant's type and reads the flag through isChecked.
 */
package com.renvavel.feedme.ui.preference.settings.ui;

public interface CustomNavItemAction {

    /**
     * Requests showing or hiding the highlighter item; checked is the wanted visibility.
     */
    public final static class ShowHighlighter implements CustomNavItemAction {
        public static final int TYPE_ID = 0;
        public final boolean checked;

        public ShowHighlighter(boolean checked) {
            this.checked = checked;
        }

        /**
         * Bit 0 of the mask i means the flag was omitted, so the current value is kept.
         * copy$default(s, false, 1, null) on a true instance yields ShowHighlighter(true), while
         * mask 0 yields ShowHighlighter(false). obj is not read.
         */
        public static ShowHighlighter copy$default(ShowHighlighter showHighlighter, boolean z, int i, Object obj) {
            if ((i & 1) != 0) {
                z = showHighlighter.checked;
            }
            return showHighlighter.copy(z);
        }

        /**
         * getChecked and isChecked both read the same field; the view model uses isChecked.
         */
        public final boolean getChecked() {
            return this.checked;
        }

        public final ShowHighlighter copy(boolean z) {
            return new ShowHighlighter(z);
        }

        public final boolean isChecked() {
            return this.checked;
        }

        @Override
        public boolean equals(Object obj) {
            // Equality depends only on the flag and the exact variant, so ShowHighlighter(true)
            // never equals ShowPlaylist(true) even though both hold true.
            if (this == obj) {
                return true;
            }
            return (obj instanceof ShowHighlighter) && this.checked == ((ShowHighlighter) obj).checked;
        }

        @Override
        public int hashCode() {
            // Hashes the flag alone, matching equals, so equal actions share a hash.
            return Boolean.hashCode(this.checked);
        }

        @Override
        public String toString() {
            return "ShowHighlighter(checked=" + this.checked + ")";
        }
    }

    /**
     * Requests showing or hiding the playlist item; its members follow the same rules as
     * ShowHighlighter.
     */
    public final static class ShowPlaylist implements CustomNavItemAction {
        public static final int TYPE_ID = 0;
        public final boolean checked;

        public ShowPlaylist(boolean checked) {
            this.checked = checked;
        }

        /**
         * With mask bit 0 set the existing flag is kept; with it clear, z is used.
         */
        public static ShowPlaylist copy$default(ShowPlaylist showPlaylist, boolean z, int i, Object obj) {
            if ((i & 1) != 0) {
                z = showPlaylist.checked;
            }
            return showPlaylist.copy(z);
        }

        public final boolean getChecked() {
            return this.checked;
        }

        public final ShowPlaylist copy(boolean z) {
            return new ShowPlaylist(z);
        }

        public final boolean isChecked() {
            return this.checked;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof ShowPlaylist) && this.checked == ((ShowPlaylist) obj).checked;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.checked);
        }

        @Override
        public String toString() {
            return "ShowPlaylist(checked=" + this.checked + ")";
        }
    }

    /**
     * Toggles the tag item's visibility, with the same copy and equality rules.
     */
    public final static class ShowTag implements CustomNavItemAction {
        public static final int TYPE_ID = 0;
        public final boolean checked;

        public ShowTag(boolean checked) {
            this.checked = checked;
        }

        public static ShowTag copy$default(ShowTag showTag, boolean z, int i, Object obj) {
            if ((i & 1) != 0) {
                z = showTag.checked;
            }
            return showTag.copy(z);
        }

        public final boolean getChecked() {
            return this.checked;
        }

        public final ShowTag copy(boolean z) {
            return new ShowTag(z);
        }

        public final boolean isChecked() {
            return this.checked;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof ShowTag) && this.checked == ((ShowTag) obj).checked;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.checked);
        }

        @Override
        public String toString() {
            return "ShowTag(checked=" + this.checked + ")";
        }
    }

    /**
     * Toggles the view filter item. In the view model, enabling it may instead send a ToIabEvent,
     * before any preference is saved.
     */
    public final static class ShowViewFilter implements CustomNavItemAction {
        public static final int TYPE_ID = 0;
        public final boolean checked;

        public ShowViewFilter(boolean checked) {
            this.checked = checked;
        }

        public static ShowViewFilter copy$default(ShowViewFilter showViewFilter, boolean z, int i, Object obj) {
            if ((i & 1) != 0) {
                z = showViewFilter.checked;
            }
            return showViewFilter.copy(z);
        }

        public final boolean getChecked() {
            return this.checked;
        }

        public final ShowViewFilter copy(boolean z) {
            return new ShowViewFilter(z);
        }

        public final boolean isChecked() {
            return this.checked;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // A ShowViewFilter equals another only when both flags match.
            return (obj instanceof ShowViewFilter) && this.checked == ((ShowViewFilter) obj).checked;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.checked);
        }

        @Override
        public String toString() {
            // Names the variant and the flag, for example ShowViewFilter(checked=false).
            return "ShowViewFilter(checked=" + this.checked + ")";
        }
    }
}
