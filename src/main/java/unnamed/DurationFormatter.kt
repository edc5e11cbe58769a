/*
 * Converts seconds to milliseconds for PlayUtils to format; for example, 75 becomes 75000.
 */
package unnamed

import com.renvavel.audioplayer.PlayUtils

/** A length in seconds as the explore list shows it ("mm:ss" or "h:mm:ss"). */
object DurationFormatter {
    fun format(seconds: Int): String? = PlayUtils.formatAudioDuration(seconds * 1000)
}
