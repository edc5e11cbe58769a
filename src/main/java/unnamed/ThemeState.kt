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
)
