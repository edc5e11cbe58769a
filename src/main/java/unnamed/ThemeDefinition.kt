package unnamed

/**
 * accentColorOverride is null unless set, and requireUnlock defaults to false.
 */
data class ThemeDefinition(
    val theme: String,
    val labelRes: Int,
    val colorRes: ThemeColor,
    val accentColorOverride: Int? = null,
    val requireUnlock: Boolean = false
) {
    // The names the theme sheet (ThemeChangeBottomScreen) reads them under.
    val themeName: String get() = theme
    val style: ThemeColor get() = colorRes
}
