/*
 * Immutable data class of theme settings; every field has a default, so ThemeUiState() gives an
 * empty list, empty strings, zero and false.
 */
package unnamed

data class ThemeUiState(
    val options: List<ThemeEntry> = emptyList(),
    val currentType: Int = 0,
    val autoTimeText: String = "",
    val showDynamic: Boolean = false,
    val showLightDark: Boolean = false,
    val selectedLightTheme: String = "",
    val selectedDarkTheme: String = "",
    val accentColor: Int = 0,
    val accentExact: Boolean = false
)
