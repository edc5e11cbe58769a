/*
 * Listener whose methods FeedMePlayer calls as playback moves from ready through progress to
 * finished or error.
 */
package unnamed

/**
 * What FeedMePlayer reports to its owner: ready (with the media's length, ms), begun, progress
 * (percent, played ms, remaining ms), an error, and finished.
 */
interface PlayerCallback {
    fun onReady(duration: Int, durations: IntArray?)

    fun onBegin()

    fun onProgress(percent: Int, position: Int, rest: Int)

    fun onError()

    fun onFinished()
}
