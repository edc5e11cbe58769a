/*
 * Builds a theme settings section with Compose. ThemeChangeView stacks a title row (with chips for
 * the ThemeEntry values when there are any), an optional row whose clickable text runs a callback,
 * optional headings, and two horizontally scrolling rows made by ThemeCardRow. ThemeCardRow emits
 * one ThemeCard per ThemeOption, and each ThemeCard wraps a SelectableCard whose content,
 * themeCardContent, paints a small mock layout in that option's ThemeStyle colors. Choices leave
 * only through callbacks: a chip passes its ThemeEntry's int value and a card passes its
 * ThemeOption's key. ThemeCard, ThemeCardRow and ThemeChangeView fold argument comparisons into a
 * flags word and may skip their body; they and the preview register a lambda that reruns them
 * through a matching restart helper.
 */
package unnamed;

import com.renvavel.feedme.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import unnamed.join.FmThemeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static members. The four constants below are shared: ThemeCard uses previewWidth, and
 * themeCardContent uses the other three.
 */
public final class ThemeChangeViewKt {

    /**
     * Despite its name this is a RoundedCornerShape, not a padding value. themeCardContent clips
     * the label panel with it, so changing it changes the panel's corner rounding on every card.
     */
    public static final RoundedCornerShape smallPadding = RoundedCornerShapeKt.h(Dp.g(8.0F));

    /**
     * Also a RoundedCornerShape. themeCardContent clips all four placeholder bars with it, the
     * dotColor bar and the three lineColor bars.
     */
    public static final RoundedCornerShape tinyPadding = RoundedCornerShapeKt.h(Dp.g(4.0F));

    /**
     * ThemeCard passes this to SizeKt.B for its outer column, which holds both the SelectableCard
     * and the option name below it.
     */
    public static final float previewWidth = Dp.g(160.0F);

    /**
     * themeCardContent passes this to SizeKt.i, together with a full-width modifier, for the outer
     * box that is filled with cardColor.
     */
    public static final float previewHeight = Dp.g(110.0F);

    /**
     * Re-entry point that the restart lambda in ThemeChangeView stores. It passes the caller's
     * original flags i2 with bit 0 ORed in. Bit 0 is part of the skip mask 306783379, so the
     * masked value can no longer equal 306783378 and the rerun takes the execute path instead of
     * skipping. Returns Unit because it is the body of a Function2.
     */
    public static Unit restartThemeChangeView(List list, int i, String str, boolean z, boolean z2, List list2, List list3, Function1 function1, Function0 function0, Function1 function12, int i2, Composer composer, int i3) {
        ThemeChangeView(list, i, str, z, z2, list2, list3, function1, function0, function12, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same restart pattern for ThemeCard. The original flags i get bit 0 set, so (flags & 19) can
     * never equal 18 and the card body runs again.
     */
    public static Unit restartThemeCard(ThemeOption themeOption, Function0 function0, int i, Composer composer, int i2) {
        ThemeCard(themeOption, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart helper for the preview. With bit 0 set, i is non-zero, so the preview's
     * shouldExecute check gets true.
     */
    public static Unit restartThemeChangeViewPreview(int i, Composer composer, int i2) {
        ThemeChangeViewPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart helper for ThemeCardRow. It reuses the caller's flags i with bit 0 forced on, so the
     * row is rebuilt rather than skipped.
     */
    public static Unit restartThemeCardRow(List list, Function1 function1, int i, Composer composer, int i2) {
        ThemeCardRow(list, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * One preview card: a column sized by previewWidth holding a SelectableCard, a spacer and the
     * option's name. Selection comes from themeOption.selected() and taps go straight to
     * function0. The card's content is themeCardContent, which receives this option's style and
     * the chosen icon tint.
     */
    @Composable
    public static final void ThemeCard(ThemeOption themeOption, Function0<Unit> function0, Composer composer, int i) {
        // i2 starts as the caller's flags, and slots the caller left empty are filled in below
        // from this composer's own comparisons.
        int i2 = i;
        // The group key is also used in traceEventStart. The group must be closed by
        // endRestartGroup at the bottom on both the execute path and the skip path.
        Composer startRestartGroup = composer.startRestartGroup(-1863843050);
        // Slot 0 (bits 1 to 3) belongs to themeOption. If the caller supplied no flags there,
        // changed() decides: 4 means the value differs from the last composition and 2 means it is
        // equal.
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(themeOption) ? 4 : 2) | i;
        }
        // Slot 1 (bits 4 to 6) belongs to function0. changedInstance compares by identity, so a
        // new lambda object counts as changed (32) even if it behaves the same; otherwise 16 is
        // set.
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changedInstance(function0) ? 32 : 16;
        }
        // Worked case: both arguments are unchanged, so i2 = 2 | 16 = 18, and 18 & 19 = 18 makes
        // the first argument false, letting the body be skipped. Any changed slot (4 or 32) or bit
        // 0 makes the comparison true and the body runs.
        if (startRestartGroup.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1863843050, i2, -1, "com.renvavel.feedme.ui.preference.settings.ThemeCard (ThemeChangeView.kt:194)");
            }
            // The style is read once here. The card surface color, the tint test above and the
            // content lambda all use this same value.
            ThemeStyle style = themeOption.style();
            // icon tint contrasts with the card's surface color
            long lightColor = ColorKt.r(style.surfaceColor()) > 0.5F ? Color.Companion.a() : Color.Companion.w();
            Modifier.Companion companion = Modifier.Companion;
            Modifier requiredSize = SizeKt.B(companion, previewWidth);
            Alignment.Horizontal horizontal = Alignment.Companion.m();
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, startRestartGroup, 48);
            // The composite key hash, the current composition locals and the materialized modifier
            // are gathered before the node exists, because the Updater calls below write them into
            // the node.
            int hashCodeCurrentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(startRestartGroup, requiredSize);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            // A missing applier means there is no node tree to emit into, so invalidApplier is
            // called before any node work starts.
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition (inserting) a new layout node is built from the constructor. On
            // later passes the existing node at this position is reused with useNode.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            // The Updater writes run in a fixed order: measure policy, resolved locals, key hash,
            // then SetModifier. They are all fed into the node that was just created or reused.
            Composer composerCreate = Updater.d(startRestartGroup);
            Updater.m(composerCreate, columnMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.m(composerCreate, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Updater.m(composerCreate, hashCodeCurrentCompositeKeyHash, companion2.getSetCompositeKeyHash());
            Updater.k(composerCreate, companion2.a());
            Updater.m(composerCreate, modifierMaterialize, companion2.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // iconTint holds the tint that was picked above and is captured by the content lambda,
            // which draws the auto or selected icon with it.
            long iconTint = lightColor;
            // The lambda key -971060528 matches the trace key in themeCardContent. i2 & 112
            // forwards function0's slot-1 flags unchanged, because function0 is also
            // SelectableCard's second argument. 196608 sets both bits of the sixth argument's
            // slot, which is the content lambda.
            SelectableCardKt.SelectableCard(themeOption.selected(), function0, null, style.surfaceColor(), false, (Function2) ComposableLambdaKt.rememberComposableLambda(-971060528, true, (Function2<Composer, Integer, Unit>) (composer3, changed) -> themeCardContent(style, themeOption, iconTint, composer3, (int) changed), startRestartGroup, 54), startRestartGroup, i2 & 112 | 196608, 20);
            // A spacer separates the card from its name label in the column.
            SpacerKt.Spacer(SizeKt.i(companion, Dp.g(8.0F)), startRestartGroup, 6);
            String strName = themeOption.name();
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            TextStyle textStyle = materialTheme.getTypography(startRestartGroup, stable).y();
            // The option name is drawn with the typography and color-scheme values read just
            // above. It has no modifier, so its width follows the column sized by previewWidth.
            TextKt.r(strName, null, materialTheme.getColorScheme(startRestartGroup, stable).v0(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, startRestartGroup, 0, 0, 131066);
            // Closes the column node opened by startReusableNode. The start and end calls must
            // stay paired or the node tree goes out of step.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skip path: no nodes are emitted, and the output from the last execution stays in
            // place.
            startRestartGroup.skipToGroupEnd();
        }
        // A non-null scope means the runtime may need to rerun just this function later. The
        // stored lambda captures the original arguments and flags i, not the possibly augmented
        // i2.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = startRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((composer3, changed) -> restartThemeCard(themeOption, function0, i, composer3, changed));
        }
    }

    /**
     * Content of each SelectableCard, called as a Function2 through rememberComposableLambda. It
     * nests four nodes: an outer cardColor box, a labelColor panel clipped to smallPadding, a row
     * with a circular surfaceColor marker that may hold an icon, and four placeholder bars. j is
     * the icon tint chosen in ThemeCard.
     */
    @Composable
    public static final Unit themeCardContent(ThemeStyle themeStyle, ThemeOption themeOption, long j, Composer composer, int i) {
        // Lambda flags use the low two bits. A value of exactly 2 with bit 0 clear lets the body
        // be skipped, and anything else runs it.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-971060528, i, -1, "com.renvavel.feedme.ui.preference.settings.ThemeCard.<anonymous>.<anonymous> (ThemeChangeView.kt:207)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Outer node: full width, previewHeight, filled with cardColor. Every node below nests
            // inside it until the last endNode.
            Modifier modifierPadding = PaddingKt.q(BackgroundKt.d(SizeKt.i(SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null), previewHeight), themeStyle.cardColor(), null, 2, null), Dp.g(10.0F));
            Alignment.Companion alignments = Alignment.Companion;
            // The box aligns its child at the top start and does not pass minimum constraints down
            // to it.
            MeasurePolicy measurePolicyBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
            int hashCodeCurrentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierPadding);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composerCreate = Updater.d(composer);
            Updater.m(composerCreate, measurePolicyBoxMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.m(composerCreate, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Updater.m(composerCreate, hashCodeCurrentCompositeKeyHash, companion2.getSetCompositeKeyHash());
            Updater.k(composerCreate, companion2.a());
            Updater.m(composerCreate, modifierMaterialize, companion2.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // clip comes before background in the chain, so the labelColor fill follows
            // smallPadding's rounded corners instead of painting a square behind them.
            Modifier modifierPadding2 = PaddingKt.r(BackgroundKt.d(ClipKt.clip(SizeKt.f(companion, 0.0F, 1, null), smallPadding), themeStyle.labelColor(), null, 2, null), Dp.g(12.0F), Dp.g(10.0F));
            Arrangement arrangement = Arrangement.INSTANCE;
            // This column holds the marker row, the dotColor bar and the three line bars, all
            // aligned to the start edge.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignments.getStart(), composer, 0);
            int hashCodeCurrentCompositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composer, modifierPadding2);
            Function0<ComposeUiNode> constructor2 = companion2.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            Composer composerCreate2 = Updater.d(composer);
            Updater.m(composerCreate2, measurePolicyColumnMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.m(composerCreate2, currentCompositionLocalMap2, companion2.getSetResolvedCompositionLocals());
            Updater.m(composerCreate2, hashCodeCurrentCompositeKeyHash2, companion2.getSetCompositeKeyHash());
            Updater.k(composerCreate2, companion2.a());
            Updater.m(composerCreate2, modifierMaterialize2, companion2.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null);
            Alignment.Vertical vertical = alignments.q();
            // A full-width row holding only a spacer and the circular marker.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), vertical, composer, 48);
            int hashCodeCurrentCompositeKeyHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = ComposedModifierKt.materializeModifier(composer, modifierFillMaxWidth);
            Function0<ComposeUiNode> constructor3 = companion2.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor3);
            } else {
                composer.useNode();
            }
            Composer composerCreate3 = Updater.d(composer);
            Updater.m(composerCreate3, rowMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.m(composerCreate3, currentCompositionLocalMap3, companion2.getSetResolvedCompositionLocals());
            Updater.m(composerCreate3, hashCodeCurrentCompositeKeyHash3, companion2.getSetCompositeKeyHash());
            Updater.k(composerCreate3, companion2.a());
            Updater.m(composerCreate3, modifierMaterialize3, companion2.getSetModifier());
            SpacerKt.Spacer(ixo.m(RowScopeInstance.INSTANCE, companion, 1.0F, false, 2, null), composer, 0);
            // Clipped to CircleShape and then filled with surfaceColor. This is the same color
            // ThemeCard compared against 0.5 when it chose j.
            Modifier modifierBackground = BackgroundKt.d(ClipKt.clip(SizeKt.w(companion, Dp.g(20.0F)), RoundedCornerShapeKt.getCircleShape()), themeStyle.surfaceColor(), null, 2, null);
            MeasurePolicy measurePolicyBoxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(alignments.i(), false);
            int hashCodeCurrentCompositeKeyHash4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize4 = ComposedModifierKt.materializeModifier(composer, modifierBackground);
            Function0<ComposeUiNode> constructor4 = companion2.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor4);
            } else {
                composer.useNode();
            }
            Composer composerCreate4 = Updater.d(composer);
            Updater.m(composerCreate4, measurePolicyBoxMeasurePolicy2, companion2.getSetMeasurePolicy());
            Updater.m(composerCreate4, currentCompositionLocalMap4, companion2.getSetResolvedCompositionLocals());
            Updater.m(composerCreate4, hashCodeCurrentCompositeKeyHash4, companion2.getSetCompositeKeyHash());
            Updater.k(composerCreate4, companion2.a());
            Updater.m(composerCreate4, modifierMaterialize4, companion2.getSetModifier());
            // The auto check comes first, so an option that is both auto and selected shows only
            // the auto icon. The selected icon appears only for non-auto options.
            if (themeOption.isAutoTheme()) {
                // Each branch uses its own group key, so switching between auto, selected and none
                // replaces the icon slots instead of reusing them.
                composer.startReplaceGroup(-808827807);
                IconKt.k(w8h.a(i1e.a_4.a()), null, SizeKt.w(companion, Dp.g(12.0F)), j, composer, 432, 0);
                composer.endReplaceGroup();
            } else if (themeOption.selected()) {
                composer.startReplaceGroup(-808442911);
                // The selected icon uses the larger size value (14 against 12) and the same tint
                // j.
                IconKt.k(q84.a(i1e.b.a), null, SizeKt.w(companion, Dp.g(14.0F)), j, composer, 432, 0);
                composer.endReplaceGroup();
            } else {
                // An empty group keeps the group structure at this position even when no icon is
                // drawn.
                composer.startReplaceGroup(-808125812);
                composer.endReplaceGroup();
            }
            // The first endNode closes the circular marker box and the second closes the row that
            // holds it.
            composer.endNode();
            composer.endNode();
            SpacerKt.Spacer(SizeKt.i(companion, Dp.g(10.0F)), composer, 6);
            // The short bar covers 70% of the column width and is filled with dotColor.
            Modifier modifierPadding3 = SizeKt.i(SizeKt.fillMaxWidth(companion, 0.7F), Dp.g(8.0F));
            RoundedCornerShape shape = tinyPadding;
            // Clipping with tinyPadding comes before the fill, so the bar's corners are rounded.
            BoxKt.Box(BackgroundKt.d(ClipKt.clip(modifierPadding3, shape), themeStyle.dotColor(), null, 2, null), composer, 0);
            SpacerKt.Spacer(SizeKt.i(companion, Dp.g(8.0F)), composer, 6);
            // Three lineColor bars follow at 100%, 100% and 45% of the width, separated by two
            // small spacers.
            BoxKt.Box(BackgroundKt.d(ClipKt.clip(SizeKt.i(SizeKt.fillMaxWidth(companion, 1.0F), Dp.g(6.0F)), shape), themeStyle.lineColor(), null, 2, null), composer, 0);
            SpacerKt.Spacer(SizeKt.i(companion, Dp.g(2.0F)), composer, 6);
            BoxKt.Box(BackgroundKt.d(ClipKt.clip(SizeKt.i(SizeKt.fillMaxWidth(companion, 1.0F), Dp.g(6.0F)), shape), themeStyle.lineColor(), null, 2, null), composer, 0);
            SpacerKt.Spacer(SizeKt.i(companion, Dp.g(2.0F)), composer, 6);
            BoxKt.Box(BackgroundKt.d(ClipKt.clip(SizeKt.i(SizeKt.fillMaxWidth(companion, 0.45F), Dp.g(6.0F)), shape), themeStyle.lineColor(), null, 2, null), composer, 0);
            // Closes the panel column and then the outer box. That makes four endNode calls in
            // total, matching the four startReusableNode calls above.
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skip path: the previous drawing of this content is kept.
            composer.skipToGroupEnd();
        }
        // The result is Unit because this function serves as the body of a Function2.
        return Unit.INSTANCE;
    }

    /**
     * One horizontally scrolling row of ThemeCards, one card per option in list order, with
     * 16-unit spacers before and after. Tapping a card passes that option's key() to function1.
     */
    @Composable
    public static final void ThemeCardRow(List<ThemeOption> list, Function1<? super String, Unit> function1, Composer composer, int i) {
        int i2 = i;
        Composer startRestartGroup = composer.startRestartGroup(1188695455);
        if ((i & 6) == 0) {
            // The list is compared by identity, so passing a new list object counts as changed
            // even when its contents are equal.
            i2 = (startRestartGroup.changedInstance(list) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changedInstance(function1) ? 32 : 16;
        }
        // Same skip rule as ThemeCard: the body is skipped only when both slots read as unchanged
        // (2 and 16) and bit 0 is clear.
        if (startRestartGroup.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1188695455, i2, -1, "com.renvavel.feedme.ui.preference.settings.ThemeCardRow (ThemeChangeView.kt:168)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The scroll state is remembered at this call position and starts at 0. The two
            // ThemeCardRow calls in ThemeChangeView therefore scroll independently.
            Modifier modifierHorizontalScroll = ScrollKt.horizontalScroll$default(SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null), ScrollKt.rememberScrollState(0, startRestartGroup, 0, 1), false, null, false, 14, null);
            // Cards sit side by side and are aligned to the top of the row.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.E(Dp.g(8.0F)), Alignment.Companion.getTop(), startRestartGroup, 6);
            int hashCodeCurrentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(startRestartGroup, modifierHorizontalScroll);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer composerCreate = Updater.d(startRestartGroup);
            Updater.m(composerCreate, rowMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.m(composerCreate, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Updater.m(composerCreate, hashCodeCurrentCompositeKeyHash, companion2.getSetCompositeKeyHash());
            Updater.k(composerCreate, companion2.a());
            Updater.m(composerCreate, modifierMaterialize, companion2.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            SpacerKt.Spacer(SizeKt.B(companion, Dp.g(16.0F)), startRestartGroup, 6);
            // The loop runs inside one replace group, so a different list length replaces this
            // group's contents in a single unit.
            startRestartGroup.startReplaceGroup(-1090297349);
            for (ThemeOption themeOption : list) {
                // (i2 & 112) == 32 is true when function1 was reported changed. The click lambda
                // is rebuilt in that case, when this option differs from the last pass, or when
                // the slot is still empty.
                boolean zChanged = (i2 & 112) == 32 | startRestartGroup.changed(themeOption);
                // Each iteration reads the next remembered slot in order, so the n-th card always
                // gets the n-th stored callback.
                Object objRememberedValue = startRestartGroup.rememberedValue();
                if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                    // The stored callback captures both function1 and this themeOption, which is
                    // why either one changing forces it to be rebuilt.
                    objRememberedValue = (Function0<Unit>) () -> onThemeCardClickAction(function1, themeOption);
                    startRestartGroup.updateRememberedValue(objRememberedValue);
                }
                // Flags 0 make ThemeCard compare its own arguments; the stored lambda stays the
                // same object until it is rebuilt.
                ThemeCard(themeOption, (Function0) objRememberedValue, startRestartGroup, 0);
            }
            startRestartGroup.endReplaceGroup();
            SpacerKt.Spacer(SizeKt.B(Modifier.Companion, Dp.g(16.0F)), startRestartGroup, 6);
            // Closes the row node. The trailing spacer must come before this call to stay inside
            // the row.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = startRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((composer3, changed) -> restartThemeCardRow(list, function1, i, composer3, changed));
        }
    }

    /**
     * Click body for one card. It hands the option's string key to the row's callback.
     */
    public static final Unit onThemeCardClickAction(Function1 function1, ThemeOption themeOption) {
        function1.invoke(themeOption.key());
        return Unit.INSTANCE;
    }

    /**
     * Whole theme section. list supplies chip entries and i is the value to show as selected. str
     * is the text of the row shown when z is true, and tapping it runs function0. z2 turns on the
     * headings above the two card rows, which show list2 then list3. function1 receives a chosen
     * entry's value and function12 receives a tapped card's key.
     */
    @Composable
    public static final void ThemeChangeView(List<ThemeEntry> list, int i, String str, boolean z, boolean z2, List<ThemeOption> list2, List<ThemeOption> list3, Function1<? super Integer, Unit> function1, Function0<Unit> function0, Function1<? super String, Unit> function12, Composer composer, int i2) {
        int i3 = i2;
        Composer startRestartGroup = composer.startRestartGroup(629186909);
        // Argument k uses flag bits 3k+1 to 3k+3: 2<<3k means unchanged and 4<<3k means changed.
        // So list uses 2/4, i uses 16/32, str uses 128/256, and so on up to function12, which uses
        // 268435456/536870912.
        if ((i2 & 6) == 0) {
            i3 = (startRestartGroup.changedInstance(list) ? 4 : 2) | i2;
        }
        if ((i2 & 48) == 0) {
            // The int i is compared by value, so passing the same number again counts as
            // unchanged.
            i3 |= startRestartGroup.changed(i) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= startRestartGroup.changed(str) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i3 |= startRestartGroup.changed(z) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i3 |= startRestartGroup.changed(z2) ? 16384 : 8192;
        }
        if ((196608 & i2) == 0) {
            i3 |= startRestartGroup.changedInstance(list2) ? 131072 : 65536;
        }
        if ((1572864 & i2) == 0) {
            i3 |= startRestartGroup.changedInstance(list3) ? 1048576 : 524288;
        }
        if ((12582912 & i2) == 0) {
            i3 |= startRestartGroup.changedInstance(function1) ? 8388608 : 4194304;
        }
        if ((100663296 & i2) == 0) {
            i3 |= startRestartGroup.changedInstance(function0) ? 67108864 : 33554432;
        }
        if ((805306368 & i2) == 0) {
            i3 |= startRestartGroup.changedInstance(function12) ? 536870912 : 268435456;
        }
        // 306783378 is the sum of the unchanged flag of all ten slots (2 + 16 + 128 + ... +
        // 268435456). The body is skipped only when every argument reads as unchanged and bit 0 is
        // clear.
        if (startRestartGroup.shouldExecute((306783379 & i3) != 306783378, i3 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(629186909, i3, -1, "com.renvavel.feedme.ui.preference.settings.ThemeChangeView (ThemeChangeView.kt:88)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical spacedAlignedSpacedBy = arrangement.E(Dp.g(16.0F));
            Alignment.Companion alignments = Alignment.Companion;
            // The outer column stacks the title row, the optional auto-time row, the optional
            // headings and both card rows in that order.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(spacedAlignedSpacedBy, alignments.getStart(), startRestartGroup, 6);
            int hashCodeCurrentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(startRestartGroup, modifierFillMaxWidth);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer composerCreate = Updater.d(startRestartGroup);
            Updater.m(composerCreate, measurePolicyColumnMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.m(composerCreate, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Updater.m(composerCreate, hashCodeCurrentCompositeKeyHash, companion2.getSetCompositeKeyHash());
            Updater.k(composerCreate, companion2.a());
            Updater.m(composerCreate, modifierMaterialize, companion2.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The title row spans the width, and PaddingKt.s is applied to it with the value 24.
            Modifier modifierPadding = PaddingKt.s(SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null), Dp.g(24.0F), 0.0F, 2, null);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.q(), alignments.q(), startRestartGroup, 54);
            int hashCodeCurrentCompositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(startRestartGroup, modifierPadding);
            Function0<ComposeUiNode> constructor2 = companion2.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            Composer composerCreate2 = Updater.d(startRestartGroup);
            Updater.m(composerCreate2, rowMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.m(composerCreate2, currentCompositionLocalMap2, companion2.getSetResolvedCompositionLocals());
            Updater.m(composerCreate2, hashCodeCurrentCompositeKeyHash2, companion2.getSetCompositeKeyHash());
            Updater.k(composerCreate2, companion2.a());
            Updater.m(composerCreate2, modifierMaterialize2, companion2.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The title text comes from R.string.ui_theme and is drawn before any chips in the
            // same row.
            String strTheme = StringResources_androidKt.stringResource(R.string.ui_theme, startRestartGroup, 0);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            TextStyle textStyleTitle = materialTheme.getTypography(startRestartGroup, stable).E();
            TextKt.r(strTheme, null, materialTheme.getColorScheme(startRestartGroup, stable).v0(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleTitle, startRestartGroup, 0, 0, 131066);
            // An empty list shows no chips. The empty replace group keeps the group layout the
            // same in both cases.
            if (!list.isEmpty()) {
                startRestartGroup.startReplaceGroup(-263260788);
                // One ThemeChip is built per entry, in list order, so chip index n stands for list
                // entry n. selectThemeAt relies on this ordering.
                ArrayList<ThemeChip> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (ThemeEntry themeEntry : list) {
                    arrayList.add(new ThemeChip(themeEntry.label(), null, 2, null));
                }
                // index of the entry whose value is the current selection, falling back to the first one
                Iterator<ThemeEntry> it = list.iterator();
                int i4 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i4 = -1;
                        break;
                    }
                    // Entries are matched by value(), not by position. The first match wins when
                    // values repeat.
                    if (it.next().value() == i) {
                        break;
                    }
                    i4++;
                }
                // Worked case: with values [0, 1, 2] and i = 2 the index is 2. With i = 7 no entry
                // matches, the loop yields -1, and the coerce turns it into chip 0.
                int iCoerceAtLeast = RangesKt.coerceAtLeast(i4, 0);
                // 29360128 masks function1's slot and 8388608 is its changed value. The chip
                // callback is rebuilt when function1 was reported changed or when the list object
                // differs.
                boolean zChanged = (i3 & 29360128) == 8388608 | startRestartGroup.changedInstance(list);
                Object objRememberedValue = startRestartGroup.rememberedValue();
                if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                    // Maps a chip index back to the entry value through the same list the chips
                    // were built from.
                    objRememberedValue = (Function1<Integer, Unit>) index -> selectThemeAt(function1, list, index);
                    startRestartGroup.updateRememberedValue(objRememberedValue);
                }
                SingleChoiceChipsKt.SingleChoiceChips(null, arrayList, iCoerceAtLeast, null, false, (Function1) objRememberedValue, startRestartGroup, 0, 25);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-262954229);
                startRestartGroup.endReplaceGroup();
            }
            // Closes the title row. The remaining children are added to the outer column.
            startRestartGroup.endNode();
            // The auto-time row is emitted only when z is true; otherwise an empty group stands in
            // its place.
            if (z) {
                startRestartGroup.startReplaceGroup(219139660);
                Modifier.Companion companion3 = Modifier.Companion;
                Modifier modifierPadding2 = PaddingKt.s(SizeKt.fillMaxWidth$default(companion3, 0.0F, 1, null), Dp.g(24.0F), 0.0F, 2, null);
                MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.q(), Alignment.Companion.q(), startRestartGroup, 54);
                int hashCodeCurrentCompositeKeyHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
                CompositionLocalMap currentCompositionLocalMap3 = startRestartGroup.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize3 = ComposedModifierKt.materializeModifier(startRestartGroup, modifierPadding2);
                ComposeUiNode.Companion companion4 = ComposeUiNode.Companion;
                Function0<ComposeUiNode> constructor3 = companion4.getConstructor();
                if (startRestartGroup.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(constructor3);
                } else {
                    startRestartGroup.useNode();
                }
                Composer composerCreate3 = Updater.d(startRestartGroup);
                Updater.m(composerCreate3, rowMeasurePolicy2, companion4.getSetMeasurePolicy());
                Updater.m(composerCreate3, currentCompositionLocalMap3, companion4.getSetResolvedCompositionLocals());
                Updater.m(composerCreate3, hashCodeCurrentCompositeKeyHash3, companion4.getSetCompositeKeyHash());
                Updater.k(composerCreate3, companion4.a());
                Updater.m(composerCreate3, modifierMaterialize3, companion4.getSetModifier());
                RowScopeInstance rowScopeInstance2 = RowScopeInstance.INSTANCE;
                // The row label comes from R.string.ui_theme_auto_time and is drawn with the same
                // title style as the section title.
                String strAutoTime = StringResources_androidKt.stringResource(R.string.ui_theme_auto_time, startRestartGroup, 0);
                MaterialTheme materialTheme2 = MaterialTheme.INSTANCE;
                int stable2 = MaterialTheme.$stable;
                TextStyle textStyleTitle2 = materialTheme2.getTypography(startRestartGroup, stable2).E();
                TextKt.r(strAutoTime, null, materialTheme2.getColorScheme(startRestartGroup, stable2).v0(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleTitle2, startRestartGroup, 0, 0, 131066);
                TextStyle textStyleBodySmall = materialTheme2.getTypography(startRestartGroup, stable2).g();
                long jOnSurface = materialTheme2.getColorScheme(startRestartGroup, stable2).v0();
                // 234881024 masks function0's slot and 67108864 is its changed value. Only a
                // changed function0 or an empty slot rebuilds the tap callback.
                boolean zChanged2 = (i3 & 234881024) == 67108864;
                Object objRememberedValue2 = startRestartGroup.rememberedValue();
                if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                    objRememberedValue2 = (Function0<Unit>) () -> runAutoTimeAction(function0);
                    startRestartGroup.updateRememberedValue(objRememberedValue2);
                }
                // str is drawn with a ClickableKt.s modifier that carries the stored callback, so
                // tapping the text runs function0. (i3 >> 6) & 14 moves str's flags from bits 7 to
                // 9 down to slot 0 for the text call.
                TextKt.r(str, ClickableKt.s(companion3, false, null, null, null, (Function0) objRememberedValue2, 15, null), jOnSurface, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleBodySmall, startRestartGroup, (i3 >> 6) & 14, 0, 131064);
                // Closes the auto-time row before its replace group ends, keeping the node and
                // group nesting aligned.
                startRestartGroup.endNode();
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(219942095);
                startRestartGroup.endReplaceGroup();
            }
            // When z2 is true, a light-category heading from R.string.ui_theme_category_light is
            // placed above the first card row.
            if (z2) {
                startRestartGroup.startReplaceGroup(219993369);
                Modifier modifierPadding3 = PaddingKt.s(Modifier.Companion, Dp.g(24.0F), 0.0F, 2, null);
                String strLight = StringResources_androidKt.stringResource(R.string.ui_theme_category_light, startRestartGroup, 0);
                MaterialTheme materialTheme3 = MaterialTheme.INSTANCE;
                int stable3 = MaterialTheme.$stable;
                TextStyle textStyleLabel = materialTheme3.getTypography(startRestartGroup, stable3).G();
                TextKt.r(strLight, modifierPadding3, materialTheme3.getColorScheme(startRestartGroup, stable3).v0(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleLabel, startRestartGroup, 48, 0, 131064);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(220270447);
                startRestartGroup.endReplaceGroup();
            }
            // function12 sits in bits 28 to 30. Shifting right by 24 and masking with 112 moves
            // those flags to slot 1 of ThemeCardRow. For example, changed flag 536870912 becomes
            // 32.
            int i5 = (i3 >> 24) & 112;
            // list2's flags sit in bits 16 to 18, and >> 15 & 14 moves them to slot 0. For
            // example, changed flag 131072 becomes 4.
            ThemeCardRow(list2, function12, startRestartGroup, ((i3 >> 15) & 14) | i5);
            // The dark-category heading also depends on z2, so both headings appear together or
            // not at all.
            if (z2) {
                startRestartGroup.startReplaceGroup(220432794);
                Modifier modifierPadding4 = PaddingKt.s(Modifier.Companion, Dp.g(24.0F), 0.0F, 2, null);
                String strDark = StringResources_androidKt.stringResource(R.string.ui_theme_category_dark, startRestartGroup, 0);
                MaterialTheme materialTheme4 = MaterialTheme.INSTANCE;
                int stable4 = MaterialTheme.$stable;
                TextStyle textStyleLabel2 = materialTheme4.getTypography(startRestartGroup, stable4).G();
                TextKt.r(strDark, modifierPadding4, materialTheme4.getColorScheme(startRestartGroup, stable4).v0(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleLabel2, startRestartGroup, 48, 0, 131064);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(220708911);
                startRestartGroup.endReplaceGroup();
            }
            // list3's flags sit in bits 19 to 21, so they need a shift of 18 to reach slot 0. Both
            // rows share function12, so the callback cannot tell which row a key came from except
            // through the key itself.
            ThemeCardRow(list3, function12, startRestartGroup, ((i3 >> 18) & 14) | i5);
            // Closes the outer column opened at the top of the body.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = startRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Captures all ten arguments and the original flags i2, so a later rerun rebuilds the
            // section with the same inputs.
            scopeUpdateScopeEndRestartGroup.updateScope((composer2, changed) -> restartThemeChangeView(list, i, str, z, z2, list2, list3, function1, function0, function12, i2, composer2, changed));
        }
    }

    /**
     * Looks up the entry at the chip index and passes its value(), boxed as an Integer, to
     * function1. An index outside the list makes List.get throw IndexOutOfBoundsException.
     */
    public static final Unit selectThemeAt(Function1 function1, List list, int i) {
        function1.invoke(Integer.valueOf(((ThemeEntry) list.get(i)).value()));
        return Unit.INSTANCE;
    }

    /**
     * Tap body for the auto-time text. It only forwards to function0.
     */
    public static final Unit runAutoTimeAction(Function0 function0) {
        function0.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Preview entry with no arguments. It renders stored preview content inside fmAppTheme.
     */
    @PreviewAnnotation
    @Composable
    public static final void ThemeChangeViewPreview(Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(-252272885);
        // The only input is the flags word, so the body may be skipped only when i is 0.
        if (startRestartGroup.shouldExecute(i != 0, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-252272885, i, -1, "com.renvavel.feedme.ui.preference.settings.ThemeChangeViewPreview (ThemeChangeView.kt:294)");
            }
            // The content lambda comes from ComposableSingletons$ThemeChangeViewKt, and false, 0,
            // 384 and 3 are passed to fmAppTheme as they stand.
            FmThemeKt.fmAppTheme(false, 0, ComposableSingletons$ThemeChangeViewKt.INSTANCE.getPreviewContent(), startRestartGroup, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = startRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Reruns the preview through restartThemeChangeViewPreview with the original flags i.
            scopeUpdateScopeEndRestartGroup.updateScope((composer2, changed) -> restartThemeChangeViewPreview(i, composer2, changed));
        }
    }
}
