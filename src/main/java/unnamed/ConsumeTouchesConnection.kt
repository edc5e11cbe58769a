/*
 * Stops nested scrolling at this node by claiming everything the child leaves over, so ancestors
 * get nothing. For example, if the child takes 30 of a 100 px drag, the remaining 70 are consumed
 * here.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * Modifier.consumeTouches (ModifierKt.kt): the scroll and fling a child leaves over are consumed
 * here, so they do not reach the parent.
 */
object ConsumeTouchesConnection : NestedScrollConnection {
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset = available

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity = available
}
