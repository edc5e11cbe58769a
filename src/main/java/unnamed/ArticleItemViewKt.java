package unnamed;

import com.renvavel.feedme.rss.bo.Item;

import java.util.Date;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.join.FmThemeKt;

import kotlinx.coroutines.flow.StateFlow;

import unnamed.ArticleListState.RenderItem2;
import unnamed.ArticleListState.Style;

/**
 * Holds the article-row entry point, its previews, the read/unread color choice and the checks for
 * which layout ids the row can draw.
 */
public final class ArticleItemViewKt {
    /**
     * Restart entry for BaseLayout: forwards every argument and sets bit 1 of the first changed
     * mask so the rerun is forced rather than skipped.
     */
    public static final Unit ArticleItemView(Modifier modifier, int i, RenderItem2 item, ItemDisplayConfig displayConfig, boolean z,
            Style style, ItemDecoration decoration, boolean z2, boolean z3, boolean z4,
            boolean z5, boolean z6, StateFlow<ItemState> flow2, ArticleItemActions articleItemActions,
            int i2, int i3, int i4, Composer composer, int i5) {
        BaseLayout(modifier, i, item, displayConfig, z, style, decoration, z2, z3,
                z4, z5, z6, flow2, articleItemActions, composer,
                RecomposeScopeKt.updateChangedFlags(i2 | 1), RecomposeScopeKt.updateChangedFlags(i3), i4);
        return Unit.INSTANCE;
    }

    @Composable
    public static final void ArticleItemPreviewWrap(
            ArticleItemContent<? super ColumnScope, ? super RenderItem2, ? super Style, ? super ArticleItemActions, ? super Composer, ? super Integer, Unit> articleItemContent,
            Composer composer, int i) {
        // Changed mask for articleItemContent: bits 0b11 hold its state, and 4 means changed while
        // 2 means unchanged.
        int i2;
        composer = composer.startRestartGroup(376852807);
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(articleItemContent) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Runs the body unless the mask says the parameter is known unchanged (low pair equals 2)
        // and no forced pass was requested through bit 1.
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(376852807, i2, -1, "com.renvavel.feedme.ui.articlelist.ArticleItemPreviewWrap (ArticleItemView.kt:196)");
            }
            // Fixed sample texts give the preview a realistic title and a summary long enough to
            // wrap over several lines.
            androidx.compose.ui.text.AnnotatedString title = TextContents.of("Compose \u5f8b\u65f6\u88c5\u300c\u7720\u82b3\u4e0d\u89c9\u300d\u4e28\u6eaa\u5149\u76c8\u8896\uff0c\u98ce\u8f6f\u9999\u6d6e\u70df\u6d66\u3002", null, 2, null);
            Item item = new Item();
            item.setId("1");
            item.setTitle("");
            item.setPublisheddate(new Date());
            RenderItem2 previewItem = new RenderItem2(
                    "1", "1", title,
                    "This is translated language",
                    TextContents.of("this is summary, summary就应该很长，至少3行才像是summary嘛，summary就应该很长，至少3行才像是summary嘛，summary就应该很长，至少3行才像是summary嘛", null, 2, null),
                    TextContents.of("this is html", null, 2, null),
                    "https://", "", 1000, true,
                    true, true, true,
                    "", "this is feed title", "14d",
                    item, null, 131072, null);
            // Every Style field is left at its default; 2047 has all eleven low bits set, marking
            // each constructor argument as omitted.
            Style previewStyle = new Style(0, 0, 0, 0, 0, 0, 0, false, null, 0, false, 2047, null);
            ArticleItemCallbacks callbacks = new ArticleItemCallbacks();
            // The preview body runs inside FmTheme so colors come from the app color scheme, not
            // the platform defaults.
            FmThemeKt.FmTheme(false, 0, (Function2) ComposableLambdaKt.rememberComposableLambda(-1397074327, true,
                    (Function2<Composer, Integer, Unit>) (Composer composer1, Integer changed) -> ArticleItemPreviewContent(articleItemContent, previewItem, previewStyle, callbacks, composer1, changed),
                    composer, 54), composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing was read that could trigger recomposition, so no restart
        // lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Composer composer1, Integer changed) -> ArticleItemPreviewWrapUpdate(articleItemContent, i, composer1, changed));
        }
    }

    /**
     * Lays out a background-filled column with 8 dp spacing and hands it to the supplied content,
     * passing the sample item, style and callbacks.
     */
    public static Unit ArticleItemPreviewContent(ArticleItemContent articleItemContent, RenderItem2 item, Style style, ArticleItemCallbacks callbacks, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1397074327, i, -1, "com.renvavel.feedme.ui.articlelist.ArticleItemPreviewWrap.<anonymous> (ArticleItemView.kt:223)");
            }
            Modifier background = BackgroundKt.background$default(Modifier.Companion, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getBackground(), null, 2, null);
            MeasurePolicy measurePolicy = Column2.columnMeasurePolicy(Arrangement.INSTANCE.spacedBy(Units.constructorImpl(8.0f)), Alignment2.Companion.getStart(), composer, 6);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            Density density = composer.getCurrentCompositionLocalMap();
            Modifier modifier = LayoutModifierKt.materializeModifier(composer, background);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = node.getConstructor();
            // Node creation requires an applier; without one the call fails at once instead of
            // building a detached node.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new node is created only on the first composition; on later passes the existing
            // node is reused and only the setters below are applied.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composer2 = ComposerUpdate.constructorImpl(composer);
            ComposerUpdate.setImpl(composer2, measurePolicy, node.getSetMeasurePolicy());
            ComposerUpdate.setImpl(composer2, density, node.getSetResolvedCompositionLocals());
            ComposerUpdate.setImpl(composer2, hashCode, node.getSetCompositeKeyHash());
            ComposerUpdate.initImpl(composer2, node.getApplyOnDeactivatedNodeAssertion());
            ComposerUpdate.setImpl(composer2, modifier, node.getSetModifier());
            // Flags 6 mark the column scope argument as static; RenderItem2 stability is shifted
            // into the second parameter's slot.
            articleItemContent.invoke(ColumnScopeInstance.INSTANCE, item, style, callbacks, composer, RenderItem2.$stable << 3 | 6);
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
     * Restart target for Preview, forcing the rerun through bit 1.
     */
    public static Unit PreviewUpdate(int i, Composer composer, int i2) {
        Preview(composer, RecomposeScopeKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public static Unit ArticleItemPreviewWrapUpdate(ArticleItemContent articleItemContent, int i, Composer composer, int i2) {
        ArticleItemPreviewWrap(articleItemContent, composer, RecomposeScopeKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    @PreviewAnnotation
    @Composable
    public static final void Preview(Composer composer, int i) {
        composer = composer.startRestartGroup(1919295959);
        // Preview takes no parameters, so any nonzero mask, not only a changed one, is enough to
        // run the body.
        if (composer.shouldExecute(i != 0, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1919295959, i, -1, "com.renvavel.feedme.ui.articlelist.Preview (ArticleItemView.kt:236)");
            }
            ArticleItemPreviewWrap(ArticleItemPreviewWrapRef.INSTANCE.getPreviewContent(), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Composer composer1, Integer changed) -> PreviewUpdate(i, composer1, changed));
        }
    }

    /**
     * Picks title, summary and detail colors; z selects the read palette. Every branch opens its
     * own replace group so the slot layout stays consistent when z or the item flags flip.
     */
    @Composable
    public static final Triple<ColorFilter, ColorFilter, ColorFilter> getColors(boolean z, RenderItem2 item, Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1373227356, i, -1, "com.renvavel.feedme.ui.articlelist.getColors (ArticleItemView.kt:265)");
        }
        MaterialTheme theme;
        int stable;
        long titleColor;
        if (z) {
            composer.startReplaceGroup(-1116523338);
            theme = MaterialTheme.INSTANCE;
            stable = MaterialTheme.$stable;
            titleColor = theme.getColorScheme(composer, stable).getReadTitleColor();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1116521365);
            theme = MaterialTheme.INSTANCE;
            stable = MaterialTheme.$stable;
            titleColor = theme.getColorScheme(composer, stable).getTitleColor();
            composer.endReplaceGroup();
        }
        long summaryColor;
        if (z) {
            composer.startReplaceGroup(-252365882);
            // Highlighted or marked items keep the full read text color; the rest are faded to 60
            // % alpha.
            if (!item.isStarred() && !item.isKeepUnread()) {
                composer.startReplaceGroup(-1116513546);
                summaryColor = ColorFilter.copy$default(theme.getColorScheme(composer, stable).getReadTextColor(), 0.6f, 0.0f, 0.0f, 0.0f, 14, null);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1116516520);
                summaryColor = theme.getColorScheme(composer, stable).getReadTextColor();
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-252146712);
            // In the unread palette, highlighted or marked items use the highlight text color
            // instead of the summary color.
            if (!item.isStarred() && !item.isKeepUnread()) {
                composer.startReplaceGroup(-1116507468);
                summaryColor = theme.getColorScheme(composer, stable).getSummaryColor();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1116509427);
                summaryColor = theme.getColorScheme(composer, stable).getHighlightTextColor();
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        }
        long detailColor;
        if (z) {
            composer.startReplaceGroup(-1116503122);
            detailColor = ColorFilter.copy$default(theme.getColorScheme(composer, stable).getReadTextColor(), 0.6f, 0.0f, 0.0f, 0.0f, 14, null);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1116501132);
            detailColor = theme.getColorScheme(composer, stable).getSummaryColor();
            composer.endReplaceGroup();
        }
        // Order is title, summary, detail; callers destructure it in this order.
        Triple colors = new Triple<>(ColorFilter.box(titleColor), ColorFilter.box(summaryColor), ColorFilter.box(detailColor));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return colors;
    }

    /**
     * Sends the row to one of the ArticleLayout variants chosen by i. Mask i4 marks defaulted
     * arguments: bit 0 modifier, bit 6 decoration, bit 10 z5.
     */
    @Composable
    public static final void BaseLayout(Modifier modifier, int i, RenderItem2 renderItem2, ItemDisplayConfig displayConfig, boolean z,
            Style style, ItemDecoration decoration, boolean z2, boolean z3, boolean z4,
            boolean z5, boolean z6, StateFlow<ItemState> flow2, ArticleItemActions articleItemActions,
            Composer composer2, final int i2, int i3, int i4) {
        Modifier actualModifier;
        int i5;
        int i6;
        composer2 = composer2.startRestartGroup(-1970881802);
        // A defaulted modifier counts as static (6), so it is never compared.
        if ((1 & i4) != 0) {
            i6 = 6 | i2;
            actualModifier = modifier;
        } else if ((i2 & 6) == 0) {
            actualModifier = modifier;
            i6 = i2 | (composer2.changed(actualModifier) ? 4 : 2);
        } else {
            i6 = i2;
            actualModifier = modifier;
        }
        if ((i2 & 48) == 0) {
            i6 |= composer2.changed(i) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            // Bit 512 means the caller passed an unstable instance, so identity comparison is used
            // instead of equals.
            i6 |= ((i2 & 512) == 0 ? composer2.changed(renderItem2) : composer2.changedInstance(renderItem2)) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i6 |= (composer2.changed(displayConfig) ? 2048 : 1024);
        }
        if ((i2 & 24576) == 0) {
            i6 |= (composer2.changed(z) ? 16384 : 8192);
        }
        if ((i2 & 196608) == 0) {
            i6 |= composer2.changed(style) ? 131072 : 65536;
        }
        if ((i4 & 64) != 0) {
            // A defaulted decoration is marked static in its three-bit slot (1572864 = 6 << 19).
            i6 |= 1572864;
        } else if ((i2 & 1572864) == 0) {
            i6 |= (composer2.changed(decoration) ? 1048576 : 524288);
        }
        if ((i2 & 12582912) == 0) {
            i6 |= (composer2.changed(z2) ? 8388608 : 4194304);
        }
        if ((i2 & 100663296) == 0) {
            i6 |= (composer2.changed(z3) ? 67108864 : 33554432);
        }
        if ((i2 & 805306368) == 0) {
            i6 |= (composer2.changed(z4) ? 536870912 : 268435456);
        }
        // The second mask packs z5, z6, flow2 and articleItemActions in three-bit slots, in that
        // order.
        if ((i4 & 1024) != 0) {
            i5 = i3 | 6;
        } else {
            i5 = i3;
            if ((i3 & 6) == 0) {
                i5 |= composer2.changed(z5) ? 4 : 2;
            }
        }
        if ((i3 & 48) == 0) {
            i5 |= composer2.changed(z6) ? 32 : 16;
        }
        if ((i3 & 384) == 0) {
            i5 |= composer2.changedInstance(flow2) ? 256 : 128;
        }
        if ((i3 & 3072) == 0) {
            i5 |= (!((i3 & 4096) == 0 ? composer2.changed(articleItemActions) : composer2.changedInstance(articleItemActions)) ? 1024 : 2048);
        }
        // Skips only when every slot in both masks reads unchanged (the 0b01 pattern ending in 2),
        // and no forced pass is set.
        if (composer2.shouldExecute((i6 & 306783379) != 306783378 || (i5 & 1171) != 1170, i6 & 1)) {
            // Defaults are applied only inside the executing branch, so a skipped pass keeps the
            // earlier values for the restart lambda.
            if ((i4 & 1) != 0) {
                actualModifier = Modifier.Companion;
            }
            if ((i4 & 64) != 0) {
                decoration = null;
            }
            if ((i4 & 1024) != 0) {
                z5 = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1970881802, i6, i5, "com.renvavel.feedme.ui.articlelist.BaseLayout (ArticleItemView.kt:77)");
            }
            // Each case has its own replace group so switching layout ids discards the slots of
            // the previous layout.
            switch (i) {
                case 0: {
                    composer2.startReplaceGroup(63224186);
                    // Each layout gets its own parameter order, so the changed-flag slots are
                    // shifted to line up with the matching argument there; the shifts must change
                    // if a layout signature changes.
                    int i12 = i6 & 0xe | RenderItem2.$stable << 3;
                    int i13 = i6 >> 3;
                    ArticleLayout0Kt.ArticleLayout0(actualModifier, renderItem2, displayConfig, z, style, decoration, z2, z3, z4, z5, z6, composer2,
                            i12 | i13 & 0x70 | i13 & 0x380 | i13 & 0x1c00 | i13 & 0xe000 | i13 & 0x70000
                            | i13 & 0x380000 | i13 & 0x1c00000 | i13 & 0xe000000 | i5 << 27 & 0x70000000,
                            i5 >> 3 & 0xe, 0);
                    composer2.endReplaceGroup();
                    break;
                }
                case 1: {
                    composer2.startReplaceGroup(63255176);
                    int i12 = i6 & 0xe | RenderItem2.$stable << 3;
                    int i13 = i6 >> 3;
                    int i14 = i5 << 18;
                    ArticleLayout1Kt.ArticleLayout1(actualModifier, renderItem2, displayConfig, z, style, decoration, z6, z5, flow2, articleItemActions, composer2,
                            i12 | i13 & 0x70 | i13 & 0x380 | i13 & 0x1c00 | i13 & 0xe000 | i13 & 0x70000
                            | i5 << 15 & 0x380000 | i5 << 21 & 0x1c00000 | i14 & 0xe000000 | i14 & 0x70000000, 0);
                    composer2.endReplaceGroup();
                    break;
                }
                case 2: {
                    composer2.startReplaceGroup(63195411);
                    int i12 = i6 & 0xe | RenderItem2.$stable << 3;
                    int i13 = i6 >> 3;
                    ArticleLayout2Kt.ArticleLayout2(actualModifier, renderItem2, displayConfig, z, style, decoration, z6, z4, z5, flow2, articleItemActions, composer2,
                            i12 | i13 & 0x70 | i13 & 0x380 | i13 & 0x1c00 | i13 & 0xe000 | i13 & 0x70000
                            | i5 << 15 & 0x380000 | i6 >> 6 & 0x1c00000 | i5 << 24 & 0xe000000
                            | i5 << 21 & 0x70000000, i5 >> 9 & 0xe, 0);
                    composer2.endReplaceGroup();
                    break;
                }
                case 3: {
                    composer2.startReplaceGroup(63268937);
                    int i12 = i6 & 0xe | RenderItem2.$stable << 3;
                    int i13 = i6 >> 3;
                    ArticleLayout3Kt.ArticleLayout3(actualModifier, renderItem2, displayConfig, z, style, decoration, z6, z4, z5, composer2,
                            i12 | i13 & 0x70 | i13 & 0x380 | i13 & 0x1c00 | i13 & 0xe000 | i13 & 0x70000
                            | i5 << 15 & 0x380000 | i6 >> 6 & 0x1c00000 | i5 << 24 & 0xe000000, 0);
                    composer2.endReplaceGroup();
                    break;
                }
                case 4: {
                    composer2.startReplaceGroup(63210528);
                    int i12 = i6 & 0xe | RenderItem2.$stable << 3;
                    int i13 = i6 >> 3;
                    int i14 = i6 >> 6;
                    int i15 = i5 << 18;
                    ArticleLayout4Kt.ArticleLayout4(actualModifier, renderItem2, displayConfig, style, decoration, z6, z4, z5, flow2, articleItemActions, composer2,
                            i12 | i13 & 0x70 | i13 & 0x380 | i14 & 0x1c00 | i14 & 0xe000 | i5 << 12 & 0x70000
                            | i6 >> 9 & 0x380000 | i5 << 21 & 0x1c00000 | i15 & 0xe000000 | i15 & 0x70000000, 0);
                    composer2.endReplaceGroup();
                    break;
                }
                case 5: {
                    composer2.startReplaceGroup(63183002);
                    int i12 = i6 & 0xe | RenderItem2.$stable << 3;
                    int i13 = i6 >> 3;
                    int i14 = i6 >> 6;
                    ArticleLayout5Kt.ArticleLayout5(actualModifier, renderItem2, displayConfig, style, decoration, z6, z2, z4, z5, composer2,
                            i12 | i13 & 0x70 | i13 & 0x380 | i14 & 0x1c00 | i14 & 0xe000 | i5 << 12 & 0x70000
                            | i13 & 0x380000 | i14 & 0x1c00000 | i5 << 24 & 0xe000000, 0);
                    composer2.endReplaceGroup();
                    break;
                }
                case 6: {
                    composer2.startReplaceGroup(63281743);
                    int i12 = i6 & 0xe | RenderItem2.$stable << 3;
                    int i13 = i6 >> 3;
                    ArticleLayout6Kt.ArticleLayout6(actualModifier, renderItem2, displayConfig, z, style, decoration, z6, z2, z4, z5, composer2,
                            i12 | i13 & 0x70 | i13 & 0x380 | i13 & 0x1c00 | i13 & 0xe000 | i13 & 0x70000
                            | i5 << 15 & 0x380000 | i6 & 0x1c00000 | i13 & 0xe000000 | i5 << 27 & 0x70000000, 0);
                    composer2.endReplaceGroup();
                    break;
                }
                // Id -1 draws the same layout as 7.
                case -1:
                case 7: {
                    composer2.startReplaceGroup(63240391);
                    int i12 = i6 & 0xe | RenderItem2.$stable << 3;
                    int i13 = i6 >> 3;
                    ArticleLayout7Kt.ArticleLayout7(actualModifier, renderItem2, displayConfig, z, style, decoration, z2, z6, z5, flow2, articleItemActions, composer2,
                            i12 | i13 & 0x70 | i13 & 0x380 | i13 & 0x1c00 | i13 & 0xe000 | i13 & 0x70000
                            | i13 & 0x380000 | i5 << 18 & 0x1c00000 | i5 << 24 & 0xe000000
                            | i5 << 21 & 0x70000000, i5 >> 9 & 0xe, 0);
                    composer2.endReplaceGroup();
                    break;
                }
                // Unknown ids, including 1, draw nothing but still open an empty group to keep the
                // slot table aligned.
                default:
                    composer2.startReplaceGroup(63295002);
                    composer2.endReplaceGroup();
                    break;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved defaults, not the raw arguments.
            Modifier modifier2 = actualModifier;
            ItemDecoration decoration2 = decoration;
            boolean z7 = z5;
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer c, Integer num) {
                    BaseLayout(modifier2, i, renderItem2, displayConfig, z, style, decoration2, z2, z3, z4, z7, z6, flow2, articleItemActions, c, RecomposeScopeKt.updateChangedFlags(i2 | 1), RecomposeScopeKt.updateChangedFlags(i3), i4);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Layout ids BaseLayout can draw; 1 is left out even though the switch has no case for it.
     */
    public static final boolean isSupportedLayoutId(int i) {
        return SetsKt.setOf(new Integer[]{2, 6, 3, 4, -1, 7, 0}).contains(i);
    }

    /**
     * Only id 1 counts as a base style.
     */
    public static final boolean isBaseStyleId(int i) {
        return SetsJvmKt.setOf(1).contains(i);
    }
}
