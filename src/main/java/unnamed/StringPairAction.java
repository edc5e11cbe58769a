/*
 * A Function1 holding a name and a value; invoke casts its argument to jyq.a.a_2, throwing
 * ClassCastException otherwise, and returns j1n.n0 applied to all three.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class StringPairAction implements Function1 {
   public final String name;
   public final String value;

   public StringPairAction(String name, String value) {
      this.name = name;
      this.value = value;
   }

   @Override
   public Object invoke(Object o) {
      return j1n.n0(name, value, (jyq.a.a_2) o);
   }
}
