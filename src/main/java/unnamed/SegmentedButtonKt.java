/*
 * Draws a two-option toggle: a bordered container holds a sliding indicator under a row of two
 * equal-weight, clickable segments. Two preview setups call it. SegmentedButton keeps two
 * remembered states: the selected index, which starts at 0, and a pixel extent taken from the
 * first segment's bounds. The positioning callback writes the extent, and the click lambdas flip
 * the index and report the new value. Each recomposition turns the index into an indicator target
 * of 0 or that extent in dp. The restart lambdas re-enter their composable with the captured
 * arguments when the composer asks for it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class SegmentedButtonKt {
   /**
    * Click handler for the first segment. It acts only when the index is 1: it sets the index to 0
    * and reports the new value. Clicking the first segment while it is already chosen changes
    * nothing and does not call onSelectionChanged.
    */
   public static final qnv SegmentedButton$lambda$12$lambda$11(Function1 onSelectionChanged, qoj selectedIndex) {
      if (SegmentedButton$lambda$5(selectedIndex) == 1) {
         SegmentedButton$lambda$6(selectedIndex, 0);
         onSelectionChanged.invoke(SegmentedButton$lambda$5(selectedIndex));
      }

      return qnv.a;
   }

   /**
    * Mirror of the first handler: it moves 0 to 1 and reports 1, and does nothing when the index
    * is already 1.
    */
   public static final qnv SegmentedButton$lambda$14$lambda$13(Function1 onSelectionChanged, qoj selectedIndex) {
      if (SegmentedButton$lambda$5(selectedIndex) == 0) {
         SegmentedButton$lambda$6(selectedIndex, 1);
         onSelectionChanged.invoke(SegmentedButton$lambda$5(selectedIndex));
      }

      return qnv.a;
   }

   /**
    * Runs each time the first segment is positioned and overwrites the stored value with the
    * difference of two coordinates of its bounds. The value is in pixels, since every reader
    * passes it through pxToDp. Until the first positioning it stays at 0.
    */
   public static final qnv SegmentedButton$lambda$17$lambda$16$lambda$15(ioj indicatorOffset, xwf it) {
      i0o bounds = ywf.a(it);
      SegmentedButton$lambda$7(indicatorOffset, bounds.x() - bounds.t());
      return qnv.a;
   }

   /**
    * Restart entry: re-invokes SegmentedButton with the values captured at the end of its last
    * run. It sets the low bit of $changed through ezn.a and passes $changed1 on through ezn.a
    * without adding a bit.
    */
   public static qnv SegmentedButton$lambda$18(
      d7j modifier,
      long containerColor,
      float radius,
      float width,
      fr2 border,
      float spacing,
      Function1 onSelectionChanged,
      g5u selectedStyle,
      g5u unselectedStyle,
      Function4 firstSegment,
      Function4 secondSegment,
      Function4 indicator,
      int $changed,
      int $changed1,
      int $default,
      f56 $composer,
      int i
   ) {
      SegmentedButton(
         modifier,
         containerColor,
         radius,
         width,
         border,
         spacing,
         onSelectionChanged,
         selectedStyle,
         unselectedStyle,
         firstSegment,
         secondSegment,
         indicator,
         $composer,
         ezn.a($changed | 1),
         ezn.a($changed1),
         $default
      );
      return qnv.a;
   }

   /**
    * Accessors over the remembered states: lambda$4 reads the animated offset as a float, lambda$5
    * and lambda$6 get and set the selected index, and lambda$9 and lambda$7 get and set the pixel
    * extent.
    */
   public static final float SegmentedButton$lambda$4(k7s<xx8> state) {
      return state.getValue().z();
   }

   public static final int SegmentedButton$lambda$5(qoj state) {
      return state.d();
   }

   public static final void SegmentedButton$lambda$6(qoj state, int value) {
      state.g(value);
   }

   public static final float SegmentedButton$lambda$9(ioj state) {
      return state.a();
   }

   public static final void SegmentedButton$lambda$7(ioj state, float value) {
      state.w(value);
   }

   /**
    * No-op selection callback, used as the fallback when bit 0x40 of $default is set.
    */
   public static final qnv SegmentedButton$lambda$8(int it) {
      return qnv.a;
   }

   /**
    * Flat preview: an 8 dp padded, coloured box holding one SegmentedButton whose segments and
    * indicator come from SegmentedButtonSingletons. $default is 2, so the 0L passed as
    * containerColor is ignored and the fallback colour is used.
    */
   @ci5
   public static final void FlatSegmentedButtonPreview(f56 $composer, int $changed) {
      f56 composer = $composer.q(392741762);
      // Skip check: the body runs when $changed is non-zero or the composer demands it; otherwise
      // h0 skips it and the previous output stays.
      if (composer.z($changed != 0, $changed & 1)) {
         if (k56.G()) {
            k56.P(392741762, $changed, -1, "com.renvavel.components.FlatSegmentedButtonPreview (SegmentedButton.kt:157)");
         }

         d7j.a modifierCompanion = d7j.G;
         d7j boxModifier = y8l.q(vu1.d(modifierCompanion, ju4.d(4289760077L), null, 2, null), xx8.g(8.0F));
         v0i measurePolicy = rv2.j(nx.a_4.C(), false);
         int compositeKeyHash = Long.hashCode(g36.l(composer, 0));
         y66 localMap = composer.D();
         d7j materialized = e56.n(composer, boxModifier);
         r46.a node = r46.j;
         Function0<r46> factory = node.b();
         // Node emission: the composer must have an applier (t() not null). Then a0 starts the
         // node, W creates it from the factory while inserting, or E reuses the existing node. The
         // vrv calls set the measure policy, locals, key hash and modifier, and J closes the node.
         if (composer.t() == null) {
            g36.r();
         }

         composer.a0();
         if (composer.n()) {
            composer.W(factory);
         } else {
            composer.E();
         }

         f56 updater = vrv.d(composer);
         vrv.m(updater, measurePolicy, node.f());
         vrv.m(updater, localMap, node.h());
         vrv.m(updater, compositeKeyHash, node.c());
         vrv.k(updater, node.a());
         vrv.m(updater, materialized, node.g());
         yv2 boxScope = yv2.a;
         d7j buttonModifier = s7r.B(modifierCompanion, xx8.g(161.0F));
         float buttonHeight = xx8.g(28.0F);
         float buttonWidth = xx8.g(1.0F);
         fr2 buttonBorder = gr2.a(xx8.g(1.0F), ju4.b(872415231));
         float buttonSpacing = xx8.g(4.0F);
         // The callback is stored in the slot table, so the same lambda instance is passed on
         // every recomposition instead of a fresh one that would read as changed.
         Object cached = composer.T();
         if (cached == f56.a_4.a()) {
            cached = (Function1<Integer, qnv>) index -> FlatSegmentedButtonPreview$lambda$44$lambda$20((int) index);
            composer.G(cached);
         }

         Function1 onSelectionChanged = (Function1) cached;
         i6u.a textUnitType = i6u.b;
         long selectedFontSize = h6u.a(14.0F, textUnitType.b());
         c2c.a fontWeights = c2c.w;
         c2c selectedWeight = fontWeights.z();
         long selectedColor = ju4.d(2583691263L);
         // Mask 16777208 (0xFFFFF8) leaves only the first three style fields explicit (colour,
         // size and weight); every other field takes its default.
         g5u selectedStyle = new g5u(selectedColor, selectedFontSize, selectedWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0,
               0L, null, null, null, 0, 0, null, 16777208, null);
         long unselectedFontSize = h6u.a(14.0F, textUnitType.b());
         c2c unselectedWeight = fontWeights.F();
         long unselectedColor = ju4.d(4294967295L);
         g5u unselectedStyle = new g5u(unselectedColor, unselectedFontSize, unselectedWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0,
               0L, null, null, null, 0, 0, null, 16777208, null);
         SegmentedButtonSingletons singletons = SegmentedButtonSingletons.INSTANCE;
         SegmentedButton(buttonModifier, 0L, buttonHeight, buttonWidth, buttonBorder, buttonSpacing, onSelectionChanged, selectedStyle, unselectedStyle,
               singletons.flatFirstSegment(), singletons.flatSecondSegment(), singletons.flatIndicator(), composer, 807103878, 54, 2);
         composer.J();
         if (k56.G()) {
            k56.O();
         }
      } else {
         composer.h0();
      }

      // u() returns null when there is no restart scope, and then nothing is registered. Otherwise
      // the lambda lets this preview recompose on its own.
      kip scope = composer.u();
      if (scope != null) {
         scope.a((nextComposer, force) -> FlatSegmentedButtonPreview$lambda$19($changed, nextComposer, force));
      }
   }

   public static qnv FlatSegmentedButtonPreview$lambda$19(int $changed, f56 $composer, int i) {
      FlatSegmentedButtonPreview($composer, ezn.a($changed | 1));
      return qnv.a;
   }

   public static final qnv FlatSegmentedButtonPreview$lambda$44$lambda$20(int it) {
      return qnv.a;
   }

   /**
    * Parameters with a bit set in $default (1 for modifier up to 0x100 for unselectedStyle) take
    * fallbacks. firstSegment, secondSegment and indicator have no default bit. $changed packs
    * three-bit change slots for the first ten parameters, and $changed1 holds them for the last
    * two.
    */
   @ci5
   public static final void SegmentedButton(
      d7j modifier,
      long containerColor,
      float radius,
      float width,
      fr2 border,
      float spacing,
      Function1<? super Integer, qnv> onSelectionChanged,
      g5u selectedStyle,
      g5u unselectedStyle,
      Function4<? super xv2, ? super g5u, ? super f56, ? super Integer, qnv> firstSegment,
      Function4<? super xv2, ? super g5u, ? super f56, ? super Integer, qnv> secondSegment,
      Function4<? super xv2, ? super d7j, ? super f56, ? super Integer, qnv> indicator,
      f56 $composer,
      int $changed,
      int $changed1,
      int $default
   ) {
      // dirty starts from the caller's flags. For each parameter whose slot is still zero, the
      // composer compares it with its previous value and ORs in 4 (changed) or 2 (same). A
      // defaulted parameter gets its whole slot filled instead; for example, a defaulted modifier
      // ORs in 6.
      int dirty = $changed;
      f56 composer = $composer.q(251616407);
      int modifierDefault = $default & 1;
      d7j currentModifier;
      if (modifierDefault != 0) {
         dirty = $changed | 6;
         currentModifier = modifier;
      } else if (($changed & 6) == 0) {
         currentModifier = modifier;
         dirty = (composer.v0(modifier) ? 4 : 2) | $changed;
      } else {
         currentModifier = modifier;
      }

      int containerColorDefault = $default & 2;
      if (containerColorDefault != 0) {
         dirty |= 0x30;
      } else if (($changed & 0x30) == 0) {
         dirty |= composer.h(containerColor) ? 32 : 16;
      }

      int radiusDefault = $default & 4;
      if (radiusDefault != 0) {
         dirty |= 0x180;
      } else if (($changed & 0x180) == 0) {
         dirty |= composer.e(radius) ? 256 : 128;
      }

      int widthDefault = $default & 8;
      if (widthDefault != 0) {
         dirty |= 0xc00;
      } else if (($changed & 0xc00) == 0) {
         dirty |= composer.e(width) ? 2048 : 1024;
      }

      int borderDefault = $default & 0x10;
      fr2 currentBorder;
      if (borderDefault != 0) {
         dirty |= 0x6000;
         currentBorder = border;
      } else if (($changed & 0x6000) == 0) {
         currentBorder = border;
         dirty |= composer.v0(border) ? 16384 : 8192;
      } else {
         currentBorder = border;
      }

      int spacingDefault = $default & 0x20;
      if (spacingDefault != 0) {
         dirty |= 0x30000;
      } else if (($changed & 0x30000) == 0) {
         dirty |= composer.e(spacing) ? 131072 : 65536;
      }

      int onSelectionChangedDefault = $default & 0x40;
      if (onSelectionChangedDefault != 0) {
         dirty |= 0x180000;
      } else if (($changed & 0x180000) == 0) {
         dirty |= composer.V(onSelectionChanged) ? 1048576 : 524288;
      }

      int selectedStyleDefault = $default & 0x80;
      if (selectedStyleDefault != 0) {
         dirty |= 0xc00000;
      } else if (($changed & 0xc00000) == 0) {
         dirty |= composer.v0(selectedStyle) ? 8388608 : 4194304;
      }

      int unselectedStyleDefault = $default & 0x100;
      if (unselectedStyleDefault != 0) {
         dirty |= 0x6000000;
      } else if (($changed & 0x6000000) == 0) {
         dirty |= composer.v0(unselectedStyle) ? 67108864 : 33554432;
      }

      // firstSegment has no default bit, so only the caller's flags decide whether the comparison
      // runs.
      if (($changed & 0x30000000) == 0) {
         dirty |= composer.V(firstSegment) ? 536870912 : 268435456;
      }

      int dirty1Base;
      if (($changed1 & 6) == 0) {
         dirty1Base = $changed1 | (composer.V(secondSegment) ? 4 : 2);
      } else {
         dirty1Base = $changed1;
      }

      int dirty1 = ($changed1 & 0x30) == 0 ? dirty1Base | (composer.V(indicator) ? 32 : 16) : dirty1Base;
      Function1 currentOnSelectionChanged;
      g5u currentSelectedStyle;
      g5u currentUnselectedStyle;
      // Skip test: 306783378 is 0x12492492, the pattern in which every slot of dirty reads "same".
      // Together with dirty1 masked to 18, this is the only case in which the composer may skip;
      // any changed slot forces the body to run.
      if (composer.z((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
         // Fallbacks are resolved only inside the executing branch. The defaults are radius 32,
         // width 1, a zero-width border, spacing 0, a remembered no-op callback, and styles with
         // every field defaulted (mask 16777215).
         if (modifierDefault != 0) {
            currentModifier = d7j.G;
         }

         if (containerColorDefault != 0) {
            containerColor = wt4.b.s();
         }

         if (radiusDefault != 0) {
            radius = xx8.g(32.0F);
         }

         width = widthDefault != 0 ? xx8.g(1.0F) : width;
         if (borderDefault != 0) {
            currentBorder = gr2.a(xx8.g(0.0F), wt4.b.w());
         }

         if (spacingDefault != 0) {
            spacing = xx8.g(0.0F);
         }

         if (onSelectionChangedDefault != 0) {
            Object cachedCallback = composer.T();
            if (cachedCallback == f56.a_4.a()) {
               cachedCallback = (Function1<Integer, qnv>) index -> SegmentedButton$lambda$8((int) index);
               composer.G(cachedCallback);
            }

            currentOnSelectionChanged = (Function1) cachedCallback;
         } else {
            currentOnSelectionChanged = onSelectionChanged;
         }

         if (selectedStyleDefault != 0) {
            currentSelectedStyle = new g5u(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0,
                  0L, null, null, null, 0, 0, null, 16777215, null);
         } else {
            currentSelectedStyle = selectedStyle;
         }

         if (unselectedStyleDefault != 0) {
            currentUnselectedStyle = new g5u(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0,
                  0L, null, null, null, 0, 0, null, 16777215, null);
         } else {
            currentUnselectedStyle = unselectedStyle;
         }

         if (k56.G()) {
            k56.P(251616407, dirty, dirty1, "com.renvavel.components.SegmentedButton (SegmentedButton.kt:50)");
         }

         // The index is remembered state starting at 0, so each new instance begins on the first
         // segment, and no parameter sets the initial selection.
         Object cachedIndex = composer.T();
         f56.a composerCompanion = f56.a_4;
         if (cachedIndex == composerCompanion.a()) {
            cachedIndex = qir.b(0);
            composer.G(cachedIndex);
         }

         qoj selectedIndex = (qoj) cachedIndex;
         // The pixel extent starts at 0, so before the first layout an index of 1 would target 0
         // dp.
         Object cachedOffset = composer.T();
         if (cachedOffset == composerCompanion.a()) {
            cachedOffset = j6n.b(0.0F);
            composer.G(cachedOffset);
         }

         ioj indicatorOffset = (ioj) cachedOffset;
         float targetOffset;
         // Index 0 targets 0 dp; index 1 targets the stored extent converted to dp. Each branch
         // runs in its own keyed group (w0 and o0), so the slots used by pxToDp don't clash with
         // the empty branch.
         if (SegmentedButton$lambda$5(selectedIndex) == 0) {
            composer.w0(1285224537);
            composer.o0();
            targetOffset = xx8.g(0.0F);
         } else {
            composer.w0(1285225279);
            targetOffset = DensityUtils.pxToDp(SegmentedButton$lambda$9(indicatorOffset), composer, 0);
            composer.o0();
         }

         // xe0.d receives the target on every recomposition. Its state is read through lambda$4 to
         // place the indicator.
         k7s<xx8> animatedOffset = xe0.d(targetOffset, null, "", null, composer, 384, 10);
         // The border and background both get the shape that ewo.h builds from spacing, while
         // radius goes only to s7r.i.
         d7j containerModifier = vu1.c(bq2.g(s7r.i(currentModifier, radius), currentBorder, ewo.h(spacing)), containerColor, ewo.h(spacing));
         nx.a alignment = nx.a_4;
         v0i boxPolicy = rv2.j(alignment.o(), false);
         int boxKeyHash = Long.hashCode(g36.l(composer, 0));
         y66 boxLocalMap = composer.D();
         d7j boxMaterialized = e56.n(composer, containerModifier);
         r46.a node = r46.j;
         Function0<r46> boxFactory = node.b();
         // Every box and row below uses this same emission sequence. The J calls close the nodes
         // in reverse order of opening.
         if (composer.t() == null) {
            g36.r();
         }

         composer.a0();
         if (composer.n()) {
            composer.W(boxFactory);
         } else {
            composer.E();
         }

         f56 boxUpdater = vrv.d(composer);
         vrv.m(boxUpdater, boxPolicy, node.f());
         vrv.m(boxUpdater, boxLocalMap, node.h());
         vrv.m(boxUpdater, boxKeyHash, node.c());
         vrv.k(boxUpdater, node.a());
         vrv.m(boxUpdater, boxMaterialized, node.g());
         yv2 boxScope = yv2.a;
         // Worked example for the indicator line below: take width 1 dp and index 1, with a stored
         // extent that converts to 80 dp. The first dp argument is 1 + 80 = 81, and the size
         // passed to s7r.B is 80 - 2 = 78. At index 0 the first argument is just 1.
         d7j.a modifierCompanion = d7j.G;
         // The indicator slides by the animated offset and spans the first segment's measured width.
         indicator.invoke(boxScope,
               s7r.d(s7r.B(y8l.u(modifierCompanion, xx8.g(width + SegmentedButton$lambda$4(animatedOffset)), width, 0.0F, width, 4, null),
               xx8.g(DensityUtils.pxToDp(SegmentedButton$lambda$9(indicatorOffset), composer, 0) - xx8.g(2.0F * width))), 0.0F, 1, null), composer, dirty1 << 3 & 0x380 | 6);
         // Each segment box gets weight 1, so the two boxes take equal shares of the row's width.
         v0i rowPolicy = fxo.e(pu0.a.u(), alignment.w(), composer, 0);
         int rowKeyHash = Long.hashCode(g36.l(composer, 0));
         y66 rowLocalMap = composer.D();
         d7j rowMaterialized = e56.n(composer, modifierCompanion);
         Function0<r46> rowFactory = node.b();
         if (composer.t() == null) {
            g36.r();
         }

         composer.a0();
         if (composer.n()) {
            composer.W(rowFactory);
         } else {
            composer.E();
         }

         f56 rowUpdater = vrv.d(composer);
         vrv.m(rowUpdater, rowPolicy, node.f());
         vrv.m(rowUpdater, rowLocalMap, node.h());
         vrv.m(rowUpdater, rowKeyHash, node.c());
         vrv.k(rowUpdater, node.a());
         vrv.m(rowUpdater, rowMaterialized, node.g());
         mxo rowScope = mxo.a;
         d7j firstWeighted = ixo.m(rowScope, modifierCompanion, 1.0F, false, 2, null);
         // Cached only once: it captures indicatorOffset, which is itself remembered, so one
         // instance stays valid for the composable's lifetime.
         Object cachedPositioned = composer.T();
         if (cachedPositioned == composerCompanion.a()) {
            cachedPositioned = (Function1<xwf, qnv>) coordinates -> SegmentedButton$lambda$17$lambda$16$lambda$15(indicatorOffset, coordinates);
            composer.G(cachedPositioned);
         }

         d7j firstMeasured = vwk.a(firstWeighted, (Function1) cachedPositioned);
         // A click lambda is rebuilt when the onSelectionChanged slot reads changed (0x100000) or
         // nothing is cached yet. A replaced callback from the caller is therefore the one that
         // gets invoked.
         int onSelectionChangedDirty = dirty & 0x380000;
         int firstCallbackChanged = onSelectionChangedDirty == 1048576 ? 1 : 0;
         Object cachedFirstClick = composer.T();
         if (firstCallbackChanged != 0 || cachedFirstClick == composerCompanion.a()) {
            Function1 callback = currentOnSelectionChanged;
            cachedFirstClick = (Function0<qnv>) () -> SegmentedButton$lambda$12$lambda$11(callback, selectedIndex);
            composer.G(cachedFirstClick);
         }

         d7j firstClickable = ModifierExt.clickable(firstMeasured, (Function0) cachedFirstClick);
         v0i firstBoxPolicy = rv2.j(alignment.C(), false);
         int firstBoxKeyHash = Long.hashCode(g36.l(composer, 0));
         y66 firstBoxLocalMap = composer.D();
         d7j firstBoxMaterialized = e56.n(composer, firstClickable);
         Function0<r46> firstBoxFactory = node.b();
         if (composer.t() == null) {
            g36.r();
         }

         composer.a0();
         if (composer.n()) {
            composer.W(firstBoxFactory);
         } else {
            composer.E();
         }

         f56 firstBoxUpdater = vrv.d(composer);
         vrv.m(firstBoxUpdater, firstBoxPolicy, node.f());
         vrv.m(firstBoxUpdater, firstBoxLocalMap, node.h());
         vrv.m(firstBoxUpdater, firstBoxKeyHash, node.c());
         vrv.k(firstBoxUpdater, node.a());
         vrv.m(firstBoxUpdater, firstBoxMaterialized, node.g());
         // Style pairing: while the index is 0, the first segment receives currentUnselectedStyle
         // and the second receives currentSelectedStyle. When the index is 1, the two styles swap.
         firstSegment.invoke(boxScope, SegmentedButton$lambda$5(selectedIndex) == 0 ? currentUnselectedStyle : currentSelectedStyle, composer, 6 | dirty >> 21 & 0x380);
         composer.J();
         d7j secondWeighted = ixo.m(rowScope, modifierCompanion, 1.0F, false, 2, null);
         int secondCallbackChanged = onSelectionChangedDirty == 1048576 ? 1 : 0;
         Object cachedSecondClick = composer.T();
         if (secondCallbackChanged != 0 || cachedSecondClick == composerCompanion.a()) {
            Function1 callback = currentOnSelectionChanged;
            cachedSecondClick = (Function0<qnv>) () -> SegmentedButton$lambda$14$lambda$13(callback, selectedIndex);
            composer.G(cachedSecondClick);
         }

         d7j secondClickable = ModifierExt.clickable(secondWeighted, (Function0) cachedSecondClick);
         v0i secondBoxPolicy = rv2.j(alignment.C(), false);
         int secondBoxKeyHash = Long.hashCode(g36.l(composer, 0));
         y66 secondBoxLocalMap = composer.D();
         d7j secondBoxMaterialized = e56.n(composer, secondClickable);
         Function0<r46> secondBoxFactory = node.b();
         if (composer.t() == null) {
            g36.r();
         }

         composer.a0();
         if (composer.n()) {
            composer.W(secondBoxFactory);
         } else {
            composer.E();
         }

         f56 secondBoxUpdater = vrv.d(composer);
         vrv.m(secondBoxUpdater, secondBoxPolicy, node.f());
         vrv.m(secondBoxUpdater, secondBoxLocalMap, node.h());
         vrv.m(secondBoxUpdater, secondBoxKeyHash, node.c());
         vrv.k(secondBoxUpdater, node.a());
         vrv.m(secondBoxUpdater, secondBoxMaterialized, node.g());
         secondSegment.invoke(boxScope, SegmentedButton$lambda$5(selectedIndex) == 1 ? currentUnselectedStyle : currentSelectedStyle, composer, 6 | dirty1 << 6 & 0x380);
         composer.J();
         // These close the row and then the outer container, in the reverse of the order they were
         // opened.
         composer.J();
         composer.J();
         if (k56.G()) {
            k56.O();
         }
      } else {
         // Skipped path: the supplied values are kept as they are, because no fallbacks were
         // resolved.
         composer.h0();
         currentOnSelectionChanged = onSelectionChanged;
         currentSelectedStyle = selectedStyle;
         currentUnselectedStyle = unselectedStyle;
      }

      // Captures the resolved values, fallbacks included, so a restart reproduces this call. The
      // original $default travels along with them.
      fr2 finalBorder = currentBorder;
      kip scope = composer.u();
      if (scope != null) {
         d7j finalModifier = currentModifier;
         long finalContainerColor = containerColor;
         float finalRadius = radius;
         float finalWidth = width;
         float finalSpacing = spacing;
         Function1 finalOnSelectionChanged = currentOnSelectionChanged;
         g5u finalSelectedStyle = currentSelectedStyle;
         g5u finalUnselectedStyle = currentUnselectedStyle;
         scope.a((nextComposer, force) -> SegmentedButton$lambda$18(finalModifier, finalContainerColor, finalRadius, finalWidth, finalBorder, finalSpacing,
               finalOnSelectionChanged, finalSelectedStyle, finalUnselectedStyle, firstSegment, secondSegment, indicator, $changed, $changed1, $default,
               nextComposer, force));
      }
   }

   /**
    * Indicator content for SegmentedButtonPreview: a box whose modifier gets a coloured shadow of
    * size 6 using the captured radius, then a background shaped with 6. Only the modifier's change
    * slot (0x30) is compared here, and the body may be skipped only when the masked flags equal
    * 144.
    */
   public static qnv SegmentedButtonItemContent(float radius, xv2 $this$indicator, d7j modifier, f56 $composer, int $changed) {
      if (($changed & 0x30) == 0) {
         $changed |= $composer.v0(modifier) ? 32 : 16;
      }

      if ($composer.z(($changed & 0x91) != 144, $changed & 1)) {
         if (k56.G()) {
            k56.P(325178024, $changed, -1, "com.renvavel.components.SegmentedButtonPreview.<anonymous> (SegmentedButton.kt:140)");
         }

         long shadowColor = ju4.b(1711276032);
         float shadowSize = xx8.g(6.0F);
         float zeroOffset = xx8.g(0.0F);
         rv2.c(vu1.c(ModifierExt.coloredShadow(modifier, shadowColor, shadowSize, radius, xx8.g(0.0F), zeroOffset, xx8.g(0.0F)), wt4.b.w(), ewo.h(xx8.g(6.0F))), $composer, 0);
         if (k56.G()) {
            k56.O();
         }
      } else {
         $composer.h0();
      }

      return qnv.a;
   }

   /**
    * Second preview: it passes a null border with $default 16 (0x10), so the border falls back to
    * its default. It builds the indicator from SegmentedButtonItemContent with this preview's
    * radius captured, wrapped by aj5.e under key 325178024.
    */
   @ci5
   public static final void SegmentedButtonPreview(f56 $composer, int $changed) {
      f56 composer = $composer.q(-317649239);
      if (composer.z($changed != 0, $changed & 1)) {
         if (k56.G()) {
            k56.P(-317649239, $changed, -1, "com.renvavel.components.SegmentedButtonPreview (SegmentedButton.kt:105)");
         }

         float radius = xx8.g(2.0F);
         d7j.a modifierCompanion = d7j.G;
         long containerColor = ju4.b(436207616);
         float buttonHeight = xx8.g(36.0F);
         float spacing = xx8.g(6.0F);
         Object cached = composer.T();
         if (cached == f56.a_4.a()) {
            cached = (Function1<Integer, qnv>) index -> SegmentedButtonPreview$lambda$0((int) index);
            composer.G(cached);
         }

         Function1 onSelectionChanged = (Function1) cached;
         i6u.a textUnitType = i6u.b;
         // Both styles use size 12 and the same weight; they differ only in colour.
         long selectedFontSize = h6u.a(12.0F, textUnitType.b());
         c2c.a fontWeights = c2c.w;
         c2c selectedWeight = fontWeights.z();
         long selectedColor = ju4.d(4284900966L);
         g5u selectedStyle = new g5u(selectedColor, selectedFontSize, selectedWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0,
               0L, null, null, null, 0, 0, null, 16777208, null);
         long unselectedFontSize = h6u.a(12.0F, textUnitType.b());
         c2c unselectedWeight = fontWeights.z();
         long unselectedColor = ju4.d(4279308561L);
         g5u unselectedStyle = new g5u(unselectedColor, unselectedFontSize, unselectedWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0,
               0L, null, null, null, 0, 0, null, 16777208, null);
         SegmentedButtonSingletons singletons = SegmentedButtonSingletons.INSTANCE;
         SegmentedButton(modifierCompanion, containerColor, buttonHeight, radius, null, spacing, onSelectionChanged, selectedStyle, unselectedStyle,
               singletons.previewFirstSegment(), singletons.previewSecondSegment(),
               (Function4) aj5.e(325178024, true,
               (Function4<xv2, d7j, f56, Integer, qnv>) (indicatorScope, indicatorModifier, indicatorComposer, indicatorChanged) -> SegmentedButtonItemContent(radius,
               indicatorScope, indicatorModifier, indicatorComposer, indicatorChanged), composer, 54), composer, 807079350, 54, 16);
         if (k56.G()) {
            k56.O();
         }
      } else {
         composer.h0();
      }

      kip scope = composer.u();
      if (scope != null) {
         scope.a((nextComposer, force) -> replaySegmentedButtonPreview($changed, nextComposer, force));
      }
   }

   public static final qnv SegmentedButtonPreview$lambda$0(int it) {
      return qnv.a;
   }

   /**
    * Restart entry for SegmentedButtonPreview; it sets the low bit of $changed through ezn.a.
    */
   public static qnv replaySegmentedButtonPreview(int $changed, f56 $composer, int i) {
      SegmentedButtonPreview($composer, ezn.a($changed | 1));
      return qnv.a;
   }
}
