/*
 * Renders, with Jetpack Compose, a screen where the user picks one node of a CategoryTree.
 * ArticleVisionWidgetConfigureComposable collects a StateFlow of Status: a Success hands its
 * MutableConfig to NormalView, and any other status goes to StateContent. NormalView keeps one
 * remembered MutableState list with one entry per child of the tree's root: FALSE for a collapsed
 * group, null for a leaf. buildCategoryList feeds that list and the children into a LazyColumn,
 * and categoryItem draws each row with ItemGroup or ItemChild. A row tap travels back up as a
 * CategoryNode and becomes title, feed id, category id and config count for onCategorySelected,
 * while ItemGroup's arrow flips the matching list entry through toggleExpanded.
 */
package unnamed;

import com.renvavel.feedme.R;
import com.renvavel.feedme.bo.CategoryNode;
import com.renvavel.feedme.bo.CategoryNodeType;
import com.renvavel.feedme.bo.CategoryTree;

import kotlin.Unit;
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
 * Holds the composables and their helper lambdas as static methods. It has no fields, so all
 * screen state lives in the composer's remembered slots and in the MutableState that NormalView
 * creates.
 */
public final class ArticleVisionWidgetConfigureComposableKt {
    /**
     * Draws one expandable group row: a leading arrow image that toggles expansion, then a
     * weighted column with the node title. Tapping the row reports categoryNode to callback.
     * Tapping the arrow calls callback2 with the current isExpsnaded value, so the receiver works
     * out the new value itself. The int i carries the caller's change flags: three bits per
     * parameter starting at bit 1, with bit 0 forcing the body to run.
     */
    @Composable
    public static final void ItemGroup(CategoryNode categoryNode, boolean isExpsnaded, Function1<? super CategoryNode, Unit> callback,
            Function1<? super Boolean, Unit> callback2, Composer composer, int i) {
        int i2 = i;
        Composer startRestartGroup = composer.startRestartGroup(713343476);
        // When the caller left categoryNode's bits (mask 6) empty, the composer compares the
        // instance with the one it stored last time and records 4 for changed or 2 for unchanged.
        // The same pattern follows for the other parameters at masks 48, 384 and 3072.
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changedInstance(categoryNode) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changed(isExpsnaded) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changedInstance(callback) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.changedInstance(callback2) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 and each slot's unchanged bit (2, 16, 128, 1024), which add up to 1170.
        // The body is skipped only when all four parameters are unchanged and bit 0 is clear.
        // Example: if callback changed, it records 256 instead of 128, so the flags are 1298, the
        // masked value is 1042, and the row is redrawn.
        if (startRestartGroup.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(713343476, i2, -1, "com.renvavel.feedme.wiget.articlevision.ItemGroup (ArticleVisionWidgetConfigureComposable.kt:170)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The click lambda is rebuilt when callback's slot reports changed (masked with 896 it
            // equals 256) or when categoryNode is a new instance. Otherwise the same remembered
            // lambda object is passed on.
            boolean changed = (i2 & 896) == 256 | startRestartGroup.changedInstance(categoryNode);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0<Unit>) () -> onItemGroupClick(callback, categoryNode);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // The row's modifier wraps the remembered lambda, so a tap on the row reaches
            // onItemGroupClick with this node.
            Modifier clickableModifier = ClickableKt.s(companion, false, null, null, null, (Function0) rememberedValue, 15, null);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment.Vertical centerVertically = alignmentCompanion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            // Row children are placed from the start and centred vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, startRestartGroup, 48);
            // The key hash, the composition locals and the materialized modifier are captured
            // before the node is opened, because they are written into it right after.
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, clickableModifier);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            // The applier check has to run before any node is created or reused.
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // A new layout node is created only while the composer is inserting, which is the
            // first composition of this slot. Later recompositions reuse the existing node through
            // useNode.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            // Each captured value is paired with its setter from ComposeUiNode.Companion. These
            // writes must come after createNode or useNode and before any child is emitted.
            Composer updater = Updater.d(startRestartGroup);
            Updater.m(updater, rowMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.m(updater, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Updater.m(updater, hashCode, companion2.getSetCompositeKeyHash());
            Updater.k(updater, companion2.a());
            Updater.m(updater, materializeModifier, companion2.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The animated value moves to 0 while expanded and to -90 while collapsed. The State
            // object itself, not its value, is handed to the layer lambda, so the value is read
            // inside that lambda rather than during this composition.
            State<Float> animateFloatAsState = AnimateAsStateKt.animateFloatAsState(isExpsnaded ? 0.0f : -90.0f, null, 0.0f, "expandRotation", null, startRestartGroup, 3072, 22);
            Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_keyboard_arrow_down_black_24dp, startRestartGroup, 0);
            String stringResource = StringResources_androidKt.stringResource(R.string.ui_artlist_expand, startRestartGroup, 0);
            Modifier iconModifier = PaddingKt.q(SizeKt.w(companion, Dp.g(48.0f)), Dp.g(12.0f));
            // The layer lambda is keyed on the State object and is rebuilt only if
            // animateFloatAsState returns a different State.
            boolean changed2 = startRestartGroup.changed(animateFloatAsState);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = (Function1<GraphicsLayerScope, Unit>) graphicsLayerScope -> applyExpandRotation(animateFloatAsState, graphicsLayerScope);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            Modifier graphicsLayer = GraphicsLayerModifierKt.graphicsLayer(iconModifier, (Function1) rememberedValue2);
            // The toggle lambda captures isExpsnaded, so it is rebuilt when that slot reports
            // changed (masked with 112 it equals 32) or callback2's slot reports changed (masked
            // with 7168 it equals 2048). A kept older lambda would pass on the previous expansion
            // flag.
            int invalid = ((i2 & 112) == 32 ? 1 : 0) | ((i2 & 7168) == 2048 ? 1 : 0);
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (invalid != 0 || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = (Function0<Unit>) () -> onItemGroupToggle(callback2, isExpsnaded);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            // The toggle lambda is attached to the layered arrow modifier rather than to the whole
            // row.
            Modifier iconClickModifier = ModifierExtKt.noRippleClickable(graphicsLayer, (Function0) rememberedValue3);
            ColorFilter.Companion colorFilterCompanion = ColorFilter.Companion;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            // The arrow image uses the ui_artlist_expand string as its content description and
            // takes its tint from the theme's colour scheme.
            ImageKt.Image(painterResource, stringResource, iconClickModifier, null, null, 0.0f,
                    ColorFilter.d(colorFilterCompanion, materialTheme.getColorScheme(startRestartGroup, stable).v0(), 0, 2, null),
                    startRestartGroup, Painter.$stable, 56);
            // A weight of 1 makes the title column take the rest of the row's width after the
            // arrow.
            Modifier columnModifier = PaddingKt.s(RowScope.weight$default(rowScopeInstance, companion, 1.0f, false, 2, null), 0.0f, Dp.g(8.0f), 1, null);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), startRestartGroup, 0);
            int hashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(startRestartGroup, columnModifier);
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
            Composer updater2 = Updater.d(startRestartGroup);
            Updater.m(updater2, columnMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.m(updater2, currentCompositionLocalMap2, companion2.getSetResolvedCompositionLocals());
            Updater.m(updater2, hashCode2, companion2.getSetCompositeKeyHash());
            Updater.k(updater2, companion2.a());
            Updater.m(updater2, materializeModifier2, companion2.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            String title = categoryNode.getTitle();
            int ellipsis = TextOverflow.Companion.c();
            TextStyle textStyle = materialTheme.getTypography(startRestartGroup, stable).E();
            TextKt.r(title, companion, materialTheme.getColorScheme(startRestartGroup, stable).v0(), null, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, null,
                    textStyle, startRestartGroup, 48, 24960, 110584);
            // The first endNode closes the title column and the second closes the row, the reverse
            // of the order in which they were opened.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves all child groups as they were; the restart scope below is still
            // registered.
            startRestartGroup.skipToGroupEnd();
        }
        // The lambda registered here lets the composer rerun ItemGroup with the same captured
        // arguments, through ItemGroup$lambda$2, when this scope is invalidated.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, flags) -> ItemGroup$lambda$2(categoryNode, isExpsnaded, callback, callback2, i, composer2, flags));
        }
    }

    /**
     * Passes the group node to the caller's selection callback. Returning Unit lets it serve as
     * the body of the remembered Function0.
     */
    public static final Unit onItemGroupClick(Function1 callback, CategoryNode categoryNode) {
        callback.invoke(categoryNode);
        return Unit.INSTANCE;
    }

    /**
     * Reads the animation's current float. It is called only from inside the graphics layer block,
     * not during composition.
     */
    public static final float ItemGroup$lambda$1(State<Float> state) {
        return state.getValue().floatValue();
    }

    /**
     * Passes the current animated value to the graphics layer scope each time the layer block
     * runs.
     */
    public static final Unit applyExpandRotation(State state, GraphicsLayerScope graphicsLayerScope) {
        graphicsLayerScope.D(ItemGroup$lambda$1(state));
        return Unit.INSTANCE;
    }

    /**
     * Hands back the expansion flag as it was before the toggle. toggleExpanded negates it, so
     * false becomes true.
     */
    public static final Unit onItemGroupToggle(Function1 callback, boolean isExpanded) {
        callback.invoke(isExpanded);
        return Unit.INSTANCE;
    }

    /**
     * Lays out a full-screen column with three parts: a top bar with a close icon, a scope label,
     * and a LazyColumn of the root's children. It owns the expansion list as remembered
     * MutableState and passes it, with mutableConfig and callback2, to buildCategoryList.
     * function0 runs when the top bar calls the close lambda.
     */
    @Composable
    public static final void NormalView(MutableConfig mutableConfig, Function1<? super Integer, Unit> callback, Function1<? super CategoryNode, Unit> callback2,
            Function0<Unit> function0, Composer composer, int i) {
        int i2 = i;
        Composer startRestartGroup = composer.startRestartGroup(1381703429);
        // If mutableConfig's bits are empty, the composer records 4 for a new instance or 2 for
        // the same one. callback2 and function0 follow the same pattern at 384 and 3072.
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changedInstance(mutableConfig) ? 4 : 2) | i;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changedInstance(callback2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.changedInstance(function0) ? 2048 : 1024;
        }
        // 1155 keeps bit 0 and the unchanged bits 2, 128 and 1024 of mutableConfig, callback2 and
        // function0. The body is skipped only when the masked value is exactly 1154.
        if (startRestartGroup.shouldExecute((i2 & 1155) != 1154, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1381703429, i2, -1, "com.renvavel.feedme.wiget.articlevision.NormalView (ArticleVisionWidgetConfigureComposable.kt:97)");
            }
            // The expansion list is built only when the slot is empty, which is the first
            // composition. Later recompositions keep the same MutableState and its current
            // entries.
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                CategoryTree tree;
                CategoryNode rootNode;
                Iterable children;
                Collection collection;
                // A null anywhere in the chain config, tree, root node, children leaves collection
                // null, and the list then starts empty.
                if (mutableConfig != null && (tree = mutableConfig.getTree()) != null && (rootNode = tree.getRootNode()) != null
                        && (children = rootNode.getChildren()) != null) {
                    // The initial capacity is the children's size when it is known as a
                    // collection, otherwise 10.
                    collection = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(children, 10));
                    for (CategoryNode categoryNode : (Iterable<CategoryNode>) children) {
                        // groups with children start collapsed, null marks a node without children
                        Collection nodeChildren = categoryNode.getChildren();
                        // Example: root children [a feed, a category with three children, a
                        // category with none] give [null, FALSE, null]. Entry i always matches
                        // child i, which categoryItem relies on when it indexes both lists.
                        collection.add(nodeChildren != null && !nodeChildren.isEmpty() ? Boolean.FALSE : null);
                    }
                } else {
                    collection = null;
                }
                // The entries are copied into a read-only List before being wrapped, so any change
                // must replace the whole list, as toggleExpanded does.
                rememberedValue = SnapshotStateKt.mutableStateOf$default(CollectionsKt___CollectionsKt.toList(CollectionsKt___CollectionsKt.toMutableList(
                        collection == null ? CollectionsKt__CollectionsKt.emptyList() : collection)), null, 2, null);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            Modifier.Companion companion = Modifier.Companion;
            // The column fills the screen and is padded for the status bar or caption bar.
            Modifier statusBarOrCaptionBarPadding = InsetsPaddingKt.statusBarOrCaptionBarPadding(SizeKt.fillMaxSize$default(companion, 0.0f, 1, null));
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, statusBarOrCaptionBarPadding);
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
            Composer updater = Updater.d(startRestartGroup);
            Updater.m(updater, columnMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.m(updater, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Updater.m(updater, hashCode, companion2.getSetCompositeKeyHash());
            Updater.k(updater, companion2.a());
            Updater.m(updater, materializeModifier, companion2.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            String title = StringResources_androidKt.stringResource(R.string.widget_article_list_configure_title, startRestartGroup, 0);
            NavigationIconType closeIcon = NavigationIconType.CLOSE;
            // The close lambda is rebuilt only when function0's slot reports changed (masked with
            // 7168 it equals 2048).
            int invalid = (i2 & 7168) == 2048 ? 1 : 0;
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (invalid != 0 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = (Function0<Unit>) () -> onCloseClick(function0);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            // TopBar receives the CLOSE icon type, the remembered close lambda and the configure
            // title string.
            TopBarKt.TopBar(null, closeIcon, (Function0) rememberedValue2, title, null, null, startRestartGroup, 48, 49);
            String scopeLabel = StringResources_androidKt.stringResource(R.string.widget_article_list_configure_scope_label, startRestartGroup, 0);
            float startPadding = Dp.g(24.0f);
            float endPadding = Dp.g(24.0f);
            Modifier labelModifier = PaddingKt.t(companion, startPadding, Dp.g(12.0f), endPadding, Dp.g(12.0f));
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            TextStyle textStyle = materialTheme.getTypography(startRestartGroup, stable).w();
            long labelColor = materialTheme.getColorScheme(startRestartGroup, stable).k0();
            TextKt.r(scopeLabel, labelModifier, labelColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, startRestartGroup, 0, 0,
                    131064);
            // Weight 1 gives the list all the column height left after the top bar and label, and
            // the list fills the width.
            Modifier listModifier = PaddingKt.s(ColumnScope.weight$default(columnScopeInstance, SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), 1.0f, false, 2, null),
                    Dp.g(16.0f), 0.0f, 2, null);
            long listBackground = materialTheme.getColorScheme(startRestartGroup, stable).M0();
            float bottomCorner = Dp.g(12.0f);
            Modifier backgroundModifier = BackgroundKt.c(listModifier, listBackground, RoundedCornerShapeKt.j(0.0f, 0.0f, Dp.g(12.0f), bottomCorner, 3, null));
            // The builder lambda captures mutableConfig, mutableState and callback2. It is rebuilt
            // when mutableConfig is a new instance or callback2's slot reports changed (masked
            // with 896 it equals 256). mutableState is the same remembered object every time.
            boolean changed = startRestartGroup.changedInstance(mutableConfig) | (i2 & 896) == 256;
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (changed || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = (Function1<LazyListScope, Unit>) lazyListScope -> buildCategoryList(mutableConfig, mutableState, callback2, lazyListScope);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            // LazyColumn runs the builder to declare its items; rows are composed only as they are
            // needed.
            LazyDslKt.LazyColumn(backgroundModifier, null, null, false, null, null, null, false, null, (Function1) rememberedValue3, startRestartGroup, 0, 510);
            // Closes the column node only after the list has been emitted inside it.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // When this scope is invalidated, NormalView is rerun through NormalView$lambda$6 with
            // its original arguments and bit 0 forced.
            endRestartGroup.updateScope((composer2, flags) -> NormalView$lambda$6(mutableConfig, callback, callback2, function0, i, composer2, flags));
        }
    }

    /**
     * Runs function0 when TopBar calls the remembered close lambda.
     */
    public static final Unit onCloseClick(Function0 function0) {
        function0.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Declares one lazy item for each child of the tree's root. Both children and count come from
     * the same null-checked chain, so a missing config, tree, root or children list leaves
     * children null and count null. count then goes through NumberExtKt.orZero to become the item
     * count.
     */
    public static final Unit buildCategoryList(MutableConfig mutableConfig, MutableState mutableState, Function1 callback, LazyListScope lazyListScope) {
        Integer count = null;
        CategoryTree tree;
        CategoryNode rootNode;
        List<CategoryNode> children;
        if (mutableConfig != null && (tree = mutableConfig.getTree()) != null && (rootNode = tree.getRootNode()) != null) {
            children = rootNode.getChildren();
        } else {
            children = null;
        }
        // count walks the chain again instead of calling children.size(), so it stays null
        // whenever children is null.
        if (mutableConfig != null) {
            CategoryTree configTree = mutableConfig.getTree();
            if (configTree != null) {
                CategoryNode configRoot = configTree.getRootNode();
                if (configRoot != null) {
                    List<CategoryNode> rootChildren = configRoot.getChildren();
                    if (rootChildren != null) {
                        count = rootChildren.size();
                    }
                }
            }
        }
        // Every item gets the same children list, expansion state and selection callback, and its
        // own index. The list is captured once per builder run.
        List list = children;
        LazyListScope.items$default(lazyListScope, NumberExtKt.orZero(count), null, null,
                ComposableLambdaKt.composableLambdaInstance(1049626609, true,
                (Function4<LazyItemScope, Integer, Composer, Integer, Unit>) (lazyItemScope, index, composer, changed) -> categoryItem(mutableState, list, callback,
                lazyItemScope, (int) index, composer, (int) changed)), 6, null);
        return Unit.INSTANCE;
    }

    /**
     * Composes the lazy item at index, using the expansion entry at that index to choose its
     * shape. A null entry is a leaf: it is drawn as ItemChild only for NORMAL_UNCATEGORIZED_FEED
     * and NORMAL_ALL nodes, and as nothing otherwise. A Boolean entry is a group drawn by
     * ItemGroup, followed by one ItemChild per child while the entry is TRUE. Example: entries
     * [null, TRUE] with children [an all-node, a category with two children] give one child row,
     * then one group row with two child rows under it.
     */
    @Composable
    public static final Unit categoryItem(MutableState mutableState, List list, Function1 callback, LazyItemScope lazyItemScope, int index, Composer composer, int changed) {
        // Only index's flags are checked here. If its bits under 48 are zero, the composer
        // compares the int and records 32 for changed or 16 for unchanged.
        if ((changed & 48) == 0) {
            changed = (composer.changed(index) ? 32 : 16) | changed;
        }
        // Masked with 145, the flags equal 144 only when bits 128 and 16 are set and bit 0 is
        // clear. Only then is the item skipped.
        if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1049626609, changed, -1,
                        "com.renvavel.feedme.wiget.articlevision.NormalView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ArticleVisionWidgetConfigureComposable.kt:138)");
            }
            // The entry is read from the MutableState during composition, so replacing the list
            // makes items that read it recompose. The state list and the children list are indexed
            // by the same position.
            Boolean expanded = (Boolean) ((List) mutableState.getValue()).get(index);
            CategoryNode categoryNode;
            // A null children list or a null node ends the item early. The trace is closed first,
            // because this return bypasses the closing call at the end.
            if (list == null || (categoryNode = (CategoryNode) list.get(index)) == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            if (expanded == null) {
                // Every branch is wrapped in its own replace group with a distinct key, even when
                // it emits nothing. Switching branches between recompositions then replaces the
                // old content instead of mismatching slots.
                composer.startReplaceGroup(2064557304);
                // Leaf types other than NORMAL_UNCATEGORIZED_FEED and NORMAL_ALL land in an empty
                // group, so they take up an item slot but show no row.
                if (categoryNode.getType() != CategoryNodeType.NORMAL_UNCATEGORIZED_FEED
                        && categoryNode.getType() != CategoryNodeType.NORMAL_ALL) {
                    composer.startReplaceGroup(2064809489);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2064731648);
                    ItemChild(categoryNode, callback, composer, 0);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2064849045);
                boolean booleanValue = expanded;
                // The toggle lambda captures index, so it is rebuilt when index's slot reports
                // changed (masked with 112 it equals 32). mutableState is always the same
                // remembered object.
                int invalid = (changed & 112) != 32 ? 0 : 1;
                Object rememberedValue = composer.rememberedValue();
                if (invalid != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = (Function1<Boolean, Unit>) isExpanded -> toggleExpanded(mutableState, index, (boolean) isExpanded);
                    composer.updateRememberedValue(rememberedValue);
                }
                // Passing 0 as flags leaves all of ItemGroup's change checks to the composer.
                ItemGroup(categoryNode, booleanValue, callback, (Function1) rememberedValue, composer, 0);
                if (expanded) {
                    composer.startReplaceGroup(2065149280);
                    // Children are iterated directly because a TRUE entry can only come from
                    // toggling an entry that began as FALSE, and FALSE is set only for nodes whose
                    // children are non-empty.
                    Iterator<CategoryNode> iterator = categoryNode.getChildren().iterator();
                    while (iterator.hasNext()) {
                        // Child rows sit right under their group and use the same selection
                        // callback, so a tap reports the child node itself.
                        ItemChild(iterator.next(), callback, composer, 0);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2065319377);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Writes !isExpanded at index into a fresh copy of the state list, then stores a new read-only
     * list so the MutableState gets a new value and its readers recompose. Example: state [null,
     * FALSE, null], index 1, isExpanded false gives [null, TRUE, null]. index must lie inside the
     * list, or set throws.
     */
    public static final Unit toggleExpanded(MutableState mutableState, int index, boolean isExpanded) {
        List list = CollectionsKt___CollectionsKt.toMutableList((Collection) mutableState.getValue());
        list.set(index, !isExpanded);
        mutableState.setValue(CollectionsKt___CollectionsKt.toList(list));
        return Unit.INSTANCE;
    }

    /**
     * Reruns the preview with its original flags plus bit 0.
     */
    public static Unit ArticleVisionWidgetConfigureComposablePreview$lambda$0(int i, Composer composer, int i2) {
        ArticleVisionWidgetConfigureComposablePreview(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Content lambda for the preview theme. It builds three no-op callbacks and passes them, with
     * the sample flow, to the real screen composable.
     */
    public static Unit previewContent(MutableStateFlow stateFlow, Composer composer, int i) {
        // The body runs unless the flags masked with 3 equal exactly 2, meaning unchanged with bit
        // 0 clear.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1785639733, i, -1,
                        "com.renvavel.feedme.wiget.articlevision.ArticleVisionWidgetConfigureComposablePreview.<anonymous> (ArticleVisionWidgetConfigureComposable.kt:255)");
            }
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // None of the three remembered callbacks has a key, so each one is created once and
            // then reused for the life of this slot.
            if (rememberedValue == composerCompanion.getEmpty()) {
                rememberedValue = (Function1<Integer, Unit>) count -> previewOnSelect((int) count);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onSelect = (Function1) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == composerCompanion.getEmpty()) {
                rememberedValue2 = (Function4<String, String, String, Integer, Unit>) (title, feedId, categoryId, count) -> previewOnCategorySelected(title, feedId,
                        categoryId, (int) count);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function4 onCategorySelected = (Function4) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == composerCompanion.getEmpty()) {
                rememberedValue3 = (Function0<Unit>) () -> previewOnClose();
                composer.updateRememberedValue(rememberedValue3);
            }
            // 3504 is 48 + 384 + 3072, which sets both flag bits of slots 1 to 3. The screen
            // composable therefore skips its own change checks for the three callbacks, and its
            // key test on onCategorySelected's bits (masked with 896 equals 256) stays false.
            ArticleVisionWidgetConfigureComposable(stateFlow, onSelect, onCategorySelected, (Function0) rememberedValue3, composer, 3504);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reruns the screen composable with the same flow and callbacks, with the original flags plus
     * bit 0.
     */
    public static Unit ArticleVisionWidgetConfigureComposable$lambda$13(StateFlow state, Function1 onSelect, Function4 onCategorySelected, Function0 onClose, int $changed,
            Composer $composer, int i) {
        ArticleVisionWidgetConfigureComposable(state, onSelect, onCategorySelected, onClose, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart helper: reruns NormalView with its captured arguments and bit 0 forced on.
     */
    public static Unit NormalView$lambda$6(MutableConfig mutableConfig, Function1 callback, Function1 callback2, Function0 function0, int i, Composer composer, int i2) {
        NormalView(mutableConfig, callback, callback2, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart helper: reruns ItemGroup with the expansion flag and callbacks captured at
     * registration.
     */
    public static Unit ItemGroup$lambda$2(CategoryNode categoryNode, boolean isExpsnaded, Function1 callback, Function1 callback2, int i, Composer composer, int i2) {
        ItemGroup(categoryNode, isExpsnaded, callback, callback2, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart helper: reruns ItemChild for the same node and callback.
     */
    public static Unit ItemChild$lambda$5(CategoryNode categoryNode, Function1 callback, int i, Composer composer, int i2) {
        ItemChild(categoryNode, callback, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Entry composable: a full-size column whose content depends on the latest Status collected
     * from stateFlow. On Success it shows NormalView with a selection lambda that turns a tapped
     * node into onCategorySelected's four arguments. Any other status is drawn by StateContent.
     */
    @Composable
    public static final void ArticleVisionWidgetConfigureComposable(StateFlow<? extends Status<MutableConfig>> stateFlow, Function1<? super Integer, Unit> onSelect,
            Function4<? super String, ? super String, ? super String, ? super Integer, Unit> onCategorySelected, Function0<Unit> onClose, Composer composer, int i) {
        int i2 = i;
        Composer startRestartGroup = composer.startRestartGroup(85016979);
        if ((i & 6) == 0) {
            // Each parameter slot records 4/2, 32/16, 256/128 or 2048/1024 for changed/unchanged
            // when the caller gave no flags for it.
            i2 = (startRestartGroup.changedInstance(stateFlow) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changedInstance(onSelect) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changedInstance(onCategorySelected) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.changedInstance(onClose) ? 2048 : 1024;
        }
        // As in ItemGroup, the body is skipped only when all four slots report unchanged and bit 0
        // is clear (masked with 1171 the flags equal 1170).
        if (startRestartGroup.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(85016979, i2, -1,
                        "com.renvavel.feedme.wiget.articlevision.ArticleVisionWidgetConfigureComposable (ArticleVisionWidgetConfigureComposable.kt:57)");
            }
            // collectAsState subscribes to the flow while this composable stays composed. i2 & 14
            // forwards only stateFlow's own flag bits (2, 4 and 8).
            State state = SnapshotStateKt.collectAsState(stateFlow, null, startRestartGroup, i2 & 14, 1);
            // The root column fills the screen, is filled with a theme colour and is padded for
            // the navigation bar.
            Modifier rootModifier = InsetsPaddingKt.navigationBarPadding(BackgroundKt.d(SizeKt.fillMaxSize$default(Modifier.Companion, 0.0f, 1, null),
                    MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable).g(), null, 2, null));
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, rootModifier);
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
            Composer updater = Updater.d(startRestartGroup);
            Updater.m(updater, columnMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.m(updater, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Updater.m(updater, hashCode, companion2.getSetCompositeKeyHash());
            Updater.k(updater, companion2.a());
            Updater.m(updater, materializeModifier, companion2.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // Success is the only status that shows the picker; every other Status value goes to
            // StateContent. Each branch has its own replace group, so switching between them swaps
            // the content cleanly.
            if ((Status) state.getValue() instanceof Success) {
                startRestartGroup.startReplaceGroup(781615739);
                // The Success data is cast to MutableConfig. NormalView copes with a null config
                // by showing an empty list.
                MutableConfig mutableConfig = (MutableConfig) ((Status) state.getValue()).getData();
                boolean callbackChanged = (i2 & 896) == 256;
                // The selection lambda captures onCategorySelected and mutableConfig. It is
                // rebuilt when the config instance changes or onCategorySelected's slot reports
                // changed (masked with 896 it equals 256).
                boolean changed = startRestartGroup.changedInstance(mutableConfig) | callbackChanged;
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = (Function1<CategoryNode, Unit>) categoryNode -> ArticleVisionWidgetConfigureComposable$lambda$14$lambda$11$lambda$10(onCategorySelected,
                            mutableConfig, categoryNode);
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                // 7280 is 112 + 7168, which keeps the flag bits of onSelect (slot 1) and onClose
                // (slot 3) because both pass straight through. It clears slots 0 and 2, so
                // NormalView checks mutableConfig and the new lambda itself.
                NormalView(mutableConfig, onSelect, (Function1) rememberedValue, onClose, startRestartGroup, i2 & 7280);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(782418081);
                StateContentKt.StateContent((Status) state.getValue(), startRestartGroup, 0);
                startRestartGroup.endReplaceGroup();
            }
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // When invalidated, the composer reruns this composable with the same flow and
            // callbacks through its restart helper.
            endRestartGroup.updateScope((composer2, flags) -> ArticleVisionWidgetConfigureComposable$lambda$13(stateFlow, onSelect, onCategorySelected, onClose, i,
                    composer2, flags));
        }
    }

    /**
     * Maps a tapped node to onCategorySelected's arguments, and ignores a null node. Example: a
     * NORMAL_FEED node titled "News" with id "7" and config count 5 gives ("News", "7", null, 5).
     * A NORMAL_CATEGORY node gives (title, null, id, count), and a NORMAL_ALL node gives (title,
     * null, null, count).
     */
    public static final Unit ArticleVisionWidgetConfigureComposable$lambda$14$lambda$11$lambda$10(Function4 callback, MutableConfig mutableConfig, CategoryNode categoryNode) {
        if (categoryNode == null) {
            return Unit.INSTANCE;
        }
        // feed id only for feed nodes, category id only for category nodes
        callback.invoke(categoryNode.getTitle(),
                categoryNode.getType() != CategoryNodeType.NORMAL_UNCATEGORIZED_FEED
                && categoryNode.getType() != CategoryNodeType.NORMAL_FEED ? null : categoryNode.getId(),
                categoryNode.getType() == CategoryNodeType.NORMAL_CATEGORY ? categoryNode.getId() : null, mutableConfig.getCount());
        return Unit.INSTANCE;
    }

    /**
     * Preview entry that draws the screen inside AppTheme. The flow holds a Success whose
     * MutableConfig wraps the sample tree with count 1.
     */
    @Preview
    @Composable
    public static final void ArticleVisionWidgetConfigureComposablePreview(Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(-153635309);
        // Here the body is skipped only when the incoming flags are entirely zero.
        if (startRestartGroup.shouldExecute(i != 0, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-153635309, i, -1,
                        "com.renvavel.feedme.wiget.articlevision.ArticleVisionWidgetConfigureComposablePreview (ArticleVisionWidgetConfigureComposable.kt:245)");
            }
            MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new Success<>(new MutableConfig(SampleTreeKt.getSampleTree(), 1)));
            // The content lambda is remembered under its own key and calls previewContent with the
            // flow built just above.
            ThemeKt.AppTheme(false, 0,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1785639733, true,
                    (Function2<Composer, Integer, Unit>) (composer2, flags) -> previewContent(stateFlow, composer2, flags), startRestartGroup, 54),
                    startRestartGroup, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, flags) -> ArticleVisionWidgetConfigureComposablePreview$lambda$0(i, composer2, flags));
        }
    }

    /**
     * No-op selection callback for the preview; it ignores the count.
     */
    public static final Unit previewOnSelect(int count) {
        return Unit.INSTANCE;
    }

    /**
     * No-op category callback for the preview; it ignores all four values.
     */
    public static final Unit previewOnCategorySelected(String title, String feedId, String categoryId, int count) {
        return Unit.INSTANCE;
    }

    /**
     * No-op close callback for the preview.
     */
    public static final Unit previewOnClose() {
        return Unit.INSTANCE;
    }

    /**
     * Draws one selectable leaf row, in order: a leading spacer, a FeedIcon built from the node's
     * id and title, a weighted one-line title column, and a trailing spacer. Tapping anywhere on
     * the row reports categoryNode to callback.
     */
    @Composable
    public static final void ItemChild(CategoryNode categoryNode, Function1<? super CategoryNode, Unit> callback, Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(-792113394);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | (startRestartGroup.changedInstance(categoryNode) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changedInstance(callback) ? 32 : 16;
        }
        // 19 keeps bit 0 and the unchanged bits 2 and 16 of categoryNode and callback. Only a
        // masked value of exactly 18 skips the row.
        if (startRestartGroup.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-792113394, i2, -1, "com.renvavel.feedme.wiget.articlevision.ItemChild (ArticleVisionWidgetConfigureComposable.kt:211)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The click lambda is rebuilt when callback's slot reports changed (masked with 112 it
            // equals 32) or categoryNode is a new instance.
            boolean changed = (i2 & 112) == 32 | startRestartGroup.changedInstance(categoryNode);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0<Unit>) () -> onItemChildClick(callback, categoryNode);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Modifier clickableModifier = ClickableKt.s(companion, false, null, null, null, (Function0) rememberedValue, 15, null);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment.Vertical centerVertically = alignmentCompanion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, startRestartGroup, 48);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, clickableModifier);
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
            Composer updater = Updater.d(startRestartGroup);
            Updater.m(updater, rowMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.m(updater, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Updater.m(updater, hashCode, companion2.getSetCompositeKeyHash());
            Updater.k(updater, companion2.a());
            Updater.m(updater, materializeModifier, companion2.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            SpacerKt.Spacer(SizeKt.B(companion, Dp.g(12.0f)), startRestartGroup, 6);
            float iconSize = Dp.g(24.0f);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            long iconColor = materialTheme.getColorScheme(startRestartGroup, stable).D0();
            long iconBackground = materialTheme.getColorScheme(startRestartGroup, stable).n0();
            String id = categoryNode.getId();
            // A null id is replaced with the empty string before it reaches FeedIcon.
            String feedId = id == null ? "" : id;
            FeedIconKt.FeedIcon(null, iconSize, iconColor, iconBackground, feedId, categoryNode.getTitle(), false, startRestartGroup, 48, 65);
            SpacerKt.Spacer(SizeKt.B(companion, Dp.g(12.0f)), startRestartGroup, 6);
            Modifier columnModifier = PaddingKt.s(RowScope.weight$default(rowScopeInstance, companion, 1.0f, false, 2, null), 0.0f, Dp.g(8.0f), 1, null);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), startRestartGroup, 0);
            int hashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(startRestartGroup, columnModifier);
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
            Composer updater2 = Updater.d(startRestartGroup);
            Updater.m(updater2, columnMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.m(updater2, currentCompositionLocalMap2, companion2.getSetResolvedCompositionLocals());
            Updater.m(updater2, hashCode2, companion2.getSetCompositeKeyHash());
            Updater.k(updater2, companion2.a());
            Updater.m(updater2, materializeModifier2, companion2.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            String title = categoryNode.getTitle();
            // A null title is drawn as an empty string.
            String text = title == null ? "" : title;
            int ellipsis = TextOverflow.Companion.c();
            TextStyle textStyle = materialTheme.getTypography(startRestartGroup, stable).E();
            TextKt.r(text, companion, materialTheme.getColorScheme(startRestartGroup, stable).v0(), null, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, null,
                    textStyle, startRestartGroup, 48, 24960, 110584);
            // The first endNode closes the title column. The trailing spacer is then emitted into
            // the row, and the second endNode closes the row.
            startRestartGroup.endNode();
            SpacerKt.Spacer(SizeKt.B(companion, Dp.g(24.0f)), startRestartGroup, 6);
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // When invalidated, the composer reruns ItemChild through ItemChild$lambda$5 with the
            // same node and callback.
            endRestartGroup.updateScope((composer2, flags) -> ItemChild$lambda$5(categoryNode, callback, i, composer2, flags));
        }
    }

    /**
     * Passes the leaf node to the caller's selection callback when the row's remembered click
     * lambda fires.
     */
    public static final Unit onItemChildClick(Function1 callback, CategoryNode categoryNode) {
        callback.invoke(categoryNode);
        return Unit.INSTANCE;
    }
}
