package unnamed

/**
 * Where the current player is: position and duration in ms.
 */
data class PlaybackInfo(val position: Int, val duration: Int)
