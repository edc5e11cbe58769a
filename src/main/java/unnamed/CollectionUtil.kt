/*
 * listOf turns the array into a List through toList; emptyList delegates to the stdlib.
 */
package unnamed

/** kotlin.collections.CollectionsKt as the Java files name it. */
object CollectionUtil {
    @JvmStatic fun <T> listOf(elements: Array<T>): List<T> = elements.toList()
    @JvmStatic fun <T> emptyList(): List<T> = kotlin.collections.emptyList()
}
