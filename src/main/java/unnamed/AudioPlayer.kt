/*
 * Lets the play service drive any player through one set of calls. play starts a path at a
 * position; pause, resume, stop and release move the player through its life; and the seek, speed,
 * volume and looping calls adjust what is playing. setAudioStreamType has an empty default body,
 * so a player need not override it.
 */
package unnamed

/**
 * One player of the play service: plays a path or URL from a position (ms), reports to its
 * listener. duration is the length (ms) of what plays, 0 until known.
 */
interface AudioPlayer {
    val duration: Int

    /**
     * startFrom is the position (ms) to start at; it is used only when duration, the length the
     * caller expects, matches the media. mediumType holds the lengths of the pieces, when the
     * media is made of several.
     */
    fun play(path: String, startFrom: Int, duration: Int, mediumType: IntArray?)

    fun pause()

    fun resume()

    fun stop()

    fun release()

    /** percent of duration, 0 to 100. */
    fun seekToPercent(percent: Double)

    fun seekTo(position: Int)

    /** Moves by offset ms from the current position, backwards when negative. */
    fun seekBy(offset: Int)

    fun setSpeed(speed: Float)

    fun applyVolume(volume: Float)

    fun updateLooping(looping: Boolean)

    /** The players set their own audio attributes (media); a stream type changes nothing. */
    fun setAudioStreamType(streamType: Int) {
    }
}
