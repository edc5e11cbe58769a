/*
 * Draws a press ripple through a view obtained from a lazily created RippleHost. draw records the
 * size and pixel radius, then draws the content and the stored ripple view. startRipple shows a
 * new ripple with those values and stores the view in snapshot state. The view's invalidate
 * callback flips a state flag that draw reads, and that flip makes draw run again. Entering or
 * leaving composition disposes this node's ripple from the host.
 */
package unnamed

import android.view.ViewGroup
import kotlin.math.roundToInt

@Deprecated("Replaced by the new RippleNode implementation")
class LegacyRippleNode(
    private val bounded: Boolean,
    private val radius: Float,
    private val color: State<ColorFilter>,
    private val rippleAlpha: State<RippleAlpha>,
    private val container: ViewGroup
) : RippleIndicationInstance(bounded, rippleAlpha), RememberObserver, RippleHostKey {
    private var ripple: RippleHost? = null
    private val rippleState = mutableStateOf<RippleView?>(null)
    private val visibleState = mutableStateOf(true)
    /**
     * Stays zero until the first draw, so a ripple started before then is shown with zero size.
     */
    private var rippleSize = PackedSizeF.zero
    /**
     * Stays -1 until draw computes it, so a ripple started before the first draw gets -1 as its
     * radius.
     */
    private var radiusPx = -1

    // Flipping the flag makes draw() run again
    private val invalidateCallback: () -> Unit = { isVisible = !isVisible }

    var rippleInstance: RippleView?
        get() = rippleState.value
        private set(value) {
            rippleState.value = value
        }

    var isVisible: Boolean
        get() = visibleState.value
        set(value) {
            visibleState.value = value
        }

    override fun onAttach() {
    }

    override fun draw(scope: ContentDrawScope) {
        rippleSize = scope.size
        // A NaN radius means no fixed radius was given, so the end radius comes from the bounds
        // and boundedness; otherwise the given radius is converted to whole pixels.
        radiusPx = if (radius.isNaN()) {
            getRippleEndRadius(scope, this.bounded, scope.size).roundToInt()
        } else {
            scope.roundToPx(radius)
        }
        val colorValue = color.value.packedValue
        val alpha = rippleAlpha.value.pressedAlpha

        scope.drawContent()
        drawRipple(scope, radius, colorValue)
        val canvas: Canvas = scope.drawContext.canvas
        // Read so that toggling the flag invalidates this draw
        isVisible
        // Reading the state here also makes a later startRipple or onDetach redraw this node.
        val view = rippleInstance
        if (view != null) {
            view.updateBounds(scope.size, radiusPx, colorValue, alpha)
            view.draw(CanvasUtils.nativeCanvas(canvas))
        }
    }

    override fun startRipple(interaction: PressInteraction.Press, scope: CoroutineScope) {
        val rippleHost = getOrCreateRipple()
        // This node is passed as the key, so the host can hand back and later dispose the view
        // that belongs to it.
        val indicationInstance = rippleHost.obtainRippleView(this)
        indicationInstance.show(
            interaction,
            bounded,
            rippleSize,
            radiusPx,
            color.value.packedValue,
            rippleAlpha.value.pressedAlpha,
            invalidateCallback
        )
        // Writing the state invalidates draw, which then picks up the new view.
        rippleInstance = indicationInstance
    }

    override fun endRipple(interaction: PressInteraction.Press) {
        val ripple = rippleInstance
        if (ripple != null) {
            // Only releases the view; it stays stored and keeps being drawn until onDetach clears
            // it.
            ripple.release()
        }
    }

    override fun onDetach() {
        // Clearing the stored view stops draw from drawing a ripple; the host keeps its view.
        rippleInstance = null
    }

    override fun onEntry() {
        releaseRipple()
    }

    override fun onExit() {
        releaseRipple()
    }

    private fun releaseRipple() {
        // Does nothing when startRipple has never run, because the host is created only there.
        ripple?.disposeRipple(this)
    }

    private fun getOrCreateRipple(): RippleHost {
        ripple?.let { return it }
        return RippleFactory.createRippleHost(container).also {
            ripple = it
        }
    }
}
