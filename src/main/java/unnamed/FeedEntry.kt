/*
 * Turns each null argument into an empty string, so every property is non-null once the object is
 * built.
 */
package unnamed

/** The fields of a stored feed that the subscribe/edit sheet opens with (a missing field is empty). */
class FeedEntry(title: String?, id: String?, feedUrl: String?, url: String?) {
    val title: String = title.orEmpty()
    val id: String = id.orEmpty()
    val feedUrl: String = feedUrl.orEmpty()
    val url: String = url.orEmpty()
}
