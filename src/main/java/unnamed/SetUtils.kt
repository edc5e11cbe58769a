/*
 * Both return new collections; toMap keeps the last value when two entries share a key.
 */
package unnamed

/** Collection copies for Java callers. */
object SetUtils {

    @JvmStatic
    fun <T> mutableCopy(list: Collection<T>): MutableList<T> = list.toMutableList()

    @JvmStatic
    fun <K, V> toMap(entries: Collection<Map.Entry<K, V>>): Map<K, V> = entries.associate { it.key to it.value }
}
