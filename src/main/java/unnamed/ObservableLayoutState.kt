/*
 * Holds a layout's span, packed size, packed position and enabled flag in Compose snapshot state,
 * so code reading the LayoutState getters inside composition or another snapshot observer is
 * notified when a setter writes a new value. Each setter wraps its raw value in its holder type,
 * and each getter unwraps it.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class ObservableLayoutState : LayoutState {
    private val spanState = mutableStateOf(GridSpan(SpanDefaults.initialSpan))
    private val sizeState = mutableStateOf(PackedSize(PackedSize.Unspecified))
    private val positionState = mutableStateOf(PackedPosition(PackedPosition.Unspecified))
    /**
     * Starts disabled until setEnabled(true) is called.
     */
    private val enabledState = mutableStateOf(false)

    override val size: Long
        get() = sizeState.value.packed

    override val position: Long
        get() = positionState.value.packedValue

    override val isEnabled: Boolean
        get() = enabledState.value

    override val span: Int
        get() = spanState.value.delegate

    fun setPosition(position: Long) {
        positionState.value = PackedPosition(position)
    }

    fun setSize(size: Long) {
        sizeState.value = PackedSize(size)
    }

    fun setSpan(span: Int) {
        spanState.value = GridSpan(span)
    }

    fun setEnabled(enabled: Boolean) {
        enabledState.value = enabled
    }
}
