/*
 * Hosts a RippleForeground drawable as the background of a zero-size view and drives its press
 * state. show creates or reuses the ripple, sizes and colors it, places its hotspot and moves it
 * to the pressed state. release returns it to empty, and cancel clears everything. All state
 * changes go through setRippleState, which can defer the return to empty. Drawable invalidations
 * are forwarded to the callback given to show.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.AnimationUtils
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Size
import kotlin.math.roundToInt

class RippleView(context: Context) : View(context) {
        private var ripple: RippleForeground? = null
        private var pressed: Boolean? = null
        /**
         * Time of the last state change. It is null until the first change, which then measures as
         * a very long elapsed time and is never deferred.
         */
        private var lastRippleTime: Long? = null
        private var pendingReset: Runnable? = null
        private var onInvalidate: (() -> Unit)? = null

        private fun setRippleState(pressed: Boolean) {
            val time = AnimationUtils.currentAnimationTimeMillis()
            // Cancel any pending state, getting the ripple ready to start.
            pendingReset?.also { pendingReset ->
                removeCallbacks(pendingReset)
                // Running the pending reset now clears the ripple and pendingReset before the new
                // state is applied, so a deferred clear cannot land afterward.
                pendingReset.run()
            }
            val elapsed = time - (lastRippleTime ?: 0L)

            // If we're not pressed, and not sufficiently far enough along, we need to delay going
            // back to empty.
            if (!pressed && elapsed < RIPPLE_THRESHOLD_MS) {
                // A release within RIPPLE_THRESHOLD_MS of the previous change keeps the pressed
                // state showing for now and clears it RIPPLE_DELAY_MS later.
                val reset = Runnable { clearRippleState(this) }
                pendingReset = reset
                postDelayed(reset, RIPPLE_DELAY_MS)
            } else {
                val state = if (pressed) PRESSED_STATE else EMPTY_STATE
                ripple?.setState(state)
            }
            lastRippleTime = time
        }

        fun show(
            interaction: PressInteraction.Press,
            pressed: Boolean,
            size: Size,
            radius: Int,
            color: Long,
            alpha: Float,
            onInvalidateDrawable: () -> Unit,
        ) {
            // A ripple built for the other pressed value is replaced rather than reused.
            if (ripple == null || this.pressed != pressed) {
                createRipple(pressed)
                this.pressed = pressed
            }

            val ripple = ripple!!
            onInvalidate = onInvalidateDrawable
            // Bounds are updated before the hotspot because the non-pressed branch reads their
            // center. For example, a size of 100.4 by 60.6 gives bounds 0,0,100,61 and a hotspot
            // at 50,30.
            updateBounds(size, radius, color, alpha)

            if (pressed) {
                val pressedOffset = interaction.pressPosition
                ripple.setHotspot(pressedOffset.x, pressedOffset.y)
            } else {
                // Set position of ripple to the center of the component if we don't have an
                // interaction position
                val x = ripple.bounds.centerX().toFloat()
                val y = ripple.bounds.centerY().toFloat()
                ripple.setHotspot(x, y)
            }
            setRippleState(true)
        }

        /**
         * Creates a new ripple and sets it as the background.
         */
        fun createRipple(pressed: Boolean) {
            val newRipple = RippleForeground(pressed)
            background = newRipple
            this.ripple = newRipple
        }

        fun cancel() {
            // Dropping the callback first stops later invalidations from being forwarded.
            onInvalidate = null
            val pendingReset = pendingReset
            if (pendingReset != null) {
                removeCallbacks(pendingReset)
                pendingReset.run()
            } else ripple?.setState(EMPTY_STATE)

            val ripple = ripple ?: return

            ripple.setVisible(false, false)
            unscheduleDrawable(ripple)
        }

        /**
         * Left empty so the view's own state cannot push a drawable state onto the ripple; only
         * the explicit setState calls here set it.
         */
        override fun refreshDrawableState() {
            // no-op
        }

        override fun invalidateDrawable(drawable: Drawable) {
            // Invalidation goes only to the callback, and nothing happens while it is null.
            onInvalidate?.invoke()
        }

        override fun draw(canvas: Canvas) {
            if (!isAttachedToWindow) {
                // Only draw if we're attached to a window.
                cancel()
            } else {
                super.draw(canvas)
            }
        }

        fun release() {
            setRippleState(false)
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            // The view takes no layout space; updateBounds sets its edges directly.
            setMeasuredDimension(0, 0)
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            // no-op
        }

        fun updateBounds(size: Size, radius: Int, color: Long, alpha: Float) {
            val ripple = ripple ?: return

            if (ripple.radius != radius) {
                ripple.radius = radius
            }

            ripple.setColor(color, alpha)

            val bounds = Rect(
                0,
                0,
                size.width.roundToInt(),
                size.height.roundToInt(),
            )
            this.left = bounds.left
            this.top = bounds.top
            this.right = bounds.right
            this.bottom = bounds.bottom
            ripple.setBounds(bounds)
        }

        companion object {
            private val PRESSED_STATE = intArrayOf(
                android.R.attr.state_pressed,
                android.R.attr.state_enabled,
            )

            private val EMPTY_STATE = intArrayOf()

            private fun clearRippleState(rippleView: RippleView) {
                rippleView.ripple?.setState(EMPTY_STATE)
                rippleView.pendingReset = null
            }

            private const val RIPPLE_DELAY_MS = 50L
            /**
             * Integer arithmetic gives 50 * 1 / 10 = 5 ms.
             */
            private const val RIPPLE_THRESHOLD_MS = RIPPLE_DELAY_MS * 1 / 10
        }
    }
