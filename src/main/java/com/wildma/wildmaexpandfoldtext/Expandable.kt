/*
 * Switches a TextView between a line-limited collapsed view and a full expanded view, driven by a
 * separate button. When registered as the text view's pre-draw listener, onPreDraw runs once,
 * compares the laid-out line count with maxLineCount, then shows or hides the button and sets its
 * click handler. Each click flips state, then update applies maxLines and button text, then the
 * listener is told.
 */
package com.wildma.wildmaexpandfoldtext

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

/**
 * 用于管理展开收起的类。
 *
 *
 * @param textView            正文文本视图
 * @param button              展开收起按钮
 * @param state               展开/合上状态
 * @param collapsedText       折叠时按钮的文本
 * @param expandedText        展开时按钮的文本
 * @param maxLineCount        折叠时的最大行数
 * @param onExpandListener    监听展开收起变化
 */
class Expandable(
    val textView: TextView,
    val button: TextView,
    var state: Int = STATE_COLLAPSED,
    private val collapsedText: String,
    private val expandedText: String,
    private val maxLineCount: Int = MAX_LINE_COUNT,
    private val onExpandListener: OnExpandListener?,
) : ViewTreeObserver.OnPreDrawListener {

    interface OnExpandListener {
        /**
         * 展开/合上状态变化监听
         *
         * @param expanded 是否展开
         */
        fun onExpandChanged(expanded: Boolean)
    }

    override fun onPreDraw(): Boolean {
        // Removing itself first means the line count is checked only once per registration, not on
        // every frame.
        textView.viewTreeObserver.removeOnPreDrawListener(this)
        // For example, 5 lines with maxLineCount 3 shows the button and collapses the text to 3
        // lines.
        if (textView.lineCount > maxLineCount) {
            button.visibility = View.VISIBLE
            // 更新控件
            update()
        } else {
            // 文本未超过最大行数，隐藏按钮
            button.visibility = View.GONE
            // The click handler is still set, but in this state clicks change nothing and report
            // false.
            state = STATE_NOT_OVERFLOW
        }
        setButtonEvent()
        // Returning true lets the current draw go ahead.
        return true
    }

    /**
     * 设置展开按钮事件
     */
    private fun setButtonEvent() {
        // 点击按钮展开和合上
        button.setOnClickListener {
            if (state == STATE_COLLAPSED) {
                state = STATE_EXPANDED
            } else if (state == STATE_EXPANDED) {
                state = STATE_COLLAPSED
            }
            // 更新最大行数和文本
            update()
            // 展开/合上状态变化监听
            onExpandListener?.onExpandChanged(state == STATE_EXPANDED)
        }
    }

    /**
     * 更新控件
     */
    private fun update() {
        // Only these two states change the views, so STATE_NOT_OVERFLOW leaves the text view as it
        // is.
        if (state == STATE_EXPANDED) {
            // 取消最大显示行数限制
            textView.maxLines = Int.MAX_VALUE
            button.text = expandedText
        } else if (state == STATE_COLLAPSED) {
            textView.maxLines = maxLineCount
            button.text = collapsedText
        }
    }

    companion object {
        /**
         * 文本短于最大行数
         */
        const val STATE_NOT_OVERFLOW: Int = -1

        /**
         * 折叠状态
         */
        const val STATE_COLLAPSED: Int = 0

        /**
         * 展开状态
         */
        const val STATE_EXPANDED: Int = 1

        /**
         * 默认最大行数
         */
        const val MAX_LINE_COUNT: Int = 3
    }
}
