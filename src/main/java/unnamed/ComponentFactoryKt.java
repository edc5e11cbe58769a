/*
 * Creates Component instances, with a companion entry that swaps in preset values for omitted
 * arguments before calling the full factory.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ComponentFactoryKt {
   @NotNull
   public static final Component createComponent(boolean enabled, boolean visible, @NotNull Position position, @NotNull Justify justify, @NotNull Align align) {
      // The third and fourth constructor arguments are fixed at false and true.
      return new Component(enabled, visible, false, true, position, justify, align);
   }

   // Fills in defaults for the parameters whose bits are set in mask
   public static Component createComponent$default(boolean enabled, boolean visible, Position position, Justify justify, Align align, int mask, Object marker) {
      // Bit 1, for enabled, is never tested, so enabled always passes through. For example, mask 6
      // sets visible to true and position to DEFAULT, and keeps justify and align as passed.
      if ((mask & 2) != 0) {
         visible = true;
      }

      if ((mask & 4) != 0) {
         position = Positions.DEFAULT;
      }

      if ((mask & 8) != 0) {
         justify = Justify.Default.INSTANCE;
      }

      if ((mask & 16) != 0) {
         align = Align.Default.INSTANCE;
      }

      return createComponent(enabled, visible, position, justify, align);
   }
}
