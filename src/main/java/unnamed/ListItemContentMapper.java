/*
 * Maps a list index to contentFn applied to the item at that index. invoke(Object) unboxes a
 * Number first, and an out-of-range index throws from List.get.
 */
package unnamed;

import java.util.List;

public final class ListItemContentMapper implements Callback {
    public final Callback contentFn;
    public final List items;

    public ListItemContentMapper(Callback contentFn, List items) {
        this.contentFn = contentFn;
        this.items = items;
    }

    public final Object invoke(int index) {
        return this.contentFn.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
