/*
 * Renders the subscription list screen: a scaffold with a title, toolbar actions and back handling
 * that wraps a body observing a StateFlow of UI state. The body shows one of three views: the
 * category tree, a no-data view with retry and cancel buttons, or a generic state view. The tree
 * view draws a header with a feed count and a settings button, then a lazy list. In that list each
 * top-level node is either a single feed row or a collapsible group, and each group's expand flag
 * sits at the node's position in a remembered list. Most composables pack per-parameter change
 * flags into a dirty bitmask, skip their body when nothing changed, and register a restart lambda
 * that calls them again with the same arguments. Feed rows look up their FeedConfig by id and
 * type, and the preview functions feed a fixed sample tree and no-op callbacks.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.renvavel.feedme.R;
import com.renvavel.feedme.bo.CategoryNode;
import com.renvavel.feedme.bo.CategoryNodeType;
import com.renvavel.feedme.bo.CategoryTree;
import com.renvavel.feedme.bo.FeedConfig;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.core.CoreBase;
import com.renvavel.feedme.menu.BaseAction;
import com.renvavel.feedme.ui.subscription.SubscriptionListViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.renvavel.utils.NumberExtKt;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.join.FmTextKt;
import unnamed.join.FmThemeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Holds only static members. sampleTree is built during class initialization, before any of the
 * composables here can run.
 */
public final class SubscriptionListPaneKt {
    /**
     * Created once per class load. getSampleTree returns this same instance, and
     * subscriptionListComposablePreview wraps it in a CategoryTreeState.
     */
    public static final CategoryTree sampleTree = createSampleTree();

    // Builds a small two-level tree used by the previews.
    private static CategoryTree createSampleTree() {
        CategoryTree tree = new CategoryTree(false);
        // IntRange includes both ends, so the outer loop runs for categoryIndex 1 and 2 and yields
        // the categories "title 1" and "title 2".
        Iterator it = new IntRange(1, 2).iterator();
        while (it.hasNext()) {
            int categoryIndex = ((IntIterator) it).nextInt();
            CategoryNodeType type = CategoryNodeType.NORMAL_CATEGORY;
            String title = "title " + categoryIndex;
            Iterable<Integer> feedRange = new IntRange(1, 2);
            // collectionSizeOrDefault returns the size only for a Collection. IntRange is just
            // Iterable, so the initial capacity falls back to 10, although only two children are
            // added.
            Collection children = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(feedRange, 10));
            Iterator<Integer> it2 = feedRange.iterator();
            while (it2.hasNext()) {
                int i = ((IntIterator) it2).nextInt();
                // The inner range restarts at 1 for every category, so both categories get
                // children with ids "id-1" and "id-2" and sort values 1 and 2.
                String id = "id-" + i;
                children.add(new CategoryNode(
                        id,
                        i,
                        CategoryNodeType.NORMAL_FEED,
                        "[" + i + "] title title title title title title title title title title",
                        "http://example.com",
                        "category",
                        1,
                        null,
                        null,
                        384,
                        null
                ));
            }
            // Copies the children into a mutable list that the category node keeps as its child
            // list. normalView later reads it through getChildren to decide which nodes are
            // groups.
            List list = CollectionsKt.toMutableList(children);
            // Both categories use the id "id" and the number 11111L. The preview's feedConfigs map
            // has exactly one entry, and it is keyed "id".
            tree.addToLevelOne(new CategoryNode("id", 11111L, type, title, null, "category", 2, list, null, 272, null));
        }
        return tree;
    }

    /**
     * Reads navUiState through wjr.b into uiState and lays out a column with a theme background,
     * system bar padding and a 64 top inset. On UiStateSuccess it passes the data to normalView,
     * and on UiStateEmpty it shows noDataView with the retry and cancel callbacks. For any other
     * value it delegates to UiStateViewKt.uiStateView. When the body is skipped, it still
     * registers the restart lambda.
     */
    @ci5
    public static final void subscriptionListComposable(StateFlow<? extends UiState<CategoryTreeState>> navUiState, Function1<? super CategoryNode, qnv> onActionClick, Function0<qnv> onRetryClick, Function0<qnv> onCancelClick, f56 parentComposer, int changed) {
        int dirty = changed;
        f56 composer = parentComposer.q(-1489709999);
        // Each parameter owns a three-bit slot: 0x6, 0x30, 0x180 and 0xc00 for the four
        // parameters. Only when the caller left a slot at zero does composer.V pick between the
        // higher flag (4, 32, 256, 2048) and the lower one (2, 16, 128, 1024).
        if ((changed & 6) == 0) {
            dirty = (composer.V(navUiState) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.V(onActionClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.V(onRetryClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.V(onCancelClick) ? 2048 : 1024;
        }
        // The mask 0x493 keeps bit 0 plus the lower flag of each slot (1 + 2 + 16 + 128 + 1024 =
        // 1171). With changed 0 and every V check false, dirty is 2|16|128|1024 = 1170, so the
        // first argument to composer.z is false and the else branch calls composer.h0.
        if (composer.z((dirty & 0x493) != 1170, dirty & 1)) {
            // The k56.P trace call happens only when k56.G() is true. Every path that opened it
            // later calls k56.O to match.
            if (k56.G()) {
                k56.P(-1489709999, dirty, -1, "com.renvavel.feedme.ui.subscription.SubscriptionListComposable (SubscriptionListPane.kt:112)");
            }
            // dirty & 0xe forwards only the navUiState slot, since wjr.b takes the flow as its
            // first argument.
            k7s uiState = wjr.b(navUiState, null, composer, dirty & 0xe, 1);
            // Chains a size modifier, the theme's g() colour as background, system bar padding,
            // and y8l.u with 64 as its second value, in that order. Reordering changes which area
            // the background covers.
            d7j rootModifier = acx.q(y8l.u(ModifierExtKt.systemBarsPaddingCompat(vu1.d(s7r.f(d7j.G, 0.0F, 1, null), fzh.a.a(composer, fzh.b).g(), null, 2, null), composer,
                    0), 0.0F, xx8.g(64.0F), 0.0F, 0.0F, 13, null));
            v0i columnPolicy = zb5.b(pu0.a.w(), nx.a_4.u(), composer, 0);
            int compositeKey = Long.hashCode(g36.l(composer, 0));
            y66 localMap = composer.D();
            d7j materialized = e56.n(composer, rootModifier);
            r46.a uiNode = r46.j;
            Function0<r46> factory = uiNode.b();
            if (composer.t() == null) {
                g36.r();
            }
            // Opens a layout node. Beforehand, g36.r() runs if composer.t() is null. n() then
            // chooses between creating the node with W(factory) and reusing it with E(). The vrv.m
            // calls store the policy, locals map, composite key and modifier on it, and the
            // matching composer.J() closes it after the branch.
            composer.a0();
            if (composer.n()) {
                composer.W(factory);
            } else {
                composer.E();
            }
            f56 updater = vrv.d(composer);
            vrv.m(updater, columnPolicy, uiNode.f());
            vrv.m(updater, localMap, uiNode.h());
            vrv.m(updater, compositeKey, uiNode.c());
            vrv.k(updater, uiNode.a());
            vrv.m(updater, materialized, uiNode.g());
            gc5 columnScope = gc5.a;
            // Each branch sits between composer.w0, with its own key, and composer.o0. The three
            // views therefore get separate groups even though they share a parent.
            UiState value = (UiState) uiState.getValue();
            if (value instanceof UiStateSuccess) {
                composer.w0(19371748);
                // onActionClick is the second parameter both here and in normalView, so its slot
                // bits (0x70) pass through unshifted. The state slot stays zero, so normalView
                // compares the data itself.
                normalView((CategoryTreeState) ((UiStateSuccess) value).getData(), onActionClick, composer, dirty & 0x70);
                composer.o0();
            } else if (value instanceof UiStateEmpty) {
                composer.w0(19374117);
                // Shifts the third and fourth slots down into noDataView's first two: 0x180 >> 6 =
                // 0x6 for onRetryClick and 0xc00 >> 6 = 0x30 for onCancelClick. The & 0x7e drops
                // everything else.
                noDataView(onRetryClick, onCancelClick, composer, dirty >> 6 & 0x7e);
                composer.o0();
            } else {
                composer.w0(19377115);
                // Passes 0 as changed, so uiStateView checks the value on its own.
                UiStateViewKt.uiStateView(value, composer, 0);
                composer.o0();
            }
            composer.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        // composer.u() may return null, and only then is no restart lambda registered. The lambda
        // captures the original changed value, not dirty.
        kip scope = composer.u();
        if (scope != null) {
            scope.a((updateComposer, updateChanged) -> subscriptionListComposableUpdate(navUiState, onActionClick, onRetryClick, onCancelClick, changed, updateComposer, updateChanged));
        }
    }

    /**
     * Runs the composable against a MutableStateFlow that already holds a UiStateSuccess built
     * from sampleTree. The feedConfigs map has one default FeedConfig under "id", and everything
     * is wrapped in fmTheme.
     */
    @tpb
    @ci5
    public static final void subscriptionListComposablePreview(f56 parentComposer, int changed) {
        f56 composer = parentComposer.q(-712070187);
        // Here the skip test depends on changed alone: any non-zero value makes the first argument
        // to composer.z true.
        if (composer.z(changed != 0, changed & 1)) {
            if (k56.G()) {
                k56.P(-712070187, changed, -1, "com.renvavel.feedme.ui.subscription.SubscriptionListComposablePreview (SubscriptionListPane.kt:448)");
            }
            // The flow is created inside the body, so each time this body runs, the content lambda
            // captures a new flow instance.
            MutableStateFlow previewState = StateFlowKt.MutableStateFlow(new UiStateSuccess<>(new CategoryTreeState(sampleTree, MapsKt.mapOf(TuplesKt.to("id", new FeedConfig())), 16)));
            FmThemeKt.fmTheme(false, 0,
                    (okc) aj5.e(-369782409, true, (okc<f56, Integer, qnv>) (previewComposer, previewChanged) -> subscriptionListComposablePreviewContent(previewState, previewComposer, previewChanged),
                    composer, 54), composer, 384, 3);
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        kip scope = composer.u();
        if (scope != null) {
            scope.a((updateComposer, updateChanged) -> subscriptionListComposablePreviewUpdate(changed, updateComposer, updateChanged));
        }
    }

    /**
     * Supplies the three callbacks as remembered no-ops. composer.T() returns the stored slot
     * value, and a lambda is built and stored with composer.G only while that value equals the
     * emptyMarker sentinel.
     */
    public static qnv subscriptionListComposablePreviewContent(MutableStateFlow previewState, f56 composer, int changed) {
        if (composer.z((changed & 3) != 2, changed & 1)) {
            if (k56.G()) {
                k56.P(-369782409, changed, -1,
                        "com.renvavel.feedme.ui.subscription.SubscriptionListComposablePreview.<anonymous> (SubscriptionListPane.kt:459)");
            }
            Object nodeClick = composer.T();
            f56.a emptyMarker = f56.a_4;
            if (nodeClick == emptyMarker.a()) {
                nodeClick = (Function1<CategoryNode, qnv>) node -> ignoreNodeClick(node);
                composer.G(nodeClick);
            }
            Function1 onNodeClick = (Function1) nodeClick;
            Object retryClick = composer.T();
            if (retryClick == emptyMarker.a()) {
                retryClick = (Function0<qnv>) () -> ignoreRetryClick();
                composer.G(retryClick);
            }
            Function0 onRetry = (Function0) retryClick;
            Object cancelClick = composer.T();
            if (cancelClick == emptyMarker.a()) {
                cancelClick = (Function0<qnv>) () -> ignoreCancelClick();
                composer.G(cancelClick);
            }
            // 3504 is 0xdb0, which fills the slots at 0x30, 0x180 and 0xc00 with both flag bits
            // and leaves the navUiState slot at zero. subscriptionListComposable therefore skips
            // its V checks for the three lambdas and compares only previewState.
            subscriptionListComposable(previewState, onNodeClick, onRetry, (Function0) cancelClick, composer, 3504);
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        return qnv.a;
    }

    /**
     * Builds the subscriptions screen. It fetches the Core application object from the local
     * context to read the horizontal margin preference, and loads the title string. It shows a
     * drawer back control on tablets and none otherwise. It passes the content lambda and all
     * toolbar inputs to fmScaffold. The twelve parameters need two words: the first ten use
     * changed, and onSearchClick and onMoreClick use changed1.
     */
    @ci5
    public static final void subscriptionListPane(SubscriptionListViewModel viewModel, List<? extends BaseAction> toolbarActions, List<? extends BaseAction> pendingActions, BaseAction defaultSyncAction, ArticleListMode articleListMode, boolean isTablet, Function0<qnv> onBackTriggered, Function1<? super CategoryNode, qnv> onActionClick, Function0<qnv> onDefaultSyncClick, Function0<qnv> onPendingClick, Function0<qnv> onSearchClick, Function0<qnv> onMoreClick, f56 parentComposer, int changed, int changed1, int defaults) {
        int dirty = changed;
        f56 composer = parentComposer.q(673036725);
        if ((changed & 6) == 0) {
            dirty = (composer.V(viewModel) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.V(toolbarActions) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.V(pendingActions) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.V(defaultSyncAction) ? 2048 : 1024;
        }
        // articleListMode is compared by ordinal through composer.g and isTablet through
        // composer.c. The rest use composer.V.
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(articleListMode.ordinal()) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.c(isTablet) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.V(onBackTriggered) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.V(onActionClick) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.V(onDefaultSyncClick) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.V(onPendingClick) ? 536870912 : 268435456;
        }
        // Bits 0x400 and 0x800 of defaults mark the eleventh and twelfth parameters as omitted by
        // the caller. A defaulted slot is set to 6 or 0x30 so it is never compared, and its value
        // is replaced by a remembered no-op inside the body.
        int searchDefault = defaults & 0x400;
        int dirty1;
        Function0 searchClick;
        if (searchDefault != 0) {
            dirty1 = changed1 | 6;
            searchClick = onSearchClick;
        } else {
            searchClick = onSearchClick;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | (composer.V(onSearchClick) ? 4 : 2);
            } else {
                dirty1 = changed1;
            }
        }
        int moreDefault = defaults & 0x800;
        if (moreDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.V(onMoreClick) ? 32 : 16;
        }
        Function0 moreClick;
        // 0x12492493 keeps bit 0 and the lower flag of all ten slots in dirty, and 306783378
        // (0x12492492) is the all-lower-flags value. The check on dirty1 does the same for its two
        // slots with 0x13 and 18 (2|16). The body runs when either word shows a change.
        if (composer.z((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            // Runs inside the body, so remembering happens only on a composing pass. On a skipped
            // pass searchClick keeps the value that was passed in.
            if (searchDefault != 0) {
                Object remembered = composer.T();
                if (remembered == f56.a_4.a()) {
                    remembered = (Function0<qnv>) () -> ignoreSearchClick();
                    composer.G(remembered);
                }
                searchClick = (Function0) remembered;
            }
            if (moreDefault != 0) {
                Object remembered = composer.T();
                if (remembered == f56.a_4.a()) {
                    remembered = (Function0<qnv>) () -> ignoreMoreClick();
                    composer.G(remembered);
                }
                moreClick = (Function0) remembered;
            } else {
                moreClick = onMoreClick;
            }
            if (k56.G()) {
                k56.P(673036725, dirty, dirty1, "com.renvavel.feedme.ui.subscription.SubscriptionListPane (SubscriptionListPane.kt:83)");
            }
            // The application context must be a Core instance, or this cast throws
            // ClassCastException.
            CoreBase core = (Core) composer.x(AndroidCompositionLocals_androidKt.getLocalContext())
                    .getApplicationContext();
            String title = igs.d(R.string.subscribe, composer, 0);
            int marginHorizontal = core.getMainPreferences().getUi_artlist_margin_horizontal();
            // Tablets get BackNavigation.DRAWER and phones BackNavigation.NONE. onBackTriggered is
            // forwarded in both cases.
            BackNavigation backNavigation = isTablet ? BackNavigation.DRAWER : BackNavigation.NONE;
            // The content lambda captures viewModel and three callbacks and builds the body
            // through subscriptionListPaneContent each time the scaffold invokes it with a padding
            // value.
            ComposableLambda content = aj5.e(-1988281656, true,
                    (Function3<xv2, f56, Integer, qnv>) (padding, contentComposer, contentChanged) -> subscriptionListPaneContent(viewModel, onActionClick, onDefaultSyncClick, onPendingClick, padding,
                    contentComposer, contentChanged), composer, 54);
            // Repacks slots to fmScaffold's argument positions. onBackTriggered's 0x380000 >> 9
            // becomes 0x1c00, its fourth argument. toolbarActions and pendingActions move up 9
            // bits, defaultSyncAction and articleListMode up 12. onSearchClick's 0xe moves << 27
            // into the tenth slot. In the second word, onMoreClick's 0x70 >> 3 becomes 0xe, and
            // 0xc00 is set for the content lambda.
            int shifted9 = dirty << 9;
            int shifted12 = dirty << 12;
            FmScaffoldKt.fmScaffold(title, marginHorizontal, backNavigation, onBackTriggered, toolbarActions, pendingActions, false, defaultSyncAction, articleListMode, searchClick, moreClick, false,
                    null, (Function3) content, composer,
                    shifted12 & 0xe000000 | (dirty >> 9 & 0x1c00 | 0xe000 & shifted9 | shifted9 & 0x70000 | 0x1c00000 & shifted12)
                    | dirty1 << 27 & 0x70000000, dirty1 >> 3 & 0xe | 0xc00, 6208);
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
            // On a skipped pass no default is remembered, so the restart lambda receives the
            // caller's own onMoreClick.
            moreClick = onMoreClick;
        }
        kip scope = composer.u();
        if (scope != null) {
            // Copies into effectively final locals for capture. Because defaults is passed along
            // too, a restart replaces defaulted callbacks with the remembered no-ops again.
            Function0 finalSearchClick = searchClick;
            Function0 finalMoreClick = moreClick;
            scope.a((updateComposer, updateChanged) -> subscriptionListPaneUpdate(viewModel, toolbarActions, pendingActions, defaultSyncAction, articleListMode, isTablet, onBackTriggered, onActionClick, onDefaultSyncClick, onPendingClick, finalSearchClick, finalMoreClick, changed, changed1,
                    defaults, updateComposer, updateChanged));
        }
    }

    /**
     * Body of the scaffold content. The padding value is received with the call, and navUiState is
     * read from the view model each time this runs.
     */
    public static qnv subscriptionListPaneContent(SubscriptionListViewModel viewModel, Function1 onActionClick, Function0 onDefaultSyncClick, Function0 onPendingClick, xv2 padding, f56 composer, int changed) {
        if (composer.z((changed & 0x11) != 16, changed & 1)) {
            if (k56.G()) {
                k56.P(-1988281656, changed, -1,
                        "com.renvavel.feedme.ui.subscription.SubscriptionListPane.<anonymous> (SubscriptionListPane.kt:97)");
            }
            // onDefaultSyncClick and onPendingClick fill the retry and cancel positions. The
            // no-data view's retry button therefore fires the default sync callback, and its
            // cancel button fires the pending callback.
            subscriptionListComposable(viewModel.getNavUiState(), onActionClick, onDefaultSyncClick, onPendingClick, composer, 0);
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        return qnv.a;
    }

    public static qnv subscriptionListPaneUpdate(SubscriptionListViewModel viewModel, List toolbarActions, List pendingActions, BaseAction defaultSyncAction, ArticleListMode articleListMode, boolean isTablet,
            Function0 onBackTriggered, Function1 onActionClick, Function0 onDefaultSyncClick, Function0 onPendingClick, Function0 onSearchClick, Function0 onMoreClick, int changed, int changed1, int defaults, f56 composer, int updateChanged) {
        // Sets bit 0 of the saved first word before ezn.a. The second word goes through ezn.a
        // without that bit, and defaults is passed unchanged.
        subscriptionListPane(viewModel, toolbarActions, pendingActions, defaultSyncAction, articleListMode, isTablet, onBackTriggered, onActionClick, onDefaultSyncClick, onPendingClick, onSearchClick, onMoreClick, composer, ezn.a(changed | 1), ezn.a(changed1), defaults);
        return qnv.a;
    }

    public static qnv subscriptionListComposableUpdate(StateFlow navUiState, Function1 onActionClick, Function0 onRetryClick, Function0 onCancelClick, int changed, f56 composer, int updateChanged) {
        // Restart entry: re-runs the composable with the captured arguments and the saved changed
        // value with bit 0 set. The incoming updateChanged is not used.
        subscriptionListComposable(navUiState, onActionClick, onRetryClick, onCancelClick, composer, ezn.a(changed | 1));
        return qnv.a;
    }

    public static qnv subscriptionListComposablePreviewUpdate(int changed, f56 composer, int updateChanged) {
        subscriptionListComposablePreview(composer, ezn.a(changed | 1));
        return qnv.a;
    }

    public static qnv itemHeaderUpdate(CategoryTreeState state, Function1 onActionClick, int changed, f56 composer, int updateChanged) {
        // Restart entry for itemHeader. It keeps the captured state and callback, so a restart
        // redraws with the values from the last composing pass.
        itemHeader(state, onActionClick, composer, ezn.a(changed | 1));
        return qnv.a;
    }

    public static qnv itemChildUpdate(CategoryNode node, FeedConfig config, Function1 onActionClick, int changed, f56 composer, int updateChanged) {
        itemChild(node, config, onActionClick, composer, ezn.a(changed | 1));
        return qnv.a;
    }

    /**
     * Draws a clickable row for a category that has children. The row holds a rotating arrow, a
     * column with the title and a hint built from the child count, and a trailing sync icon from
     * syncIconRes. A tap on the row calls onClick with the node. A tap on the arrow, which has no
     * ripple, calls onExpand with the current isExpanded value.
     */
    @ci5
    public static final void itemGroup(CategoryNode node, FeedConfig config, boolean isExpanded, Function1<? super CategoryNode, qnv> onClick, Function1<? super Boolean, qnv> onExpand, f56 parentComposer, int changed) {
        int dirty = changed;
        f56 composer = parentComposer.q(-915514057);
        if ((changed & 6) == 0) {
            dirty = (composer.V(node) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.V(config) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.c(isExpanded) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.V(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.V(onExpand) ? 16384 : 8192;
        }
        if (composer.z((dirty & 0x2493) != 9362, dirty & 1)) {
            if (k56.G()) {
                k56.P(-915514057, dirty, -1, "com.renvavel.feedme.ui.subscription.ItemGroup (SubscriptionListPane.kt:254)");
            }
            d7j.a modifier = d7j.G;
            // The click handler is rebuilt when the onClick slot holds its higher flag (2048) or
            // composer.V reports a different node. Otherwise the remembered handler keeps its
            // captured onClick and node.
            boolean clickChanged = (dirty & 0x1c00) == 2048 | composer.V(node);
            Object clickHandler = composer.T();
            if (clickChanged || clickHandler == f56.a_4.a()) {
                clickHandler = (Function0<qnv>) () -> itemGroupClick(onClick, node);
                composer.G(clickHandler);
            }
            d7j clickableModifier = qi4.s(modifier, false, null, null, null, (Function0) clickHandler, 15, null);
            nx.a alignment = nx.a_4;
            nx.c verticalAlignment = alignment.q();
            pu0 arrangement = pu0.a;
            v0i rowPolicy = fxo.e(arrangement.u(), verticalAlignment, composer, 48);
            int compositeKey = Long.hashCode(g36.l(composer, 0));
            y66 localMap = composer.D();
            d7j rowMaterialized = e56.n(composer, clickableModifier);
            r46.a uiNode = r46.j;
            Function0<r46> rowFactory = uiNode.b();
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
            vrv.m(rowUpdater, rowPolicy, uiNode.f());
            vrv.m(rowUpdater, localMap, uiNode.h());
            vrv.m(rowUpdater, compositeKey, uiNode.c());
            vrv.k(rowUpdater, uiNode.a());
            vrv.m(rowUpdater, rowMaterialized, uiNode.g());
            mxo rowScope = mxo.a;
            // The target angle is 0 when expanded and -90 when collapsed. The state is passed by
            // reference into the layer block, so the rotation is read when the layer draws.
            k7s expandRotation = xe0.g(isExpanded ? 0.0F : -90.0F, null, 0.0F, "expandRotation", null, composer, 3072, 22);
            Painter arrowPainter = iel.c(R.drawable.ic_keyboard_arrow_down_black_24dp, composer, 0);
            String expandDescription = igs.d(R.string.ui_artlist_expand, composer, 0);
            d7j arrowModifier = y8l.q(s7r.w(modifier, xx8.g(48.0F)), xx8.g(12.0F));
            boolean rotationChanged = composer.v0(expandRotation);
            Object rotationBlock = composer.T();
            if (rotationChanged || rotationBlock == f56.a_4.a()) {
                // The block is rebuilt only when composer.v0 reports a different rotation state
                // object. Its result goes through ryc.c, which wraps the arrow modifier.
                rotationBlock = (Function1<tyc, qnv>) layerScope -> applyExpandRotation(expandRotation, layerScope);
                composer.G(rotationBlock);
            }
            d7j rotatedModifier = ryc.c(arrowModifier, (Function1) rotationBlock);
            // Set when the isExpanded slot (0x380) equals 256 or the onExpand slot (0xe000) equals
            // 16384. Either case stores a new handler capturing the current values.
            int expandChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0);
            Object expandHandler = composer.T();
            if (expandChanged != 0 || expandHandler == f56.a_4.a()) {
                // Passes the current flag, not its inverse; toggleExpandState flips it. Example:
                // isExpanded true → onExpand(true) → the stored entry becomes false.
                expandHandler = (Function0<qnv>) () -> itemGroupExpand(onExpand, isExpanded);
                composer.G(expandHandler);
            }
            d7j expandModifier = ModifierExtKt.clickableNoRipple(rotatedModifier, (Function0) expandHandler);
            eu4.a colorFilters = eu4.b;
            fzh theme = fzh.a;
            int themeKey = fzh.b;
            eu4 arrowTint = ((eu4.a) null).d(colorFilters, theme.a(composer, themeKey).v0(), 0, 2, null);
            int painterFlags = eel.B;
            c5e.e(arrowPainter, expandDescription, expandModifier, null, null, 0.0F, arrowTint, composer, painterFlags, 56);
            d7j columnModifier = y8l.s(ixo.m(rowScope, modifier, 1.0F, false, 2, null), 0.0F, xx8.g(8.0F), 1, null);
            v0i columnPolicy = zb5.b(arrangement.w(), alignment.u(), composer, 0);
            int columnKey = Long.hashCode(g36.l(composer, 0));
            y66 columnLocalMap = composer.D();
            d7j columnMaterialized = e56.n(composer, columnModifier);
            Function0<r46> columnFactory = uiNode.b();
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
            vrv.m(columnUpdater, columnPolicy, uiNode.f());
            vrv.m(columnUpdater, columnLocalMap, uiNode.h());
            vrv.m(columnUpdater, columnKey, uiNode.c());
            vrv.k(columnUpdater, uiNode.a());
            vrv.m(columnUpdater, columnMaterialized, uiNode.g());
            gc5 columnScope = gc5.a;
            String title = node.getTitle();
            int ellipsis = o2u.b.c();
            g5u titleStyle = theme.e(composer, themeKey).E();
            b1u.r(title, modifier, theme.a(composer, themeKey).v0(), null, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, null,
                    titleStyle, composer, 48, 24960, 110584);
            // Formats the hint with the size of node.getChildren(), so this node needs a non-null
            // child list. normalViewItem builds groups only for nodes whose child list was
            // non-empty when the expand states were created.
            FmTextKt.fmText(igs.e(R.string.subscribe_opml_import_group_hint, new Object[]{node.getChildren().size()}, composer, 0),
                    null, TextSize.X_SMALL, null, null, theme.a(composer, themeKey).w0(), 0, false, null, null, null, 0.0F, composer, 384, 0,
                    4058);
            // Closes the title column. The second composer.J below closes the row opened for the
            // whole group.
            composer.J();
            // The trailing icon is tinted with the theme's w0() colour, the same colour as the
            // hint text, while the arrow uses v0().
            c5e.e(iel.c(syncIconRes(config), composer, 0), igs.d(R.string.ui_artlist_expand, composer, 0),
                    y8l.q(s7r.w(modifier, xx8.g(48.0F)), xx8.g(12.0F)), null, null, 0.0F,
                    ((eu4.a) null).d(colorFilters, theme.a(composer, themeKey).w0(), 0, 2, null), composer, painterFlags | 0x180, 56);
            composer.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        kip scope = composer.u();
        if (scope != null) {
            scope.a((updateComposer, updateChanged) -> itemGroupUpdate(node, config, isExpanded, onClick, onExpand, changed, updateComposer, updateChanged));
        }
    }

    /**
     * Invoked by the row's remembered click handler, with the node captured when that handler was
     * last built.
     */
    public static final qnv itemGroupClick(Function1 onClick, CategoryNode node) {
        onClick.invoke(node);
        return qnv.a;
    }

    /**
     * Reads the current value out of the state holder and unboxes it as a float.
     */
    public static final float expandRotationValue(k7s<Float> expandRotation) {
        return ((Number) expandRotation.getValue()).floatValue();
    }

    /**
     * Called for every layer update, so reading the value here picks up each new angle without
     * rebuilding the block.
     */
    public static final qnv applyExpandRotation(k7s expandRotation, tyc layerScope) {
        layerScope.D(expandRotationValue(expandRotation));
        return qnv.a;
    }

    public static final qnv itemGroupExpand(Function1 onExpand, boolean isExpanded) {
        onExpand.invoke(isExpanded);
        return qnv.a;
    }

    public static qnv itemGroupUpdate(CategoryNode node, FeedConfig config, boolean isExpanded, Function1 onClick, Function1 onExpand, int changed, f56 composer, int updateChanged) {
        itemGroup(node, config, isExpanded, onClick, onExpand, composer, ezn.a(changed | 1));
        return qnv.a;
    }

    /**
     * Takes the root node's children as the top-level list and remembers one expand flag per
     * child. A child with grandchildren starts as false; any other child gets null. It draws
     * itemHeader above a list whose content lambda renders the children through normalViewContent.
     * A missing tree or root gives an empty flag list and zero items.
     */
    @ci5
    public static final void normalView(CategoryTreeState state, Function1<? super CategoryNode, qnv> onActionClick, f56 parentComposer, int changed) {
        int dirty = changed;
        f56 composer = parentComposer.q(452190624);
        if ((changed & 6) == 0) {
            dirty = (composer.V(state) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.V(onActionClick) ? 32 : 16;
        }
        if (composer.z((dirty & 0x13) != 18, dirty & 1)) {
            if (k56.G()) {
                k56.P(452190624, dirty, -1, "com.renvavel.feedme.ui.subscription.NormalView (SubscriptionListPane.kt:134)");
            }
            CategoryTree tree = state.getTree();
            CategoryNode rootNode;
            List<CategoryNode> children;
            if (tree != null && (rootNode = tree.getRootNode()) != null) {
                children = rootNode.getChildren();
            } else {
                children = null;
            }
            // The flag list is built only while the slot is empty. A later state with a different
            // tree keeps the old list and its length; normalViewItem and toggleExpandState handle
            // a shorter list through getOrNull and a size check.
            Object remembered = composer.T();
            if (remembered == f56.a_4.a()) {
                Collection initialStates;
                if (children != null) {
                    initialStates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
                    Iterator<CategoryNode> iterator = children.iterator();
                    while (iterator.hasNext()) {
                        Collection grandChildren = iterator.next().getChildren();
                        // Groups start collapsed; nodes without children get no expand state.
                        initialStates.add(grandChildren != null && !grandChildren.isEmpty() ? Boolean.FALSE : null);
                    }
                } else {
                    initialStates = null;
                }
                // The copy goes through toMutableList and then toList. wjr.l wraps it in the hqj
                // holder that later code reads with getValue and replaces with setValue.
                remembered = wjr.l(CollectionsKt.toList(CollectionsKt.toMutableList(initialStates == null ? CollectionsKt.emptyList() : initialStates)), null, 2, null);
                composer.G(remembered);
            }
            hqj expandStates = (hqj) remembered;
            d7j.a modifier = d7j.G;
            // The first padding value is the margin from CategoryTreeState, converted through
            // xx8.g, which the screen got from the main preferences.
            d7j columnModifier = y8l.s(s7r.f(modifier, 0.0F, 1, null), xx8.g(state.getMarginHorizontal()), 0.0F, 2, null);
            v0i columnPolicy = zb5.b(pu0.a.w(), nx.a_4.u(), composer, 0);
            int compositeKey = Long.hashCode(g36.l(composer, 0));
            y66 localMap = composer.D();
            d7j materialized = e56.n(composer, columnModifier);
            r46.a uiNode = r46.j;
            Function0<r46> factory = uiNode.b();
            if (composer.t() == null) {
                g36.r();
            }
            composer.a0();
            if (composer.n()) {
                composer.W(factory);
            } else {
                composer.E();
            }
            f56 updater = vrv.d(composer);
            vrv.m(updater, columnPolicy, uiNode.f());
            vrv.m(updater, localMap, uiNode.h());
            vrv.m(updater, compositeKey, uiNode.c());
            vrv.k(updater, uiNode.a());
            vrv.m(updater, materialized, uiNode.g());
            gc5 columnScope = gc5.a;
            // Both parameters sit in the same order as in itemHeader, so dirty & 0x7e forwards the
            // state and callback slots together.
            itemHeader(state, onActionClick, composer, dirty & 0x7e);
            d7j listModifier = cc5.o(columnScope, s7r.h(modifier, 0.0F, 1, null), 1.0F, false, 2, null);
            long listBackground = fzh.a.a(composer, fzh.b).M0();
            float bottomRadius = xx8.g(12.0F);
            // The list background uses the same M0() colour as the header, with 12 as its third
            // and fourth corner values. The header gives 12 to its first two corners, so the two
            // pieces meet as one shape.
            d7j backgroundModifier = vu1.c(listModifier, listBackground, ewo.j(0.0F, 0.0F, xx8.g(12.0F), bottomRadius, 3, null));
            // The content lambda is rebuilt when children or state differ by composer.V, or when
            // the onActionClick slot holds 32. Otherwise the remembered lambda keeps its captured
            // list and callback.
            boolean contentChanged = composer.V(children) | composer.V(state) | (dirty & 0x70) == 32;
            Object content = composer.T();
            if (contentChanged || content == f56.a_4.a()) {
                List nodes = children;
                content = (Function1<wbg, qnv>) listScope -> normalViewContent(nodes, expandStates, state, onActionClick, listScope);
                composer.G(content);
            }
            q0g.i(backgroundModifier, null, null, false, null, null, null, false, null, (Function1) content, composer, 0, 510);
            composer.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        kip scope = composer.u();
        if (scope != null) {
            scope.a((updateComposer, updateChanged) -> normalViewUpdate(state, onActionClick, changed, updateComposer, updateChanged));
        }
    }

    /**
     * Declares one item per top-level node, with a count of 0 when nodes is null via orZero. Each
     * item is rendered by normalViewItem with its index, and a final footer item comes from
     * SubscriptionListPaneSingletons.
     */
    public static final qnv normalViewContent(List nodes, hqj expandStates, CategoryTreeState state, Function1 onActionClick, wbg listScope) {
        wbg.A(listScope, NumberExtKt.orZero(nodes != null ? Integer.valueOf(nodes.size()) : null), null, null,
                aj5.c(1602286476, true,
                (Function4<b4g, Integer, f56, Integer, qnv>) (itemScope, index, itemComposer, itemChanged) -> normalViewItem(expandStates, nodes, state, onActionClick, itemScope, (int) index, itemComposer,
                (int) itemChanged)), 6, null);
        wbg.c(listScope, null, null, SubscriptionListPaneSingletons.INSTANCE.getListFooterContent(), 3, null);
        return qnv.a;
    }

    /**
     * Renders one top-level entry. A null expand flag means a plain row, drawn only when its
     * config type is 1. A non-null flag draws itemGroup, followed by the children's rows when the
     * flag is true.
     */
    @ci5
    public static final qnv normalViewItem(hqj expandStates, List nodes, CategoryTreeState state, Function1 onActionClick, b4g itemScope, int index, f56 composer, int changed) {
        // Only the index slot is checked here. The 0x91 test then skips when bit 0 is clear and
        // both flags 16 and 128 are set.
        if ((changed & 0x30) == 0) {
            changed |= composer.g(index) ? 32 : 16;
        }
        if (composer.z((changed & 0x91) != 144, changed & 1)) {
            if (k56.G()) {
                k56.P(1602286476, changed, -1,
                        "com.renvavel.feedme.ui.subscription.NormalView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SubscriptionListPane.kt:162)");
            }
            // getOrNull yields null when index is past the remembered list, so such a node falls
            // into the plain-row path.
            Boolean expanded = (Boolean) CollectionsKt.getOrNull((List) expandStates.getValue(), index);
            CategoryNode node;
            // A missing node ends the item early. k56.O is still called so the trace opened above
            // is closed on this path too.
            if (nodes == null || (node = (CategoryNode) CollectionsKt.getOrNull(nodes, index)) == null) {
                if (k56.G()) {
                    k56.O();
                }
                return qnv.a;
            }
            // The lookup key combines the node id with the type number derived from the node type.
            // Without a matching config, nothing is drawn for the entry, not even a group header.
            int typeBy = FeedConfig.Companion.getTypeBy(node.getType());
            FeedConfig config = FeedConfigLookupKt.findFeedConfig(state.getFeedConfigs(), node.getId(), typeBy);
            if (config == null) {
                if (k56.G()) {
                    k56.O();
                }
                return qnv.a;
            }
            if (expanded == null) {
                composer.w0(-549775452);
                // Plain entries whose config type is not 1 render nothing, but the empty w0/o0
                // group is kept so both outcomes occupy the same structure.
                if (config.getType() == 1) {
                    composer.w0(-549711623);
                    itemChild(node, config, onActionClick, composer, 0);
                    composer.o0();
                } else {
                    composer.w0(-549622250);
                    composer.o0();
                }
                composer.o0();
            } else {
                composer.w0(-549571069);
                boolean isExpanded = expanded;
                // The handler is rebuilt only when the index slot holds 32. Otherwise the
                // remembered lambda keeps writing to the index it captured.
                int expandChanged = (changed & 0x70) != 32 ? 0 : 1;
                Object expandHandler = composer.T();
                if (expandChanged != 0 || expandHandler == f56.a_4.a()) {
                    expandHandler = (Function1<Boolean, qnv>) value -> toggleExpandState(expandStates, index, (boolean) value);
                    composer.G(expandHandler);
                }
                itemGroup(node, config, isExpanded, onActionClick, (Function1) expandHandler, composer, 0);
                if (expanded) {
                    composer.w0(-549178578);
                    // Each child needs its own config. Children without one are skipped while
                    // later siblings are still drawn.
                    for (CategoryNode child : node.getChildren()) {
                        int childType = FeedConfig.Companion.getTypeBy(child.getType());
                        FeedConfig childConfig = FeedConfigLookupKt.findFeedConfig(state.getFeedConfigs(), child.getId(), childType);
                        if (childConfig == null) {
                            continue;
                        }
                        itemChild(child, childConfig, onActionClick, composer, 0);
                    }
                    composer.o0();
                } else {
                    composer.w0(-548740362);
                    composer.o0();
                }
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

    // Stores the inverted expand state for the group at the given position.
    public static final qnv toggleExpandState(hqj expandStates, int index, boolean isExpanded) {
        List states = CollectionsKt.toMutableList((Collection) expandStates.getValue());
        if (states.size() > index) {
            states.set(index, !isExpanded);
        }
        expandStates.setValue(CollectionsKt.toList(states));
        return qnv.a;
    }

    public static qnv normalViewUpdate(CategoryTreeState state, Function1 onActionClick, int changed, f56 composer, int updateChanged) {
        // Restart entry for normalView. The remembered expand states survive because they live in
        // the composer, not in these arguments.
        normalView(state, onActionClick, composer, ezn.a(changed | 1));
        return qnv.a;
    }

    /**
     * Draws the top of the card: a row with a hint giving the number of feed nodes in the tree's
     * node map and a settings icon that calls onActionClick with null, followed by a divider. A
     * null state, tree or map leaves the count null, which orZero turns into 0.
     */
    @ci5
    public static final void itemHeader(CategoryTreeState state, Function1<? super CategoryNode, qnv> onActionClick, f56 parentComposer, int changed) {
        f56 composer = parentComposer.q(-66213900);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.V(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.V(onActionClick) ? 32 : 16;
        }
        if (composer.z((dirty & 0x13) != 18, dirty & 1)) {
            if (k56.G()) {
                k56.P(-66213900, dirty, -1, "com.renvavel.feedme.ui.subscription.ItemHeader (SubscriptionListPane.kt:205)");
            }
            d7j.a modifier = d7j.G;
            pu0 arrangement = pu0.a;
            Arrangement.Vertical top = arrangement.w();
            nx.a alignment = nx.a_4;
            v0i columnPolicy = zb5.b(top, alignment.u(), composer, 0);
            int compositeKey = Long.hashCode(g36.l(composer, 0));
            y66 localMap = composer.D();
            d7j columnMaterialized = e56.n(composer, modifier);
            r46.a uiNode = r46.j;
            Function0<r46> columnFactory = uiNode.b();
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
            vrv.m(columnUpdater, columnPolicy, uiNode.f());
            vrv.m(columnUpdater, localMap, uiNode.h());
            vrv.m(columnUpdater, compositeKey, uiNode.c());
            vrv.k(columnUpdater, uiNode.a());
            vrv.m(columnUpdater, columnMaterialized, uiNode.g());
            gc5 columnScope = gc5.a;
            d7j headerModifier = y8l.u(vu1.c(s7r.i(modifier, xx8.g(48.0F)), fzh.a.a(composer, fzh.b).M0(),
                    ewo.j(xx8.g(12.0F), xx8.g(12.0F), 0.0F, 0.0F, 12, null)), xx8.g(16.0F), 0.0F, 0.0F, 0.0F, 14, null);
            nx.c verticalAlignment = alignment.q();
            v0i rowPolicy = fxo.e(arrangement.u(), verticalAlignment, composer, 48);
            int rowKey = Long.hashCode(g36.l(composer, 0));
            y66 rowLocalMap = composer.D();
            d7j rowMaterialized = e56.n(composer, headerModifier);
            Function0<r46> rowFactory = uiNode.b();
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
            vrv.m(rowUpdater, rowPolicy, uiNode.f());
            vrv.m(rowUpdater, rowLocalMap, uiNode.h());
            vrv.m(rowUpdater, rowKey, uiNode.c());
            vrv.k(rowUpdater, uiNode.a());
            vrv.m(rowUpdater, rowMaterialized, uiNode.g());
            d7j weightModifier = ixo.m(mxo.a, modifier, 1.0F, false, 2, null);
            float verticalPadding = xx8.g(8.0F);
            Integer feedCount = null;
            d7j hintModifier = y8l.s(weightModifier, 0.0F, verticalPadding, 1, null);
            int hintRes = R.string.subscribe_opml_import_hint;
            if (state != null) {
                CategoryTree tree = state.getTree();
                if (tree != null) {
                    Map<String, CategoryNode> nodesMap = tree.getNodesMap();
                    if (nodesMap != null) {
                        Collection<CategoryNode> nodes = nodesMap.values();
                        if (nodes != null) {
                            // Counts the feed nodes, categorized or not.
                            int count;
                            // Only NORMAL_UNCATEGORIZED_FEED and NORMAL_FEED nodes reach the
                            // increment. throwIndexOverflow is called only if the count wraps past
                            // Integer.MAX_VALUE into a negative number. Example: 2 NORMAL_CATEGORY
                            // and 4 NORMAL_FEED nodes give 4.
                            if (nodes.isEmpty()) {
                                count = 0;
                            } else {
                                count = 0;
                                for (CategoryNode node : nodes) {
                                    if (node.getType() != CategoryNodeType.NORMAL_UNCATEGORIZED_FEED
                                            && node.getType() != CategoryNodeType.NORMAL_FEED || ++count >= 0) {
                                        continue;
                                    }
                                    CollectionsKt.throwIndexOverflow();
                                }
                            }
                            feedCount = count;
                        }
                    }
                }
            }
            String hint = igs.e(hintRes, new Object[]{NumberExtKt.orZero(feedCount)}, composer, 0);
            int ellipsis = o2u.b.c();
            fzh theme = fzh.a;
            int themeKey = fzh.b;
            g5u hintStyle = theme.e(composer, themeKey).y();
            b1u.r(hint, hintModifier, theme.a(composer, themeKey).v0(), null, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, null,
                    hintStyle, composer, 0, 24960, 110584);
            Painter settingsPainter = iel.c(R.drawable.ic_settings_black_24dp, composer, 0);
            String settingsDescription = igs.d(R.string.ui_artlist_expand, composer, 0);
            d7j settingsModifier = y8l.q(s7r.w(d7j.G, xx8.g(48.0F)), xx8.g(12.0F));
            // The settings handler is rebuilt only when the onActionClick slot holds 32.
            int clickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object clickHandler = composer.T();
            if (clickChanged != 0 || clickHandler == f56.a_4.a()) {
                clickHandler = (Function0<qnv>) () -> itemHeaderActionClick(onActionClick);
                composer.G(clickHandler);
            }
            c5e.e(settingsPainter, settingsDescription, qi4.s(settingsModifier, false, null, null, null, (Function0) clickHandler, 15, null), null, null, 0.0F,
                    ((eu4.a) null).d(eu4.b, theme.a(composer, themeKey).v0(), 0, 2, null), composer, eel.B, 56);
            composer.J();
            // The divider sits in the outer column, after the row has been closed by the preceding
            // composer.J.
            FmDividerKt.fmDivider(composer, 0);
            composer.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        kip scope = composer.u();
        if (scope != null) {
            scope.a((updateComposer, updateChanged) -> itemHeaderUpdate(state, onActionClick, changed, updateComposer, updateChanged));
        }
    }

    /**
     * Passes null as the node, so any onActionClick given to this screen must accept a null
     * argument for the header action.
     */
    public static final qnv itemHeaderActionClick(Function1 onActionClick) {
        onActionClick.invoke(null);
        return qnv.a;
    }

    /**
     * Draws a clickable feed row: a krr.a element sized 12, a 24-size feed icon built from the
     * node id and title, another 12 element, then a column with the title and, when present, the
     * URL. A sync icon from syncIconRes and a 24 element end the row. A tap calls onActionClick
     * with the node.
     */
    @ci5
    public static final void itemChild(CategoryNode node, FeedConfig config, Function1<? super CategoryNode, qnv> onActionClick, f56 parentComposer, int changed) {
        int dirty = changed;
        f56 composer = parentComposer.q(1124263019);
        if ((changed & 6) == 0) {
            dirty = (composer.V(node) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.V(config) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.V(onActionClick) ? 256 : 128;
        }
        if (composer.z((dirty & 0x93) != 146, dirty & 1)) {
            if (k56.G()) {
                k56.P(1124263019, dirty, -1, "com.renvavel.feedme.ui.subscription.ItemChild (SubscriptionListPane.kt:329)");
            }
            d7j.a modifier = d7j.G;
            // The handler is rebuilt when the callback slot (0x380) holds 256 or the node differs
            // by composer.V.
            boolean clickChanged = (dirty & 0x380) == 256 | composer.V(node);
            Object clickHandler = composer.T();
            if (clickChanged || clickHandler == f56.a_4.a()) {
                clickHandler = (Function0<qnv>) () -> itemChildClick(onActionClick, node);
                composer.G(clickHandler);
            }
            d7j clickableModifier = qi4.s(modifier, false, null, null, null, (Function0) clickHandler, 15, null);
            nx.a alignment = nx.a_4;
            nx.c verticalAlignment = alignment.q();
            pu0 arrangement = pu0.a;
            v0i rowPolicy = fxo.e(arrangement.u(), verticalAlignment, composer, 48);
            int compositeKey = Long.hashCode(g36.l(composer, 0));
            y66 localMap = composer.D();
            d7j rowMaterialized = e56.n(composer, clickableModifier);
            r46.a uiNode = r46.j;
            Function0<r46> rowFactory = uiNode.b();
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
            vrv.m(rowUpdater, rowPolicy, uiNode.f());
            vrv.m(rowUpdater, localMap, uiNode.h());
            vrv.m(rowUpdater, compositeKey, uiNode.c());
            vrv.k(rowUpdater, uiNode.a());
            vrv.m(rowUpdater, rowMaterialized, uiNode.g());
            mxo rowScope = mxo.a;
            krr.a(s7r.B(modifier, xx8.g(12.0F)), composer, 6);
            float iconSize = xx8.g(24.0F);
            fzh theme = fzh.a;
            int themeKey = fzh.b;
            FeedIconKt.feedIcon(null, iconSize, theme.a(composer, themeKey).D0(), theme.a(composer, themeKey).n0(), node.getId(), node.getTitle(), false, composer, 48, 65);
            krr.a(s7r.B(modifier, xx8.g(12.0F)), composer, 6);
            d7j columnModifier = y8l.s(ixo.m(rowScope, modifier, 1.0F, false, 2, null), 0.0F, xx8.g(8.0F), 1, null);
            v0i columnPolicy = zb5.b(arrangement.w(), alignment.u(), composer, 0);
            int columnKey = Long.hashCode(g36.l(composer, 0));
            y66 columnLocalMap = composer.D();
            d7j columnMaterialized = e56.n(composer, columnModifier);
            Function0<r46> columnFactory = uiNode.b();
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
            vrv.m(columnUpdater, columnPolicy, uiNode.f());
            vrv.m(columnUpdater, columnLocalMap, uiNode.h());
            vrv.m(columnUpdater, columnKey, uiNode.c());
            vrv.k(columnUpdater, uiNode.a());
            vrv.m(columnUpdater, columnMaterialized, uiNode.g());
            gc5 columnScope = gc5.a;
            String title = node.getTitle();
            // A null title is shown as an empty string, so the row keeps its height.
            String displayTitle = title == null ? "" : title;
            int ellipsis = o2u.b.c();
            g5u titleStyle = theme.e(composer, themeKey).E();
            b1u.r(displayTitle, modifier, theme.a(composer, themeKey).v0(), null, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, null, titleStyle,
                    composer, 48, 24960, 110584);
            CharSequence url = node.getUrl();
            // The URL line is drawn only for a non-null, non-empty URL. The empty w0/o0 group on
            // the other side keeps both outcomes structurally alike.
            if (url != null && url.length() != 0) {
                composer.w0(959493656);
                String feedUrl = node.getUrl();
                String displayUrl = feedUrl == null ? "" : feedUrl;
                FmTextKt.fmText(displayUrl, null, TextSize.X_SMALL, null, null, theme.a(composer, themeKey).w0(), 0, false, null, null, null, 0.0F, composer, 384,
                        0, 4058);
                composer.o0();
            } else {
                composer.w0(959713725);
                composer.o0();
            }
            composer.J();
            c5e.e(iel.c(syncIconRes(config), composer, 0), igs.d(R.string.ui_artlist_expand, composer, 0),
                    y8l.q(s7r.w(modifier, xx8.g(48.0F)), xx8.g(12.0F)), null, null, 0.0F,
                    ((eu4.a) null).d(eu4.b, theme.a(composer, themeKey).w0(), 0, 2, null), composer, eel.B | 0x180, 56);
            krr.a(s7r.B(modifier, xx8.g(24.0F)), composer, 6);
            composer.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        kip scope = composer.u();
        if (scope != null) {
            scope.a((updateComposer, updateChanged) -> itemChildUpdate(node, config, onActionClick, changed, updateComposer, updateChanged));
        }
    }

    public static final qnv itemChildClick(Function1 onActionClick, CategoryNode node) {
        onActionClick.invoke(node);
        return qnv.a;
    }

    /**
     * Shows a centred column on the theme background with a 144 no-data icon, a centred message, a
     * retry button and a cancel button. Both buttons span the width with 32 horizontal padding,
     * and each invokes its callback directly.
     */
    @ci5
    public static final void noDataView(Function0<qnv> onRetryClick, Function0<qnv> onCancelClick, f56 parentComposer, int changed) {
        f56 composer = parentComposer.q(-853958279);
        int retryDirty;
        if ((changed & 6) == 0) {
            retryDirty = changed | (composer.V(onRetryClick) ? 4 : 2);
        } else {
            retryDirty = changed;
        }
        // Fills the second slot (0x30) for onCancelClick; the first was settled just above.
        int dirty = (changed & 0x30) == 0 ? retryDirty | (composer.V(onCancelClick) ? 32 : 16) : retryDirty;
        if (composer.z((dirty & 0x13) != 18, dirty & 1)) {
            if (k56.G()) {
                k56.P(-853958279, dirty, -1, "com.renvavel.feedme.ui.subscription.NoDataView (SubscriptionListPane.kt:377)");
            }
            d7j.a modifier = d7j.G;
            d7j fillModifier = s7r.f(modifier, 0.0F, 1, null);
            fzh theme = fzh.a;
            int themeKey = fzh.b;
            d7j backgroundModifier = vu1.d(fillModifier, theme.a(composer, themeKey).g(), null, 2, null);
            v0i columnPolicy = zb5.b(pu0.a.k(), nx.a_4.m(), composer, 54);
            int compositeKey = Long.hashCode(g36.l(composer, 0));
            y66 localMap = composer.D();
            d7j materialized = e56.n(composer, backgroundModifier);
            r46.a uiNode = r46.j;
            Function0<r46> factory = uiNode.b();
            if (composer.t() == null) {
                g36.r();
            }
            composer.a0();
            if (composer.n()) {
                composer.W(factory);
            } else {
                composer.E();
            }
            f56 updater = vrv.d(composer);
            vrv.m(updater, columnPolicy, uiNode.f());
            vrv.m(updater, localMap, uiNode.h());
            vrv.m(updater, compositeKey, uiNode.c());
            vrv.k(updater, uiNode.a());
            vrv.m(updater, materialized, uiNode.g());
            gc5 columnScope = gc5.a;
            d7j iconModifier = s7r.w(modifier, xx8.g(144.0F));
            eu4 iconTint = ((eu4.a) null).d(eu4.b, theme.a(composer, themeKey).w0(), 0, 2, null);
            // An empty string is passed as the icon description, and 0x1b0 is OR-ed into the flags
            // for this call.
            c5e.e(iel.c(R.drawable.ic_state_no_data, composer, 0), "", iconModifier, null, null, 0.0F, iconTint, composer, eel.B | 0x1b0, 56);
            krr.a(s7r.i(modifier, xx8.g(16.0F)), composer, 6);
            d7j messageModifier = y8l.s(modifier, xx8.g(32.0F), 0.0F, 2, null);
            String message = igs.d(R.string.subscribe_list_no_data, composer, 0);
            int centered = qmt.b.a();
            g5u messageStyle = theme.e(composer, themeKey).y();
            b1u.r(message, messageModifier, theme.a(composer, themeKey).w0(), null, 0L, null, null, null, 0L, null, qmt.h(centered), 0L, 0, false, 0, 0, null,
                    messageStyle, composer, 48, 0, 130040);
            krr.a(s7r.i(modifier, xx8.g(32.0F)), composer, 6);
            d7j retryModifier = y8l.s(s7r.h(modifier, 0.0F, 1, null), xx8.g(32.0F), 0.0F, 2, null);
            SubscriptionListPaneSingletons singletons = SubscriptionListPaneSingletons.INSTANCE;
            // dirty & 0xe forwards the onRetryClick slot as the button's first argument. The
            // cancel button below gets dirty >> 3 & 0xe, moving 0x70 down to 0xe.
            cb3.g(onRetryClick, retryModifier, false, null, null, null, null, null, null, singletons.getRetryButtonContent(), composer, dirty & 0xe | 0x30000030, 508);
            krr.a(s7r.i(modifier, xx8.g(16.0F)), composer, 6);
            cb3.j(onCancelClick, y8l.s(s7r.h(modifier, 0.0F, 1, null), xx8.g(32.0F), 0.0F, 2, null), false, null, null, null, null,
                    null, null, singletons.getCancelButtonContent(), composer, dirty >> 3 & 0xe | 0x30000030, 508);
            composer.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        kip scope = composer.u();
        if (scope != null) {
            scope.a((updateComposer, updateChanged) -> noDataViewUpdate(onRetryClick, onCancelClick, changed, updateComposer, updateChanged));
        }
    }

    public static qnv noDataViewUpdate(Function0 onRetryClick, Function0 onCancelClick, int changed, f56 composer, int updateChanged) {
        noDataView(onRetryClick, onCancelClick, composer, ezn.a(changed | 1));
        return qnv.a;
    }

    @tpb
    @ci5
    public static final void noDataViewPreview(f56 parentComposer, int changed) {
        f56 composer = parentComposer.q(-757396643);
        if (composer.z(changed != 0, changed & 1)) {
            if (k56.G()) {
                k56.P(-757396643, changed, -1, "com.renvavel.feedme.ui.subscription.NoDataViewPreview (SubscriptionListPane.kt:440)");
            }
            // The previewed content comes fully from SubscriptionListPaneSingletons inside the
            // theme, so this function takes no data of its own.
            FmThemeKt.fmTheme(false, 0, SubscriptionListPaneSingletons.INSTANCE.getNoDataViewPreviewContent(), composer, 384, 3);
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        kip scope = composer.u();
        if (scope != null) {
            scope.a((updateComposer, updateChanged) -> noDataViewPreviewUpdate(changed, updateComposer, updateChanged));
        }
    }

    public static qnv noDataViewPreviewUpdate(int changed, f56 composer, int updateChanged) {
        noDataViewPreview(composer, ezn.a(changed | 1));
        return qnv.a;
    }

    public static final void showNoData(Function0 onRetryClick, Function0 onCancelClick, f56 composer, int changed) {
        // Forwards changed untouched, so callers must give the same slot layout as noDataView:
        // onRetryClick in 0x6 and onCancelClick in 0x30.
        noDataView(onRetryClick, onCancelClick, composer, changed);
    }

    // Picks the icon that matches the feed's sync and download settings.
    public static final int syncIconRes(FeedConfig config) {
        // isSync 0 gives the block icon. With both download flags at 1 it gives web page with
        // image; with only images at 1, feed page with image; with only web at 1, web page;
        // otherwise feed page. Only 0 turns sync off, and only exactly 1 counts as on for the
        // download flags. Example: isSync 1, images 1, web 0 → ic_menu_feed_page_with_image_light.
        return config.isSync() == 0 ? R.drawable.ic_block_black_24dp : (config.isDownloadImagesWhenSync() != 1 || config.isDownloadWebWhenSync() != 1) ? config.isDownloadImagesWhenSync() == 1 ? R.drawable.ic_menu_feed_page_with_image_light : config.isDownloadWebWhenSync() == 1 ? R.drawable.ic_menu_web_page_light : R.drawable.ic_menu_feed_page_light : R.drawable.ic_menu_web_page_with_image_light;
    }

    public static final CategoryTree getSampleTree() {
        // Returns the instance created at class load, not a fresh tree.
        return sampleTree;
    }

    /**
     * No-op node callback remembered by the preview content for onActionClick.
     */
    public static final qnv ignoreNodeClick(CategoryNode node) {
        return qnv.a;
    }

    public static final qnv ignoreRetryClick() {
        return qnv.a;
    }

    public static final qnv ignoreCancelClick() {
        return qnv.a;
    }

    /**
     * Default used when subscriptionListPane's caller omits onSearchClick (defaults bit 0x400).
     */
    public static final qnv ignoreSearchClick() {
        return qnv.a;
    }

    /**
     * Default used when subscriptionListPane's caller omits onMoreClick (defaults bit 0x800).
     */
    public static final qnv ignoreMoreClick() {
        return qnv.a;
    }
}
