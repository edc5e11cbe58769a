package com.renvavel.audioplayer

import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.KeyEvent
import android.widget.Toast
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import com.renvavel.audioplayer.event.PlayBufferProgressEvent
import com.renvavel.audioplayer.event.PlayProgressEvent
import com.renvavel.audioplayer.event.PlayStateChangeEvent
import com.renvavel.audioplayer.headset.MediaButtonListener
import com.renvavel.audioplayer.headset.MediaButtonReceiver
import java.io.File
import unnamed.AppEventBus
import unnamed.PlaybackNotificationController
import unnamed.PlayerWrapper

/**
 * The play service with its controls: the media session and notification (replay, play/pause,
 * forward), the headset buttons (a press plays or pauses, a double press plays the next item, a
 * long press the previous one), the list commands (next, previous, star) its subclass fills in,
 * and the events the player screen listens to (progress, buffering, play state).
 */
@OptIn(UnstableApi::class)
abstract class AdvancedPlayService : BasePlayService(), MediaButtonListener, MediaButtonUtil.ClickListener {

    private var playerWrapper: PlayerWrapper? = null
    private var notificationController: PlaybackNotificationController? = null

    private var title: String? = null
    private var contentText: String? = null
    private var imageUrl: String? = null
    private var speed = 1f
    private var mediaButtonUtil: MediaButtonUtil? = null

    /** Text read aloud is synthesized into files here. */
    override val cacheDirectory: String
        get() = File(cacheDir, "tts").path + File.separator

    override fun onCreate() {
        super.onCreate()
        playerWrapper = PlayerWrapper(this)
        notificationController = PlaybackNotificationController(this)
        mediaButtonUtil = MediaButtonUtil(this)
        MediaButtonReceiver.registerMediaButtonListener(this)
    }

    override fun onDestroy() {
        MediaButtonReceiver.registerMediaButtonListener(null)
        notificationController?.release()
        playerWrapper?.release()
        playerWrapper = null
        super.onDestroy()
    }

    /**
     * Builds the players with the engine (empty for the system's), speed and skip-silence setting;
     * the media session is created the first time.
     */
    fun initTts(engine: String?, speed: Float, skipSilence: Boolean) {
        this.speed = speed
        setupPlayers(engine.orEmpty(), speed, skipSilence)
        notificationController?.let {
            if (it.getSession() == null) {
                it.createMediaSession()
            }
        }
    }

    fun getTts(): TextToSpeech = textToSpeech

    fun getPlayer(): Player? = playerWrapper

    fun getPlayerWrapper(): PlayerWrapper? = playerWrapper

    abstract fun replay()

    abstract fun forward()

    abstract fun getForwardSeconds(): Int

    abstract fun getReplaySeconds(): Int

    abstract fun next()

    abstract fun previous()

    abstract fun toggleStar()

    abstract fun getTtsEngine(): String

    /** Called after playing stopped. */
    abstract fun onStopped()

    abstract fun showToast(message: String?, toastLength: Int)

    /** Plays from the saved point of the current item; the subclass knows the item. */
    open fun onResume() {
    }

    /** Called when the current item has played to its end. */
    open fun onCompletion() {
        postState()
    }

    /** The replay and forward seconds may have changed. */
    open fun refresh() {
        notificationController?.refreshActions()
    }

    /**
     * The play list changed: the session shows the current item again, and the player screen,
     * which starts over on the change, gets the play state again.
     */
    open fun refreshQueue() {
        postState()
    }

    /** Play from the session or notification: a paused item resumes, a stopped one starts. */
    fun play() {
        if (isPaused()) {
            resume()
        } else if (isStopped()) {
            onResume()
        }
        updateNotification()
    }

    /** Moves the current player by offset ms from where it is, backwards when negative. */
    fun seekBy(offset: Int) {
        getCurrentPlayer()?.seekBy(offset)
    }

    fun star() {
        toggleStar()
    }

    open fun stop() {
        stopPlayback()
        postState()
        onStopped()
    }

    fun exit() {
        notificationController?.stopNotification()
        stopSelf()
    }

    fun setItem(title: String?, contentText: String?, imageUrl: String?) {
        this.title = title
        this.contentText = contentText
        this.imageUrl = imageUrl
    }

    fun updateNotification() {
        notificationController?.updateMetadata(title, contentText, imageUrl)
        playerWrapper?.refresh()
    }

    // the player screen's controls

    fun isPlayingNow(): Boolean = isPlaying()

    fun playNext() = next()

    fun playPrevious() = previous()

    fun skipForward() = forward()

    fun skipBackward() = replay()

    /** The player option is skipping silences: the players are built again with it. */
    fun setPlayerOption(skipSilence: Boolean) {
        stop()
        initTts(getTtsEngine(), speed, skipSilence)
    }

    // what the players report

    override fun onBegin() {
        super.onBegin()
        postState()
    }

    override fun pause() {
        super.pause()
        postState()
        updateNotification()
    }

    override fun resume() {
        super.resume()
        postState()
        updateNotification()
    }

    override fun onComplete() {
        super.onComplete()
        onCompletion()
    }

    override fun onError(message: String?) {
        super.onError(message)
        stopPlayback()
        postState()
        if (message != null) {
            showToast(message, Toast.LENGTH_SHORT)
        }
    }

    override fun onProgress(current: Int, total: Int, extra: Int) {
        super.onProgress(current, total, extra)
        val event = PlayProgressEvent()
        event.progress = current
        event.playMsec = total
        event.restMsec = extra
        AppEventBus.getDefault().post(event)
    }

    override fun onBufferingUpdate(percent: Int) {
        super.onBufferingUpdate(percent)
        val event = PlayBufferProgressEvent()
        event.bufferProgress = percent
        AppEventBus.getDefault().post(event)
    }

    // headset buttons

    override fun onMediaButtonCall(intent: Intent) {
        val event: KeyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT) ?: return
        mediaButtonUtil?.dispatchKeyEvent(event)
    }

    override fun onSingleClick(keycode: Int) {
        when (keycode) {
            KeyEvent.KEYCODE_MEDIA_NEXT -> next()
            KeyEvent.KEYCODE_MEDIA_PREVIOUS -> previous()
            else -> if (isPlaying()) pause() else play()
        }
    }

    override fun onDoubleClick(keycode: Int) {
        next()
    }

    override fun onLongClick(keycode: Int) {
        previous()
    }

    private fun postState() {
        playerWrapper?.refresh()
        val event = PlayStateChangeEvent()
        event.state = getPlayState()
        AppEventBus.getDefault().postSticky(event)
    }
}
