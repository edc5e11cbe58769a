/*
 * Exposes Kotlin collection extensions as static methods for Java callers. joinToString also
 * copies Kotlin's default-argument bitmask: each set bit, or a null argument, picks Kotlin's
 * default for that argument (1 separator ", ", 2 prefix "", 4 postfix "", 8 limit -1, 16 truncated
 * "...", 32 no transform). For example, mask 9 keeps only the given prefix, postfix, truncated
 * text and transform.
 */
package unnamed

/** kotlin.collections.CollectionsKt (the Iterable and List members) as the Java files name it. */
object ListUtil {
    /** joinToString(separator, prefix, postfix, limit, truncated, transform) with the compiler's default mask. */
    @JvmStatic
    fun <T> joinToString(items: Iterable<T>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, limit: Int,
                         truncated: CharSequence?, transform: kotlin.jvm.functions.Function1<T, CharSequence>?, mask: Int, marker: Any?): String =
        items.joinToString(
            if (mask.on(1) || separator == null) ", " else separator,
            if (mask.on(2) || prefix == null) "" else prefix,
            if (mask.on(4) || postfix == null) "" else postfix,
            if (mask.on(8)) -1 else limit,
            if (mask.on(16) || truncated == null) "..." else truncated,
            if (mask.on(32) || transform == null) null else ({ transform.invoke(it) }),
        )

    /**
     * The result keeps the first of any duplicates, in iteration order.
     */
    @JvmStatic
    fun <T> toSet(items: Iterable<T>): Set<T> = items.toSet()

    /**
     * Always a new list, so changing it leaves the argument untouched.
     */
    @JvmStatic
    fun <T> toMutableList(list: Collection<T>): MutableList<T> = list.toMutableList()

    /**
     * The sort is stable, so items the comparator calls equal keep their order.
     */
    @JvmStatic
    fun <T> sortedWith(list: Iterable<T>, comparator: Comparator<in T>): List<T> = list.sortedWith(comparator)

    /** A copy of the list, or null when it is null or empty. */
    @JvmStatic
    fun <T> nullIfEmpty(list: List<T>?): List<T>? = list?.takeIf { it.isNotEmpty() }?.toList()
}
