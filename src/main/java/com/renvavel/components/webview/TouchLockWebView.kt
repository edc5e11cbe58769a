/*
 * Reports vertical scroll direction and top and bottom edges to an optional ScrollCallback. It
 * keeps vertical drags inside the web view by asking its parent to stop intercepting touches. Each
 * ACTION_DOWN resets the lock and the edge flags, so onReachTop and onReachBottom fire at most
 * once per gesture. Once a move is mostly vertical, the parent is told not to intercept until
 * ACTION_UP or ACTION_CANCEL.
 */
package com.renvavel.components.webview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import unnamed.ScrollCallback

open class TouchLockWebView : WebView {

    private var downX = 0f
    private var downY = 0f
    private var touchLocked = false
    private var atTop = true
    private var atBottom = false
    private var topNotified = false
    private var bottomNotified = false
    private var scrollCallback: ScrollCallback? = null

    val callback: ScrollCallback?
        get() = scrollCallback

    /**
     * Example: with a range of 3000 and an extent of 1000, atBottom becomes true once t reaches
     * 2000. When range minus extent is not positive, atBottom stays false. Direction is reported
     * on every change of t.
     */
    protected override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

        // 主动修正本地变量
        val scrollRange = computeVerticalScrollRange()
        val scrollExtent = computeVerticalScrollExtent()
        atTop = t == 0
        atBottom = t >= scrollRange - scrollExtent && scrollRange - scrollExtent > 0

        // 方向判断
        val deltaY = t - oldt
        if (deltaY > 0) {
            scrollCallback?.onScrollDown()
        } else if (deltaY < 0) {
            scrollCallback?.onScrollUp()
        }

        // 边界通知（防连续重复触发）
        if (atTop && !topNotified) {
            topNotified = true
            scrollCallback?.onReachTop()
        }
        if (atBottom && !bottomNotified) {
            bottomNotified = true
            scrollCallback?.onReachBottom()
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The !! expects the framework never to pass null.
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                touchLocked = false
                topNotified = false
                bottomNotified = false
                val parent = getParent()
                if (parent != null) parent!!.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = Math.abs(event.x - downX)
                val deltaY = Math.abs(event.y - downY)
                // Locks once vertical travel is larger than horizontal travel and more than 10
                // pixels, for example dx 4 and dy 12. Later sideways moves do not unlock it.
                if (!touchLocked && deltaY > deltaX && deltaY > 10) {
                    touchLocked = true
                    val parent = getParent()
                    if (parent != null) parent!!.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchLocked = false
                val parent = getParent()
                if (parent != null) parent!!.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Both setters write the same field that the callback property returns.
     */
    fun setCallback(callback: ScrollCallback?) {
        scrollCallback = callback
    }

    fun setScrollCallback(callback: ScrollCallback?) {
        scrollCallback = callback
    }

    // region: construct
    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.webViewStyle) : super(context!!, attrs, defStyleAttr) {
    }
    // endregion
}
