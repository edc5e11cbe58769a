/*
 * Draws the player screen from four state flows it collects: the screen state, the sleep timer's
 * text, whether that timer runs, and the speed label. Nothing is changed here; every tap or drag
 * becomes a PlayerEvent passed to eventHandler, which the caller handles. The seek bar and playing
 * controls are enabled only once playService returns a service or the state says the service is
 * connected. Control draws every icon button, with its label as content description.
 */
package com.renvavel.feedme.ui.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Bedtime
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.FastForward
import androidx.compose.material.icons.filled.FastRewind
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material.icons.filled.Toc
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.service.play.PlayService
import kotlinx.coroutines.flow.StateFlow

/**
 * The player screen: the item's titles, the seek bar with the time played and left, the playing
 * controls, and the speed, sleep timer, chapters, play list and notes. Every action is a
 * [PlayerEvent] for [eventHandler]; the controls wait for the play service.
 */
@Composable
fun PlayNowContentLayout(
    uiState: StateFlow<PlayNowUiState>,
    sleepText: StateFlow<String>,
    sleepEnabled: StateFlow<Boolean>,
    speedText: StateFlow<String>,
    core: Core,
    largeScreen: Boolean,
    playService: () -> PlayService?,
    eventHandler: (PlayerEvent) -> Unit,
) {
    val state by uiState.collectAsState()
    val sleep by sleepText.collectAsState()
    val sleeping by sleepEnabled.collectAsState()
    val speed by speedText.collectAsState()
    // playService is called on each recomposition, and either a live service or the state's
    // connected flag enables the seek bar and playing controls; its result is read again only when
    // the screen recomposes, for example after a state change.
    val ready = playService() != null || state.serviceConnected
    // The last slider value dragged to, kept so onValueChangeFinished can report where the drag
    // ended.
    var dragged by remember { mutableFloatStateOf(0f) }

    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.surface) {
        Column(
            Modifier.fillMaxSize().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The back arrow sends OnOpenDrawer; what that does is up to the handler.
                Control(Icons.AutoMirrored.Filled.ArrowBack, R.string.action_back) { eventHandler(PlayerEvent.OnOpenDrawer.INSTANCE) }
                Spacer(Modifier.weight(1f))
                // The notes button appears only when the state says notes are on, which the view
                // model sets whenever an item id is known.
                if (state.noteEnabled) {
                    Control(Icons.Filled.Description, R.string.play_notes) { eventHandler(PlayerEvent.OnNoteClick.INSTANCE) }
                }
                Control(Icons.AutoMirrored.Filled.List, R.string.category_play) { eventHandler(PlayerEvent.OnPlayListClick.INSTANCE) }
            }
            // This column takes all height left under the top row and centres the titles, seek bar
            // and controls in it.
            Column(
                Modifier.weight(1f).fillMaxWidth().widthIn(max = if (largeScreen) 720.dp else 480.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(state.title, style = MaterialTheme.typography.titleLarge, maxLines = 3)
                Text(state.feedTitle, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
                // The state's progress runs 0 to 1000 and the slider 0 to 1, so progress 500 sits
                // at the middle. Drag events carry the slider value times 100: dragging to 0.25
                // sends OnSeekProgressChange(25.0, 25, restText) with the rest text as last shown,
                // and releasing sends OnSeekFinished(25.0).
                Slider(
                    value = state.progress / 1000f,
                    onValueChange = {
                        dragged = it
                        eventHandler(PlayerEvent.OnSeekProgressChange(it * 100.0, (it * 100).toInt(), state.restText))
                    },
                    onValueChangeFinished = { eventHandler(PlayerEvent.OnSeekFinished(dragged * 100.0)) },
                    enabled = ready,
                    modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                )
                Row(Modifier.fillMaxWidth()) {
                    Text(state.positionText, style = MaterialTheme.typography.labelMedium)
                    Spacer(Modifier.weight(1f))
                    Text(state.restText, style = MaterialTheme.typography.labelMedium)
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Previous and next also need the list to have an item on that side; replay,
                    // play and forward need only the service.
                    Control(Icons.Filled.SkipPrevious, R.string.action_previous, ready && state.hasPrevious) { eventHandler(PlayerEvent.OnPreviousClick.INSTANCE) }
                    Control(Icons.Filled.FastRewind, R.string.action_replay, ready) { eventHandler(PlayerEvent.OnReplayClick.INSTANCE) }
                    // Play and pause send the same event; only the icon and label follow the
                    // playing flag.
                    if (state.playing) {
                        Control(Icons.Filled.Pause, R.string.play_pause, ready) { eventHandler(PlayerEvent.OnPlayPauseClick.INSTANCE) }
                    } else {
                        Control(Icons.Filled.PlayArrow, R.string.action_play, ready) { eventHandler(PlayerEvent.OnPlayPauseClick.INSTANCE) }
                    }
                    Control(Icons.Filled.FastForward, R.string.action_forward, ready) { eventHandler(PlayerEvent.OnForwardClick.INSTANCE) }
                    Control(Icons.Filled.SkipNext, R.string.action_next, ready && state.hasNext) { eventHandler(PlayerEvent.OnNextClick.INSTANCE) }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextButton(onClick = { eventHandler(PlayerEvent.OnSpeedClick.INSTANCE) }) {
                        // Before a speed text is set, the button reads as the playback speed
                        // label.
                        Text(speed.ifEmpty { stringResource(R.string.play_playback_speed) })
                    }
                    Control(Icons.Filled.Bedtime, R.string.play_sleep_timer) { eventHandler(PlayerEvent.OnSleepTimerClick.INSTANCE) }
                    // The remaining time shows only while the timer runs.
                    if (sleeping) {
                        Text(sleep, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
                    }
                    // Chapters are enabled by the state alone, not by the service being ready.
                    Control(Icons.Filled.Toc, R.string.play_chapters, state.hasChapters) { eventHandler(PlayerEvent.OnChapterClick.INSTANCE) }
                }
            }
        }
    }
}

@Composable
private fun Control(icon: ImageVector, label: Int, enabled: Boolean = true, onClick: () -> Unit) {
    IconButton(onClick = onClick, enabled = enabled) {
        Icon(icon, contentDescription = stringResource(label))
    }
}
