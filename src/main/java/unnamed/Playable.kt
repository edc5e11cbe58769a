/*
 * The player's common view of what it plays: the title, the stream and local media addresses, the
 * resume position, and checks for which source exists.
 */
package unnamed

/**
 * Something the player can play: a podcast episode (a stream and perhaps a downloaded file) or a
 * text read aloud. chapters stays null until they are loaded.
 */
interface Playable {
    var chapters: List<Chapter>?
    val episodeTitle: String
    val streamUrl: String
    val localMediaUrl: String
    val position: Int

    fun streamAvailable(): Boolean

    fun localFileAvailable(): Boolean
}
