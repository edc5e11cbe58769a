/*
 * Drives the now-playing screen: a Compose UI built in onCreateView turns PlayerEvent taps into
 * calls on the bound play service, and view-model state feeds the layout, sheets and dialogs.
 * EventBus subscribers, registered from onCreate until onDestroy, receive progress, buffering,
 * play-state and connection events and push them into the view model. onViewCreated resets the
 * view model, builds the sleep and speed controllers, then attaches LiveData observers;
 * setupControls ends by refreshing titles. The seeking flag is shared by the seek-bar handlers and
 * the progress subscriber, so service ticks do not overwrite a drag in progress.
 */
package com.renvavel.feedme.ui.player

import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.renvavel.feedme.R
import com.renvavel.feedme.core.PlayData
import com.renvavel.feedme.view.event.PlayListChangedEvent
import com.renvavel.utils.DialogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppLogger
import unnamed.BaseFragment
import unnamed.BatteryUtils
import unnamed.ConfirmDialog
import unnamed.CoreViewModelFactory
import unnamed.NoteConfig
import unnamed.NoteDialog
import com.renvavel.audioplayer.event.PlayBufferProgressEvent
import unnamed.BufferingEvent as PlayBufferingEvent
import com.renvavel.feedme.view.event.PlayNewEvent
import unnamed.PlayNowChaptersSheet
import unnamed.PlayNowMenuSheet
import com.renvavel.audioplayer.event.PlayProgressEvent
import com.renvavel.feedme.view.event.PlayServiceConnectedEvent
import com.renvavel.feedme.view.event.PlayServiceDisconnectedEvent
import com.renvavel.audioplayer.event.PlayStateChangeEvent
import com.renvavel.audioplayer.event.PlayTtsReadyEvent
import unnamed.PlayerBridge
import unnamed.PlayerSettingsDialog
import unnamed.fmAppTheme as PlayerTheme
import unnamed.SleepSettingsDialog
import unnamed.SleepTimerController
import unnamed.SpeedController
import unnamed.ToastUtils as TimeUtils
import unnamed.showToast
import unnamed.PrefsChecker.Companion.getThemeBean as themeColors

class PlayNowFragment : BaseFragment() {

    /**
     * Built on first access from core, not when the fragment is created.
     */
    internal val playerBridge by lazy { PlayerBridge(core) }
    /**
     * CoreViewModelFactory builds the view model from core, with its store and default extras
     * taken from ActivityStoreSupplier and ActivityExtrasSupplier.
     */
    internal val viewModel: PlayNowViewModel by createViewModelLazy(
        PlayNowViewModel::class,
        ActivityStoreSupplier(this),
        ActivityExtrasSupplier(null, this),
    ) { CoreViewModelFactory(core) }

    /**
     * Kept as fields rather than rememberSaveable so code outside composition, such as the sleep
     * timer's onFinish callback, can open these dialogs by setting the value.
     */
    private val showSleepSettings = mutableStateOf(false)
    private val showPlayerSettings = mutableStateOf(false)

    /**
     * Both controllers stay null until setupControls runs in onViewCreated, so every use goes
     * through a null-safe call.
     */
    var sleepTimer: SleepTimerController? = null
    var speedController: SpeedController? = null
    /**
     * True from the first drag update until OnSeekFinished; while set, onEvent(PlayProgressEvent)
     * skips seekPreview.
     */
    var seeking = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Guarded so that a second onCreate on the same instance does not make EventBus throw for
        // double registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, not to the
            // fragment's, so it ends with each destroyed view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                PlayerTheme(themeColors(core)) {
                    val showChapters = rememberSaveable { mutableStateOf(false) }
                    // Starts open only when the "show_playlist" argument is exactly true; a
                    // missing argument or bundle leaves it closed. rememberSaveable keeps both
                    // sheet flags across recreation.
                    val showPlaylist = rememberSaveable { mutableStateOf(arguments?.getBoolean("show_playlist") == true) }

                    PlayNowContentLayout(
                        uiState = viewModel.uiState(),
                        sleepText = sleepTimer?.text ?: MutableStateFlow(""),
                        sleepEnabled = sleepTimer?.isEnabled ?: MutableStateFlow(false),
                        speedText = speedController?.text ?: MutableStateFlow(""),
                        core = core,
                        largeScreen = baseActivity.isLargeScreen(),
                        playService = { getPlayService() },
                        eventHandler = { event ->
                            when (event) {
                                is PlayerEvent.OnOpenDrawer -> goBack()
                                is PlayerEvent.OnPlayListClick -> {
                                    showPlaylist.value = true
                                }

                                is PlayerEvent.OnChapterClick -> {
                                    showChapters.value = true
                                }

                                is PlayerEvent.OnNoteClick -> showNoteDialog()
                                is PlayerEvent.OnSleepTimerClick -> handleSleepTap()
                                is PlayerEvent.OnReplayClick -> skipBackward()
                                is PlayerEvent.OnPlayPauseClick -> togglePlayback()
                                is PlayerEvent.OnForwardClick -> skipForward()
                                is PlayerEvent.OnSpeedClick -> showSpeedSettings()
                                is PlayerEvent.OnSeekFinished -> {
                                    // Sends the final percentage to the service, then clears
                                    // seeking so service progress updates drive the bar again.
                                    getPlayService()?.seekToPercent(event.newSeekProgress)
                                    seeking = false
                                }

                                is PlayerEvent.OnSeekProgressChange -> {
                                    // With no bound service the drag is ignored entirely, and
                                    // seeking stays false.
                                    if (getPlayService() != null) {
                                        seeking = true
                                        // Scales the percentage by ten, so a seekProgress of 42.5
                                        // gives 42.5 * 1000 / 100 = 425. The position text falls
                                        // back to an empty string if the service goes away.
                                        viewModel.seekPreview(
                                            progressInt = (event.seekProgress * 1000.0 / 100.0).toInt(),
                                            positionText = getPlayService()?.formatPosition(event.seekProgress.toDouble()) ?: "",
                                            restText = event.restTime,
                                        )
                                    }
                                }

                                is PlayerEvent.OnPreviousClick -> playPrevious()
                                is PlayerEvent.OnNextClick -> playNext()
                            }
                        },
                    )

                    // chapterIndex is collected only while the sheet is shown; with no current
                    // item or data the sheet gets an empty list.
                    if (showChapters.value) {
                        val chapterIndex by viewModel.chapterIndex().collectAsState()
                        val chapters = viewModel.currentItem()?.data?.chapters ?: emptyList()
                        PlayNowChaptersSheet(
                            chapters = chapters,
                            currentIndex = chapterIndex,
                            onChapterClick = { chapter ->
                                seekTo(chapter.startTime.toInt())
                                showChapters.value = false
                            },
                            onDismiss = { showChapters.value = false },
                        )
                    }

                    if (showPlaylist.value) {
                        PlayNowMenuSheet(
                            core = core,
                            playService = { getPlayService() },
                            onDismiss = { showPlaylist.value = false },
                        )
                    }

                    if (showSleepSettings.value) {
                        SleepSettingsDialog(
                            state = viewModel.sleepState(),
                            onTimeSelected = { viewModel.setSleepTime(it) },
                            onEnable = { viewModel.setSleepEnabled(it) },
                            onDismiss = { showSleepSettings.value = false },
                        )
                    }

                    // The dialog only reports choices to the view model; the service is updated
                    // later by the speedLive and flagLive observers.
                    if (showPlayerSettings.value) {
                        PlayerSettingsDialog(
                            state = viewModel.playerState(),
                            onSpeed = { viewModel.setSpeed(it.toString()) },
                            onOption = { viewModel.setPlayerOption(it) },
                            onDismiss = { showPlayerSettings.value = false },
                        )
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so events keep arriving while the view is
        // destroyed but the fragment still lives.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Syncs the play button with the service's current state on each resume; does nothing if
        // no service is bound.
        getPlayService()?.let { updatePlayState(it.getPlayState()) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // reset must run before setupControls, because setupControls ends with updateTitle, which
        // writes fresh titles into the view model.
        viewModel.reset()
        setupControls()
        observeViewModel()
    }

    fun setupControls() {
        sleepTimer = SleepTimerController(object : SleepTimerController.Callback {
            override fun onStart() {
                viewModel.onSleepStarted()
            }

            override fun onFinish() {
                showSleepSettings()
            }
        })

        // The controller's callback opens the player settings dialog; its first value is the
        // audio_speed saved in the main preferences.
        speedController = SpeedController {
            showPlayerSettings()
        }.also {
            it.setValue(core.getMainPreferences().audio_speed.toString())
        }

        updateTitle()
    }

    fun observeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they stop with the view and are added again
        // on each new view.
        viewModel.speedLive().observe(viewLifecycleOwner, FunctionObserver { speed: Float ->
            speedController?.setValue(speed.toString())
            getPlayService()?.setSpeed(speed)
        })
        viewModel.flagLive().observe(viewLifecycleOwner, FunctionObserver { flag: Boolean ->
            getPlayService()?.setPlayerOption(flag)
        })
        // Only a positive sleep time starts the timer; zero or a negative value is ignored here.
        viewModel.sleepLive().observe(viewLifecycleOwner, FunctionObserver { sleepTime: Int ->
            if (sleepTime > 0) {
                sleepTimer?.start(sleepTime, CountdownListener(this))
            }
        })
    }

    fun updateTitle() {
        // The item id is pushed even when it is null; titles and data are updated only when the
        // current item has data.
        viewModel.updateItemId(viewModel.currentItem()?.itemId)
        val data = viewModel.currentItem()?.data
        if (data != null) {
            viewModel.updateTitles(data.title, data.feedTitle, data.imageUrl)
            showData(data)
        }
        // Next and previous flags are false whenever no service is bound.
        viewModel.updateNextPrevious(hasNext(), hasPrevious())
    }

    fun showData(playData: PlayData) {
        viewModel.setLoading(false)
        // Clears loading first, then starts chapter loading only if a local file or a stream is
        // available.
        if (playData.localFileAvailable() || playData.streamAvailable()) {
            showData2(playData)
        }
    }

    fun showData2(playData: PlayData) {
        val itemId = viewModel.currentItem()?.itemId
        // The item id is read at launch time and handed to LoadChaptersTask, which runs on the IO
        // dispatcher within the fragment's lifecycle scope.
        lifecycleScope.launch(Dispatchers.IO, block = LoadChaptersTask(playData, this, itemId))
    }

    fun hasNext(): Boolean {
        // With no bound service, both this and hasPrevious report false.
        val playService = getPlayService() ?: return false
        return playService.hasNext()
    }

    fun hasPrevious(): Boolean {
        val playService = getPlayService() ?: return false
        return playService.hasPrevious()
    }

    internal fun showSleepSettings() {
        showSleepSettings.value = true
    }

    fun showPlayerSettings() {
        showPlayerSettings.value = true
    }

    fun showSpeedSettings() {
        showPlayerSettings()
    }

    fun updatePlayState(state: Int) {
        // Only a state value of 1 sets playing to true; every other value sets it to false.
        viewModel.setPlaying(state == 1)
    }

    // region playback actions

    fun seekTo(position: Int) {
        getPlayService()?.seekTo(position)
    }

    fun playNext() = getPlayService()?.playNext()

    fun playPrevious() = getPlayService()?.playPrevious()

    fun skipForward() = getPlayService()?.skipForward()

    fun skipBackward() = getPlayService()?.skipBackward()

    fun togglePlayback() {
        val playService = getPlayService()
        // Any state other than playing, including no bound service, goes to the
        // battery-optimization check before starting playback.
        if (playService != null && playService.isPlayingNow()) {
            getPlayService()?.togglePlay()
        } else {
            if (!BatteryUtils.isIgnoringOptimizations(baseActivity)) {
                ConfirmDialog.Builder(core)
                    .setMessage(R.string.play_add_to_ignore_battery_optimizations_whitelist)
                    .setPositiveButton(android.R.string.ok) {
                        // OK only asks for the exemption and does not start playback; Cancel
                        // starts playback without it.
                        BatteryUtils.requestIgnore(baseActivity)
                    }
                    .setNegativeButton(R.string.common_cancel) {
                        getPlayService()?.togglePlay()
                    }
                    .show(baseActivity, "SP_KEY_ADD_TO_IGNORE_BATTERY_OPTIMIZATIONS_WHITELIST")
            } else {
                getPlayService()?.togglePlay()
            }
        }
    }

    fun showNoteDialog() {
        // Returns without a dialog while notes are disabled in the current UI state.
        if (!viewModel.uiState().value.noteEnabled) return
        DialogUtils.show(
            requireActivity(), NoteDialog(NoteConfig.get()),
        )
    }

    fun handleSleepTap() {
        // A tap while the timer is enabled cancels it; in any other case, including a null timer,
        // it opens the sleep settings dialog.
        if (sleepTimer?.isEnabled?.value == true) {
            sleepTimer?.stop()
        } else {
            showSleepSettings()
        }
    }

    // endregion

    // region events

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PlayProgressEvent) {
        AppLogger.d("onEvent[PlayProgressEvent]:" + event.progress + ", playMsec:" + event.playMsec + ", restMsec:" + event.restMsec)
        // Progress always reaches the view model, but while seeking the preview text is left to
        // the drag handler.
        viewModel.updateProgress(event)
        if (seeking) {
            return
        }
        // Integer arithmetic: a progress of 37 becomes 37 * 1000 / 100 = 370, on the same scale as
        // the drag preview.
        viewModel.seekPreview(
            event.progress * 1000 / 100,
            TimeUtils.formatTime(event.playMsec),
            TimeUtils.formatTime(event.restMsec),
        )
    }

    /**
     * With no threadMode set, EventBus delivers this on the posting thread rather than the main
     * thread.
     */
    @Subscribe
    fun onEvent(event: PlayServiceDisconnectedEvent) {
        AppLogger.d("onEvent[PlayServiceDisconnectedEvent], hashCode:" + event.activityHashCode)
        // The event carries a connection hash; only the one that matches this fragment's service
        // connection changes the connected flag.
        if (getServiceConnection().hashCode() == event.activityHashCode) {
            viewModel.setServiceConnected(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PlayNewEvent?) {
        AppLogger.d("onEvent[PlayNewEvent]now:" + event?.title)
        viewModel.reset()
        updateTitle()
        viewModel.currentItem()?.data?.let { showData(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PlayListChangedEvent) {
        AppLogger.d("onEvent[PlayListChangedEvent]count:" + event.count)
        viewModel.reset()
        updateTitle()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PlayBufferProgressEvent) {
        AppLogger.d("onEvent[PlayBufferProgressEvent]:" + event.bufferProgress)
        // Same scaling as play progress: a bufferProgress of 55 becomes 550.
        viewModel.setBufferProgress(event.bufferProgress * 1000 / 100)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PlayServiceConnectedEvent) {
        AppLogger.d(
            "[TRACE] PlayNowFragment.onEvent(PlayServiceConnectedEvent) hashCode:" + event.activityHashCode +
                ", playState=" + getPlayService()?.getPlayState(),
        )
        // Events for other connections are ignored; on a match the screen is marked connected and
        // titles, next and previous flags, and play state are refreshed from the service.
        if (getServiceConnection().hashCode() == event.activityHashCode) {
            viewModel.setServiceConnected(true)
            updateTitle()
            getPlayService()?.let { updatePlayState(it.getPlayState()) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PlayBufferingEvent) {
        AppLogger.d("onEvent[PlayBufferingEvent]:")
        showToast(this, baseActivity, "buffering")
    }

    /**
     * Posted on the caller's thread; it toggles playback once a TTS-ready event arrives, doing
     * nothing if no service is bound.
     */
    @Subscribe
    fun onEvent(event: PlayTtsReadyEvent) {
        AppLogger.d("[TRACE] PlayNowFragment.onEvent(PlayTtsReadyEvent) hashCode:" + getServiceConnection().hashCode())
        getPlayService()?.togglePlay()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PlayStateChangeEvent) {
        AppLogger.d("onEvent[PlayStateChangeEvent]" + core.getPlayList().position)
        updatePlayState(event.state)
    }

    // endregion

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Returns false for every key, so no key is consumed here.
     */
    override fun onKeyDown(event: KeyEvent): Boolean {
        return false
    }
}
