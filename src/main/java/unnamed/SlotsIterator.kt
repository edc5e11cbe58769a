package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.composer.linkbuffer.SlotTable

fun SlotTable.SlotsIterator() = iterator<Any?> {
    if (D0()) ComposerKt.d("Cannot read while an editor is pending")
    val groupsTable = B0()
    var i = I0()

    // A negative start group means there is nothing to walk.
    if (i < 0) return@iterator

    val groupSlotStack = xne()
    val groups = groupsTable.p()
    val initialGroup = i
    // Siblings of the initial group are visited as well
    val includeSiblings = true

    while (true) {
        val slotInfo = SlotTable.h0(this@SlotsIterator)[i + 5]
        // -1 marks a group with no slots.
        if (slotInfo != -1) {
            // The low four bits hold the count minus one, so 1 to 15 fit here; 16 means the count
            // is read through hdr.
            val start = (slotInfo and 0xf) + 1 // slot count in the low 4 bits
            val end = (slotInfo shr 4) // address of the first slot

            // Yield the group's slots up to the first empty one
            for (index in 0 until (if (start > 15) { hdr.a(B0()).n(end) } else { start })) {
                val slotValue = SlotTable.i0(this@SlotsIterator)[end + index]
                if (slotValue == Composer.Empty) break
                yield(slotValue)
            }
        }

        // Remember the next sibling
        if (i != initialGroup || includeSiblings) {
            val nextSibling = groups[i + 1]
            if (nextSibling >= 0) {
                groupSlotStack.l(nextSibling)
            }
        }
        i += 3
        val firstChild = groups[i] // first child

        // Going into the first child before any remembered sibling gives a depth-first order.
        if (firstChild >= 0) {
            i = firstChild
            continue
        }

        if (groupSlotStack.b == 0) break

        i = groupSlotStack.j()
    }
}
