/*
 * Forwards a video address and an optional poster to VideoPlayScreen.newInstance.
 */
package unnamed

/** Makes the screen that plays a video (an article's video tapped). */
object VideoIntentFactory {

    fun create(url: String, poster: String?): VideoPlayScreen = VideoPlayScreen.newInstance(url, poster)
}
