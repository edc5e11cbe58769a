/*
 * Builds a streaming summary for a set of articles and exposes it as state, while mapping user
 * intents to one-shot events. load fetches up to 50 stored items by id and collects summary chunks
 * from an item flow into one buffer. It publishes the growing text while streaming, and once more
 * when the stream ends normally. Marking items read runs on the IO dispatcher before its event is
 * sent.
 */
package com.renvavel.feedme.ui.articlelist.summary

import androidx.lifecycle.viewModelScope
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.ui.base.Base2ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.ArticleListSummaryRepository
import unnamed.ItemFlowSource
import unnamed.ItemStore
import unnamed.EmptyState
import unnamed.SuccessState
import unnamed.SummaryData
import unnamed.UiState

class ArticleListSummaryViewModel(
    val core: Core
) : Base2ViewModel<ArticleListSummaryEvent>() {

    private val repository by lazy { ArticleListSummaryRepository(core) }

    private val mutableState = MutableStateFlow<UiState<SummaryData>>(
        EmptyState
    )
    val state: StateFlow<UiState<SummaryData>> = mutableState

    fun load(ids: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Caps the batch at 50 ids, so 120 ids yield 50 ids and 50 placeholders.
                val limitedIds = ids.take(50)
                // One placeholder per bound id, so three ids give "?,?,?" and the counts always
                // match.
                val placeholders = limitedIds.joinToString(",") { "?" }
                val items = ItemStore.getItemsByIds(
                    limitedIds.toTypedArray(),
                    placeholders,
                    core,
                )
                val buffer = StringBuilder()
                // Starting at zero makes the first chunk always emit, since the current time minus
                // zero far exceeds the interval.
                var lastEmitAt = 0L
                ItemFlowSource(core).flowOf(items)
                    .onEach { chunk ->
                        buffer.append(chunk)
                        // Emit the partial summary at most once per throttle interval
                        val now = System.currentTimeMillis()
                        // With chunks at 1000, 1050 and 1085 ms, the first emits, the second is
                        // skipped (50 < 80) and the third emits (85 ≥ 80).
                        if (now - lastEmitAt >= SummaryThrottleMs) {
                            lastEmitAt = now
                            mutableState.emit(
                                SuccessState(
                                    SummaryData(
                                        ids = limitedIds,
                                        content = buffer.toString(),
                                    )
                                )
                            )
                        }
                    }
                    .onCompletion { cause ->
                        if (cause == null) {
                            // Publishes text appended after the last throttled emission; skipped
                            // when the flow ends with an error.
                            mutableState.emit(
                                SuccessState(
                                    SummaryData(
                                        ids = limitedIds,
                                        content = buffer.toString(),
                                    )
                                )
                            )
                        }
                    }
                    .collect()
            } catch (e: Exception) {
                // Fetch or stream failures become an Error event; state keeps its last emitted
                // value.
                sendEvent(ArticleListSummaryEvent.Error("error: ${e.message}"))
            }
        }
    }

    fun processIntent(intent: ArticleListSummaryIntent) {
        when (intent) {
            ArticleListSummaryIntent.Close -> sendEvent(ArticleListSummaryEvent.Close)
            is ArticleListSummaryIntent.Play -> Unit
            is ArticleListSummaryIntent.Copy -> sendEvent(
                ArticleListSummaryEvent.CopyToClipboard(intent.summary)
            )

            is ArticleListSummaryIntent.MarkRead -> {
                viewModelScope.launch(Dispatchers.IO) {
                    repository.markItemsRead(intent.itemIds)
                    // Sent only after markItemsRead returns, so a throwing call sends no event.
                    sendEvent(ArticleListSummaryEvent.MarkRead)
                }
            }
        }
    }

    private companion object {
        /**
         * Minimum gap in milliseconds between partial summary emissions.
         */
        const val SummaryThrottleMs = 80L
    }
}
