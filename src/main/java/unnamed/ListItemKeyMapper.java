/*
 * Maps a list index to keyFn applied to the item at that index, after unboxing a Number index. An
 * out-of-range index throws from List.get.
 */
package unnamed;

import java.util.List;

public final class ListItemKeyMapper implements Callback {
    public final Callback keyFn;
    public final List items;

    public ListItemKeyMapper(Callback keyFn, List items) {
        this.keyFn = keyFn;
        this.items = items;
    }

    public final Object invoke(int index) {
        return this.keyFn.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
