/*
 * Each function forwards straight to the Kotlin standard call, and marker is never read. Where a
 * mask is taken, its bit replaces the explicit ignoreCase with false. For example, replace with
 * ignoreCase true and mask 4 still matches case-sensitively.
 */
package unnamed

/**
 * Kotlin's text functions and equality (kotlin.text.StringsKt, Intrinsics.areEqual) under the
 * name the app's files call them by, including the forms Kotlin's default arguments give Java
 * callers (a mask of the arguments left to their defaults, then an unused marker).
 */
object StringUtils {

    /** replace(old, new, ignoreCase = false); mask bit 4: ignoreCase left to its default. */
    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String, ignoreCase: Boolean, mask: Int, marker: Any?): String =
        text.replace(oldValue, newValue, if (mask and 4 != 0) false else ignoreCase)

    /** startsWith(prefix, ignoreCase = false); mask bit 2: ignoreCase left to its default. */
    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean, mask: Int, marker: Any?): Boolean =
        text.startsWith(prefix, if (mask and 2 != 0) false else ignoreCase)

    /** endsWith(suffix, ignoreCase = false); mask bit 2: ignoreCase left to its default. */
    @JvmStatic
    fun endsWith(text: String, suffix: String, ignoreCase: Boolean, mask: Int, marker: Any?): Boolean =
        text.endsWith(suffix, if (mask and 2 != 0) false else ignoreCase)

    /**
     * True for empty text and for text made only of whitespace.
     */
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    /** Equality that holds for two nulls (Kotlin's ==). */
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    /**
     * isSameString, isEqual and equal make the same test as areEqual: null equals only null, and
     * otherwise first's equals decides, so "a" and null differ.
     */
    @JvmStatic
    fun isSameString(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun isEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun equal(first: Any?, second: Any?): Boolean = first == second
}
