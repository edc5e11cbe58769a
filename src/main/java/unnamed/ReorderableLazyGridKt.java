/*
 * Adds drag-to-reorder support to lazy grids. rememberReorderableLazyGridState resolves its
 * defaults, converts the threshold and padding through the current Density, keeps one
 * CoroutineScope across passes, and stores a ReorderableLazyGridState that is rebuilt only when
 * its checked inputs change. ReorderableLazyGridItem looks up that state for one key, picks a
 * layer modifier for that key's drag status, and calls ReorderableItemKt.a. The remaining helpers
 * wrap grid types in the generic ItemInfo, LayoutInfo and ScrollStateAdapter, reading through to
 * the wrapped object on every call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ReorderableLazyGridKt {
   /**
    * changed and dirty hold three bits per parameter, starting at bit 1: scope 1–3, state 4–6, key
    * 7–9, modifier 10–12, enabled 13–15, dragModifier 16–18 and content 19–21. In an empty group,
    * the smaller flag (2, 16, 128, 1024, 8192, 65536, 524288) is set when the v0, V or c check is
    * false, and the larger flag when it is true.
    */
   @Composable
   public static final void ReorderableLazyGridItem(
      LazyGridItemScope scope,
      ReorderableLazyGridState state,
      Object key,
      Modifier modifier,
      boolean enabled,
      Modifier dragModifier,
      Function4<? super ReorderableCollectionItemScope, ? super Boolean, ? super Composer, ? super Integer, Unit> content,
      Composer composer,
      int changed,
      int defaults
   ) {
      // Compose change flags: one group of bits per parameter.
      int dirty = changed;
      Composer restartComposer = composer.q(-952947733);
      // scope's default bit is the sign bit 0x80000000; the others use defaults bits 1, 2, 4, 8,
      // 0x10 and 0x20. A defaulted parameter gets both flag bits, and a group the caller already
      // filled is kept.
      if ((defaults & 0x80000000) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (restartComposer.v0(scope) ? 4 : 2) | changed;
      }

      if ((defaults & 1) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= restartComposer.v0(state) ? 32 : 16;
      }

      if ((defaults & 2) != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= restartComposer.V(key) ? 256 : 128;
      }

      // modifier is copied unchanged on every branch here; Modifier.G replaces it only later, when
      // the body is recomputed.
      int modifierDefault = defaults & 4;
      Modifier currentModifier;
      if (modifierDefault != 0) {
         dirty |= 0xc00;
         currentModifier = modifier;
      } else if ((changed & 0xc00) == 0) {
         currentModifier = modifier;
         dirty |= restartComposer.v0(modifier) ? 2048 : 1024;
      } else {
         currentModifier = modifier;
      }

      int enabledDefault = defaults & 8;
      if (enabledDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= restartComposer.c(enabled) ? 16384 : 8192;
      }

      Modifier currentDragModifier;
      if ((0x30000 & changed) == 0) {
         int dragModifierFlag;
         // Unlike the others, a defaulted dragModifier gets only 65536 rather than both bits. Its
         // group is cleared with ~0x70000 once the default is resolved.
         if ((defaults & 0x10) == 0) {
            currentDragModifier = dragModifier;
            if (restartComposer.v0(dragModifier)) {
               dragModifierFlag = 131072;
            } else {
               dragModifierFlag = 65536;
            }
         } else {
            currentDragModifier = dragModifier;
            dragModifierFlag = 65536;
         }
         dirty |= dragModifierFlag;
      } else {
         currentDragModifier = dragModifier;
      }

      if ((defaults & 0x20) != 0) {
         dirty |= 0x180000;
      } else if ((changed & 0x180000) == 0) {
         dirty |= restartComposer.V(content) ? 1048576 : 524288;
      }

      // 0x92493 keeps bit 0 plus each group's smaller flag, and 599186 equals 0x92492. So only
      // h0() runs when bit 0 is clear, every group has its smaller flag set, and r() is true. For
      // example, v0(state) false gives 16 and passes, while true gives 32 and fails.
      if ((0x92493 & dirty) == 599186 && restartComposer.r()) {
         restartComposer.h0();
      } else {
         restartComposer.X();
         // When bit 0 of changed is set and n0() is false, defaults are not applied again and the
         // parameter values are kept. A defaulted dragModifier group is still cleared.
         if ((changed & 1) != 0 && !restartComposer.n0()) {
            restartComposer.h0();
            dirty = (defaults & 0x10) != 0 ? dirty & ~0x70000 : dirty;
         } else {
            if (modifierDefault != 0) {
               currentModifier = Modifier.G;
            }

            if (enabledDefault != 0) {
               enabled = true;
            }

            if ((defaults & 0x10) != 0) {
               currentDragModifier = LazyGridItemScope.b(scope, Modifier.G, null, null, null, 7, null);
               dirty &= ~0x70000;
            }
         }

         restartComposer.K();
         if (ComposerKt.G()) {
            ComposerKt.P(-952947733, dirty, -1, "sh.calvin.reorderable.ReorderableItem (ReorderableLazyGrid.kt:201)");
         }

         // Three cases are checked in order: the item is being dragged, its key equals state.v(),
         // or neither. The first two build a layer block on ZIndexModifierKt.a(Modifier.G, 1.0F);
         // the third uses currentDragModifier as is.
         State<Boolean> dragging = state.z(key);
         Modifier layerModifier;
         if (isDragging(dragging)) {
            restartComposer.w0(-16669332);
            Modifier base = ZIndexModifierKt.a(Modifier.G, 1.0F);
            restartComposer.w0(-1663103542);
            // The cached block is replaced only when state's group is exactly 32 or T() returns
            // the empty marker Composer.a.a(). With 16 or 48, the block from an earlier pass is
            // reused.
            boolean stateChanged = (dirty & 0x70) == 32;
            Object cached = restartComposer.T();
            if (stateChanged || cached == Composer.a.a()) {
               // Follows the current drag offset.
               final class DraggingLayer extends Lambda implements Function1 {
                  public DraggingLayer() {
                     super(1);
                  }

                  public final void invoke(GraphicsLayerScope layer) {
                     // state.r() is read inside the block, so each run uses the offset current at
                     // that moment, not the one at composition.
                     layer.s(PointUtils.s(state.r()));
                     layer.I(PointUtils.q(state.r()));
                  }

                  @Override
                  public Object invoke(Object o) {
                     invoke((GraphicsLayerScope) o);
                     return Unit.a;
                  }
               }
               cached = new DraggingLayer();
               restartComposer.G(cached);
            }

            Function1 layerBlock = (Function1) cached;
            // Each w0 is matched by one o0: the inner pair brackets the cached block and the outer
            // pair the branch. The else branch makes one of each, so every branch ends at the same
            // nesting.
            restartComposer.o0();
            layerModifier = GraphicsLayerModifierKt.c(base, layerBlock);
            restartComposer.o0();
         } else if (Equality.g(key, state.v())) {
            restartComposer.w0(-16414264);
            Modifier base = ZIndexModifierKt.a(Modifier.G, 1.0F);
            restartComposer.w0(-1663095314);
            boolean stateChanged = (dirty & 0x70) == 32;
            Object cached = restartComposer.T();
            if (stateChanged || cached == Composer.a.a()) {
               // Follows the animated offset of the item that was just released.
               final class ReleasedLayer extends Lambda implements Function1 {
                  public ReleasedLayer() {
                     super(1);
                  }

                  public final void invoke(GraphicsLayerScope layer) {
                     layer.s(PointUtils.s(((PointUtils) state.w().v()).B()));
                     layer.I(PointUtils.q(((PointUtils) state.w().v()).B()));
                  }

                  @Override
                  public Object invoke(Object o) {
                     invoke((GraphicsLayerScope) o);
                     return Unit.a;
                  }
               }
               cached = new ReleasedLayer();
               restartComposer.G(cached);
            }

            Function1 layerBlock = (Function1) cached;
            restartComposer.o0();
            layerModifier = GraphicsLayerModifierKt.c(base, layerBlock);
            restartComposer.o0();
         } else {
            restartComposer.w0(-16142952);
            restartComposer.o0();
            layerModifier = currentDragModifier;
         }

         // dirty >> 3 drops scope's group, so the rest align with the callee's groups 1–6. 0x71c7e
         // then keeps bits 1–6, 10–12 and 16–18 (state, key, enabled, content) and clears the
         // groups for the combined modifier and the computed dragging flag.
         ReorderableItemKt.a(
            state,
            key,
            currentModifier.H1(layerModifier),
            enabled,
            isDragging(dragging),
            content,
            restartComposer,
            0x71c7e & dirty >> 3,
            0
         );
         if (ComposerKt.G()) {
            ComposerKt.O();
         }
      }

      // currentDragModifier, currentModifier and enabled are reassigned above, and Restart may
      // only capture effectively final locals, hence these copies.
      Modifier finalDragModifier = currentDragModifier;
      // When u() returns a scope, the registered Restart block calls this method again with the
      // resolved values, the same defaults, and changed | 1 passed through RecomposeScopeKt.a.
      ScopeUpdateScope scopeUpdate = restartComposer.u();
      if (scopeUpdate != null) {
         Modifier finalModifier = currentModifier;
         boolean finalEnabled = enabled;
         final class Restart extends Lambda implements Function2 {
            public Restart() {
               super(2);
            }

            public final void invoke(Composer nextComposer, int force) {
               ReorderableLazyGridKt.ReorderableLazyGridItem(
                  scope,
                  state,
                  key,
                  finalModifier,
                  finalEnabled,
                  finalDragModifier,
                  content,
                  nextComposer,
                  RecomposeScopeKt.a(changed | 1),
                  defaults
               );
            }

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((Composer) o, ((Number) o1).intValue());
               return Unit.a;
            }
         }
         scopeUpdate.a(new Restart());
      }
   }

   /**
    * Default bits: scrollThresholdPadding 2 (PaddingKt.f(Dp2.g(0.0F))), scrollThreshold 4
    * (ReorderableDefaults.a.a()), scroller 8 (RememberKt.c with ScrollStep) and reorderMode 0x10
    * (SWAP). lazyGridState and onMove have no default bit.
    */
   @Composable
   public static final ReorderableLazyGridState rememberReorderableLazyGridState(
      LazyGridState lazyGridState,
      PaddingValues scrollThresholdPadding,
      float scrollThreshold,
      AutoScrollConfig scroller,
      ReorderMode reorderMode,
      Function4<? super CoroutineScope, ? super LazyGridItemInfo, ? super LazyGridItemInfo, ? super Continuation<? super Unit>, ? extends Object> onMove,
      Composer composer,
      int changed,
      int defaults
   ) {
      composer.w0(1209098259);
      PaddingValues padding;
      if ((defaults & 2) != 0) {
         padding = PaddingKt.f(Dp2.g(0.0F));
      } else {
         padding = scrollThresholdPadding;
      }

      if ((defaults & 4) != 0) {
         scrollThreshold = ReorderableDefaults.a.a();
      }

      AutoScrollConfig currentScroller;
      if ((defaults & 8) != 0) {
         composer.w0(-1246997158);
         int stateChanged = changed & 0xe;
         // Traced for lazyGridState's group: 4 always rebuilds, 2 and 6 never do, and 0 rebuilds
         // only when v0(lazyGridState) is true, since only there does stateChanged ^ 6 exceed 4.
         boolean invalid = (stateChanged ^ 6) > 4 && composer.v0(lazyGridState) || (changed & 6) == 4;
         Object cached = composer.T();
         if (invalid || cached == Composer.a.a()) {
            // Scroll step: 5% of the main-axis size of the grid.
            final class ScrollStep extends Lambda<Float> implements Function0<Float> {
               public ScrollStep() {
                  super(0);
               }

               @Override
               public final Float invoke() {
                  // With an axis offset of 800, the step is 800 × 0.05 = 40.0. It is recomputed
                  // from lazyGridState.N() on every run.
                  return ReorderableLazyGridKt.getAxisOffsetValue(lazyGridState.N()) * 0.05F;
               }
            }
            cached = new ScrollStep();
            composer.G(cached);
         }

         Function0 step = (Function0) cached;
         composer.o0();
         currentScroller = RememberKt.c(lazyGridState, step, 0L, composer, stateChanged, 4);
      } else {
         currentScroller = scroller;
      }

      ReorderMode currentMode = (defaults & 0x10) != 0 ? ReorderMode.SWAP : reorderMode;
      if (ComposerKt.G()) {
         ComposerKt.P(1209098259, changed, -1, "sh.calvin.reorderable.rememberReorderableLazyGridState (ReorderableLazyGrid.kt:70)");
      }

      Density density = composer.x(CompositionLocalsKt.m());
      float scrollThresholdPx = density.s9(scrollThreshold);
      // On the first pass the slot is empty, so the scope from EffectsKt.n is wrapped in a
      // CoroutineScopeHolder and stored. No key is compared, so later passes always get the same
      // scope back.
      Object scopeHolder = composer.T();
      Composer.a composerCompanion = Composer.a;
      if (scopeHolder == composerCompanion.a()) {
         CoroutineScope created = EffectsKt.n(EmptyCoroutineContext.g, composer);
         CoroutineScopeHolder holder = new CoroutineScopeHolder(created);
         composer.G(holder);
         scopeHolder = holder;
      }

      CoroutineScope coroutineScope = ((CoroutineScopeHolder) scopeHolder).a();
      // changed >> 15 & 0xe moves onMove's bits 16–18 down to 1–3 for Empty.w. onMove is not among
      // the rebuild checks, so only onMoveState carries a new onMove.
      State onMoveState = Empty.w(onMove, composer, changed >> 15 & 0xe);
      LayoutDirection layoutDirection = composer.x(CompositionLocalsKt.u());
      float startPx = density.s9(PaddingKt.n(padding, layoutDirection));
      float endPx = density.s9(PaddingKt.m(padding, layoutDirection));
      float topPx = density.s9(padding.d());
      float bottomPx = density.s9(padding.a());
      ReorderPadding pixelPadding = new ReorderPadding(startPx, endPx, topPx, bottomPx);
      composer.w0(-1246964004);
      // The checks are joined with | rather than ||, so every v0 and e call runs. Rebuilds follow
      // the scope and the groups of lazyGridState (1–3), padding (4–6), scrollThreshold (7–9) and
      // scroller (10–12). reorderMode, layoutDirection and the converted values are not compared.
      boolean invalid = composer.v0(coroutineScope) | ((changed & 0xe ^ 6) > 4 && composer.v0(lazyGridState) || (changed & 6) == 4)
            | ((changed & 0x380 ^ 0x180) > 256 && composer.e(scrollThreshold) || (changed & 0x180) == 256)
            | ((changed & 0x70 ^ 0x30) > 32 && composer.v0(padding) || (changed & 0x30) == 32)
            | ((changed & 0x1c00 ^ 0xc00) > 2048 && composer.v0(currentScroller) || (changed & 0xc00) == 2048);
      Object cachedState = composer.T();
      if (invalid || cachedState == composerCompanion.a()) {
         ReorderableLazyGridState created = new ReorderableLazyGridState(
            lazyGridState, coroutineScope, onMoveState, scrollThresholdPx, pixelPadding, currentScroller, currentMode, layoutDirection
         );
         composer.G(created);
         cachedState = created;
      }

      ReorderableLazyGridState result = (ReorderableLazyGridState) cachedState;
      composer.o0();
      if (ComposerKt.G()) {
         ComposerKt.O();
      }

      composer.o0();
      return result;
   }

   /**
    * Unboxes with booleanValue(), so a State holding null throws NullPointerException.
    */
   public static final boolean isDragging(State<Boolean> dragging) {
      return dragging.getValue().booleanValue();
   }

   public static final int getAxisOffsetValue(LazyGridLayoutInfo info) {
      return getAxisOffset(info);
   }

   public static final ItemInfo<LazyGridItemInfo> toItemInfo(LazyGridItemInfo item) {
      return wrapItemInfo(item);
   }

   public static final LayoutInfo<LazyGridItemInfo> toLayoutInfo(LazyGridLayoutInfo info) {
      return wrapLayoutInfo(info);
   }

   public static final ScrollStateAdapter<LazyGridItemInfo> toScrollState(LazyGridState state) {
      return wrapScrollState(state);
   }

   /**
    * Vertical reads IntSize.j and Horizontal reads IntSize.m of info.b(). Any other orientation
    * calls ErrorReporter.a() and yields 0.
    */
   public static final int getAxisOffset(LazyGridLayoutInfo info) {
      Orientation orientation = info.a();
      switch (orientation) {
         case Vertical:
            return IntSize.j(info.b());
         case Horizontal:
            return IntSize.m(info.b());
         default:
            ErrorReporter.a();
            return 0;
      }
   }

   /**
    * A new wrapper is made per call and reads item on every getter, so nothing is captured except
    * the reference.
    */
   public static final ItemInfo<LazyGridItemInfo> wrapItemInfo(LazyGridItemInfo item) {
      return new ItemInfo<LazyGridItemInfo>() {
         @Override
         public LazyGridItemInfo getData() {
            return item;
         }

         @Override
         public long c() {
            return item.c();
         }

         @Override
         public long d() {
            return item.d();
         }

         @Override
         public long e() {
            return ItemInfo.DefaultImpls.a(this);
         }

         @Override
         public int getIndex() {
            return item.getIndex();
         }

         @Override
         public Object getKey() {
            return item.getKey();
         }
      };
   }

   public static final LayoutInfo<LazyGridItemInfo> wrapLayoutInfo(LazyGridLayoutInfo info) {
      return new LayoutInfo<LazyGridItemInfo>() {
         @Override
         public Orientation a() {
            return info.a();
         }

         @Override
         public long b() {
            return info.b();
         }

         @Override
         public int c() {
            return info.c();
         }

         @Override
         public boolean d() {
            return info.d();
         }

         @Override
         public List<ItemInfo<LazyGridItemInfo>> i() {
            // Each call builds a new list, wrapping every item again in iteration order; nothing
            // is cached between calls.
            Iterable iterable = info.i();
            ArrayList<ItemInfo<LazyGridItemInfo>> list = new ArrayList<>(CollectionsKt.d0(iterable, 10));
            for (LazyGridItemInfo item : (Iterable<LazyGridItemInfo>) iterable) {
               list.add(ReorderableLazyGridKt.toItemInfo(item));
            }
            return list;
         }

         @Override
         public int j() {
            return LayoutInfo.DefaultImpls.d(this);
         }

         @Override
         public AreaOffsets k(ScrollPadding scrollPadding) {
            return LayoutInfo.DefaultImpls.f(this, scrollPadding);
         }

         @Override
         public AreaOffsets l(ReorderPadding padding) {
            return LayoutInfo.DefaultImpls.e(this, padding);
         }

         @Override
         public List<ItemInfo<LazyGridItemInfo>> m(ReorderPadding padding) {
            return LayoutInfo.DefaultImpls.a(this, padding);
         }

         @Override
         public List<ItemInfo<LazyGridItemInfo>> n(ScrollPadding scrollPadding) {
            return LayoutInfo.DefaultImpls.b(this, scrollPadding);
         }
      };
   }

   public static final ScrollStateAdapter<LazyGridItemInfo> wrapScrollState(LazyGridState state) {
      return new ScrollStateAdapter<LazyGridItemInfo>() {
         @Override
         public int b() {
            return state.I();
         }

         @Override
         public int c() {
            return state.H();
         }

         // Calls state.g0 and returns Unit.a at once, without using the continuation.
         @Override
         public Object d(int index, int offset, Continuation<? super Unit> continuation) {
            state.g0(index, offset);
            return Unit.a;
         }

         @Override
         public Object e(float value, AnimationSpec<Float> animationSpec, Continuation<? super Float> continuation) {
            return ScrollExtensionsKt.a(state, value, animationSpec, continuation);
         }

         @Override
         public LayoutInfo<LazyGridItemInfo> f() {
            return ReorderableLazyGridKt.toLayoutInfo(state.N());
         }
      };
   }
}
