/*
 * A static-only forwarder to kotlin.collections.CollectionsKt that can never be instantiated.
 */
package unnamed;

/** The stdlib's index overflow check as FmTextKt names it (kotlin.collections.CollectionsKt). */
public final class CollectionsKt__CollectionsKt {
    private CollectionsKt__CollectionsKt() {
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static <T> java.util.List<T> emptyList() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    /**
     * Another name for emptyList that returns the same result.
     */
    public static <T> java.util.List<T> J() {
        return emptyList();
    }
}
