/*
 * Keeps the drag-and-drop hover Enter interactions that have no matching Exit yet, and sets a
 * Compose flag to whether any remain.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class HoverCollector(
    private val list: MutableList<DragAndDropHoverInteraction.Enter>,
    private val isHovered: MutableState<Boolean>
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is DragAndDropHoverInteraction.Enter -> {
                list += value
            }

            is DragAndDropHoverInteraction.Exit -> {
                list.remove(value.enter)
            }
        }

        // Set after every interaction, so unrelated interactions rewrite the same value.
        isHovered.value = list.isNotEmpty()
    }
}
