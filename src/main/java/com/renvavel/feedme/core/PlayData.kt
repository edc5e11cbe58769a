/*
 * Describes one queued playback item, either a text-to-speech article or a podcast episode, and
 * adapts it to Playable. The type field decides how duration is computed and whether a cached
 * local file counts as available. Nullable URL fields become empty strings for the Playable
 * getters.
 */
package com.renvavel.feedme.core

import java.io.File
import unnamed.Chapter
import unnamed.Playable
import unnamed.ToastUtils
import unnamed.toIntOrZero
import unnamed.toLongOrZero

/**
 * Only constructor fields take part in the generated equals, hashCode and copy, so chapters,
 * declared in the body, is left out of all three.
 */
data class PlayData(
    val id: String = "",
    val type: Int = 0,
    val title: String = "",
    val feedId: String? = null,
    val feedTitle: String = "",
    val imageUrl: String? = null,
    val itemUrl: String? = null,
    val feedUrl: String? = null,
    val date: Long? = null,
    val audioUrl: String? = null,
    val audioSize: Int? = null,
    val audioDuration: Int? = null,
    val cachedPath: String? = null,

    // tts
    val txtcnt: Int? = null,

    val onlyTitle: Boolean = false,

    /** Whether the article was already read when it was queued. */
    val read: Boolean = false
) : Playable {

    companion object {
        const val TYPE_TTS = 0
        const val TYPE_PODCAST = 1
    }

    /**
     * Marked with the JVM transient modifier, so serializers that honour it skip chapters.
     */
    @Transient
    override var chapters: List<Chapter>? = null

    override val episodeTitle: String get() = title
    override val streamUrl: String get() = audioUrl ?: ""
    override val localMediaUrl: String get() = cachedPath ?: ""
    override val position: Int get() = 0
    /**
     * Podcasts scale audioDuration by 1000, e.g. 90 gives 90000; TTS items derive duration from
     * txtcnt through ToastUtils.calculateDuration.
     */
    val duration: Long
        get() = if (isPodcast) audioDuration?.toLong().toLongOrZero() * 1000L
        else ToastUtils.calculateDuration(txtcnt.toIntOrZero())
    val isPodcast: Boolean get() = type == TYPE_PODCAST
    val isPodcastCached: Boolean
        get() {
            val path = cachedPath
            return if (path.isNullOrEmpty()) {
                false
            } else {
                File(path).exists()
            }
        }

    override fun streamAvailable(): Boolean = !audioUrl.isNullOrEmpty()
    /**
     * Unlike isPodcastCached, this returns false for TTS items even when cachedPath names an
     * existing file.
     */
    override fun localFileAvailable(): Boolean {
        if (!isPodcast) {
            return false
        }
        val path = cachedPath ?: ""
        return File(path).exists() // 本地文件是否存在

    }
}
