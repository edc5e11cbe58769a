/*
 * Immutable data class holding five Compose colors, compared by value.
 */
package unnamed

import androidx.compose.ui.graphics.Color as wt4

data class ThemeCardColors(
    val basegroundColor: wt4,
    val cardgroundColor: wt4,
    val primaryTextColor: wt4,
    val secondaryTextColor: wt4,
    val accentColor: wt4
)
