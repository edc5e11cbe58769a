/*
 * Draws a full-size overlay with a left and a right tap target, each showing an arrow icon, in one
 * of two layouts, plus gradient divider lines while a guide is shown. NavLayoutComposable reads
 * showGuide and the nav panel setting from an ArticleListState. It wraps NavLayout in a box that
 * gets a tap handler only while the guide shows, then passes the flags and both callbacks down.
 * NavLayout builds a root box whose children are either two half-width areas or two edge strips,
 * chosen by isBottom. Each composable packs per-parameter change results into a dirty bitmask and
 * skips its body when nothing changed. On exit it registers a restart lambda that re-enters
 * through one of the three wrappers at the top of the class; taps go through small run* helpers.
 */
package unnamed;

import com.renvavel.feedme.R;

import java.util.List;

/**
 * Has only static members and keeps no fields; the only state carried between passes lives in the
 * Composer handed to each call.
 */
public final class NavLayoutComposableKt {
    /**
     * Target of NavLayoutComposable's restart lambda: it replays the captured arguments and the
     * flags from the first call, with bit 0 added, before passing them through updateChangedFlags.
     */
    public static Unit NavLayoutComposableDefault(ArticleListState state, Function0 onLeftClick, Function0 onRightClick, Function0 onGuideClick, int changed, Composer composer, int ignored) {
        NavLayoutComposable(state, onLeftClick, onRightClick, onGuideClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Target of Preview's restart lambda, replaying the first-call flags with bit 0 added.
     */
    public static Unit PreviewWithDefaults(int changed, Composer composer, int ignored) {
        Preview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Target of NavLayout's restart lambda, replaying the captured arguments and first-call flags
     * with bit 0 added.
     */
    public static Unit NavLayoutDefault(boolean showGuide, boolean isBottom, Function0 onLeftClick, Function0 onRightClick, int changed, Composer composer, int ignored) {
        NavLayout(showGuide, isBottom, onLeftClick, onRightClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Each parameter owns a 3-bit slot in the flag word: showGuide bits 1–3, isBottom 4–6,
     * onLeftClick 7–9, onRightClick 10–12. Bit 0 is read separately through dirty & 1.
     */
    @Composable
    public static final void NavLayout(boolean showGuide, boolean isBottom, Function0<Unit> onLeftClick, Function0<Unit> onRightClick, Composer parentComposer, int changed) {
        // dirty starts from the caller's flags; the checks below only fill slots the caller left
        // at zero.
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-1662824238);
        // Record which parameters changed since the last composition.
        if ((changed & 6) == 0) {
            // A zero slot means the caller gave no verdict, so the composer compares the value
            // itself and writes 4 for changed or 2 for unchanged. A nonzero slot is kept as the
            // caller's verdict.
            dirty = (composer.changed(showGuide) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            // Same rule for isBottom: 32 means changed, 16 unchanged.
            dirty |= composer.changed(isBottom) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Callbacks are compared with changedInstance, so a new lambda object counts as
            // changed even if it does the same thing.
            dirty |= composer.changedInstance(onLeftClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onRightClick) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and bits 1, 4, 7 and 10, and 1170 is those four bits without bit 0.
        // The first argument is false only when all four slots read unchanged and bit 0 is clear.
        // For example, a changed showGuide gives 4|16|128|1024 = 1172, which masks to 1168, so the
        // body runs.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace markers come in pairs; traceEventEnd at the end of the body runs under the
                // same check.
                ComposerKt.traceEventStart(-1662824238, dirty, -1, "com.renvavel.feedme.ui.article.NavLayout (NavLayoutComposable.kt:56)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The root box's background is one of two fixed colours, picked by showGuide.
            Modifier rootModifier = SizeKt.f(acx.u(BackgroundKt.background(modifierCompanion, showGuide ? ColorKt.Color(2852126720L) : ColorKt.Color(0), null, 2, null)), 0.0F, 1, null);
            Alignment.Companion alignment = Alignment.Companion;
            // Children that do not call align themselves are placed at the top start of the root
            // box.
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materialize(composer, rootModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rootFactory = uiNode.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode opens the node, and endNode closes it after its children. While
            // the composer is inserting, the factory builds a new node; on later passes the
            // existing node is reused. Every box in this file follows the same sequence.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rootFactory);
            } else {
                composer.useNode();
            }
            Composer rootUpdater = Updater.d(composer);
            // Updater.set writes a value into the node only when it differs from the value the
            // node last received, so a reused node is updated in place.
            Updater.set(rootUpdater, rootPolicy, uiNode.getSetMeasurePolicy());
            Updater.set(rootUpdater, localMap, uiNode.getSetResolvedCompositionLocals());
            Updater.set(rootUpdater, hashCode, uiNode.getSetCompositeKeyHash());
            Updater.k(rootUpdater, uiNode.a());
            Updater.set(rootUpdater, rootMaterialized, uiNode.getSetModifier());
            // The align calls below come from BoxScope, so the children are placed within the root
            // box.
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Transparent-white-transparent stops for the guide lines.
            List list = CollectionsKt.listOf(new Color[]{Color.n(ColorKt.Color(16777215)), Color.n(ColorKt.Color(4294967295L)), Color.n(ColorKt.Color(16777215))});
            // Each layout sits in its own replace group with a distinct key. When isBottom flips,
            // the remembered lambdas of one layout are then never read as those of the other.
            if (isBottom) {
                // Tap areas split the screen into a left and a right half.
                composer.startReplaceGroup(-13092618);
                Modifier leftModifier = boxScope.align(SizeKt.e(modifierCompanion, 0.5F), alignment.g());
                // This is 1 only when the onLeftClick slot holds 256, the changed mark. 128 gives
                // 0, and so does 0x180, which masks to 384.
                int leftChanged = (dirty & 0x380) == 256 ? 1 : 0;
                // rememberedValue returns the next cached slot in order, so the left lambda must
                // be read before the right one on every pass.
                Object leftClick = composer.rememberedValue();
                // A new lambda is stored on first composition, when Empty comes back, or when
                // onLeftClick changed. Otherwise the cached instance is reused, so the click
                // modifier keeps the same argument.
                if (leftChanged != 0 || leftClick == Composer.Companion.getEmpty()) {
                    leftClick = (Function0<Unit>) () -> runLeftActionWide(onLeftClick);
                    composer.updateRememberedValue(leftClick);
                }
                Modifier leftClickable = ModifierKt.noRippleClickable(leftModifier, (Function0) leftClick);
                MeasurePolicy leftPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                int hashCode1 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap leftLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier leftMaterialized = ComposedModifierKt.materialize(composer, leftClickable);
                Function0<ComposeUiNode> leftFactory = uiNode.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(leftFactory);
                } else {
                    composer.useNode();
                }
                Composer leftUpdater = Updater.d(composer);
                Updater.set(leftUpdater, leftPolicy, uiNode.getSetMeasurePolicy());
                Updater.set(leftUpdater, leftLocalMap, uiNode.getSetResolvedCompositionLocals());
                Updater.set(leftUpdater, hashCode1, uiNode.getSetCompositeKeyHash());
                Updater.k(leftUpdater, uiNode.a());
                Updater.set(leftUpdater, leftMaterialized, uiNode.getSetModifier());
                Painter leftPainter = PainterResources_androidKt.painterResource(R.drawable.ic_keyboard_arrow_left_black_24dp, composer, 0);
                Modifier imageModifier = SizeKt.f(modifierCompanion, 0.0F, 1, null);
                ColorFilter.Companion colorFilterCompanion = ColorFilter.Companion;
                Color.Companion colorCompanion = Color.Companion;
                // The arrow's tint switches with showGuide; the right arrow uses the same choice.
                ColorFilter leftTint = ((ColorFilter.Companion) null).d(colorFilterCompanion, showGuide ? colorCompanion.w() : colorCompanion.s(), 0, 2, null);
                int painterStable = Painter.$stable;
                // 0x1b0 is 0x30|0x180, which fills the second and third argument slots (the fixed
                // description and the modifier) so Image takes them as given. painterStable fills
                // in the painter's slot.
                ImageKt.Image(leftPainter, "Close", imageModifier, null, null, 0.0F, leftTint, composer, painterStable | 0x1b0, 56);
                // Closes the left box; the right box that follows becomes its sibling under the
                // root.
                composer.endNode();
                Modifier rightModifier = boxScope.align(SizeKt.e(modifierCompanion, 0.5F), alignment.e());
                // The same test on the onRightClick slot: under the 0x1c00 mask, 2048 marks a
                // change.
                int rightChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object rightClick = composer.rememberedValue();
                if (rightChanged != 0 || rightClick == Composer.Companion.getEmpty()) {
                    rightClick = (Function0<Unit>) () -> runRightActionWide(onRightClick);
                    composer.updateRememberedValue(rightClick);
                }
                Modifier rightClickable = ModifierKt.noRippleClickable(rightModifier, (Function0) rightClick);
                MeasurePolicy rightPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                int hashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap rightLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rightMaterialized = ComposedModifierKt.materialize(composer, rightClickable);
                Function0<ComposeUiNode> rightFactory = uiNode.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rightFactory);
                } else {
                    composer.useNode();
                }
                Composer rightUpdater = Updater.d(composer);
                Updater.set(rightUpdater, rightPolicy, uiNode.getSetMeasurePolicy());
                Updater.set(rightUpdater, rightLocalMap, uiNode.getSetResolvedCompositionLocals());
                Updater.set(rightUpdater, hashCode2, uiNode.getSetCompositeKeyHash());
                Updater.k(rightUpdater, uiNode.a());
                Updater.set(rightUpdater, rightMaterialized, uiNode.getSetModifier());
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_keyboard_arrow_right_black_24dp, composer, 0), "Close", SizeKt.f(modifierCompanion, 0.0F, 1, null), null, null, 0.0F, ((ColorFilter.Companion) null).d(colorFilterCompanion, showGuide ? colorCompanion.w() : colorCompanion.s(), 0, 2, null), composer, painterStable | 0x1b0, 56);
                composer.endNode();
                // Dividers are drawn only with the guide. The empty replace group in the else
                // branch keeps a group at this position either way.
                if (showGuide) {
                    composer.startReplaceGroup(-11902249);
                    Modifier dividerModifier = PaddingKt.padding(SizeKt.c(SizeKt.B(boxScope.align(modifierCompanion, alignment.c()), Dp.g(2.0F)), 0.5F), 0.0F, Dp.g(48.0F), 0.0F, Dp.g(96.0F), 5, null);
                    Brush.Companion brushCompanion = Brush.Companion;
                    // Each divider is an empty Box whose only content is its gradient background,
                    // built from the shared colour list.
                    BoxKt.Box(BackgroundKt.background(dividerModifier, Brush.Companion.t(brushCompanion, list, 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null), composer, 0);
                    BoxKt.Box(BackgroundKt.background(SizeKt.i(SizeKt.h(boxScope.align(modifierCompanion, alignment.i()), 0.0F, 1, null), Dp.g(2.0F)), Brush.Companion.d(brushCompanion, list, 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-11207446);
                    composer.endReplaceGroup();
                }
                // Closes the isBottom group. Every start call must meet its matching end call, or
                // later groups and remembered slots go out of step.
                composer.endReplaceGroup();
            } else {
                // Tap areas are 64dp strips along the left and right edges.
                composer.startReplaceGroup(-11120119);
                // The strip is padded by 96 at the top and bottom, so taps in those bands fall
                // outside it.
                Modifier leftModifier = PaddingKt.padding(SizeKt.d(SizeKt.B(boxScope.align(modifierCompanion, alignment.o()), Dp.g(64.0F)), 0.0F, 1, null), 0.0F, Dp.g(96.0F), 0.0F, Dp.g(96.0F), 5, null);
                int leftChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object leftClick = composer.rememberedValue();
                if (leftChanged != 0 || leftClick == Composer.Companion.getEmpty()) {
                    // This layout routes the tap through runLeftAction instead of
                    // runLeftActionWide; both only invoke the callback. The cache test is the same
                    // as in the other layout.
                    leftClick = (Function0<Unit>) () -> runLeftAction(onLeftClick);
                    composer.updateRememberedValue(leftClick);
                }
                Modifier leftClickable = ModifierKt.noRippleClickable(leftModifier, (Function0) leftClick);
                MeasurePolicy leftPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                int hashCode1 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap leftLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier leftMaterialized = ComposedModifierKt.materialize(composer, leftClickable);
                Function0<ComposeUiNode> leftFactory = uiNode.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(leftFactory);
                } else {
                    composer.useNode();
                }
                Composer leftUpdater = Updater.d(composer);
                Updater.set(leftUpdater, leftPolicy, uiNode.getSetMeasurePolicy());
                Updater.set(leftUpdater, leftLocalMap, uiNode.getSetResolvedCompositionLocals());
                Updater.set(leftUpdater, hashCode1, uiNode.getSetCompositeKeyHash());
                Updater.k(leftUpdater, uiNode.a());
                Updater.set(leftUpdater, leftMaterialized, uiNode.getSetModifier());
                Painter leftPainter = PainterResources_androidKt.painterResource(R.drawable.ic_keyboard_arrow_left_black_24dp, composer, 0);
                Modifier imageModifier = SizeKt.f(modifierCompanion, 0.0F, 1, null);
                ColorFilter.Companion colorFilterCompanion = ColorFilter.Companion;
                Color.Companion colorCompanion = Color.Companion;
                int painterStable;
                // painterStable is assigned inside this argument list and reused by the right
                // arrow below, so this call must run first.
                ImageKt.Image(leftPainter, "Close", imageModifier, null, null, 0.0F, ((ColorFilter.Companion) null).d(colorFilterCompanion, showGuide ? colorCompanion.w() : colorCompanion.s(), 0, 2, null), composer, (painterStable = Painter.$stable) | 0x1b0, 56);
                composer.endNode();
                // Mirrors the left strip with a different alignment and the same width and
                // padding.
                Modifier rightModifier = PaddingKt.padding(SizeKt.d(SizeKt.B(boxScope.align(modifierCompanion, alignment.k()), Dp.g(64.0F)), 0.0F, 1, null), 0.0F, Dp.g(96.0F), 0.0F, Dp.g(96.0F), 5, null);
                int rightChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object rightClick = composer.rememberedValue();
                if (rightChanged != 0 || rightClick == Composer.Companion.getEmpty()) {
                    rightClick = (Function0<Unit>) () -> runRightAction(onRightClick);
                    composer.updateRememberedValue(rightClick);
                }
                Modifier rightClickable = ModifierKt.noRippleClickable(rightModifier, (Function0) rightClick);
                MeasurePolicy rightPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                int hashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap rightLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rightMaterialized = ComposedModifierKt.materialize(composer, rightClickable);
                Function0<ComposeUiNode> rightFactory = uiNode.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rightFactory);
                } else {
                    composer.useNode();
                }
                Composer rightUpdater = Updater.d(composer);
                Updater.set(rightUpdater, rightPolicy, uiNode.getSetMeasurePolicy());
                Updater.set(rightUpdater, rightLocalMap, uiNode.getSetResolvedCompositionLocals());
                Updater.set(rightUpdater, hashCode2, uiNode.getSetCompositeKeyHash());
                Updater.k(rightUpdater, uiNode.a());
                Updater.set(rightUpdater, rightMaterialized, uiNode.getSetModifier());
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_keyboard_arrow_right_black_24dp, composer, 0), "Close", SizeKt.f(modifierCompanion, 0.0F, 1, null), null, null, 0.0F, ((ColorFilter.Companion) null).d(colorFilterCompanion, showGuide ? colorCompanion.w() : colorCompanion.s(), 0, 2, null), composer, painterStable | 0x1b0, 56);
                composer.endNode();
                if (showGuide) {
                    composer.startReplaceGroup(-9764458);
                    // The left guide line uses the strip's alignment and its 96 top and bottom
                    // padding. It is then offset by 64, the strip's width, so it is moved exactly
                    // one strip width from the strip's position.
                    Modifier dividerModifier = OffsetKt.offset(PaddingKt.padding(SizeKt.d(SizeKt.B(boxScope.align(modifierCompanion, alignment.o()), Dp.g(2.0F)), 0.0F, 1, null), 0.0F, Dp.g(96.0F), 0.0F, Dp.g(96.0F), 5, null), Dp.g(64.0F), 0.0F, 2, null);
                    Brush.Companion brushCompanion = Brush.Companion;
                    BoxKt.Box(BackgroundKt.background(dividerModifier, Brush.Companion.t(brushCompanion, list, 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null), composer, 0);
                    // The right guide line mirrors the left one with an offset of -64.
                    BoxKt.Box(BackgroundKt.background(OffsetKt.offset(PaddingKt.padding(SizeKt.d(SizeKt.B(boxScope.align(modifierCompanion, alignment.k()), Dp.g(2.0F)), 0.0F, 1, null), 0.0F, Dp.g(96.0F), 0.0F, Dp.g(96.0F), 5, null), Dp.g(-64.0F), 0.0F, 2, null), Brush.Companion.t(brushCompanion, list, 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-8914934);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // Closes the root box that was opened before the isBottom branch.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Keeps the nodes emitted last time; the restart scope below is still registered, so
            // later changes can rerun the body.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise the lambda
        // re-enters with the original arguments and the original changed value, so each restart
        // recomputes the comparisons.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextFlags) -> NavLayoutDefault(showGuide, isBottom, onLeftClick, onRightClick, changed, nextComposer, nextFlags));
        }
    }

    /**
     * Each tap helper invokes its callback once and returns Unit to satisfy Function0<Unit>. This
     * Wide pair backs the half-width areas.
     */
    public static final Unit runLeftActionWide(Function0 action) {
        action.invoke();
        return Unit.INSTANCE;
    }

    public static final Unit runRightActionWide(Function0 action) {
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * This plain pair backs the edge strips of the side layout.
     */
    public static final Unit runLeftAction(Function0 action) {
        action.invoke();
        return Unit.INSTANCE;
    }

    public static final Unit runRightAction(Function0 action) {
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Slots here are state bits 1–3, onLeftClick 4–6, onRightClick 7–9 and onGuideClick 10–12.
     * state is compared by instance, so passing the same object again counts as unchanged at this
     * level.
     */
    @Composable
    public static final void NavLayoutComposable(ArticleListState state, Function0<Unit> onLeftClick, Function0<Unit> onRightClick, Function0<Unit> onGuideClick, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(-1417306500);

        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onLeftClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onRightClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onGuideClick) ? 2048 : 1024;
        }

        int trueFlag = 1;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1417306500, dirty, -1, "com.renvavel.feedme.ui.article.NavLayoutComposable (NavLayoutComposable.kt:34)");
            }
            boolean showGuide = state.getShowGuide();
            // isBottom is true only for the exact string BOTTOM. Any other value gives the
            // edge-strip layout, including null, which areEqual compares without throwing.
            boolean isBottom = Intrinsics.areEqual(state.getNavPanel(), "BOTTOM");
            // Both branches build one box and call NavLayout; only the guide branch gives the box
            // a tap handler. Distinct group keys keep the remembered guide lambda out of the other
            // branch when showGuide flips.
            if (showGuide) {
                composer.startReplaceGroup(845828477);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // This is 1 only when the onGuideClick slot holds 2048, the changed mark.
                int guideChanged = (dirty & 0x1c00) != 2048 ? 0 : trueFlag;
                Object guideClick = composer.rememberedValue();
                if (guideChanged != 0 || guideClick == Composer.Companion.getEmpty()) {
                    // The outer box's tap runs onGuideClick through runBottomAction.
                    guideClick = (Function0<Unit>) () -> runBottomAction(onGuideClick);
                    composer.updateRememberedValue(guideClick);
                }
                Modifier guideModifier = ModifierKt.noRippleClickable(modifierCompanion, (Function0) guideClick);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materialize(composer, guideModifier);
                ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                Function0<ComposeUiNode> factory = uiNode.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Composer updater = Updater.d(composer);
                Updater.set(updater, boxPolicy, uiNode.getSetMeasurePolicy());
                Updater.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
                Updater.set(updater, hashCode, uiNode.getSetCompositeKeyHash());
                Updater.k(updater, uiNode.a());
                Updater.set(updater, materialized, uiNode.getSetModifier());
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // Shifting by 3 moves onLeftClick's slot (bits 4–6) to bits 7–9 and onRightClick's
                // (bits 7–9) to bits 10–12, which are NavLayout's slots for them. For example, a
                // changed onLeftClick, 32 here, becomes 256, which NavLayout's 0x380 test reads as
                // changed.
                int shifted = dirty << 3;
                // 6 fills the showGuide slot so NavLayout takes the literal true as given. The
                // isBottom slot is masked to 0, so NavLayout compares isBottom itself.
                NavLayout(true, isBottom, onLeftClick, onRightClick, composer, shifted & 0x380 | 6 | shifted & 0x1c00);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(845999566);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materialize(composer, modifierCompanion);
                ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                Function0<ComposeUiNode> factory = uiNode.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Composer updater = Updater.d(composer);
                Updater.set(updater, boxPolicy, uiNode.getSetMeasurePolicy());
                Updater.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
                Updater.set(updater, hashCode, uiNode.getSetCompositeKeyHash());
                Updater.k(updater, uiNode.a());
                Updater.set(updater, materialized, uiNode.getSetModifier());
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                int shifted = dirty << 3;
                // Same flag translation as the guide branch, with false for showGuide and a box
                // without a tap handler.
                NavLayout(false, isBottom, onLeftClick, onRightClick, composer, shifted & 0x380 | 6 | shifted & 0x1c00);
                composer.endNode();
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Passes the original changed value rather than dirty, so a restarted call repeats the
            // comparisons for slots the caller left at zero.
            scope.updateScope((nextComposer, nextFlags) -> NavLayoutComposableDefault(state, onLeftClick, onRightClick, onGuideClick, changed, nextComposer, nextFlags));
        }
    }

    /**
     * Used only by the guide box's remembered lambda; it invokes onGuideClick once.
     */
    public static final Unit runBottomAction(Function0 action) {
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Takes no parameters, so only the flag word decides the first shouldExecute argument, which
     * is true whenever changed is nonzero. It shows a Toolbar filled with the shared preview
     * content.
     */
    @Preview
    @Composable
    public static final void Preview(Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(-1528495347);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1528495347, changed, -1, "com.renvavel.feedme.ui.article.Preview (NavLayoutComposable.kt:177)");
            }
            // 3072 is 0xc00, which fills the fourth argument's slot, the one holding the preview
            // content, so Toolbar takes that argument as given.
            ToolbarKt.Toolbar(null, null, null, ComposableSingletons$NavLayoutComposableKt.INSTANCE.getPreviewContent(), composer, 3072, 7);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // A restart re-enters through PreviewWithDefaults with the first-call flags.
            scope.updateScope((nextComposer, nextFlags) -> PreviewWithDefaults(changed, nextComposer, nextFlags));
        }
    }
}
