/*
 * Runs playback of a feed playlist as an Android service built on AdvancedPlayService, playing
 * podcast audio from a cached file or a URL and reading article text aloud with TTS. The playlist,
 * the current position and each item's progress live in core.dataLoader. Every navigation path
 * ends in playAt, which saves the position before it loads and plays the item. Base-class
 * callbacks (onBegin, onProgress, onCompletion, onError) keep that state, the notification and the
 * player widget in step. Commands arrive through the binder, a broadcast receiver registered on
 * the first non-null start command, and event bus subscriptions that last from onCreate to
 * onDestroy.
 */
package com.renvavel.feedme.service.play

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.IBinder

import com.renvavel.audioplayer.AdvancedPlayService
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.core.PlayItem
import com.renvavel.feedme.menu.ToggleReadAction
import com.renvavel.feedme.menu.ToggleStarAction
import com.renvavel.feedme.view.event.PlayFinishEvent
import com.renvavel.feedme.wiget.player.PlayerWidgetReceiver

import unnamed.AppEventBus
import unnamed.AppLogger
import unnamed.ArticleHtmlBuilder
import unnamed.ItemStore
import unnamed.PlayStartEvent
import unnamed.PlayerConfig
import unnamed.PlaylistChangedEvent
import org.greenrobot.eventbus.Subscribe
import unnamed.TextCleaner
import unnamed.ServiceStoppedEvent
import unnamed.TtsEngineHelper
import unnamed.ToastUtils
import unnamed.TtsSettingsChangedEvent
import unnamed.WidgetRefreshEvent
import unnamed.WidgetUpdater

class PlayService : AdvancedPlayService() {

	/**
	 * Each bind returns a new LocalBinder, and clients call getService on it to reach this
	 * instance directly.
	 */
	override fun onBind(intent: Intent?): IBinder = LocalBinder()

	override fun onUnbind(intent: Intent?): Boolean = super.onUnbind(intent)

	inner class LocalBinder : Binder() {
		fun getService(): PlayService = this@PlayService
	}

	private lateinit var core: Core
	/**
	 * Cached item for the current position; loadCurrentItem returns it without reloading unless
	 * asked, so it may refer to an earlier position until playAt reloads it.
	 */
	var currentItem: PlayItem? = null
	/**
	 * Stays null until the first start command with a non-null intent creates and registers it;
	 * onDestroy unregisters it only when it was set.
	 */
	var messageReceiver: MessageReceiver? = null

	override fun onCreate() {
		super.onCreate()
		// core is lateinit, so it must be set here before any other member reads preferences or
		// dataLoader.
		core = getApplication() as Core
		initTts(
			core.preferences.audio_tts_engine,
			core.preferences.audio_speed,
			core.preferences.audio_skip_silence
		)
		// The engine list comes from getTts(), so this call has to follow initTts.
		TtsEngineHelper.initEngines(getTts().engines, core)
		AppEventBus.bus.register(this)
	}

	override fun replay() {
		// Turns seconds into negative milliseconds; with the default of 10 this seeks by -10000.
		seekBy(getReplaySeconds() * -1000)
	}

	override fun forward() {
		seekBy(getForwardSeconds() * 1000)
	}

	override fun getForwardSeconds(): Int {
		// A null or non-numeric preference falls back to the default, so "15" gives 15 and "abc"
		// gives 30.
		return parseIntOrNull(core.preferences.audio_forward) ?: DEFAULT_FORWARD_SECONDS
	}

	override fun getReplaySeconds(): Int {
		return parseIntOrNull(core.preferences.audio_replay) ?: DEFAULT_REPLAY_SECONDS
	}

	override fun next() {
		if (hasNext()) {
			stop()
			playAt(core.dataLoader.position + 1, autoResume = false)
			updateNotification()
		}
	}

	override fun refresh() {
		if (isPlaying()) {
			super.refresh()
			updateNotification()
		}
	}

	override fun onResume() {
		super.onResume()
		AppLogger.debug("[TRACE] PlayService.onResume() called, position=${core.dataLoader.position}")
		playAt(core.dataLoader.position, autoResume = true)
	}

	override fun previous() {
		if (hasPrevious()) {
			stop()
			playAt(core.dataLoader.position - 1, autoResume = false)
			updateNotification()
		}
	}

	override fun toggleStar() {
		currentItem?.let {
			ItemStore.getItem(it.itemId, core)?.let { item ->
				ToggleStarAction.toggleStar(item, this, core, true)
				updateNotification()
			}
		}
	}

	fun hasNext(): Boolean {
		// With 5 items, position 4 gives p = 5, which is not below 5, so there is no next item.
		val p = core.dataLoader.position + 1
		return p < core.dataLoader.playlist.items.size
	}

	fun hasPrevious(): Boolean {
		val p = core.dataLoader.position - 1
		// Position 0 has no previous item.
		return p >= 0
	}

	override fun getTtsEngine(): String = PlayerConfig.getTtsEngine() ?: ""

	// 1 for podcasts, 2 for text read by TTS
	override fun getPlayerType(): Int {
		// With no current item, or an item without data, the type is 2 and the item is treated as
		// text.
		val data = currentItem?.data
		return if (data != null && data.isPodcast)
			1
		else
			2
	}

	override fun resume() {
		super.resume()
		// The widget is set to state 1 on resume and begin, and to state 0 on stop, pause and
		// error.
		WidgetUpdater.update(this, WidgetRefreshEvent().apply { setState(1) }, PlayerWidgetReceiver::class.java)
	}

	override fun stop() {
		super.stop()
		WidgetUpdater.update(this, WidgetRefreshEvent().apply { setState(0) }, PlayerWidgetReceiver::class.java)
	}

	override fun onDestroy() {
		super.onDestroy()
		AppEventBus.bus.unregister(this)
		stop()
		// The receiver is unregistered only if onStartCommand registered one.
		messageReceiver?.let { unregisterReceiver(it) }
	}

	@Subscribe
	fun onEvent(event: TtsSettingsChangedEvent) {
		applyTtsSettings()
	}

	@Subscribe
	fun onEvent(event: PlaylistChangedEvent) {
		// The notification is refreshed only while something is playing.
		refreshQueue()
		if (isPlaying()) {
			updateNotification()
		}
	}

	fun loadCurrentItem(withReload: Boolean): PlayItem? {
		// Returns the cached item when withReload is false and one exists; otherwise it reads the
		// item from dataLoader, which can set currentItem to null.
		if (!withReload && currentItem != null) {
			return currentItem
		}
		currentItem = core.dataLoader.getCurrentItem()
		return currentItem
	}

	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		AppLogger.debug("onStartCommand")
		// A null intent goes straight to the base class and skips receiver registration and the
		// position update.
		if (intent == null) {
			return super.onStartCommand(null, flags, startId)
		}
		if (messageReceiver == null) {
			messageReceiver = MessageReceiver()
			val filter = IntentFilter()
			filter.addAction(ACTION_PLAY)
			filter.addAction(ACTION_NEXT)
			filter.addAction(ACTION_PREVIOUS)
			filter.addAction(ACTION_FORWARD)
			filter.addAction(ACTION_REPLAY)
			filter.addAction(ACTION_STAR)
			filter.addAction(ACTION_STOP)
			registerReceiver(messageReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
		}
		// A start without the position extra moves to position 0; onBegin always sends the current
		// position, so its own start keeps the position.
		core.dataLoader.setPositionAndSave(intent.getIntExtra(EXTRA_POSITION, 0), true)
		// The notification text comes from the cached currentItem, not from a reload at the new
		// position.
		val data = currentItem?.data
		if (data != null) {
			setItem(data.title, data.feedTitle, data.imageUrl)
		} else {
			updateNotification()
		}
		return super.onStartCommand(intent, flags, startId)
	}

	override fun onCompletion() {
		super.onCompletion()
		val endPosition = core.dataLoader.position
		// Read before removeItemAt changes the list; a stop tag on the finished position ends
		// playback after this item.
		val needStop: Boolean = core.dataLoader.playlist.stopTagPosition == endPosition
		// True when the finished item was the last one: with 3 items, endPosition 2 >= 2.
		val stop =
			endPosition >= core.dataLoader.playlist.items.size - 1
		// The finished item leaves the list, so the item that followed it now stands at
		// endPosition, and that is what playAt(endPosition) below will play.
		core.dataLoader.removeItemAt(endPosition, true)
		core.dataLoader.setProgress(0)
		// With withReload false this returns the cached item, which is still the one that just
		// finished, so that item is the one marked read below.
		currentItem = loadCurrentItem(false)
		currentItem?.let {
			ItemStore.getItem(it.itemId, core)?.let { item ->
				if (item.isUnread) {
					ToggleReadAction.markItemRead(item, core, core, false, false)
					AppEventBus.bus.post(PlayFinishEvent(item))
				}
			}
		}
		// verify stop
		if (needStop) {
			// Clears the tag both in memory and through setStopTag, so it takes effect only once.
			core.dataLoader.playlist.stopTagPosition = -1
			core.dataLoader.setStopTag(-1, true)
			updateNotification()
		} else if (stop) {
			updateNotification()
		} else {
			// Replays endPosition rather than endPosition + 1, relying on removeItemAt to have
			// moved the dataLoader to the next item.
			playAt(endPosition, autoResume = true)
		}
	}

	fun playAt(position: Int, autoResume: Boolean) {
		AppLogger.debug("[TRACE] PlayService.play() called, position=$position, auto=$autoResume, isPlaying=${isPlaying()}, isPaused=${isPaused()}, isStoped=${isStopped()}")
		// The position must be saved first because loadCurrentItem reads the item at
		// dataLoader.position.
		core.dataLoader.setPositionAndSave(position, true)
		currentItem = loadCurrentItem(true)
		if (currentItem == null) {
			AppLogger.error("play stop, item is null, p:$position")
			// onError drops the item at the current position and sets the widget to stopped.
			onError(null)
			return
		}
		setItem(currentItem!!.data?.title, currentItem!!.data?.feedTitle, currentItem!!.data?.imageUrl)
		val content = getPlaySource(currentItem!!)
		// A null source is only logged and is still handed to play.
		if (content == null) {
			AppLogger.error("[TTS]Content is null")
		}
		val playing = core.dataLoader.playlist.playing
		// Starts from the saved progress, together with the durations stored for the playing
		// entry.
		play(content, core.dataLoader.getProgress(), playing.duration, playing.durations)
	}

	fun getPlaySource(playItem: PlayItem): String? {
		// Podcasts use the cached file when there is one and the audio URL otherwise; text items
		// are read as the title alone or as a string resource that joins the title and the cleaned
		// article content.
		return playItem.data?.let { data ->
			if (data.isPodcast) {
				if (data.isPodcastCached) {
					data.cachedPath
				} else {
					data.audioUrl
				}
			} else {
				try {
					if (data.onlyTitle) {
						data.title
					} else {
						val item = ItemStore.getItem(playItem.itemId, core)
						getString(R.string.audio_tts_beginning, data.title, TextCleaner.clean(
							ArticleHtmlBuilder.INSTANCE.getArticleContent(item, core)
						))
					}
				} catch (e: Exception) {
					// Any failure while building the text is logged and yields a null source.
					AppLogger.exception(e)
					null
				}
			}
		}
	}

	fun startPlayAt(position: Int) {
		stop()
		playAt(position, false)
	}

	override fun onStopped() {
		AppEventBus.bus.post(ServiceStoppedEvent())
	}

	override fun onError(message: String?) {
		super.onError(message)
		// The item that failed leaves the list, which is saved, so the position, notification and
		// widget stay consistent.
		core.dataLoader.removeItemAt(core.dataLoader.position, true)
		updateNotification()
		WidgetUpdater.update(this, WidgetRefreshEvent().apply { setState(0) }, PlayerWidgetReceiver::class.java)
	}

	override fun onBegin() {
		super.onBegin()
		// Starting the service with the current position makes onStartCommand run again without
		// moving the position, and it registers the broadcast receiver if that has not happened
		// yet.
		val intent = Intent(this, PlayService::class.java)
		intent.putExtra(EXTRA_POSITION, core.dataLoader.position)
		startService(intent)
		updateNotification()
		currentItem?.data?.let {
			val event = PlayStartEvent()
			event.setTitle(it.title)
			AppEventBus.bus.post(event)
		}
		WidgetUpdater.update(this, WidgetRefreshEvent().apply { setState(1) }, PlayerWidgetReceiver::class.java)
	}

	override fun pause() {
		AppLogger.debug("pause>>>>>>>>>>>>>>>>")
		super.pause()
		// Saving here persists the progress that onProgress has been recording.
		core.dataLoader.save()
		WidgetUpdater.update(this, WidgetRefreshEvent().apply { setState(0) }, PlayerWidgetReceiver::class.java)
	}

	override fun onProgress(positionInQueue: Int, progress: Int, total: Int) {
		super.onProgress(positionInQueue, progress, total)
		// Each progress report is stored, so a later playAt resumes from it.
		core.dataLoader.setProgress(progress)
	}

	override fun showToast(message: String?, toastLength: Int) {
		ToastUtils.show(message.orEmpty(), toastLength)
	}

	override fun onRangeChanged(start: Int, playbackIds: IntArray) {
		core.dataLoader.saveDuration(start, playbackIds)
	}

	fun togglePlay() {
		val p = core.dataLoader.position
		togglePlayAt(p)
	}

	fun togglePlayAt(position: Int) {
		// At the same position, playback pauses if playing, starts if stopped or resumes if
		// paused; at another position it stops and starts anew. In every case the notification is
		// updated afterward.
		if (core.dataLoader.position == position) {
			if (isPlaying()) {
				AppLogger.debug("to pause")
				pause()
			} else if (isStopped()) {
				// stop status
				AppLogger.debug("to play")
				playAt(position, autoResume = false)
			} else if (isPaused()) {
				AppLogger.debug("to resume")
				resume()
			}
		} else {
			AppLogger.debug("to playNew")
			startPlayAt(position)
		}
		updateNotification()
	}

	inner class MessageReceiver : BroadcastReceiver() {
		override fun onReceive(context: Context?, intent: Intent?) {
			val action = intent?.action
			when (action) {
				ACTION_PLAY -> togglePlayAt(core.dataLoader.position)
				ACTION_PREVIOUS -> previous()
				ACTION_REPLAY -> replay()
				ACTION_FORWARD -> forward()
				ACTION_NEXT -> next()
				ACTION_STOP -> {
					stop()
					exit()
				}
				ACTION_STAR -> {
					toggleStar()
					// toggleStar updates the notification only when the item is found, and this
					// call also covers the case where it is not.
					updateNotification()
				}
			}
		}
	}

	fun applyTtsSettings() {
		// Playback stops before TTS is set up again from the current preferences.
		stop()
		initTts(
			core.preferences.audio_tts_engine,
			core.preferences.audio_speed,
			core.preferences.audio_skip_silence
		)
	}

	/**
	 * Returns null for null or non-numeric text, such as "1.5".
	 */
	fun parseIntOrNull(value: String?): Int? = value?.toIntOrNull()

	companion object {
		const val DEFAULT_REPLAY_SECONDS = 10
		const val DEFAULT_FORWARD_SECONDS = 30

		const val ACTION_PLAY = "com.renvavel.feedme.action.PLAY_ACTION"
		const val ACTION_STOP = "com.renvavel.feedme.action.STOP_ACTION"
		const val ACTION_NEXT = "com.renvavel.feedme.action.NEXT_ACTION"
		const val ACTION_PREVIOUS = "com.renvavel.feedme.action.PREVIOUS_ACTION"
		const val ACTION_FORWARD = "com.renvavel.feedme.action.FORWARD_ACTION"
		const val ACTION_REPLAY = "com.renvavel.feedme.action.REPLAY_ACTION"
		const val ACTION_STAR = "com.renvavel.feedme.action.STAR_ACTION"
		// Written by onBegin and read by onStartCommand.
		const val EXTRA_POSITION = "position"
	}
}
