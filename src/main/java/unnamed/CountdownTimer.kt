/*
 * Wraps the platform CountDownTimer so that callers get its ticks and its end through a Listener
 * instead of subclassing it.
 */
package unnamed

import android.os.CountDownTimer

/** A countdown of [millis] that reports each [interval] and its end to its [Listener]. */
class CountdownTimer(millis: Long, interval: Long, private val listener: Listener) : CountDownTimer(millis, interval) {

    interface Listener {
        fun onTick(millisUntilFinished: Long)

        fun onFinish()
    }

    override fun onTick(millisUntilFinished: Long) = listener.onTick(millisUntilFinished)

    override fun onFinish() = listener.onFinish()
}
