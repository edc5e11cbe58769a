/*
 * Stateless singleton whose invoke returns null for any item; populateItems$lambda$1 wraps
 * INSTANCE so that each list index maps to null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NullKeyFunction implements Function1 {
   public static final NullKeyFunction INSTANCE;

   static {
      NullKeyFunction instance = new NullKeyFunction();
      INSTANCE = instance;
   }

   @Override
   public final Void invoke(Object item) {
      return null;
   }
}
