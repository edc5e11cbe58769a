/*
 * Turns an interaction source into a State that is true while a drag-and-drop hover is active, by
 * collecting its interactions through HoverCollector.
 */
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun collectIsDragAndDropHoveredAsState(interactionSource: InteractionSource): State<Boolean> {
    val isHovered = remember { mutableStateOf(false) }

    LaunchedEffect(interactionSource) {
        // A new list for each effect run; when the source changes, tracking restarts empty, while
        // the remembered flag keeps its last value until the next interaction.
        val collectingList = mutableListOf<DragAndDropHoverInteraction.Enter>()
        interactionSource.interactions.collect(
            HoverCollector(
                list = collectingList,
                isHovered = isHovered
            )
        )
    }

    return isHovered
}
