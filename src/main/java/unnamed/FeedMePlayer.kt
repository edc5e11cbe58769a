/*
 * Drives a PlayerEngine for one audio source and reports back to a PlayerCallback. play stops any
 * earlier playback, then loads the source with a PlaybackListener. When the engine is prepared,
 * the listener records the duration, seeks to the start position and signals ready and begin. It
 * then starts a main-thread handler loop that reports progress every PROGRESS_INTERVAL_MS. The
 * released flag and the handler callback are shared state: pause, stop, release and finish remove
 * the callback, and the runnable exits once released is true. Completion or a stop reported by the
 * engine calls finish, which also sends onFinished.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.io.File

internal open class FeedMePlayer(
    val context: Context,
    val feedMePlayer: PlayerCallback,
    var volume: Float,
    var looping: Boolean,
    var player: PlayerEngine,
) : AudioPlayer {

    var released: Boolean = false

    override var duration: Int = 0

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Reschedules itself after each run until released is set. Errors from reportProgress are only
     * logged, so one failure does not end the loop.
     */
    private val progressRunnable = object : Runnable {
        override fun run() {
            if (released) return

            try {
                reportProgress()
            } catch (e: Exception) {
                Log.e("FeedMe", "reportProgress error", e)
            }

            handler.postDelayed(this, PROGRESS_INTERVAL_MS.toLong())
        }
    }

    override fun play(path: String, startFrom: Int, duration: Int, mediumType: IntArray?) {
        Log.d("FeedMe", "play")

        // Cancels the pending progress tick first, so the old loop stops reporting before the
        // engine is stopped and reloaded.
        removeProgressCallbacks()

        stopPlayer()

        // Strings recognised as URLs are parsed directly; anything else is treated as a local file
        // path.
        val fileToPlay = if (UrlValidator.isUrl(path)) Uri.parse(path) else Uri.fromFile(File(path))

        // The expected duration travels with the listener, so onPrepared can drop startFrom if the
        // loaded media has a different length.
        val listener = PlaybackListener(startFrom, this, duration)

        player.setListener(listener)
        player.setVolume(volume)
        player.setLooping(looping)
        player.load(fileToPlay)
    }

    override fun seekToPercent(percent: Double) {
        val position = percentToPosition(percent)

        player.seekTo(position)
    }

    override fun setSpeed(speed: Float) {
        player.setSpeed(speed)
    }

    override fun applyVolume(volume: Float) {
        this.volume = volume

        player.setVolume(volume)
    }

    override fun seekBy(offset: Int) {
        var newPos = player.currentPosition() + offset
        if (newPos < 0) newPos = 0
        // Clamps the target to the start and near the end. For example, duration 5000, position
        // 4800 and offset 500 give 5300, which becomes 4999.
        if (newPos > duration) newPos = duration - 1

        player.seekTo(newPos)
    }

    open fun percentToPosition(percent: Double): Int {
        // percent runs from 0 to 100 of the duration recorded in onPrepared. For example, 25.0
        // with duration 8000 gives 2000. Before preparation the duration is 0, so the result is 0.
        val position = (percent * duration) / 100

        return position.toInt()
    }

    override fun seekTo(position: Int) {
        player.seekTo(position)
    }

    open fun finish() {
        released = true
        removeProgressCallbacks()
        stopPlayer()
        feedMePlayer.onFinished()
    }

    override fun updateLooping(looping: Boolean) {
        this.looping = looping

        player.setLooping(looping)
    }

    open fun stopPlayer() {
        try {
            player.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun pause() {
        Log.d("FeedMe", "pause")

        removeProgressCallbacks()

        player.pause()
    }

    open fun reportProgress() {
        val currentPosition = player.currentPosition()

        if (duration <= 0) return

        // Runs only once a positive duration is known. The multiplication is done in Long, so
        // position × 100 cannot overflow Int. For example, 30000 of 120000 gives 25.
        val percent = ((currentPosition * 100L) / duration).toInt()
        feedMePlayer.onProgress(percent, currentPosition, duration - currentPosition)
    }

    override fun release() {
        Log.d("FeedMe", "release")

        released = true

        removeProgressCallbacks()

        stopPlayer()
    }

    override fun resume() {
        Log.d("FeedMe", "resume")

        player.start()

        // Cleared after the engine starts, so the progress loop started next is not cut off by an
        // earlier stop or release.
        released = false

        startProgressUpdates()
    }

    override fun stop() {
        Log.d("FeedMe", "stop")


        released = true
        removeProgressCallbacks()

        player.stop()
    }

    open fun startProgressUpdates() {
        removeProgressCallbacks()

        released = false

        // The first report comes one interval after the start, not immediately.
        handler.postDelayed(progressRunnable, PROGRESS_INTERVAL_MS.toLong())
    }

    open fun removeProgressCallbacks() {
        handler.removeCallbacks(progressRunnable)
    }

    private class PlaybackListener(
        private val startFrom: Int,
        private val owner: FeedMePlayer,
        private val duration: Int
    ) : PlayerEngine.Listener {

        override fun onBuffering() {
        }

        override fun onCompletion() {
            owner.finish()
        }

        override fun onError() {
            owner.feedMePlayer.onError()
        }

        override fun onStopped() {
            owner.finish()
        }

        override fun onPrepared() {
            owner.duration = owner.player.getDuration()
            // A saved start position is used only when the prepared duration equals the one passed
            // to play; otherwise playback begins at 0.
            val startFrom = if (owner.duration == duration) this.startFrom else 0

            owner.feedMePlayer.onReady(owner.duration, null)

            if (startFrom > 0) {
                owner.player.seekTo(startFrom)
            }

            owner.feedMePlayer.onBegin()

            owner.released = false

            owner.startProgressUpdates()
        }
    }

    companion object {
        const val PROGRESS_INTERVAL_MS = 1000
    }
}
