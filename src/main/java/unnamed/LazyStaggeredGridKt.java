/*
 * Composes a staggered grid in three steps: it records which arguments changed as bit fields,
 * resolves defaults for omitted arguments, then remembers a measure-result provider, a coroutine
 * scope, a measure policy and a prefetch state and hands them to LazyLayout. The modifier chain
 * passed to LazyLayout adds semantics, beyond-bounds handling, item animation and scrolling. When
 * every tracked field reads unchanged and nothing forces recomposition, the body can be skipped.
 * After the restart group ends, a lambda captures the resolved arguments and re-enters through
 * LazyStaggeredGrid$lambda$5.
 */
package unnamed;

public final class LazyStaggeredGridKt {
    // Re-invokes the composable when its restart scope is recomposed.
    public static Unit LazyStaggeredGrid$lambda$5(PagerState2 state, Orientation orientation, StaggeredGridSlots slots,
            Modifier modifier, PaddingValues contentPadding, boolean reverseLayout, FlowOptions flingBehavior,
            boolean userScrollEnabled, ScopeKey key, float mainAxisSpacing, float crossAxisSpacing, Callback content,
            int changed, int changed1, int defaults, Composer composer, int force) {
        // Bit 0 is ORed into changed because the defaults block tests it; with that bit set, the
        // defaults already resolved and captured are kept instead of being recomputed.
        LazyStaggeredGrid(state, orientation, slots, modifier, contentPadding, reverseLayout, flingBehavior,
                userScrollEnabled, key, mainAxisSpacing, crossAxisSpacing, content, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1),
                defaults);
        return Unit.INSTANCE;
    }

    @Composable
    public static final void LazyStaggeredGrid(PagerState2 state, Orientation orientation, StaggeredGridSlots slots,
            Modifier modifier, PaddingValues contentPadding, boolean reverseLayout, FlowOptions flingBehavior,
            boolean userScrollEnabled, ScopeKey key, float mainAxisSpacing, float crossAxisSpacing,
            Callback<? super LazyStaggeredGridScope, Unit> content, Composer composer, int changed, int changed1,
            int defaults) {
        // Each parameter owns a 3-bit field, starting at bit 1. A field the caller left at zero is
        // filled here from the composer: the low bit means unchanged and the next bit means
        // changed. For example, a changed state sets 4 and an unchanged one sets 2.
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1904835166);
        // Collect which parameters changed since the last composition.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(state) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(orientation.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 of changed picks an instance comparison instead of an equality check for
            // slots.
            dirty |= ((changed & 0x200) == 0 ? restartComposer.changed(slots) : restartComposer.changedInstance(slots)) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier modifier2;
        // A defaulted argument gets both bits of its field, so it never counts as changed; its
        // real value is chosen later.
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            modifier2 = modifier;
        } else if ((changed & 0xc00) == 0) {
            modifier2 = modifier;
            dirty |= restartComposer.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        int contentPaddingDefault = defaults & 0x10;
        PaddingValues contentPadding2;
        if (contentPaddingDefault != 0) {
            dirty |= 0x6000;
            contentPadding2 = contentPadding;
        } else if ((changed & 0x6000) == 0) {
            contentPadding2 = contentPadding;
            dirty |= restartComposer.changed(contentPadding) ? 16384 : 8192;
        } else {
            contentPadding2 = contentPadding;
        }
        int reverseLayoutDefault = defaults & 0x20;
        if (reverseLayoutDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changed(reverseLayout) ? 131072 : 65536;
        }
        FlowOptions flingBehavior2;
        if ((changed & 0x180000) == 0) {
            flingBehavior2 = flingBehavior;
            // A defaulted flingBehavior is marked unchanged without asking the composer, because
            // its value comes from the remembered default below.
            dirty |= (defaults & 0x40) == 0 && restartComposer.changed(flingBehavior) ? 1048576 : 524288;
        } else {
            flingBehavior2 = flingBehavior;
        }
        int userScrollEnabledDefault = defaults & 0x80;
        if (userScrollEnabledDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.changed(userScrollEnabled) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.changed(key) ? 67108864 : 33554432;
        }
        int mainAxisSpacingDefault = defaults & 0x200;
        if (mainAxisSpacingDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.changed(mainAxisSpacing) ? 536870912 : 268435456;
        }
        int crossAxisSpacingDefault = defaults & 0x400;
        int dirty1Base;
        if (crossAxisSpacingDefault != 0) {
            dirty1Base = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1Base = changed1 | (restartComposer.changed(crossAxisSpacing) ? 4 : 2);
        } else {
            dirty1Base = changed1;
        }
        int dirty1 = (changed1 & 0x30) == 0 ? dirty1Base | (restartComposer.changedInstance(content) ? 32 : 16) : dirty1Base;
        boolean reverseLayoutValue = false;
        boolean userScrollEnabledValue = true;
        // The mask keeps bit 0 plus the low bit of each of the ten fields. The result equals
        // 306783378 only when every field has its low bit set and bit 0 is clear; the dirty1 test
        // does the same for crossAxisSpacing and content. Any changed field forces execution.
        if (restartComposer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            restartComposer.startDefaults();
            // Bit 0 of changed, which the restart lambda sets, together with valid defaults means
            // the resolved values passed in are reused as they are.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    // This resets flingBehavior's field to zero, because the value in use is the
                    // remembered default, not the argument that the mark was computed for.
                    dirty &= ~0x380000;
                }
                userScrollEnabledValue = userScrollEnabled;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (contentPaddingDefault != 0) {
                    // By default, content padding is zero dp on all sides, and both spacings are
                    // zero dp.
                    contentPadding2 = Paddings.uniform(Dp2.of(0.0F));
                }
                if (reverseLayoutDefault == 0) {
                    reverseLayoutValue = reverseLayout;
                }
                if ((defaults & 0x40) != 0) {
                    flingBehavior2 = FlingBehaviorDefaults.INSTANCE.rememberDefaultFlingBehavior(restartComposer, 6);
                    dirty &= ~0x380000;
                }
                if (userScrollEnabledDefault == 0) {
                    userScrollEnabledValue = userScrollEnabled;
                }
                mainAxisSpacing = mainAxisSpacingDefault != 0 ? Dp2.of(0.0F) : mainAxisSpacing;
                if (crossAxisSpacingDefault != 0) {
                    crossAxisSpacing = Dp2.of(0.0F);
                    reverseLayout = reverseLayoutValue;
                } else {
                    reverseLayout = reverseLayoutValue;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1904835166, dirty, dirty1,
                        "androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGrid (LazyStaggeredGrid.kt:62)");
            }
            // State's field stays at bits 1-3, because state is the first argument of each
            // remembered helper below.
            int stateDirty = dirty & 0xe;
            Function0<StaggeredGridItemProvider> measureResultProvider = MeasureResultProviderKt.rememberMeasureResultProvider(state, content, restartComposer, dirty1 & 0x70 | stateDirty);
            // The empty sentinel appears only on the first pass; after that, the stored coroutine
            // scope is reused across recompositions.
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, restartComposer);
                restartComposer.updateRememberedValue(remembered);
            }
            Scope coroutineScope = (Scope) remembered;
            GraphicsContext graphicsContext = restartComposer.consume(CompositionLocalsKt.getLocalGraphicsContext());
            // These shifts move each field to the slot of the same argument in
            // rememberStaggeredGridMeasurePolicy. For example, contentPadding at bits 13-15
            // shifted right by 6 lands at 0x380, bits 7-9, which is the third parameter's field.
            int dirtyShift6 = dirty >> 6;
            int dirtyShift12 = dirty >> 12;
            LazyStaggeredGridMeasureState measureState = LazyStaggeredGridMeasureKt.rememberStaggeredGridMeasurePolicy(state, measureResultProvider, contentPadding2, reverseLayout, orientation, mainAxisSpacing, crossAxisSpacing, coroutineScope, slots, graphicsContext, restartComposer,
                    dirtyShift6 & 0x1c00 | (dirtyShift6 & 0x380 | stateDirty) | dirty << 9 & 0xe000 | dirtyShift12 & 0x70000 | dirty1 << 18 & 0x380000
                    | dirty << 18 & 0xe000000);
            // ReverseLayout's field, bits 16-18, shifted right by 12 becomes 0x70, the slot of the
            // second parameter.
            PrefetchState prefetchState = LazyStaggeredGridPrefetchKt.rememberPrefetchState(state, reverseLayout, restartComposer, dirtyShift12 & 0x70 | stateDirty);
            Modifier beyondBoundsModifier;
            // Beyond-bounds handling is attached only when user scrolling is enabled. Each branch
            // opens its own replace group, so toggling userScrollEnabled swaps one group for the
            // other.
            if (userScrollEnabledValue) {
                restartComposer.startReplaceGroup(-1834596342);
                beyondBoundsModifier = BeyondBoundsModifierKt.beyondBounds(Modifier.Companion, OverscrollEffectKt.rememberBeyondBoundsState(state, restartComposer, stateDirty), state.getBeyondBoundsInfo(), reverseLayout, orientation);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-1834291488);
                restartComposer.endReplaceGroup();
                beyondBoundsModifier = Modifier.Companion;
            }
            // The remeasurement and await-layout modifiers go on the caller's modifier first, then
            // semantics, beyond-bounds and item animation, with scrollingContainer outermost. The
            // semantics flags move orientation to bits 10-12 and userScrollEnabled to 13-15, and
            // keep reverseLayout at 16-18.
            LazyLayoutKt.LazyLayout(measureResultProvider,
                    FlowExtensions.scrollingContainer(LazyLayoutSemanticsKt.lazyLayoutSemantics(modifier2.then(state.getRemeasurementModifier()).then(state.getAwaitLayoutModifier()), measureResultProvider, prefetchState, orientation, userScrollEnabledValue, reverseLayout, restartComposer,
                    dirty << 6 & 0x1c00 | dirty >> 9 & 0xe000 | dirty & 0x70000).then(beyondBoundsModifier).then(state.getItemAnimator().getModifier()), state, orientation, key, userScrollEnabledValue,
                    reverseLayout, flingBehavior2, state.getMutableInteractionSource(), null, 128, null), state.getPrefetchState(), measureState, restartComposer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the arguments stay as passed, and these are what the restart lambda
            // captures.
            restartComposer.skipToGroupEnd();
            userScrollEnabledValue = userScrollEnabled;
        }
        // A null result means there is no scope to restart, so no lambda is registered.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The lambda captures resolved values in effectively final locals, but passes the
            // original changed and defaults masks.
            Modifier finalModifier = modifier2;
            PaddingValues finalContentPadding = contentPadding2;
            boolean finalReverseLayout = reverseLayout;
            FlowOptions finalFlingBehavior = flingBehavior2;
            boolean finalUserScrollEnabled = userScrollEnabledValue;
            float finalMainAxisSpacing = mainAxisSpacing;
            float finalCrossAxisSpacing = crossAxisSpacing;
            scopeUpdateScope.updateScope((nextComposer, force) -> LazyStaggeredGrid$lambda$5(state, orientation, slots, finalModifier, finalContentPadding, finalReverseLayout, finalFlingBehavior, finalUserScrollEnabled, key, finalMainAxisSpacing, finalCrossAxisSpacing, content, changed, changed1, defaults,
                    nextComposer, force));
        }
    }
}
