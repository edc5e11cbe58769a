/*
 * Hides a top-anchored child upward: translationFactor -1 makes the hidden offset negative, and
 * offsetValue adds distance beyond the view height. Without recyclerTracking, scrolling uses the
 * base animated show/hide. With it, translateContent moves the child by each dy, clamped between 0
 * and -(height + offset), and a RecyclerView listener keeps the child moving during flings.
 * animateToggle resyncs scrollOffset afterwards.
 */
package com.renvavel.coordinator.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.renvavel.coordinator.CoordinatorUtils

/**
 * 顶部滚动隐藏的Behavior。
 */
class ScrollTopBehavior : ScrollBehavior {

    constructor(offset: Int, height: Int) : super(height) {
        this.translationFactor = -1
        this.offsetValue = offset
    }

    /**
     * Views created from XML always get zero extra offset.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.translationFactor = -1
        this.offsetValue = 0
    }

    private val offsetValue: Int

    /**
     * 当前偏移量。
     * 0代表无偏移，
     * -(height + offset) 代表完全隐藏，此时值为负，用于与dy做运算
     */
    private var scrollOffset: Int = 0

    override fun getOffsetSize(): Int {
        return offsetValue
    }

    /**
     * 是否跟踪 RecyclerView 的滚动状态。
     */
    private var recyclerTracking = false

    /**
     * 记录 RV 的滚动状态。
     */
    private var scrollState: Int = RecyclerView.SCROLL_STATE_IDLE

    private fun translateContent(view: View, dy: Int) {
        // max is the fully hidden offset: with height 56 and offset 8 it is -64. It uses the
        // height field, which is set by the constructor or last recorded by the base class, not
        // the live view height.
        val max = (height + getOffsetSize()) * SCROLL_UP
        if (dy < 0 && scrollOffset == 0) {
            // do nothing
        } else {
            // down: dy > 0
            // up  : dy < 0
            scrollOffset -= dy
            if (scrollOffset > 0) {
                // 显示状态
                isHidden = false
                scrollOffset = 0
            } else if (scrollOffset < max) {
                // 隐藏状态
                isHidden = true
                scrollOffset = max
            }
            // Sets translationY directly, with no animation, so the child follows the finger step
            // by step.
            view.translationY = scrollOffset.toFloat()
        }
    }

    override fun animateToggle(show: Boolean, animate: Boolean) {
        super.animateToggle(show, animate)
        if (recyclerTracking) {
            // Keeps scrollOffset in step with the toggled state, so the next drag continues from
            // the new position.
            scrollOffset = if (isHidden) {
                (height + getOffsetSize()) * SCROLL_UP
            } else {
                0
            }
        }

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
        if (recyclerTracking) {
            // Looks only at direct children of the scrolling view and takes the first RecyclerView
            // found.
            val rv = (target as? ViewGroup)?.children?.firstOrNull {
                it is RecyclerView
            } as? RecyclerView
            // A new listener is installed on every pre-scroll event and replaces the one set
            // before it.
            rv?.setOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    scrollState = newState
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only settling (fling) motion is applied here, because drag motion already
                    // arrives through onNestedPreScroll and would otherwise be counted twice.
                    if (scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                        translateContent(child, dy)
                    }
                }
            })
            if (this.isEnabled) {
                // 检查状态
                if (!CoordinatorUtils.isNestedScrolling(target as ViewGroup)) {
                    translateContent(child, dy)
                }
            }
        } else {
            // When not tracking, the base class's filtered, animated hide/show is used.
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed)
        }
    }
}
