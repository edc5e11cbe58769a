/*
 * Compose UI for a modal bottom sheet that lists content platforms, each as a card showing its
 * name and URL format with a copy-style button. ContentPlatformBottomSheet opens the sheet with a
 * remembered lambda that runs bottomSheetContent. That content draws a tips text, one
 * UrlFormatItem per platform and a button that calls dismiss. Each UrlFormatItem draws a card
 * whose content, urlFormatItemContent, lays out the texts and the button. Pressing the button runs
 * onQuickFill with the item callback, which is onPlatformSelected, so the sheet is dismissed
 * before the outer callback gets the URL format. The restart methods re-enter the composables when
 * the composer re-runs a scope.
 */
package unnamed;

import com.renvavel.feedme.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;

import unnamed.join.FmCardKt;
import unnamed.join.FmThemeKt;

public final class ExploreContentPlatformPickerKt {

    // Card body: name and url format on the left, quick-fill button on the right
    public static Unit urlFormatItemContent(Callback callback, String urlFormat, String name, FmCardAnchorScope scope, Composer composer, int changed) {
        // The body runs unless changed has bit 4 set and bit 0 clear; when skipped, the composer
        // jumps to the group end and the previous output stays.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1800743036, changed, -1,
                        "com.renvavel.feedme.ui.explore.list.UrlFormatItem.<anonymous> (ExploreContentPlatformPicker.kt:85)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The row fills the width and centers its children vertically; the weighted column
            // below takes the width the spacer and button leave.
            Modifier rowModifier = SizeKt.fillMaxWidthWithDefaults(companion, 0.0f, 1, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedRow = LayoutModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowConstructor = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Node emission used for every layout here: start a reusable node, create it on first
            // composition or reuse the existing one, then push measure policy, composition locals,
            // key hash, initializer and modifier through the updater. Each start is closed by an
            // endNode in reverse order, so the column ends at the first endNode and the row at the
            // second.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.construct(composer);
            Updater.set(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
            Updater.set(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
            Updater.set(rowUpdater, rowKeyHash, node.getSetCompositeKeyHash());
            Updater.initialize(rowUpdater, node.getInitializer());
            Updater.set(rowUpdater, materializedRow, node.getSetModifier());
            // Weight 1 gives the text column the width left over after the fixed spacer and
            // button.
            Modifier columnModifier = RowScope.weightDefault(RowScopeInstance.INSTANCE, companion, 1.0f, false, 2, null);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedColumn = LayoutModifierKt.materializeModifier(composer, columnModifier);
            Function0<ComposeUiNode> columnConstructor = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.construct(composer);
            Updater.set(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
            Updater.set(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
            Updater.set(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            Updater.initialize(columnUpdater, node.getInitializer());
            Updater.set(columnUpdater, materializedColumn, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            TextSize small = TextSize.SMALL;
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.stable;
            // The name uses the theme's onSurface color; the URL format line below is drawn at the
            // same small size.
            FmTextKt.renderStyledString(name, null, small, null, null, theme.getColorScheme(composer, stable).getOnSurface(), 0, true, null, null, null, 0.0f, composer, 12583296, 0, 3930);
            FmTextKt.renderStyledString(urlFormat, null, small, null, null, 0L, 0, false, null, null, null, 0.0f, composer, 384, 0, 4090);
            // Closes the column node, so the spacer and button that follow are placed in the row
            // beside it.
            composer.endNode();
            DividerKt.drawSpacer(SizeKt.width(companion, Dp2.toDp(8.0f)), composer, 6);
            ImageVector copy = RememberIcon.rememberIcon(R.drawable.ic_content_copy_black_24dp, composer, 0);
            long onPrimary = theme.getColorScheme(composer, stable).getOnPrimary();
            long onBackground = theme.getColorScheme(composer, stable).getSurface();
            String stringResource = StringResources_androidKt.stringResource(R.string.explore_content_platform_picker_quick_fill, composer, 0);
            // Uses | rather than || so both changed calls run on every pass, keeping the
            // composer's slot reads in the same order. The click lambda is rebuilt only when
            // callback or urlFormat changed or nothing was remembered yet.
            boolean invalid = composer.changed(callback) | composer.changed(urlFormat);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0<Unit>) () -> onQuickFill(callback, urlFormat);
                composer.updateRememberedValue(onClick);
            }
            FmIconButtonKt.FmCircleIconButton(companion, copy, false, onPrimary, onBackground, stringResource, (Function0) onClick, composer, 6, 4);
            // Closes the row node opened first.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for UrlFormatItem's scope: re-invokes it with the captured arguments and the
     * original changed value with bit 0 set, passed through updateChangedFlags.
     */
    public static Unit urlFormatItemRestart(String name, String urlFormat, Callback callback, int changed, Composer composer, int flags) {
        UrlFormatItem(name, urlFormat, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Lays out a full-width column: spacer, tips text, spacer, then one card and a 16 dp gap per
     * platform, then the full-width got-it button and a final spacer.
     */
    public static Unit bottomSheetContent(List list, Function0 dismiss, Callback callback, ColumnScope scope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-979406734, changed, -1,
                        "com.renvavel.feedme.ui.explore.list.ContentPlatformBottomSheet.<anonymous> (ExploreContentPlatformPicker.kt:45)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // 24 dp of horizontal padding on both sides of the sheet content.
            Modifier columnModifier = PaddingKt.paddingSymmetricDefault(SizeKt.fillMaxWidthWithDefaults(companion, 0.0f, 1, null), Dp2.toDp(24.0f), 0.0f, 2, null);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.construct(composer);
            Updater.set(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.set(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.set(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.initialize(updater, node.getInitializer());
            Updater.set(updater, materialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            DividerKt.drawSpacer(SizeKt.height(companion, Dp2.toDp(16.0f)), composer, 6);
            FmTextKt.renderStyledString(StringResources_androidKt.stringResource(R.string.explore_content_platform_picker_tips, composer, 0), null, TextSize.SMALL, null, null,
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.stable).getOnSurfaceVariant(), 0, false, null, null, null, 0.0f, composer, 384, 0, 4058);
            DividerKt.drawSpacer(SizeKt.height(companion, Dp2.toDp(24.0f)), composer, 6);
            // Null and non-null lists use different group keys, so switching between them replaces
            // the group instead of matching the loop's slots against an empty one.
            if (list == null) {
                composer.startReplaceableGroup(-1519908866);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1519908865);
                // Items are composed by position without keys; each item's lambda depends only on
                // dismiss and callback, so a slot taken over from a moved item still holds an
                // equivalent lambda.
                for (ContentPlatform contentPlatform : (List<ContentPlatform>) list) {
                    String name = contentPlatform.getName();
                    String urlFormat = contentPlatform.getUrlFormat();
                    boolean invalid = composer.changed(dismiss) | composer.changed(callback);
                    Object onSelected = composer.rememberedValue();
                    if (invalid || onSelected == Composer.Companion.getEmpty()) {
                        // The lambda receives the URL format when called, so one shape serves
                        // every row: it dismisses the sheet and then forwards the value.
                        onSelected = (Callback<String, Unit>) selected -> onPlatformSelected(dismiss, callback, selected);
                        composer.updateRememberedValue(onSelected);
                    }
                    UrlFormatItem(name, urlFormat, (Callback) onSelected, composer, 0);
                    DividerKt.drawSpacer(SizeKt.height(Modifier.Companion, Dp2.toDp(16.0f)), composer, 6);
                }
                composer.endReplaceableGroup();
            }
            Modifier.Companion buttonCompanion = Modifier.Companion;
            Modifier buttonModifier = SizeKt.fillMaxWidthWithDefaults(buttonCompanion, 0.0f, 1, null);
            // The got-it button only calls dismiss; no URL format is passed on.
            FmButtonKt.primaryButton(StringResources_androidKt.stringResource(R.string.common_got_it, composer, 0), buttonModifier, null, false, false, 0L, 0L, dismiss, composer, 48, 124);
            DividerKt.drawSpacer(SizeKt.height(buttonCompanion, Dp2.toDp(16.0f)), composer, 6);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for ContentPlatformBottomSheet's scope, following the same pattern as
     * urlFormatItemRestart.
     */
    public static Unit bottomSheetRestart(String platform, List list, Function0 dismiss, Callback callback, int changed, Composer composer, int flags) {
        ContentPlatformBottomSheet(platform, list, dismiss, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for LightPreview's scope; only changed is captured since the preview takes no
     * arguments.
     */
    public static Unit lightPreviewRestart(int changed, Composer composer, int flags) {
        LightPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Each parameter's change state sits in dirty: platform in bits 1–2, contentPlatforms in 4–5,
     * dismiss in 7–8, callback in 10–11. When the caller left a slot unset, the composer's check
     * writes 4 for changed or 2 for same, shifted left by 3 per later parameter. platform uses
     * changed; the list and lambdas use changedInstance, which compares by reference.
     */
    @Composable
    public static final void ContentPlatformBottomSheet(String platform, List<ContentPlatform> contentPlatforms, Function0<Unit> dismiss, Callback<? super String, Unit> callback, Composer composer, int changed) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(-1171515873);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(platform) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(contentPlatforms) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(dismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedInstance(callback) ? 2048 : 1024;
        }
        // Skips only when bit 0 is clear and all four parameters report same: 0x493 keeps bit 0
        // plus the low bit of each slot (2, 16, 128, 1024), and 1170 is exactly the sum of those
        // four bits.
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1171515873, dirty, -1,
                        "com.renvavel.feedme.ui.explore.list.ContentPlatformBottomSheet (ExploreContentPlatformPicker.kt:40)");
            }
            // platform and dismiss become the sheet's first and second arguments, so their dirty
            // bits are remapped. dirty & 0xe keeps platform's bits, and dismiss's bits move down
            // by 3 into the second slot; for example, dismiss changed (256) becomes 32. 0x180 sets
            // both bits of the third slot for the content lambda.
            ModalBottomSheetKt.ModalBottomSheet(platform, dismiss,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-979406734, true,
                    (Function3<ColumnScope, Composer, Integer, Unit>) (scope, contentComposer, contentChanged) -> bottomSheetContent(contentPlatforms, dismiss, callback, scope, contentComposer,
                    contentChanged), restartComposer, 54), restartComposer, dirty & 0xe | 0x180 | dirty >> 3 & 0x70, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // When the composer returns a scope, it is told how to re-run this call: through
        // bottomSheetRestart with the same arguments and the original changed value.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((scopeComposer, flags) -> bottomSheetRestart(platform, contentPlatforms, dismiss, callback, changed, scopeComposer, flags));
        }
    }

    /**
     * Dismisses first, then passes the URL format to callback.
     */
    public static final Unit onPlatformSelected(Function0 dismiss, Callback callback, String urlFormat) {
        dismiss.invoke();
        callback.invoke(urlFormat);
        return Unit.INSTANCE;
    }

    /**
     * Preview with no parameters: changed != 0 is passed as the run hint, and the body draws the
     * shared preview content inside FmAppThemeByMode with false as its first argument.
     */
    @Preview
    @Composable
    public static final void LightPreview(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-2084131961);
        if (restartComposer.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2084131961, changed, -1,
                        "com.renvavel.feedme.ui.explore.list.LightPreview (ExploreContentPlatformPicker.kt:117)");
            }
            FmThemeKt.FmAppThemeByMode(false, 0, ExploreContentPlatformPickerSingletons.INSTANCE.getPreviewContent(), restartComposer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((scopeComposer, flags) -> lightPreviewRestart(changed, scopeComposer, flags));
        }
    }

    /**
     * Uses the same dirty scheme as ContentPlatformBottomSheet for three parameters: name and
     * urlFormat through changed, callback through changedInstance.
     */
    @Composable
    public static final void UrlFormatItem(String name, String urlFormat, Callback<? super String, Unit> callback, Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-176684325);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(name) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(urlFormat) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(callback) ? 256 : 128;
        }
        // Skipped only when bit 0 is clear and all three slots read same, that is 2, 16 and 128,
        // which sum to 146.
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-176684325, dirty, -1,
                        "com.renvavel.feedme.ui.explore.list.UrlFormatItem (ExploreContentPlatformPicker.kt:79)");
            }
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.stable;
            // Card colors derive from onSurface, with alpha 0.1 for the container and alpha 0.5
            // for the second color argument; the card uses 16 dp padding on all sides.
            long containerColor = ColorFilter.copyDefault(theme.getColorScheme(restartComposer, stable).getOnSurface(), 0.1f, 0.0f, 0.0f, 0.0f, 14, null);
            FmCardKt.FmCard(null, PaddingKt.PaddingValues(Dp2.toDp(16.0f)), containerColor, null, 0.0f,
                    ColorFilter.copyDefault(theme.getColorScheme(restartComposer, stable).getOnSurface(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1800743036, true,
                    (Function3<FmCardAnchorScope, Composer, Integer, Unit>) (scope, contentComposer, contentChanged) -> urlFormatItemContent(callback, urlFormat, name, scope, contentComposer,
                    contentChanged), restartComposer, 54), restartComposer, 1572912, 25);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((scopeComposer, flags) -> urlFormatItemRestart(name, urlFormat, callback, changed, scopeComposer, flags));
        }
    }

    /**
     * The card's button calls this with the URL format bound at composition; callback is the item
     * lambda from bottomSheetContent, which dismisses before forwarding.
     */
    public static final Unit onQuickFill(Callback callback, String urlFormat) {
        callback.invoke(urlFormat);
        return Unit.INSTANCE;
    }
}
