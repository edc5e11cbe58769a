/*
 * Lays out one article item inside a colored column that holds a padded card, and provides two
 * preview entry points. MiniItemView uses its changed and defaults bit sets to decide whether to
 * run its body, resolves defaulted arguments, and looks up container, content and accent colors
 * through ArticleItemKt.getColors. It then gives the card a lambda that calls MiniItemContent.
 * MiniItemContent compares scope.j() with 600 to choose a side-by-side row or a stacked column.
 * Each composable registers a restart lambda with the scope from u(), and that lambda calls the
 * matching restart method.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class MiniItemViewKt {
    // Width in dp above which an item uses the horizontal layout.
    public static final int wideWidthThreshold = 600;

    /**
     * This is the restart entry used by the scope lambda. It calls MiniItemView again with the
     * captured arguments and the original defaults, and ORs bit 0 into changed before ezn.a. It
     * ignores force and returns qnv.a, so it can serve as the lambda's result.
     */
    public static qnv restartMiniItemView(d7j modifier, ArticleListState.RenderItem item, ItemCallbacks callbacks,
            ArticleListState.Style style, TextColor textColor, boolean isSelected, boolean showSubtitle,
            boolean showIcon, boolean showPodcast, int changed, int defaults, f56 composer, int force) {
        MiniItemView(modifier, item, callbacks, style, textColor, isSelected, showSubtitle, showIcon, showPodcast,
                composer, ezn.a(changed | 1), defaults);
        return qnv.a;
    }

    /**
     * The two preview restarts follow the same pattern, forwarding only changed and the next
     * composer.
     */
    public static qnv restartPreview(int changed, f56 composer, int force) {
        Preview(composer, ezn.a(changed | 1));
        return qnv.a;
    }

    public static qnv restartLargeScreenPreview(int changed, f56 composer, int force) {
        LargeScreenPreview(composer, ezn.a(changed | 1));
        return qnv.a;
    }

    /**
     * Renders the large-screen sample from PreviewData through ArticleItemPreviewWrap. The body
     * runs only when z returns true; z's first argument is false only when changed is 0. Otherwise
     * h0 is called in place of the body.
     */
    @ci5
    public static final void LargeScreenPreview(f56 composer, int changed) {
        f56 restartComposer = composer.q(516130090);
        if (restartComposer.z(changed != 0, changed & 1)) {
            if (k56.G()) {
                k56.P(516130090, changed, -1,
                        "com.renvavel.feedme.ui.articlelist.view.LargeScreenPreview (MiniItemView.kt:164)");
            }
            ArticleItemKt.ArticleItemPreviewWrap(PreviewData.INSTANCE.provideLargeScreen(), restartComposer, 6);
            if (k56.G()) {
                k56.O();
            }
        } else {
            restartComposer.h0();
        }
        // u() can return null, so the restart lambda is registered only when a scope exists. The
        // lambda captures the original changed, not a modified value.
        kip updateScope = restartComposer.u();
        if (updateScope != null) {
            updateScope.a((nextComposer, force) -> restartLargeScreenPreview(changed, nextComposer, force));
        }
    }

    /**
     * Each argument owns a 3-bit slot in dirty starting at bit 1: modifier 0x6, item 0x30,
     * callbacks 0x180, style 0xc00, and so on up to showPodcast at 0x6000000. A slot already
     * nonzero in changed is kept as given. Otherwise the composer checks the argument and writes
     * the upper value (4 shifted into the slot) when v0, V or c returns true, or the lower value
     * (2) when it returns false. A defaulted argument gets both bits, 6.
     */
    @ci5
    public static final void MiniItemView(d7j modifier, ArticleListState.RenderItem item, ItemCallbacks callbacks,
            ArticleListState.Style style, TextColor textColor, boolean isSelected, boolean showSubtitle,
            boolean showIcon, boolean showPodcast, f56 composer, int changed, int defaults) {
        int dirty = changed;
        f56 restartComposer = composer.q(-2093006391);
        // defaults uses one bit per argument position: bit 0 for modifier, 0x10 for textColor
        // (position 4) and 0x100 for showPodcast (position 8). No other argument here has a
        // default.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Plain assignment instead of OR works here because dirty still equals changed at this
            // point.
            dirty = (restartComposer.v0(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            // item is checked with V while the other objects use v0. For example, V(item)
            // returning true adds 32 (0x20); false adds 16.
            dirty |= restartComposer.V(item) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.v0(callbacks) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.v0(style) ? 2048 : 1024;
        }
        int textColorDefault = defaults & 0x10;
        TextColor currentTextColor;
        if (textColorDefault != 0) {
            dirty |= 0x6000;
            currentTextColor = textColor;
        } else if ((changed & 0x6000) == 0) {
            currentTextColor = textColor;
            dirty |= restartComposer.v0(textColor) ? 16384 : 8192;
        } else {
            currentTextColor = textColor;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.c(isSelected) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.c(showSubtitle) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= restartComposer.c(showIcon) ? 8388608 : 4194304;
        }
        int showPodcastDefault = defaults & 0x100;
        if (showPodcastDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.c(showPodcast) ? 67108864 : 33554432;
        }
        d7j currentModifier;
        // The mask 0x2492493 keeps bit 0 and the low bit of each slot. The result equals 38347922
        // (0x2492492) only when bit 0 is clear and every slot holds 2 or 6. A single slot at 4,
        // such as item adding 32 instead of 16, makes the first argument true.
        if (restartComposer.z((dirty & 0x2492493) != 38347922, dirty & 1)) {
            // Defaults are resolved only on the running path: modifier falls back to d7j.G,
            // textColor to null and showPodcast to true.
            if (modifierDefault != 0) {
                currentModifier = d7j.G;
            } else {
                currentModifier = modifier;
            }
            if (textColorDefault != 0) {
                currentTextColor = null;
            }
            if (showPodcastDefault != 0) {
                showPodcast = true;
            }
            if (k56.G()) {
                k56.P(-2093006391, dirty, -1, "com.renvavel.feedme.ui.articlelist.view.MiniItemView (MiniItemView.kt:40)");
            }
            a4v<wt4, wt4, wt4> colors = ArticleItemKt.getColors(isSelected, item, restartComposer,
                    dirty >> 15 & 0xe | dirty & 0x70);
            // The triple's a, b and c are read as container, content and accent colors, and M()
            // turns each into the long passed below.
            long containerColor = colors.a().M();
            long contentColor = colors.b().M();
            long accentColor = colors.c().M();
            // The outer column's modifier is built from s7r.h on the caller's modifier, wrapped by
            // vu1.d with containerColor.
            d7j columnModifier = vu1.d(s7r.h(currentModifier, 0.0F, 1, null), containerColor, null, 2, null);
            v0i columnPolicy = zb5.b(pu0.a.w(), nx.a_4.u(), restartComposer, 0);
            // The key hash and local map are read from the composer before the node opens, and
            // both are written into it by the updater below.
            int keyHash = Long.hashCode(g36.l(restartComposer, 0));
            y66 localMap = restartComposer.D();
            d7j materializedModifier = e56.n(restartComposer, columnModifier);
            r46.a node = r46.j;
            Function0<r46> nodeFactory = node.b();
            // If t() returns null, g36.r() runs before the node is opened. Then n() decides
            // between W, which receives nodeFactory, and E.
            if (restartComposer.t() == null) {
                g36.r();
            }
            restartComposer.a0();
            if (restartComposer.n()) {
                restartComposer.W(nodeFactory);
            } else {
                restartComposer.E();
            }
            // The updater writes the column policy, local map, key hash and materialized modifier
            // into the node. The k call with node.a() sits between the hash and modifier writes,
            // the same order every node setup in this file uses.
            f56 updater = vrv.d(restartComposer);
            vrv.m(updater, columnPolicy, node.f());
            vrv.m(updater, localMap, node.h());
            vrv.m(updater, keyHash, node.c());
            vrv.k(updater, node.a());
            vrv.m(updater, materializedModifier, node.g());
            gc5 columnScope = gc5.a;
            // Card padding comes from style, horizontal first and then vertical, each converted
            // through xx8.g.
            d7j cardModifier = y8l.r(s7r.h(d7j.G, 0.0F, 1, null), xx8.g(style.obtainPaddingHorizontal()),
                    xx8.g(style.obtainPaddingVertical()));
            // These are copies into effectively final locals. showPodcast and currentTextColor are
            // reassigned above, and a Java lambda can capture only effectively final variables.
            boolean cardShowPodcast = showPodcast;
            TextColor cardTextColor = currentTextColor;
            // The card's content lambda is wrapped by aj5.e under key 988108413, the same key
            // MiniItemContent traces with. The lambda forwards the card's scope and changed value
            // into MiniItemContent together with the resolved colors and flags.
            cw2.d(cardModifier, null, false,
                    (Function3) aj5.e(988108413, true,
                    (Function3<dw2, f56, Integer, qnv>) (scope, contentComposer, contentChanged) -> MiniItemContent(
                    item, accentColor, callbacks, showIcon, cardShowPodcast, showSubtitle, style, cardTextColor,
                    contentColor, scope, contentComposer, (int) contentChanged), restartComposer, 54),
                    restartComposer, 3072, 6);
            // J closes the column node opened by a0 above, after the card has been emitted.
            restartComposer.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            restartComposer.h0();
            // When the body is skipped, the raw arguments are kept. The restart lambda passes the
            // original defaults, so a later run resolves them again.
            currentModifier = modifier;
        }
        kip updateScope = restartComposer.u();
        if (updateScope != null) {
            // These are copied again because the originals may have been reassigned above, and the
            // lambda needs effectively final values.
            d7j restartModifier = currentModifier;
            TextColor restartTextColor = currentTextColor;
            boolean restartShowPodcast = showPodcast;
            updateScope.a((nextComposer, force) -> restartMiniItemView(restartModifier, item, callbacks, style,
                    restartTextColor, isSelected, showSubtitle, showIcon, restartShowPodcast, changed, defaults,
                    nextComposer, force));
        }
    }

    /**
     * Only scope has a slot checked here (0x6); when changed has none, the composer adds 4 or 2.
     * The first argument to z is false only when changed & 0x13 is 18, meaning bit 0 is clear and
     * bits 1 and 4 are set. Otherwise it is true, and h0 replaces the body whenever z returns
     * false.
     */
    @ci5
    public static final qnv MiniItemContent(ArticleListState.RenderItem item, long accentColor, ItemCallbacks callbacks,
            boolean showIcon, boolean showPodcast, boolean showSubtitle, ArticleListState.Style style,
            TextColor textColor, long contentColor, dw2 scope, f56 composer, int changed) {
        if ((changed & 6) == 0) {
            changed |= composer.v0(scope) ? 4 : 2;
        }
        if (composer.z((changed & 0x13) != 18, changed & 1)) {
            if (k56.G()) {
                k56.P(988108413, changed, -1,
                        "com.renvavel.feedme.ui.articlelist.view.MiniItemView.<anonymous>.<anonymous> (MiniItemView.kt:52)");
            }
            // xx8.f compares scope.j() with 600 converted by xx8.g, and a result above 0 selects
            // the horizontal branch. Each branch opens its own w0 group with a distinct key and
            // closes it with o0.
            if (xx8.f(scope.j(), xx8.g(600.0F)) > 0) {
                // Horizontal: item row beside the text column
                composer.w0(-967982915);
                d7j.a modifierCompanion = d7j.G;
                d7j rowModifier = s7r.h(modifierCompanion, 0.0F, 1, null);
                nx.a alignment = nx.a_4;
                nx.c rowAlignment = alignment.q();
                pu0 arrangement = pu0.a;
                v0i rowPolicy = fxo.e(arrangement.u(), rowAlignment, composer, 48);
                int rowKeyHash = Long.hashCode(g36.l(composer, 0));
                y66 rowLocalMap = composer.D();
                d7j rowMaterialized = e56.n(composer, rowModifier);
                r46.a node = r46.j;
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
                // In the wide layout, ItemRow gets a modifier from s7r.B with 180, changed
                // 1769472, and no defaults.
                ItemRowKt.ItemRow(item, accentColor, callbacks, showIcon, showPodcast,
                        s7r.B(modifierCompanion, xx8.g(180.0F)), false, composer, 1769472, 0);
                krr.a(s7r.B(modifierCompanion, xx8.g(16.0F)), composer, 6);
                // Weight 1 lets the text take the remaining width of the row.
                d7j textRowModifier = ixo.m(rowScope, modifierCompanion, 1.0F, false, 2, null);
                nx.c textRowAlignment = alignment.q();
                v0i textRowPolicy = fxo.e(arrangement.u(), textRowAlignment, composer, 48);
                int textRowKeyHash = Long.hashCode(g36.l(composer, 0));
                y66 textRowLocalMap = composer.D();
                d7j textRowMaterialized = e56.n(composer, textRowModifier);
                Function0<r46> textRowFactory = node.b();
                if (composer.t() == null) {
                    g36.r();
                }
                composer.a0();
                if (composer.n()) {
                    composer.W(textRowFactory);
                } else {
                    composer.E();
                }
                f56 textRowUpdater = vrv.d(composer);
                vrv.m(textRowUpdater, textRowPolicy, node.f());
                vrv.m(textRowUpdater, textRowLocalMap, node.h());
                vrv.m(textRowUpdater, textRowKeyHash, node.c());
                vrv.k(textRowUpdater, node.a());
                vrv.m(textRowUpdater, textRowMaterialized, node.g());
                v0i columnPolicy = zb5.b(arrangement.w(), alignment.u(), composer, 0);
                int columnKeyHash = Long.hashCode(g36.l(composer, 0));
                y66 columnLocalMap = composer.D();
                d7j columnMaterialized = e56.n(composer, modifierCompanion);
                Function0<r46> columnFactory = node.b();
                if (composer.t() == null) {
                    g36.r();
                }
                composer.a0();
                if (composer.n()) {
                    composer.W(columnFactory);
                } else {
                    composer.E();
                }
                f56 columnUpdater = vrv.d(composer);
                vrv.m(columnUpdater, columnPolicy, node.f());
                vrv.m(columnUpdater, columnLocalMap, node.h());
                vrv.m(columnUpdater, columnKeyHash, node.c());
                vrv.k(columnUpdater, node.a());
                vrv.m(columnUpdater, columnMaterialized, node.g());
                gc5 columnScope = gc5.a;
                zh0 title = item.getTitle();
                // Font size is style.obtainFontSize() passed through h6u.m. Line height is stored
                // as a percentage and divided by 100, so 150 becomes 1.5F. The title uses
                // contentColor and is emphasized when the item is unread or starred.
                long fontSize = h6u.m(style.obtainFontSize());
                float lineHeightPct = style.obtainLineHeight() / 100.0F;
                boolean emphasis = item.getUnread() || item.getStarred();
                StyledTextKt.renderStyledText(title, null, null, g6u.c(fontSize), textColor, contentColor, 1, emphasis,
                        null, null, null, lineHeightPct, composer, 1572864, 0, 1798);
                CharSequence titleTranslated = item.getTitleTranslated();
                // The translated title is shown only when it is non-null and non-empty: first an 8
                // spacer, then the text with a fixed prefix. Otherwise an empty w0/o0 pair with a
                // different key still runs, so either outcome opens and closes exactly one group.
                if (titleTranslated != null && titleTranslated.length() != 0) {
                    composer.w0(-1112773979);
                    krr.a(s7r.B(modifierCompanion, xx8.g(8.0F)), composer, 6);
                    String translatedText = "\ud83d\udd23 " + item.getTitleTranslated();
                    long translatedFontSize = h6u.m(style.obtainFontSize());
                    float translatedLineHeightPct = style.obtainLineHeight() / 100.0F;
                    boolean translatedEmphasis = item.getUnread() || item.getStarred();
                    StyledTextKt.renderStyledString(translatedText, null, null, g6u.c(translatedFontSize), textColor,
                            contentColor, 1, translatedEmphasis, null, null, null, translatedLineHeightPct, composer,
                            1572864, 0, 1798);
                    composer.o0();
                } else {
                    composer.w0(-1112134914);
                    composer.o0();
                }
                composer.J();
                CharSequence summaryText;
                // The summary requires showSubtitle and a non-empty summary; otherwise an empty
                // w0/o0 pair runs instead.
                if (showSubtitle && (summaryText = item.getSummary()) != null && summaryText.length() != 0) {
                    composer.w0(-1600611259);
                    krr.a(s7r.B(modifierCompanion, xx8.g(8.0F)), composer, 6);
                    zh0 summary = item.getSummary();
                    // The summary is drawn two sizes below the title, so 16 gives 14. It uses
                    // accentColor and is never emphasized.
                    long summaryFontSize = h6u.m(style.obtainFontSize() - 2);
                    float summaryLineHeightPct = style.obtainLineHeight() / 100.0F;
                    StyledTextKt.renderStyledText(summary, null, null, g6u.c(summaryFontSize), textColor, accentColor,
                            1, false, null, null, null, summaryLineHeightPct, composer, 1572864, 0, 1926);
                    composer.o0();
                } else {
                    composer.w0(-1600116344);
                    composer.o0();
                }
                composer.J();
                krr.a(s7r.B(modifierCompanion, xx8.g(8.0F)), composer, 6);
                // The state string uses TypographyToken.X_SMALL and accentColor, with no font size
                // or line height override.
                StyledTextKt.renderStyledString(item.getStateString(), null, TypographyToken.X_SMALL, null, null,
                        accentColor, 0, false, null, null, null, 0.0F, composer, 384, 0, 4058);
                composer.J();
                composer.o0();
            } else {
                // Vertical: text above the item row
                composer.w0(-965035776);
                d7j.a modifierCompanion = d7j.G;
                d7j columnModifier = s7r.h(modifierCompanion, 0.0F, 1, null);
                v0i columnPolicy = zb5.b(pu0.a.w(), nx.a_4.u(), composer, 0);
                int columnKeyHash = Long.hashCode(g36.l(composer, 0));
                y66 columnLocalMap = composer.D();
                d7j columnMaterialized = e56.n(composer, columnModifier);
                r46.a node = r46.j;
                Function0<r46> columnFactory = node.b();
                if (composer.t() == null) {
                    g36.r();
                }
                composer.a0();
                if (composer.n()) {
                    composer.W(columnFactory);
                } else {
                    composer.E();
                }
                f56 columnUpdater = vrv.d(composer);
                vrv.m(columnUpdater, columnPolicy, node.f());
                vrv.m(columnUpdater, columnLocalMap, node.h());
                vrv.m(columnUpdater, columnKeyHash, node.c());
                vrv.k(columnUpdater, node.a());
                vrv.m(columnUpdater, columnMaterialized, node.g());
                gc5 columnScope = gc5.a;
                zh0 title = item.getTitle();
                long fontSize = h6u.m(style.obtainFontSize());
                boolean emphasis = item.getUnread() || item.getStarred();
                // Unlike the wide branch, the narrow branch passes 0.0F for line height and
                // renders neither the summary nor the state string.
                StyledTextKt.renderStyledText(title, null, null, g6u.c(fontSize), textColor, contentColor, 1, emphasis,
                        null, null, null, 0.0F, composer, 1572864, 0, 3846);
                CharSequence titleTranslated = item.getTitleTranslated();
                if (titleTranslated != null && titleTranslated.length() != 0) {
                    composer.w0(-472229243);
                    // In this branch the translated title directly follows the title, with no
                    // spacer.
                    String translatedText = "\ud83d\udd23 " + item.getTitleTranslated();
                    long translatedFontSize = h6u.m(style.obtainFontSize());
                    boolean translatedEmphasis = item.getUnread() || item.getStarred();
                    StyledTextKt.renderStyledString(translatedText, null, null, g6u.c(translatedFontSize), textColor,
                            contentColor, 1, translatedEmphasis, null, null, null, 0.0F, composer, 1572864, 0, 3846);
                    composer.o0();
                } else {
                    composer.w0(-471813409);
                    composer.o0();
                }
                krr.a(s7r.i(modifierCompanion, xx8.g(4.0F)), composer, 6);
                // ItemRow gets null and false with defaults 96 (0x20 | 0x40), which marks
                // arguments at positions 5 and 6 as defaulted. The wide branch passes both
                // explicitly with defaults 0.
                ItemRowKt.ItemRow(item, accentColor, callbacks, showIcon, showPodcast, null, false, composer, 0, 96);
                composer.J();
                composer.o0();
            }
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        return qnv.a;
    }

    @tpb
    @ci5
    public static final void Preview(f56 composer, int changed) {
        f56 restartComposer = composer.q(-845371361);
        if (restartComposer.z(changed != 0, changed & 1)) {
            if (k56.G()) {
                k56.P(-845371361, changed, -1, "com.renvavel.feedme.ui.articlelist.view.Preview (MiniItemView.kt:149)");
            }
            ArticleItemKt.ArticleItemPreviewWrap(PreviewData.INSTANCE.provideComplex(), restartComposer, 6);
            if (k56.G()) {
                k56.O();
            }
        } else {
            restartComposer.h0();
        }
        // As in the other composables, the restart is registered only when u() returns a scope.
        kip updateScope = restartComposer.u();
        if (updateScope != null) {
            updateScope.a((nextComposer, force) -> restartPreview(changed, nextComposer, force));
        }
    }
}
