/*
 * Composes a card of search tips: a scrolling column of rich-text lines with icons and, when
 * smartDetect is on, a divider, a heading and a grid of supported platforms. SearchTipsCard
 * remembers one MutableState holding the selected platform, which starts as null. It passes that
 * state to every grid item through platformItemContent, whose remembered callback stores the
 * tapped platform. While the state is non-null, SearchTipsCard calls ContentPlatformBottomSheet
 * with that platform's tips from SearchTipsData, and the sheet's dismiss action sets the state
 * back to null. Each composable follows the Compose convention of a $changed stability bitmask, a
 * $default mask for omitted arguments, and a restart lambda that calls it again.
 */
package unnamed;

import com.renvavel.feedme.R;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import unnamed.join.FmThemeKt;

/**
 * 搜索 TIPS 显示
 */
public final class SearchTipsCardKt {

    // Content of the tips card: general tips, then either the smart-detect tips or the plain search tip,
    // and with smart detect the grid of supported platforms.
    public static Unit searchTipsCardContent(Modifier modifier, boolean smartDetect, MutableState selectedPlatform,
            CardContentScope $this$Card, Composer $composer, int $changed) {
        // The body runs unless ($changed & 0x11) is exactly 16, and the force bit 1 is passed on.
        // Otherwise the composer may skip to the group end.
        if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1791368129, $changed, -1,
                        "com.renvavel.feedme.ui.explore.list.SearchTipsCard.<anonymous> (SearchTipsCard.kt:52)");
            }
            // The scroll state is remembered, so the scroll position survives recomposition.
            Modifier scrollModifier = ScrollKt.verticalScroll(modifier, ScrollKt.rememberScrollState(0, $composer, 0, 1),
                    false, null, false, 14, null);
            // Children are stacked from the start edge with 24 dp between them.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.spacedBy(Dp.of(24.0F)),
                    Alignment.Companion.getStart(), $composer, 6);
            int compositeKeyHash = Long.hashCode(ComposablesKt.currentCompositeKeyHash($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, scrollModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Action<ComposeUiNode> factory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // This is the expanded Column layout. A node is created on the first composition
            // (getInserting) and reused afterwards. Then the measure policy, composition locals,
            // key hash, init hook and modifier are pushed onto it in that order. endNode further
            // down closes it.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.wrap($composer);
            Updater.set(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.set(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.set(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.init(updater, node.getOnInit());
            Updater.set(updater, materializedModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // This header item and the one before the platform grid are built with a single
            // ContentPart each.
            List tips = CollectionsJvmKt.listOf(
                    new ContentPart(StringResources.stringResource(R.string.explore_search_tips, $composer, 0), true));
            TextSize large = TextSize.LARGE;
            // This is the shared $changed value for every RichText call below. It shifts
            // ContentPart's stability into the list argument's slot, and 0x6000 (3 << 13) marks
            // the fifth argument, the TextSize enum constant, as static.
            int tipsChanged = ContentPart.$stable << 3 | 0x6000;
            // Default mask 493 is 0b111101101, with only bits 1 and 4 clear. So only the list and
            // the size are used, and the icon, color and the other arguments fall back to
            // RichText's defaults.
            RichTextKt.RichText(null, tips, null, 0L, large, null, null, 0L, 0, $composer, tipsChanged, 493);
            // An item built as (text, false, 2, null) has default mask 2, so it takes ContentPart's
            // default for the boolean rather than the literal false. Only the middle item passes
            // true explicitly.
            List arrowTips = CollectionsKt.listOf(new ContentPart[]{
                    new ContentPart(StringResources.stringResource(R.string.explore_search_tips_2_0, $composer, 0), false, 2,
                            null),
                    new ContentPart(StringResources.stringResource(R.string.explore_search_tips_2_1, $composer, 0), true),
                    new ContentPart(StringResources.stringResource(R.string.explore_search_tips_2_2, $composer, 0), false, 2,
                            null)});
            TextSize small = TextSize.SMALL;
            int arrowIcon = R.drawable.ic_arrow_drop_down_black_24dp;
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStability = MaterialTheme.STABILITY;
            // The tint is read from the current color scheme, so icon colors follow the theme.
            long arrowColor = theme.getColorScheme($composer, themeStability).getPrimary();
            // Mask 481 is 0b111100001, with bits 1 to 4 clear, so the list, icon, color and size
            // are all used. The later icon lines use the same mask.
            RichTextKt.RichText(null, arrowTips, arrowIcon, arrowColor, small, null, null, 0L, 0, $composer, tipsChanged,
                    481);
            // The two branches use replaceable groups with different keys, so toggling smartDetect
            // swaps one set of lines for the other instead of reusing slots between them.
            if (smartDetect) {
                $composer.startReplaceableGroup(-973441424);
                // Smart detect shows a two-part sparkle line, then a four-part search line in
                // which parts two and four pass true explicitly.
                List smartTips = CollectionsKt.listOf(new ContentPart[]{
                        new ContentPart(StringResources.stringResource(R.string.explore_search_tips_1_0, $composer, 0), true),
                        new ContentPart(StringResources.stringResource(R.string.explore_search_tips_1_1, $composer, 0), false,
                                2, null)});
                int sparkleIcon = R.drawable.ic_sparkle;
                long sparkleColor = theme.getColorScheme($composer, themeStability).getPrimary();
                RichTextKt.RichText(null, smartTips, sparkleIcon, sparkleColor, small, null, null, 0L, 0, $composer,
                        tipsChanged, 481);
                List searchTips = CollectionsKt.listOf(new ContentPart[]{
                        new ContentPart(StringResources.stringResource(R.string.explore_search_tips_3_0, $composer, 0), false,
                                2, null),
                        new ContentPart(StringResources.stringResource(R.string.explore_search_tips_3_1, $composer, 0), true),
                        new ContentPart(StringResources.stringResource(R.string.explore_search_tips_3_2, $composer, 0), false,
                                2, null),
                        new ContentPart(StringResources.stringResource(R.string.explore_search_tips_3_3, $composer, 0),
                                true)});
                int searchIcon = R.drawable.ic_search_black_24dp;
                long searchColor = theme.getColorScheme($composer, themeStability).getPrimary();
                RichTextKt.RichText(null, searchTips, searchIcon, searchColor, small, null, null, 0L, 0, $composer,
                        tipsChanged, 481);
                $composer.endReplaceableGroup();
            } else {
                // Without smart detect a single three-part search line is shown, and only its
                // middle part passes true.
                $composer.startReplaceableGroup(-972286550);
                List searchTips = CollectionsKt.listOf(new ContentPart[]{
                        new ContentPart(StringResources.stringResource(R.string.explore_search_tips_4_0, $composer, 0), false,
                                2, null),
                        new ContentPart(StringResources.stringResource(R.string.explore_search_tips_4_1, $composer, 0), true),
                        new ContentPart(StringResources.stringResource(R.string.explore_search_tips_4_2, $composer, 0), false,
                                2, null)});
                int searchIcon = R.drawable.ic_search_black_24dp;
                long searchColor = theme.getColorScheme($composer, themeStability).getPrimary();
                RichTextKt.RichText(null, searchTips, searchIcon, searchColor, small, null, null, 0L, 0, $composer,
                        tipsChanged, 481);
                $composer.endReplaceableGroup();
            }
            // A second check on the same flag gives the platform grid its own group, and the empty
            // else group keeps a group at this position in both states.
            if (smartDetect) {
                $composer.startReplaceableGroup(-971677369);
                // Mask 7 leaves all three divider arguments at their defaults.
                HorizontalDividerKt.HorizontalDivider(null, 0.0F, 0L, $composer, 0, 7);
                RichTextKt.RichText(null,
                        CollectionsJvmKt.listOf(new ContentPart(
                                StringResources.stringResource(R.string.explore_smart_detect_supports, $composer, 0),
                                true)),
                        null, 0L, large, null, null, 0L, 0, $composer, tipsChanged, 493);
                // Every platform from SearchTipsData is composed through platformItemContent with
                // the shared selectedPlatform state. The item lambda is remembered under key
                // 1943054305, the same key platformItemContent traces with.
                FlowRowKt.FlowRow(SearchTipsData.INSTANCE.getPlatforms(), 4, 0.0F, Dp.of(8.0F), Dp.of(8.0F),
                        ComposableLambdaKt.rememberComposableLambda(1943054305, true,
                        (Function3<PlatformState, Composer, Integer, Unit>) (platform, itemComposer,
                                itemChanged) -> platformItemContent(selectedPlatform, platform, itemComposer,
                                (int) itemChanged), $composer, 54), $composer,
                        224304, 4);
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(-971016201);
                $composer.endReplaceableGroup();
            }
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the output this group produced last time is kept.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * This is the restart entry for the recompose scope. It calls Preview again with the caller's
     * flags OR 1, and that force bit makes the body run instead of skipping.
     */
    public static Unit restartPreview(int $changed, Composer $composer, int it) {
        Preview($composer, RecomposeScopeKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * This follows the same restart pattern for PlatformItem, passing the first arguments and the
     * original $default mask again.
     */
    public static Unit restartPlatformItem(PlatformState searchTipsPlatform, Modifier modifier, Callback callback,
            int $changed, int $default, Composer $composer, int it) {
        PlatformItem(searchTipsPlatform, modifier, callback, $composer, RecomposeScopeKt.updateChangedFlags($changed | 1),
                $default);
        return Unit.INSTANCE;
    }

    /**
     * This is the restart entry for NoSmartDetectTipsPreview, with the force bit set.
     */
    public static Unit restartNoSmartDetectTipsPreview(int $changed, Composer $composer, int it) {
        NoSmartDetectTipsPreview($composer, RecomposeScopeKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * This is the restart entry for SearchTipsCard. It reuses the captured arguments and $default,
     * so omitted parameters are still treated as omitted.
     */
    public static Unit restartSearchTipsCard(Modifier modifier, boolean smartDetect, Callback performSearch,
            int $changed, int $default, Composer $composer, int it) {
        SearchTipsCard(modifier, smartDetect, performSearch, $composer,
                RecomposeScopeKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * This preview wraps the content from SearchTipsCardPreviews.getNoSmartDetectContent in the
     * app theme. Mask 3 leaves the first two theme arguments at their defaults.
     */
    @Preview
    @Composable
    public static final void NoSmartDetectTipsPreview(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-1508848469);
        // There are no parameters to compare. Any nonzero $changed, such as the forced 1 from the
        // restart path, runs the body, while 0 lets the composer skip.
        if ($composer2.shouldExecute($changed != 0, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1508848469, $changed, -1,
                        "com.renvavel.feedme.ui.explore.list.NoSmartDetectTipsPreview (SearchTipsCard.kt:185)");
            }
            FmThemeKt.fmAppThemeByMode(false, 0, SearchTipsCardPreviews.INSTANCE.getNoSmartDetectContent(), $composer2,
                    384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // A null scope means no restart lambda is registered for this group.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((composer, flags) -> restartNoSmartDetectTipsPreview($changed, composer, flags));
        }
    }

    /**
     * This is one clickable grid cell: a column holding a 48 dp box with a centred 24 dp icon, an
     * 8 dp spacer and the platform name below. A click reports the item's Platform through
     * callback.
     */
    @Composable
    public static final void PlatformItem(PlatformState searchTipsPlatform, Modifier modifier,
            Callback<? super Platform, Unit> callback, Composer $composer, final int $changed, final int i) {
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(-735151218);
        // When the caller left the first slot unknown (bits 0x6 zero), the platform is compared by
        // equality and gets 4 if it differs or 2 if it is the same.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(searchTipsPlatform) ? 4 : 2) | $changed;
        }
        // Bit 2 of the default mask means modifier was omitted. The slot is then marked static
        // (0x30), and modifier2 becomes Modifier.Companion only once the body runs.
        int modifierDefault = i & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
            modifier2 = modifier;
        } else if (($changed & 0x30) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // The callback is compared by instance: 256 when a different object arrived, 128
        // otherwise.
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changedInstance(callback) ? 256 : 128;
        }
        int changedFlag = 1;
        // Mask 0x93 picks the force bit and the low bit of each of the three slots. The value 146
        // (2 + 16 + 128) means all three are same or static and nothing is forced, which is the
        // only case that may skip.
        if ($composer2.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-735151218, $dirty, -1,
                        "com.renvavel.feedme.ui.explore.list.PlatformItem (SearchTipsCard.kt:144)");
            }
            // The click lambda is rebuilt only when the callback slot reads 256 or the platform
            // slot reads 4. Otherwise the remembered lambda is reused, so the clickable modifier
            // keeps the same onClick.
            int invalid = (($dirty & 0x380) == 256 ? 1 : 0) | (($dirty & 0xe) != 4 ? 0 : changedFlag);
            Object onClick = $composer2.rememberedValue();
            if (invalid != 0 || onClick == Composer.Companion.getEmpty()) {
                onClick = (Action<Unit>) () -> onPlatformItemClick(callback, searchTipsPlatform);
                $composer2.updateRememberedValue(onClick);
            }
            // Mask 15 leaves the four arguments before onClick at their defaults, so the literal
            // false here is not the value used.
            Modifier clickableModifier = ClickableKt.clickable(modifier2, false, null, null, null, (Action) onClick, 15,
                    null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally,
                    $composer2, 54);
            int compositeKeyHash = Long.hashCode(ComposablesKt.currentCompositeKeyHash($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier($composer2, clickableModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Action<ComposeUiNode> columnFactory = node.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(columnFactory);
            } else {
                $composer2.useNode();
            }
            Composer columnUpdater = Updater.wrap($composer2);
            Updater.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.set(columnUpdater, localMap, node.getSetResolvedCompositionLocals());
            Updater.set(columnUpdater, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.init(columnUpdater, node.getOnInit());
            Updater.set(columnUpdater, columnModifier, node.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // The fixed 48 dp box gives every cell the same icon area, whatever the label width.
            Modifier iconBoxModifier = SizeKt.size(companion, Dp.of(48.0F));
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(alignment.getCenter(), false);
            int boxKeyHash = Long.hashCode(ComposablesKt.currentCompositeKeyHash($composer2, 0));
            CompositionLocalMap boxLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier($composer2, iconBoxModifier);
            Action<ComposeUiNode> boxFactory = node.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(boxFactory);
            } else {
                $composer2.useNode();
            }
            Composer boxUpdater = Updater.wrap($composer2);
            Updater.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            Updater.set(boxUpdater, boxLocalMap, node.getSetResolvedCompositionLocals());
            Updater.set(boxUpdater, boxKeyHash, node.getSetCompositeKeyHash());
            Updater.init(boxUpdater, node.getOnInit());
            Updater.set(boxUpdater, boxModifier, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The enum constant's name serves as both the icon's content description and the label
            // text.
            ImageVector icon = VectorResourcesKt.vectorResource(searchTipsPlatform.getIcon(), $composer2, 0);
            String platformName = searchTipsPlatform.getPlatform().name();
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStability = MaterialTheme.STABILITY;
            long tint = theme.getColorScheme($composer2, themeStability).getPrimary();
            IconKt.Icon(icon, platformName, SizeKt.size(companion, Dp.of(24.0F)), tint, $composer2, 384, 0);
            // This closes the box node, so the spacer and label that follow are added to the
            // column.
            $composer2.endNode();
            SpacerKt.Spacer(SizeKt.height(companion, Dp.of(8.0F)), $composer2, 6);
            // The label is centred in the column. Its style copies the current LocalTextStyle with
            // mask 16744447 (0xFF7FFF), where only bit 15, the text-align argument, is clear. So
            // only the alignment changes, to center.
            Modifier labelModifier = columnScope.align(companion, alignment.getCenterHorizontally());
            RichTextKt.PlainText(searchTipsPlatform.getPlatform().name(), labelModifier, TextSize.SMALL, null, null,
                    theme.getColorScheme($composer2, themeStability).getPrimary(), 0, false,
                    TextStyle.copy($composer2.consume(TextKt.getLocalTextStyle()), 0L, 0L, null, null, null, null, null,
                    0L, null, null, null, 0L, null, null, null, TextAlign.Companion.getCenter(), 0, 0L, null, null,
                    null, 0, 0, null, 16744447, null), null, null, 0.0F, $composer2, 384, 0, 3800);
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            Modifier modifier3 = modifier2;
            // The lambda needs an effectively final copy of the possibly replaced modifier.
            // Passing the original $default mask means a defaulted modifier is still treated as
            // omitted.
            scope.updateScope((composer, flags) -> restartPlatformItem(searchTipsPlatform, modifier3, callback, $changed,
                    i, composer, flags));
        }
    }

    /**
     * This passes the wrapped Platform, not the PlatformState, to the callback.
     */
    public static final Unit onPlatformItemClick(Callback onPlatformSelected, PlatformState searchTipsPlatform) {
        onPlatformSelected.invoke(searchTipsPlatform.getPlatform());
        return Unit.INSTANCE;
    }

    /**
     * This preview uses SearchTipsCardPreviews.getPreviewContent, wrapped in the app theme the
     * same way as the no-smart-detect preview.
     */
    @Preview
    @Composable
    public static final void Preview(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-111328828);
        if ($composer2.shouldExecute($changed != 0, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-111328828, $changed, -1,
                        "com.renvavel.feedme.ui.explore.list.Preview (SearchTipsCard.kt:177)");
            }
            FmThemeKt.fmAppThemeByMode(false, 0, SearchTipsCardPreviews.INSTANCE.getPreviewContent(), $composer2, 384,
                    3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((composer, flags) -> restartPreview($changed, composer, flags));
        }
    }

    @Composable
    public static final void SearchTipsCard(Modifier modifier, boolean smartDetect,
            Callback<? super String, Unit> performSearch, Composer $composer, final int $changed,
            final int i) {
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(2051379424);
        // Default bit 1 stands for modifier and bit 4 for performSearch. smartDetect has no
        // default bit, so it must always be passed.
        int modifierDefault = i & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        // smartDetect is compared by value: 32 when changed, 16 when the same.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(smartDetect) ? 32 : 16;
        }
        int performSearchDefault = i & 4;
        Callback performSearch2;
        if (performSearchDefault != 0) {
            $dirty |= 0x180;
            performSearch2 = performSearch;
        } else if (($changed & 0x180) == 0) {
            performSearch2 = performSearch;
            $dirty |= $composer2.changedInstance(performSearch) ? 256 : 128;
        } else {
            performSearch2 = performSearch;
        }
        if ($composer2.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            // An omitted performSearch becomes a no-op that ignores the text. It is created on the
            // first composition and remembered afterwards.
            if (performSearchDefault != 0) {
                Object it = $composer2.rememberedValue();
                if (it == Composer.Companion.getEmpty()) {
                    it = (Callback<String, Unit>) text -> ignoreSearchText(text);
                    $composer2.updateRememberedValue(it);
                }
                performSearch2 = (Callback) it;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2051379424, $dirty, -1,
                        "com.renvavel.feedme.ui.explore.list.SearchTipsCard (SearchTipsCard.kt:44)");
            }
            // The selection starts as null, meaning no sheet is shown. It is remembered, so a
            // choice survives recomposition until the sheet is dismissed.
            Object state = $composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (state == companion.getEmpty()) {
                state = SnapshotStateKt.mutableStateOf(null, null, 2, null);
                $composer2.updateRememberedValue(state);
            }
            MutableState selectedPlatform = (MutableState) state;
            // The card fills the width with its default fraction and has 16 dp bottom padding.
            // Mask 7 keeps start, top and end padding at their defaults.
            Modifier modifier3 = PaddingKt.padding(SizeKt.fillMaxWidth(modifier2, 0.0F, 1, null), 0.0F, 0.0F, 0.0F,
                    Dp.of(16.0F), 7, null);
            PaddingValues contentPadding = PaddingKt.paddingValues(Dp.of(16.0F));
            // The caller's modifier is used twice: inside modifier3 for the card, and again for
            // the content column, where the vertical scroll is added to it.
            Modifier contentModifier = modifier2;
            // The card gets 16 dp content padding. Mask 60 (0b111100) defaults the four arguments
            // between padding and content, and the content lambda is remembered under key
            // 1791368129, the key searchTipsCardContent traces with.
            CardKt.renderCard(modifier3, contentPadding, 0L, null, 0.0F, 0L,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1791368129, true,
                    (Function3<CardContentScope, Composer, Integer, Unit>) (scope, contentComposer,
                            contentChanged) -> searchTipsCardContent(contentModifier, smartDetect, selectedPlatform,
                            scope, contentComposer, contentChanged), $composer2, 54),
                    $composer2, 1572912, 60);
            // Reading the state here makes this function recompose when a platform is picked or
            // cleared. The two groups with different keys keep the slots apart.
            Platform searchTipsPlatform = getSelectedPlatform(selectedPlatform);
            if (searchTipsPlatform == null) {
                $composer2.startReplaceableGroup(-441384478);
                $composer2.endReplaceableGroup();
            } else {
                $composer2.startReplaceableGroup(-441384477);
                String name = searchTipsPlatform.name();
                List<ContentPlatform> list = (List) SearchTipsData.INSTANCE.getTips().get(searchTipsPlatform);
                // The dismiss action is created once and sets the state to null, so the sheet
                // leaves on the next recomposition.
                Object onDismiss = $composer2.rememberedValue();
                if (onDismiss == companion.getEmpty()) {
                    onDismiss = (Action<Unit>) () -> clearSelectedPlatform(selectedPlatform);
                    $composer2.updateRememberedValue(onDismiss);
                }
                ContentPlatformBottomSheetKt.ContentPlatformBottomSheet(name, list, (Action) onDismiss, performSearch2,
                        $composer2, $dirty << 3 & 0x1c00 | 0x180);
                $composer2.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // These copies keep the restart lambda's captures effectively final, including a
        // performSearch that was replaced by the remembered no-op.
        Callback performSearch3 = performSearch2;
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            Modifier modifier4 = modifier2;
            scope.updateScope((composer, flags) -> restartSearchTipsCard(modifier4, smartDetect, performSearch3,
                    $changed, i, composer, flags));
        }
    }

    /**
     * This no-op serves as the default performSearch.
     */
    public static final Unit ignoreSearchText(String it) {
        return Unit.INSTANCE;
    }

    /**
     * These typed accessors read and write the shared state. Writing it makes its readers, such as
     * SearchTipsCard, recompose.
     */
    public static final Platform getSelectedPlatform(MutableState<Platform> selectedPlatform) {
        return selectedPlatform.getValue();
    }

    public static final void setSelectedPlatform(MutableState<Platform> selectedPlatform, Platform value) {
        selectedPlatform.setValue(value);
    }

    @Composable
    public static final Unit platformItemContent(MutableState selectedPlatform, PlatformState platform,
            Composer $composer, int $changed) {
        // When the slot is unknown, the lambda's platform argument is compared by equality, giving
        // 4 if it differs and 2 if it is the same.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed(platform) ? 4 : 2;
        }
        // Mask 0x13 keeps the force bit and bits 1 and 4. The composer may skip only when they
        // read 18, so a forced call always runs.
        if ($composer.shouldExecute(($changed & 0x13) != 18, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1943054305, $changed, -1,
                        "com.renvavel.feedme.ui.explore.list.SearchTipsCard.<anonymous>.<anonymous>.<anonymous> (SearchTipsCard.kt:120)");
            }
            // The selection callback is built on first composition and then reused. It writes the
            // tapped platform into selectedPlatform.
            Object onSelected = $composer.rememberedValue();
            if (onSelected == Composer.Companion.getEmpty()) {
                onSelected = (Callback<Platform, Unit>) it -> selectPlatformItem(selectedPlatform, it);
                $composer.updateRememberedValue(onSelected);
            }
            // This passes the platform's slot bits through, marks the callback static with 0x180,
            // and uses default mask 2 to leave the modifier omitted.
            PlatformItem(platform, null, (Callback) onSelected, $composer, $changed & 0xe | 0x180, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit selectPlatformItem(MutableState selectedPlatform, Platform it) {
        setSelectedPlatform(selectedPlatform, it);
        return Unit.INSTANCE;
    }

    /**
     * Clearing to null is what closes the bottom sheet.
     */
    public static final Unit clearSelectedPlatform(MutableState selectedPlatform) {
        setSelectedPlatform(selectedPlatform, null);
        return Unit.INSTANCE;
    }
}
