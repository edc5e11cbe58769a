/*
 * Renders the article-list widget configuration screen with Jetpack Compose.
 * ArticleListWidgetConfigureComposable reads a StateFlow of Status and shows NormalView for a
 * Success and StateContent for any other status. NormalView keeps two MutableState values for the
 * rest of the screen: a list of expand flags, one per root child, and the selected article count.
 * It lays out a top bar, a count slider and a lazy list whose rows come from buildCategoryList and
 * categoryItem, drawn as ItemGroup and ItemChild. User actions travel back out: slider releases go
 * through submitCount, row taps through selectNode and arrow taps through toggleGroup into the
 * expand list. The static helpers after each composable hold its lambda bodies and the
 * re-invocation handed to its update scope.
 */
package unnamed;

import com.renvavel.feedme.R;
import com.renvavel.feedme.bo.CategoryNode;
import com.renvavel.feedme.bo.CategoryNodeType;
import com.renvavel.feedme.bo.CategoryTree;

import kotlin.Unit;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static members and keeps no fields. The only state shared between calls is the
 * StateFlow passed in and the MutableState objects that NormalView creates.
 */
public final class ArticleListWidgetConfigureComposableKt {

    /**
     * Draws one clickable row for a node: a 12dp gap, a 24dp FeedIcon keyed by the node id,
     * another 12dp gap, the title in a weighted column, then a 24dp trailing gap. Tapping anywhere
     * on the row hands the node to callback through itemChildClick. categoryItem uses it for
     * childless root entries and for every child of an expanded group.
     */
    @Composable
    public static final void ItemChild(CategoryNode categoryNode, Function1<? super CategoryNode, Unit> callback,
            Composer composer, int changed) {
        Composer current = composer.q(-1355418162);
        int dirty;
        // Bits 1–2 of changed (mask 6) belong to categoryNode. Only when the caller left them at 0
        // does the result of current.V(categoryNode) decide whether 4 or 2 is ORed into dirty.
        if ((changed & 6) == 0) {
            dirty = changed | (current.V(categoryNode) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Same rule for callback in the next slot (mask 0x30), ORing in 32 or 16.
        if ((changed & 0x30) == 0) {
            dirty |= current.V(callback) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the low bit of each slot (2 and 16). The first argument is false
        // only when dirty & 0x13 is exactly 18. For example, dirty 18 gives false, while 19 or 36
        // give true. The false result leads to current.h0() instead of building the row.
        if (current.z((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.P(-1355418162, dirty, -1,
                        "com.renvavel.feedme.wiget.articlelist.ItemChild (ArticleListWidgetConfigureComposable.kt:252)");
            }
            Modifier.Companion modifier = Modifier.G;
            // 0x70 spans all of callback's slot and equals 32 only when 32 was ORed in above. The
            // single | is non-short-circuit, so current.V(categoryNode) is called even when the
            // first test is already true.
            boolean invalid = (dirty & 0x70) == 32 | current.V(categoryNode);
            Object onClick = current.T();
            // The click lambda is rebuilt when invalid is true or when current.T() returns
            // Composer.Companion.a(). Otherwise the earlier lambda is reused, still holding the
            // callback and node it captured.
            if (invalid || onClick == Composer.Companion.a()) {
                onClick = (Function0<Unit>) () -> itemChildClick(callback, categoryNode);
                current.G(onClick);
            }
            // The clickable modifier wraps the row's base modifier, so the icon, the gaps and the
            // text all fire the same lambda.
            Modifier rowModifier = ClickableKt.s(modifier, false, null, null, null, (Function0) onClick, 15, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical centerVertically = alignment.q();
            Arrangement arrangement = Arrangement.a;
            MeasurePolicy rowPolicy = RowKt.e(arrangement.u(), centerVertically, current, 48);
            int rowKeyHash = Long.hashCode(ComposablesKt.l(current, 0));
            CompositionLocalMap rowLocals = current.D();
            Modifier rowMaterialized = ComposedModifierKt.n(current, rowModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.j;
            Function0<ComposeUiNode> rowFactory = uiNode.b();
            // Each layout block repeats the same steps: measure policy, key hash, local map and
            // materialized modifier, then current.W(factory) or current.E() chosen by current.n(),
            // then five Updater calls. This method opens two blocks, row then column, and calls
            // current.J() twice further down. Keep those counts equal if the nesting changes.
            if (current.t() == null) {
                ComposablesKt.r();
            }
            current.a0();
            if (current.n()) {
                current.W(rowFactory);
            } else {
                current.E();
            }
            Composer rowUpdater = Updater.d(current);
            Updater.m(rowUpdater, rowPolicy, uiNode.f());
            Updater.m(rowUpdater, rowLocals, uiNode.h());
            Updater.m(rowUpdater, rowKeyHash, uiNode.c());
            Updater.k(rowUpdater, uiNode.a());
            Updater.m(rowUpdater, rowMaterialized, uiNode.g());
            RowScopeInstance rowScope = RowScopeInstance.a;
            SpacerKt.a(SizeKt.B(modifier, Dp.g(12.0F)), current, 6);
            float iconSize = Dp.g(24.0F);
            MaterialTheme theme = MaterialTheme.a;
            int themeStable = MaterialTheme.b;
            long iconColor = theme.a(current, themeStable).D0();
            long iconBackground = theme.a(current, themeStable).n0();
            String id = categoryNode.getId();
            // A null node id becomes the empty string before it reaches FeedIcon.
            String iconId = id == null ? "" : id;
            FeedIconKt.FeedIcon(null, iconSize, iconColor, iconBackground, iconId, categoryNode.getTitle(), false,
                    current, 48, 65);
            SpacerKt.a(SizeKt.B(modifier, Dp.g(12.0F)), current, 6);
            // The weight of 1 gives the text column the width left after the fixed gaps and the
            // 24dp icon. The padding adds 8dp vertically and 0 horizontally.
            Modifier columnModifier = PaddingKt.s(RowScope.m(rowScope, modifier, 1.0F, false, 2, null), 0.0F,
                    Dp.g(8.0F), 1, null);
            MeasurePolicy columnPolicy = ColumnKt.b(arrangement.w(), alignment.u(), current, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.l(current, 0));
            CompositionLocalMap columnLocals = current.D();
            Modifier columnMaterialized = ComposedModifierKt.n(current, columnModifier);
            Function0<ComposeUiNode> columnFactory = uiNode.b();
            if (current.t() == null) {
                ComposablesKt.r();
            }
            current.a0();
            if (current.n()) {
                current.W(columnFactory);
            } else {
                current.E();
            }
            Composer columnUpdater = Updater.d(current);
            Updater.m(columnUpdater, columnPolicy, uiNode.f());
            Updater.m(columnUpdater, columnLocals, uiNode.h());
            Updater.m(columnUpdater, columnKeyHash, uiNode.c());
            Updater.k(columnUpdater, uiNode.a());
            Updater.m(columnUpdater, columnMaterialized, uiNode.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            String title = categoryNode.getTitle();
            // A null title is drawn as an empty string. ItemGroup instead passes getTitle()
            // through unchanged.
            String text = title == null ? "" : title;
            int overflow = TextOverflow.b.c();
            TextStyle style = theme.e(current, themeStable).E();
            TextKt.r(text, modifier, theme.a(current, themeStable).v0(), null, 0L, null, null, null, 0L, null, null,
                    0L, overflow, false, 1, 0, null, style, current, 48, 24960, 110584);
            current.J();
            SpacerKt.a(SizeKt.B(modifier, Dp.g(24.0F)), current, 6);
            current.J();
            if (ComposerKt.G()) {
                ComposerKt.O();
            }
        } else {
            current.h0();
        }
        // When current.u() returns a scope, itemChildRecompose is handed to it with the original
        // changed value rather than dirty. A re-run therefore recomputes the slot bits from
        // scratch.
        ScopeUpdateScope updateScope = current.u();
        if (updateScope != null) {
            updateScope.a((nextComposer, force) -> itemChildRecompose(categoryNode, callback, changed, nextComposer,
                    force));
        }
    }

    /**
     * Click body. It forwards the node the row was built for. When called from categoryItem,
     * callback is NormalView's onNodeClick, which is the selectNode lambda built in
     * ArticleListWidgetConfigureComposable.
     */
    public static final Unit itemChildClick(Function1 callback, CategoryNode categoryNode) {
        callback.invoke(categoryNode);
        return Unit.INSTANCE;
    }

    /**
     * Draws the header row of a node that has children. A 48dp arrow box on the left toggles
     * expansion through onExpandChange. The rest of the row is clickable and passes the node to
     * callback. The arrow's angle is animated between 0 and -90 from expanded.
     */
    @Composable
    public static final void ItemGroup(CategoryNode categoryNode, boolean expanded,
            Function1<? super CategoryNode, Unit> callback, Function1<? super Boolean, Unit> onExpandChange,
            Composer composer, int changed) {
        int dirty = changed;
        Composer current = composer.q(-1531262028);
        if ((changed & 6) == 0) {
            dirty = (current.V(categoryNode) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= current.c(expanded) ? 32 : 16;
        }
        // Third slot (mask 0x180) is callback, ORing in 256 or 128.
        if ((changed & 0x180) == 0) {
            dirty |= current.V(callback) ? 256 : 128;
        }
        // Fourth slot (mask 0xc00) is onExpandChange, ORing in 2048 or 1024.
        if ((changed & 0xc00) == 0) {
            dirty |= current.V(onExpandChange) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low bit of all four slots: 1, 2, 16, 128 and 1024. The first
        // argument is false only when the masked value is exactly 1170 = 2 + 16 + 128 + 1024.
        if (current.z((dirty & 0x493) != 1170, dirty & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.P(-1531262028, dirty, -1,
                        "com.renvavel.feedme.wiget.articlelist.ItemGroup (ArticleListWidgetConfigureComposable.kt:211)");
            }
            Modifier.Companion modifier = Modifier.G;
            // 0x380 is callback's slot, and 256 is the value ORed in when current.V(callback) was
            // true. The node itself is checked directly with current.V.
            boolean invalid = (dirty & 0x380) == 256 | current.V(categoryNode);
            Object onClick = current.T();
            if (invalid || onClick == Composer.Companion.a()) {
                onClick = (Function0<Unit>) () -> itemGroupClick(callback, categoryNode);
                current.G(onClick);
            }
            Modifier rowModifier = ClickableKt.s(modifier, false, null, null, null, (Function0) onClick, 15, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical centerVertically = alignment.q();
            Arrangement arrangement = Arrangement.a;
            MeasurePolicy rowPolicy = RowKt.e(arrangement.u(), centerVertically, current, 48);
            int rowKeyHash = Long.hashCode(ComposablesKt.l(current, 0));
            CompositionLocalMap rowLocals = current.D();
            Modifier rowMaterialized = ComposedModifierKt.n(current, rowModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.j;
            Function0<ComposeUiNode> rowFactory = uiNode.b();
            if (current.t() == null) {
                ComposablesKt.r();
            }
            current.a0();
            if (current.n()) {
                current.W(rowFactory);
            } else {
                current.E();
            }
            Composer rowUpdater = Updater.d(current);
            Updater.m(rowUpdater, rowPolicy, uiNode.f());
            Updater.m(rowUpdater, rowLocals, uiNode.h());
            Updater.m(rowUpdater, rowKeyHash, uiNode.c());
            Updater.k(rowUpdater, uiNode.a());
            Updater.m(rowUpdater, rowMaterialized, uiNode.g());
            RowScopeInstance rowScope = RowScopeInstance.a;
            // The arrow points down when expanded and right when collapsed.
            State rotation = AnimateAsStateKt.g(expanded ? 0.0F : -90.0F, null, 0.0F, "expandRotation", null, current,
                    3072, 22);
            // The arrow box is 48dp with 12dp padding on every side, leaving 24dp for the image.
            // Only this box carries the toggle click; taps elsewhere in the row go to callback.
            Painter arrow = PainterResources_androidKt.c(R.drawable.ic_keyboard_arrow_down_black_24dp, current, 0);
            String expandLabel = StringResources_androidKt.d(R.string.ui_artlist_expand, current, 0);
            Modifier iconModifier = PaddingKt.q(SizeKt.w(modifier, Dp.g(48.0F)), Dp.g(12.0F));
            // The layer lambda captures the rotation State, not a float. It reads the angle
            // through expandRotation each time it runs, and it is rebuilt only when
            // current.v0(rotation) is true or on the Composer.Companion.a() value.
            boolean rotationChanged = current.v0(rotation);
            Object rotate = current.T();
            if (rotationChanged || rotate == Composer.Companion.a()) {
                rotate = (Function1<GraphicsLayerScope, Unit>) layer -> applyRotation(rotation, layer);
                current.G(rotate);
            }
            Modifier rotatedModifier = GraphicsLayerModifierKt.c(iconModifier, (Function1) rotate);
            // Rebuilt when expanded's slot (0x70, value 32) or onExpandChange's slot (0x1c00,
            // value 2048) was marked. This is needed because the lambda captures expanded by
            // value.
            int toggleChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object toggle = current.T();
            if (toggleChanged != 0 || toggle == Composer.Companion.a()) {
                toggle = (Function0<Unit>) () -> toggleExpanded(onExpandChange, expanded);
                current.G(toggle);
            }
            Modifier toggleModifier = ModifierExtKt.onClick(rotatedModifier, (Function0) toggle);
            ColorFilter.Companion colorFilters = ColorFilter.b;
            MaterialTheme theme = MaterialTheme.a;
            int themeStable = MaterialTheme.b;
            // The arrow tint uses the same theme color (v0) as the title text below it.
            ImageKt.e(arrow, expandLabel, toggleModifier, null, null, 0.0F,
                    ColorFilter.d(colorFilters, theme.a(current, themeStable).v0(), 0, 2, null),
                    current, Painter.B, 56);
            Modifier columnModifier = PaddingKt.s(RowScope.m(rowScope, modifier, 1.0F, false, 2, null), 0.0F,
                    Dp.g(8.0F), 1, null);
            MeasurePolicy columnPolicy = ColumnKt.b(arrangement.w(), alignment.u(), current, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.l(current, 0));
            CompositionLocalMap columnLocals = current.D();
            Modifier columnMaterialized = ComposedModifierKt.n(current, columnModifier);
            Function0<ComposeUiNode> columnFactory = uiNode.b();
            if (current.t() == null) {
                ComposablesKt.r();
            }
            current.a0();
            if (current.n()) {
                current.W(columnFactory);
            } else {
                current.E();
            }
            Composer columnUpdater = Updater.d(current);
            Updater.m(columnUpdater, columnPolicy, uiNode.f());
            Updater.m(columnUpdater, columnLocals, uiNode.h());
            Updater.m(columnUpdater, columnKeyHash, uiNode.c());
            Updater.k(columnUpdater, uiNode.a());
            Updater.m(columnUpdater, columnMaterialized, uiNode.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // Unlike ItemChild, the title goes to the text call without a null-to-empty
            // conversion.
            String title = categoryNode.getTitle();
            int overflow = TextOverflow.b.c();
            TextStyle style = theme.e(current, themeStable).E();
            TextKt.r(title, modifier, theme.a(current, themeStable).v0(), null, 0L, null, null, null, 0L, null, null,
                    0L, overflow, false, 1, 0, null, style, current, 48, 24960, 110584);
            current.J();
            // These two current.J() calls match the row and column blocks opened above.
            current.J();
            if (ComposerKt.G()) {
                ComposerKt.O();
            }
        } else {
            current.h0();
        }
        ScopeUpdateScope updateScope = current.u();
        if (updateScope != null) {
            updateScope.a((nextComposer, force) -> itemGroupRecompose(categoryNode, expanded, callback,
                    onExpandChange, changed, nextComposer, force));
        }
    }

    public static final Unit itemGroupClick(Function1 callback, CategoryNode categoryNode) {
        callback.invoke(categoryNode);
        return Unit.INSTANCE;
    }

    /**
     * Unboxes the animated State<Float>. It settles at 0 for an expanded group and at -90 for a
     * collapsed one, with in-between values while animating.
     */
    public static final float expandRotation(State<Float> rotation) {
        return ((Number) rotation.getValue()).floatValue();
    }

    /**
     * Passes the current animated angle to layer.D each time the layer lambda runs.
     */
    public static final Unit applyRotation(State rotation, GraphicsLayerScope layer) {
        layer.D(expandRotation(rotation));
        return Unit.INSTANCE;
    }

    /**
     * Sends the current expanded value, not its negation. toggleGroup performs the flip, so
     * onExpandChange(false) on a collapsed group makes it expanded.
     */
    public static final Unit toggleExpanded(Function1 onExpandChange, boolean expanded) {
        onExpandChange.invoke(expanded);
        return Unit.INSTANCE;
    }

    /**
     * Main screen body for a loaded config. It shows a close-icon top bar, a row with the count
     * label and value, a step slider, a scope label, and a lazy list of the root's children. Only
     * the slider release, the row taps and the close icon reach the caller, through callback,
     * onNodeClick and onDismiss.
     */
    @Composable
    public static final void NormalView(MutableConfig articleListData, Function1<? super Integer, Unit> callback,
            Function1<? super CategoryNode, Unit> onNodeClick, Function0<Unit> onDismiss, Composer composer,
            int changed) {
        int dirty = changed;
        Composer current = composer.q(240746875);
        if ((changed & 6) == 0) {
            dirty = (current.V(articleListData) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= current.V(callback) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= current.V(onNodeClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= current.V(onDismiss) ? 2048 : 1024;
        }
        if (current.z((dirty & 0x493) != 1170, dirty & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.P(240746875, dirty, -1,
                        "com.renvavel.feedme.wiget.articlelist.NormalView (ArticleListWidgetConfigureComposable.kt:99)");
            }
            // Built only when current.T() returns Composer.Companion.a(); the test does not look
            // at articleListData. Root children map in order to FALSE when their child list is
            // non-null and non-empty, and to null otherwise. For example, a category with three
            // feeds, then an uncategorized feed, then a category with an empty list give [FALSE,
            // null, null].
            Object expandValue = current.T();
            if (expandValue == Composer.Companion.a()) {
                CategoryTree tree;
                CategoryNode rootNode;
                Iterable children;
                Collection collection;
                if (articleListData != null && (tree = articleListData.getTree()) != null
                        && (rootNode = tree.getRootNode()) != null && (children = rootNode.getChildren()) != null) {
                    collection = new ArrayList<>(CollectionsKt__IterablesKt.d0(children, 10));
                    // Groups with children start collapsed (FALSE); plain entries get null.
                    for (CategoryNode child : (Iterable<CategoryNode>) children) {
                        Collection grandChildren = child.getChildren();
                        collection.add(grandChildren != null && !grandChildren.isEmpty() ? Boolean.FALSE : null);
                    }
                } else {
                    collection = null;
                }
                expandValue = SnapshotStateKt.l(CollectionsKt___CollectionsKt.f6(CollectionsKt___CollectionsKt.i6(
                        collection == null ? CollectionsKt__CollectionsKt.J() : collection)), null, 2, null);
                current.G(expandValue);
            }
            // Shared by buildCategoryList, categoryItem and toggleGroup. Entries are read by the
            // same index as the root children list, so both lists must stay in the same order.
            MutableState expandState = (MutableState) expandValue;
            Modifier.Companion modifier = Modifier.G;
            Modifier rootModifier = WindowInsetsPadding_androidKt.v(SizeKt.f(modifier, 0.0F, 1, null));
            Arrangement arrangement = Arrangement.a;
            Arrangement.Vertical top = arrangement.w();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy rootPolicy = ColumnKt.b(top, alignment.u(), current, 0);
            int rootKeyHash = Long.hashCode(ComposablesKt.l(current, 0));
            CompositionLocalMap rootLocals = current.D();
            Modifier rootMaterialized = ComposedModifierKt.n(current, rootModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.j;
            Function0<ComposeUiNode> rootFactory = uiNode.b();
            if (current.t() == null) {
                ComposablesKt.r();
            }
            current.a0();
            if (current.n()) {
                current.W(rootFactory);
            } else {
                current.E();
            }
            Composer rootUpdater = Updater.d(current);
            Updater.m(rootUpdater, rootPolicy, uiNode.f());
            Updater.m(rootUpdater, rootLocals, uiNode.h());
            Updater.m(rootUpdater, rootKeyHash, uiNode.c());
            Updater.k(rootUpdater, uiNode.a());
            Updater.m(rootUpdater, rootMaterialized, uiNode.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            String title = StringResources_androidKt.d(R.string.widget_article_list_configure_title, current, 0);
            NavigationIconType navigationIcon = NavigationIconType.CLOSE;
            // The dismiss wrapper is rebuilt only when onDismiss's slot (0x1c00) holds 2048.
            int dismissChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object dismiss = current.T();
            if (dismissChanged != 0 || dismiss == Composer.Companion.a()) {
                dismiss = (Function0<Unit>) () -> invokeDismiss(onDismiss);
                current.G(dismiss);
            }
            Function0 onClose = (Function0) dismiss;
            TopBarKt.TopBar(null, navigationIcon, onClose, title, null, null, current, 48, 49);
            Modifier contentFill = SizeKt.h(modifier, 0.0F, 1, null);
            float contentStart = Dp.g(24.0F);
            float contentEnd = Dp.g(24.0F);
            // Adds 24dp start and end and 12dp top padding around the count row and slider. The
            // bottom padding is 0.
            Modifier contentModifier = PaddingKt.u(contentFill, contentStart, Dp.g(12.0F), contentEnd, 0.0F, 8, null);
            MeasurePolicy contentPolicy = ColumnKt.b(arrangement.w(), alignment.u(), current, 0);
            int contentKeyHash = Long.hashCode(ComposablesKt.l(current, 0));
            CompositionLocalMap contentLocals = current.D();
            Modifier contentMaterialized = ComposedModifierKt.n(current, contentModifier);
            Function0<ComposeUiNode> contentFactory = uiNode.b();
            if (current.t() == null) {
                ComposablesKt.r();
            }
            current.a0();
            if (current.n()) {
                current.W(contentFactory);
            } else {
                current.E();
            }
            Composer contentUpdater = Updater.d(current);
            Updater.m(contentUpdater, contentPolicy, uiNode.f());
            Updater.m(contentUpdater, contentLocals, uiNode.h());
            Updater.m(contentUpdater, contentKeyHash, uiNode.c());
            Updater.k(contentUpdater, uiNode.a());
            Updater.m(contentUpdater, contentMaterialized, uiNode.g());
            // Created only on the Composer.Companion.a() value, from articleListData.getCount()
            // through NumberExtKt.orZero. orZero receives null when there is no config. A later
            // change to the config's count does not reset this state.
            Object countValue = current.T();
            Composer.Companion composerCompanion = Composer.Companion;
            if (countValue == composerCompanion.a()) {
                countValue = SnapshotStateKt.l(NumberExtKt.orZero(
                        articleListData != null ? Integer.valueOf(articleListData.getCount()) : null), null, 2, null);
                current.G(countValue);
            }
            MutableState countState = (MutableState) countValue;
            Modifier rowModifier = SizeKt.h(modifier, 0.0F, 1, null);
            Alignment.Vertical centerVertically = alignment.q();
            MeasurePolicy rowPolicy = RowKt.e(arrangement.u(), centerVertically, current, 48);
            int rowKeyHash = Long.hashCode(ComposablesKt.l(current, 0));
            CompositionLocalMap rowLocals = current.D();
            Modifier rowMaterialized = ComposedModifierKt.n(current, rowModifier);
            Function0<ComposeUiNode> rowFactory = uiNode.b();
            if (current.t() == null) {
                ComposablesKt.r();
            }
            current.a0();
            if (current.n()) {
                current.W(rowFactory);
            } else {
                current.E();
            }
            Composer rowUpdater = Updater.d(current);
            Updater.m(rowUpdater, rowPolicy, uiNode.f());
            Updater.m(rowUpdater, rowLocals, uiNode.h());
            Updater.m(rowUpdater, rowKeyHash, uiNode.c());
            Updater.k(rowUpdater, uiNode.a());
            Updater.m(rowUpdater, rowMaterialized, uiNode.g());
            RowScopeInstance rowScope = RowScopeInstance.a;
            String countLabel = StringResources_androidKt.d(R.string.widget_article_list_configure_count_label,
                    current, 0);
            MaterialTheme theme = MaterialTheme.a;
            int themeStable = MaterialTheme.b;
            TextStyle countLabelStyle = theme.e(current, themeStable).w();
            TextKt.r(countLabel, null, theme.a(current, themeStable).k0(), null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, countLabelStyle, current, 0, 0, 131066);
            // The weighted spacer takes the free width, pushing the count value to the far end of
            // the row from the label.
            SpacerKt.a(RowScope.m(rowScope, modifier, 1.0F, false, 2, null), current, 0);
            // Shows the local count, which follows the slider while dragging before callback hears
            // anything.
            String countText = String.valueOf(((Number) countState.getValue()).intValue());
            TextStyle countStyle = theme.e(current, themeStable).w();
            TextKt.r(countText, null, theme.a(current, themeStable).D0(), null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, countStyle, current, 0, 0, 131066);
            current.J();
            float currentValue = ((Number) countState.getValue()).intValue();
            // Range handed to StepSlider: 5 to 50.
            ClosedFloatingPointRange<Float> range = RangesKt__RangesKt.g(5.0F, 50.0F);
            Modifier sliderFill = SizeKt.h(modifier, 0.0F, 1, null);
            float sliderStart = Dp.g(24.0F);
            float sliderEnd = Dp.g(24.0F);
            Modifier sliderModifier = PaddingKt.u(sliderFill, sliderStart, Dp.g(24.0F), sliderEnd, 0.0F, 8, null);
            // Built once. It captures only countState, which is itself created once, so it never
            // needs rebuilding.
            Object valueChange = current.T();
            if (valueChange == composerCompanion.a()) {
                valueChange = (Function1<Float, Unit>) value -> updateCount(countState, (float) value);
                current.G(valueChange);
            }
            Function1 onValueChange = (Function1) valueChange;
            // Rebuilt when callback's slot (0x70) holds 32, because submitCount calls the callback
            // this lambda captured.
            int callbackChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object valueChangeFinished = current.T();
            if (callbackChanged != 0 || valueChangeFinished == composerCompanion.a()) {
                valueChangeFinished = (Function0<Unit>) () -> submitCount(callback, countState);
                current.G(valueChangeFinished);
            }
            StepSliderKt.StepSlider(range, 8, currentValue, onValueChange, sliderModifier, false,
                    (Function0) valueChangeFinished, null, current, 3120, 160);
            current.J();
            String scopeLabel = StringResources_androidKt.d(R.string.widget_article_list_configure_scope_label,
                    current, 0);
            float labelStart = Dp.g(24.0F);
            float labelEnd = Dp.g(24.0F);
            // The scope label carries its own 24dp start and end padding and 12dp above and below.
            Modifier labelModifier = PaddingKt.t(modifier, labelStart, Dp.g(12.0F), labelEnd, Dp.g(12.0F));
            TextStyle scopeLabelStyle = theme.e(current, themeStable).w();
            TextKt.r(scopeLabel, labelModifier, theme.a(current, themeStable).k0(), null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, scopeLabelStyle, current, 0, 0, 131064);
            // Weight 1 gives the list the height left below the label. The list also gets 16dp
            // horizontal padding.
            Modifier listModifier = PaddingKt.s(ColumnScope.o(columnScope, SizeKt.h(modifier, 0.0F, 1, null), 1.0F,
                    false, 2, null), Dp.g(16.0F), 0.0F, 2, null);
            long listBackground = theme.a(current, themeStable).M0();
            float bottomCorner = Dp.g(12.0F);
            // Only the last two corner arguments are 12dp; the first two are 0.
            Modifier listBackgroundModifier = BackgroundKt.c(listModifier, listBackground,
                    RoundedCornerShapeKt.j(0.0F, 0.0F, Dp.g(12.0F), bottomCorner, 3, null));
            // The list content lambda is rebuilt when current.V(articleListData) is true or
            // onNodeClick's slot (0x380) holds 256. It captures both values along with
            // expandState.
            boolean listChanged = current.V(articleListData) | (dirty & 0x380) == 256;
            Object listContent = current.T();
            if (listChanged || listContent == composerCompanion.a()) {
                listContent = (Function1<LazyListScope, Unit>) listScope -> buildCategoryList(articleListData,
                        expandState, onNodeClick, listScope);
                current.G(listContent);
            }
            LazyDslKt.i(listBackgroundModifier, null, null, false, null, null, null, false, null,
                    (Function1) listContent, current, 0, 510);
            current.J();
            if (ComposerKt.G()) {
                ComposerKt.O();
            }
        } else {
            current.h0();
        }
        ScopeUpdateScope updateScope = current.u();
        if (updateScope != null) {
            updateScope.a((nextComposer, force) -> normalViewRecompose(articleListData, callback, onNodeClick,
                    onDismiss, changed, nextComposer, force));
        }
    }

    /**
     * Gives TopBar a Function0 that calls onDismiss. It is kept until onDismiss's slot is marked.
     */
    public static final Unit invokeDismiss(Function0 onDismiss) {
        onDismiss.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Math.rint rounds to the nearest integer and sends halves to the even neighbor. So 12.6
     * stores 13, 12.5 stores 12 and 13.5 stores 14. Only countState changes here; callback is not
     * called.
     */
    public static final Unit updateCount(MutableState countState, float value) {
        countState.setValue((int) (float) Math.rint(value));
        return Unit.INSTANCE;
    }

    /**
     * Runs when the slider reports that a drag finished. It passes the stored Integer to callback,
     * for example 13 after a drag that ended at 12.6.
     */
    public static final Unit submitCount(Function1 callback, MutableState countState) {
        callback.invoke(countState.getValue());
        return Unit.INSTANCE;
    }

    /**
     * Walks articleListData → tree → root twice, once for the child list and once for its size.
     * Any null along the way leaves the list null and passes a null count to NumberExtKt.orZero.
     * It registers that many lazy items, each drawn by categoryItem with its index.
     */
    public static final Unit buildCategoryList(MutableConfig articleListData, MutableState expandState,
            Function1 onNodeClick, LazyListScope listScope) {
        Integer count = null;
        CategoryTree tree;
        CategoryNode rootNode;
        List<CategoryNode> children;
        if (articleListData != null && (tree = articleListData.getTree()) != null
                && (rootNode = tree.getRootNode()) != null) {
            children = rootNode.getChildren();
        } else {
            children = null;
        }
        if (articleListData != null) {
            CategoryTree countTree = articleListData.getTree();
            if (countTree != null) {
                CategoryNode countRoot = countTree.getRootNode();
                if (countRoot != null) {
                    List<CategoryNode> countChildren = countRoot.getChildren();
                    if (countChildren != null) {
                        count = countChildren.size();
                    }
                }
            }
        }
        List nodes = children;
        // categoryItem reads expandState at the same index as nodes. expandState therefore needs
        // at least as many entries as the root has children.
        LazyListScope.A(listScope, NumberExtKt.orZero(count), null, null,
                ComposableLambdaKt.c(-621114521, true,
                (Function4<LazyItemScope, Integer, Composer, Integer, Unit>) (itemScope, index, itemComposer,
                        itemChanged) -> categoryItem(expandState, nodes, onNodeClick, itemScope, (int) index,
                        itemComposer, (int) itemChanged)), 6, null);
        return Unit.INSTANCE;
    }

    /**
     * Draws one root child of the lazy list. A null expand flag means a plain entry, shown as
     * ItemChild only for two node types. A non-null flag draws ItemGroup, followed by ItemChild
     * rows for the group's children when the flag is true.
     */
    @Composable
    public static final Unit categoryItem(MutableState expandState, List nodes, Function1 onNodeClick,
            LazyItemScope itemScope, int index, Composer composer, int changed) {
        // The index sits in the second slot (mask 0x30): 32 or 16 comes from composer.g(index).
        if ((changed & 0x30) == 0) {
            changed = (composer.g(index) ? 32 : 16) | changed;
        }
        // 0x91 keeps bit 0 and the low bits 16 and 128. The first argument is false only when the
        // masked value is exactly 144 = 16 + 128.
        if (composer.z((changed & 0x91) != 144, changed & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.P(-621114521, changed, -1,
                        "com.renvavel.feedme.wiget.articlelist.NormalView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ArticleListWidgetConfigureComposable.kt:179)");
            }
            // Entry for this index: null for a plain entry, FALSE for a collapsed group, TRUE for
            // an expanded one.
            Boolean expanded = (Boolean) ((List) expandState.getValue()).get(index);
            CategoryNode node;
            // If the node list is null or the entry at this index is null, the item draws nothing
            // and returns early.
            if (nodes == null || (node = (CategoryNode) nodes.get(index)) == null) {
                if (ComposerKt.G()) {
                    ComposerKt.O();
                }
                return Unit.INSTANCE;
            }
            // Example: a NORMAL_CATEGORY whose child list was empty got null when expandState was
            // built. It lands in this branch and is not drawn.
            if (expanded == null) {
                // Entries without children are shown only for the uncategorized feed and "all" nodes.
                composer.w0(-903420478);
                if (node.getType() != CategoryNodeType.NORMAL_UNCATEGORIZED_FEED
                        && node.getType() != CategoryNodeType.NORMAL_ALL) {
                    composer.w0(-903168293);
                    composer.o0();
                } else {
                    composer.w0(-903246134);
                    ItemChild(node, onNodeClick, composer, 0);
                    composer.o0();
                }
                composer.o0();
            } else {
                composer.w0(-903128737);
                boolean isExpanded = expanded;
                // The toggle lambda captures index, so it is rebuilt when the index slot (0x70)
                // holds 32.
                int indexChanged = (changed & 0x70) == 32 ? 1 : 0;
                Object toggle = composer.T();
                if (indexChanged != 0 || toggle == Composer.Companion.a()) {
                    toggle = (Function1<Boolean, Unit>) value -> toggleGroup(expandState, index, (boolean) value);
                    composer.G(toggle);
                }
                ItemGroup(node, isExpanded, onNodeClick, (Function1) toggle, composer, 0);
                // An expanded group's children are drawn inside this same lazy item, directly
                // under the group row. getChildren() is not null-checked here; a non-null flag was
                // set only for nodes whose children were non-null and non-empty when expandState
                // was built.
                if (expanded) {
                    composer.w0(-902828502);
                    Iterator<CategoryNode> iterator = node.getChildren().iterator();
                    while (iterator.hasNext()) {
                        ItemChild(iterator.next(), onNodeClick, composer, 0);
                    }
                    composer.o0();
                } else {
                    composer.w0(-902658405);
                    composer.o0();
                }
                composer.o0();
            }
            if (ComposerKt.G()) {
                ComposerKt.O();
            }
        } else {
            composer.h0();
        }
        return Unit.INSTANCE;
    }

    /**
     * Copies the current list, flips the one entry and stores the copy back as a new value. For
     * example, with [FALSE, null], index 0 and expanded false, the result is [TRUE, null]. The
     * next read of expandState in categoryItem sees the change.
     */
    public static final Unit toggleGroup(MutableState expandState, int index, boolean expanded) {
        List states = CollectionsKt___CollectionsKt.i6((Collection) expandState.getValue());
        states.set(index, !expanded);
        expandState.setValue(CollectionsKt___CollectionsKt.f6(states));
        return Unit.INSTANCE;
    }

    /**
     * Preview content. It feeds the preview state flow into ArticleListWidgetConfigureComposable
     * with three callbacks that do nothing, each created only on the Composer.Companion.a() value.
     */
    public static Unit previewContent(MutableStateFlow state, Composer composer, int changed) {
        if (composer.z((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.P(641256831, changed, -1,
                        "com.renvavel.feedme.wiget.articlelist.ArticleListWidgetConfigureComposablePreview.<anonymous> (ArticleListWidgetConfigureComposable.kt:296)");
            }
            Object countSelected = composer.T();
            Composer.Companion composerCompanion = Composer.Companion;
            if (countSelected == composerCompanion.a()) {
                countSelected = (Function1<Integer, Unit>) count -> previewCountSelected((int) count);
                composer.G(countSelected);
            }
            Function1 onSelectionCount = (Function1) countSelected;
            Object nodeSelected = composer.T();
            if (nodeSelected == composerCompanion.a()) {
                nodeSelected = (Function4<String, String, String, Integer, Unit>) (title, feedId, categoryId,
                        count) -> previewNodeSelected(title, feedId, categoryId, (int) count);
                composer.G(nodeSelected);
            }
            Function4 onNodeCallback = (Function4) nodeSelected;
            Object dismissed = composer.T();
            if (dismissed == composerCompanion.a()) {
                dismissed = (Function0<Unit>) () -> previewDismiss();
                composer.G(dismissed);
            }
            // 3504 = 0x30 | 0x180 | 0xc00, which fills the whole second, third and fourth slots.
            // The callee therefore skips its current.V checks for those three callbacks, and only
            // state's slot is computed.
            ArticleListWidgetConfigureComposable(state, onSelectionCount, onNodeCallback, (Function0) dismissed,
                    composer, 3504);
            if (ComposerKt.G()) {
                ComposerKt.O();
            }
        } else {
            composer.h0();
        }
        return Unit.INSTANCE;
    }

    /**
     * Re-runs the preview with changed | 1 passed through RecomposeScopeImplKt.a. Setting bit 0
     * changes the changed & 1 argument the body passes on.
     */
    public static Unit previewRecompose(int changed, Composer composer, int force) {
        ArticleListWidgetConfigureComposablePreview(composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Each recompose helper re-calls its composable with the arguments captured at registration
     * and the caller's original changed value with bit 0 set. The force argument is not used.
     */
    public static Unit itemGroupRecompose(CategoryNode categoryNode, boolean expanded, Function1 callback,
            Function1 onExpandChange, int changed, Composer composer, int force) {
        ItemGroup(categoryNode, expanded, callback, onExpandChange, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit itemChildRecompose(CategoryNode categoryNode, Function1 callback, int changed,
            Composer composer, int force) {
        ItemChild(categoryNode, callback, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit configureRecompose(StateFlow state, Function1 onSelectionCount, Function4 onNodeCallback,
            Function0 onDismiss, int changed, Composer composer, int force) {
        ArticleListWidgetConfigureComposable(state, onSelectionCount, onNodeCallback, onDismiss, composer,
                RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit normalViewRecompose(MutableConfig articleListData, Function1 callback,
            Function1 onNodeClick, Function0 onDismiss, int changed, Composer composer, int force) {
        NormalView(articleListData, callback, onNodeClick, onDismiss, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Entry composable. It collects state and, on Success, builds a node-selection lambda over the
     * loaded config before delegating to NormalView. The count and dismiss callbacks pass through
     * untouched, and onNodeCallback is reached only through selectNode.
     */
    @Composable
    public static final void ArticleListWidgetConfigureComposable(StateFlow<? extends Status<MutableConfig>> state,
            Function1<? super Integer, Unit> onSelectionCount,
            Function4<? super String, ? super String, ? super String, ? super Integer, Unit> onNodeCallback,
            Function0<Unit> onDismiss, Composer composer, int changed) {
        int dirty = changed;
        Composer current = composer.q(-1164479907);
        if ((changed & 6) == 0) {
            dirty = (current.V(state) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= current.V(onSelectionCount) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= current.V(onNodeCallback) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= current.V(onDismiss) ? 2048 : 1024;
        }
        if (current.z((dirty & 0x493) != 1170, dirty & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.P(-1164479907, dirty, -1,
                        "com.renvavel.feedme.wiget.articlelist.ArticleListWidgetConfigureComposable (ArticleListWidgetConfigureComposable.kt:59)");
            }
            // dirty & 0xe keeps only state's own slot bits for the collect call.
            State stateValue = SnapshotStateKt.b(state, null, current, dirty & 0xe, 1);
            // Root column that fills the screen, painted with the theme's g color and given window
            // inset padding.
            Modifier rootModifier = WindowInsetsPadding_androidKt.q(BackgroundKt.d(SizeKt.f(Modifier.G, 0.0F, 1,
                    null), MaterialTheme.a.a(current, MaterialTheme.b).g(), null, 2, null));
            MeasurePolicy rootPolicy = ColumnKt.b(Arrangement.a.w(), Alignment.Companion.u(), current, 0);
            int rootKeyHash = Long.hashCode(ComposablesKt.l(current, 0));
            CompositionLocalMap rootLocals = current.D();
            Modifier rootMaterialized = ComposedModifierKt.n(current, rootModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.j;
            Function0<ComposeUiNode> rootFactory = uiNode.b();
            if (current.t() == null) {
                ComposablesKt.r();
            }
            current.a0();
            if (current.n()) {
                current.W(rootFactory);
            } else {
                current.E();
            }
            Composer rootUpdater = Updater.d(current);
            Updater.m(rootUpdater, rootPolicy, uiNode.f());
            Updater.m(rootUpdater, rootLocals, uiNode.h());
            Updater.m(rootUpdater, rootKeyHash, uiNode.c());
            Updater.k(rootUpdater, uiNode.a());
            Updater.m(rootUpdater, rootMaterialized, uiNode.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // Only a Success status shows the editor. Every other status object is passed
            // unchanged to StateContent.
            if ((Status) stateValue.getValue() instanceof Success) {
                current.w0(-771205709);
                MutableConfig articleListData = (MutableConfig) ((Status) stateValue.getValue()).getData();
                boolean callbackChanged = (dirty & 0x380) == 256;
                // select is rebuilt when current.V(articleListData) is true or onNodeCallback's
                // slot (0x380) holds 256. It captures both values.
                boolean invalid = current.V(articleListData) | callbackChanged;
                Object select = current.T();
                if (invalid || select == Composer.Companion.a()) {
                    select = (Function1<CategoryNode, Unit>) node -> selectNode(onNodeCallback, articleListData, node);
                    current.G(select);
                }
                // 0x1c70 keeps the second slot (0x70) and the fourth slot (0x1c00), which line up
                // with NormalView's callback and onDismiss. The first and third slots are cleared
                // because NormalView receives different objects there: the unwrapped config and
                // the select lambda.
                NormalView(articleListData, onSelectionCount, (Function1) select, onDismiss, current, dirty & 0x1c70);
                current.o0();
            } else {
                current.w0(-770405289);
                StateContentKt.StateContent((Status) stateValue.getValue(), current, 0);
                current.o0();
            }
            current.J();
            if (ComposerKt.G()) {
                ComposerKt.O();
            }
        } else {
            current.h0();
        }
        ScopeUpdateScope updateScope = current.u();
        if (updateScope != null) {
            updateScope.a((nextComposer, force) -> configureRecompose(state, onSelectionCount, onNodeCallback,
                    onDismiss, changed, nextComposer, force));
        }
    }

    /**
     * Ignores a null node. Otherwise it sends the title, the node-type-dependent ids and the
     * config's stored count. That count comes from articleListData.getCount(), not from
     * NormalView's slider state. For example, a NORMAL_ALL node produces (title, null, null,
     * count), and a NORMAL_FEED node produces (title, id, null, count).
     */
    public static final Unit selectNode(Function4 onNodeCallback, MutableConfig articleListData,
            CategoryNode node) {
        if (node == null) {
            return Unit.INSTANCE;
        }
        // Passes the title, the feed id for feed nodes and the category id for category nodes.
        onNodeCallback.invoke(node.getTitle(),
                node.getType() != CategoryNodeType.NORMAL_UNCATEGORIZED_FEED
                && node.getType() != CategoryNodeType.NORMAL_FEED ? null : node.getId(),
                node.getType() == CategoryNodeType.NORMAL_CATEGORY ? node.getId() : null,
                articleListData.getCount());
        return Unit.INSTANCE;
    }

    /**
     * Design-time preview that wraps the screen in AppTheme with a Success state built from the
     * sample tree.
     */
    @Preview
    @Composable
    public static final void ArticleListWidgetConfigureComposablePreview(Composer composer, int changed) {
        Composer current = composer.q(1792855773);
        // Unlike the other composables, the first argument here depends only on changed being
        // non-zero, since the preview has no parameters of its own.
        if (current.z(changed != 0, changed & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.P(1792855773, changed, -1,
                        "com.renvavel.feedme.wiget.articlelist.ArticleListWidgetConfigureComposablePreview (ArticleListWidgetConfigureComposable.kt:286)");
            }
            // The flow is constructed directly in the body with a count of 5 and the sample
            // category tree. It is not obtained through current.T().
            MutableStateFlow previewState = StateFlowKt.MutableStateFlow(new Success<>(
                    new MutableConfig(SampleTreeKt.getSampleTree(), 5)));
            ThemeKt.AppTheme(false, 0,
                    (Function2) ComposableLambdaKt.e(641256831, true,
                    (Function2<Composer, Integer, Unit>) (contentComposer, contentChanged) -> previewContent(
                            previewState, contentComposer, contentChanged),
                    current, 54), current, 384, 3);
            if (ComposerKt.G()) {
                ComposerKt.O();
            }
        } else {
            current.h0();
        }
        ScopeUpdateScope updateScope = current.u();
        if (updateScope != null) {
            updateScope.a((nextComposer, force) -> previewRecompose(changed, nextComposer, force));
        }
    }

    /**
     * No-op preview callback for the slider release.
     */
    public static final Unit previewCountSelected(int count) {
        return Unit.INSTANCE;
    }

    /**
     * No-op preview callback for node selection; all four values are dropped.
     */
    public static final Unit previewNodeSelected(String title, String feedId, String categoryId, int count) {
        return Unit.INSTANCE;
    }

    /**
     * No-op preview callback for the close icon.
     */
    public static final Unit previewDismiss() {
        return Unit.INSTANCE;
    }
}
