/*
 * Key view of a cxl map: size, membership and iteration each read through to the map on every
 * call, so the set follows later map changes without copying.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySet<K, V> extends m5<K> implements x8e<K> {
    public final cxl<K, V> map;
    public static final int SIZE_HINT = 8;

    public MapKeySet(cxl<K, V> map) {
        this.map = map;
    }

    @Override
    public int getSize() {
        return this.map.size();
    }

    @Override
    public boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public Iterator<K> iterator() {
        return new oxl<>(this.map);
    }
}
