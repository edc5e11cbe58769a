/*
 * Turns an (index, item) function into the one-argument per-index form that lazy list builders
 * call, reading the item from the stored list.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Produces the key of the item at a given index.
public final class HighlighterItemContentLambda implements Function1 {
    public final Function2 content;
    public final List items;

    public HighlighterItemContentLambda(Function2 function2, List list) {
        this.content = function2;
        this.items = list;
    }

    public final Object invoke(int index) {
        // The item is read before content runs, so an index outside the list throws before the
        // function is reached.
        return this.content.invoke(Integer.valueOf(index), this.items.get(index));
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
