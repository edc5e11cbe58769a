/*
 * Holds the flag NoteDialog reads to decide whether its web view blocks network images; get
 * supplies the default without images.
 */
package unnamed

/** How the player's notes show: [loadImages] false keeps the notes' pictures from loading. */
class NoteConfig(val loadImages: Boolean) {

    companion object {
        /** The notes load no pictures, as the notes page of the player always did. */
        @JvmStatic
        fun get(): NoteConfig = NoteConfig(false)
    }
}
