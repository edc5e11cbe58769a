/*
 * Renders one lazy-list row per index: itemContent folds its own checks into $dirty, then through
 * z either emits item2 wrapped in w0/o0 or calls h0. invoke unboxes the Function4 arguments and
 * returns Unit.
 */
package unnamed;

import java.util.List;

public final class ItemContentRenderer implements Function4 {
   public final List items;

   public ItemContentRenderer(List items) {
      this.items = items;
   }

   @Composable
   public final void itemContent(LazyItemScope $this$items, int index, Composer $composer, int $changed) {
      int $dirty;
      // A zero slot in $changed (mask 6 for the scope, 0x30 for the index) is filled with 4 or 2
      // from v0, and with 32 or 16 from g.
      if (($changed & 6) == 0) {
         $dirty = ($composer.v0($this$items) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= $composer.g(index) ? 32 : 16;
      }

      if ($composer.z(($dirty & 0x93) != 146, $dirty & 1)) {
         if (ComposerKt.G()) {
            // 802480018 is the same key populateItems$lambda$1 gives to ComposableLambdaKt.c.
            ComposerKt.P(802480018, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
         }

         String item = (String) this.items.get(index);
         $composer.w0(-1582015988);
         PlayerSmallKt.item2($composer, 0);
         $composer.o0();
         if (ComposerKt.G()) {
            ComposerKt.O();
         }
      } else {
         $composer.h0();
      }

   }

   @Override
   public Object invoke(Object scope, Object index, Object composer, Object changed) {
      this.itemContent((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
