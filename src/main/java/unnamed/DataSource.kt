/*
 * Lets the players of one service share state; DirectPlayer, for example, writes its position here
 * when it becomes ready and on every progress report.
 */
package unnamed

/**
 * Shared by the players of one play service: the last playback position they reported, and what
 * text-to-speech measured of its pieces.
 */
interface DataSource {
    fun getPlaybackInfo(): PlaybackInfo?

    fun setPlaybackInfo(info: PlaybackInfo)

    /** A piece of text of length characters was read in duration ms. */
    fun onTtsBuffered(length: Int, duration: Int)

    fun release()
}
