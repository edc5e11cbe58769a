/*
 * Draws a row of selectable segments with a rounded indicator sliding behind the chosen one, as a
 * Compose UI function driven by a remembered selected-index state. The main function first
 * resolves defaults (theme colors, TEXT content, MEDIUM size, a no-op callback) and clamps the
 * incoming index. It then builds a padded, rounded container box that holds the indicator and a
 * row of clickable segments. In full-width mode SegmentIndicatorBox splits the measured max width
 * equally; otherwise each segment reports its pixel width into a shared list, and the indicator's
 * offset and width are animated from those widths. Clicking a segment writes the index state and
 * then calls the selection callback, and the two render helpers re-run the UI functions with
 * captured arguments when their scope restarts.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * Holds only static functions with no fields, so all state for a toggle lives in the composer's
 * remembered slots.
 */
public final class FmSegmentedToggleKt {

    /**
     * Restart entry for FmSegmentedToggle that re-invokes it with the captured, already resolved
     * arguments. It sets the lowest bit of the first change flags, so the defaults block keeps
     * those values instead of computing them again. $force is not read.
     */
    public static Unit renderSegmentedToggle(List items, int selectedIndex, Modifier modifier,
            SegmentContentType contentType, SegmentSize size, boolean isDark, boolean fullWidth,
            boolean hasIndicatorPadding, long containerColor, long borderColor, long indicatorColor,
            long selectedTextColor, long unselectedTextColor, Callback onSelectionChanged, int $changed,
            int $changed1, int $default, Composer $composer, int $force) {
        FmSegmentedToggle(items, selectedIndex, modifier, contentType, size, isDark, fullWidth, hasIndicatorPadding,
                containerColor, borderColor, indicatorColor, selectedTextColor, unselectedTextColor, onSelectionChanged,
                $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1),
                RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for Preview, re-invoking it with the lowest change bit set; $force is not
     * read.
     */
    public static Unit renderPreview(int $changed, Composer $composer, int $force) {
        Preview($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Renders the toggle. $default carries one bit per optional parameter (4 for modifier up to
     * 8192 for the callback) telling the body to substitute that parameter's default. $changed and
     * $changed1 carry per-parameter change flags that the body completes as $dirty and $dirty1 to
     * decide whether the whole body can be skipped. items must be non-empty; selectedIndex may be
     * out of range and is clamped.
     */
    @Composable
    public static final void FmSegmentedToggle(
            List<SegmentItem> items,
            int selectedIndex,
            Modifier modifier,
            SegmentContentType contentType,
            SegmentSize size,
            boolean isDark,
            boolean fullWidth,
            boolean hasIndicatorPadding,
            long containerColor,
            long borderColor,
            long indicatorColor,
            long selectedTextColor,
            long unselectedTextColor,
            Callback<? super Integer, Unit> onSelectionChanged,
            Composer $composer,
            int $changed, int $changed1, int $default
    ) {
        // The dirty flags start from the caller's flags; each parameter slot the caller left
        // unknown is filled by asking the composer whether the value differs from the last
        // composition.
        int $dirty = $changed;
        int $dirty1 = $changed1;
        // Boxed zero used as the placeholder width for unmeasured segments and as the fallback
        // selected width.
        Integer zero = 0;
        Composer $composer2 = $composer.startRestartGroup(1694531571);
        if (($changed & 6) == 0) {
            // items is compared by instance, so a new list with equal contents still counts as
            // changed.
            $dirty = ($composer2.changedInstance(items) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(selectedIndex) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        // A defaulted parameter gets a fixed slot value without any comparison, since its value is
        // chosen further down.
        if (modifierDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(modifier) ? 256 : 128;
        }
        int contentTypeDefault = $default & 8;
        if (contentTypeDefault != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            // Enums are compared by ordinal, with -1 standing for null.
            $dirty |= $composer2.changed(contentType == null ? -1 : contentType.ordinal()) ? 2048 : 1024;
        }
        int sizeDefault = $default & 16;
        if (sizeDefault != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer2.changed(size != null ? size.ordinal() : -1) ? 16384 : 8192;
        }
        int isDarkDefault = $default & 32;
        if (isDarkDefault != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= $composer2.changed(isDark) ? 131072 : 65536;
        }
        int fullWidthDefault = $default & 64;
        if (fullWidthDefault != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= $composer2.changed(fullWidth) ? 1048576 : 524288;
        }
        int hasIndicatorPaddingDefault = $default & 128;
        if (hasIndicatorPaddingDefault != 0) {
            $dirty |= 12582912;
        } else if (($changed & 12582912) == 0) {
            $dirty |= $composer2.changed(hasIndicatorPadding) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            // Color slots are compared only when the caller supplied the color; a defaulted color
            // gets a fixed value here, and its slot bits are cleared later once the theme color
            // has been read.
            $dirty |= ($default & 256) == 0 && $composer2.changed(containerColor) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            $dirty |= ($default & 512) == 0 && $composer2.changed(borderColor) ? 536870912 : 268435456;
        }
        if (($changed1 & 6) == 0) {
            $dirty1 = (($default & 1024) == 0 && $composer2.changed(indicatorColor) ? 4 : 2) | $changed1;
        }
        if (($changed1 & 48) == 0) {
            $dirty1 |= ($default & 2048) == 0 && $composer2.changed(selectedTextColor) ? 32 : 16;
        }
        if (($changed1 & 384) == 0) {
            $dirty1 |= ($default & 4096) == 0 && $composer2.changed(unselectedTextColor) ? 256 : 128;
        }
        int onSelectionChangedDefault = $default & 8192;
        if (onSelectionChangedDefault != 0) {
            $dirty1 |= 3072;
        } else if (($changed1 & 3072) == 0) {
            $dirty1 |= $composer2.changedInstance(onSelectionChanged) ? 2048 : 1024;
        }
        Modifier modifier2;
        SegmentContentType contentType2;
        SegmentSize size2;
        Callback onSelectionChanged2;
        // Runs the body unless every slot reports unchanged and the composer allows skipping;
        // otherwise the else branch skips to the group end and keeps the incoming values.
        if ($composer2.shouldExecute(($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x493) != 1170, $dirty & 1)) {
            $composer2.startDefaults();
            // When the lowest change bit is set and the recorded defaults are still valid, the
            // parameters already hold resolved values. The defaults group is then skipped, and
            // only the slots of theme-derived colors are cleared.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if (($default & 256) != 0) {
                    // Clears the container color's slot so a comparison made for a theme-derived
                    // value is not reused.
                    $dirty &= 0xf1ffffff;
                }
                if (($default & 512) != 0) {
                    $dirty &= 0x8fffffff;
                }
                if (($default & 1024) != 0) {
                    $dirty1 &= ~0xe;
                }
                if (($default & 2048) != 0) {
                    $dirty1 &= ~0x70;
                }
                modifier2 = modifier;
                contentType2 = contentType;
                size2 = size;
                $dirty1 = ($default & 4096) != 0 ? $dirty1 & ~0x380 : $dirty1;
                onSelectionChanged2 = onSelectionChanged;
            } else {
                // First composition or invalid defaults: each parameter whose $default bit is set
                // takes its default, namely TEXT content, MEDIUM size, dark styling on, full width
                // on and indicator padding off.
                modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier;
                contentType2 = contentTypeDefault != 0 ? SegmentContentType.TEXT : contentType;
                size2 = sizeDefault != 0 ? SegmentSize.MEDIUM : size;
                if (isDarkDefault != 0) {
                    isDark = true;
                }
                if (fullWidthDefault != 0) {
                    fullWidth = true;
                }
                if (hasIndicatorPaddingDefault != 0) {
                    hasIndicatorPadding = false;
                }
                if (($default & 256) != 0) {
                    // Default colors are read from MaterialTheme's color scheme in this
                    // composition, so they follow the current theme.
                    containerColor = MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable).C0();
                    $dirty &= 0xf1ffffff;
                }
                if (($default & 512) != 0) {
                    borderColor = MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable).V0();
                    $dirty &= 0x8fffffff;
                }
                if (($default & 1024) != 0) {
                    // Indicator and selected text colors depend on isDark, which was already
                    // resolved above. Each branch opens its own replace group, so flipping isDark
                    // swaps the group instead of mismatching slots.
                    if (isDark) {
                        $composer2.startReplaceGroup(652250458);
                        indicatorColor = MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable).D0();
                    } else {
                        $composer2.startReplaceGroup(652251706);
                        indicatorColor = MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable).M0();
                    }
                    $composer2.endReplaceGroup();
                    $dirty1 &= ~0xe;
                }
                if (($default & 2048) != 0) {
                    if (isDark) {
                        $composer2.startReplaceGroup(652254204);
                        selectedTextColor = MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable).n0();
                    } else {
                        $composer2.startReplaceGroup(652255516);
                        selectedTextColor = MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable).v0();
                    }
                    $composer2.endReplaceGroup();
                    $dirty1 &= ~0x70;
                }
                if (($default & 4096) != 0) {
                    unselectedTextColor = MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable).w0();
                    $dirty1 &= ~0x380;
                }
                if (onSelectionChangedDefault != 0) {
                    // The default callback is remembered once so the click lambdas below see the
                    // same instance across recompositions and are not rebuilt.
                    Object value = $composer2.rememberedValue();
                    if (value == Composer.Companion.getEmpty()) {
                        value = (Callback<Integer, Unit>) it -> ignoreSelection((int) it);
                        $composer2.updateRememberedValue(value);
                    }
                    onSelectionChanged2 = (Callback) value;
                } else {
                    onSelectionChanged2 = onSelectionChanged;
                }
            }
            $composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1694531571, $dirty, $dirty1, "com.renvavel.components.FmSegmentedToggle (FmSegmentedToggle.kt:117)");
            }
            // An empty list has no index to clamp to, so it is rejected before any layout is
            // emitted.
            if (items.isEmpty()) {
                ArgumentChecks.throwIllegalArgument("items must not be empty");
                return;
            }
            // Clamps into the valid range; with three items, 5 becomes 2 and -1 becomes 0.
            int normalizedSelectedIndex = RangesKt.coerceIn(selectedIndex, 0, CollectionUtil.lastIndex(items));
            // One interaction source is remembered and shared by every segment's clickable.
            Object interactionSource$iv = $composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (interactionSource$iv == companion.getEmpty()) {
                interactionSource$iv = MutableInteractionSourceKt.MutableInteractionSource();
                $composer2.updateRememberedValue(interactionSource$iv);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) interactionSource$iv;
            // The index state is recreated whenever the clamped index from the caller changes, so
            // a new selectedIndex from the parent overrides any earlier click. While that index
            // stays the same, clicks update the state locally even if the parent never passes the
            // new index back.
            boolean invalid$iv = $composer2.changed(normalizedSelectedIndex);
            Object it$iv = $composer2.rememberedValue();
            if (invalid$iv || it$iv == companion.getEmpty()) {
                it$iv = SnapshotIntStateKt.mutableIntStateOf(normalizedSelectedIndex);
                $composer2.updateRememberedValue(it$iv);
            }
            IntStateHolder indexState = (IntStateHolder) it$iv;
            Density density = $composer2.consume(CompositionLocalsKt.getLocalDensity());
            // Measured segment widths in pixels, one per item, written by each segment's size
            // callback and read to place the indicator when not in full-width mode.
            Object it$iv2 = $composer2.rememberedValue();
            if (it$iv2 == companion.getEmpty()) {
                it$iv2 = SnapshotStateKt.mutableStateListOf();
                $composer2.updateRememberedValue(it$iv2);
            }
            SnapshotStateList segmentWidths = (SnapshotStateList) it$iv2;
            // Keep one measured width per item
            if (segmentWidths.size() != items.size()) {
                // Pads with zeros or trims from the end; two stored widths and three items give
                // [w0, w1, 0], and the zero stays until that segment is measured.
                while (segmentWidths.size() < items.size()) {
                    segmentWidths.add(zero);
                }
                while (segmentWidths.size() > items.size()) {
                    segmentWidths.remove(CollectionUtil.lastIndex(segmentWidths));
                }
            }
            // With indicator padding the container grows by twice the border width; a 1dp border
            // adds 2dp to both the height and the inner padding, leaving room for the border ring
            // around the indicator.
            float indicatorPaddingDp = hasIndicatorPadding ? Dp2.dp(size2.getBorderWidth() * 2.0f) : Dp2.dp(0.0f);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Full width leaves the caller's modifier to size the container; otherwise the
            // container wraps its content width.
            Modifier containerWidth = fullWidth ? modifierCompanion : SizeKt.wrapContentWidth$default(modifierCompanion, null, false, 3, null);
            // Order matters here. The height is set first, then the background is painted with a
            // fully rounded shape whose radius is half the grown height. The optional border ring
            // comes next, using half the ungrown height as its radius, and the content padding is
            // applied last so the indicator and row sit inside all of it.
            Modifier containerModifier = PaddingKt.padding(BackgroundKt.background(SizeKt.height(modifier2.then(containerWidth), Dp2.dp(size2.getHeight() + indicatorPaddingDp)), borderColor, RoundedCornerShapeKt.RoundedCornerShape(Dp2.dp(Dp2.dp(size2.getHeight() + indicatorPaddingDp) / 2.0f))).then(hasIndicatorPadding ? BorderKt.border(modifierCompanion, size2.getBorderWidth(), containerColor, RoundedCornerShapeKt.RoundedCornerShape(Dp2.dp(size2.getHeight() / 2.0f))) : modifierCompanion), Dp2.dp(size2.getContentPadding() + indicatorPaddingDp));
            Alignment2.Companion alignment = Alignment2.Companion;
            // The container box stacks its children: the indicator is emitted first and the
            // segment row second, so the row draws on top of the indicator.
            MeasurePolicy containerMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.C(), false);
            int containerKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer2, 0));
            CompositionLocalMap containerLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier containerMaterialized = MaterializerKt.materializeModifier($composer2, containerModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            NoArgCallback<ComposeUiNode> containerFactory = nodeCompanion.getConstructor();
            // The node is created only while the composer is inserting and is reused otherwise;
            // its measure policy, locals, key hash and modifier are then set on the node.
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(containerFactory);
            } else {
                $composer2.useNode();
            }
            Composer containerUpdater = ComposerUpdate.constructor($composer2);
            ComposerUpdate.set(containerUpdater, containerMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposerUpdate.set(containerUpdater, containerLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            ComposerUpdate.set(containerUpdater, containerKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposerUpdate.init(containerUpdater, nodeCompanion.a());
            ComposerUpdate.set(containerUpdater, containerMaterialized, nodeCompanion.getSetModifier());
            BoxScopeInstance containerScope = BoxScopeInstance.INSTANCE;
            // Full width: the indicator needs the container's max width, so it is placed inside
            // BoxWithConstraints and sized in SegmentIndicatorBox.
            if (fullWidth) {
                $composer2.startReplaceGroup(631172645);
                // Copies into effectively final locals so the lambda can capture them.
                long indicatorColor2 = indicatorColor;
                SegmentSize size3 = size2;
                Function3 indicatorContent = (Function3<BoxWithConstraintsScope, Composer, Integer, Unit>) (scope, composer, changed) -> SegmentIndicatorBox(items, indicatorColor2, size3, indexState, scope, composer, (int) changed);
                BoxWithConstraintsKt.BoxWithConstraints(null, null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(-1734736100, true, indicatorContent, $composer2, 54), $composer2, 3072, 7);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(631962184);
                // Offset is the sum of the measured widths before the selected segment
                int offset = ListUtil.sum(ListUtil.take(segmentWidths, getSelectedIndex(indexState)));
                int selectedIdx = getSelectedIndex(indexState);
                // Falls back to zero width if the index is outside the stored widths.
                int selectedWidth = ((Number) (selectedIdx >= 0 && selectedIdx < segmentWidths.size() ? segmentWidths.get(selectedIdx) : zero)).intValue();
                State<Dp2> indicatorOffset = AnimateAsStateKt.animateDpAsState(density.toDp(offset), AnimationSpecKt.spring$default(0.0f, 200.0f, null, 5, null), "segmentIndicator", null, $composer2, 432, 8);
                State<Dp2> indicatorWidth = AnimateAsStateKt.animateDpAsState(density.toDp(selectedWidth), AnimationSpecKt.spring$default(0.0f, 200.0f, null, 5, null), "segmentIndicatorWidth", null, $composer2, 432, 8);
                // The indicator box is offset horizontally, fills the height, takes the animated
                // width and is rounded with a radius of half the segment height.
                BoxKt.Box(BackgroundKt.background(SizeKt.width(SizeKt.fillMaxHeight$default(OffsetKt.offset$default(modifierCompanion, getSegmentOffset(indicatorOffset), 0.0f, 2, null), 0.0f, 1, null), getIndicatorWidth(indicatorWidth)), indicatorColor, RoundedCornerShapeKt.RoundedCornerShape(Dp2.dp(size2.getHeight() / 2.0f))), $composer2, 0);
                $composer2.endReplaceGroup();
            }

            // The row fills the width in full-width mode so the weighted segments can split it;
            // otherwise it only fills the height.
            Modifier rowModifier = modifierCompanion.then(fullWidth ? SizeKt.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null) : SizeKt.fillMaxHeight$default(modifierCompanion, 0.0f, 1, null));
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.u(), alignment.w(), $composer2, 0);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer2, 0));
            CompositionLocalMap rowLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = MaterializerKt.materializeModifier($composer2, rowModifier);
            NoArgCallback<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(rowFactory);
            } else {
                $composer2.useNode();
            }
            Composer rowUpdater = ComposerUpdate.constructor($composer2);
            ComposerUpdate.set(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposerUpdate.set(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            ComposerUpdate.set(rowUpdater, rowKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposerUpdate.init(rowUpdater, nodeCompanion.a());
            ComposerUpdate.set(rowUpdater, rowMaterialized, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            $composer2.startReplaceGroup(613101069);
            // Walks items with a running index; the negative check guards against the index
            // overflowing.
            Iterator<SegmentItem> iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionUtil.throwIndexOverflow();
                }
                SegmentItem item = (SegmentItem) next;
                // Selection is read from the index state rather than from selectedIndex, so a
                // click shows at once.
                boolean selected = index == getSelectedIndex(indexState);
                Modifier.Companion segmentCompanion = Modifier.Companion;
                Modifier columnModifier;
                if (fullWidth) {
                    // Full width gives each segment an equal weight; otherwise the segment wraps
                    // its content and its width is measured.
                    columnModifier = RowScope.weight$default(rowScope, segmentCompanion, 1.0f, false, 2, null);
                } else {
                    columnModifier = SizeKt.wrapContentWidth$default(segmentCompanion, null, false, 3, null);
                }
                Modifier columnFillModifier = SizeKt.fillMaxHeight$default(segmentCompanion.then(columnModifier), 0.0f, 1, null);
                Modifier measureModifier;
                if (!fullWidth) {
                    $composer2.startReplaceGroup(-1351194663);
                    // The size callback is remembered per position and rebuilt if the index there
                    // changes, so each segment writes only its own slot in segmentWidths.
                    boolean invalidIndex = $composer2.changed(index);
                    Object value$iv = $composer2.rememberedValue();
                    if (invalidIndex || value$iv == Composer.Companion.getEmpty()) {
                        int segmentIndex = index;
                        value$iv = (Callback<IntSize, Unit>) it -> setSegmentWidth(segmentWidths, segmentIndex, it);
                        $composer2.updateRememberedValue(value$iv);
                    }
                    measureModifier = OnSizeChangedKt.onSizeChanged(segmentCompanion, (Callback) value$iv);
                    $composer2.endReplaceGroup();
                } else {
                    // An empty replace group keeps the slot structure the same shape in full-width
                    // mode.
                    $composer2.startReplaceGroup(-1351192048);
                    $composer2.endReplaceGroup();
                    measureModifier = segmentCompanion;
                }
                Modifier contentModifier = columnFillModifier.then(measureModifier);
                // The click lambda is rebuilt when the index state, the index or the selection
                // callback's flag reports a change.
                boolean invalidClick = $composer2.changed(indexState) | $composer2.changed(index) | ($dirty1 & 0x1c00) == 2048;
                Object value$iv2 = $composer2.rememberedValue();
                if (invalidClick || value$iv2 == Composer.Companion.getEmpty()) {
                    int segmentIndex2 = index;
                    Callback selectionCallback = onSelectionChanged2;
                    value$iv2 = (NoArgCallback<Unit>) () -> selectSegment(segmentIndex2, selectionCallback, indexState);
                    $composer2.updateRememberedValue(value$iv2);
                }
                // Horizontal padding comes after clickable, so the padded area is clickable too.
                // The size callback, which sits earlier in the chain, reports a width that
                // includes this padding.
                Modifier segmentSizingModifier = PaddingKt.padding$default(ClickableKt.clickable$default(contentModifier, interactionSource, null, false, null, null, (NoArgCallback) value$iv2, 28, null), size2.getPaddingHorizontal(), 0.0f, 2, null);
                Alignment2.Companion segmentAlignment = Alignment2.Companion;
                // Each segment is its own box node holding the content chosen by contentType.
                MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(segmentAlignment.i(), false);
                int segmentKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer2, 0));
                CompositionLocalMap segmentLocalMap = $composer2.getCurrentCompositionLocalMap();
                Modifier segmentMaterialized = MaterializerKt.materializeModifier($composer2, segmentSizingModifier);
                ComposeUiNode.Companion segmentNodeCompanion = ComposeUiNode.Companion;
                NoArgCallback<ComposeUiNode> segmentFactory = segmentNodeCompanion.getConstructor();
                if ($composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                $composer2.startReusableNode();
                if ($composer2.getInserting()) {
                    $composer2.createNode(segmentFactory);
                } else {
                    $composer2.useNode();
                }
                Composer segmentUpdater = ComposerUpdate.constructor($composer2);
                ComposerUpdate.set(segmentUpdater, boxMeasurePolicy, segmentNodeCompanion.getSetMeasurePolicy());
                ComposerUpdate.set(segmentUpdater, segmentLocalMap, segmentNodeCompanion.getSetResolvedCompositionLocals());
                ComposerUpdate.set(segmentUpdater, segmentKeyHash, segmentNodeCompanion.getSetCompositeKeyHash());
                ComposerUpdate.init(segmentUpdater, segmentNodeCompanion.a());
                ComposerUpdate.set(segmentUpdater, segmentMaterialized, segmentNodeCompanion.getSetModifier());
                BoxScopeInstance segmentScope = BoxScopeInstance.INSTANCE;
                // ICON and TEXT draw nothing when the item lacks that part. ICON_TEXT lays out
                // whichever of the icon and text exist, in a row spaced 4dp apart.
                switch (contentType2) {
                    case ICON:
                        {
                            $composer2.startReplaceGroup(1417924561);
                            ImageVector segmentIcon = item.getIcon();
                            if (segmentIcon == null) {
                                $composer2.startReplaceGroup(1417924560);
                                $composer2.endReplaceGroup();
                            } else {
                                $composer2.startReplaceGroup(1417924561);
                                // The item's text doubles as the icon's content description here.
                                IconKt.Icon(segmentIcon, item.getText(), SizeKt.size(segmentCompanion, size2.getIconSize()), selected ? selectedTextColor : unselectedTextColor, $composer2, 0, 0);
                                Unit unit4 = Unit.INSTANCE;
                                $composer2.endReplaceGroup();
                            }
                            $composer2.endReplaceGroup();
                            break;
                        }
                    case TEXT:
                        {
                            $composer2.startReplaceGroup(1418452863);
                            String segmentText = item.getText();
                            if (segmentText == null) {
                                $composer2.startReplaceGroup(1418452862);
                                $composer2.endReplaceGroup();
                            } else {
                                $composer2.startReplaceGroup(1418452863);
                                // Text is drawn on one line in the size's text style, and its
                                // color follows the selected flag.
                                FmTextKt.fmText(segmentText, null, size2.getTextStyle(), null, null, selected ? selectedTextColor : unselectedTextColor, 1, true, null, null, null, 0.0f, $composer2, 14155776, 0, 3866);
                                Unit unit = Unit.INSTANCE;
                                $composer2.endReplaceGroup();
                            }
                            $composer2.endReplaceGroup();
                            break;
                        }
                    case ICON_TEXT:
                        {
                            $composer2.startReplaceGroup(1419017032);
                            Alignment2.Vertical vertical = segmentAlignment.q();
                            MeasurePolicy iconTextMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(Dp2.dp(4.0f)), vertical, $composer2, 54);
                            int iconTextKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer2, 0));
                            CompositionLocalMap iconTextLocalMap = $composer2.getCurrentCompositionLocalMap();
                            Modifier iconTextMaterialized = MaterializerKt.materializeModifier($composer2, segmentCompanion);
                            NoArgCallback<ComposeUiNode> iconTextFactory = segmentNodeCompanion.getConstructor();
                            if ($composer2.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            $composer2.startReusableNode();
                            if ($composer2.getInserting()) {
                                $composer2.createNode(iconTextFactory);
                            } else {
                                $composer2.useNode();
                            }
                            Composer iconTextUpdater = ComposerUpdate.constructor($composer2);
                            ComposerUpdate.set(iconTextUpdater, iconTextMeasurePolicy, segmentNodeCompanion.getSetMeasurePolicy());
                            ComposerUpdate.set(iconTextUpdater, iconTextLocalMap, segmentNodeCompanion.getSetResolvedCompositionLocals());
                            ComposerUpdate.set(iconTextUpdater, iconTextKeyHash, segmentNodeCompanion.getSetCompositeKeyHash());
                            ComposerUpdate.init(iconTextUpdater, segmentNodeCompanion.a());
                            ComposerUpdate.set(iconTextUpdater, iconTextMaterialized, segmentNodeCompanion.getSetModifier());
                            RowScopeInstance iconTextScope = RowScopeInstance.INSTANCE;
                            ImageVector icon = item.getIcon();
                            if (icon == null) {
                                $composer2.startReplaceGroup(-1322144139);
                                $composer2.endReplaceGroup();
                            } else {
                                $composer2.startReplaceGroup(-1322144138);
                                // In the combined layout the icon gets no content description,
                                // since the text is shown beside it.
                                IconKt.Icon(icon, null, SizeKt.size(segmentCompanion, size2.getIconSize()), selected ? selectedTextColor : unselectedTextColor, $composer2, 48, 0);
                                Unit unit = Unit.INSTANCE;
                                $composer2.endReplaceGroup();
                            }
                            String segmentText2 = item.getText();
                            if (segmentText2 == null) {
                                $composer2.startReplaceGroup(-1321661190);
                                $composer2.endReplaceGroup();
                            } else {
                                $composer2.startReplaceGroup(-1321661189);
                                FmTextKt.fmText(segmentText2, null, size2.getTextStyle(), null, null, selected ? selectedTextColor : unselectedTextColor, 1, true, null, null, null, 0.0f, $composer2, 14155776, 0, 3866);
                                Unit unit2 = Unit.INSTANCE;
                                $composer2.endReplaceGroup();
                            }
                            $composer2.endNode();
                            $composer2.endReplaceGroup();
                            Unit unit3 = Unit.INSTANCE;
                            break;
                        }
                    default:
                        $composer2.startReplaceGroup(-924092959);
                        $composer2.endReplaceGroup();
                        // A content type outside the three handled cases ends the call here.
                        WhenBranches.noMatch();
                        return;
                }
                // Closes the segment box node before moving to the next item.
                $composer2.endNode();
                index = nextIndex;
            }
            // Closes the item loop group, then the row node, then the container node, in the
            // reverse of their opening order.
            $composer2.endReplaceGroup();
            $composer2.endNode();
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped: the body does not run, and the incoming values are kept for the restart
            // lambda.
            $composer2.skipToGroupEnd();
            modifier2 = modifier;
            contentType2 = contentType;
            size2 = size;
            onSelectionChanged2 = onSelectionChanged;
        }

        // If the composer needs to restart this scope, it gets a lambda that calls
        // renderSegmentedToggle with the resolved arguments and the original flags.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            SegmentContentType contentType3 = contentType2;
            SegmentSize size3 = size2;
            boolean isDark2 = isDark;
            boolean fullWidth2 = fullWidth;
            boolean hasIndicatorPadding2 = hasIndicatorPadding;
            long containerColor2 = containerColor;
            long borderColor2 = borderColor;
            long indicatorColor2 = indicatorColor;
            long selectedTextColor2 = selectedTextColor;
            long unselectedTextColor2 = unselectedTextColor;
            Callback onSelectionChanged3 = onSelectionChanged2;
            endRestartGroup.updateScope((v22, v33) -> renderSegmentedToggle(items, selectedIndex, modifier3, contentType3, size3, isDark2, fullWidth2, hasIndicatorPadding2, containerColor2, borderColor2, indicatorColor2, selectedTextColor2, unselectedTextColor2, onSelectionChanged3, $changed, $changed1, $default, v22, v33));
        }
    }

    /**
     * Default selection callback when no selection handler is provided.
     */
    public static final Unit ignoreSelection(int it) {
        return Unit.INSTANCE;
    }

    /**
     * Reads the snapshot-backed index, so composing code that calls this is recomposed when the
     * index changes.
     */
    public static final int getSelectedIndex(IntStateHolder indexState) {
        return indexState.getIntValue();
    }

    /**
     * Writes the index state, which notifies every reader of that state.
     */
    public static final void setSelectedIndex(IntStateHolder indexState, int value) {
        indexState.setIntValue(value);
    }

    /**
     * Draws the full-width indicator. Each segment gets maxWidth divided by the item count, and
     * the indicator slides to index times that width: 300dp over 3 items gives 100dp segments, and
     * index 2 animates the offset to 200dp. items must be non-empty, which the caller checks
     * before getting here.
     */
    @Composable
    public static final Unit SegmentIndicatorBox(
            List items,
            long indicatorColor,
            SegmentSize size,
            IntStateHolder indexState,
            BoxWithConstraintsScope $this$BoxWithConstraints,
            Composer $composer,
            int $changed
    ) {
        // The scope is the only tracked parameter; the body is skipped when it reports unchanged
        // and skipping is allowed.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed($this$BoxWithConstraints) ? 4 : 2;
        }
        if ($composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1734736100, $changed, -1, "com.renvavel.components.FmSegmentedToggle.<anonymous>.<anonymous> (FmSegmentedToggle.kt:149)");
            }
            // Segments share the available width equally
            float segmentWidthDp = Dp2.dp($this$BoxWithConstraints.getMaxWidth() / items.size());
            State<Dp2> animateDp = AnimateAsStateKt.animateDpAsState(Dp2.dp(getSelectedIndex(indexState) * segmentWidthDp), AnimationSpecKt.spring$default(0.0f, 200.0f, null, 5, null), "segmentIndicator", null, $composer, 432, 8);
            BoxKt.Box(BackgroundKt.background(SizeKt.width(SizeKt.fillMaxHeight$default(OffsetKt.offset$default(Modifier.Companion, getIndicatorOffset(animateDp), 0.0f, 2, null), 0.0f, 1, null), segmentWidthDp), indicatorColor, RoundedCornerShapeKt.RoundedCornerShape(Dp2.dp(size.getHeight() / 2.0f))), $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * These three getters unwrap the current animated dp value; reading the State ties the caller
     * to the animation's updates.
     */
    public static final float getIndicatorOffset(State<Dp2> state) {
        return state.getValue().value();
    }

    public static final float getSegmentOffset(State<Dp2> state) {
        return state.getValue().value();
    }

    public static final float getIndicatorWidth(State<Dp2> state) {
        return state.getValue().value();
    }

    /**
     * Called from each segment's size callback with that segment's fixed index. Writing the list
     * triggers recomposition of the indicator offset and width.
     */
    public static final Unit setSegmentWidth(SnapshotStateList segmentWidths, int index, IntSize it) {
        // The width sits in the upper 32 bits of the packed size
        segmentWidths.set(index, (int) (it.getPackedValue() >> 32));
        return Unit.INSTANCE;
    }

    /**
     * Updates the local state first, so the indicator moves even if the callback leaves the
     * parent's index unchanged, and then reports the index.
     */
    public static final Unit selectSegment(int index, Callback onSelectionChanged, IntStateHolder indexState) {
        setSelectedIndex(indexState, index);
        onSelectionChanged.invoke(index);
        return Unit.INSTANCE;
    }

    /**
     * Shows the preview content inside the app theme; it is skipped when no change flags are set
     * and skipping is allowed.
     */
    @Preview
    @Composable
    public static final void Preview(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(184483798);
        if ($composer2.shouldExecute($changed != 0, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(184483798, $changed, -1, "com.renvavel.components.Preview (FmSegmentedToggle.kt:268)");
            }
            ThemeKt.Theme(0, PreviewLambdas.INSTANCE.getPreviewContent(), $composer2, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((v1, v2) -> renderPreview($changed, v1, v2));
        }
    }

}
