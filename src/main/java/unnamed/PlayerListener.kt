/*
 * Callback interface from a player to the service that owns it. Besides the playback events it has
 * isPlaying, a question the player asks of its listener.
 */
package unnamed

/**
 * What a player reports to the service that owns it. onProgress gives the percent played, the
 * played and the remaining milliseconds; onRangeChanged the length (ms) of the media once it is
 * known and, for text read aloud, the length of each of its pieces.
 */
interface PlayerListener {
    fun onPrepared()

    fun onBegin()

    fun onProgress(current: Int, total: Int, extra: Int)

    /**
     * Buffering progress is reported as a percent.
     */
    fun onBufferingUpdate(percent: Int)

    fun onRangeChanged(start: Int, playbackIds: IntArray)

    fun onComplete()

    fun onError(message: String?)

    fun isPlaying(): Boolean
}
