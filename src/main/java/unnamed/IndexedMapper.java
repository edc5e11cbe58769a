/*
 * Maps an index to a mapped element: invoke unboxes the Number argument, and itemAt passes
 * items.get(index) to mapper and returns mapper's result unchanged.
 */
package unnamed;

import java.util.List;

public final class IndexedMapper implements Function1 {
   public final Function1 mapper;
   public final List items;

   public IndexedMapper(Function1 mapper, List items) {
      this.mapper = mapper;
      this.items = items;
   }

   @Override
   public Object invoke(Object index) {
      return this.itemAt(((Number) index).intValue());
   }

   public final Object itemAt(int index) {
      return this.mapper.invoke(this.items.get(index));
   }
}
