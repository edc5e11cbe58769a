/*
 * Has no instances. Its one static method forwards to the stdlib and returns a list holding only
 * element.
 */
package unnamed;

import java.util.List;

/** The stdlib's listOf(element) as FmTextKt names it (kotlin.collections.CollectionsKt). */
public final class CollectionsKt__CollectionsJVMKt {
    private CollectionsKt__CollectionsJVMKt() {
    }

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
