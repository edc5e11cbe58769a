package unnamed

/** One choice of a chip group or a dropdown: its title and an optional second line. */
data class ThemeChip(val title: String, val subtitle: String? = null) {
    /** For Java callers of the Kotlin default-argument form: bit 1 of mask takes the default subtitle. */
    constructor(title: String, subtitle: String?, mask: Int, marker: Any?) : this(title, if (mask and 2 != 0) null else subtitle)
}
