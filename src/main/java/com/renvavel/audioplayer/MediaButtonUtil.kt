/*
 * Turns raw media-button key events into single, double and long clicks reported to a
 * ClickListener. A DOWN with repeat count 0 posts a long-press check for one second later. The UP
 * cancels that check and then either posts a single-click check DOUBLE_DELAY later or, if one is
 * already pending, reports a double click. Both checks are posted to a Handler() created on the
 * thread that constructs this object, so they run on that thread's looper. Switching to a
 * different key code drops any pending checks.
 */
package com.renvavel.audioplayer

import android.os.Handler
import android.view.KeyEvent

class MediaButtonUtil(val listener: ClickListener) {

    private var currentKeyCode: Int = 0
    private var mHandler = Handler()

    private var mPendingCheckForLongPress: CheckForLongPress? = null
    private var mPendingCheckForDoublePress: CheckForDoublePress? = null

    interface ClickListener {
        fun onSingleClick(keycode: Int)
        fun onDoubleClick(keycode: Int)
        fun onLongClick(keycode: Int)
    }

    fun dispatchKeyEvent(event: KeyEvent) {
        val keyCode = event.keyCode
        // A new key cancels the previous key's pending checks; currentKeyCode itself is updated
        // only in checkForLongClick.
        if (currentKeyCode != keyCode) {
            removeLongPressCallback()
            removeDoublePressCallback()
            isDoubleClick = false
        }
        if (event.action === KeyEvent.ACTION_DOWN) {
            checkForLongClick(event)
        } else if (event.action === KeyEvent.ACTION_UP) {
            checkForDoubleClick(event)
        }
        when {
            keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS -> if (event.action === KeyEvent.ACTION_DOWN) {
                isPrevious = true
            } else if (event.action === KeyEvent.ACTION_UP) {
                isPrevious = false
            }
            keyCode == KeyEvent.KEYCODE_MEDIA_NEXT -> if (event.action === KeyEvent.ACTION_DOWN) {
                isNext = true
            } else if (event.action === KeyEvent.ACTION_UP) {
                isNext = false
            }
            isPlayPauseKeyCode(keyCode) -> if (event.action === KeyEvent.ACTION_DOWN) {
                isPlayPause = true
            } else if (event.action === KeyEvent.ACTION_UP) {
                isPlayPause = true
            }
        }
        // Once the previous, next and play/pause flags are all set, the next DOWN of any of those
        // keys clears all three.
        if (isPrevious && isNext && isPlayPause
            && (keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS
                    || keyCode == KeyEvent.KEYCODE_MEDIA_NEXT
                    || isPlayPauseKeyCode(keyCode))
            && (event.action === KeyEvent.ACTION_DOWN)
        ) {
            isPrevious = false
            isNext = false
            isPlayPause = false
        }
    }

    private fun removeLongPressCallback() {
        if (mPendingCheckForLongPress != null) {
            mHandler.removeCallbacks(mPendingCheckForLongPress!!)
        }
    }

    private fun checkForLongClick(event: KeyEvent) {
        val repeatCount = event.repeatCount
        val keyCode = event.keyCode
        // Repeat count 0 marks the first DOWN, and auto-repeat DOWNs while the key is held don't
        // repost the check, so one hold gives at most one long click.
        if (repeatCount == 0) {
            currentKeyCode = keyCode
            if (mPendingCheckForLongPress == null) {
                mPendingCheckForLongPress = CheckForLongPress()
            }
            mPendingCheckForLongPress!!.setKeycode(event.keyCode)
            mHandler.postDelayed(mPendingCheckForLongPress!!, 1000)
        }
    }

    private fun checkForDoubleClick(event: KeyEvent) {

        removeLongPressCallback()
        if (isLongClick) {
            // 处理双击短按事件，不能因为有长按这种组合键导致长按播放的时候，会先播放的问题
            isLongClick = false
            return
        }
        // For example, a first UP at t=0 sets the flag and posts the check for t=500 ms. A second
        // UP before then clears the flag and reports a double click, and the still-pending check
        // later sees the flag false and stays silent.
        if (!isDoubleClick) {
            isDoubleClick = true
            if (mPendingCheckForDoublePress == null) {
                mPendingCheckForDoublePress = CheckForDoublePress()
            }
            mPendingCheckForDoublePress!!.setKeycode(event.keyCode)
            mHandler.postDelayed(mPendingCheckForDoublePress!!, DOUBLE_DELAY)
        } else {
            isDoubleClick = false
            listener.onDoubleClick(event.keyCode)
        }
    }

    private fun removeDoublePressCallback() {
        if (mPendingCheckForDoublePress != null) {
            mHandler.removeCallbacks(mPendingCheckForDoublePress!!)
        }
    }

    private fun isPlayPauseKeyCode(keycode: Int): Boolean {
        return keycode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                || keycode == KeyEvent.KEYCODE_HEADSETHOOK
                || keycode == KeyEvent.KEYCODE_MEDIA_PAUSE
                || keycode == KeyEvent.KEYCODE_MEDIA_PLAY
    }

    private var isPrevious = false
    private var isNext = false
    private var isPlayPause = false

    companion object {
        private val DOUBLE_DELAY: Long = 500
        /**
         * These flags live in the companion, so they are shared by every instance.
         */
        private var isDoubleClick = false
        private var isLongClick = false
    }

    inner class CheckForDoublePress : Runnable {
        var currentKeycode: Int = 0

        override fun run() {
            // Fires a single click only if no second UP cleared the flag within DOUBLE_DELAY.
            if (isDoubleClick) {
                listener.onSingleClick(currentKeycode)
            }
            isDoubleClick = false
        }

        fun setKeycode(keycode: Int) {
            currentKeycode = keycode
        }
    }

    inner class CheckForLongPress : Runnable {
        var currentKeycode: Int = 0
        override fun run() {
            // Setting isLongClick makes the following UP skip click detection, so a long press
            // isn't also counted as a click.
            isLongClick = true
            listener.onLongClick(currentKeycode)
        }

        fun setKeycode(keycode: Int) {
            currentKeycode = keycode
        }
    }
}
