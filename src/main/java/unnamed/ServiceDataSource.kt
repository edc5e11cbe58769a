/*
 * The volatile field lets a PlaybackInfo set on one thread be seen by readers on another. release
 * clears it, so getPlaybackInfo returns null until it is set again. Each buffering report goes
 * straight to PlayUtils.
 */
package unnamed

import android.content.Context
import com.renvavel.audioplayer.PlayUtils

/**
 * The data source of the play service. Lengths measured by text-to-speech train the estimate of
 * how long a text takes to read (PlayUtils, preferences "tts_calculator").
 */
class ServiceDataSource(private val context: Context) : DataSource {

    @Volatile
    private var info: PlaybackInfo? = null

    override fun getPlaybackInfo(): PlaybackInfo? = info

    override fun setPlaybackInfo(info: PlaybackInfo) {
        this.info = info
    }

    override fun onTtsBuffered(length: Int, duration: Int) {
        PlayUtils.trainTtsCalculator(context, length, duration)
    }

    override fun release() {
        info = null
    }
}
