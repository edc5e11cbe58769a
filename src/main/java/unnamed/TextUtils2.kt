/*
 * Forwards to Kotlin's string functions. The $default forms and their masks let Java callers leave
 * arguments to Kotlin's defaults.
 */
package unnamed

/**
 * Kotlin's text functions (kotlin.text.StringsKt) under the name the app's files call them by,
 * including the forms Kotlin's default arguments give Java callers (a mask of the arguments left
 * to their defaults, then an unused marker).
 */
object TextUtils2 {

    /**
     * True for empty text or text that is whitespace only.
     */
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    /**
     * Whitespace is dropped at both ends.
     */
    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    /**
     * "7" padded to 2 with '0' gives "07"; text that is already that long comes back unchanged.
     */
    @JvmStatic
    fun padStart(text: String, length: Int, padChar: Char): String = text.padStart(length, padChar)

    /**
     * Takes the part after the first delimiter; without a delimiter the whole text comes back.
     */
    @JvmStatic
    fun substringAfter(text: String, delimiter: String): String = text.substringAfter(delimiter)

    /** contains(other, ignoreCase = false); mask bit 2: ignoreCase left to its default. */
    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean, mask: Int, marker: Any?): Boolean =
        text.contains(other, if (mask and 2 != 0) false else ignoreCase)

    /** indexOf(string, startIndex = 0, ignoreCase = false); mask bits 2 and 4 as above. */
    @JvmStatic
    fun indexOf(text: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean, mask: Int, marker: Any?): Int =
        text.indexOf(
            string,
            if (mask and 2 != 0) 0 else startIndex,
            if (mask and 4 != 0) false else ignoreCase
        )

    /** split(delimiters, ignoreCase = false, limit = 0); mask bits 2 and 4 as above. */
    @JvmStatic
    fun split(text: CharSequence, delimiters: Array<String>, ignoreCase: Boolean, limit: Int, mask: Int, marker: Any?): List<String> =
        text.split(
            *delimiters,
            ignoreCase = if (mask and 2 != 0) false else ignoreCase,
            limit = if (mask and 4 != 0) 0 else limit
        )

    /**
     * Example: ("Abc", "a", true, mask 2) ignores true and returns false.
     */
    @JvmStatic
    fun `contains$default`(text: CharSequence, other: CharSequence, ignoreCase: Boolean, mask: Int, marker: Any?): Boolean =
        contains(text, other, ignoreCase, mask, marker)

    /**
     * Mask 6 resets both: the search starts at 0 and matches case.
     */
    @JvmStatic
    fun `indexOf$default`(text: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean, mask: Int, marker: Any?): Int =
        indexOf(text, string, startIndex, ignoreCase, mask, marker)

    /**
     * Example: "a,b,c" split by "," with limit 2 gives ["a", "b,c"]; mask 4 sets limit 0 and gives
     * all three parts.
     */
    @JvmStatic
    fun `split$default`(text: CharSequence, delimiters: Array<String>, ignoreCase: Boolean, limit: Int, mask: Int, marker: Any?): List<String> =
        split(text, delimiters, ignoreCase, limit, mask, marker)
}
