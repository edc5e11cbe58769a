/*
 * Callers may edit the result freely. Element order is not kept, since HashSet has none.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/** A stored string set as the settings keep it: a copy of its own, empty when none is stored. */
public final class SetConversions {
    private SetConversions() {
    }

    public static <T> Set<T> toSet(Set<T> set) {
        return set == null ? new HashSet<>() : new HashSet<>(set);
    }
}
