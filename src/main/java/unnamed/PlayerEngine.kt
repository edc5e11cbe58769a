/*
 * Media engine behind a player: callers set a listener, load a URI and then control playback.
 * Changes of state come back through the nested Listener: buffering, ready, completed, stopped or
 * failed.
 */
package unnamed

import android.net.Uri

/**
 * The media engine under a player: loads a URI and starts playing it once prepared.
 */
interface PlayerEngine {

    fun setListener(listener: Listener)

    fun load(uri: Uri)

    fun start()

    fun pause()

    fun stop()

    fun seekTo(position: Int)

    fun currentPosition(): Int

    fun getDuration(): Int

    fun setSpeed(speed: Float)

    fun setVolume(volume: Float)

    fun setLooping(looping: Boolean)

    interface Listener {
        fun onBuffering()

        /** The loaded media is ready and playing. */
        fun onPrepared()

        fun onCompletion()

        fun onStopped()

        fun onError()
    }
}
