/*
 * Maps a layout name to its index in a fixed list and back, and a content-type index to its
 * setting key. Every lookup falls back to the first entry, so an unknown or null input never
 * throws.
 */
package unnamed

/**
 * The article-list layouts a feed config stores (values of R.array.entriesvalue_list_setting_ui_artlist_style)
 * and their numbers: the position in that list, which the subscribe form and the services' feed
 * view types use. An unknown layout is the first one.
 */
object LayoutTypes {

    private val LAYOUTS = listOf("LIST", "LIST2", "CARD", "MINI", "PODCAST", "TWITTER", "VISION", "VIDEO")

    /**
     * indexOf gives -1 for null or an unknown name, and coerceAtLeast turns that into 0. For
     * example, "CARD" gives 2 and "GRID" gives 0.
     */
    @JvmStatic
    fun modeOf(layout: String?): Int = LAYOUTS.indexOf(layout).coerceAtLeast(0)

    @JvmStatic
    fun getViewType(layout: String?): Int = modeOf(layout)

    /**
     * A number outside 0..7, such as 8 or -1, gives "LIST".
     */
    @JvmStatic
    fun fromValue(value: Int): String = LAYOUTS.getOrElse(value) { LAYOUTS[0] }

    /**
     * The content types (values of R.array.entriesvalue_list_setting_content_type) by the numbers
     * the layout sheet gives them (LayoutSettingBottomScreenKt.contentTypeLayouts: 1 offers TWITTER,
     * 2 VISION, 4 PODCAST, ...); the settings keep each one's list layout under this key.
     */
    val CONTENT_TYPES = listOf("ARTICLE", "SOCIAL", "IMAGE", "VIDEO", "AUDIO", "NOTIFY")

    /**
     * An index outside 0..5, such as 6, gives "ARTICLE".
     */
    fun contentTypeKey(contentType: Int): String = CONTENT_TYPES.getOrElse(contentType) { CONTENT_TYPES[0] }
}
