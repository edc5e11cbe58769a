package unnamed;

import kotlin.jvm.functions.Function1;

public class ValueMapper implements Function1 {
   public static final ValueMapper INSTANCE = new ValueMapper();

   // Function object that forwards its argument to q78.t
   @Override
   public Object invoke(Object value) {
      // Casts to nzv first, so any other argument type throws ClassCastException.
      return q78.t((nzv)value);
   }
}
