/*
 * Supplies the per-index content type for the lazy list; invoke(int) reads the item but discards
 * it and returns null, so an index outside the list still throws.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Items have no content type.
public final class HighlighterItemTypeLambda implements Function1 {
    public final List items;

    public HighlighterItemTypeLambda(List list) {
        this.items = list;
    }

    public final Object invoke(int index) {
        this.items.get(index);
        return null;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
