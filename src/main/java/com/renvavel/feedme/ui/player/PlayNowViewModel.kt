/*
 * Holds the player screen's state in StateFlows the screen collects, and mirrors the speed,
 * skip-silence and sleep choices into LiveData for whoever drives the player. Each update method
 * copies one part of PlayNowUiState through update, so updates from different threads don't lose
 * each other's fields. Speed and skip-silence are written to the preferences before the flows
 * change. LiveData values are set with setValue, so those setters must run on the main thread.
 */
package com.renvavel.feedme.ui.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvavel.audioplayer.event.PlayProgressEvent
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.core.PlayItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import unnamed.PlayerState
import unnamed.SleepState

/** What the player screen shows; progress and buffer go from 0 to 1000. */
data class PlayNowUiState(
    val itemId: String? = null,
    val title: String = "",
    val feedTitle: String = "",
    val imageUrl: String? = null,
    val playing: Boolean = false,
    val loading: Boolean = false,
    val hasNext: Boolean = false,
    val hasPrevious: Boolean = false,
    val progress: Int = 0,
    val bufferProgress: Int = 0,
    val positionText: String = "",
    val restText: String = "",
    val serviceConnected: Boolean = false,
    val hasChapters: Boolean = false,
    val noteEnabled: Boolean = false,
)

/**
 * The player screen's state for the current item of the play list, and the settings the screen
 * changes: the speed and the skip-silence option (saved, and handed to the player through
 * [speedLive] and [flagLive]) and the sleep timer's minutes ([sleepLive]).
 */
class PlayNowViewModel(private val core: Core) : ViewModel() {

    private val uiState = MutableStateFlow(PlayNowUiState())
    private val chapterIndex = MutableStateFlow(-1)
    private val sleepState = MutableStateFlow(SleepState())
    /**
     * Starts from the saved speed and skip-silence options.
     */
    private val playerState = MutableStateFlow(
        PlayerState(core.getMainPreferences().audio_speed, core.getMainPreferences().audio_skip_silence),
    )
    /**
     * Each of these is set only by its matching setter below and read only through the accessors.
     */
    private val speed = MutableLiveData<Float>()
    private val flag = MutableLiveData<Boolean>()
    private val sleep = MutableLiveData<Int>()

    fun uiState(): StateFlow<PlayNowUiState> = uiState

    /** The index of the chapter that plays now, -1 before the first or without chapters. */
    fun chapterIndex(): StateFlow<Int> = chapterIndex

    fun sleepState(): StateFlow<SleepState> = sleepState

    fun playerState(): StateFlow<PlayerState> = playerState

    fun speedLive(): LiveData<Float> = speed

    fun flagLive(): LiveData<Boolean> = flag

    fun sleepLive(): LiveData<Int> = sleep

    fun currentItem(): PlayItem? = core.dataLoader.getCurrentItem()

    /** Back to an empty screen; whether the service is connected stays known. */
    fun reset() {
        uiState.value = PlayNowUiState(serviceConnected = uiState.value.serviceConnected)
        chapterIndex.value = -1
    }

    /**
     * Notes are on exactly when there is an item id; null turns them off.
     */
    fun updateItemId(itemId: String?) = uiState.update { it.copy(itemId = itemId, noteEnabled = itemId != null) }

    fun updateTitles(title: String, feedTitle: String, imageUrl: String?) =
        uiState.update { it.copy(title = title, feedTitle = feedTitle, imageUrl = imageUrl) }

    fun updateNextPrevious(hasNext: Boolean, hasPrevious: Boolean) =
        uiState.update { it.copy(hasNext = hasNext, hasPrevious = hasPrevious) }

    fun setPlaying(playing: Boolean) = uiState.update { it.copy(playing = playing) }

    fun setLoading(loading: Boolean) = uiState.update { it.copy(loading = loading) }

    fun setServiceConnected(connected: Boolean) = uiState.update { it.copy(serviceConnected = connected) }

    fun setHasChapters(hasChapters: Boolean) = uiState.update { it.copy(hasChapters = hasChapters) }

    fun setBufferProgress(progress: Int) = uiState.update { it.copy(bufferProgress = progress) }

    fun seekPreview(progressInt: Int, positionText: String, restText: String) =
        uiState.update { it.copy(progress = progressInt, positionText = positionText, restText = restText) }

    /** The chapter that plays now follows the position played. */
    fun updateProgress(event: PlayProgressEvent) {
        // With chapters in start order, the last one that began at or before the position is
        // current: starts 0, 60000 and 120000 at 90000 ms give 1. A position before the first
        // start, or no item, data or chapters, gives -1.
        chapterIndex.value = currentItem()?.data?.chapters?.indexOfLast { it.startTime <= event.playMsec } ?: -1
    }

    /** A time chosen starts the timer with it. */
    fun setSleepTime(minutes: Int) {
        // Zero minutes stores a stopped timer and sends 0 to sleepLive; any positive count runs.
        sleepState.value = SleepState(minutes, minutes > 0)
        sleep.value = minutes
    }

    fun setSleepEnabled(enabled: Boolean) {
        sleepState.update { it.copy(enabled = enabled) }
        // Enabling resends the stored minutes and disabling sends 0, so sleepLive always carries
        // the minutes to run or 0 for off.
        sleep.value = if (enabled) sleepState.value.minutes else 0
    }

    /**
     * Turns the flag on without touching sleepLive, keeping the minutes already stored.
     */
    fun onSleepStarted() = sleepState.update { it.copy(enabled = true) }

    fun setSpeed(text: String) {
        // Text that isn't a number falls back to normal speed: "1.5" gives 1.5, "fast" gives 1.
        val value = text.toFloatOrNull() ?: 1f
        core.preferences.audio_speed = value
        core.savePreferences(core.preferences)
        playerState.update { it.copy(speed = value) }
        speed.value = value
    }

    fun setPlayerOption(skipSilence: Boolean) {
        // Saved first, then published, in the same order as setSpeed.
        core.preferences.audio_skip_silence = skipSilence
        core.savePreferences(core.preferences)
        playerState.update { it.copy(skipSilence = skipSilence) }
        flag.value = skipSilence
    }
}
