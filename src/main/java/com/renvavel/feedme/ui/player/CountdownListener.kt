/*
 * Reacts to a countdown timer by stopping the fragment's play service when the countdown ends;
 * ticks are only logged.
 */
package com.renvavel.feedme.ui.player

import com.renvavel.feedme.service.play.PlayService
import unnamed.AppLogger
import unnamed.CountdownTimer

class CountdownListener(private val fragment: PlayNowFragment): CountdownTimer.Listener {
    override fun onFinish() {
        AppLogger.d("onFinish")
        val service: PlayService? = fragment.getPlayService()
        // Skipped when the fragment returns no service.
        service?.stop()
    }

    override fun onTick(millisUntilFinished: Long) {
        AppLogger.d("onTick:$millisUntilFinished")
    }
}
