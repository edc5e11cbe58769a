/*
 * Both helpers return Nothing, so in Kotlin a call ends the caller's path. They always throw and
 * never return.
 */
package unnamed

/** The exception a failed collection lookup of the Java files throws. */
object CollectionErrors {
    @JvmStatic
    fun noSuchElement(message: String): Nothing = throw NoSuchElementException(message)
}

/** The exception an unsupported call of the Java files throws. */
object CallErrors {
    @JvmStatic
    fun unsupported(message: String): Nothing = throw UnsupportedOperationException(message)
}
