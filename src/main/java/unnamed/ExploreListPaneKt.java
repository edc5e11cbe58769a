/*
 * Builds the explore screen's UI. exploreListPane sets up an FmScaffold: its search bar slot runs
 * searchBarContent, and its content slot runs explorePageContent, which passes the
 * ExploreViewModel's state flow to explorePage. explorePage collects that flow and shows a loading
 * view, a tips view, a no-data view, or exploreContent. exploreContent's card holds a list that
 * buildResultItems fills, with rows from resultItem carrying a subscribe or play button chosen by
 * SearchType. The result and tip callbacks are threaded down unchanged, and any the caller omits
 * become remembered no-op lambdas. Each @ci5 method runs its body or calls h0(), then hands u() a
 * lambda that reruns it through a wrapper with changed | 1.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.renvavel.feedme.R;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.menu.BaseAction;
import com.renvavel.feedme.ui.explore.ExploreViewModel;
import com.renvavel.feedme.ui.explore.list.ExploreResult;
import com.renvavel.feedme.ui.searchbar.SearchBarViewModel;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import unnamed.join.FmTextKt;
import unnamed.join.FmThemeKt;

public final class ExploreListPaneKt {
    /**
     * Renders the result card, but only when the state's items are non-null; with null items it
     * emits nothing and only registers its rerun. explorePage calls it only for a non-empty list,
     * and exploreContentWrapper and exploreContentRestart call it again on reruns.
     */
    @ci5
    public static final void exploreContent(ExploreUiState exploreUiState, Function1<? super ExploreResult, qnv> onResultClick,
            Function1<? super ExploreResult, qnv> onSubscribe, Function1<? super ExploreResult, qnv> onPlay, f56 composer,
            int changed) {
        // Above bit 0, dirty gives each parameter a three-bit slot: exploreUiState bits 1-3,
        // onResultClick 4-6, onSubscribe 7-9, onPlay 10-12. A slot is filled only when the caller
        // left its low two bits clear. It gets the larger value (4, 32, 256, 2048) when the check
        // is true and the smaller (2, 16, 128, 1024) otherwise; otherwise the caller's bits stay.
        int dirty = changed;
        f56 composerStartRestartGroup = composer.q(1242706698);
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.V(exploreUiState) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerStartRestartGroup.V(onResultClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerStartRestartGroup.V(onSubscribe) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerStartRestartGroup.V(onPlay) ? 2048 : 1024;
        }
        kip scopeUpdateScopeEndRestartGroup;
        okc updateBlock;
        // 0x493 selects bit 0 and the lowest bit of each slot (bits 1, 4, 7, 10), and 1170 is
        // 0x492. So the first argument to z is false only when bit 0 is clear and every slot holds
        // its smaller value. For example, dirty 0x492 gives false, while 0x494, where the state
        // slot holds 4, gives true.
        if (composerStartRestartGroup.z((dirty & 0x493) != 1170, dirty & 1)) {
            if (k56.G()) {
                k56.P(1242706698, dirty, -1, "com.renvavel.feedme.ui.explore.list.ExploreContent (ExploreListPane.kt:131)");
            }
            // Null items end the call here. The trace is closed and the rerun goes through
            // exploreContentWrapper, so renderCard is not reached with a null list. This matters
            // because buildResultItems calls size() on getItems().
            if (exploreUiState.getItems() == null) {
                if (k56.G()) {
                    k56.O();
                }
                scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.u();
                if (scopeUpdateScopeEndRestartGroup != null) {
                    updateBlock = (okc<f56, Integer, qnv>) (nextComposer, force) -> exploreContentWrapper(exploreUiState,
                            onResultClick, onSubscribe, onPlay, changed, nextComposer, force);
                    scopeUpdateScopeEndRestartGroup.a(updateBlock);
                    return;
                }
                return;
            }
            // The modifier chain and the surface color from M0() are rebuilt on each pass through
            // this branch. The card's content lambda is wrapped by aj5.e under key 1549718153, the
            // same key exploreCardContent reports to k56.P.
            d7j cardModifier = gj4.a(y8l.u(s7r.h(d7j.G, 0.0F, 1, null), 0.0F, 0.0F, 0.0F, xx8.g(16.0F), 7, null),
                    ewo.h(xx8.g(24.0F)));
            long surfaceColor = fzh.a.a(composerStartRestartGroup, fzh.b).M0();
            FmCardKt.renderCard(cardModifier, y8l.f(xx8.g(0.0F)), surfaceColor, null, 0.0F, 0L,
                    (Function3) aj5.e(1549718153, true,
                    (Function3<xv2, f56, Integer, qnv>) (boxScope, contentComposer, contentChanged) -> exploreCardContent(
                    exploreUiState, onResultClick, onSubscribe, onPlay, boxScope, contentComposer, contentChanged),
                    composerStartRestartGroup, 54), composerStartRestartGroup, 1572912, 56);
            if (k56.G()) {
                k56.O();
            }
        } else {
            composerStartRestartGroup.h0();
        }
        // After either the body or h0(), the rerun goes through exploreContentRestart with the
        // caller's original changed, not dirty. The wrapper adds bit 0 and passes the result
        // through ezn.a.
        scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.u();
        if (scopeUpdateScopeEndRestartGroup == null) {
            return;
        }
        updateBlock = (okc<f56, Integer, qnv>) (nextComposer, force) -> exploreContentRestart(exploreUiState, onResultClick,
                onSubscribe, onPlay, changed, nextComposer, force);
        scopeUpdateScopeEndRestartGroup.a(updateBlock);
    }

    /**
     * Body of the card, called with the four values captured by exploreContent plus the box scope.
     * It lays out a list whose item builder is remembered across passes. Its mask 0x11 tests bits
     * 0 and 4: changed 16 makes the first argument to z false, while 0 or 17 makes it true.
     */
    public static qnv exploreCardContent(ExploreUiState exploreUiState, Function1 onResultClick, Function1 onSubscribe, Function1 onPlay,
            xv2 boxScope, f56 composer, int changed) {
        if (composer.z((changed & 0x11) != 16, changed & 1)) {
            if (k56.G()) {
                k56.P(1549718153, changed, -1,
                        "com.renvavel.feedme.ui.explore.list.ExploreContent.<anonymous> (ExploreListPane.kt:142)");
            }
            d7j listModifier = s7r.h(d7j.G, 0.0F, 1, null);
            // Bitwise | is used instead of ||, so all four checks run on every pass and in the
            // same order, even after one of them returns true.
            boolean invalid = composer.V(exploreUiState) | composer.v0(onResultClick) | composer.v0(onSubscribe)
                    | composer.v0(onPlay);
            Object objRememberedValue = composer.T();
            // The lambda from T() is kept unless invalid is set or it is the object returned by
            // f56.a_4.a(). In those cases a new lambda is built over the current state and
            // callbacks, then passed to G, so a stale builder cannot outlive new callbacks.
            if (invalid || objRememberedValue == f56.a_4.a()) {
                objRememberedValue = (Function1<wbg, qnv>) listScope -> buildResultItems(exploreUiState, onResultClick,
                        onSubscribe, onPlay, listScope);
                composer.G(objRememberedValue);
            }
            // q0g.i receives the modifier from s7r.h and the remembered builder; buildResultItems
            // runs later, when q0g.i invokes that builder with its list scope.
            q0g.i(listModifier, null, null, false, null, null, null, false, null, (Function1) objRememberedValue, composer, 6,
                    510);
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        return qnv.a;
    }

    /**
     * Renders one result row: a 72-unit image from getIconUrl, a column of title, description and
     * info text, then a button that depends on searchType. The row modifier carries a lambda that
     * calls onResultClick with this result. Slots: exploreResult bits 1-3, searchType 4-6,
     * onResultClick 7-9, onSubscribe 10-12, onPlay 13-15.
     */
    @ci5
    public static final void resultItem(ExploreResult exploreResult, SearchType searchType,
            Function1<? super ExploreResult, qnv> onResultClick, Function1<? super ExploreResult, qnv> onSubscribe,
            Function1<? super ExploreResult, qnv> onPlay, f56 composer, int changed) {
        int dirty = changed;
        f56 composerStartRestartGroup = composer.q(1312291872);
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.v0(exploreResult) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            // searchType is handed to g as its ordinal int, not as the enum object, and gets the
            // same 32/16 pair as the other slot values.
            dirty |= composerStartRestartGroup.g(searchType.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerStartRestartGroup.V(onResultClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerStartRestartGroup.V(onSubscribe) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerStartRestartGroup.V(onPlay) ? 16384 : 8192;
        }
        // Same test as in exploreContent, widened to five slots: 0x2493 adds bit 13, and 9362 is
        // 0x2492. For example, dirty 0x2492 gives false, and any slot at its larger value gives
        // true.
        if (composerStartRestartGroup.z((dirty & 0x2493) != 9362, dirty & 1)) {
            if (k56.G()) {
                k56.P(1312291872, dirty, -1, "com.renvavel.feedme.ui.explore.list.ResultItem (ExploreListPane.kt:174)");
            }
            d7j.a companion = d7j.G;
            d7j fillWidthModifier = s7r.h(companion, 0.0F, 1, null);
            int resultChanged = dirty & 0xe;
            // The click lambda is keyed only by exploreResult (its bits equal 4) and onResultClick
            // (bits 7-9 equal 256). These are the values the true branches of the checks above
            // write. A change in searchType or the button callbacks alone keeps the stored lambda.
            int invalid = (resultChanged == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object objRememberedValue = composerStartRestartGroup.T();
            if (invalid != 0 || objRememberedValue == f56.a_4.a()) {
                objRememberedValue = (Function0<qnv>) () -> onResultItemClick(onResultClick, exploreResult);
                composerStartRestartGroup.G(objRememberedValue);
            }
            d7j rowModifier = y8l.q(qi4.s(fillWidthModifier, false, null, null, null, (Function0) objRememberedValue, 15, null),
                    xx8.g(16.0F));
            nx.a alignmentCompanion = nx.a_4;
            nx.c top = alignmentCompanion.q();
            pu0 arrangement = pu0.a;
            v0i rowMeasurePolicy = fxo.e(arrangement.u(), top, composerStartRestartGroup, 48);
            // Row node setup: the key hash, the local map and the materialized modifier are read
            // first. After the a0()/n() step, the updater writes measure policy, local map, key
            // hash and modifier through uiNode's accessors. The column below repeats the same
            // sequence with its own policy and modifier.
            int rowKeyHash = Long.hashCode(g36.l(composerStartRestartGroup, 0));
            y66 rowLocalMap = composerStartRestartGroup.D();
            d7j rowMaterializedModifier = e56.n(composerStartRestartGroup, rowModifier);
            r46.a uiNode = r46.j;
            Function0<r46> rowFactory = uiNode.b();
            if (composerStartRestartGroup.t() == null) {
                g36.r();
            }
            composerStartRestartGroup.a0();
            if (composerStartRestartGroup.n()) {
                composerStartRestartGroup.W(rowFactory);
            } else {
                composerStartRestartGroup.E();
            }
            f56 rowUpdater = vrv.d(composerStartRestartGroup);
            vrv.m(rowUpdater, rowMeasurePolicy, uiNode.f());
            vrv.m(rowUpdater, rowLocalMap, uiNode.h());
            vrv.m(rowUpdater, rowKeyHash, uiNode.c());
            vrv.k(rowUpdater, uiNode.a());
            vrv.m(rowUpdater, rowMaterializedModifier, uiNode.g());
            mxo rowScope = mxo.a;
            String iconUrl = exploreResult.getIconUrl();
            // Null icon URL, title, description or info each become "", so FmImage and FmText
            // always receive a non-null String.
            String iconText = iconUrl == null ? "" : iconUrl;
            FmImageKt.FmImage(iconText, s7r.w(companion, xx8.g(72.0F)), null, xx8.g(16.0F), null,
                    composerStartRestartGroup, 3120, 20);
            krr.a(s7r.B(companion, xx8.g(16.0F)), composerStartRestartGroup, 6);
            d7j columnModifier = ixo.m(rowScope, companion, 1.0F, false, 2, null);
            v0i columnMeasurePolicy = zb5.b(arrangement.w(), alignmentCompanion.u(), composerStartRestartGroup, 0);
            int columnKeyHash = Long.hashCode(g36.l(composerStartRestartGroup, 0));
            y66 columnLocalMap = composerStartRestartGroup.D();
            d7j columnMaterializedModifier = e56.n(composerStartRestartGroup, columnModifier);
            Function0<r46> columnFactory = uiNode.b();
            if (composerStartRestartGroup.t() == null) {
                g36.r();
            }
            composerStartRestartGroup.a0();
            if (composerStartRestartGroup.n()) {
                composerStartRestartGroup.W(columnFactory);
            } else {
                composerStartRestartGroup.E();
            }
            f56 columnUpdater = vrv.d(composerStartRestartGroup);
            vrv.m(columnUpdater, columnMeasurePolicy, uiNode.f());
            vrv.m(columnUpdater, columnLocalMap, uiNode.h());
            vrv.m(columnUpdater, columnKeyHash, uiNode.c());
            vrv.k(columnUpdater, uiNode.a());
            vrv.m(columnUpdater, columnMaterializedModifier, uiNode.g());
            gc5 columnScope = gc5.a;
            String title = exploreResult.getTitle();
            String titleText = title == null ? "" : title;
            // The three texts use TextSize MEDIUM, SMALL and X_SMALL. The title passes 0L in the
            // color position, where description and info both pass w0() from the theme; they also
            // differ in the count passed after the color: 2, 3 and 1.
            FmTextKt.FmText(titleText, null, TextSize.MEDIUM, null, null, 0L, 2, false, null, null, null, 0.0F,
                    composerStartRestartGroup, 1573248, 0, 4026);
            krr.a(s7r.i(companion, xx8.g(8.0F)), composerStartRestartGroup, 6);
            String description = exploreResult.getDescription();
            String descriptionText = description == null ? "" : description;
            TextSize small = TextSize.SMALL;
            fzh theme = fzh.a;
            int themeStable = fzh.b;
            FmTextKt.FmText(descriptionText, null, small, null, null, theme.a(composerStartRestartGroup, themeStable).w0(),
                    3, false, null, null, null, 0.0F, composerStartRestartGroup, 1573248, 0, 3994);
            krr.a(s7r.i(companion, xx8.g(8.0F)), composerStartRestartGroup, 6);
            String info = exploreResult.getInfo();
            String infoText = info == null ? "" : info;
            FmTextKt.FmText(infoText, null, TextSize.X_SMALL, null, null, theme.a(composerStartRestartGroup, themeStable).w0(),
                    1, false, null, null, null, 0.0F, composerStartRestartGroup, 1573248, 0, 3994);
            // This J() closes the column's content. The button chosen by the switch is therefore
            // emitted after the texts and before the second J() at the end of the row.
            composerStartRestartGroup.J();
            // Feed shows subscribeButton and Episode shows playButton. Any other SearchType opens
            // an empty group under its own key, so its row has no button. Each branch has a
            // distinct w0 key closed by o0.
            switch (searchType) {
                case Feed:
                    {
                        composerStartRestartGroup.w0(461755616);
                        // resultChanged keeps exploreResult's bits 1-3, the same position
                        // subscribeButton uses. dirty >> 6 & 0x70 moves onSubscribe from bits
                        // 10-12 to bits 4-6, subscribeButton's slot for it. For example,
                        // onSubscribe at 2048 becomes 32, and with resultChanged 4 the flag is 36.
                        subscribeButton(exploreResult, onSubscribe, composerStartRestartGroup,
                                resultChanged | dirty >> 6 & 0x70);
                        composerStartRestartGroup.o0();
                        qnv unit = qnv.a;
                        break;
                    }
                case Episode:
                    {
                        composerStartRestartGroup.w0(461757878);
                        // The same mapping for onPlay: its bits 13-15 shifted right by 9 land in
                        // bits 4-6, so 16384 becomes 32 and 8192 becomes 16, which is playButton's
                        // onPlay slot.
                        playButton(exploreResult, onPlay, composerStartRestartGroup, resultChanged | dirty >> 9 & 0x70);
                        composerStartRestartGroup.o0();
                        qnv unit = qnv.a;
                        break;
                    }
                default:
                    {
                        composerStartRestartGroup.w0(461759360);
                        composerStartRestartGroup.o0();
                        qnv unit = qnv.a;
                        break;
                    }
            }
            composerStartRestartGroup.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            composerStartRestartGroup.h0();
        }
        // Registers the rerun with the caller's changed; resultItemWrapper adds bit 0 before
        // calling back in.
        kip scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.u();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.a((nextComposer, force) -> resultItemWrapper(exploreResult, searchType,
                    onResultClick, onSubscribe, onPlay, changed, nextComposer, force));
        }
    }

    /**
     * Called by the row's remembered Function0: passes the captured result to onResultClick and
     * returns qnv.a.
     */
    public static final qnv onResultItemClick(Function1 onResultClick, ExploreResult exploreResult) {
        onResultClick.invoke(exploreResult);
        return qnv.a;
    }

    /**
     * Has the same body as exploreContentRestart: reruns exploreContent with changed | 1 passed
     * through ezn.a. Its force argument is not read.
     */
    public static qnv exploreContentWrapper(ExploreUiState exploreUiState, Function1 onResultClick, Function1 onSubscribe, Function1 onPlay,
            int changed, f56 composer, int force) {
        exploreContent(exploreUiState, onResultClick, onSubscribe, onPlay, composer, ezn.a(changed | 1));
        return qnv.a;
    }

    /**
     * Fills the list: registers items.size() entries with listScope.k, with content types from
     * ExploreListPaneKt$itemsContentType and per-entry content from
     * ExploreListPaneKt$itemsContent, both over the same list. It depends on getItems() being
     * non-null, which exploreContent checks before building the card.
     */
    public static final qnv buildResultItems(ExploreUiState exploreUiState, Function1 onResultClick, Function1 onSubscribe,
            Function1 onPlay, wbg listScope) {
        List<ExploreResult> items = exploreUiState.getItems();
        ExploreListPaneKt$itemsDefaultContentType defaultContentType = ExploreListPaneKt$itemsDefaultContentType.INSTANCE;
        listScope.k(items.size(), null, new ExploreListPaneKt$itemsContentType(defaultContentType, items),
                (Function4) aj5.c(802480018, true,
                new ExploreListPaneKt$itemsContent(items, exploreUiState, onResultClick, onSubscribe, onPlay)));
        return qnv.a;
    }

    /**
     * Rerun path for resultItem: adds bit 0 to the caller's changed and passes it through ezn.a;
     * force is ignored.
     */
    public static qnv resultItemWrapper(ExploreResult exploreResult, SearchType searchType, Function1 onResultClick,
            Function1 onSubscribe, Function1 onPlay, int changed, f56 composer, int force) {
        resultItem(exploreResult, searchType, onResultClick, onSubscribe, onPlay, composer, ezn.a(changed | 1));
        return qnv.a;
    }

    // Entry point for the lazy list item content
    public static final void invokeResultItem(ExploreResult exploreResult, SearchType searchType, Function1 onResultClick,
            Function1 onSubscribe, Function1 onPlay, f56 composer, int changed) {
        // Passes changed through exactly as received, unlike the wrappers, which add bit 0.
        resultItem(exploreResult, searchType, onResultClick, onSubscribe, onPlay, composer, changed);
    }

    /**
     * Entry point of the pane, using two masks. changed holds three-bit slots for all ten
     * parameters, from exploreViewModel at bits 1-3 to onPlay at bits 28-30. defaults uses bits 2
     * (value 4) through 9 (value 0x200) to mark leadingActions through onPlay as omitted; the two
     * view models have no default bit.
     */
    @ci5
    public static final void exploreListPane(ExploreViewModel exploreViewModel, SearchBarViewModel searchBarViewModel,
            List<? extends BaseAction> leadingActions, List<? extends BaseAction> trailingActions, boolean showDrawer,
            Function0<qnv> onBackClick, Function1<? super ExploreResult, qnv> onResultClick, Function1<? super String, qnv> onTipClick,
            Function1<? super ExploreResult, qnv> onSubscribe, Function1<? super ExploreResult, qnv> onPlay, f56 composer,
            int changed, int defaults) {
        int dirty = changed;
        f56 composerStartRestartGroup = composer.q(-239343268);
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.V(exploreViewModel) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerStartRestartGroup.V(searchBarViewModel) ? 32 : 16;
        }
        int leadingDefault = defaults & 4;
        List leading;
        if (leadingDefault != 0) {
            // An omitted parameter gets its whole slot set, here 0x180. That includes the bit the
            // test below checks, so an omitted parameter by itself reads like an unchanged one and
            // does not make the test true.
            dirty |= 0x180;
            leading = leadingActions;
        } else if ((changed & 0x180) == 0) {
            leading = leadingActions;
            dirty |= composerStartRestartGroup.V(leadingActions) ? 256 : 128;
        } else {
            leading = leadingActions;
        }
        int trailingDefault = defaults & 8;
        List trailing;
        if (trailingDefault != 0) {
            dirty |= 0xc00;
            trailing = trailingActions;
        } else if ((changed & 0xc00) == 0) {
            trailing = trailingActions;
            dirty |= composerStartRestartGroup.V(trailingActions) ? 2048 : 1024;
        } else {
            trailing = trailingActions;
        }
        int showDrawerDefault = defaults & 0x10;
        if (showDrawerDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerStartRestartGroup.c(showDrawer) ? 16384 : 8192;
        }
        int backClickDefault = defaults & 0x20;
        Function0 backClick;
        if (backClickDefault != 0) {
            dirty |= 0x30000;
            backClick = onBackClick;
        } else if ((0x30000 & changed) == 0) {
            backClick = onBackClick;
            dirty |= composerStartRestartGroup.V(onBackClick) ? 131072 : 65536;
        } else {
            backClick = onBackClick;
        }
        int resultClickDefault = defaults & 0x40;
        if (resultClickDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composerStartRestartGroup.V(onResultClick) ? 1048576 : 524288;
        }
        int tipClickDefault = defaults & 0x80;
        if (tipClickDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerStartRestartGroup.V(onTipClick) ? 8388608 : 4194304;
        }
        int subscribeDefault = defaults & 0x100;
        if (subscribeDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composerStartRestartGroup.V(onSubscribe) ? 67108864 : 33554432;
        }
        int playDefault = defaults & 0x200;
        if (playDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composerStartRestartGroup.V(onPlay) ? 536870912 : 268435456;
        }
        Function1 resultClick;
        Function1 subscribe;
        Function1 play;
        Function1 tipClick;
        // 0x12492493 selects bit 0 and the lowest bit of all ten slots, and 306783378 is
        // 0x12492492. The first argument to z is false only when bit 0 is clear and every slot has
        // that bit set.
        if (composerStartRestartGroup.z((dirty & 0x12492493) != 306783378, dirty & 1)) {
            if (leadingDefault != 0) {
                // Defaults are resolved only inside this branch: omitted lists come from it4.J(),
                // an omitted showDrawer becomes true, and omitted callbacks are replaced below. In
                // the else branch the locals keep the caller's values.
                leading = it4.J();
            }
            if (trailingDefault != 0) {
                trailing = it4.J();
            }
            if (showDrawerDefault != 0) {
                showDrawer = true;
            }
            if (backClickDefault != 0) {
                // Each omitted callback becomes a lambda that is passed to G when T() returns the
                // f56.a_4.a() object, and is reused on later passes. The lambdas call the
                // paneDefault methods, which ignore their argument and return qnv.a.
                Object objRememberedValue = composerStartRestartGroup.T();
                if (objRememberedValue == f56.a_4.a()) {
                    objRememberedValue = (Function0<qnv>) () -> paneDefaultOnBackClick();
                    composerStartRestartGroup.G(objRememberedValue);
                }
                backClick = (Function0) objRememberedValue;
            }
            if (resultClickDefault != 0) {
                Object objRememberedValue = composerStartRestartGroup.T();
                if (objRememberedValue == f56.a_4.a()) {
                    objRememberedValue = (Function1<ExploreResult, qnv>) result -> paneDefaultOnResultClick(result);
                    composerStartRestartGroup.G(objRememberedValue);
                }
                resultClick = (Function1) objRememberedValue;
            } else {
                resultClick = onResultClick;
            }
            Function1 tipClickValue;
            if (tipClickDefault != 0) {
                Object objRememberedValue = composerStartRestartGroup.T();
                if (objRememberedValue == f56.a_4.a()) {
                    objRememberedValue = (Function1<String, qnv>) tip -> paneDefaultOnTipClick(tip);
                    composerStartRestartGroup.G(objRememberedValue);
                }
                tipClickValue = (Function1) objRememberedValue;
            } else {
                tipClickValue = onTipClick;
            }
            Function1 subscribeValue;
            if (subscribeDefault != 0) {
                Object objRememberedValue = composerStartRestartGroup.T();
                if (objRememberedValue == f56.a_4.a()) {
                    objRememberedValue = (Function1<ExploreResult, qnv>) result -> paneDefaultOnSubscribe(result);
                    composerStartRestartGroup.G(objRememberedValue);
                }
                subscribeValue = (Function1) objRememberedValue;
            } else {
                subscribeValue = onSubscribe;
            }
            if (playDefault != 0) {
                Object objRememberedValue = composerStartRestartGroup.T();
                if (objRememberedValue == f56.a_4.a()) {
                    objRememberedValue = (Function1<ExploreResult, qnv>) result -> paneDefaultOnPlay(result);
                    composerStartRestartGroup.G(objRememberedValue);
                }
                play = (Function1) objRememberedValue;
            } else {
                play = onPlay;
            }
            if (k56.G()) {
                k56.P(-239343268, dirty, -1, "com.renvavel.feedme.ui.explore.list.ExploreListPane (ExploreListPane.kt:67)");
            }
            // The application context is cast to Core, so this throws ClassCastException if the
            // application object is not a Core. Its preferences supply the horizontal margin used
            // here and again in explorePageContent.
            Core core = (Core) composerStartRestartGroup.x(AndroidCompositionLocals_androidKt.getLocalContext())
                    .getApplicationContext();
            int marginHorizontal = core.getPreferences().getUi_artlist_margin_horizontal();
            // showDrawer only selects DRAWER or NONE. It is not passed to FmScaffold itself, so
            // the flag built below carries no slot for it.
            BackNavigation navigationIconType = showDrawer ? BackNavigation.DRAWER : BackNavigation.NONE;
            okc searchBarBlock = (okc<f56, Integer, qnv>) (barComposer, barChanged) -> searchBarContent(searchBarViewModel,
                    barComposer, barChanged);
            // Java lambdas capture only effectively final locals. resultClick and play are
            // assigned on more than one path, so the content lambda captures these copies instead.
            Function1 finalTipClick = tipClickValue;
            gi5 searchBar = aj5.e(-1462562759, true, searchBarBlock, composerStartRestartGroup, 54);
            Function1 finalSubscribe = subscribeValue;
            Function1 finalResultClick = resultClick;
            Function1 finalPlay = play;
            Function3 contentBlock = (Function3<xv2, f56, Integer, qnv>) (boxScope, contentComposer,
                    contentChanged) -> explorePageContent(core, exploreViewModel, finalResultClick, finalTipClick,
                    finalSubscribe, finalPlay, boxScope, contentComposer, contentChanged);
            tipClick = finalTipClick;
            subscribe = finalSubscribe;
            gi5 content = aj5.e(-775407249, true, contentBlock, composerStartRestartGroup, 54);
            // Flag for FmScaffold. dirty >> 6 & 0x1c00 moves backClick from bits 16-18 to
            // FmScaffold's fourth slot (bits 10-12). dirty << 6 moves leading from bits 7-9 to
            // 0xe000 and trailing from bits 10-12 to 0x70000, its fifth and sixth slots. The
            // constant 6 fills the slot of the "" title.
            int dirtyShifted = dirty << 6;
            FmScaffoldKt.FmScaffold("", marginHorizontal, navigationIconType, backClick, leading, trailing, false, null,
                    null, null, null, false, (okc) searchBar, (Function3) content, composerStartRestartGroup,
                    dirty >> 6 & 0x1c00 | 6 | 0xe000 & dirtyShifted | dirtyShifted & 0x70000, 3456, 4032);
            if (k56.G()) {
                k56.O();
            }
        } else {
            // On this path the locals take the raw parameters, so the rerun lambda receives
            // exactly what the caller passed, including omitted ones.
            composerStartRestartGroup.h0();
            resultClick = onResultClick;
            subscribe = onSubscribe;
            tipClick = onTipClick;
            play = onPlay;
        }
        kip scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.u();
        if (scopeUpdateScopeEndRestartGroup != null) {
            List leadingFinal = leading;
            List trailingFinal = trailing;
            boolean showDrawerFinal = showDrawer;
            Function0 backClickFinal = backClick;
            Function1 resultClickFinal = resultClick;
            Function1 tipClickFinal = tipClick;
            Function1 subscribeFinal = subscribe;
            Function1 playFinal = play;
            // defaults is forwarded unchanged with the caller's changed, so omitted parameters are
            // resolved again when the pane reruns.
            scopeUpdateScopeEndRestartGroup.a((nextComposer, force) -> exploreListPaneWrapper(exploreViewModel,
                    searchBarViewModel, leadingFinal, trailingFinal, showDrawerFinal, backClickFinal, resultClickFinal,
                    tipClickFinal, subscribeFinal, playFinal, changed, defaults, nextComposer, force));
        }
    }

    /**
     * No-op default for onBackClick; it and the paneDefault methods below only return qnv.a.
     */
    public static final qnv paneDefaultOnBackClick() {
        return qnv.a;
    }

    public static final qnv paneDefaultOnResultClick(ExploreResult exploreResult) {
        return qnv.a;
    }

    public static final qnv paneDefaultOnTipClick(String tip) {
        return qnv.a;
    }

    public static final qnv paneDefaultOnSubscribe(ExploreResult exploreResult) {
        return qnv.a;
    }

    public static final qnv paneDefaultOnPlay(ExploreResult exploreResult) {
        return qnv.a;
    }

    public static qnv exploreListPaneWrapper(ExploreViewModel exploreViewModel, SearchBarViewModel searchBarViewModel,
            List leadingActions, List trailingActions, boolean showDrawer, Function0 onBackClick, Function1 onResultClick,
            Function1 onTipClick, Function1 onSubscribe, Function1 onPlay, int changed, int defaults, f56 composer, int force) {
        exploreListPane(exploreViewModel, searchBarViewModel, leadingActions, trailingActions, showDrawer, onBackClick,
                onResultClick, onTipClick, onSubscribe, onPlay, composer, ezn.a(changed | 1), defaults);
        return qnv.a;
    }

    /**
     * Query edit: sets the query on the view model, then posts the same text through
     * postTextChange, in that order.
     */
    public static final qnv applySearchQuery(SearchBarViewModel searchBarViewModel, String query) {
        searchBarViewModel.setQuery(query);
        searchBarViewModel.postTextChange(query);
        return qnv.a;
    }

    /**
     * Search action: sends the query and its SearchType together through postQueryItem.
     */
    public static final qnv applySearchQueryWithType(SearchBarViewModel searchBarViewModel, String query,
            SearchType searchType) {
        searchBarViewModel.postQueryItem(query, searchType);
        return qnv.a;
    }

    /**
     * A type change alone goes through postItem, without a query.
     */
    public static final qnv applySearchType(SearchBarViewModel searchBarViewModel, SearchType searchType) {
        searchBarViewModel.postItem(searchType);
        return qnv.a;
    }

    /**
     * Collects the state flow and shows exactly one view for it. Slots: uiState bits 1-3,
     * onResultClick 4-6, onTipClick 7-9, onSubscribe 10-12, onPlay 13-15. defaults bits 1 to 4
     * (values 2, 4, 8, 0x10) mark the four callbacks as omitted; uiState has no default bit.
     */
    @ci5
    public static final void explorePage(n7s<ExploreUiState> uiState, Function1<? super ExploreResult, qnv> onResultClick,
            Function1<? super String, qnv> onTipClick, Function1<? super ExploreResult, qnv> onSubscribe,
            Function1<? super ExploreResult, qnv> onPlay, f56 composer, int changed, int defaults) {
        int dirty = changed;
        f56 composerStartRestartGroup = composer.q(-1144297040);
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.V(uiState) ? 4 : 2) | changed;
        }
        int resultClickDefault = defaults & 2;
        Function1 resultClick;
        if (resultClickDefault != 0) {
            dirty |= 0x30;
            resultClick = onResultClick;
        } else if ((changed & 0x30) == 0) {
            resultClick = onResultClick;
            dirty |= composerStartRestartGroup.V(onResultClick) ? 32 : 16;
        } else {
            resultClick = onResultClick;
        }
        int tipClickDefault = defaults & 4;
        Function1 tipClick;
        if (tipClickDefault != 0) {
            dirty |= 0x180;
            tipClick = onTipClick;
        } else if ((changed & 0x180) == 0) {
            tipClick = onTipClick;
            dirty |= composerStartRestartGroup.V(onTipClick) ? 256 : 128;
        } else {
            tipClick = onTipClick;
        }
        int subscribeDefault = defaults & 8;
        Function1 subscribe;
        if (subscribeDefault != 0) {
            dirty |= 0xc00;
            subscribe = onSubscribe;
        } else if ((changed & 0xc00) == 0) {
            subscribe = onSubscribe;
            dirty |= composerStartRestartGroup.V(onSubscribe) ? 2048 : 1024;
        } else {
            subscribe = onSubscribe;
        }
        int playDefault = defaults & 0x10;
        Function1 play;
        if (playDefault != 0) {
            dirty |= 0x6000;
            play = onPlay;
        } else if ((changed & 0x6000) == 0) {
            play = onPlay;
            dirty |= composerStartRestartGroup.V(onPlay) ? 16384 : 8192;
        } else {
            play = onPlay;
        }
        if (composerStartRestartGroup.z((dirty & 0x2493) != 9362, dirty & 1)) {
            if (resultClickDefault != 0) {
                Object objRememberedValue = composerStartRestartGroup.T();
                if (objRememberedValue == f56.a_4.a()) {
                    objRememberedValue = (Function1<ExploreResult, qnv>) result -> pageDefaultOnResultClick(result);
                    composerStartRestartGroup.G(objRememberedValue);
                }
                resultClick = (Function1) objRememberedValue;
            }
            if (tipClickDefault != 0) {
                Object objRememberedValue = composerStartRestartGroup.T();
                if (objRememberedValue == f56.a_4.a()) {
                    objRememberedValue = (Function1<String, qnv>) tip -> pageDefaultOnTipClick(tip);
                    composerStartRestartGroup.G(objRememberedValue);
                }
                tipClick = (Function1) objRememberedValue;
            }
            if (subscribeDefault != 0) {
                Object objRememberedValue = composerStartRestartGroup.T();
                if (objRememberedValue == f56.a_4.a()) {
                    objRememberedValue = (Function1<ExploreResult, qnv>) result -> pageDefaultOnSubscribe(result);
                    composerStartRestartGroup.G(objRememberedValue);
                }
                subscribe = (Function1) objRememberedValue;
            }
            if (playDefault != 0) {
                Object objRememberedValue = composerStartRestartGroup.T();
                if (objRememberedValue == f56.a_4.a()) {
                    objRememberedValue = (Function1<ExploreResult, qnv>) result -> pageDefaultOnPlay(result);
                    composerStartRestartGroup.G(objRememberedValue);
                }
                play = (Function1) objRememberedValue;
            }
            if (k56.G()) {
                k56.P(-1144297040, dirty, -1, "com.renvavel.feedme.ui.explore.list.ExplorePage (ExploreListPane.kt:110)");
            }
            // Only the uiState slot (dirty & 0xe) is forwarded; owner, lifecycle state and context
            // are passed as null.
            k7s state = FlowExtKt.collectAsStateWithLifecycle(uiState, (LifecycleOwner) null, (Lifecycle.State) null,
                    (it6) null, composerStartRestartGroup, dirty & 0xe, 7);
            // isLoading is checked first, so a loading state shows LoadingView even when items
            // exist. Null items then show TipsView, non-empty items show exploreContent, and an
            // empty list shows NoDataView. getValue() is read afresh in each check.
            if (((ExploreUiState) state.getValue()).isLoading()) {
                composerStartRestartGroup.w0(-157816955);
                LoadingViewKt.LoadingView(0, composerStartRestartGroup, 0, 1);
                composerStartRestartGroup.o0();
            } else if (((ExploreUiState) state.getValue()).getItems() == null) {
                composerStartRestartGroup.w0(-157814893);
                // TipsView's boolean is true only when the state's type is SearchType.Feed. dirty
                // & 0x380 keeps tipClick's bits 7-9, which is TipsView's third slot, where
                // tipClick is passed.
                TipsViewKt.TipsView(null, ((ExploreUiState) state.getValue()).getType() == SearchType.Feed, tipClick,
                        composerStartRestartGroup, dirty & 0x380, 1);
                composerStartRestartGroup.o0();
            } else {
                Collection items = ((ExploreUiState) state.getValue()).getItems();
                if (items != null && !items.isEmpty()) {
                    composerStartRestartGroup.w0(-157808243);
                    ExploreUiState value = (ExploreUiState) state.getValue();
                    // dirty & 0x70 keeps onResultClick in bits 4-6. Shifting right by 3 moves
                    // onSubscribe from bits 10-12 to 7-9 and onPlay from 13-15 to 10-12, matching
                    // exploreContent's order; for example, onPlay at 16384 becomes 2048. The state
                    // slot stays 0 because the value comes from the collected state, not from
                    // uiState.
                    int dirtyShifted = dirty >> 3;
                    exploreContent(value, resultClick, subscribe, play, composerStartRestartGroup,
                            dirty & 0x70 | dirtyShifted & 0x380 | dirtyShifted & 0x1c00);
                    composerStartRestartGroup.o0();
                } else {
                    composerStartRestartGroup.w0(-157809252);
                    NoDataViewKt.NoDataView(null, composerStartRestartGroup, 0, 1);
                    composerStartRestartGroup.o0();
                }
            }
            if (k56.G()) {
                k56.O();
            }
        } else {
            composerStartRestartGroup.h0();
        }
        // The resolved callbacks, whether the caller's or the no-op defaults, are handed to the
        // rerun together with the original changed and defaults.
        Function1 subscribeFinal = subscribe;
        kip scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.u();
        if (scopeUpdateScopeEndRestartGroup != null) {
            Function1 resultClickFinal = resultClick;
            Function1 tipClickFinal = tipClick;
            Function1 playFinal = play;
            scopeUpdateScopeEndRestartGroup.a((nextComposer, force) -> explorePageWrapper(uiState, resultClickFinal,
                    tipClickFinal, subscribeFinal, playFinal, changed, defaults, nextComposer, force));
        }
    }

    /**
     * No-op default for explorePage's result callback; it and the other pageDefault methods below
     * only return qnv.a.
     */
    public static final qnv pageDefaultOnResultClick(ExploreResult exploreResult) {
        return qnv.a;
    }

    public static final qnv pageDefaultOnTipClick(String tip) {
        return qnv.a;
    }

    public static final qnv pageDefaultOnSubscribe(ExploreResult exploreResult) {
        return qnv.a;
    }

    public static final qnv pageDefaultOnPlay(ExploreResult exploreResult) {
        return qnv.a;
    }

    /**
     * Content of the scaffold's search bar slot. It reads getUiState() and builds three callbacks,
     * each remembered and rebuilt whenever the V check on searchBarViewModel is true. Mask 3
     * against 2 makes the first argument to z false only for changed 2.
     */
    public static qnv searchBarContent(SearchBarViewModel searchBarViewModel, f56 composer, int changed) {
        if (composer.z((changed & 3) != 2, changed & 1)) {
            if (k56.G()) {
                k56.P(-1462562759, changed, -1,
                        "com.renvavel.feedme.ui.explore.list.ExploreListPane.<anonymous> (ExploreListPane.kt:73)");
            }
            n7s<SearchBarState> searchBarState = searchBarViewModel.getUiState();
            boolean queryInvalid = composer.V(searchBarViewModel);
            Object objRememberedValue = composer.T();
            if (queryInvalid || objRememberedValue == f56.a_4.a()) {
                objRememberedValue = (Function1<String, qnv>) query -> applySearchQuery(searchBarViewModel, query);
                composer.G(objRememberedValue);
            }
            Function1 onQueryChange = (Function1) objRememberedValue;
            boolean searchInvalid = composer.V(searchBarViewModel);
            Object objRememberedValue2 = composer.T();
            if (searchInvalid || objRememberedValue2 == f56.a_4.a()) {
                objRememberedValue2 = (okc<String, SearchType, qnv>) (query, searchType) -> applySearchQueryWithType(
                        searchBarViewModel, query, searchType);
                composer.G(objRememberedValue2);
            }
            okc onSearch = (okc) objRememberedValue2;
            boolean typeInvalid = composer.V(searchBarViewModel);
            Object objRememberedValue3 = composer.T();
            if (typeInvalid || objRememberedValue3 == f56.a_4.a()) {
                objRememberedValue3 = (Function1<SearchType, qnv>) searchType -> applySearchType(searchBarViewModel, searchType);
                composer.G(objRememberedValue3);
            }
            // SearchBar.search gets the state flow and three callbacks: onQueryChange goes to
            // applySearchQuery, onSearch to applySearchQueryWithType, and the type callback to
            // applySearchType. Its first and fifth arguments are null.
            SearchBar.search(null, searchBarState, onQueryChange, onSearch, null, (Function1) objRememberedValue3, composer, 0,
                    17);
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        return qnv.a;
    }

    /**
     * Shows one circle icon button. Its icon, enabled flag, content color and label all follow
     * isSubscribed. Slots: exploreResult bits 1-3, onSubscribe 4-6. The test 0x13 against 18 is
     * false only with bit 0 clear and both slots at their smaller values.
     */
    @ci5
    public static final void subscribeButton(ExploreResult exploreResult, Function1<? super ExploreResult, qnv> onSubscribe,
            f56 composer, int changed) {
        int dirty = changed;
        f56 composerStartRestartGroup = composer.q(-184407092);
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.v0(exploreResult) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerStartRestartGroup.V(onSubscribe) ? 32 : 16;
        }
        int unchangedFlag = 0;
        if (composerStartRestartGroup.z((dirty & 0x13) != 18, dirty & 1)) {
            if (k56.G()) {
                k56.P(-184407092, dirty, -1, "com.renvavel.feedme.ui.explore.list.SubscribeButton (ExploreListPane.kt:220)");
            }
            // The subscription state is read from the result with the local Context on each pass
            // through this body, not from any remembered value.
            boolean subscribed = exploreResult.isSubscribed(
                    composerStartRestartGroup.x(AndroidCompositionLocals_androidKt.getLocalContext()));
            d7j.a companion = d7j.G;
            androidx.compose.material.icons.Icons.Filled filledIcons = i1e.a_4.a();
            x6e icon = subscribed ? q84.a(filledIcons) : si.a(filledIcons);
            // enabled is passed as !subscribed, and the same flag picks the icon, from q84.a for
            // subscribed and si.a otherwise.
            boolean enabled = !subscribed;
            fzh theme = fzh.a;
            int themeStable = fzh.b;
            // containerColor is v0 with 0.1F in both states. The content color is v0 when
            // subscribed and D0 otherwise, each under its own w0 key closed by the shared o0.
            long containerColor = wt4.w(theme.a(composerStartRestartGroup, themeStable).v0(), 0.1F, 0.0F, 0.0F, 0.0F, 14,
                    null);
            long contentColor;
            if (subscribed) {
                composerStartRestartGroup.w0(-1121541515);
                contentColor = theme.a(composerStartRestartGroup, themeStable).v0();
            } else {
                composerStartRestartGroup.w0(-1121540205);
                contentColor = theme.a(composerStartRestartGroup, themeStable).D0();
            }
            composerStartRestartGroup.o0();
            int labelRes;
            // The label is explore_subscribed or explore_subscribe, each under its own w0 key; one
            // o0 after igs.d closes whichever group was opened.
            if (subscribed) {
                composerStartRestartGroup.w0(-1121538441);
                labelRes = R.string.explore_subscribed;
            } else {
                composerStartRestartGroup.w0(-1121536874);
                labelRes = R.string.explore_subscribe;
            }
            String label = igs.d(labelRes, composerStartRestartGroup, 0);
            composerStartRestartGroup.o0();
            // unchangedFlag stays 0, so invalid is 1 only when onSubscribe's bits equal 32 or
            // exploreResult's bits equal 4; then the click lambda is rebuilt.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : unchangedFlag);
            Object objRememberedValue = composerStartRestartGroup.T();
            if (invalid != 0 || objRememberedValue == f56.a_4.a()) {
                objRememberedValue = (Function0<qnv>) () -> onSubscribeClick(onSubscribe, exploreResult);
                composerStartRestartGroup.G(objRememberedValue);
            }
            FmCircleIconButtonKt.FmCircleIconButton(companion, icon, enabled, containerColor, contentColor, label,
                    (Function0) objRememberedValue, composerStartRestartGroup, 6, 0);
            if (k56.G()) {
                k56.O();
            }
        } else {
            composerStartRestartGroup.h0();
        }
        kip scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.u();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.a((nextComposer, force) -> subscribeButtonWrapper(exploreResult, onSubscribe,
                    changed, nextComposer, force));
        }
    }

    /**
     * Called by the button's remembered lambda: passes the captured result to onSubscribe.
     */
    public static final qnv onSubscribeClick(Function1 onSubscribe, ExploreResult exploreResult) {
        onSubscribe.invoke(exploreResult);
        return qnv.a;
    }

    /**
     * Rerun path for explorePage: adds bit 0 to changed and keeps defaults, so omitted callbacks
     * are resolved again.
     */
    public static qnv explorePageWrapper(n7s uiState, Function1 onResultClick, Function1 onTipClick, Function1 onSubscribe, Function1 onPlay,
            int changed, int defaults, f56 composer, int force) {
        explorePage(uiState, onResultClick, onTipClick, onSubscribe, onPlay, composer, ezn.a(changed | 1), defaults);
        return qnv.a;
    }

    public static qnv subscribeButtonWrapper(ExploreResult exploreResult, Function1 onSubscribe, int changed, f56 composer,
            int force) {
        subscribeButton(exploreResult, onSubscribe, composer, ezn.a(changed | 1));
        return qnv.a;
    }

    /**
     * Shows the play button with the icon from wfm.a and the action_play label. Its colors are v0
     * at 0.1F and D0, as in the unsubscribed subscribe button. The remembered click lambda calls
     * onPlay through onPlayClick and is keyed the same way as subscribeButton's.
     */
    @ci5
    public static final void playButton(ExploreResult exploreResult, Function1<? super ExploreResult, qnv> onPlay,
            f56 composer, int changed) {
        int dirty = changed;
        f56 composerStartRestartGroup = composer.q(-65227770);
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.v0(exploreResult) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerStartRestartGroup.V(onPlay) ? 32 : 16;
        }
        if (composerStartRestartGroup.z((dirty & 0x13) != 18, dirty & 1)) {
            if (k56.G()) {
                k56.P(-65227770, dirty, -1, "com.renvavel.feedme.ui.explore.list.PlayButton (ExploreListPane.kt:236)");
            }
            d7j.a companion = d7j.G;
            x6e icon = wfm.a(i1e.a_4.a());
            fzh theme = fzh.a;
            int themeStable = fzh.b;
            long containerColor = wt4.w(theme.a(composerStartRestartGroup, themeStable).v0(), 0.1F, 0.0F, 0.0F, 0.0F, 14,
                    null);
            long contentColor = theme.a(composerStartRestartGroup, themeStable).D0();
            String label = igs.d(R.string.action_play, composerStartRestartGroup, 0);
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object objRememberedValue = composerStartRestartGroup.T();
            if (invalid != 0 || objRememberedValue == f56.a_4.a()) {
                objRememberedValue = (Function0<qnv>) () -> onPlayClick(onPlay, exploreResult);
                composerStartRestartGroup.G(objRememberedValue);
            }
            // Where subscribeButton passes its enabled flag, this passes false, and the last
            // argument is 4 instead of 0.
            FmCircleIconButtonKt.FmCircleIconButton(companion, icon, false, containerColor, contentColor, label,
                    (Function0) objRememberedValue, composerStartRestartGroup, 6, 4);
            if (k56.G()) {
                k56.O();
            }
        } else {
            composerStartRestartGroup.h0();
        }
        kip scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.u();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.a((nextComposer, force) -> playButtonWrapper(exploreResult, onPlay, changed,
                    nextComposer, force));
        }
    }

    /**
     * Called by the play button's remembered lambda: passes the captured result to onPlay.
     */
    public static final qnv onPlayClick(Function1 onPlay, ExploreResult exploreResult) {
        onPlay.invoke(exploreResult);
        return qnv.a;
    }

    public static qnv playButtonWrapper(ExploreResult exploreResult, Function1 onPlay, int changed, f56 composer, int force) {
        playButton(exploreResult, onPlay, composer, ezn.a(changed | 1));
        return qnv.a;
    }

    /**
     * Preview that runs Callbacks.INSTANCE.tips() inside FmAppThemeInner. The first argument to z
     * is true for any nonzero changed, including the 1 that the rerun wrapper adds.
     */
    @tpb
    @ci5
    public static final void tipsPreview(f56 composer, int changed) {
        f56 composerStartRestartGroup = composer.q(-1651965687);
        if (composerStartRestartGroup.z(changed != 0, changed & 1)) {
            if (k56.G()) {
                k56.P(-1651965687, changed, -1, "com.renvavel.feedme.ui.explore.list.TipsPreview (ExploreListPane.kt:250)");
            }
            FmThemeKt.FmAppThemeInner(false, 0, Callbacks.INSTANCE.tips(), composerStartRestartGroup, 384, 3);
            if (k56.G()) {
                k56.O();
            }
        } else {
            composerStartRestartGroup.h0();
        }
        kip scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.u();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.a((nextComposer, force) -> tipsPreviewWrapper(changed, nextComposer, force));
        }
    }

    @ci5
    public static final void loadingPreview(f56 composer, int changed) {
        f56 composerStartRestartGroup = composer.q(-480659423);
        if (composerStartRestartGroup.z(changed != 0, changed & 1)) {
            if (k56.G()) {
                k56.P(-480659423, changed, -1, "com.renvavel.feedme.ui.explore.list.LoadingPreview (ExploreListPane.kt:265)");
            }
            FmThemeKt.FmAppThemeInner(false, 0, Callbacks.INSTANCE.loading(), composerStartRestartGroup, 384, 3);
            if (k56.G()) {
                k56.O();
            }
        } else {
            composerStartRestartGroup.h0();
        }
        kip scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.u();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.a((nextComposer, force) -> loadingPreviewWrapper(changed, nextComposer, force));
        }
    }

    /**
     * No-data preview with Callbacks.INSTANCE.noData(), built like the loading preview.
     */
    @ci5
    public static final void noDataPreview(f56 composer, int changed) {
        f56 composerStartRestartGroup = composer.q(872502486);
        if (composerStartRestartGroup.z(changed != 0, changed & 1)) {
            if (k56.G()) {
                k56.P(872502486, changed, -1, "com.renvavel.feedme.ui.explore.list.NoDataPreview (ExploreListPane.kt:280)");
            }
            FmThemeKt.FmAppThemeInner(false, 0, Callbacks.INSTANCE.noData(), composerStartRestartGroup, 384, 3);
            if (k56.G()) {
                k56.O();
            }
        } else {
            composerStartRestartGroup.h0();
        }
        kip scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.u();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.a((nextComposer, force) -> noDataPreviewWrapper(changed, nextComposer, force));
        }
    }

    @tpb
    @ci5
    public static final void resultsPreview(f56 composer, int changed) {
        f56 composerStartRestartGroup = composer.q(-1266019033);
        if (composerStartRestartGroup.z(changed != 0, changed & 1)) {
            if (k56.G()) {
                k56.P(-1266019033, changed, -1, "com.renvavel.feedme.ui.explore.list.ResultsPreview (ExploreListPane.kt:296)");
            }
            FmThemeKt.FmAppThemeInner(false, 0, Callbacks.INSTANCE.results(), composerStartRestartGroup, 384, 3);
            if (k56.G()) {
                k56.O();
            }
        } else {
            composerStartRestartGroup.h0();
        }
        kip scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.u();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.a((nextComposer, force) -> resultsPreviewWrapper(changed, nextComposer, force));
        }
    }

    /**
     * Rerun for loadingPreview; this wrapper and the preview wrappers below each add bit 0 to
     * changed and ignore force.
     */
    public static qnv loadingPreviewWrapper(int changed, f56 composer, int force) {
        loadingPreview(composer, ezn.a(changed | 1));
        return qnv.a;
    }

    public static qnv noDataPreviewWrapper(int changed, f56 composer, int force) {
        noDataPreview(composer, ezn.a(changed | 1));
        return qnv.a;
    }

    /**
     * Content of the scaffold's content slot: a box holding explorePage. The 0x11 test against 16
     * works as in exploreCardContent.
     */
    public static qnv explorePageContent(Core core, ExploreViewModel exploreViewModel, Function1 onResultClick, Function1 onTipClick,
            Function1 onSubscribe, Function1 onPlay, xv2 boxScope, f56 composer, int changed) {
        if (composer.z((changed & 0x11) != 16, changed & 1)) {
            if (k56.G()) {
                k56.P(-775407249, changed, -1,
                        "com.renvavel.feedme.ui.explore.list.ExploreListPane.<anonymous> (ExploreListPane.kt:85)");
            }
            // The box modifier starts from s7r.f, adds imeListBottomPadding, then a y8l.u call
            // with 64 units. y8l.s adds the horizontal margin, read from core's preferences just
            // as exploreListPane reads it for FmScaffold.
            d7j boxModifier = y8l.s(
                    y8l.u(ModifierExtKt.imeListBottomPadding(s7r.f(d7j.G, 0.0F, 1, null), composer, 6), 0.0F,
                    xx8.g(64.0F), 0.0F, 0.0F, 13, null),
                    xx8.g(core.getPreferences().getUi_artlist_margin_horizontal()), 0.0F, 2, null);
            v0i boxMeasurePolicy = rv2.j(nx.a_4.C(), false);
            int boxKeyHash = Long.hashCode(g36.l(composer, 0));
            y66 boxLocalMap = composer.D();
            d7j boxMaterializedModifier = e56.n(composer, boxModifier);
            r46.a uiNode = r46.j;
            Function0<r46> boxFactory = uiNode.b();
            if (composer.t() == null) {
                g36.r();
            }
            composer.a0();
            if (composer.n()) {
                composer.W(boxFactory);
            } else {
                composer.E();
            }
            f56 boxUpdater = vrv.d(composer);
            vrv.m(boxUpdater, boxMeasurePolicy, uiNode.f());
            vrv.m(boxUpdater, boxLocalMap, uiNode.h());
            vrv.m(boxUpdater, boxKeyHash, uiNode.c());
            vrv.k(boxUpdater, uiNode.a());
            vrv.m(boxUpdater, boxMaterializedModifier, uiNode.g());
            yv2 boxScopeInstance = yv2.a;
            // explorePage is called with changed 0 and defaults 0. No callback counts as omitted,
            // so the values resolved in exploreListPane, real or no-op, pass straight through.
            // Every slot starts at 0, so explorePage runs its own checks on all five parameters.
            explorePage(exploreViewModel.getUiState(), onResultClick, onTipClick, onSubscribe, onPlay, composer, 0, 0);
            composer.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        return qnv.a;
    }

    /**
     * Rerun for exploreContent's normal path, with the same body as exploreContentWrapper.
     */
    public static qnv exploreContentRestart(ExploreUiState exploreUiState, Function1 onResultClick, Function1 onSubscribe,
            Function1 onPlay, int changed, f56 composer, int force) {
        exploreContent(exploreUiState, onResultClick, onSubscribe, onPlay, composer, ezn.a(changed | 1));
        return qnv.a;
    }

    /**
     * Rerun for resultsPreview.
     */
    public static qnv resultsPreviewWrapper(int changed, f56 composer, int force) {
        resultsPreview(composer, ezn.a(changed | 1));
        return qnv.a;
    }

    /**
     * Rerun for tipsPreview.
     */
    public static qnv tipsPreviewWrapper(int changed, f56 composer, int force) {
        tipsPreview(composer, ezn.a(changed | 1));
        return qnv.a;
    }
}
