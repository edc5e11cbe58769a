/*
 * A single-choice chip group: one chip per choice, the chosen one selected. The Java Compose files
 * call it as ChipsKt.ChipGroup with the join layer's modifier and composer (see ComposeJoin.kt).
 */
@file:Suppress("FunctionName")
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier as RModifier

/** The chips of [items]; a tap on one hands its index to [onSelectedIndexChange]. */
@Composable
fun ChipGroup(
    items: List<ThemeChip>,
    selectedIndex: Int,
    onSelectedIndexChange: (Int) -> kotlin.Unit,
    modifier: RModifier = RModifier,
) {
    // The chips sit in a FlowRow, so chips that do not fit across wrap onto further lines. Spacing
    // is 8 dp between chips across, and no spacing is set between lines.
    FlowRow(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Selection is by position: only the chip whose index equals selectedIndex is shown
        // selected, so a value outside the list, such as -1, leaves every chip unselected. A tap
        // only reports the index, and the chip looks the same until the caller passes a new
        // selectedIndex.
        items.forEachIndexed { index, item ->
            FilterChip(
                selected = index == selectedIndex,
                onClick = { onSelectedIndexChange(index) },
                label = { Text(item.title) },
            )
        }
    }
}

/**
 * ChipGroup as the Java files call it: (modifier, items, selectedIndex, -, -, onSelectedIndexChange,
 * composer, changed, default mask). Every caller leaves the fourth and fifth parameters to their
 * defaults (mask bits 8 and 16) and shows nothing of their role, so they are taken and not used.
 */
fun ChipGroup(
    modifier: Modifier?, items: List<ThemeChip>, selectedIndex: Int, @Suppress("UNUSED_PARAMETER") unused: Any?,
    @Suppress("UNUSED_PARAMETER") unusedFlag: Boolean, onSelectedIndexChange: Function1<Int, kotlin.Unit>,
    composer: Composer, changed: Int, mask: Int,
) = composer.compose { ChipGroup(items, selectedIndex, { onSelectedIndexChange.invoke(it) }, modifier.orEmpty(mask, 1)) }
