/*
 * A CoordinatorLayout behavior that slides its child out of view while content scrolls one way and
 * brings it back when content scrolls the other way. Subclasses choose the direction through
 * translationFactor and add extra distance through getOffsetSize. Vertical nested scrolls are
 * accepted in onStartNestedScroll, which records the child as target. Each pre-scroll dy then
 * passes through a ShakeFilter, and a nonzero result goes to updateHidden as SCROLL_DOWN or
 * SCROLL_UP, unless CoordinatorUtils reports the scrolling view as nested-scrolling. Automatic and
 * manual hiding share one animator and the isHidden flag.
 */
package com.renvavel.coordinator.behavior

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.renvavel.coordinator.CoordinatorUtils
import com.renvavel.coordinator.ShakeFilter

/**
 * 滚动时自动隐藏/显示CoordinatorLayout的子View
 */
abstract class ScrollBehavior : CoordinatorLayout.Behavior<View> {

    companion object {
        @JvmStatic
        fun getBehavior(view: View?): ScrollBehavior? {
            if (view == null) {
                return null
            }
            val params = view.layoutParams
            if (params !is CoordinatorLayout.LayoutParams) {
                throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            }
            val behavior = params.behavior
            if (behavior !is ScrollBehavior) {
                throw IllegalArgumentException("The view is not associated with ScrollBottomBehavior")
            }
            if (behavior.target == null) {
                behavior.target = view
            }
            return behavior
        }

        protected const val TAG = "ScrollBehavior"

        const val SCROLL_UP = -1
        const val SCROLL_DOWN = 1
        const val SCROLL_NONE = 0

        @Retention(AnnotationRetention.SOURCE)
        annotation class SourceRetention

        private val INTERPOLATOR: Interpolator = FastOutSlowInInterpolator()
    }

    private val scrollHelper = ShakeFilter()

    protected var translationFactor: Int = 0
    protected var height: Int = 0
    protected var isHidden = false
    protected var isEnabled = true

    constructor(height: Int) : super() {
        this.height = height
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // 由宿主决定是否启用滚动隐藏
        if (context is ScrollHost) {
            // When the context is not a ScrollHost, isEnabled stays true.
            this.isEnabled = context.isScrollEnabled()
        }
    }

    private var target: View? = null
    abstract fun getOffsetSize(): Int

    private var animator: ViewPropertyAnimatorCompat? = null

    /**
     * alpha is applied only when byAlpha is true; otherwise only translationY animates, starting
     * from the view's current position.
     */
    private fun animateOffset(view: View, offset: Int, byAlpha: Boolean = false, alpha: Float = 0f) {
        initAnimator(view)
        animator!!
            .translationY(offset.toFloat())
            .apply {
                if (byAlpha) {
                    alpha(alpha)
                }
            }
            .start()
    }

    /**
     * The animator is built once for the first view passed and is then reused. Later calls cancel
     * the running animation, so a new end value replaces it instead of waiting behind it.
     */
    private fun initAnimator(view: View) {
        if (animator == null) {
            animator = ViewCompat.animate(view).apply {
                duration = 300
                interpolator = INTERPOLATOR
            }
        } else {
            animator!!.cancel()
        }
    }

    private fun updateHidden(child: View, dy: Int) {
        val height = child.height
        // Height is read from the laid-out child on every call, so the hidden offset follows size
        // changes.
        this.height = height
        if (dy == SCROLL_UP && isHidden) {
            isHidden = false
            animateOffset(child, 0)
        } else if (dy == SCROLL_DOWN && !isHidden) {
            isHidden = true
            // Example: with translationFactor -1, height 56 and offset 0, the end translationY is
            // -56.
            animateOffset(child, translationFactor * (height + getOffsetSize()))
        }
    }

    @Deprecated("")
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int
    ): Boolean {
        this.target = child
        // Returning true only for the vertical axis is what makes CoordinatorLayout deliver later
        // pre-scroll events to this behavior.
        return nestedScrollAxes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    @Deprecated("")
    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray
    ) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed)

        if (!isEnabled) {
            return
        }

        // The sign of the filtered delta picks the direction; a filtered result of zero changes
        // nothing.
        val delta = scrollHelper.filter(dy)
        if (delta > 0) {
            handleNestedScroll(coordinatorLayout, child, target, dx, delta, consumed, SCROLL_DOWN)
        } else if (delta < 0) {
            handleNestedScroll(coordinatorLayout, child, target, dx, delta, consumed, SCROLL_UP)
        }
    }

    private fun handleNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        scrollDirection: Int
    ) {
        // 检查状态
        if (!CoordinatorUtils.isNestedScrolling(target as ViewGroup)) {
            updateHidden(child, scrollDirection)
        }
    }

    @JvmOverloads
    fun toggle(animate: Boolean = false) {
        // Passes !isHidden as show, so each call flips the current state.
        animateToggle(!isHidden, animate)
    }

    open fun animateToggle(show: Boolean, animate: Boolean = false) {
        val me = target
        if (me == null) {
            Log.e(TAG, "toggle, me is null, behavior:$this")
            return
        }
        val height = me.height
        this.height = height
        // show false reveals a hidden view at offset 0 with alpha 1, and show true hides a visible
        // one. Alpha changes only when animate is true.
        if (show == false && isHidden) {
            isHidden = false
            animateOffset(me, 0, animate, 1f)
        } else if (show && !isHidden) {
            isHidden = true
            animateOffset(me, translationFactor * (height + getOffsetSize()), animate, 0f)
        }
    }
}
