/*
 * Plays a media path by stacking a FeedMePlayer on an FmPlayerEngine. DirectPlayer forwards every
 * AudioPlayer call to the FeedMePlayer, which drives the engine through PlayerEngine. The engine
 * builds one FmPlayer per load and reports readiness, completion and errors back up. The
 * FeedMePlayer's events arrive in Callback, which records the position in the shared DataSource
 * before passing each event to the PlayerListener. The speed is kept in the engine, which applies
 * it to every FmPlayer it makes.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.renvavel.audioplayer.player.FmPlayer
import com.renvavel.audioplayer.player.FmPlayerFactory

/**
 * Plays an audio file or stream as it is (podcasts): a FeedMePlayer on the platform player, or on
 * ExoPlayer when silences are to be skipped. Reports to the service through listener and keeps
 * the shared data source's position up to date.
 */
class DirectPlayer(
    context: Context,
    private val listener: PlayerListener,
    speed: Float,
    skipSilence: Boolean,
    private val source: DataSource,
) : AudioPlayer {

    /**
     * The player type is fixed here, so taking up a new skipSilence choice needs a new
     * DirectPlayer.
     */
    private val engine = FmPlayerEngine(
        context,
        if (skipSilence) FmPlayerFactory.TYPE_EXO else FmPlayerFactory.TYPE_DEFAULT,
        speed,
    )

    private val player = FeedMePlayer(context, Callback(), 1f, false, engine)

    override val duration: Int
        get() = player.duration

    override fun play(path: String, startFrom: Int, duration: Int, mediumType: IntArray?) =
        player.play(path, startFrom, duration, mediumType)

    override fun pause() = player.pause()

    override fun resume() = player.resume()

    override fun stop() = player.stop()

    /**
     * Releases the FeedMePlayer first and then the engine's FmPlayer; the engine's release is not
     * part of PlayerEngine, so only this call frees it.
     */
    override fun release() {
        player.release()
        engine.release()
    }

    override fun seekToPercent(percent: Double) = player.seekToPercent(percent)

    override fun seekTo(position: Int) = player.seekTo(position)

    override fun seekBy(offset: Int) = player.seekBy(offset)

    override fun setSpeed(speed: Float) = player.setSpeed(speed)

    override fun applyVolume(volume: Float) = player.applyVolume(volume)

    override fun updateLooping(looping: Boolean) = player.updateLooping(looping)

    private inner class Callback : PlayerCallback {
        override fun onReady(duration: Int, durations: IntArray?) {
            // Records position 0 with the end at the full duration; a missing durations array is
            // passed on as an empty one.
            source.setPlaybackInfo(PlaybackInfo(0, duration))
            listener.onRangeChanged(duration, durations ?: IntArray(0))
            listener.onPrepared()
        }

        override fun onBegin() = listener.onBegin()

        override fun onProgress(percent: Int, position: Int, rest: Int) {
            // The end is the position plus what remains: for example, 30000 ms played with 90000
            // ms left records an end of 120000.
            source.setPlaybackInfo(PlaybackInfo(position, position + rest))
            listener.onProgress(percent, position, rest)
        }

        // Every engine error reaches the listener with this same fixed message.
        override fun onError() = listener.onError("Can't play this audio")

        override fun onFinished() = listener.onComplete()
    }

    /**
     * A PlayerEngine on an FmPlayer: each load builds a new FmPlayer of the type, which starts
     * playing once prepared.
     */
    private class FmPlayerEngine(
        private val context: Context,
        private val type: String,
        private var speed: Float,
    ) : PlayerEngine, FmPlayer.EventListener {

        /**
         * Null until setListener is called; events before that go nowhere.
         */
        private var listener: PlayerEngine.Listener? = null
        private var player: FmPlayer? = null
        /**
         * Volume and speed are kept here so that each FmPlayer made by load starts with the
         * current values; looping is checked only when a media ends.
         */
        private var volume = 1f
        private var looping = false

        override fun setListener(listener: PlayerEngine.Listener) {
            this.listener = listener
        }

        override fun load(uri: Uri) {
            // Only one FmPlayer exists at a time: the previous one is released before the next is
            // made.
            player?.release()
            val newPlayer = FmPlayerFactory.createFmPlayer(type, context, this)
            newPlayer.setVolume(volume)
            newPlayer.setPlaybackSpeed(speed)
            listener?.onBuffering()
            // play returns the player to keep, or null when playback could not start. In that case
            // the new player is dropped, the listener gets an error, and later calls do nothing
            // until the next load.
            player = newPlayer.play(uri)
            if (player == null) {
                listener?.onError()
            }
        }

        override fun start() {
            player?.start()
        }

        override fun pause() {
            player?.pause()
        }

        override fun stop() {
            player?.stop()
        }

        fun release() {
            player?.release()
            // Cleared so that later calls do nothing and position and duration read 0.
            player = null
        }

        override fun seekTo(position: Int) {
            player?.seekTo(position)
        }

        override fun currentPosition(): Int = player?.currentPosition ?: 0

        override fun getDuration(): Int = player?.duration ?: 0

        override fun setSpeed(speed: Float) {
            this.speed = speed
            player?.setPlaybackSpeed(speed)
        }

        override fun setVolume(volume: Float) {
            this.volume = volume
            player?.setVolume(volume)
        }

        override fun setLooping(looping: Boolean) {
            this.looping = looping
        }

        override fun onReady() {
            listener?.onPrepared()
        }

        override fun onCompletion() {
            // A looping engine starts the media again instead of reporting its end.
            val current = player
            if (looping && current != null) {
                current.seekTo(0)
                current.start()
            } else {
                listener?.onCompletion()
            }
        }

        override fun onSeekComplete() {
        }

        override fun onError() {
            listener?.onError()
        }
    }
}
