/*
 * Extension functions that turn a null Int or Long into zero.
 */
package unnamed

/** A missing number counts as zero. */
fun Int?.toIntOrZero(): Int = this ?: 0

fun Long?.toLongOrZero(): Long = this ?: 0L

fun Int?.orZero(): Int = this ?: 0
