package unnamed

import kotlin.math.abs

/**
 * Represents a time that can be negative and has a sign
 *
 * @property negative Whether the time is negative
 * @property hours Optional hours component
 * @property minutes Optional minutes component
 * @property seconds Optional seconds component
 */
public class SignedTimeSpan(
    override var negative: Boolean? = null,
    override var hours: Int? = null,
    override var minutes: Int? = null,
    override var seconds: Int? = null,
) : SignedTimeFields, Copyable<SignedTimeSpan> {
    /**
     * Builds a new instance from the four current fields, so later changes to the copy leave the
     * source untouched.
     */
    override fun copy(): SignedTimeSpan = SignedTimeSpan(negative, hours, minutes, seconds)

    public fun setFromTime(time: TimeOffset) {
        // Exactly zero counts as non-negative.
        negative = time.totalSeconds < 0
        val totalSeconds = abs(time.totalSeconds)
        // Hours are not wrapped at 24. For example, -3725 seconds gives negative=true, 1 h, 2 min,
        // 5 s.
        hours = (totalSeconds / 3600)
        minutes = (totalSeconds / 60) % 60
        seconds = totalSeconds % 60
    }

    public fun toTime(): TimeOffset {
        // A null sign counts as positive, and the sign is applied to every component that is
        // present.
        val sign = if (negative == true) -1 else 1
        return timeOffsetOf(
            hours = hours?.let { it * sign },
            minutes = minutes?.let { it * sign },
            seconds = seconds?.let { it * sign }
        )
    }

    override fun equals(other: Any?): Boolean {
        return other is SignedTimeSpan &&
                negative == other.negative &&
                hours == other.hours &&
                minutes == other.minutes &&
                seconds == other.seconds
    }

    override fun hashCode(): Int {
        // Sums the field hashes, so equal objects hash equally, though swapped component values
        // can collide.
        return negative.hashCode() + hours.hashCode() + minutes.hashCode() + seconds.hashCode()
    }

    override fun toString(): String {
        // Shows a space when the sign is unknown and "??" for each missing component, e.g.
        // "-1:2:5".
        val sign = negative?.let { if (it) '-' else '+' } ?: ' '
        return "$sign${hours ?: "??"}:${minutes ?: "??"}:${seconds ?: "??"}"
    }
}
