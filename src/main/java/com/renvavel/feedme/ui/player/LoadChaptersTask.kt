/*
 * Fills in a play item's chapters, then reports on the main dispatcher whether any exist. A local
 * or else remote chapter file is tried first, and only if chapters stay null is player-bridge text
 * parsed.
 */
package com.renvavel.feedme.ui.player

import com.renvavel.feedme.core.PlayData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.ChapterFiles
import unnamed.ChapterParser

class LoadChaptersTask(
    private val data: PlayData,
    private val fragment: PlayNowFragment,
    private val url: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (data.localFileAvailable()) {
                ChapterFiles.loadFromLocalFile(fragment.appContext(), data)
            } else {
                ChapterFiles.loadFromRemote(fragment.appContext(), data)
            }
            if (data.chapters == null) {
                val text = fragment.playerBridge.loadChapterText(url, fragment.appContext())
                ChapterParser.parse(text)?.let {
                    // An empty list is dropped, leaving chapters null so no chapters are reported.
                    if (it.isNotEmpty()) {
                        data.chapters = it
                    }
                }
            }
        } catch (e: Exception) {
            AppLogger.d("loadChapters failed: $e")
        }
        // Runs even after a caught failure, so the flag is still set.
        withContext(Dispatchers.Main) {
            fragment.viewModel.setHasChapters(data.chapters != null)
        }
    }
}
