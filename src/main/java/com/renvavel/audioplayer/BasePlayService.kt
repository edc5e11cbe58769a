/*
 * Runs audio playback as an Android Service that holds a media player and a TTS player over one
 * shared data source, and sends playback controls to whichever of them getPlayerType() selects.
 * setupPlayers must run first: it releases the old data source and players, builds both players on
 * a new source, then calls the onPlayersSetup hook. pause, resume and stopPlayback update
 * playState, take or drop the wake lock and post a sticky WidgetRefreshEvent. The PlayerListener
 * callbacks turn player events into bus events, and onBegin and onComplete also write playState,
 * which isPlaying, isPaused and isStopped read.
 */
package com.renvavel.audioplayer

import android.app.Service
import android.os.PowerManager
import android.speech.tts.TextToSpeech
import android.util.Log
import unnamed.AppEventBus
import unnamed.AudioPlayer
import unnamed.BufferingEvent
import unnamed.CachedPlayer
import unnamed.CompleteEvent
import unnamed.DataSource
import unnamed.DirectPlayer
import unnamed.PlaybackInfo
import unnamed.PlayerListener
import unnamed.PreparedEvent
import unnamed.ProgressEvent
import unnamed.ServiceDataSource
import unnamed.ToastUtils
import unnamed.WidgetRefreshEvent

/**
 * 播放器 <BR></BR>
 */
abstract class BasePlayService : Service(), PlayerListener {

    private var mediaPlayer: CachedPlayer? = null
    private var ttsPlayer: DirectPlayer? = null
    /**
     * Created lazily by acquireWakeLock and set back to null by releaseWakeLock after a release,
     * so a later acquire builds a fresh lock.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    private var dataSource: DataSource? = null
    /**
     * Holds one of the STATE_ constants. play() does not change it; only onBegin or resume move it
     * to STATE_PLAYING.
     */
    private var playState = STATE_STOPPED

    override fun onCreate() {
        super.onCreate()
    }

    /**
     * The wake lock is released first; after that, each of the players and the data source is
     * released if it was set.
     */
    override fun onDestroy() {
        releaseWakeLock()
        super.onDestroy()
        mediaPlayer?.release()
        ttsPlayer?.release()
        dataSource?.release()
    }

    abstract val cacheDirectory: String

    /**
     * The new ServiceDataSource is created before either player, so both players are built on the
     * same new source. Each old object is released before its field is replaced. speed and enabled
     * go to both players, and path goes only to CachedPlayer.
     */
    fun setupPlayers(path: String, speed: Float, enabled: Boolean) {
        var oldSource: DataSource? = dataSource
        if (oldSource != null) {
            oldSource.release()
        }
        val newSource = ServiceDataSource(this)
        dataSource = newSource
        var oldMediaPlayer: CachedPlayer? = mediaPlayer
        if (oldMediaPlayer != null) {
            oldMediaPlayer.release()
        }
        mediaPlayer = CachedPlayer(this, cacheDirectory, this, path, speed, enabled, newSource)
        var oldTtsPlayer: DirectPlayer? = ttsPlayer
        if (oldTtsPlayer != null) {
            oldTtsPlayer.release()
        }
        ttsPlayer = DirectPlayer(this, this, speed, enabled, newSource)
        onPlayersSetup()
    }

    open fun onPlayersSetup() {
    }

    /**
     * Reads through mediaPlayer whatever the player type is, and throws NullPointerException if
     * neither setupPlayers nor setMediaPlayer has run.
     */
    open val textToSpeech: TextToSpeech
        get() = mediaPlayer!!.getTextToSpeech()

    open val playbackInfo: PlaybackInfo?
        get() {
            return dataSource?.getPlaybackInfo()
        }

    /**
     * Replaces the field without releasing the previous player or touching dataSource, so the
     * caller owns cleanup of what it replaces.
     */
    fun setTtsPlayer(player: DirectPlayer) {
        ttsPlayer = player
    }

    fun setMediaPlayer(player: CachedPlayer) {
        mediaPlayer = player
    }

    fun setDataSource(source: DataSource) {
        dataSource = source
    }

    open fun isPaused(): Boolean {
        return playState == STATE_PAUSED
    }

    open fun isStopped(): Boolean {
        return playState == STATE_STOPPED
    }

    // 播放进度格式化时间使用
    fun formatPosition(percent: Double): String? {
        // percent is on a 0 to 100 scale. With percent 25 and a duration of 200000, 50000 goes to
        // ToastUtils.computeDuration, and toInt drops any fraction. With no current player the
        // result is an empty string, not null.
        val player: AudioPlayer? = getCurrentPlayer()
        if (player == null) {
            return ""
        }
        return ToastUtils.computeDuration((percent * player.duration / 100.0).toInt())
    }

    /**
     * Logs the message and posts a sticky state-0 refresh, but leaves playState as it was.
     */
    override fun onError(message: String?) {
        logMessage(message)
        val event = WidgetRefreshEvent()
        event.setState(0)
        AppEventBus.getDefault().postSticky(event)
    }

    /**
     * The sticky post lets a subscriber that registers later still receive the latest state 1.
     */
    override fun onBegin() {
        playState = STATE_PLAYING
        val event = WidgetRefreshEvent()
        event.setState(1)
        AppEventBus.getDefault().postSticky(event)
        logMessage("开始播放")
    }

    /**
     * playState becomes STATE_PAUSED and the state-0 event is posted even when there is no current
     * player.
     */
    open fun pause() {
        releaseWakeLock()
        val player: AudioPlayer? = getCurrentPlayer()
        if (player != null) {
            player.pause()
        }
        playState = STATE_PAUSED
        val event = WidgetRefreshEvent()
        event.setState(0)
        AppEventBus.getDefault().postSticky(event)
        logMessage("暂停播放")
    }

    open fun resume() {
        acquireWakeLock()
        val player: AudioPlayer? = getCurrentPlayer()
        if (player != null) {
            player.resume()
        }
        playState = STATE_PLAYING
        val event = WidgetRefreshEvent()
        event.setState(1)
        AppEventBus.getDefault().postSticky(event)
        logMessage("继续播放")
    }

    /**
     * player.stop() is called only from STATE_PLAYING. From any other state the player is left as
     * it is, while playState still becomes STATE_STOPPED and a state-0 event is posted.
     */
    open fun stopPlayback() {
        releaseWakeLock()
        logMessage("stop")
        if (playState == STATE_PLAYING) {
            logMessage("stop play")
            val player: AudioPlayer? = getCurrentPlayer()
            if (player != null) {
                player.stop()
            }
        }
        playState = STATE_STOPPED
        val event = WidgetRefreshEvent()
        event.setState(0)
        AppEventBus.getDefault().postSticky(event)
    }

    /**
     * Sent with post rather than postSticky, so only subscribers registered at that moment receive
     * it.
     */
    override fun onComplete() {
        playState = STATE_STOPPED
        logMessage("播放完成")
        AppEventBus.getDefault().post(CompleteEvent())
    }

    override fun onProgress(current: Int, total: Int, extra: Int) {
        val progressEvent = ProgressEvent()
        progressEvent.setCurrent(current)
        progressEvent.setTotal(total)
        progressEvent.setExtra(extra)
        AppEventBus.getDefault().post(progressEvent)
    }

    /**
     * A null path is passed on as an empty string.
     */
    open fun play(path: String?, position: Int, dROffsetBase: Int, positions: IntArray?) {
        acquireWakeLock()
        val player: AudioPlayer? = getCurrentPlayer()
        if (player != null) {
            player.play(path.orEmpty(), position, dROffsetBase, positions)
        }
    }

    /**
     * This and the setters below forward to the player chosen by getCurrentPlayer, and do nothing
     * when it returns null.
     */
    fun seekToPercent(percent: Double) {
        val player: AudioPlayer? = getCurrentPlayer()
        if (player != null) {
            player.seekToPercent(percent)
        }
    }

    fun seekTo(position: Int) {
        val player: AudioPlayer? = getCurrentPlayer()
        if (player != null) {
            player.seekTo(position)
        }
    }

    fun setVolume(volume: Float) {
        val player: AudioPlayer? = getCurrentPlayer()
        if (player != null) {
            player.applyVolume(volume)
        }
    }

    fun setSpeed(speed: Float) {
        val player: AudioPlayer? = getCurrentPlayer()
        if (player != null) {
            player.setSpeed(speed)
        }
    }

    fun setAudioStreamType(streamType: Int) {
        val player: AudioPlayer? = getCurrentPlayer()
        if (player != null) {
            player.setAudioStreamType(streamType)
        }
    }

    fun setLooping(looping: Boolean) {
        val player: AudioPlayer? = getCurrentPlayer()
        if (player != null) {
            player.updateLooping(looping)
        }
    }

    /**
     * Does nothing while a lock object is still stored, so repeated calls do not stack
     * acquisitions.
     */
    fun acquireWakeLock() {
        if (wakeLock == null) {
            wakeLock = (getSystemService(POWER_SERVICE) as PowerManager).newWakeLock(1, javaClass.getCanonicalName())
            if (wakeLock != null) {
                Log.i(TAG, "call acquireWakeLock")
                wakeLock!!.acquire()
            }
        }
    }

    /**
     * Only a held lock is released and cleared. A stored lock that is not held stays in the field.
     */
    fun releaseWakeLock() {
        val wakeLock2 = wakeLock
        if (wakeLock2 != null && wakeLock2.isHeld) {
            Log.i(TAG, "call releaseWakeLock")
            wakeLock2.release()
            wakeLock = null
        }
    }

    fun getTtsPlayer(): DirectPlayer? {
        return ttsPlayer
    }

    fun getMediaPlayer(): CachedPlayer? {
        return mediaPlayer
    }

    fun getDataSource(): DataSource? {
        return dataSource
    }

    abstract fun getPlayerType(): Int

    fun getPlayState(): Int {
        return playState
    }

    /**
     * Example: a player type of 1 gives ttsPlayer, 2 gives mediaPlayer, and 3 logs and returns
     * null. In the last case every control call does nothing.
     */
    fun getCurrentPlayer(): AudioPlayer? {
        val playerType: Int = getPlayerType()
        if (playerType != PLAYER_TYPE_TTS) {
            return if (playerType != PLAYER_TYPE_MEDIA) {
                logMessage("get null player")
                null
            } else {
                mediaPlayer
            }
        }
        return ttsPlayer
    }

    /**
     * Null messages are dropped, which lets onError pass its nullable text directly.
     */
    open fun logMessage(str: String?) {
        if (str != null) {
            Log.d(TAG, str)
        }
    }

    override fun onPrepared() {
        AppEventBus.getDefault().post(PreparedEvent())
    }

    override fun onBufferingUpdate(percent: Int) {
        val bufferingEvent = BufferingEvent()
        bufferingEvent.setPercent(percent)
        AppEventBus.getDefault().post(bufferingEvent)
    }

    /**
     * Answers PlayerListener from the service's own playState, not from the player.
     */
    override fun isPlaying(): Boolean {
        return playState == STATE_PLAYING
    }

    companion object {
        const val PLAYER_TYPE_TTS = 1
        const val PLAYER_TYPE_MEDIA = 2
        const val STATE_STOPPED = 0
        const val STATE_PLAYING = 1
        const val STATE_PAUSED = 2
        const val TAG = "FeedMe"
    }
}
