/*
 * Maps an index to a looked-up element: invoke unboxes the Number argument, and itemAt passes
 * items.get(index) to lookup and returns lookup's result.
 */
package unnamed;

import java.util.List;

public final class IndexedLookup implements Function1 {
   public final Function1 lookup;
   public final List items;

   public IndexedLookup(Function1 lookup, List items) {
      this.lookup = lookup;
      this.items = items;
   }

   @Override
   public Object invoke(Object index) {
      return this.itemAt(((Number) index).intValue());
   }

   public final Object itemAt(int index) {
      return this.lookup.invoke(this.items.get(index));
   }
}
