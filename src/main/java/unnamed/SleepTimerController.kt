/*
 * Keeps the running CountdownTimer and mirrors it into two StateFlows. start always goes through
 * stop first, so at most one timer runs here. The end of a countdown calls stop before anyone is
 * told.
 */
package unnamed

import com.renvavel.audioplayer.PlayUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The player's sleep timer: counts down the chosen minutes, shows the time left in [text] while
 * [isEnabled], and at the end hands over to the listener given at start (which stops playback)
 * and to [callback].
 */
class SleepTimerController(private val callback: Callback) {

    interface Callback {
        fun onStart()

        fun onFinish()
    }

    private val textFlow = MutableStateFlow("")
    private val enabledFlow = MutableStateFlow(false)
    private var timer: CountdownTimer? = null

    val text: StateFlow<String> get() = textFlow
    val isEnabled: StateFlow<Boolean> get() = enabledFlow

    /** A running timer is replaced; [minutes] of zero or less start none. */
    fun start(minutes: Int, listener: CountdownTimer.Listener) {
        stop()
        if (minutes <= 0) return
        // 30 minutes gives 1,800,000 ms, ticked every 1000 ms.
        val millis = minutes * 60 * 1000L
        // The text is set before the first tick so the label is not blank meanwhile.
        textFlow.value = PlayUtils.formatAudioDuration(millis.toInt())
        timer = CountdownTimer(millis, 1000, object : CountdownTimer.Listener {
            override fun onTick(millisUntilFinished: Long) {
                textFlow.value = PlayUtils.formatAudioDuration(millisUntilFinished.toInt())
                listener.onTick(millisUntilFinished)
            }

            override fun onFinish() {
                // Clearing first means a start called from the listener or the callback is not
                // undone afterwards.
                stop()
                listener.onFinish()
                callback.onFinish()
            }
        }).also { it.start() }
        enabledFlow.value = true
        // onStart runs only once isEnabled is already true.
        callback.onStart()
    }

    fun stop() {
        timer?.cancel()
        timer = null
        enabledFlow.value = false
        textFlow.value = ""
    }
}
