/*
 * Renders a login screen where the user picks a feed service from a grid, filtered by a three-way
 * tab row. LoginComposable keeps two pieces of remembered state: the selected tab index and the
 * list currently shown. The tab buttons write both through selectServiceTab, selectSelfHostTab and
 * selectLocalTab. ServiceItemsList and ServiceItemContent read the shown list to lay out one
 * RssServiceItem per entry, and a click on an item passes its ServiceConfig to the caller's
 * callback. Each restartable composable registers an update* function that re-invokes it with the
 * same arguments when its scope is recomposed.
 */
package com.renvavel.feedme.ui.login;

import com.renvavel.feedme.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function3;

import unnamed.ComposableLambdaKt;
import unnamed.Callback;
import unnamed.ItemCounts;
import unnamed.TextComposables;
import unnamed.ServiceConfig;
import unnamed.join.FmThemeKt;
import unnamed.FontWeight;
import unnamed.ImageKt;
import unnamed.ColumnScope;
import unnamed.Composable;
import unnamed.Modifier;
import unnamed.LazyGridKt;
import unnamed.LayoutModifierKt;
import unnamed.Painter;
import unnamed.ColorFilter;
import unnamed.RoundedShapeKt;
import unnamed.RecomposeScopeKt;
import unnamed.Composer;
import unnamed.MaterialThemeKt;
import unnamed.ComposablesKt;
import unnamed.TextStyle;
import unnamed.ColumnScopeImpl;
import unnamed.TextUnitKt;
import unnamed.MutableState;
import unnamed.SegmentedRowScope;
import unnamed.PainterKt;
import unnamed.ServiceType;
import unnamed.ComposerKt;
import unnamed.ScopeUpdateScope;
import unnamed.DividerKt;
import unnamed.Insets;
import unnamed.Alignment2;
import unnamed.InsetsKt;
import kotlin.jvm.functions.Function2;
import unnamed.GridCells;
import unnamed.Arrangement;
import unnamed.PaddingKt;
import unnamed.IntStates;
import unnamed.TextAlign;
import kotlin.Unit;
import unnamed.IntStateHolder;
import unnamed.ComposeUiNode;
import kotlin.jvm.functions.Function4;
import unnamed.BoxKt;
import unnamed.PaddingKt2;
import unnamed.PreviewAnnotation;
import unnamed.LoginComposableSingletons;
import unnamed.SegmentedButtonColors;
import unnamed.join.SegmentedButtonKt;
import unnamed.MeasurePolicy;
import unnamed.Updater;
import unnamed.BackgroundKt;
import unnamed.SnapshotStateKt;
import unnamed.GridItemScope;
import unnamed.GridScope;
import unnamed.Shape;
import unnamed.Dp2;
import unnamed.CompositionLocalMap;
import unnamed.SizeKt;
import unnamed.InsetsPaddingKt;
import kotlin.jvm.functions.Function0;
import unnamed.BoxScopeImpl;
import unnamed.ColumnKt;
import unnamed.SegmentedButtonDefaults;

/**
 * Static holder for the screen's composables; each one takes a Composer plus integer change flags,
 * and some also take default flags.
 */
public final class LoginComposableKt {

    /**
     * Bit 2 of defaults marks onServiceClick as defaulted, in which case the argument is ignored
     * and a remembered no-op handler is used instead. The preview relies on this by passing null
     * with defaults 2.
     */
    @Composable
    public static final void LoginComposable(
        List<ServiceConfig> visibleServices,
        Callback<? super ServiceConfig, Unit> onServiceClick,
        Composer parentComposer, int changed, int defaults
    ) {
        // Opens a restart group; it must be closed by endRestartGroup below on both the execute
        // and the skip path.
        Composer composer = parentComposer.startRestartGroup(-1934934207);
        int dirty;
        // Bits 0x6 carry the change state of visibleServices; when the caller left them unset,
        // composer.changed decides, setting 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(visibleServices) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Non-zero when the caller asked for the default click handler.
        int clickDefaulted = defaults & 2;
        Callback clickHandler;
        if (clickDefaulted != 0) {
            // A defaulted handler is recorded as 0x30, which is neither the unchanged value 16 nor
            // the changed value 32, so the grid check at handlerChanged below does not rebuild on
            // its account.
            dirty |= 0x30;
            clickHandler = onServiceClick;
        } else if ((changed & 0x30) == 0) {
            clickHandler = onServiceClick;
            dirty |= composer.changed(onServiceClick) ? 32 : 16;
        } else {
            clickHandler = onServiceClick;
        }

        // 0x13 masks both parameters' low bits plus bit 1. Only the value 18 (visibleServices
        // unchanged = 2, handler unchanged = 16, bit 1 clear) allows skipping; for example 4 | 16
        // = 20 runs the body because the list changed.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (clickDefaulted != 0) {
                // The no-op handler is stored in the slot table once, so the same instance is
                // reused across recompositions.
                Object defaultClick = composer.rememberedValue();
                if (defaultClick == Composer.Companion.getEmpty()) {
                    defaultClick = (Callback<ServiceConfig, Unit>) service -> noopServiceClick(service);
                    composer.updateRememberedValue(defaultClick);
                }
                clickHandler = (Callback) defaultClick;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1934934207, dirty, -1, "com.renvavel.feedme.ui.login.LoginComposable (LoginComposable.kt:46)");
            }

            // 当前选中的 Tab 索引 (0=服务, 1=自托管, 2=本地)
            Object rememberedTab = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // Created only on first composition; starting at 0 matches the SERVICE filter used for
            // the initial list below.
            if (rememberedTab == composerCompanion.getEmpty()) {
                rememberedTab = IntStates.mutableIntStateOf(0);
                composer.updateRememberedValue(rememberedTab);
            }
            IntStateHolder selectedTab = (IntStateHolder) rememberedTab;

            // 当前显示的服务列表
            Object rememberedList = composer.rememberedValue();
            // Seeds the shown list with only SERVICE entries, the same filter selectServiceTab
            // applies. Because this state has no key, a later change to visibleServices shows up
            // only after a tab click re-filters from the new list.
            if (rememberedList == composerCompanion.getEmpty()) {
                Collection initialServices = new ArrayList<>();
                Iterator<ServiceConfig> iterator = visibleServices.iterator();
                while (iterator.hasNext()) {
                    ServiceConfig service = iterator.next();
                    if (service.getType() == ServiceType.SERVICE) {
                        initialServices.add(service);
                    }
                }
                rememberedList = SnapshotStateKt.mutableStateOfDefault(initialServices, null, 2, null);
                composer.updateRememberedValue(rememberedList);
            }
            MutableState displayedServices = (MutableState) rememberedList;

            Modifier.Companion modifier = Modifier.Companion;
            // The root column fills the width, paints the theme background, then pads by the
            // system insets so content stays clear of system bars.
            Modifier fullWidth = PaddingKt2.fillWidth(modifier, 0.0F, 1, null);
            MaterialThemeKt theme = MaterialThemeKt.INSTANCE;
            int themeFlags = MaterialThemeKt.STABLE_FLAGS;
            Modifier rootModifier = SizeKt.paddingValues(
                BackgroundKt.backgroundDefault(fullWidth, theme.getColorScheme(composer, themeFlags).getBackground(), null, 2, null),
                InsetsPaddingKt.asPaddingValues(InsetsKt.getSystemInsets(Insets.Companion, composer, 6), composer, 0)
            );
            Alignment2.Companion alignments = Alignment2.Companion;
            Alignment2.Horizontal centerHorizontally = alignments.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children of the root column stack from the top and are centred horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(ComposablesKt.currentCompositeKeyHash(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutModifierKt.materialize(composer, rootModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = node.getConstructor();
            // Calls invalidApplier when the composer has no applier, before any node is created or
            // reused.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Each startReusableNode here is paired with an endNode later; the root, logo box and
            // tabs column nest in that order, and the endNode calls must close them in reverse.
            composer.startReusableNode();
            // While inserting, a new layout node is created from the factory; otherwise the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Pushes the measure policy, composition locals, key hash and modifier into the node;
            // Updater.set only writes a value that differs from the stored one.
            Composer updater = Updater.wrap(composer);
            Updater.set(updater, columnPolicy, node.getSetMeasurePolicy());
            Updater.set(updater, localMap, node.getSetCompositionLocalMap());
            Updater.set(updater, keyHash, node.getSetCompositeKeyHash());
            Updater.apply(updater, node.getApplyAction());
            Updater.set(updater, materialized, node.getSetModifier());
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;

            // Logo 区域
            Modifier logoArea = ColumnScope.weightDefault(columnScope, modifier, 1.0F, false, 2, null);
            // The logo box centres its content; its weight of 1 is set on the modifier just above.
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(alignments.getCenter(), false);
            int logoKeyHash = Long.hashCode(ComposablesKt.currentCompositeKeyHash(composer, 0));
            CompositionLocalMap logoLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier logoMaterialized = LayoutModifierKt.materialize(composer, logoArea);
            Function0<ComposeUiNode> logoFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(logoFactory);
            } else {
                composer.useNode();
            }
            Composer logoUpdater = Updater.wrap(composer);
            Updater.set(logoUpdater, boxPolicy, node.getSetMeasurePolicy());
            Updater.set(logoUpdater, logoLocalMap, node.getSetCompositionLocalMap());
            Updater.set(logoUpdater, logoKeyHash, node.getSetCompositeKeyHash());
            Updater.apply(logoUpdater, node.getApplyAction());
            Updater.set(logoUpdater, logoMaterialized, node.getSetModifier());
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;

            // Logo 图片
            ImageKt.image(PainterKt.painterResource(R.drawable.ic_launcher_monochrome, composer, 0), "FeedMe logo",
                PaddingKt2.fillSize(modifier, 0.0F, 1, null), null, null, 0.0F,
                ColorFilter.Companion.tintDefault(ColorFilter.Companion, theme.getColorScheme(composer, themeFlags).getLogoColor(), 0, 2, null),
                composer, Painter.STABLE_FLAGS | 0x1b0, 56);
            // Closes the logo box node opened earlier.
            composer.endNode();

            // Tab 行和服务列表
            Modifier tabsArea = ColumnScope.weightDefault(columnScope,
                SizeKt.paddingSidesDefault(SizeKt.paddingSymmetricDefault(modifier, Dp2.of(24.0F), 0.0F, 2, null),
                    0.0F, 0.0F, 0.0F, Dp2.of(24.0F), 7, null),
                2.0F, false, 2, null);
            MeasurePolicy tabsPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignments.getStart(), composer, 0);
            int tabsKeyHash = Long.hashCode(ComposablesKt.currentCompositeKeyHash(composer, 0));
            CompositionLocalMap tabsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier tabsMaterialized = LayoutModifierKt.materialize(composer, tabsArea);
            Function0<ComposeUiNode> tabsFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(tabsFactory);
            } else {
                composer.useNode();
            }
            Composer tabsUpdater = Updater.wrap(composer);
            Updater.set(tabsUpdater, tabsPolicy, node.getSetMeasurePolicy());
            Updater.set(tabsUpdater, tabsLocalMap, node.getSetCompositionLocalMap());
            Updater.set(tabsUpdater, tabsKeyHash, node.getSetCompositeKeyHash());
            Updater.apply(tabsUpdater, node.getApplyAction());
            Updater.set(tabsUpdater, tabsMaterialized, node.getSetModifier());
            // The segmented row spans the full width; its content lambda is remembered so the
            // three buttons share the same tab state and shown-list state.
            SegmentedButtonKt.segmentedButtonRow(PaddingKt2.fillWidth(modifier, 0.0F, 1, null), 0.0F,
                (Function3) ComposableLambdaKt.rememberComposableLambda(1209378208, true,
                    (Function3<SegmentedRowScope, Composer, Integer, Unit>) (scope, tabComposer, tabChanged) ->
                        LoginTabsContent(selectedTab, visibleServices, displayedServices, scope, tabComposer, (int) tabChanged),
                    composer, 54),
                composer, 390, 2);
            // Adaptive cells fit as many columns as the width allows at a minimum of 96 dp each;
            // for example, 300 dp of usable width gives 3 columns of 100 dp.
            GridCells.Adaptive gridCells = new GridCells.Adaptive(Dp2.of(96.0F), null);
            // The grid is drawn on the container colour with 20 dp rounded corners and 20 dp
            // padding values.
            Modifier gridModifier = SizeKt.paddingSymmetricDefault(
                BackgroundKt.background(
                    SizeKt.paddingSidesDefault(PaddingKt2.fillWidth(modifier, 0.0F, 1, null), 0.0F, Dp2.of(20.0F), 0.0F, 0.0F, 13, null),
                    theme.getColorScheme(composer, themeFlags).getContainerColor(),
                    RoundedShapeKt.rounded(Dp2.of(20.0F))),
                0.0F, Dp2.of(20.0F), 1, null);
            // 0x70 masks the handler's bits; only 32 means the caller reported a new handler. A
            // defaulted handler gives 0x30 & 0x70 = 48, so it never triggers a rebuild here.
            int handlerChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object gridContent = composer.rememberedValue();
            // The grid content lambda captures the handler, so it is rebuilt whenever the handler
            // changes; otherwise clicks would still reach the old one.
            if (handlerChanged != 0 || gridContent == Composer.Companion.getEmpty()) {
                Callback handler = clickHandler;
                gridContent = (Callback<GridScope, Unit>) grid -> ServiceItemsList(displayedServices, handler, grid);
                composer.updateRememberedValue(gridContent);
            }
            // The grid's item list is driven by the remembered content lambda, which reads
            // displayedServices when it runs.
            LazyGridKt.lazyVerticalGrid(gridCells, gridModifier, null, null, false, null, null, null, false, null,
                (Callback) gridContent, composer, 0, 0, 1020);
            // Closes the tabs column, which holds the segmented row and the grid.
            composer.endNode();

            // Since 2011 文本
            long footerColor = theme.getColorScheme(composer, themeFlags).getFooterColor();
            // The footer follows the two weighted areas, so it sits at the bottom of the root
            // column.
            TextStyle footerStyle = theme.getTypography(composer, themeFlags).getFooterStyle();
            TextComposables.text("Since 2011", SizeKt.paddingAll(modifier, Dp2.of(16.0F)), footerColor, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, footerStyle, composer, 54, 0, 131064);
            // Closes the root column node; after this every node opened in this method is closed.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the previous output and the remembered state unchanged.
            composer.skipToGroupEnd();
        }

        // Null when nothing read inside the group can trigger a recomposition; otherwise the
        // lambda re-runs this method.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The effective handler is captured, so a restart passes the remembered no-op when the
            // handler was defaulted; defaults is also passed unchanged.
            Callback handler = clickHandler;
            updateScope.updateScope((restartComposer, restartChanged) ->
                updateLoginComposable(visibleServices, handler, changed, defaults, restartComposer, restartChanged));
        }
    }

    /**
     * Default click handler; ignores the service.
     */
    public static final Unit noopServiceClick(ServiceConfig it) {
        return Unit.INSTANCE;
    }

    /**
     * Emits the three segmented buttons in order: service, self-host, local. Each button is marked
     * selected by comparing tabState to its own index, and its click lambda is remembered and
     * rebuilt only when allServices changes.
     */
    @Composable
    public static final Unit LoginTabsContent(
        IntStateHolder tabState,
        List allServices,
        MutableState displayedServices,
        SegmentedRowScope scope,
        Composer composer,
        int changed
    ) {
        // Only the scope parameter is tracked; bits 4 or 2 record whether its instance changed.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(scope) ? 4 : 2;
        }
        boolean localSelected = false;
        // Skips when the masked bits equal 18; bit 16 is never set by this method, so skipping
        // depends on the caller's flags.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1209378208, changed, -1, "com.renvavel.feedme.ui.login.LoginComposable.<anonymous>.<anonymous>.<anonymous> (LoginComposable.kt:82)");
            }
            // Reading the int state here subscribes this scope, so a tab click recomposes the row
            // with the new selection.
            boolean serviceSelected = tabState.getIntValue() == 0;
            SegmentedButtonDefaults buttonDefaults = SegmentedButtonDefaults.INSTANCE;
            MaterialThemeKt theme = MaterialThemeKt.INSTANCE;
            int themeFlags = MaterialThemeKt.STABLE_FLAGS;
            SegmentedButtonColors serviceColors = buttonDefaults.colors(0L, 0L, 0L, theme.getColorScheme(composer, themeFlags).getContainerColor(),
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 384, 4087);
            // Position 0 of 3 picks the shape for the first button in the row.
            Shape serviceShape = buttonDefaults.itemShape(0, 3, null, composer, 3126, 4);
            // Runs on every pass so the remembered slot sequence stays aligned; the same call
            // repeats for each button.
            boolean servicesChanged = composer.changed(allServices);
            Object onServiceTab = composer.rememberedValue();
            if (servicesChanged || onServiceTab == Composer.Companion.getEmpty()) {
                onServiceTab = (Function0<Unit>) () -> selectServiceTab(tabState, displayedServices, allServices);
                composer.updateRememberedValue(onServiceTab);
            }
            Function0 serviceClick = (Function0) onServiceTab;
            LoginComposableSingletons singletons = LoginComposableSingletons.INSTANCE;
            Function2<Composer, Integer, Unit> serviceLabel = singletons.getServiceTabLabel();
            // Passes the scope's change bits through to each segmented button unchanged.
            int scopeFlags = changed & 0xe;
            SegmentedButtonKt.segmentedButton(scope, serviceSelected, serviceClick, serviceShape, null, false, serviceColors,
                null, null, null, null, serviceLabel, composer, scopeFlags, 48, 984);

            // Index 1 is the self-host tab, matching selectSelfHostTab.
            boolean selfHostSelected = tabState.getIntValue() == 1;
            SegmentedButtonColors selfHostColors = buttonDefaults.colors(0L, 0L, 0L, theme.getColorScheme(composer, themeFlags).getContainerColor(),
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 384, 4087);
            Shape selfHostShape = buttonDefaults.itemShape(1, 3, null, composer, 3126, 4);
            boolean selfHostServicesChanged = composer.changed(allServices);
            Object onSelfHostTab = composer.rememberedValue();
            if (selfHostServicesChanged || onSelfHostTab == Composer.Companion.getEmpty()) {
                onSelfHostTab = (Function0<Unit>) () -> selectSelfHostTab(tabState, displayedServices, allServices);
                composer.updateRememberedValue(onSelfHostTab);
            }
            SegmentedButtonKt.segmentedButton(scope, selfHostSelected, (Function0) onSelfHostTab, selfHostShape, null, false, selfHostColors,
                null, null, null, null, singletons.getSelfHostTabLabel(), composer, scopeFlags, 48, 984);

            // Index 2 is the local tab, matching selectLocalTab.
            if (tabState.getIntValue() == 2) {
                localSelected = true;
            }
            SegmentedButtonColors localColors = buttonDefaults.colors(0L, 0L, 0L, theme.getColorScheme(composer, themeFlags).getContainerColor(),
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 384, 4087);
            Shape localShape = buttonDefaults.itemShape(2, 3, null, composer, 3126, 4);
            // Again keyed on allServices so the local tab filters the current list rather than one
            // captured earlier.
            boolean localServicesChanged = composer.changed(allServices);
            Object onLocalTab = composer.rememberedValue();
            if (localServicesChanged || onLocalTab == Composer.Companion.getEmpty()) {
                onLocalTab = (Function0<Unit>) () -> selectLocalTab(tabState, displayedServices, allServices);
                composer.updateRememberedValue(onLocalTab);
            }
            SegmentedButtonKt.segmentedButton(scope, localSelected, (Function0) onLocalTab, localShape, null, false, localColors,
                null, null, null, null, singletons.getLocalTabLabel(), composer, scopeFlags, 48, 984);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Sets the tab index to 0 and replaces the shown list with the SERVICE entries of allServices.
     * An input with no SERVICE entries yields an empty list and an empty grid.
     */
    public static final Unit selectServiceTab(IntStateHolder tabState, MutableState displayedServices, List allServices) {
        tabState.setIntValue(0);
        // A fresh list is built on each click; the previous list object is left as it was.
        Collection filtered = new ArrayList<>();
        Iterator iterator = allServices.iterator();
        while (iterator.hasNext()) {
            Object service = iterator.next();
            if (((ServiceConfig) service).getType() == ServiceType.SERVICE) {
                filtered.add(service);
            }
        }
        // Writing the state makes the grid content re-read the list on the next frame.
        displayedServices.setValue(filtered);
        return Unit.INSTANCE;
    }

    /**
     * Same as selectServiceTab, but for index 1 and SELF_HOST entries.
     */
    public static final Unit selectSelfHostTab(IntStateHolder tabState, MutableState displayedServices, List allServices) {
        tabState.setIntValue(1);
        Collection filtered = new ArrayList<>();
        Iterator iterator = allServices.iterator();
        while (iterator.hasNext()) {
            Object service = iterator.next();
            if (((ServiceConfig) service).getType() == ServiceType.SELF_HOST) {
                filtered.add(service);
            }
        }
        displayedServices.setValue(filtered);
        return Unit.INSTANCE;
    }

    /**
     * Same as selectServiceTab, but for index 2 and LOCAL entries.
     */
    public static final Unit selectLocalTab(IntStateHolder tabState, MutableState displayedServices, List allServices) {
        tabState.setIntValue(2);
        Collection filtered = new ArrayList<>();
        Iterator iterator = allServices.iterator();
        while (iterator.hasNext()) {
            Object service = iterator.next();
            if (((ServiceConfig) service).getType() == ServiceType.LOCAL) {
                filtered.add(service);
            }
        }
        displayedServices.setValue(filtered);
        return Unit.INSTANCE;
    }

    /**
     * The item count is the size of the shown list at the time this runs, and each item's content
     * looks up its entry by index in that same state. The trailing mask of 14 leaves the optional
     * key, span and content-type arguments at their defaults.
     */
    public static final Unit ServiceItemsList(MutableState displayedServices, Callback onServiceClick, GridScope lazyGrid) {
        GridScope.itemsDefault(
            lazyGrid, ItemCounts.count(
                ((List) displayedServices.getValue()).size()
            ), null, null, null,
            ComposableLambdaKt.composableLambdaInstance(1999954800, true,
                (Function4<GridItemScope, Integer, Composer, Integer, Unit>) (item, index, composer, changed) ->
                    ServiceItemContent(displayedServices, onServiceClick, item, (int) index, composer, (int) changed)),
            14, null
        );
        return Unit.INSTANCE;
    }

    /**
     * Draws the grid cell at index by reading the current shown list; the index must be below its
     * size, which holds while the count and the list come from the same state value.
     */
    @Composable
    public static final Unit ServiceItemContent(
        MutableState displayedServices,
        Callback onServiceClick,
        GridItemScope item,
        int index,
        Composer composer,
        int changed
    ) {
        // Only the index is tracked, recorded as 32 when it changed and 16 when it did not.
        if ((changed & 0x30) == 0) {
            changed |= composer.changedInt(index) ? 32 : 16;
        }
        // 0x91 masks bit 1, the index's unchanged bit 16 and bit 128; only 144 allows a skip.
        if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1999954800, changed, -1, "com.renvavel.feedme.ui.login.LoginComposable.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LoginComposable.kt:132)");
            }

            // Passes 0 as flags, so RssServiceItem checks both of its arguments itself.
            RssServiceItem(
                (ServiceConfig) ((List) displayedServices.getValue()).get(index),
                onServiceClick,
                composer, 0
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Preview entry point that renders the screen inside the app theme, using the service list
     * from LoginViewModel's companion.
     */
    @PreviewAnnotation
    @Composable
    public static final void LoginComposablePreview(Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(-1510013922);
        // Without parameters, any non-zero flag value forces the body to run.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1510013922, changed, -1, "com.renvavel.feedme.ui.login.LoginComposablePreview (LoginComposable.kt:189)");
            }

            // The list is read once per composition and captured by the theme content lambda.
            List visibleServices = LoginViewModel.Companion.getServices();
            FmThemeKt.fmTheme(
                false, 0,
                (Function2) ComposableLambdaKt.rememberComposableLambda(-1929556804, true,
                    (Function2<Composer, Integer, Unit>) (previewComposer, previewChanged) ->
                        LoginComposablePreviewContent(visibleServices, previewComposer, previewChanged),
                    composer, 54),
                composer, 384, 3
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((restartComposer, restartChanged) ->
                updateLoginComposablePreview(changed, restartComposer, restartChanged));
        }
    }

    /**
     * Theme content for the preview; 3 masks bit 1 and the unchanged value 2, so skipping happens
     * only when the flags equal 2.
     */
    public static Unit LoginComposablePreviewContent(List visibleServices, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1929556804, changed, -1, "com.renvavel.feedme.ui.login.LoginComposablePreview.<anonymous> (LoginComposable.kt:192)");
            }

            // A null click handler with defaults 2 makes LoginComposable use its remembered no-op.
            LoginComposable(visibleServices, null, composer, 0, 2);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Shows one service as a clickable column: icon, name, then one chip per tag. A click passes
     * this service to onServiceClick.
     */
    @Composable
    public static final void RssServiceItem(
        ServiceConfig serviceConfig,
        Callback<? super ServiceConfig, Unit> onServiceClick,
        Composer parentComposer,
        int changed
    ) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-1289530401);
        // Param 0 gets 4 or 2 and param 1 gets 32 or 16, in the same way as in LoginComposable.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(serviceConfig) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(onServiceClick) ? 32 : 16;
        }

        boolean handlerFlag = true;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1289530401, dirty, -1, "com.renvavel.feedme.ui.login.RssServiceItem (LoginComposable.kt:146)");
            }

            Alignment2.Horizontal centerHorizontally = Alignment2.Companion.getCenterHorizontally();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier itemPadding = SizeKt.paddingSymmetric(modifier, Dp2.of(8.0F), Dp2.of(16.0F));
            // handlerFlag is always true here, so this is true only when the handler's bits equal
            // 32.
            boolean handlerChanged = (dirty & 0x70) != 32 ? false : handlerFlag;
            // The non-short-circuit | makes composer.changed run on every pass, keeping the slot
            // sequence stable; the click lambda is rebuilt when either the service or the handler
            // changed.
            boolean invalid = composer.changed(serviceConfig) | handlerChanged;
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0<Unit>) () -> invokeServiceClick(onServiceClick, serviceConfig);
                composer.updateRememberedValue(onClick);
            }
            // The whole padded column is the click target, so the icon, title and tags all trigger
            // the handler.
            Modifier clickableModifier = PaddingKt.clickableDefault(itemPadding, false, null, null, null, (Function0) onClick, 15, null);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(ComposablesKt.currentCompositeKeyHash(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutModifierKt.materialize(composer, clickableModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.wrap(composer);
            Updater.set(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.set(updater, localMap, node.getSetCompositionLocalMap());
            Updater.set(updater, keyHash, node.getSetCompositeKeyHash());
            Updater.apply(updater, node.getApplyAction());
            Updater.set(updater, materialized, node.getSetModifier());
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;

            // 没有图标时使用通知图标
            Painter icon = PainterKt.painterResource(
                serviceConfig.getIcon() != 0 ? serviceConfig.getIcon() : R.drawable.ic_notification_logo, composer, 0
            );
            // The service name doubles as the icon's content description.
            String name = serviceConfig.getName();
            // A 48 dp circle (24 dp corner radius) with 8 dp inner padding leaves a 32 dp icon
            // area.
            Modifier iconSize = PaddingKt2.size(modifier, Dp2.of(48.0F));
            MaterialThemeKt theme = MaterialThemeKt.INSTANCE;
            int themeFlags = MaterialThemeKt.STABLE_FLAGS;
            ImageKt.image(icon, name,
                SizeKt.paddingAll(
                    BackgroundKt.background(iconSize, theme.getColorScheme(composer, themeFlags).getBackground(), RoundedShapeKt.rounded(Dp2.of(24.0F))),
                    Dp2.of(8.0F)),
                null, null, 0.0F,
                ColorFilter.Companion.tintDefault(ColorFilter.Companion, theme.getColorScheme(composer, themeFlags).getContentColor(), 0, 2, null),
                composer, Painter.STABLE_FLAGS, 56);

            // 8 dp gap between icon and title.
            DividerKt.spacer(PaddingKt2.height(modifier, Dp2.of(8.0F)), composer, 6);

            String title = serviceConfig.getName();
            // Title is centred and coloured with the content colour.
            int centerAlign = TextAlign.Companion.getCenter();
            TextStyle titleStyle = theme.getTypography(composer, themeFlags).getTitleStyle();
            TextComposables.text(title, null, theme.getColorScheme(composer, themeFlags).getContentColor(), null, 0L, null, null, null, 0L, null,
                TextAlign.box(centerAlign), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 130042);

            Iterable tags = serviceConfig.getTags();
            // Two distinct replace-group keys keep the empty branch and the tag list separate in
            // the slot table, so switching between null and non-null tags is handled cleanly.
            if (tags == null) {
                composer.startReplaceGroup(1597032597);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1597032598);
                // One 4 dp spacer plus one chip per tag; an empty list draws nothing.
                for (String tag : (Iterable<String>) tags) {
                    Modifier.Companion tagModifier = Modifier.Companion;
                    DividerKt.spacer(PaddingKt2.height(tagModifier, Dp2.of(4.0F)), composer, 6);
                    int tagAlign = TextAlign.Companion.getCenter();
                    MaterialThemeKt tagTheme = MaterialThemeKt.INSTANCE;
                    int tagThemeFlags = MaterialThemeKt.STABLE_FLAGS;
                    // Copies the tag style, overriding only the font size (10 sp) and the weight.
                    TextStyle tagStyle = TextStyle.copyDefault(tagTheme.getTypography(composer, tagThemeFlags).getTagStyle(), 0L, TextUnitKt.sp(10),
                        FontWeight.Companion.getLabelWeight(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                        null, null, null, 0, 0, null, 16777209, null);
                    long tagColor = tagTheme.getColorScheme(composer, tagThemeFlags).getTagTextColor();
                    TextComposables.text(tag,
                        SizeKt.paddingSymmetric(
                            BackgroundKt.background(tagModifier, tagTheme.getColorScheme(composer, tagThemeFlags).getTagBackground(), RoundedShapeKt.rounded(Dp2.of(4.0F))),
                            Dp2.of(4.0F), Dp2.of(2.0F)),
                        tagColor, null, 0L, null, null, null, 0L, null,
                        TextAlign.box(tagAlign), 0L, 0, false, 0, 0, null, tagStyle, composer, 0, 0, 130040);
                }
                composer.endReplaceGroup();
            }

            // Closes the item column node opened above.
            composer.endNode();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        // The restart lambda re-runs the item with the same service and handler.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((restartComposer, restartChanged) ->
                updateRssServiceItem(serviceConfig, onServiceClick, changed, restartComposer, restartChanged));
        }
    }

    /**
     * Forwards the clicked service to the handler; a null handler cannot reach here from
     * LoginComposable, since a defaulted handler is replaced first.
     */
    public static final Unit invokeServiceClick(Callback onServiceClick, ServiceConfig serviceConfig) {
        onServiceClick.invoke(serviceConfig);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for LoginComposable; changed | 1 sets bit 1 before updateChangedFlags, and
     * defaults is kept so a defaulted handler stays defaulted.
     */
    public static Unit updateLoginComposable(List visibleServices, Callback onServiceClick, int changed, int defaults, Composer composer, int restartChanged) {
        LoginComposable(visibleServices, onServiceClick, composer, RecomposeScopeKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for RssServiceItem, with bit 1 set in the flags.
     */
    public static Unit updateRssServiceItem(ServiceConfig serviceConfig, Callback onServiceClick, int changed, Composer composer, int restartChanged) {
        RssServiceItem(serviceConfig, onServiceClick, composer, RecomposeScopeKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the preview, with bit 1 set in the flags.
     */
    public static Unit updateLoginComposablePreview(int changed, Composer composer, int restartChanged) {
        LoginComposablePreview(composer, RecomposeScopeKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
