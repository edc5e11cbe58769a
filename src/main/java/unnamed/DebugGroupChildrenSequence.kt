/*
 * Lazily yields a debug group's direct children, starting at its first-child entry and following
 * next-sibling links until a non-positive index.
 */
package unnamed

import androidx.compose.runtime.composer.linkbuffer.SlotTable

fun SlotTable.DebugGroupChildrenSequence(
    group: SlotTable.DebugGroup
): Sequence<SlotTable.DebugGroup> = sequence {
    val groups = B0().p()
    var current = groups[group.a() + 3] // first child

    while (current > 0) {
        yield(DebugGroup(current))
        current = groups[current + 1] // next sibling
    }
}
