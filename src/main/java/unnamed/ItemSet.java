/*
 * A read-only, iterable set of Item2 values looked up by ItemKey, with a shared EMPTY instance. of
 * returns EMPTY for an empty list and wraps a non-empty one in ListItemSet. ItemSetUtil supplies
 * the linear key search and a hasMatch built on find.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public interface ItemSet extends Iterable<Item2>, ReadOnlyCollection {
    public static final Companion COMPANION = Companion.$$INSTANCE;

    public static final class ItemSetUtil {
        /**
         * Scans in iteration order and returns the first item whose key equals key under
         * Equality.areEqual, or null if none matches. Later items with the same key are never
         * reached.
         */
        public static Item2 findFirst(ItemSet $this, ItemKey key) {
            Object obj;
            Iterator<Item2> it = $this.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (Equality.areEqual(((Item2) obj).getKey(), key)) {
                    break;
                }
            }
            return (Item2) obj;
        }

        public static boolean hasMatch(ItemSet $this, ItemKey key) {
            return $this.find(key) != null;
        }
    }

    Item2 find(ItemKey key);

    boolean hasMatch(ItemKey key);

    boolean isEmpty();

    public static final class Companion {
        public static final Companion $$INSTANCE = new Companion();
        /**
         * EMPTY finds nothing, reports empty, iterates nothing and prints as "EMPTY". Its hasMatch
         * goes through find, so it always returns false.
         */
        public static final ItemSet EMPTY = new ItemSet() {
            @Override
            public Item2 find(ItemKey key) {
                return null;
            }

            @Override
            public boolean hasMatch(ItemKey key) {
                return ItemSet.ItemSetUtil.hasMatch(this, key);
            }

            @Override
            public boolean isEmpty() {
                return true;
            }

            @Override
            public Iterator<Item2> iterator() {
                return CollectionUtil.<Item2>emptyList().iterator();
            }

            @Override
            public String toString() {
                return "EMPTY";
            }
        };

        public final ItemSet of(List<? extends Item2> list) {
            return list.isEmpty() ? EMPTY : new ListItemSet(list);
        }

        public final ItemSet empty() {
            return EMPTY;
        }
    }
}
