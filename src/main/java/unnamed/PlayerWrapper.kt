/*
 * Adapts the play service to media3's SimpleBasePlayer: getState builds a fresh snapshot from the
 * service each time it is called, and the handle methods pass the session's commands back to the
 * service. SimpleBasePlayer calls getState again when invalidateState runs. After the service
 * changes on its own, setMetadata, setSeekIncrements or refresh must therefore be called for the
 * session to see the change. The player is bound to the main looper, so these calls belong on the
 * main thread.
 */
package unnamed

import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.UnstableApi
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.renvavel.audioplayer.AdvancedPlayService

/**
 * The play service as a media3 Player, for its media session: shows the current item's metadata,
 * its state and position, and hands the session's play, pause, stop and seek commands to the
 * service. Its state is read again when the service calls refresh (on the main thread).
 */
@OptIn(UnstableApi::class)
class PlayerWrapper(private val service: AdvancedPlayService) : SimpleBasePlayer(Looper.getMainLooper()) {

    /**
     * Kept here because the service is never asked for metadata; it stays EMPTY until setMetadata
     * is called.
     */
    private var metadata: MediaMetadata = MediaMetadata.EMPTY
    private var seekBackIncrementMs = C.DEFAULT_SEEK_BACK_INCREMENT_MS
    private var seekForwardIncrementMs = C.DEFAULT_SEEK_FORWARD_INCREMENT_MS

    fun setMetadata(metadata: MediaMetadata) {
        this.metadata = metadata
        invalidateState()
    }

    /**
     * The media3 default increments apply until this is called; the Int milliseconds are widened
     * to Long.
     */
    fun setSeekIncrements(seekBackMs: Int, seekForwardMs: Int) {
        seekBackIncrementMs = seekBackMs.toLong()
        seekForwardIncrementMs = seekForwardMs.toLong()
        invalidateState()
    }

    fun refresh() {
        invalidateState()
    }

    override fun getState(): State {
        val commands = Player.Commands.Builder()
            .addAll(
                COMMAND_PLAY_PAUSE, COMMAND_STOP, COMMAND_SEEK_BACK, COMMAND_SEEK_FORWARD,
                COMMAND_SEEK_TO_NEXT, COMMAND_SEEK_TO_PREVIOUS, COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM,
                COMMAND_GET_CURRENT_MEDIA_ITEM, COMMAND_GET_METADATA, COMMAND_GET_TIMELINE,
            )
            .build()
        // The command set is the same in every state. Play-when-ready mirrors whether the service
        // is playing, so a pause made elsewhere shows after the next invalidateState.
        val builder = State.Builder()
            .setAvailableCommands(commands)
            .setPlayWhenReady(service.isPlaying(), PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST)
            .setSeekBackIncrementMs(seekBackIncrementMs)
            .setSeekForwardIncrementMs(seekForwardIncrementMs)
        // A stopped service reports STATE_IDLE with no playlist, so the session shows no current
        // item.
        if (service.isStopped()) {
            return builder.setPlaybackState(STATE_IDLE).build()
        }
        // The duration is in milliseconds and becomes microseconds, so 90000 turns into 90000000.
        // Zero, or missing playback info, gives TIME_UNSET, an unknown length.
        val duration = service.playbackInfo?.duration ?: 0
        // The single item always has the uid "current", so each refresh describes the same
        // one-item playlist and new metadata shows as a change to that item.
        val item = MediaItemData.Builder("current")
            .setMediaMetadata(metadata)
            .setDurationUs(if (duration > 0) duration * 1000L else C.TIME_UNSET)
            .build()
        // The position is given as a supplier, so it is read from the service whenever the session
        // asks rather than fixed in this snapshot; missing info reads as 0.
        return builder
            .setPlaybackState(STATE_READY)
            .setPlaylist(listOf(item))
            .setContentPositionMs { (service.playbackInfo?.position ?: 0).toLong() }
            .build()
    }

    /**
     * The returned future is completed at once, without waiting for the service to act.
     */
    override fun handleSetPlayWhenReady(playWhenReady: Boolean): ListenableFuture<*> {
        if (playWhenReady) {
            service.play()
        } else {
            service.pause()
        }
        return Futures.immediateVoidFuture()
    }

    override fun handleStop(): ListenableFuture<*> {
        service.stop()
        return Futures.immediateVoidFuture()
    }

    override fun handleSeek(mediaItemIndex: Int, positionMs: Long, seekCommand: Int): ListenableFuture<*> {
        // Next and previous accept both the playlist and the media-item variants. Every other
        // command, including seeking inside the item, goes to seekTo with the position narrowed to
        // Int.
        when (seekCommand) {
            COMMAND_SEEK_BACK -> service.replay()
            COMMAND_SEEK_FORWARD -> service.forward()
            COMMAND_SEEK_TO_NEXT, COMMAND_SEEK_TO_NEXT_MEDIA_ITEM -> service.next()
            COMMAND_SEEK_TO_PREVIOUS, COMMAND_SEEK_TO_PREVIOUS_MEDIA_ITEM -> service.previous()
            else -> service.seekTo(positionMs.toInt())
        }
        return Futures.immediateVoidFuture()
    }
}
