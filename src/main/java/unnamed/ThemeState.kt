/*
 * Immutable state of the theme settings screen, with alias getters under the theme sheet's names.
 */
package unnamed

/** What the theme settings show: the theme types, the chosen themes and the accent colour. */
data class ThemeState(
    val themeTypes: List<ThemeEntry>,
    val selectedType: Int,
    val timeTip: String,
    val showAutoTimePicker: Boolean,
    val showAccentPicker: Boolean,
    val lightTheme: String?,
    val darkTheme: String?,
    val accentColor: Int,
    val accentColorExact: Boolean,
    val isDarkMode: Boolean = false,
) {
    // The names the theme sheet (ThemeChangeBottomScreen) reads them under.
    val themeType: Int get() = selectedType
    /**
     * The aliases return the fields unchanged, null included.
     */
    val lightThemeName: String? get() = lightTheme
    val darkThemeName: String? get() = darkTheme
    /** The dark theme's hours (type 1), shown on the row that sets them. */
    val themeName: String get() = timeTip
    /**
     * This is showAutoTimePicker under another name, not a separate stored flag.
     */
    val isAutoTheme: Boolean get() = showAutoTimePicker
    /** A light and a dark theme are chosen (the types other than the fixed theme). */
    val isAutoTimeEnabled: Boolean get() = selectedType != 2
}
