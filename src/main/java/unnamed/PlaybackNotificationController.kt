/*
 * Keeps a Media3 session and a system media notification in step with the playback of the given
 * service. createMediaSession must run first: it rebuilds the session over the service's player,
 * starts an internal controller for it, fetches the NotificationManager and creates the channel.
 * showNotification does nothing while the session is null. updateMetadata stores the title, text
 * and artwork URL, pushes them to the player wrapper and calls loadArtwork, which posts the
 * notification at once without a picture and again when Glide delivers the bitmap.
 * PlaybackCallback receives the controllers' commands and forwards them to the service's play,
 * pause, seek and skip methods.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.CommandButton
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaStyleNotificationHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.renvavel.audioplayer.AdvancedPlayService
import com.renvavel.utils.R
import androidx.media3.common.MediaMetadata as TrackMetadata
import androidx.media3.session.SessionCommand as CustomCommand
import androidx.media3.session.SessionResult as CommandResult
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture as ResultFuture

@OptIn(UnstableApi::class)
class PlaybackNotificationController(
    private val service: AdvancedPlayService
) {

    companion object {
        /**
         * startForeground, notify and cancel all use this id, so each post replaces the same
         * notification.
         */
        const val NOTIFICATION_ID = 2
        /**
         * createNotificationChannel creates this channel once with low importance, and every
         * notification built here is posted to it.
         */
        const val CHANNEL_ID = "feedme_media_playback"
        /**
         * Each action string is also a session custom command name, and for replay, play and
         * forward it is the action of the broadcast intent behind the notification buttons.
         */
        const val ACTION_PREFIX = "com.renvavel.feedme.action."
        const val ACTION_PLAY = ACTION_PREFIX + "PLAY_ACTION"
        const val ACTION_STOP = ACTION_PREFIX + "STOP_ACTION"
        const val ACTION_NEXT = ACTION_PREFIX + "NEXT_ACTION"
        const val ACTION_PREVIOUS = ACTION_PREFIX + "PREVIOUS_ACTION"
        const val ACTION_FORWARD = ACTION_PREFIX + "FORWARD_ACTION"
        const val ACTION_REPLAY = ACTION_PREFIX + "REPLAY_ACTION"
        const val ACTION_STAR = ACTION_PREFIX + "STAR_ACTION"
        const val ACTION_PAUSE = ACTION_PREFIX + "PAUSE_ACTION"
    }

    /**
     * Stays null until createMediaSession, so the cancel and notify calls are skipped before that.
     */
    private var notificationManager: NotificationManager? = null

    private var session: MediaSession? = null

    /**
     * Pending connection of the internal controller, released through
     * MediaController.releaseFuture before each rebuild and on release.
     */
    private var mediaNotificationFuture: ResultFuture<MediaController>? = null

    /**
     * Last values passed to updateMetadata; they are reused each time the notification is rebuilt.
     */
    private var title: String? = null
    private var contentText: String? = null
    private var artworkUrl: String? = null
    /**
     * Current Glide target, kept so that a new artwork load can clear the previous request first.
     */
    private var artworkTarget: CustomTarget<Bitmap>? = null

    /**
     * The same instance is handed to every session that createMediaSession builds.
     */
    val callback = PlaybackCallback()

    fun getSession(): MediaSession? {
        return session
    }

    // ------ session ------
    // returns the command button icon code for the replay or forward button
    fun getActionIcon(replay: Boolean, seconds: Int): Int = when {
        // Only 5, 10, 15 and 30 seconds have their own icon codes; any other value falls back,
        // e.g. replay 20 gives 57410 and forward 20 gives 63220.
        replay -> when (seconds) {
            5 -> 57435
            10 -> 57433
            15 -> 1040473
            30 -> 57434
            else -> 57410
        }
        else -> when (seconds) {
            5 -> 57432
            10 -> 57430
            15 -> 1040470
            30 -> 57431
            else -> 63220
        }
    }

    fun createMediaSession() {
        // Without a player there is nothing to wrap, so the old session stays in place.
        val player = service.getPlayer() ?: return
        // The old controller and session are released first, so the service holds only one session
        // at a time.
        releaseMediaNotificationManager()
        session?.release()
        session = null
        val sessionActivityPendingIntent: PendingIntent = createContentIntent()
        val builder = MediaSession.Builder(service, player)
        builder.setSessionActivity(sessionActivityPendingIntent)
        builder.setCallback(callback)
        builder.setMediaButtonPreferences(buildActions())
        session = builder.build()
        // The controller needs the new session's token, so it is set up only after build.
        setupMediaNotificationManager()

        notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        createNotificationChannel()

        // Aligns the player's own seek increments with the replay and forward seconds.
        updatePlaybackState()
    }

    fun buildActions(): List<CommandButton> {
        // Both values are read on every call, so refreshActions picks up changed seek settings.
        val replaySec = service.getReplaySeconds()
        val forwardSec = service.getForwardSeconds()

        // play/pause button in the central slot
        val playButton = CommandButton.Builder(57399)
            .setPlayerCommand(1)
            .setSlots(1)
            .build()

        // Icon and label follow the configured seconds; the button sends ACTION_REPLAY, which
        // onConnect grants and onCustomCommand routes to service.replay.
        val replayButton = CommandButton.Builder(getActionIcon(true, replaySec))
            .setDisplayName(service.getString(R.string.notification_action_replay, replaySec))
            .setSessionCommand(CustomCommand(ACTION_REPLAY, Bundle.EMPTY))
            .setSlots(2)
            .build()

        // Same pattern as replay, routed to service.forward.
        val forwardButton = CommandButton.Builder(getActionIcon(false, forwardSec))
            .setDisplayName(service.getString(R.string.notification_action_forward, forwardSec))
            .setSessionCommand(CustomCommand(ACTION_FORWARD, Bundle.EMPTY))
            .setSlots(3)
            .build()

        return listOf(playButton, replayButton, forwardButton)
    }

    fun setupMediaNotificationManager() {
        // Returns quietly when there is no session yet.
        val token = session?.token ?: return
        val notificationProvider = MediaController.Builder(service, token)
            .setConnectionHints(Bundle().apply {
                // This boolean travels to the session as a connection hint; onConnect below does
                // not read it.
                val key = "androidx.media3.session.MediaNotificationManager"
                putBoolean(key, true)
            })
            .setApplicationLooper(Looper.getMainLooper())
        // The connection is made asynchronously; the future is kept only so that it can be
        // released later.
        mediaNotificationFuture = notificationProvider.buildAsync()
    }

    // ------ intent ------

    fun createActionIntent(action: String, requestCode: Int): PendingIntent {
        // The broadcast intent carries only the action; showNotification gives each button its own
        // request code (1 replay, 3 play, 5 forward).
        val intent = Intent(action)
        return PendingIntent.getBroadcast(
            service, requestCode, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    fun createContentIntent(): PendingIntent {
        // Falls back to an empty Intent when the package has no launch activity, so a
        // PendingIntent is still returned.
        return PendingIntent.getActivity(
            service, 0,
            service.packageManager.getLaunchIntentForPackage(service.packageName) ?: Intent(),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    fun stopNotification() {
        service.stopForeground(true)
        notificationManager?.cancel(NOTIFICATION_ID)
    }

    fun createNotificationChannel() {
        // Creates the channel only once, and only after createMediaSession has set the manager;
        // later calls do nothing.
        if (notificationManager != null && notificationManager?.getNotificationChannel(CHANNEL_ID) == null) {
            val name = "Playback"
            val descriptionText = "FeedMe audio playback"
            val importance = NotificationManager.IMPORTANCE_LOW
            val mChannel = NotificationChannel(CHANNEL_ID, name, importance)
            mChannel.description = descriptionText
            notificationManager?.createNotificationChannel(mChannel)
        }
    }

    fun loadArtwork() {
        // The channel and buttons are refreshed on every call, even before the session check
        // below.
        createNotificationChannel()
        refreshActions()
        if (session == null) return
        // Clearing the old target cancels its pending load, so a late bitmap from earlier artwork
        // cannot overwrite the new notification.
        artworkTarget?.let {
            Glide.with(service).clear(it)
        }
        artworkTarget = null
        // Posted without a picture first, so the new title shows at once; an empty or null URL
        // leaves it like that.
        showNotification(null)
        if (!TextUtils.isEmpty(artworkUrl)) {
            val target = object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Rebuilds the whole notification with the bitmap, using whatever metadata is
                    // current at that moment.
                    showNotification(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            }
            artworkTarget = target
            Glide.with(service)
                .asBitmap()
                .load(artworkUrl)
                .into(target)
        }
    }

    fun showNotification(bitmap: Bitmap?) {
        // No session means nothing is posted, since the media style is built on the session.
        session?.also {
            val builder = NotificationCompat.Builder(service, CHANNEL_ID)
            builder.setSmallIcon(R.drawable.ic_notification)
            builder.setContentTitle(title ?: "")
                .setContentText(contentText)
                .setContentIntent(createContentIntent())
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOngoing(service.isPlaying())
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setShowWhen(false)
            if (bitmap != null) {
                builder.setLargeIcon(bitmap)
            }

            // Three actions in a fixed order at indices 0 to 2, which setShowActionsInCompactView
            // below relies on.
            builder.addAction(
                R.drawable.ic_replay_n,
                service.getString(R.string.notification_action_replay, service.getReplaySeconds()),
                createActionIntent(ACTION_REPLAY, 1)
            )
            // Icon and label show the action that applies to the current state, but the intent
            // always carries ACTION_PLAY.
            builder.addAction(
                if (service.isPlaying()) R.drawable.ic_pause_black_24dp else R.drawable.ic_play_arrow_black_24dp,
                if (service.isPlaying()) "Pause" else "Play",
                createActionIntent(ACTION_PLAY, 3)
            )
            builder.addAction(
                R.drawable.ic_forward_n,
                service.getString(R.string.notification_action_forward, service.getForwardSeconds()),
                createActionIntent(ACTION_FORWARD, 5)
            )

            val mediaStyle = MediaStyleNotificationHelper.MediaStyle(it)
            mediaStyle.setShowActionsInCompactView(0, 1, 2)
            builder.setStyle(mediaStyle)

            // While playing, the notification keeps the service in the foreground; while paused it
            // is only posted, and the service's foreground state is not changed here.
            if (service.isPlaying()) {
                service.startForeground(NOTIFICATION_ID, builder.build())
            } else {
                notificationManager?.notify(NOTIFICATION_ID, builder.build())
            }
        }
    }

    fun release() {
        // The session is released before its controller, and both references are cleared, so a
        // later createMediaSession starts from scratch.
        session?.release()
        session = null
        releaseMediaNotificationManager()
    }

    fun releaseMediaNotificationManager() {
        mediaNotificationFuture?.let { MediaController.releaseFuture(it) }
        mediaNotificationFuture = null
    }

    inner class PlaybackCallback : MediaSession.Callback {
        override fun onConnect(
            mediaSession: MediaSession,
            controller: MediaSession.ControllerInfo
        ): MediaSession.ConnectionResult {
            // Every custom action that onCustomCommand handles is granted here, since controllers
            // may send only the commands they were granted.
            val sessionCommands = MediaSession.ConnectionResult.DEFAULT_SESSION_COMMANDS.buildUpon()
                .add(CustomCommand(ACTION_REPLAY, Bundle.EMPTY))
                .add(CustomCommand(ACTION_FORWARD, Bundle.EMPTY))
                .add(CustomCommand(ACTION_STAR, Bundle.EMPTY))
                .add(CustomCommand(ACTION_STOP, Bundle.EMPTY))
                .add(CustomCommand(ACTION_NEXT, Bundle.EMPTY))
                .add(CustomCommand(ACTION_PREVIOUS, Bundle.EMPTY))
                .add(CustomCommand(ACTION_PLAY, Bundle.EMPTY))
                .add(CustomCommand(ACTION_PAUSE, Bundle.EMPTY))
            // Grant the default player commands plus previous and next.
            val playerCommands = MediaSession.ConnectionResult.DEFAULT_PLAYER_COMMANDS
                .buildUpon()
                .add(7)
                .add(6)
                .add(9)
                .add(8)
                .build()
            // Every controller is accepted with the same command sets.
            return MediaSession.ConnectionResult.accept(sessionCommands.build(), playerCommands)
        }

        override fun onCustomCommand(
            mediaSession: MediaSession,
            controller: MediaSession.ControllerInfo,
            customCommand: CustomCommand,
            args: Bundle
        ): ResultFuture<CommandResult> {
            // An unknown action returns the not-supported result early; every known one falls
            // through to the result at the end.
            when (customCommand.customAction) {
                ACTION_STOP -> {
                    // Stops playback in the service, then drops the foreground state and the
                    // notification.
                    service.stop()
                    stopNotification()
                }
                ACTION_PREVIOUS -> service.previous()
                ACTION_NEXT -> service.next()
                ACTION_PLAY -> {
                    Log.d("MediaSessionTrace", "[TRACE] onCustomCommand MEDIA_ACTION_PLAY")
                    service.play()
                }
                ACTION_PAUSE -> service.pause()
                ACTION_STAR -> service.star()
                ACTION_REPLAY -> service.replay()
                ACTION_FORWARD -> service.forward()
                else -> return Futures.immediateFuture(CommandResult(-6)) // not supported
            }
            // Returned for every known action, without waiting for the service call to take
            // effect.
            return Futures.immediateFuture(CommandResult(0))
        }

        override fun onPlayerCommandRequest(
            session: MediaSession,
            controller: MediaSession.ControllerInfo,
            playerCommand: Int
        ): Int {
            when (playerCommand) {
                // play/pause
                1 -> {
                    Log.d("MediaSessionTrace", "[TRACE] onPlayerCommandRequest COMMAND_PLAY_PAUSE, host.isPlaying=${service.isPlaying()}")
                    // Toggles on the service's own playing state rather than on the player's.
                    if (service.isPlaying())
                        service.pause()
                    else
                        service.play()
                }
                // stop
                3 -> service.stop()
                // next media item
                8 -> service.next()
                // previous media item
                6 -> service.previous()
                // seek forward
                12 -> service.forward()
                // seek back
                11 -> service.replay()
                else -> {
                    return 0 // Unhandled, left to the player
                }
            }
            // handled here, the player skips the command
            return 1
        }
    }

    fun updateMetadata(title: String?, contentText: String?, artworkUrl: String?) {
        // Stored first, so that loadArtwork and any later rebuild see the new values.
        this.title = title
        this.contentText = contentText
        this.artworkUrl = artworkUrl
        if (service.getPlayerWrapper() != null) {
            val metadata = TrackMetadata.Builder()
            // Only null is skipped for title and artist, so an empty string is still set, while an
            // empty artwork URL is skipped as well.
            if (title != null)
                metadata.setTitle(title)
            if (contentText != null)
                metadata.setArtist(contentText)
            if (!artworkUrl.isNullOrEmpty()) {
                metadata.setArtworkUri(Uri.parse(artworkUrl))
            }
            service.getPlayerWrapper()?.setMetadata(metadata.build())
        }
        // Runs even without a player wrapper, so the notification still updates.
        loadArtwork()
    }

    /**
     * Seconds become milliseconds, e.g. 10 replay and 30 forward seconds become increments of
     * 10000 and 30000.
     */
    fun updatePlaybackState() {
        // refresh player's replay & forward increments in milliseconds
        service.getPlayerWrapper()?.setSeekIncrements(service.getReplaySeconds() * 1000, service.getForwardSeconds() * 1000)
    }

    fun refreshActions() {
        // The session has no buttons to update before createMediaSession, but the seek increments
        // are refreshed either way.
        session?.setMediaButtonPreferences(buildActions())
        updatePlaybackState()
    }
}
