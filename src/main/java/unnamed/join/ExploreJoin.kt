/*
 * Join names of the explore detail pane (ExploreFeedDetailPaneKt) that collide with first-commit
 * files of another meaning in package unnamed (Spacing.java, StateFactory.java); the pane's import
 * lines point here. Conventions: unnamed/ComposeJoin.kt.
 */
package unnamed.join

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.unit.dp
import unnamed.Arrangement
import unnamed.ValueState
import androidx.compose.foundation.layout.Arrangement as RArrangement

/** androidx.compose.foundation.layout.Arrangement: the spacings the pane lays its rows and columns out with. */
object Spacing {
    /** An arrangement for rows and columns alike. */
    class Spaced internal constructor(private val hv: RArrangement.HorizontalOrVertical) : Arrangement.Horizontal, Arrangement.Vertical {
        /**
         * One HorizontalOrVertical serves both axes, so the same spacing applies whether the pane
         * hands it to a row or a column.
         */
        override val h: RArrangement.Horizontal get() = hv
        override val v: RArrangement.Vertical get() = hv
    }

    /**
     * The Float is taken as dp, so spacedBy(8f) spaces children 8dp apart.
     */
    fun spacedBy(space: Float) = Spaced(RArrangement.spacedBy(space.dp))
    fun center() = Spaced(RArrangement.Center)
    /**
     * Only horizontal, since it comes from Arrangement.getStart and is not a Spaced.
     */
    fun start(): Arrangement.Horizontal = Arrangement.getStart()
}

/** androidx.compose.runtime.SnapshotStateKt.mutableStateOf with the compiler's default mask. */
object StateFactory {
    /**
     * Mask bit 2 or a null policy picks structural equality, so mutableStateOf(v, null, 0, null)
     * compares new values with equals.
     */
    @JvmStatic
    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>?, mask: Int, marker: Any?): ValueState<T> =
        ValueState(mutableStateOf(value, if (mask and 2 != 0 || policy == null) structuralEqualityPolicy() else policy))
}
