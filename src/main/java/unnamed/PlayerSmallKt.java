/*
 * Builds player card layouts, a message box and list rows through Compose layout helpers (BoxKt,
 * ColumnKt, RowKt, TextKt, SpacerKt). Every @Composable function follows one frame: it rebinds its
 * Composer to the result of q with a fixed key, branches on z to either emit children or call h0,
 * and hands u()'s scope, when non-null, a lambda that re-calls the same function with $changed |
 * 1. playerMedium and playerLarge both reuse header, and playerLarge adds a lazy list whose rows
 * come from populateItems$lambda$1, ItemContentRenderer and item2. Every a0 call is balanced by a
 * later J call, innermost first.
 */
package unnamed;

import com.renvavel.feedme.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class PlayerSmallKt {
   /**
    * Fills the lazy list scope. IntRange(0, 10) is inclusive, so items becomes the eleven strings
    * "0" through "10", and k receives items.size(), which is 11. The same items list is captured
    * by the IndexedLookup, which is paired with NullKeyFunction so every index yields null, and by
    * the ItemContentRenderer, so both read the same indices.
    */
   public static final Unit populateItems$lambda$1(LazyListScope $this$populateItems) {
      Iterable<Integer> range = new IntRange(0, 10);
      ArrayList items = new ArrayList<>(CollectionsKt.d0(range, 10));
      Iterator<Integer> iterator = range.iterator();

      // IntRange's iterator is an IntIterator, so the cast holds; nextInt yields 0, 1, ..., 10,
      // and each value is stored as its decimal string.
      while (iterator.hasNext()) {
         items.add(String.valueOf(((IntIterator) iterator).nextInt()));
      }

      NullKeyFunction contentType = NullKeyFunction.INSTANCE;
      // The key 802480018 given to ComposableLambdaKt.c is the same one ItemContentRenderer
      // reports through ComposerKt.P.
      $this$populateItems.k(items.size(), null, new IndexedLookup(contentType, items), (Function4) ComposableLambdaKt.c(802480018, true, new ItemContentRenderer(items)));
      return Unit.INSTANCE;
   }

   /**
    * Draws the medium card as a single header call; it opens no nodes itself, so no a0/J pairs
    * appear here.
    */
   @Composable
   public static final void playerMedium(Composer previewContext, int $changed) {
      previewContext = previewContext.q(-1034773146);
      // z receives whether $changed is non-zero and its lowest bit; when z returns false, the body
      // is skipped and h0 runs instead.
      if (previewContext.z($changed != 0, $changed & 1)) {
         if (ComposerKt.G()) {
            // P and the matching O below run only while ComposerKt.G() is true, and P reuses the
            // key -1034773146 given to q; the two checks stay paired.
            ComposerKt.P(-1034773146, $changed, -1, "com.renvavel.feedme.wiget.player.PlayerMedium (PlayerSmall.kt:104)");
         }

         // The modifier is built from 216, 136 and 16. $changed 6 makes header take its ($changed
         // & 6) != 0 branch, so it copies 6 into $dirty without calling v0, and $default 0 keeps
         // this modifier instead of Modifier.Companion.
         header(PaddingKt.q(SizeKt.i(SizeKt.B(Modifier.Companion, Dp.g(216.0F)), Dp.g(136.0F)), Dp.g(16.0F)), previewContext, 6, 0);
         if (ComposerKt.G()) {
            ComposerKt.O();
         }
      } else {
         previewContext.h0();
      }

      // u is read after the if/else, so the restart lambda is registered whether the body ran or
      // was skipped; a null scope registers nothing.
      ScopeUpdateScope scope = previewContext.u();
      if (scope != null) {
         scope.a((composer, force) -> playerMedium$lambda$2($changed, composer, force));
      }

   }

   /**
    * Restart entry: re-calls playerMedium with $changed | 1 passed through RecomposeScopeImplKt.a,
    * ignores $force, and returns Unit.INSTANCE because the scope expects a Unit-returning lambda.
    */
   public static Unit playerMedium$lambda$2(int $changed, Composer $composer, int $force) {
      playerMedium($composer, RecomposeScopeImplKt.a($changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Stacks a header above a lazy list inside one node whose policy comes from ColumnKt.b. That
    * node is opened with a0 and closed by the single J after LazyDslKt.i, so header and the list
    * are both emitted between them.
    */
   @Composable
   public static final void playerLarge(Composer previewContext, int $changed) {
      previewContext = previewContext.q(-1985462178);
      if (previewContext.z($changed != 0, $changed & 1)) {
         if (ComposerKt.G()) {
            ComposerKt.P(-1985462178, $changed, -1, "com.renvavel.feedme.wiget.player.PlayerLarge (PlayerSmall.kt:163)");
         }

         Modifier.Companion companion = Modifier.Companion;
         Modifier columnModifier = PaddingKt.q(SizeKt.i(SizeKt.B(companion, Dp.g(210.0F)), Dp.g(200.0F)), Dp.g(8.0F));
         Arrangement arrangement = Arrangement.INSTANCE;
         Arrangement.Vertical top = arrangement.w();
         Alignment.Companion alignment = Alignment.Companion;
         MeasurePolicy columnPolicy = ColumnKt.b(top, alignment.u(), previewContext, 0);
         // Long.hashCode folds the long from ComposablesKt.l into an int as the XOR of its upper
         // and lower 32 bits.
         int columnKeyHash = Long.hashCode(ComposablesKt.l(previewContext, 0));
         CompositionLocalMap columnLocals = previewContext.D();
         Modifier columnMaterialized = ComposedModifierKt.n(previewContext, columnModifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0<ComposeUiNode> columnFactory = node.b();
         // When t() returns null, ComposablesKt.r() is called before a0; the same guard comes
         // before every a0 in this class.
         if (previewContext.t() == null) {
            ComposablesKt.r();
         }

         // After a0, n() chooses between W, which receives the factory from node.b(), and E;
         // exactly one of the two runs on each pass.
         previewContext.a0();
         if (previewContext.n()) {
            previewContext.W(columnFactory);
         } else {
            previewContext.E();
         }

         // The Updater calls, all on the Composer from Updater.d, pass columnPolicy with node.f(),
         // columnLocals with node.h(), columnKeyHash with node.c(), then node.a() alone, then
         // columnMaterialized with node.g(). Every node in this class repeats this order.
         Composer columnUpdater = Updater.d(previewContext);
         Updater.m(columnUpdater, columnPolicy, node.f());
         Updater.m(columnUpdater, columnLocals, node.h());
         Updater.m(columnUpdater, columnKeyHash, node.c());
         Updater.k(columnUpdater, node.a());
         Updater.m(columnUpdater, columnMaterialized, node.g());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // null is accepted only because $default has bit 1 set: header replaces it with
         // Modifier.Companion, and its default branch turns this 0 for $changed into a $dirty of 0
         // | 6 = 6.
         header(null, previewContext, 0, 1);
         Modifier listModifier = SizeKt.d(SizeKt.h(companion, 0.0F, 1, null), 0.0F, 1, null);
         PaddingValues padding = WindowInsetsKt.h(WindowInsets_androidKt.F(WindowInsets.Companion, previewContext, 6), previewContext, 0);
         Alignment.Horizontal itemsAlignment = alignment.m();
         Arrangement.Vertical itemsArrangement = arrangement.i();
         // The result of T() is compared with Composer.Companion.a(). Only on a match is a new
         // lambda built and passed to G; otherwise the object T() returned is used as the list
         // content.
         Object content = previewContext.T();
         if (content == Composer.Companion.a()) {
            content = (Function1<LazyListScope, Unit>) listScope -> populateItems$lambda$1(listScope);
            previewContext.G(content);
         }

         // content is cast to Function1 and passed to LazyDslKt.i together with listModifier,
         // padding, itemsArrangement and itemsAlignment.
         LazyDslKt.i(listModifier, null, padding, false, itemsArrangement, itemsAlignment, null, false, null, (Function1) content, previewContext, 805527558, 458);
         // This J balances the column's a0; header balances its own a0 calls internally.
         previewContext.J();
         if (ComposerKt.G()) {
            ComposerKt.O();
         }
      } else {
         previewContext.h0();
      }

      // Same restart registration as in playerMedium, here pointing at playerLarge$lambda$3.
      ScopeUpdateScope scope = previewContext.u();
      if (scope != null) {
         scope.a((composer, force) -> playerLarge$lambda$3($changed, composer, force));
      }

   }

   /**
    * Re-calls playerLarge with $changed | 1 passed through RecomposeScopeImplKt.a; $force is
    * ignored.
    */
   public static Unit playerLarge$lambda$3(int $changed, Composer $composer, int $force) {
      playerLarge($composer, RecomposeScopeImplKt.a($changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Draws a cover square, a title, a controls node holding three buttons in a row, and an
    * indicator node, all inside an outer node from BoxKt.j. ext is optional through bit 1 of
    * $default. The four a0 calls open outer, controls, buttons and indicator; the J calls close
    * buttons and controls first, then indicator and outer.
    */
   @Composable
   public static final void header(Modifier ext, Composer previewContext, int $changed, int $default) {
      previewContext = previewContext.q(1193180902);
      // Bit 1 of $default marks ext as omitted: $dirty then gets the bits 6 at once, and ext is
      // replaced with Modifier.Companion only inside the body branch, after z.
      int defaultModifier = $default & 1;
      int $dirty;
      Modifier modifier;
      if (defaultModifier != 0) {
         $dirty = $changed | 6;
         modifier = ext;
      } else if (($changed & 6) == 0) {
         modifier = ext;
         $dirty = $changed | (previewContext.v0(ext) ? 4 : 2);
      } else {
         modifier = ext;
         $dirty = $changed;
      }

      // For the $dirty of 6 that both playerMedium and playerLarge produce, (6 & 3) is 2, so z's
      // first argument is false and its second is 0.
      if (previewContext.z(($dirty & 3) != 2, $dirty & 1)) {
         if (defaultModifier != 0) {
            // Because the substitution sits inside the branch, a skipped pass leaves modifier as
            // ext; the restart lambda then captures ext, and $default still carries bit 1 for the
            // next call.
            modifier = Modifier.Companion;
         }

         if (ComposerKt.G()) {
            ComposerKt.P(1193180902, $dirty, -1, "com.renvavel.feedme.wiget.player.Header (PlayerSmall.kt:114)");
         }

         Alignment.Companion alignment = Alignment.Companion;
         MeasurePolicy outerPolicy = BoxKt.j(alignment.C(), false);
         int outerKeyHash = Long.hashCode(ComposablesKt.l(previewContext, 0));
         CompositionLocalMap outerLocals = previewContext.D();
         Modifier outerMaterialized = ComposedModifierKt.n(previewContext, modifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0<ComposeUiNode> outerFactory = node.b();
         if (previewContext.t() == null) {
            ComposablesKt.r();
         }

         previewContext.a0();
         if (previewContext.n()) {
            previewContext.W(outerFactory);
         } else {
            previewContext.E();
         }

         Composer outerUpdater = Updater.d(previewContext);
         Updater.m(outerUpdater, outerPolicy, node.f());
         Updater.m(outerUpdater, outerLocals, node.h());
         Updater.m(outerUpdater, outerKeyHash, node.c());
         Updater.k(outerUpdater, node.a());
         Updater.m(outerUpdater, outerMaterialized, node.g());
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         Modifier.Companion companion = Modifier.Companion;
         // The cover receives SizeKt.w with 56, a value of 8 for RoundedCornerShapeKt.h, and
         // colors.a(); the title's first PaddingKt.u value, 64, equals that 56 plus 8.
         Modifier coverModifier = SizeKt.w(companion, Dp.g(56.0F));
         Color.Companion colors = Color.Companion;
         BoxKt.c(BackgroundKt.c(coverModifier, colors.a(), RoundedCornerShapeKt.h(Dp.g(8.0F))), previewContext, 0);
         long titleSize = TextUnitKt.m(14);
         // The title is a fixed literal rather than a parameter, with TextUnitKt.m(14) as
         // titleSize; the literal 2 among TextKt.r's arguments sits where playerSmall passes 1 and
         // item2 passes 0.
         TextKt.r("This is stitle, very very long, very very long, very very long, very very long, very very long",
                 PaddingKt.u(companion, Dp.g(64.0F), Dp.g(8.0F), Dp.g(24.0F), 0.0F, 8, null), 0L, null, titleSize, null, null, null,
                 0L, null, null, 0L, 0, false, 2, 0, null, null, previewContext, 24630, 24576, 245740);
         // controlsModifier and, later, indicatorModifier are both built from SizeKt.f(companion,
         // 0.0F, 1, null); they differ only in the alignment given to BoxKt.j, which is e() for
         // controls and A() for the indicator.
         Modifier controlsModifier = SizeKt.f(companion, 0.0F, 1, null);
         MeasurePolicy controlsPolicy = BoxKt.j(alignment.e(), false);
         int controlsKeyHash = Long.hashCode(ComposablesKt.l(previewContext, 0));
         CompositionLocalMap controlsLocals = previewContext.D();
         Modifier controlsMaterialized = ComposedModifierKt.n(previewContext, controlsModifier);
         Function0<ComposeUiNode> controlsFactory = node.b();
         if (previewContext.t() == null) {
            ComposablesKt.r();
         }

         previewContext.a0();
         if (previewContext.n()) {
            previewContext.W(controlsFactory);
         } else {
            previewContext.E();
         }

         Composer controlsUpdater = Updater.d(previewContext);
         Updater.m(controlsUpdater, controlsPolicy, node.f());
         Updater.m(controlsUpdater, controlsLocals, node.h());
         Updater.m(controlsUpdater, controlsKeyHash, node.c());
         Updater.k(controlsUpdater, node.a());
         Updater.m(controlsUpdater, controlsMaterialized, node.g());
         // The buttons node nests inside controls and takes its policy from RowKt.e with
         // Arrangement.INSTANCE.u() and alignment.w(); it receives the bare companion modifier.
         MeasurePolicy buttonsPolicy = RowKt.e(Arrangement.INSTANCE.u(), alignment.w(), previewContext, 0);
         int buttonsKeyHash = Long.hashCode(ComposablesKt.l(previewContext, 0));
         CompositionLocalMap buttonsLocals = previewContext.D();
         Modifier buttonsMaterialized = ComposedModifierKt.n(previewContext, companion);
         Function0<ComposeUiNode> buttonsFactory = node.b();
         if (previewContext.t() == null) {
            ComposablesKt.r();
         }

         previewContext.a0();
         if (previewContext.n()) {
            previewContext.W(buttonsFactory);
         } else {
            previewContext.E();
         }

         Composer buttonsUpdater = Updater.d(previewContext);
         Updater.m(buttonsUpdater, buttonsPolicy, node.f());
         Updater.m(buttonsUpdater, buttonsLocals, node.h());
         Updater.m(buttonsUpdater, buttonsKeyHash, node.c());
         Updater.k(buttonsUpdater, node.a());
         Updater.m(buttonsUpdater, buttonsMaterialized, node.g());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // Three identical boxes sized 32, each with a corner value of 16 (half the size),
         // alternate with two SpacerKt.a calls built from SizeKt.B with 8.
         BoxKt.c(BackgroundKt.c(SizeKt.w(companion, Dp.g(32.0F)), colors.c(), RoundedCornerShapeKt.h(Dp.g(16.0F))), previewContext, 0);
         SpacerKt.a(SizeKt.B(companion, Dp.g(8.0F)), previewContext, 6);
         BoxKt.c(BackgroundKt.c(SizeKt.w(companion, Dp.g(32.0F)), colors.c(), RoundedCornerShapeKt.h(Dp.g(16.0F))), previewContext, 0);
         SpacerKt.a(SizeKt.B(companion, Dp.g(8.0F)), previewContext, 6);
         BoxKt.c(BackgroundKt.c(SizeKt.w(companion, Dp.g(32.0F)), colors.c(), RoundedCornerShapeKt.h(Dp.g(16.0F))), previewContext, 0);
         // The first J closes buttons and the second closes controls, so the indicator node that
         // follows is a sibling of controls inside outer.
         previewContext.J();
         previewContext.J();
         Modifier indicatorModifier = SizeKt.f(companion, 0.0F, 1, null);
         MeasurePolicy indicatorPolicy = BoxKt.j(alignment.A(), false);
         int indicatorKeyHash = Long.hashCode(ComposablesKt.l(previewContext, 0));
         CompositionLocalMap indicatorLocals = previewContext.D();
         Modifier indicatorMaterialized = ComposedModifierKt.n(previewContext, indicatorModifier);
         Function0<ComposeUiNode> indicatorFactory = node.b();
         if (previewContext.t() == null) {
            ComposablesKt.r();
         }

         previewContext.a0();
         if (previewContext.n()) {
            previewContext.W(indicatorFactory);
         } else {
            previewContext.E();
         }

         Composer indicatorUpdater = Updater.d(previewContext);
         Updater.m(indicatorUpdater, indicatorPolicy, node.f());
         Updater.m(indicatorUpdater, indicatorLocals, node.h());
         Updater.m(indicatorUpdater, indicatorKeyHash, node.c());
         Updater.k(indicatorUpdater, node.a());
         Updater.m(indicatorUpdater, indicatorMaterialized, node.g());
         // The indicator is a single box sized 16 with a corner value of 8, again half its size,
         // using colors.c() like the buttons.
         BoxKt.c(BackgroundKt.c(SizeKt.w(companion, Dp.g(16.0F)), colors.c(), RoundedCornerShapeKt.h(Dp.g(8.0F))), previewContext, 0);
         // These two J calls close the indicator and then outer, balancing the four a0 calls.
         previewContext.J();
         previewContext.J();
         if (ComposerKt.G()) {
            ComposerKt.O();
         }
      } else {
         previewContext.h0();
      }

      ScopeUpdateScope scope = previewContext.u();
      if (scope != null) {
         // modifier is reassigned above, so it is copied into a local the lambda can capture;
         // $changed and $default are captured as received.
         Modifier scopeModifier = modifier;
         scope.a((composer, force) -> header$lambda$6(scopeModifier, $changed, $default, composer, force));
      }
   }

   /**
    * Re-calls header with the captured modifier, $changed | 1 passed through
    * RecomposeScopeImplKt.a, and the original $default, so an omitted ext is replaced again.
    */
   public static Unit header$lambda$6(Modifier $ext, int $changed, int $default, Composer $composer, int $force) {
      header($ext, $composer, RecomposeScopeImplKt.a($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Takes only the Composer and $changed, so ItemContentRenderer's call with 0 carries no row
    * data; the text is the fixed literal below.
    */
   @Composable
   public static final void item2(Composer $composer, int $changed) {
      $composer = $composer.q(-1830684071);
      if ($composer.z($changed != 0, $changed & 1)) {
         if (ComposerKt.G()) {
            ComposerKt.P(-1830684071, $changed, -1, "com.renvavel.feedme.wiget.player.Item2 (PlayerSmall.kt:188)");
         }

         long titleSize = TextUnitKt.m(14);
         // The text receives the modifier from SizeKt.h(Modifier.Companion, 0.0F, 1, null) and
         // TextUnitKt.m(14) as titleSize; item2 itself makes no a0/J calls.
         TextKt.r("This is stitle, very very long, very very long, very very long", SizeKt.h(Modifier.Companion, 0.0F, 1, null), 0L, null, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 24630, 0, 262124);
         if (ComposerKt.G()) {
            ComposerKt.O();
         }
      } else {
         $composer.h0();
      }

      ScopeUpdateScope scope = $composer.u();
      if (scope != null) {
         // Same restart shape; item2$lambda$7 re-calls item2 with $changed | 1.
         scope.a((composer, force) -> item2$lambda$7($changed, composer, force));
      }

   }

   public static Unit item2$lambda$7(int $changed, Composer $composer, int $force) {
      item2($composer, RecomposeScopeImplKt.a($changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Emits one node from BoxKt.j(Alignment.Companion.i()) whose modifier uses 128, 110 and 8. It
    * holds a single text read through StringResources_androidKt.d from R.string.widget_invalidate,
    * and its one a0 is balanced by the J after the text.
    */
   @Composable
   public static final void invalidate(Composer previewContext, int $changed) {
      previewContext = previewContext.q(-221474687);
      if (previewContext.z($changed != 0, $changed & 1)) {
         if (ComposerKt.G()) {
            ComposerKt.P(-221474687, $changed, -1, "com.renvavel.feedme.wiget.player.Invalidate (PlayerSmall.kt:86)");
         }

         Modifier boxModifier = PaddingKt.q(SizeKt.i(SizeKt.B(Modifier.Companion, Dp.g(128.0F)), Dp.g(110.0F)), Dp.g(8.0F));
         MeasurePolicy boxPolicy = BoxKt.j(Alignment.Companion.i(), false);
         int boxKeyHash = Long.hashCode(ComposablesKt.l(previewContext, 0));
         CompositionLocalMap boxLocals = previewContext.D();
         Modifier boxMaterialized = ComposedModifierKt.n(previewContext, boxModifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0<ComposeUiNode> boxFactory = node.b();
         if (previewContext.t() == null) {
            ComposablesKt.r();
         }

         previewContext.a0();
         if (previewContext.n()) {
            previewContext.W(boxFactory);
         } else {
            previewContext.E();
         }

         Composer boxUpdater = Updater.d(previewContext);
         Updater.m(boxUpdater, boxPolicy, node.f());
         Updater.m(boxUpdater, boxLocals, node.h());
         Updater.m(boxUpdater, boxKeyHash, node.c());
         Updater.k(boxUpdater, node.a());
         Updater.m(boxUpdater, boxMaterialized, node.g());
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         // Size comes from TextUnitKt.m(12) and alignment from
         // TextAlign.h(TextAlign.Companion.a()); the string follows the resource, not any
         // parameter.
         TextKt.r(StringResources_androidKt.d(R.string.widget_invalidate, previewContext, 0), null, 0L, null, TextUnitKt.m(12), null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, null, previewContext, 24576, 0, 261102);
         previewContext.J();
         if (ComposerKt.G()) {
            ComposerKt.O();
         }
      } else {
         previewContext.h0();
      }

      ScopeUpdateScope scope = previewContext.u();
      if (scope != null) {
         scope.a((composer, force) -> invalidate$lambda$8($changed, composer, force));
      }

   }

   /**
    * Re-calls invalidate with $changed | 1 passed through RecomposeScopeImplKt.a; $force is
    * ignored.
    */
   public static Unit invalidate$lambda$8(int $changed, Composer $composer, int $force) {
      invalidate($composer, RecomposeScopeImplKt.a($changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Builds the small card as seven nested nodes. The card holds a column (cover, spacer, title
    * box), a progress node with an empty dot node inside, and a controls node holding a row of
    * three buttons. The opens and closes pair as title/column, dot/progress, then
    * buttons/controls/card.
    */
   @Composable
   public static final void playerSmall(Composer previewContext, int $changed) {
      previewContext = previewContext.q(-2130707950);
      if (previewContext.z($changed != 0, $changed & 1)) {
         if (ComposerKt.G()) {
            ComposerKt.P(-2130707950, $changed, -1, "com.renvavel.feedme.wiget.player.PlayerSmall (PlayerSmall.kt:34)");
         }

         Modifier.Companion companion = Modifier.Companion;
         // The card modifier uses 124, 136 and 16; playerMedium's header modifier uses the same
         // 136 and 16, with 216 as the first value.
         Modifier cardModifier = PaddingKt.q(SizeKt.i(SizeKt.B(companion, Dp.g(124.0F)), Dp.g(136.0F)), Dp.g(16.0F));
         Alignment.Companion alignment = Alignment.Companion;
         MeasurePolicy cardPolicy = BoxKt.j(alignment.C(), false);
         int cardKeyHash = Long.hashCode(ComposablesKt.l(previewContext, 0));
         CompositionLocalMap cardLocals = previewContext.D();
         Modifier cardMaterialized = ComposedModifierKt.n(previewContext, cardModifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0<ComposeUiNode> cardFactory = node.b();
         if (previewContext.t() == null) {
            ComposablesKt.r();
         }

         previewContext.a0();
         if (previewContext.n()) {
            previewContext.W(cardFactory);
         } else {
            previewContext.E();
         }

         Composer cardUpdater = Updater.d(previewContext);
         Updater.m(cardUpdater, cardPolicy, node.f());
         Updater.m(cardUpdater, cardLocals, node.h());
         Updater.m(cardUpdater, cardKeyHash, node.c());
         Updater.k(cardUpdater, node.a());
         Updater.m(cardUpdater, cardMaterialized, node.g());
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         Arrangement arrangement = Arrangement.INSTANCE;
         // The column is the card's first child; it gets the bare companion modifier and a policy
         // from ColumnKt.b(arrangement.w(), alignment.u()).
         MeasurePolicy columnPolicy = ColumnKt.b(arrangement.w(), alignment.u(), previewContext, 0);
         int columnKeyHash = Long.hashCode(ComposablesKt.l(previewContext, 0));
         CompositionLocalMap columnLocals = previewContext.D();
         Modifier columnMaterialized = ComposedModifierKt.n(previewContext, companion);
         Function0<ComposeUiNode> columnFactory = node.b();
         if (previewContext.t() == null) {
            ComposablesKt.r();
         }

         previewContext.a0();
         if (previewContext.n()) {
            previewContext.W(columnFactory);
         } else {
            previewContext.E();
         }

         Composer columnUpdater = Updater.d(previewContext);
         Updater.m(columnUpdater, columnPolicy, node.f());
         Updater.m(columnUpdater, columnLocals, node.h());
         Updater.m(columnUpdater, columnKeyHash, node.c());
         Updater.k(columnUpdater, node.a());
         Updater.m(columnUpdater, columnMaterialized, node.g());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // The cover here is sized 48 with a corner value of 8, compared with 56 in header.
         Modifier coverModifier = SizeKt.w(companion, Dp.g(48.0F));
         Color.Companion colors = Color.Companion;
         BoxKt.c(BackgroundKt.c(coverModifier, colors.a(), RoundedCornerShapeKt.h(Dp.g(8.0F))), previewContext, 0);
         // This spacer uses SizeKt.i with 8, while the button spacers further down use SizeKt.B
         // with 8.
         SpacerKt.a(SizeKt.i(companion, Dp.g(8.0F)), previewContext, 6);
         // The title box takes its policy from BoxKt.j(alignment.g()) and wraps the text as the
         // column's third child; its J and the column's J follow right after the text.
         MeasurePolicy titlePolicy = BoxKt.j(alignment.g(), false);
         int titleKeyHash = Long.hashCode(ComposablesKt.l(previewContext, 0));
         CompositionLocalMap titleLocals = previewContext.D();
         Modifier titleMaterialized = ComposedModifierKt.n(previewContext, companion);
         Function0<ComposeUiNode> titleFactory = node.b();
         if (previewContext.t() == null) {
            ComposablesKt.r();
         }

         previewContext.a0();
         if (previewContext.n()) {
            previewContext.W(titleFactory);
         } else {
            previewContext.E();
         }

         Composer titleUpdater = Updater.d(previewContext);
         Updater.m(titleUpdater, titlePolicy, node.f());
         Updater.m(titleUpdater, titleLocals, node.h());
         Updater.m(titleUpdater, titleKeyHash, node.c());
         Updater.k(titleUpdater, node.a());
         Updater.m(titleUpdater, titleMaterialized, node.g());
         // The literal 1 among TextKt.r's arguments sits where header passes 2 and item2 passes 0.
         TextKt.r("This is s title, very very long", null, 0L, null, TextUnitKt.m(14), null, null, null, 0L, null, null, 0L, 0,
                 false, 1, 0, null, null, previewContext, 24582, 24576, 245742);
         previewContext.J();
         previewContext.J();
         // progress is opened only after the column closes, so it is the card's second child, and
         // dot nests inside it.
         Modifier progressModifier = SizeKt.f(companion, 0.0F, 1, null);
         MeasurePolicy progressPolicy = BoxKt.j(alignment.A(), false);
         int progressKeyHash = Long.hashCode(ComposablesKt.l(previewContext, 0));
         CompositionLocalMap progressLocals = previewContext.D();
         Modifier progressMaterialized = ComposedModifierKt.n(previewContext, progressModifier);
         Function0<ComposeUiNode> progressFactory = node.b();
         if (previewContext.t() == null) {
            ComposablesKt.r();
         }

         previewContext.a0();
         if (previewContext.n()) {
            previewContext.W(progressFactory);
         } else {
            previewContext.E();
         }

         Composer progressUpdater = Updater.d(previewContext);
         Updater.m(progressUpdater, progressPolicy, node.f());
         Updater.m(progressUpdater, progressLocals, node.h());
         Updater.m(progressUpdater, progressKeyHash, node.c());
         Updater.k(progressUpdater, node.a());
         Updater.m(progressUpdater, progressMaterialized, node.g());
         // dotModifier chains SizeKt.w with 16, a corner value of 8 with colors.c(), and then
         // PaddingKt.q with 1; the dot has no children, so its Updater calls are followed directly
         // by its J.
         Modifier dotModifier = PaddingKt.q(BackgroundKt.c(SizeKt.w(companion, Dp.g(16.0F)), colors.c(), RoundedCornerShapeKt.h(Dp.g(8.0F))), Dp.g(1.0F));
         MeasurePolicy dotPolicy = BoxKt.j(alignment.C(), false);
         int dotKeyHash = Long.hashCode(ComposablesKt.l(previewContext, 0));
         CompositionLocalMap dotLocals = previewContext.D();
         Modifier dotMaterialized = ComposedModifierKt.n(previewContext, dotModifier);
         Function0<ComposeUiNode> dotFactory = node.b();
         if (previewContext.t() == null) {
            ComposablesKt.r();
         }

         previewContext.a0();
         if (previewContext.n()) {
            previewContext.W(dotFactory);
         } else {
            previewContext.E();
         }

         Composer dotUpdater = Updater.d(previewContext);
         Updater.m(dotUpdater, dotPolicy, node.f());
         Updater.m(dotUpdater, dotLocals, node.h());
         Updater.m(dotUpdater, dotKeyHash, node.c());
         Updater.k(dotUpdater, node.a());
         Updater.m(dotUpdater, dotMaterialized, node.g());
         // The first J closes dot and the second closes progress.
         previewContext.J();
         previewContext.J();
         // controls here uses alignment.c() where header's controls uses alignment.e(); the rest
         // of its setup matches.
         Modifier controlsModifier = SizeKt.f(companion, 0.0F, 1, null);
         MeasurePolicy controlsPolicy = BoxKt.j(alignment.c(), false);
         int controlsKeyHash = Long.hashCode(ComposablesKt.l(previewContext, 0));
         CompositionLocalMap controlsLocals = previewContext.D();
         Modifier controlsMaterialized = ComposedModifierKt.n(previewContext, controlsModifier);
         Function0<ComposeUiNode> controlsFactory = node.b();
         if (previewContext.t() == null) {
            ComposablesKt.r();
         }

         previewContext.a0();
         if (previewContext.n()) {
            previewContext.W(controlsFactory);
         } else {
            previewContext.E();
         }

         Composer controlsUpdater = Updater.d(previewContext);
         Updater.m(controlsUpdater, controlsPolicy, node.f());
         Updater.m(controlsUpdater, controlsLocals, node.h());
         Updater.m(controlsUpdater, controlsKeyHash, node.c());
         Updater.k(controlsUpdater, node.a());
         Updater.m(controlsUpdater, controlsMaterialized, node.g());
         MeasurePolicy buttonsPolicy = RowKt.e(arrangement.u(), alignment.w(), previewContext, 0);
         int buttonsKeyHash = Long.hashCode(ComposablesKt.l(previewContext, 0));
         CompositionLocalMap buttonsLocals = previewContext.D();
         Modifier buttonsMaterialized = ComposedModifierKt.n(previewContext, companion);
         Function0<ComposeUiNode> buttonsFactory = node.b();
         if (previewContext.t() == null) {
            ComposablesKt.r();
         }

         previewContext.a0();
         if (previewContext.n()) {
            previewContext.W(buttonsFactory);
         } else {
            previewContext.E();
         }

         Composer buttonsUpdater = Updater.d(previewContext);
         Updater.m(buttonsUpdater, buttonsPolicy, node.f());
         Updater.m(buttonsUpdater, buttonsLocals, node.h());
         Updater.m(buttonsUpdater, buttonsKeyHash, node.c());
         Updater.k(buttonsUpdater, node.a());
         Updater.m(buttonsUpdater, buttonsMaterialized, node.g());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // Three boxes sized 24, each with a corner value of 12 (half the size), separated by two
         // spacers of 8; header follows the same pattern with 32 and 16.
         BoxKt.c(BackgroundKt.c(SizeKt.w(companion, Dp.g(24.0F)), colors.c(), RoundedCornerShapeKt.h(Dp.g(12.0F))), previewContext, 0);
         SpacerKt.a(SizeKt.B(companion, Dp.g(8.0F)), previewContext, 6);
         BoxKt.c(BackgroundKt.c(SizeKt.w(companion, Dp.g(24.0F)), colors.c(), RoundedCornerShapeKt.h(Dp.g(12.0F))), previewContext, 0);
         SpacerKt.a(SizeKt.B(companion, Dp.g(8.0F)), previewContext, 6);
         BoxKt.c(BackgroundKt.c(SizeKt.w(companion, Dp.g(24.0F)), colors.c(), RoundedCornerShapeKt.h(Dp.g(12.0F))), previewContext, 0);
         // These three J calls close buttons, controls and finally card, giving seven closes for
         // the seven a0 calls in this method.
         previewContext.J();
         previewContext.J();
         previewContext.J();
         if (ComposerKt.G()) {
            ComposerKt.O();
         }
      } else {
         previewContext.h0();
      }

      ScopeUpdateScope scope = previewContext.u();
      if (scope != null) {
         scope.a((composer, force) -> playerSmall$lambda$10($changed, composer, force));
      }

   }

   /**
    * Re-calls playerSmall with $changed | 1 passed through RecomposeScopeImplKt.a; $force is
    * ignored.
    */
   public static Unit playerSmall$lambda$10(int $changed, Composer $composer, int $force) {
      playerSmall($composer, RecomposeScopeImplKt.a($changed | 1));
      return Unit.INSTANCE;
   }
}
