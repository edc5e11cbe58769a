/*
 * Renders a settings panel with four rows, for highlighter, playlist, view filter and tag; each
 * row pairs a label with a switch. CustomNavItemView opens a restart group and works out which
 * arguments changed. It then hands customNavItemContent to TextKt.TextButton as the content
 * lambda, with a title string and onDismiss. The content reads each flag from NavItemState and
 * wraps onAction in a remembered switch callback. A toggle reaches one of four small helpers,
 * which wraps the new boolean in a CustomNavItemAction subtype and sends it to onAction; the state
 * is never written here. Preview shows the same view inside the app theme, with a fixed state and
 * no-op callbacks.
 */
package com.renvavel.feedme.ui.preference.settings.ui;

import com.renvavel.feedme.R;

import kotlin.jvm.functions.Function3;

import unnamed.ComposableLambdaKt;
import unnamed.Callback;
import unnamed.join.FmThemeKt;
import unnamed.ColumnScope;
import unnamed.Composable;
import unnamed.Modifier;
import unnamed.LayoutModifierKt;
import unnamed.RecomposeScopeKt;
import unnamed.Composer;
import unnamed.BoxKt;
import unnamed.ComposablesKt;
import unnamed.StringResources;
import unnamed.ColumnKt;
import unnamed.ComposerKt;
import unnamed.SwitchKt;
import unnamed.ScopeUpdateScope;
import unnamed.DividerKt;
import unnamed.TextKt;
import unnamed.FontWeight;
import unnamed.ColumnScopeInstance;
import unnamed.Alignment2;
import kotlin.jvm.functions.Function2;
import unnamed.NavItemState;
import unnamed.Arrangement;
import kotlin.Unit;
import unnamed.ComposeUiNode;
import unnamed.PaddingKt2;
import unnamed.PreviewAnnotation;
import unnamed.MeasurePolicy;
import unnamed.ComposerUpdate;
import unnamed.join.FmTextKt;
import unnamed.TextSize;
import unnamed.Dp2;
import unnamed.Density;
import unnamed.SizeKt;
import kotlin.jvm.functions.Function0;

/**
 * Nav item 自定義 UI：
 * - 以開關切換 highlighter、play、view filter、tag 四個項目
 *
 * State 透過 [NavItemState] 傳入，事件透過 [onAction] callback 發出。
 */
public final class CustomNavItemSettings {

    /**
     * Content lambda body for CustomNavItemView, called with the column scope and composer
     * supplied by TextButton; state and onAction are captured from the enclosing call, so every
     * row reads the same state snapshot and sends to the same callback.
     */
    public static Unit customNavItemContent(NavItemState state, Callback onAction, ColumnScope columnScope, Composer $composer3, int $changed2) {
        // 0x11 keeps bits 1 and 16; when they equal exactly 16 (e.g. $changed2 = 16), the first
        // argument is false and the composer may skip the whole body through skipToGroupEnd,
        // otherwise all four rows are emitted again.
        if ($composer3.shouldExecute(($changed2 & 0x11) != 16, $changed2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing is started only while a trace is running and is always paired with
                // traceEventEnd below, so both checks must stay in step.
                ComposerKt.traceEventStart(301133056, $changed2, -1,
                        "com.renvavel.feedme.ui.preference.settings.ui.CustomNavItemView.<anonymous> (CustomNavItemView.kt:44)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // A 16 dp divider frames the top of the list; a matching one is emitted after the last
            // row.
            DividerKt.HorizontalDivider(PaddingKt2.height(companion, Dp2.of(16.0F)), $composer3, 6);
            // Each row fills the width and gets 24 dp of padding; the trailing arguments (2, null)
            // leave the second padding value at its default.
            Modifier modifier = SizeKt.padding$default(PaddingKt2.fillMaxWidth$default(companion, 0.0F, 1, null), Dp2.of(24.0F), 0.0F, 2, null);
            Alignment2.Companion alignment = Alignment2.Companion;
            Alignment2.Vertical centerVertically = alignment.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            // Row layout: children start at the left and are centred vertically, so the label and
            // the switch line up on one axis.
            MeasurePolicy rowMeasurePolicy = BoxKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, $composer3, 48);
            // The composite key hash is a long; Long.hashCode folds it to the int that
            // setCompositeKeyHash expects.
            int currentCompoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer3, 0));
            Density localMap = $composer3.getCurrentCompositionLocalMap();
            Modifier materializedModifier = LayoutModifierKt.materializeModifier($composer3, modifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = uiNode.getConstructor();
            // A node can only be built with an applier; without one invalidApplier is called
            // before any node work begins.
            if ($composer3.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the row node; it must be closed by the endNode after the switch, or the next
            // row would nest inside this one.
            $composer3.startReusableNode();
            // On the first composition the row node is built from the factory; on later passes the
            // existing node is reused.
            if ($composer3.getInserting()) {
                $composer3.createNode(factory);
            } else {
                $composer3.useNode();
            }
            // Node properties are applied in a fixed order: measure policy, composition locals and
            // key hash, then the init block, and the modifier last.
            Composer updater = ComposerUpdate.of($composer3);
            ComposerUpdate.set(updater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
            ComposerUpdate.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            ComposerUpdate.set(updater, currentCompoundKeyHash, uiNode.getSetCompositeKeyHash());
            ComposerUpdate.init(updater, uiNode.getInitBlock());
            ComposerUpdate.set(updater, materializedModifier, uiNode.getSetModifier());
            ColumnScopeInstance scopeInstance = ColumnScopeInstance.INSTANCE;
            // The label gets weight 1 and the switch gets no weight, so only the label takes a
            // share of the leftover row space.
            Modifier weightModifier = ColumnKt.weight$default(scopeInstance, companion, 1.0F, false, 2, null);
            String stringResource2 = StringResources.stringResource(R.string.highlighter, $composer3, 0);
            TextSize medium = TextSize.MEDIUM;
            FmTextKt.FmText(stringResource2, weightModifier, medium, null, null, 0L, 0, false, null, null, null, 0.0F, $composer3, 384, 0, 4088);
            boolean showHighlighter = state.getShowHighlighter();
            // The callback is rebuilt only when onAction changed or the slot is still empty;
            // otherwise the remembered one is reused, so the Switch gets the same lambda instance
            // across recompositions.
            boolean invalid$iv = $composer3.changed(onAction);
            Object it$iv = $composer3.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                it$iv = (Callback<Boolean, Unit>) checked -> CustomNavItemView$lambda$5$lambda$2$lambda$1(onAction, (boolean) checked);
                $composer3.updateRememberedValue(it$iv);
            }
            // The switch shows the current flag and sends the toggled value through the remembered
            // callback, which emits ShowHighlighter.
            SwitchKt.Switch(showHighlighter, (Callback) it$iv, companion, null, false, null, null, $composer3, 384, 120);
            // Closes the highlighter row; the three blocks that follow repeat the same layout
            // steps for the other items.
            $composer3.endNode();
            // Playlist row: same layout as the first row, but labelled with R.string.item_play and
            // bound to getShowPlaylist and ShowPlaylist.
            Modifier modifier2 = SizeKt.padding$default(PaddingKt2.fillMaxWidth$default(companion, 0.0F, 1, null), Dp2.of(24.0F), 0.0F, 2, null);
            Alignment2.Vertical centerVertically2 = alignment.getCenterVertically();
            MeasurePolicy rowMeasurePolicy2 = BoxKt.rowMeasurePolicy(arrangement.getStart(), centerVertically2, $composer3, 48);
            int currentCompoundKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer3, 0));
            Density localMap2 = $composer3.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = LayoutModifierKt.materializeModifier($composer3, modifier2);
            Function0<ComposeUiNode> factory2 = uiNode.getConstructor();
            if ($composer3.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer3.startReusableNode();
            if ($composer3.getInserting()) {
                $composer3.createNode(factory2);
            } else {
                $composer3.useNode();
            }
            Composer updater2 = ComposerUpdate.of($composer3);
            ComposerUpdate.set(updater2, rowMeasurePolicy2, uiNode.getSetMeasurePolicy());
            ComposerUpdate.set(updater2, localMap2, uiNode.getSetResolvedCompositionLocals());
            ComposerUpdate.set(updater2, currentCompoundKeyHash2, uiNode.getSetCompositeKeyHash());
            ComposerUpdate.init(updater2, uiNode.getInitBlock());
            ComposerUpdate.set(updater2, materializedModifier2, uiNode.getSetModifier());
            Modifier weightModifier2 = ColumnKt.weight$default(scopeInstance, companion, 1.0F, false, 2, null);
            FmTextKt.FmText(StringResources.stringResource(R.string.item_play, $composer3, 0), weightModifier2, medium, null, null, 0L, 0, false, null, null, null, 0.0F, $composer3, 384,
                    0, 4088);
            boolean showPlaylist = state.getShowPlaylist();
            boolean invalid$iv2 = $composer3.changed(onAction);
            Object it$iv2 = $composer3.rememberedValue();
            if (invalid$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
                it$iv2 = (Callback<Boolean, Unit>) checked -> CustomNavItemView$lambda$5$lambda$4$lambda$3(onAction, (boolean) checked);
                $composer3.updateRememberedValue(it$iv2);
            }
            SwitchKt.Switch(showPlaylist, (Callback) it$iv2, companion, null, false, null, null, $composer3, 384, 120);
            $composer3.endNode();
            // View filter row: bound to getShowViewFilter and emits ShowViewFilter through its own
            // remembered callback slot.
            Modifier modifier3 = SizeKt.padding$default(PaddingKt2.fillMaxWidth$default(companion, 0.0F, 1, null), Dp2.of(24.0F), 0.0F, 2, null);
            Alignment2.Vertical centerVertically3 = alignment.getCenterVertically();
            MeasurePolicy rowMeasurePolicy3 = BoxKt.rowMeasurePolicy(arrangement.getStart(), centerVertically3, $composer3, 48);
            int currentCompoundKeyHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer3, 0));
            Density localMap3 = $composer3.getCurrentCompositionLocalMap();
            Modifier materializedModifier3 = LayoutModifierKt.materializeModifier($composer3, modifier3);
            Function0<ComposeUiNode> factory3 = uiNode.getConstructor();
            if ($composer3.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer3.startReusableNode();
            if ($composer3.getInserting()) {
                $composer3.createNode(factory3);
            } else {
                $composer3.useNode();
            }
            Composer updater3 = ComposerUpdate.of($composer3);
            ComposerUpdate.set(updater3, rowMeasurePolicy3, uiNode.getSetMeasurePolicy());
            ComposerUpdate.set(updater3, localMap3, uiNode.getSetResolvedCompositionLocals());
            ComposerUpdate.set(updater3, currentCompoundKeyHash3, uiNode.getSetCompositeKeyHash());
            ComposerUpdate.init(updater3, uiNode.getInitBlock());
            ComposerUpdate.set(updater3, materializedModifier3, uiNode.getSetModifier());
            Modifier weightModifier3 = ColumnKt.weight$default(scopeInstance, companion, 1.0F, false, 2, null);
            FmTextKt.FmText(StringResources.stringResource(R.string.item_view_filter, $composer3, 0), weightModifier3, medium, null, null, 0L, 0, false, null, null, null, 0.0F,
                    $composer3, 384, 0, 4088);
            boolean showViewFilter = state.getShowViewFilter();
            boolean invalid$iv3 = $composer3.changed(onAction);
            Object it$iv3 = $composer3.rememberedValue();
            if (invalid$iv3 || it$iv3 == Composer.Companion.getEmpty()) {
                it$iv3 = (Callback<Boolean, Unit>) checked -> CustomNavItemView$lambda$5$lambda$7$lambda$6(onAction, (boolean) checked);
                $composer3.updateRememberedValue(it$iv3);
            }
            SwitchKt.Switch(showViewFilter, (Callback) it$iv3, companion, null, false, null, null, $composer3, 384, 120);
            $composer3.endNode();
            // Tag row, the last one: bound to getShowTag and emits ShowTag.
            Modifier modifier4 = SizeKt.padding$default(PaddingKt2.fillMaxWidth$default(companion, 0.0F, 1, null), Dp2.of(24.0F), 0.0F, 2, null);
            Alignment2.Vertical centerVertically4 = alignment.getCenterVertically();
            MeasurePolicy rowMeasurePolicy4 = BoxKt.rowMeasurePolicy(arrangement.getStart(), centerVertically4, $composer3, 48);
            int currentCompoundKeyHash4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer3, 0));
            Density localMap4 = $composer3.getCurrentCompositionLocalMap();
            Modifier materializedModifier4 = LayoutModifierKt.materializeModifier($composer3, modifier4);
            Function0<ComposeUiNode> factory4 = uiNode.getConstructor();
            if ($composer3.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer3.startReusableNode();
            if ($composer3.getInserting()) {
                $composer3.createNode(factory4);
            } else {
                $composer3.useNode();
            }
            Composer updater4 = ComposerUpdate.of($composer3);
            ComposerUpdate.set(updater4, rowMeasurePolicy4, uiNode.getSetMeasurePolicy());
            ComposerUpdate.set(updater4, localMap4, uiNode.getSetResolvedCompositionLocals());
            ComposerUpdate.set(updater4, currentCompoundKeyHash4, uiNode.getSetCompositeKeyHash());
            ComposerUpdate.init(updater4, uiNode.getInitBlock());
            ComposerUpdate.set(updater4, materializedModifier4, uiNode.getSetModifier());
            Modifier weightModifier4 = ColumnKt.weight$default(scopeInstance, companion, 1.0F, false, 2, null);
            FmTextKt.FmText(StringResources.stringResource(R.string.item_tag, $composer3, 0), weightModifier4, medium, null, null, 0L, 0, false, null, null, null, 0.0F, $composer3, 384,
                    0, 4088);
            boolean showTag = state.getShowTag();
            boolean invalid$iv4 = $composer3.changed(onAction);
            Object it$iv4 = $composer3.rememberedValue();
            if (invalid$iv4 || it$iv4 == Composer.Companion.getEmpty()) {
                it$iv4 = (Callback<Boolean, Unit>) checked -> CustomNavItemView$lambda$5$lambda$13$lambda$12(onAction, (boolean) checked);
                $composer3.updateRememberedValue(it$iv4);
            }
            SwitchKt.Switch(showTag, (Callback) it$iv4, companion, null, false, null, null, $composer3, 384, 120);
            $composer3.endNode();
            // Closing divider, 16 dp high, matching the one above the first row.
            DividerKt.HorizontalDivider(PaddingKt2.height(companion, Dp2.of(16.0F)), $composer3, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped pass: existing content is kept unchanged and no callbacks are rebuilt.
            $composer3.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for Preview: forces bit 1 on with $changed | 1 and composes Preview again with
     * the flags adjusted by updateChangedFlags.
     */
    public static Unit previewRecompose(int $changed, Composer composer, int force) {
        Preview(composer, RecomposeScopeKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Themed preview body: builds no-op callbacks and composes CustomNavItemView with the fixed
     * sample state.
     */
    public static Unit previewContent(NavItemState fakeState, Composer $composer3, int $changed2) {
        // Runs the body unless the low two bits equal exactly 2; e.g. $changed2 = 2 allows a skip,
        // while 0 or 3 always runs.
        if ($composer3.shouldExecute(($changed2 & 3) != 2, $changed2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-531631391, $changed2, -1,
                        "com.renvavel.feedme.ui.preference.settings.ui.Preview.<anonymous> (CustomNavItemView.kt:130)");
            }
            // Remembered with no key, so the no-op dismiss lambda is created once, on the first
            // pass, and reused afterwards.
            Object it$iv = $composer3.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (it$iv == composerCompanion.getEmpty()) {
                it$iv = (Function0<Unit>) () -> onDismissNoop();
                $composer3.updateRememberedValue(it$iv);
            }
            Function0 onDismiss = (Function0) it$iv;
            // Second slot, read in the same order each pass, for the no-op action callback.
            Object it$iv2 = $composer3.rememberedValue();
            if (it$iv2 == composerCompanion.getEmpty()) {
                it$iv2 = (Callback<CustomNavItemAction, Unit>) action -> onActionNoop(action);
                $composer3.updateRememberedValue(it$iv2);
            }
            // Passes the changed mask 432 (0x1B0) for the three arguments.
            CustomNavItemView(fakeState, onDismiss, (Callback) it$iv2, $composer3, 432);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer3.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for CustomNavItemView: recomposes with the original arguments, bit 1 forced on
     * through $changed | 1.
     */
    public static Unit customNavItemViewRecompose(NavItemState state, Function0 onDismiss, Callback onAction, int $changed, Composer composer, int force) {
        CustomNavItemView(state, onDismiss, onAction, composer, RecomposeScopeKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Top-level composable: takes the nav item flags, a dismiss callback and an action sink, and
     * must be called from composition with a live Composer.
     */
    @Composable
    public static final void CustomNavItemView(final NavItemState state, final Function0<Unit> onDismiss, final Callback<? super CustomNavItemAction, Unit> onAction, Composer $composer, final int $changed) {
        // The restart group must be closed by the endRestartGroup below on every path, including
        // the skip branch.
        Composer $composer2 = $composer.startRestartGroup(1269883424);
        int $dirty;
        // When the caller gave no bits for state (mask 6), the composer is asked: 4 means changed,
        // 2 means same; caller bits are kept through the OR.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // onDismiss uses bits 0x30 and onAction uses 0x180, checked by instance: 32 or 256 mean
        // changed, 16 or 128 mean same.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changedInstance(onDismiss) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changedInstance(onAction) ? 256 : 128;
        }
        // With $changed = 0 and nothing changed, $dirty = 2|16|128 = 146, and 146 & 0x93 = 146, so
        // the composer may skip; any changed argument, or bit 1 set, makes it run.
        if ($composer2.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1269883424, $dirty, -1,
                        "com.renvavel.feedme.ui.preference.settings.ui.CustomNavItemView (CustomNavItemView.kt:39)");
            }
            // Only onDismiss's bits ($dirty & 0x70) are passed on, plus 0x180; the content lambda
            // is remembered and captures state and onAction.
            TextKt.TextButton(StringResources.stringResource(R.string.ui_custom_nav_items, $composer2, 0), onDismiss,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(301133056, true,
                    (Function3<ColumnScope, Composer, Integer, Unit>) (columnScope, composer, changed) -> customNavItemContent(state, onAction, columnScope, composer, changed),
                    $composer2, 54), $composer2, $dirty & 0x70 | 0x180, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // A null scope means there is nothing to register for restart; otherwise the lambda reruns
        // this view with the same arguments.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, force) -> customNavItemViewRecompose(state, onDismiss, onAction, $changed, composer, force));
        }
    }

    /**
     * Highlighter switch callback: wraps the new checked value in ShowHighlighter and sends it to
     * onAction; it returns Unit and holds no state.
     */
    public static final Unit CustomNavItemView$lambda$5$lambda$2$lambda$1(Callback $onAction, boolean it) {
        $onAction.invoke(new CustomNavItemAction.ShowHighlighter(it));
        return Unit.INSTANCE;
    }

    /**
     * Playlist switch callback: emits ShowPlaylist with the new checked value.
     */
    public static final Unit CustomNavItemView$lambda$5$lambda$4$lambda$3(Callback $onAction, boolean it) {
        $onAction.invoke(new CustomNavItemAction.ShowPlaylist(it));
        return Unit.INSTANCE;
    }

    /**
     * View filter switch callback: emits ShowViewFilter with the new checked value.
     */
    public static final Unit CustomNavItemView$lambda$5$lambda$7$lambda$6(Callback $onAction, boolean it) {
        $onAction.invoke(new CustomNavItemAction.ShowViewFilter(it));
        return Unit.INSTANCE;
    }

    /**
     * Tag switch callback: emits ShowTag with the new checked value.
     */
    public static final Unit CustomNavItemView$lambda$5$lambda$13$lambda$12(Callback $onAction, boolean it) {
        $onAction.invoke(new CustomNavItemAction.ShowTag(it));
        return Unit.INSTANCE;
    }

    /**
     * Preview entry point: composes the view in the app theme with sample data, without needing a
     * real state holder.
     */
    @PreviewAnnotation
    @Composable
    public static final void Preview(Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-1459410621);
        // Any nonzero $changed makes the body run; with 0 the composer may skip.
        if ($composer2.shouldExecute($changed != 0, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1459410621, $changed, -1,
                        "com.renvavel.feedme.ui.preference.settings.ui.Preview (CustomNavItemView.kt:127)");
            }
            // Fixed sample state for the preview; three flags are true and one is false.
            final NavItemState fakeState = new NavItemState(true, false, true, true);
            // The theme wrapper receives a remembered lambda that captures fakeState, so the
            // preview content sees the same instance on every pass.
            FmThemeKt.FmAppThemeByMode(false, 0,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-531631391, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> previewContent(fakeState, composer, changed), $composer2,
                    54), $composer2, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // Registers the restart lambda so Preview can recompose on its own, in the same way as
        // CustomNavItemView.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, force) -> previewRecompose($changed, composer, force));
        }
    }

    public static final Unit onDismissNoop() {
        return Unit.INSTANCE;
    }

    /**
     * Action sink for the preview; it ignores every action it receives.
     */
    public static final Unit onActionNoop(CustomNavItemAction action) {
        return Unit.INSTANCE;
    }
}
