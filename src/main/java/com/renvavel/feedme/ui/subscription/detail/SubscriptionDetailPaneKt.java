/*
 * Builds the Compose screen that shows one subscribed feed's details and its per-feed settings,
 * turning user actions into SubscriptionDetailIntent objects passed to a callback.
 * subscriptionDetailPane collects the view model's state flow, titles an FmScaffold with the feed
 * name, and gives the scaffold content that flow plus a callback bound to the view model.
 * subscriptionDetailView renders subscriptionDetailState for a success state and SideEffectView
 * otherwise; that state view stacks the header above settingView. Editable values live in
 * remembered MutableState seeded once from the config, and each edit updates that state before
 * emitting an intent.
 */
package com.renvavel.feedme.ui.subscription.detail;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import unnamed.join.FlowExtKt;

import com.renvavel.feedme.R;
import com.renvavel.feedme.bo.FeedConfig;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.core.CoreBase;
import com.renvavel.feedme.menu.BaseAction;
import com.renvavel.feedme.rss.bo.Feed;
import com.renvavel.feedme.ui.preference.MainPreferences;
import com.renvavel.rssparser.Rss;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function3;

import unnamed.Alignment;
import unnamed.AnimationSpecKt;
import unnamed.Arrangement;
import unnamed.BackNavigation;
import unnamed.BackgroundKt;
import unnamed.BoxKt;
import unnamed.BoxScope;
import unnamed.BoxScopeInstance;
import unnamed.Callback;
import unnamed.ChangedFlags;
import unnamed.ClickableKt;
import unnamed.ClipModifierKt;
import kotlin.collections.CollectionsKt;
import unnamed.Color;
import unnamed.ColorFilter;
import unnamed.ColumnKt;
import unnamed.ColumnScopeInstance;
import unnamed.Composable;
import unnamed.ComposableLambda;
import unnamed.ComposableLambdaKt;
import unnamed.ComposablesKt;
import unnamed.ComposeUiNode;
import unnamed.ComposedModifierKt;
import unnamed.Composer;
import unnamed.ComposerKt;
import unnamed.ComposerUpdate;
import unnamed.CompositionLocalMap;
import kotlin.coroutines.CoroutineContext;
import unnamed.DividerKt;
import unnamed.Dp2;
import androidx.compose.animation.core.EasingKt;
import unnamed.Equality;
import unnamed.join.ExpandableTextKt;
import unnamed.FeedConfigItemViews;
import unnamed.FeedIconKt;
import unnamed.FeedItemState;
import unnamed.FeedSettingKey;
import unnamed.FeedSettingsBuilder;
import unnamed.SettingItem;
import unnamed.FmButtonKt;
import unnamed.FmIconButtonKt;
import unnamed.FmScaffoldKt;
import unnamed.join.FmTextFieldKt;
import unnamed.join.FmTextKt;
import unnamed.join.FmThemeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.Icons;
import unnamed.ImageKt;
import unnamed.TextSize;
import unnamed.ImageVector;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import unnamed.InfiniteTransitionKt;
import unnamed.InsetsPaddingKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.reflect.KFunction;
import unnamed.MaterialTheme;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.MutableState;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.PaddingKt;
import unnamed.Painter;
import unnamed.PainterResourcesKt;
import unnamed.Preview;
import unnamed.RefreshKt;
import androidx.compose.animation.core.RepeatMode;
import unnamed.RotateKt;
import unnamed.RowKt;
import unnamed.RowScope;
import unnamed.RowScopeInstance;
import unnamed.ScopeUpdateScope;
import unnamed.ScrollKt;
import androidx.compose.foundation.ScrollState;
import unnamed.ShapesKt;
import unnamed.SideEffectViewKt;
import unnamed.SizeKt;
import unnamed.SnapshotStateKt;
import unnamed.State;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.StringResources;
import unnamed.SubscriptionDetailUIState;
import unnamed.SuccessState;
import unnamed.UiState;
import unnamed.SwitchKt;
import unnamed.TextAlign;
import unnamed.TextKt;
import unnamed.TextStyle;
import kotlin.Unit;

/**
 * Holds only static functions with no fields, so any state shared between calls lives in Compose
 * remembered slots or in the view model's state flow.
 */
public final class SubscriptionDetailPaneKt {
    /**
     * Emits a Web intent carrying a fixed documentation address for the mobilizer selector; it
     * returns Unit so it can serve as the body of the Function0 remembered for the help icon in
     * feedMeMobilizerView.
     */
    public static final Unit onMobilizerHelpClick(Callback onIntent) {
        onIntent.invoke(new SubscriptionDetailIntent.Web("https://docs.example/doc/en/mobilizer.md#mobilizer-selector"));
        return Unit.INSTANCE;
    }

    /**
     * Stores the typed selector in the remembered state first, so the text field shows the new
     * text on the next recomposition, and then reports the same string to the owner as
     * MobilizerSelectorChanged.
     */
    public static final Unit onMobilizerSelectorChange(Callback onIntent, MutableState selectorState, String selector) {
        setMobilizerSelector(selectorState, selector);
        onIntent.invoke(new SubscriptionDetailIntent.MobilizerSelectorChanged(selector));
        return Unit.INSTANCE;
    }

    /**
     * Renders the filter editor: a row with a mute switch and a tip sentence, then a full-width
     * text field. The filter text and the mute flag are remembered MutableState seeded from config
     * only on the first composition, so later config objects passed in do not reseed them. Each
     * edit updates the local state and sends FilterTypeChanged or FilterTextChanged through
     * onIntent.
     */
    @Composable
    public static final void feedMeFilterView(FeedConfig config, Callback<? super SubscriptionDetailIntent, Unit> onIntent,
            Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(1815467945);
        int dirty;
        // Layout of changed and dirty: bit 0 forces the body to run, and each parameter owns a
        // three-bit slot, config at mask 0xe and onIntent at mask 0x70. When the caller left
        // config's slot empty, the composer compares the argument with the last one and writes 4
        // (different) or 2 (same).
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(config) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Same rule for onIntent's slot: 32 means a different callback instance, 16 the same one.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onIntent) ? 32 : 16;
        }
        // Mask 0x13 keeps the force bit and the low bit of both slots; 18 is 2 + 16, both
        // arguments reported the same. So the body is skipped only when config and onIntent are
        // unchanged and no forced restart is pending; every other combination runs it.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1815467945, dirty, -1,
                        "com.renvavel.feedme.ui.subscription.detail.FilterView (SubscriptionDetailPane.kt:332)");
            }
            // rememberedValue returns the Empty sentinel only the first time this slot is visited,
            // so the state is created once and then reused; a null filter from the config is shown
            // as an empty string.
            Object filterValue = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (filterValue == composerCompanion.getEmpty()) {
                String filter = config.getFilter();
                filterValue = SnapshotStateKt.mutableStateOf(filter == null ? "" : filter, null, 2, null);
                composer.updateRememberedValue(filterValue);
            }
            MutableState filterState = (MutableState) filterValue;
            Object muteValue = composer.rememberedValue();
            if (muteValue == composerCompanion.getEmpty()) {
                // The switch starts on only when the config's filter type equals 1; any other type
                // value starts it off.
                muteValue = SnapshotStateKt.mutableStateOf(config.getFilterType() == 1, null, 2, null);
                composer.updateRememberedValue(muteValue);
            }
            MutableState muteState = (MutableState) muteValue;
            int filterTypeRes;
            // Each branch opens a replace group with its own key, so flipping the switch swaps the
            // group instead of reusing the other branch's slots; the resolved label is later
            // inserted into the tip sentence.
            if (isMuteFilter(muteState)) {
                composer.startReplaceGroup(907983297);
                filterTypeRes = R.string.subscribe_filter_type_mute;
            } else {
                composer.startReplaceGroup(907985285);
                filterTypeRes = R.string.subscribe_filter_type_reserved;
            }
            String filterType = StringResources.stringResource(filterTypeRes, composer, 0);
            composer.endReplaceGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Outer column with top arrangement and start alignment, laid out with the bare
            // Modifier, so it gets no size, padding or background of its own.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
            // The composite key hash and the current composition locals are captured before the
            // node is opened, so the node receives the values belonging to its own position in the
            // tree.
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materialize(composer, modifierCompanion);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = node.getConstructor();
            // Node emission: fails fast if no applier is attached, then creates a fresh layout
            // node while inserting or reuses the existing one when recomposing; the updater below
            // pushes measure policy, locals, key hash and modifier into it. Every
            // startReusableNode must be balanced by a later endNode, or the node tree goes out of
            // step with the slot table.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = ComposerUpdate.constructor(composer);
            ComposerUpdate.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposerUpdate.set(columnUpdater, columnLocals, node.getSetCompositionLocalMap());
            ComposerUpdate.set(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            ComposerUpdate.init(columnUpdater, node.getSetModifierInit());
            ComposerUpdate.set(columnUpdater, columnModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            // Inner row starts at the leading edge and centres the switch and tip text vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materialize(composer, modifierCompanion);
            Function0<ComposeUiNode> rowFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = ComposerUpdate.constructor(composer);
            ComposerUpdate.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposerUpdate.set(rowUpdater, rowLocals, node.getSetCompositionLocalMap());
            ComposerUpdate.set(rowUpdater, rowKeyHash, node.getSetCompositeKeyHash());
            ComposerUpdate.init(rowUpdater, node.getSetModifierInit());
            ComposerUpdate.set(rowUpdater, rowModifier, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Reading the mute state here subscribes this composition to it, so a toggle
            // recomposes the row with the new checked value.
            boolean muted = isMuteFilter(muteState);
            // intentFlag isolates onIntent's slot; 32 means the caller passed a different
            // callback, so the remembered lambda is rebuilt rather than keep calling the old one.
            // With 16 (same) the cached lambda is reused, which keeps the Switch's own argument
            // unchanged.
            int intentFlag = dirty & 0x70;
            int invalidSwitch = intentFlag == 32 ? 1 : 0;
            Object onCheckedChange = composer.rememberedValue();
            if (invalidSwitch != 0 || onCheckedChange == composerCompanion.getEmpty()) {
                onCheckedChange = (Callback<Boolean, Unit>) checked -> onFilterTypeChange(onIntent, muteState, (boolean) checked);
                composer.updateRememberedValue(onCheckedChange);
            }
            // The switch shows the remembered mute flag and calls onFilterTypeChange, which writes
            // the state and then emits the intent.
            SwitchKt.Switch(muted, (Callback) onCheckedChange, null, null, false, null, null, composer, 0, 124);
            // A 16dp horizontal gap separates the switch from the tip text.
            DividerKt.drawSpacer(SizeKt.width(modifierCompanion, Dp2.dp(16.0F)), composer, 6);
            // The tip is a formatted string whose single argument is the mode label chosen above,
            // for example the mute label while the switch is on.
            String tip = StringResources.stringResourceFormatted(R.string.subscribe_filter_tip, new Object[]{filterType}, composer, 0);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.$stable;
            long onSurface = theme.getColorScheme(composer, themeFlags).getOnSurface();
            TextStyle tipStyle = theme.getTypography(composer, themeFlags).getBodyMedium();
            MutableState filterStateRef = filterState;
            TextKt.Text(tip, null, onSurface, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, tipStyle, composer, 0, 0,
                    131066);
            // Closes the row node; the column stays open for the spacer and text field that
            // follow.
            composer.endNode();
            DividerKt.drawSpacer(SizeKt.height(modifierCompanion, Dp2.dp(8.0F)), composer, 6);
            // Reading the filter state subscribes to it, so each keystroke that updates the state
            // recomposes the field with the new text.
            String filter = getFilter(filterStateRef);
            Modifier fieldModifier = SizeKt.fillMaxWidth(modifierCompanion, 0.0F, 1, null);
            long fieldColor = theme.getColorScheme(composer, themeFlags).getSurface();
            int invalidField = intentFlag == 32 ? 1 : 0;
            Object onValueChange = composer.rememberedValue();
            // Rebuilt under the same rule as the switch lambda: only on first composition or when
            // onIntent's slot reports a different instance.
            if (invalidField != 0 || onValueChange == composerCompanion.getEmpty()) {
                onValueChange = (Callback<String, Unit>) value -> onFilterChange(onIntent, filterStateRef, value);
                composer.updateRememberedValue(onValueChange);
            }
            // Full-width field on the surface colour; edits go through onFilterChange, which
            // writes the local state before emitting FilterTextChanged.
            FmTextFieldKt.FmTextField(fieldModifier, filter, (Callback) onValueChange, null, false, false, fieldColor, false, null, null, null, null, null, 0L, false, null,
                    null, composer, 6, 0, 131000);
            // Closes the outer column, balancing the first startReusableNode.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped: nothing is emitted, and the slots and nodes from the previous run stay as
            // they were.
            composer.skipToGroupEnd();
        }
        // When a restart scope is returned, the lambda tells the runtime how to re-run just this
        // function later with the same arguments and the caller's original changed bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((scopeComposer, scopeFlags) -> feedMeFilterViewRestart(config, onIntent, changed, scopeComposer, scopeFlags));
        }
    }

    /**
     * Thin accessor over the remembered filter state; called inside a composable it still
     * registers the snapshot read.
     */
    public static final String getFilter(MutableState<String> state) {
        return state.getValue();
    }

    public static final void setFilter(MutableState<String> state, String value) {
        state.setValue(value);
    }

    /**
     * Unboxes the stored Boolean; feedMeFilterView only ever stores a boolean here, from the
     * initial type check or from the switch.
     */
    public static final boolean isMuteFilter(MutableState<Boolean> state) {
        return state.getValue().booleanValue();
    }

    public static final void setMuteFilter(MutableState<Boolean> state, boolean value) {
        state.setValue(value);
    }

    /**
     * Updates the switch state before emitting FilterTypeChanged, so the screen and the intent
     * carry the same value; true means mute mode.
     */
    public static final Unit onFilterTypeChange(Callback onIntent, MutableState muteState, boolean muted) {
        setMuteFilter(muteState, muted);
        onIntent.invoke(new SubscriptionDetailIntent.FilterTypeChanged(muted));
        return Unit.INSTANCE;
    }

    /**
     * Writes the text into the remembered filter state, then reports it unchanged as
     * FilterTextChanged; an empty string is passed through like any other value.
     */
    public static final Unit onFilterChange(Callback onIntent, MutableState filterState, String filter) {
        setFilter(filterState, filter);
        onIntent.invoke(new SubscriptionDetailIntent.FilterTextChanged(filter));
        return Unit.INSTANCE;
    }

    /**
     * Section heading in the primary colour and titleSmall style. topPadding adds 32dp above the
     * text; defaults bit 2 marks it as defaulted, and then the passed value is replaced by true.
     * For example settingView calls fmLabel(R.string.synchronization, false, composer, 0, 2) and
     * still gets 32dp, while the filters heading, called with defaults 0, gets none.
     */
    @Composable
    public static final void fmLabel(int textRes, boolean topPadding, Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-1635491855);
        if ((changed & 6) == 0) {
            // textRes is compared with changedInt, by value, since it is a plain resource id.
            dirty = (composer.changedInt(textRes) ? 4 : 2) | changed;
        }
        // A defaulted topPadding marks its slot 0x30, the value used for arguments that cannot
        // change, so it never counts as a change.
        int topPaddingDefault = defaults & 2;
        if (topPaddingDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(topPadding) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (topPaddingDefault != 0) {
                // The default is applied inside the body, after the skip decision, so a skipped
                // run keeps whatever was emitted before.
                topPadding = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1635491855, dirty, -1,
                        "com.renvavel.feedme.ui.subscription.detail.FmLabel (SubscriptionDetailPane.kt:440)");
            }
            // Only the top edge is padded: 32dp when topPadding is true, 0dp otherwise.
            Modifier labelModifier = PaddingKt.paddingEdges(Modifier.Companion, 0.0F, Dp2.dp(topPadding ? 32.0F : 0.0F), 0.0F, 0.0F, 13, null);
            // dirty & 0xe forwards textRes's change bits so the resource lookup can tell whether
            // the id changed.
            String label = StringResources.stringResource(textRes, composer, dirty & 0xe);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.$stable;
            TextKt.Text(label, labelModifier, theme.getColorScheme(composer, themeFlags).getPrimary(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    theme.getTypography(composer, themeFlags).getTitleSmall(), composer, 0, 0, 131064);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            boolean topPaddingValue = topPadding;
            scope.updateScope((scopeComposer, scopeFlags) -> fmLabelRestart(textRes, topPaddingValue, changed, defaults, scopeComposer, scopeFlags));
        }
    }

    /**
     * Draws the feed header: a 96dp box holding the feed icon with a refresh button over it, the
     * centred title and feed URL, the channel description when RSS data is loaded, and a row with
     * remove and edit buttons. Every button builds its intent from feed.getId(), so feed must be
     * non-null; subscriptionDetailState calls this only when viewState.getFeed() is non-null.
     */
    @Composable
    public static final void headerFeedView(SubscriptionDetailUIState viewState, Feed feed, Callback<? super SubscriptionDetailIntent, Unit> onIntent,
            Composer parentComposer, int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-786897055);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewState) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(feed) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onIntent) ? 256 : 128;
        }
        // Mask 0x93 keeps the force bit and the low bit of all three slots; 146 is 2 + 16 + 128,
        // every argument reported the same. Any changed argument or a forced restart runs the
        // body.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-786897055, dirty, -1,
                        "com.renvavel.feedme.ui.subscription.detail.HeaderFeedView (SubscriptionDetailPane.kt:168)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 0.0F, 1, null);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.$stable;
            // The modifiers apply in order: full width, surface background, clip to bounds, then
            // 24dp horizontal and 16dp vertical padding; because the padding comes after the
            // background, the background also covers the padded area.
            Modifier headerModifier = PaddingKt.paddingSymmetric(ClipModifierKt.clipToBounds(BackgroundKt.background(fullWidth, theme.getColorScheme(composer, themeFlags).getSurface(), null, 2, null)), Dp2.dp(24.0F), Dp2.dp(16.0F));
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children are centred horizontally; 48 fills the alignment argument's slot with the
            // static value.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materialize(composer, headerModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = ComposerUpdate.constructor(composer);
            ComposerUpdate.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposerUpdate.set(columnUpdater, columnLocals, node.getSetCompositionLocalMap());
            ComposerUpdate.set(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            ComposerUpdate.init(columnUpdater, node.getSetModifierInit());
            ComposerUpdate.set(columnUpdater, columnModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The box is 96dp and stacks its children from the top-start corner, so the 96dp
            // refresh button lies exactly over the 96dp icon.
            Modifier faviconBoxModifier = SizeKt.size(modifierCompanion, Dp2.dp(96.0F));
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(alignment.getTopStart(), false);
            int boxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materialize(composer, faviconBoxModifier);
            Function0<ComposeUiNode> boxFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = ComposerUpdate.constructor(composer);
            ComposerUpdate.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            ComposerUpdate.set(boxUpdater, boxLocals, node.getSetCompositionLocalMap());
            ComposerUpdate.set(boxUpdater, boxKeyHash, node.getSetCompositeKeyHash());
            ComposerUpdate.init(boxUpdater, node.getSetModifierInit());
            ComposerUpdate.set(boxUpdater, boxModifier, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The icon is 96dp and coloured from the theme's primary and onPrimary colours; the
            // feed's id and title are passed along with them.
            FeedIconKt.FeedIcon(null, Dp2.dp(96.0F), theme.getColorScheme(composer, themeFlags).getPrimary(), theme.getColorScheme(composer, themeFlags).getOnPrimary(), feed.getId(), feed.getTitle(), false, composer,
                    1572912, 1);
            // loadingFavicon only decides whether the refresh icon spins.
            boolean loadingFavicon = viewState.getLoadingFavicon();
            Modifier refreshModifier = SizeKt.size(modifierCompanion, Dp2.dp(96.0F));
            // intentFlag is onIntent's slot, now at mask 0x380 because it is the third parameter;
            // 256 means a different callback.
            int intentFlag = dirty & 0x380;
            boolean intentChanged = intentFlag == 256;
            // The non-short-circuit | makes changedInstance(feed) run on every composition,
            // keeping the composer's slot sequence the same between runs; the reload lambda is
            // rebuilt when feed or onIntent changed.
            boolean invalidReload = composer.changedInstance(feed) | intentChanged;
            Object onReload = composer.rememberedValue();
            if (invalidReload || onReload == Composer.Companion.getEmpty()) {
                onReload = (Function0<Unit>) () -> onReloadFavicon(onIntent, feed);
                composer.updateRememberedValue(onReload);
            }
            // 48 fills the modifier argument's slot with the static value; defaults 0 means all
            // three arguments are used as passed.
            rotatingRefreshFaviconButton(loadingFavicon, refreshModifier, (Function0) onReload, composer, 48, 0);
            composer.endNode();
            String title = feed.getTitle();
            // Title: full width with 16dp above it, in TextSize.LARGE.
            Modifier titleModifier = PaddingKt.paddingEdges(SizeKt.fillMaxWidth(modifierCompanion, 0.0F, 1, null), 0.0F, Dp2.dp(16.0F), 0.0F, 0.0F, 13, null);
            // The centred style is the ambient text style copied with only the alignment replaced,
            // so font and colour still come from the surrounding theme.
            TextStyle localStyle = composer.consume(TextKt.getLocalTextStyle());
            TextAlign.Companion textAlign = TextAlign.Companion;
            TextStyle titleStyle = TextStyle.copy(localStyle, 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                    textAlign.getCenter(), 0, 0L, null, null, null, 0, 0, null, 16744447, null);
            FmTextKt.FmText(title, titleModifier, TextSize.LARGE, null, null, 0L, 3, true, titleStyle, null, null, 0.0F, composer, 14156208, 0, 3640);
            // The feed URL follows 8dp below in TextSize.X_SMALL and the onSurfaceVariant colour,
            // centred the same way.
            String feedUrl = feed.getFeedUrl();
            Modifier urlModifier = PaddingKt.paddingEdges(SizeKt.fillMaxWidth(modifierCompanion, 0.0F, 1, null), 0.0F, Dp2.dp(8.0F), 0.0F, 0.0F, 13, null);
            TextStyle urlStyle = TextStyle.copy(composer.consume(TextKt.getLocalTextStyle()), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    null, textAlign.getCenter(), 0, 0L, null, null, null, 0, 0, null, 16744447, null);
            long onSurfaceVariant = theme.getColorScheme(composer, themeFlags).getOnSurfaceVariant();
            FmTextKt.FmText(feedUrl, urlModifier, TextSize.X_SMALL, null, null, onSurfaceVariant, 3, false, urlStyle, null, null, 0.0F, composer, 1573296, 0, 3736);
            Rss rss = viewState.getRss();
            Rss.Channel channel;
            String description;
            // A missing RSS object, a missing channel and a null description all collapse to an
            // empty string, so ExpandableText always receives non-null text.
            if (rss != null && (channel = rss.getChannel()) != null) {
                description = channel.getDescription();
            } else {
                description = null;
            }
            String descriptionText = description == null ? "" : description;
            // The description is start-aligned, unlike the centred title and URL, and uses
            // bodySmall in onSurfaceVariant.
            ExpandableTextKt.ExpandableText(PaddingKt.paddingEdges(SizeKt.fillMaxWidth(modifierCompanion, 0.0F, 1, null), 0.0F, Dp2.dp(8.0F), 0.0F, 0.0F, 13, null), descriptionText, textAlign.getStart(),
                    theme.getTypography(composer, themeFlags).getBodySmall(), theme.getColorScheme(composer, themeFlags).getOnSurfaceVariant(), composer, 6, 0);
            Modifier buttonsModifier = PaddingKt.paddingEdges(SizeKt.fillMaxWidth(modifierCompanion, 0.0F, 1, null), 0.0F, Dp2.dp(16.0F), 0.0F, 0.0F, 13, null);
            // Buttons sit in a row spaced 8dp apart, 16dp below the description; both get weight
            // 1, so they split the remaining width equally.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.spacedBy(Dp2.dp(8.0F)), alignment.getTop(), composer, 6);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materialize(composer, buttonsModifier);
            Function0<ComposeUiNode> rowFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = ComposerUpdate.constructor(composer);
            ComposerUpdate.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposerUpdate.set(rowUpdater, rowLocals, node.getSetCompositionLocalMap());
            ComposerUpdate.set(rowUpdater, rowKeyHash, node.getSetCompositeKeyHash());
            ComposerUpdate.init(rowUpdater, node.getSetModifierInit());
            ComposerUpdate.set(rowUpdater, rowModifier, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String removeLabel = StringResources.stringResource(R.string.subscribe_remove, composer, 0);
            // Remove uses the theme's error and onError colours.
            Modifier removeModifier = RowScope.weight(rowScope, modifierCompanion, 1.0F, false, 2, null);
            long errorColor = theme.getColorScheme(composer, themeFlags).getError();
            long onErrorColor = theme.getColorScheme(composer, themeFlags).getOnError();
            // Same keying as the reload lambda: rebuilt when onIntent or feed changed, otherwise
            // the cached lambda sends Unsubscribe for the feed id.
            boolean invalidRemove = intentFlag == 256 | composer.changedInstance(feed);
            Object onRemove = composer.rememberedValue();
            if (invalidRemove || onRemove == Composer.Companion.getEmpty()) {
                onRemove = (Function0<Unit>) () -> onUnsubscribe(onIntent, feed);
                composer.updateRememberedValue(onRemove);
            }
            FmButtonKt.primaryButton(removeLabel, removeModifier, null, false, false, errorColor, onErrorColor, (Function0) onRemove, composer, 0, 28);
            String editLabel = StringResources.stringResource(R.string.common_edit, composer, 0);
            Modifier editModifier = RowScope.weight(rowScope, modifierCompanion, 1.0F, false, 2, null);
            boolean editIntentChanged = intentFlag == 256;
            // The edit lambda follows the same rule and sends Edit for the feed id; its button
            // keeps the default colours.
            boolean invalidEdit = composer.changedInstance(feed) | editIntentChanged;
            Object onEditClick = composer.rememberedValue();
            if (invalidEdit || onEditClick == Composer.Companion.getEmpty()) {
                onEditClick = (Function0<Unit>) () -> onEdit(onIntent, feed);
                composer.updateRememberedValue(onEditClick);
            }
            FmButtonKt.primaryButton(editLabel, editModifier, null, false, false, 0L, 0L, (Function0) onEditClick, composer, 0, 124);
            // The first endNode closes the button row and the second the header column; the box
            // was closed right after the refresh button.
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((scopeComposer, scopeFlags) -> headerFeedViewRestart(viewState, feed, onIntent, changed, scopeComposer, scopeFlags));
        }
    }

    /**
     * Wraps only feed.getId() in a ReloadFavicon intent; the remembered lambda keeps the feed it
     * captured until headerFeedView rebuilds it.
     */
    public static final Unit onReloadFavicon(Callback onIntent, Feed feed) {
        onIntent.invoke(new SubscriptionDetailIntent.ReloadFavicon(feed.getId()));
        return Unit.INSTANCE;
    }

    /**
     * Sends Unsubscribe carrying the feed id; the view itself does not change here, any removal
     * follows from whoever handles the intent.
     */
    public static final Unit onUnsubscribe(Callback onIntent, Feed feed) {
        onIntent.invoke(new SubscriptionDetailIntent.Unsubscribe(feed.getId()));
        return Unit.INSTANCE;
    }

    /**
     * Sends Edit carrying the feed id, in the same way as onUnsubscribe.
     */
    public static final Unit onEdit(Callback onIntent, Feed feed) {
        onIntent.invoke(new SubscriptionDetailIntent.Edit(feed.getId()));
        return Unit.INSTANCE;
    }

    /**
     * A clickable full-width block with a label line and a hint line, padded 12dp vertically. The
     * click is enabled only for a non-null feedId, and onLoginSiteClick checks for null again, so
     * no intent is sent without an id.
     */
    @Composable
    public static final void loginSiteView(String feedId, Callback<? super SubscriptionDetailIntent, Unit> onIntent, Composer parentComposer, int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-961332300);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(feedId) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onIntent) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-961332300, dirty, -1,
                        "com.renvavel.feedme.ui.subscription.detail.LoginSiteView (SubscriptionDetailPane.kt:417)");
            }
            Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 0.0F, 1, null);
            boolean enabled = feedId != null;
            // The click lambda is rebuilt when feedId's slot reports 4 or onIntent's reports 32;
            // feedId is compared with changed, by equality, while onIntent is compared by
            // instance.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object onClick = composer.rememberedValue();
            if (invalid != 0 || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0<Unit>) () -> onLoginSiteClick(feedId, onIntent);
                composer.updateRememberedValue(onClick);
            }
            // Padding comes after clickable, so the 12dp above and below the text is part of the
            // touch area.
            Modifier rowModifier = PaddingKt.paddingSymmetricDefault(ClickableKt.clickable(fullWidth, enabled, null, null, null, (Function0) onClick, 14, null), 0.0F, Dp2.dp(12.0F), 1, null);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materialize(composer, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = ComposerUpdate.constructor(composer);
            ComposerUpdate.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposerUpdate.set(columnUpdater, columnLocals, node.getSetCompositionLocalMap());
            ComposerUpdate.set(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            ComposerUpdate.init(columnUpdater, node.getSetModifierInit());
            ComposerUpdate.set(columnUpdater, columnModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The label uses labelLarge in onSurface and the hint bodySmall in onSurfaceVariant,
            // stacked in the column.
            String loginLabel = StringResources.stringResource(R.string.feed_login_site, composer, 0);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.$stable;
            TextKt.Text(loginLabel, null, theme.getColorScheme(composer, themeFlags).getOnSurface(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    theme.getTypography(composer, themeFlags).getLabelLarge(), composer, 0, 0, 131066);
            TextKt.Text(StringResources.stringResource(R.string.feed_login_site_hint, composer, 0), null, theme.getColorScheme(composer, themeFlags).getOnSurfaceVariant(), null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, theme.getTypography(composer, themeFlags).getBodySmall(), composer, 0, 0, 131066);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((scopeComposer, scopeFlags) -> loginSiteViewRestart(feedId, onIntent, changed, scopeComposer, scopeFlags));
        }
    }

    /**
     * Emits LoginSiteClick only for a non-null id; with null it does nothing and still returns
     * Unit.
     */
    public static final Unit onLoginSiteClick(String feedId, Callback onIntent) {
        if (feedId != null) {
            onIntent.invoke(new SubscriptionDetailIntent.LoginSiteClick(feedId));
        }
        return Unit.INSTANCE;
    }

    /**
     * Lays out the success state: a full-width, vertically scrolling column on the surface colour,
     * padded for the status or caption bar, holding the header when a feed is present, the
     * settings card, and a 32dp bottom spacer.
     */
    @Composable
    public static final void subscriptionDetailState(SubscriptionDetailUIState viewState, Callback<? super SubscriptionDetailIntent, Unit> onIntent,
            Composer parentComposer, int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-911097531);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewState) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onIntent) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-911097531, dirty, -1,
                        "com.renvavel.feedme.ui.subscription.detail.NormalView (SubscriptionDetailPane.kt:146)");
            }
            // rememberScrollState keeps the scroll position across recompositions; the scroll
            // modifier comes before the inset padding, so the padding scrolls with the content.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier contentModifier = BackgroundKt.background(InsetsPaddingKt.statusBarOrCaptionBarPadding(ScrollKt.verticalScroll(SizeKt.fillMaxWidth(modifierCompanion, 0.0F, 1, null), scrollState, false, null, false, 14, null), composer, 0),
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getSurface(), null, 2, null);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materialize(composer, contentModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = ComposerUpdate.constructor(composer);
            ComposerUpdate.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposerUpdate.set(columnUpdater, columnLocals, node.getSetCompositionLocalMap());
            ComposerUpdate.set(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            ComposerUpdate.init(columnUpdater, node.getSetModifierInit());
            ComposerUpdate.set(columnUpdater, columnModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The two replace groups keep the header's slots apart from the empty branch, so a
            // feed appearing or disappearing swaps the group instead of shifting the slots of
            // settingView below.
            if (viewState.getFeed() != null) {
                composer.startReplaceGroup(1923279183);
                // viewState's slot stays at 0xe and onIntent's slot moves from 0x70 to 0x380,
                // headerFeedView's third parameter; feed's slot is left 0 because the feed comes
                // out of viewState, so headerFeedView compares it itself. For example dirty 0x14
                // gives 0x4 | 0x80 = 0x84.
                headerFeedView(viewState, viewState.getFeed(), onIntent, composer, dirty & 0xe | dirty << 3 & 0x380);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1923363751);
                composer.endReplaceGroup();
            }
            // dirty & 0x7e passes both slots unchanged, since settingView takes the same two
            // arguments in the same order.
            settingView(viewState, onIntent, composer, dirty & 0x7e);
            // The 32dp spacer leaves room below the settings card at the end of the scroll.
            DividerKt.drawSpacer(SizeKt.height(modifierCompanion, Dp2.dp(32.0F)), composer, 6);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((scopeComposer, scopeFlags) -> subscriptionDetailStateRestart(viewState, onIntent, changed, scopeComposer, scopeFlags));
        }
    }

    /**
     * An infinite transition animates an angle from 0 to 360 over 1000ms with linear easing,
     * restarting each cycle. The angle is read only while loading, so halfway through a cycle the
     * icon sits at about 180 degrees; when not loading, the rotation is 0 and the function does
     * not subscribe to the per-frame angle.
     */
    @Composable
    public static final void rotatingRefreshFaviconButton(boolean loading, Modifier modifier, Function0<Unit> onClick, Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(1517161717);
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(loading) ? 4 : 2) | changed;
        }
        // defaults bit 2 marks the modifier as defaulted; its slot is then set to 0x30 and the
        // bare Modifier replaces it inside the body.
        int modifierDefault = defaults & 2;
        Modifier buttonModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            buttonModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            buttonModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            buttonModifier = modifier;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128: loading, modifier and onClick all reported the same, which with the
        // force bit clear skips the body.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                buttonModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1517161717, dirty, -1,
                        "com.renvavel.feedme.ui.subscription.detail.RotatingRefreshFaviconButton (SubscriptionDetailPane.kt:250)");
            }
            State<Float> angle = InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("rotation", composer, 6, 0), 0.0F, 360.0F,
                    AnimationSpecKt.infiniteRepeatable(AnimationSpecKt.tween(1000, 0, EasingKt.getLinearEasing(), 2, null), RepeatMode.Restart, 0L, 4, null), "angle", composer,
                    InfiniteTransition.$stable | 0x61b0 | InfiniteRepeatableSpec.$stable << 9, 0);
            // The ternary keeps the animated value out of this composition unless loading is true,
            // so an idle button does not recompose on every frame.
            float rotation = loading ? getAngle(angle) : 0.0F;
            // The button is sized 96dp on top of the caller's modifier and then rotated by the
            // current angle.
            Modifier iconModifier = RotateKt.rotate(SizeKt.size(buttonModifier, Dp2.dp(96.0F)), rotation);
            ImageVector refreshIcon = RefreshKt.getRefresh(Icons.INSTANCE.getDefault());
            Color.Companion colors = Color.Companion;
            // Two colours are passed: black at alpha 0.2 and white at alpha 0.9, with the common
            // reset string as the content description. dirty << 12 & 0x380000 moves onClick's slot
            // from 0x380 to the seventh argument's slot, where onClick is passed.
            FmIconButtonKt.FmCircleIconButton(iconModifier, refreshIcon, false, Color.copy(colors.getBlack(), 0.2F, 0.0F, 0.0F, 0.0F, 14, null),
                    Color.copy(colors.getWhite(), 0.9F, 0.0F, 0.0F, 0.0F, 14, null), StringResources.stringResource(R.string.common_reset, composer, 0), onClick, composer,
                    dirty << 12 & 0x380000 | 0x6c00, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier modifierValue = buttonModifier;
            scope.updateScope((scopeComposer, scopeFlags) -> rotatingRefreshFaviconButtonRestart(loading, modifierValue, onClick, changed, defaults, scopeComposer, scopeFlags));
        }
    }

    /**
     * Unboxes the animated Float; reading it inside a composable subscribes the caller to every
     * frame of the animation.
     */
    public static final float getAngle(State<Float> angle) {
        return ((Number) angle.getValue()).floatValue();
    }

    /**
     * Builds the settings card: full width, inset horizontally by the state's margin, on a rounded
     * 16dp surfaceContainerHigh background with 16dp inner padding. It emits headings and
     * FeedConfigItemView rows keyed by FeedSettingKey, plus filter, mobilizer-selector and
     * login-site sections chosen from the original config's type and a locally tracked mobilizer
     * value.
     */
    @Composable
    public static final void settingView(SubscriptionDetailUIState viewState, Callback<? super SubscriptionDetailIntent, Unit> onIntent, Composer parentComposer, int changed) {
        int firstDirty = changed;
        Composer composer = parentComposer.startRestartGroup(1209134872);
        if ((changed & 6) == 0) {
            firstDirty = (composer.changedInstance(viewState) ? 4 : 2) | changed;
        }
        // Same slot rule for onIntent, folded into one expression.
        int dirty = (changed & 0x30) == 0 ? firstDirty | (composer.changedInstance(onIntent) ? 32 : 16) : firstDirty;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1209134872, dirty, -1,
                        "com.renvavel.feedme.ui.subscription.detail.SettingView (SubscriptionDetailPane.kt:279)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Fallback id for loginSiteView when the state has no feed; with a null id its click
            // is disabled.
            String noFeedId = null;
            // The horizontal margin is applied before the background, so it stays outside the
            // card, while the 16dp padding after the background stays inside it.
            Modifier cardModifier = PaddingKt.paddingAll(BackgroundKt.backgroundShape(PaddingKt.paddingSymmetricDefault(SizeKt.fillMaxWidth(modifierCompanion, 0.0F, 1, null), Dp2.dp(viewState.getHorizontalMargin()), 0.0F, 2, null),
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getSurfaceContainerHigh(), ShapesKt.roundedCornerShape(Dp2.dp(16.0F))), Dp2.dp(16.0F));
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materialize(composer, cardModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = ComposerUpdate.constructor(composer);
            ComposerUpdate.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposerUpdate.set(columnUpdater, columnLocals, node.getSetCompositionLocalMap());
            ComposerUpdate.set(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            ComposerUpdate.init(columnUpdater, node.getSetModifierInit());
            ComposerUpdate.set(columnUpdater, columnModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Filters are shown only when the original config's type is 1 or 2; for any other type
            // an empty replace group keeps the slot layout the same shape.
            if (viewState.getFeedConfigOri().getType() != 1 && viewState.getFeedConfigOri().getType() != 2) {
                composer.startReplaceGroup(-1812562944);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1812731119);
                // Flags 48 mark topPadding static and defaults 0 keeps the passed false, so this
                // is the only heading without 32dp above it.
                fmLabel(R.string.feed_info_filters, false, composer, 48, 0);
                // dirty & 0x70 passes onIntent's slot but leaves config's slot empty, so
                // feedMeFilterView compares the config itself.
                feedMeFilterView(viewState.getFeedConfigOri(), onIntent, composer, dirty & 0x70);
                composer.endReplaceGroup();
            }
            // defaults 2 makes topPadding fall back to true, so this heading gets 32dp above it
            // despite the false argument.
            fmLabel(R.string.synchronization, false, composer, 0, 2);
            FeedSettingKey syncKey = FeedSettingKey.SYNC;
            int stateFlag = dirty & 0xe;
            int intentFlag = dirty << 3 & 0x380;
            // itemFlags keeps viewState's slot at 0xe, fills the key's slot with 0x30 since each
            // key is a fixed enum constant, and moves onIntent's slot from 0x70 to 0x380, the
            // third argument. For example dirty 0x14 (viewState different, onIntent same) gives
            // 0x4 | 0x30 | 0x80 = 0xb4.
            int itemFlags = stateFlag | 0x30 | intentFlag;
            // The trailing 8 marks the fourth argument as defaulted, so these rows use their own
            // default instead of a setting-change callback.
            FeedConfigItemViews.FeedConfigItemView(viewState, syncKey, onIntent, null, composer, itemFlags, 8);
            FeedConfigItemViews.FeedConfigItemView(viewState, FeedSettingKey.IMAGE_A, onIntent, null, composer, itemFlags, 8);
            FeedConfigItemViews.FeedConfigItemView(viewState, FeedSettingKey.WEB_A, onIntent, null, composer, itemFlags, 8);
            FeedConfigItemViews.FeedConfigItemView(viewState, FeedSettingKey.PODCAST, onIntent, null, composer, itemFlags, 8);
            FeedConfigItemViews.FeedConfigItemView(viewState, FeedSettingKey.NOTIFICATION, onIntent, null, composer, itemFlags, 8);
            fmLabel(R.string.settings_article_list, false, composer, 0, 2);
            FeedConfigItemViews.FeedConfigItemView(viewState, FeedSettingKey.LAYOUT, onIntent, null, composer, itemFlags, 8);
            FeedConfigItemViews.FeedConfigItemView(viewState, FeedSettingKey.NEED_TRANSLATE, onIntent, null, composer, itemFlags, 8);
            fmLabel(R.string.settings_article, false, composer, 0, 2);
            // Holds the mobilizer choice locally, seeded once from getFeedConfig(), not
            // getFeedConfigOri(); later view states do not reseed it, and only onSettingChanged
            // changes it, so the sections below follow a selection made on this screen.
            Object mobilizerValue = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (mobilizerValue == composerCompanion.getEmpty()) {
                mobilizerValue = SnapshotStateKt.mutableStateOf(viewState.getFeedConfig().getMobilizer(), null, 2, null);
                composer.updateRememberedValue(mobilizerValue);
            }
            MutableState mobilizerState = (MutableState) mobilizerValue;
            FeedSettingKey mobilizerKey = FeedSettingKey.MOBILIZER;
            // Remembered once with no keys: it captures only mobilizerState, whose identity never
            // changes, so it never needs rebuilding.
            Object onSettingChange = composer.rememberedValue();
            if (onSettingChange == composerCompanion.getEmpty()) {
                onSettingChange = (Function2<FeedSettingKey, String, Unit>) (key, value) -> onSettingChanged(mobilizerState, key, value);
                composer.updateRememberedValue(onSettingChange);
            }
            // Flags add 0xc00, the static mark for the fourth argument's slot, and defaults 0
            // makes the row take the remembered callback as that argument.
            FeedConfigItemViews.FeedConfigItemView(viewState, mobilizerKey, onIntent, (Function2) onSettingChange, composer, stateFlag | 0xc30 | intentFlag, 0);
            // The selector editor appears only for original config type 1 with the local mobilizer
            // equal to the literal "FM".
            if (viewState.getFeedConfigOri().getType() == 1 && Equality.areEqual(getMobilizer(mobilizerState), "FM")) {
                composer.startReplaceGroup(-1811262959);
                // Only onIntent's slot is forwarded; config's slot is left for feedMeMobilizerView
                // to compare.
                feedMeMobilizerView(viewState.getFeedConfigOri(), onIntent, composer, dirty & 0x70);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1811156288);
                composer.endReplaceGroup();
            }
            // The login-site entry needs type 1 and the value "NEO"; the mobilizer holds one value
            // at a time, so at most one of these two sections appears.
            if (viewState.getFeedConfigOri().getType() == 1 && Equality.areEqual(getMobilizer(mobilizerState), "NEO")) {
                composer.startReplaceGroup(-1811050237);
                Feed feed = viewState.getFeed();
                // The feed's id when a feed is loaded, otherwise null, which disables the entry's
                // click.
                loginSiteView(feed != null ? feed.getId() : noFeedId, onIntent, composer, dirty & 0x70);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1810960864);
                composer.endReplaceGroup();
            }
            // The remaining article rows share itemFlags and defaults 8 with the rows above.
            FeedConfigItemViews.FeedConfigItemView(viewState, FeedSettingKey.WEB_B, onIntent, null, composer, itemFlags, 8);
            FeedConfigItemViews.FeedConfigItemView(viewState, FeedSettingKey.OPEN_IN_BROWSER, onIntent, null, composer, itemFlags, 8);
            FeedConfigItemViews.FeedConfigItemView(viewState, FeedSettingKey.NEED_SUMMARY, onIntent, null, composer, itemFlags, 8);
            FeedConfigItemViews.FeedConfigItemView(viewState, FeedSettingKey.SHOW_IMG_ALT, onIntent, null, composer, itemFlags, 8);
            FeedConfigItemViews.FeedConfigItemView(viewState, FeedSettingKey.SHOW_ENCLOSURE_IMAGES, onIntent, null, composer, itemFlags, 8);
            FeedConfigItemViews.FeedConfigItemView(viewState, FeedSettingKey.DECODE_HTML, onIntent, null, composer, itemFlags, 8);
            // Closes the card column opened for the settings.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((scopeComposer, scopeFlags) -> settingViewRestart(viewState, onIntent, changed, scopeComposer, scopeFlags));
        }
    }

    /**
     * Reads the local mobilizer value; a read inside settingView subscribes it, so a change
     * re-runs the "FM" and "NEO" checks.
     */
    public static final String getMobilizer(MutableState<String> mutableState) {
        return mutableState.getValue();
    }

    /**
     * Writes the mobilizer value without any equality check, so even an unchanged value is written
     * again.
     */
    public static final void setMobilizer(MutableState<String> mutableState, String str) {
        mutableState.setValue(str);
    }

    /**
     * Ignores every key except MOBILIZER; for that key it stores the new value, which switches the
     * conditional sections in settingView on the next recomposition.
     */
    public static final Unit onSettingChanged(MutableState mobilizerState, FeedSettingKey key, String value) {
        if (key == FeedSettingKey.MOBILIZER) {
            setMobilizer(mobilizerState, value);
        }
        return Unit.INSTANCE;
    }

    /**
     * Design-time preview: a type-1 config with mobilizer "NEO", so the login-site entry shows and
     * the selector editor does not; a sample feed; an RSS channel with 6 items, since IntRange
     * 0..5 includes both ends; and 7 article states for 0..6. All of it is wrapped in a
     * SuccessState flow and shown by subscriptionDetailView inside FmTheme.
     */
    @Preview
    @Composable
    public static final void SubscriptionDetailComposablePreview(Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(376094890);
        // With no parameters, only the value of changed decides: the body is skipped only when
        // changed is 0.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(376094890, changed, -1,
                        "com.renvavel.feedme.ui.subscription.detail.SubscriptionDetailComposablePreview (SubscriptionDetailPane.kt:451)");
            }
            FeedConfig feedConfig = new FeedConfig();
            feedConfig.setMobilizer("NEO");
            feedConfig.setType(1);
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            MainPreferences mainPreferences = new MainPreferences();
            // The settings map is built from the preview config, the current Context and a new
            // MainPreferences instance.
            Map<FeedSettingKey, SettingItem> settingMap = FeedSettingsBuilder.INSTANCE.build(feedConfig, context, mainPreferences);
            Feed feed = new Feed("id", "Slate Podcasts", null, "https://sspai.com/feedsdfasdfadfadsfasdfasd",
                    "https://sspai.com/feedasdfasdfasdfasdfasdfasdf", "", "", 0, 0, 0, false, null, 3972, null);
            // The current time in milliseconds becomes the channel's publication date.
            Long pubDate = new Date().getTime();
            Iterable<Integer> itemRange = new IntRange(0, 5);
            // IntRange is not a Collection, so collectionSizeOrDefault returns 10, used only as
            // the initial capacity; six items are added.
            Collection items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemRange, 10));
            Iterator<Integer> itemIterator = itemRange.iterator();
            while (itemIterator.hasNext()) {
                ((IntIterator) itemIterator).nextInt();
                items.add(new Rss.Channel.Item("item title", null, null, null, null, null, null, null, null));
            }
            // toList turns the collected items into the List the channel takes.
            List itemList = CollectionsKt.toList(items);
            Rss.Channel channel = new Rss.Channel("Slate Podcasts", "", null, "",
                    "Cut through the noise with Slate Podcasts. You'll get thought-provoking analysis, storytelling, and commentary on everything from news and politics to culture, technology, and entertainment. Catch up with old favorites and discover new shows you never knew you were missing, from the voices of Slate.",
                    pubDate, "", itemList);
            Rss rss = new Rss(channel);
            Iterable<Integer> articleRange = new IntRange(0, 6);
            ArrayList articles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(articleRange, 10));
            Iterator<Integer> articleIterator = articleRange.iterator();
            while (articleIterator.hasNext()) {
                // The index is appended to both title and summary so the seven articles are told
                // apart.
                int index = ((IntIterator) articleIterator).nextInt();
                articles.add(new FeedItemState("\u4e3a\u4e86\u66f4\u5305\u5bb9\u548c\u4fbf\u5229\u7684\u672a\u6765\u2014\u2014\u56fd\u9645\u6b8b\u75be\u4eba\u65e5\u4e13\u9898 "
                        + index,
                        "\u503c\u6b64\u6b8b\u75be\u4eba\u65e5\u4e4b\u9645\uff0c\u6211\u4eec\u7279\u5c06\u7f51\u7ad9\u4e2d\u65e0\u969c\u788d\u76f8\u5173\u7684\u4f18\u79c0\u5185\u5bb9\u4ee5\u5408\u96c6\u5f62\u5f0f\u5448\u73b0\uff0c\u5e0c\u671b\u4e3a\u4fc3\u8fdb\u65e0\u969c\u788d\u65b9\u9762\u52a9\u4eba\u548c\u81ea\u52a9\u7684\u610f\u8bc6\u548c\u6280\u80fd\uff0c\u7565\u5c3d\u7ef5\u8584\u4e4b\u529b\u3002 "
                        + index, "3h * 33333 download", "https://baidu.com", "https://sspai.com/feed"));
            }
            // The same FeedConfig instance fills all three config arguments, so the original and
            // the edited config are identical in the preview.
            SubscriptionDetailUIState viewState = new SubscriptionDetailUIState(feed, rss, articles, feedConfig, feedConfig, feedConfig, settingMap, false, 16);
            // A flow that already holds a SuccessState makes subscriptionDetailView take its
            // success branch on the first frame.
            MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new SuccessState<>(viewState));
            // FmTheme receives the content as a remembered composable lambda, so the preview body
            // is not rebuilt on each recomposition of this function.
            FmThemeKt.FmTheme(false, 0,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(765288904, true, (Function2<Composer, Integer, Unit>) (contentComposer, contentFlags) -> previewContent(stateFlow, contentComposer, contentFlags),
                    composer, 54), composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((scopeComposer, scopeFlags) -> previewRestart(changed, scopeComposer, scopeFlags));
        }
    }

    /**
     * Preview callback: every intent is dropped.
     */
    public static final Unit previewOnIntent(SubscriptionDetailIntent intent) {
        return Unit.INSTANCE;
    }

    /**
     * Entry composable: collects the view model's state with lifecycle awareness, derives the bar
     * title from the loaded feed, reads the horizontal margin from application preferences, and
     * shows FmScaffold with the caller's bar actions and back callback. The content lambda reads
     * the same view model's flow, so the title and the body follow one state source.
     */
    @Composable
    public static final void subscriptionDetailPane(FeedConfig feedConfig, SubscriptionDetailViewModel feedDetailViewModel, List<? extends BaseAction> leftBarActions,
            List<? extends BaseAction> rightBarActions, boolean isLeftToRight, Function0<Unit> back, Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-20431491);
        // Slot checks start at the view model's slot (0x70); the view model is compared by
        // instance.
        if ((changed & 0x30) == 0) {
            dirty = (composer.changedInstance(feedDetailViewModel) ? 32 : 16) | changed;
        }
        // defaults bit 4 marks leftBarActions as defaulted and bit 8 rightBarActions; a defaulted
        // list has its slot set static here and becomes an empty list inside the body.
        int leftDefault = defaults & 4;
        List leftActions;
        if (leftDefault != 0) {
            dirty |= 0x180;
            leftActions = leftBarActions;
        } else if ((changed & 0x180) == 0) {
            leftActions = leftBarActions;
            dirty |= composer.changedInstance(leftBarActions) ? 256 : 128;
        } else {
            leftActions = leftBarActions;
        }
        int rightDefault = defaults & 8;
        List rightActions;
        if (rightDefault != 0) {
            dirty |= 0xc00;
            rightActions = rightBarActions;
        } else if ((changed & 0xc00) == 0) {
            rightActions = rightBarActions;
            dirty |= composer.changedInstance(rightBarActions) ? 2048 : 1024;
        } else {
            rightActions = rightBarActions;
        }
        // isLeftToRight is compared by value with changedBoolean, back by instance.
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(isLeftToRight) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(back) ? 131072 : 65536;
        }
        // 74896 is 0x12490 = 16 + 128 + 1024 + 8192 + 65536, every checked slot reporting the
        // same; together with a clear force bit that skips the body.
        if (composer.shouldExecute((0x12491 & dirty) != 74896, dirty & 1)) {
            if (leftDefault != 0) {
                leftActions = CollectionsKt.emptyList();
            }
            rightActions = rightDefault != 0 ? CollectionsKt.emptyList() : rightActions;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-20431491, dirty, -1,
                        "com.renvavel.feedme.ui.subscription.detail.SubscriptionDetailPane (SubscriptionDetailPane.kt:93)");
            }
            // collectAsStateWithLifecycle collects only while the lifecycle is at least started,
            // so the title can lag until the screen is visible again.
            State uiState = FlowExtKt.collectAsStateWithLifecycle(feedDetailViewModel.getState(), (LifecycleOwner) null, (Lifecycle.State) null,
                    (CoroutineContext) null, composer, 0, 7);
            // The application context must be a Core instance or the cast throws
            // ClassCastException; it is used only for the horizontal margin preference.
            CoreBase application = (Core) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())
                    .getApplicationContext();
            // When the data or its feed is null, the title falls back to an empty string.
            SubscriptionDetailUIState viewState = (SubscriptionDetailUIState) getUiState(uiState).getData();
            Feed feed;
            String title;
            if (viewState != null && (feed = viewState.getFeed()) != null) {
                title = feed.getTitle();
            } else {
                title = null;
            }
            String paneTitle = title == null ? "" : title;
            int horizontalPadding = application.getPreferences().getUi_artlist_margin_horizontal();
            // In left-to-right mode the scaffold gets BackNavigation.NONE, otherwise
            // BackNavigation.BACK.
            BackNavigation backIconType = isLeftToRight ? BackNavigation.NONE : BackNavigation.BACK;
            // rememberComposableLambda keeps one lambda object across recompositions, so the
            // scaffold does not see a new content argument each time.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(447026064, true,
                    (Function3<BoxScope, Composer, Integer, Unit>) (boxScope, contentComposer, contentFlags) -> subscriptionDetailPaneContent(feedDetailViewModel, boxScope, contentComposer, contentFlags),
                    composer, 54);
            // Flags for FmScaffold: back's slot 0x70000 shifted right 6 lands at 0x1c00, its
            // fourth argument; leftActions' 0x380 shifted left 6 becomes 0xe000 and rightActions'
            // 0x1c00 becomes 0x70000, its fifth and sixth arguments.
            int shiftedDirty = dirty << 6;
            FmScaffoldKt.FmScaffold(paneTitle, horizontalPadding, backIconType, back, leftActions, rightActions, false, null, null, null, null, false, null,
                    (Function3) content, composer, dirty >> 6 & 0x1c00 | 0xe000 & shiftedDirty | shiftedDirty & 0x70000, 3072, 8128);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The resolved lists are captured, so a restart passes empty lists rather than the
            // caller's nulls when defaults were used; the defaults bits go along too.
            List baseActions = leftActions;
            List rightActionsValue = rightActions;
            scope.updateScope((scopeComposer, scopeFlags) -> subscriptionDetailPaneRestart(feedConfig, feedDetailViewModel, baseActions, rightActionsValue, isLeftToRight, back, changed, defaults, scopeComposer, scopeFlags));
        }
    }

    /**
     * Unwraps the collected State; the value is whatever the view model last published.
     */
    public static final UiState<SubscriptionDetailUIState> getUiState(State<? extends UiState<SubscriptionDetailUIState>> state) {
        return state.getValue();
    }

    /**
     * Shows the collected UI state in a column filling the given size on the surface colour: the
     * success view for a SuccessState, SideEffectView for any other state.
     */
    @Composable
    public static final void subscriptionDetailView(Modifier modifier, StateFlow<? extends UiState<SubscriptionDetailUIState>> stateFlow,
            Callback<? super SubscriptionDetailIntent, Unit> onIntent, Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(1372632597);
        // defaults bit 1 marks the modifier as defaulted; its slot is then set to 6, the static
        // value for the first slot, and the bare Modifier replaces it inside the body.
        int modifierDefault = defaults & 1;
        Modifier viewModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            viewModifier = modifier;
        } else if ((changed & 6) == 0) {
            viewModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            viewModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(stateFlow) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onIntent) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                viewModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1372632597, dirty, -1,
                        "com.renvavel.feedme.ui.subscription.detail.SubscriptionDetailView (SubscriptionDetailPane.kt:120)");
            }
            // shiftedDirty moves every slot down one parameter: stateFlow's bits (0x70) land at
            // 0xe for collectAsState's first argument and onIntent's bits (0x380) at 0x70 for
            // subscriptionDetailState's second.
            int shiftedDirty = dirty >> 3;
            // collectAsState starts from the StateFlow's current value and recomposes this
            // function on each new value.
            State uiState = SnapshotStateKt.collectAsState(stateFlow, null, composer, shiftedDirty & 0xe, 1);
            Modifier contentModifier = BackgroundKt.background(SizeKt.fillMaxSize(viewModifier, 0.0F, 1, null), MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getSurface(), null, 2, null);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materialize(composer, contentModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = ComposerUpdate.constructor(composer);
            ComposerUpdate.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposerUpdate.set(columnUpdater, columnLocals, node.getSetCompositionLocalMap());
            ComposerUpdate.set(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            ComposerUpdate.init(columnUpdater, node.getSetModifierInit());
            ComposerUpdate.set(columnUpdater, columnModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Only a Success state carries view data, which is then cast to
            // SubscriptionDetailUIState. Every other state is handed to SideEffectView.
            if ((UiState) uiState.getValue() instanceof SuccessState) {
                composer.startReplaceGroup(-709949825);
                // The data of a success state is passed as is; its change bits are left for
                // subscriptionDetailState to compute.
                subscriptionDetailState((SubscriptionDetailUIState) ((UiState) uiState.getValue()).getData(), onIntent, composer, shiftedDirty & 0x70);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-709768289);
                // SideEffectView receives the raw state and decides its own display for it.
                SideEffectViewKt.SideEffectView((UiState) uiState.getValue(), composer, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier modifierValue = viewModifier;
            scope.updateScope((scopeComposer, scopeFlags) -> subscriptionDetailViewRestart(modifierValue, stateFlow, onIntent, changed, defaults, scopeComposer, scopeFlags));
        }
    }

    /**
     * Restart entry used by the scope in subscriptionDetailState: re-runs it with the original
     * changed bits plus bit 0, which forces the body to run instead of skip; the runtime's flags
     * argument is not used.
     */
    public static Unit subscriptionDetailStateRestart(SubscriptionDetailUIState viewState, Callback onIntent, int changed, Composer composer, int flags) {
        subscriptionDetailState(viewState, onIntent, composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for settingView; the forced bit makes it rebuild the card even when both
     * arguments compare the same.
     */
    public static Unit settingViewRestart(SubscriptionDetailUIState viewState, Callback onIntent, int changed, Composer composer, int flags) {
        settingView(viewState, onIntent, composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Body of the scaffold content lambda: pads for the status or caption bar and the scaffold's
     * content area, then shows subscriptionDetailView for the view model's flow. The intent
     * callback is a ProcessIntentReference bound to the view model, rebuilt only when a different
     * view model instance arrives, so lambdas below that are keyed on the callback keep their
     * cached copies.
     */
    public static Unit subscriptionDetailPaneContent(SubscriptionDetailViewModel feedDetailViewModel, BoxScope boxScope, Composer composer, int changed) {
        // 16 alone in these bits means the scope argument reported the same; with bit 0 clear the
        // body is skipped.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(447026064, changed, -1,
                        "com.renvavel.feedme.ui.subscription.detail.SubscriptionDetailPane.<anonymous> (SubscriptionDetailPane.kt:104)");
            }
            Modifier contentModifier = ClipModifierKt.clipPaddedBottom(FmScaffoldKt.scaffoldContentPadding(InsetsPaddingKt.statusBarOrCaptionBarPadding(Modifier.Companion, composer, 6)));
            StateFlow<UiState<SubscriptionDetailUIState>> stateFlow = feedDetailViewModel.getState();
            boolean invalid = composer.changedInstance(feedDetailViewModel);
            Object onIntent = composer.rememberedValue();
            if (invalid || onIntent == Composer.Companion.getEmpty()) {
                onIntent = new ProcessIntentReference(feedDetailViewModel);
                composer.updateRememberedValue(onIntent);
            }
            // The reference object is passed directly as the onIntent callback; flags and defaults
            // 0 make subscriptionDetailView compare every argument itself.
            subscriptionDetailView(contentModifier, stateFlow, (Callback) (KFunction) onIntent, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Remembers a no-op intent callback once and shows subscriptionDetailView with the preview
     * flow; defaults 1 selects the default modifier, which is why null is passed, and 384 marks
     * the callback's slot static.
     */
    public static Unit previewContent(MutableStateFlow stateFlow, Composer composer, int changed) {
        // This lambda has no checked arguments: the body is skipped only when bits 0 and 1 read
        // exactly 2.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(765288904, changed, -1,
                        "com.renvavel.feedme.ui.subscription.detail.SubscriptionDetailComposablePreview.<anonymous> (SubscriptionDetailPane.kt:501)");
            }
            Object onIntent = composer.rememberedValue();
            if (onIntent == Composer.Companion.getEmpty()) {
                onIntent = (Callback<SubscriptionDetailIntent, Unit>) intent -> previewOnIntent(intent);
                composer.updateRememberedValue(onIntent);
            }
            subscriptionDetailView(null, stateFlow, (Callback) onIntent, composer, 384, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the filter view; the remembered filter and mute states survive because the
     * restart reuses the same slots.
     */
    public static Unit feedMeFilterViewRestart(FeedConfig config, Callback onIntent, int changed, Composer composer, int flags) {
        feedMeFilterView(config, onIntent, composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the mobilizer selector view, forcing its body to run with the same config
     * and callback.
     */
    public static Unit feedMeMobilizerViewRestart(FeedConfig config, Callback onIntent, int changed, Composer composer, int flags) {
        feedMeMobilizerView(config, onIntent, composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Passes defaults back unchanged, so a defaulted topPadding is again replaced by true on the
     * restarted run.
     */
    public static Unit fmLabelRestart(int textRes, boolean topPadding, int changed, int defaults, Composer composer, int flags) {
        fmLabel(textRes, topPadding, composer, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Re-runs the preview with the force bit set; it has no arguments to carry.
     */
    public static Unit previewRestart(int changed, Composer composer, int flags) {
        SubscriptionDetailComposablePreview(composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Re-runs subscriptionDetailView with the modifier resolved on the earlier run and the
     * original defaults.
     */
    public static Unit subscriptionDetailViewRestart(Modifier modifier, StateFlow stateFlow, Callback onIntent, int changed, int defaults, Composer composer, int flags) {
        subscriptionDetailView(modifier, stateFlow, onIntent, composer, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Re-runs the pane with the lists resolved on the earlier run, the same back callback and the
     * original defaults bits.
     */
    public static Unit subscriptionDetailPaneRestart(FeedConfig feedConfig, SubscriptionDetailViewModel feedDetailViewModel, List leftBarActions, List rightBarActions, boolean isLeftToRight,
            Function0 back, int changed, int defaults, Composer composer, int flags) {
        subscriptionDetailPane(feedConfig, feedDetailViewModel, leftBarActions, rightBarActions, isLeftToRight, back, composer, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Re-runs the refresh button with the same loading flag, modifier and click callback.
     */
    public static Unit rotatingRefreshFaviconButtonRestart(boolean loading, Modifier modifier, Function0 onClick, int changed, int defaults, Composer composer, int flags) {
        rotatingRefreshFaviconButton(loading, modifier, onClick, composer, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Re-runs the header with the same state and feed, so the feed passed on the earlier run is
     * shown again.
     */
    public static Unit headerFeedViewRestart(SubscriptionDetailUIState viewState, Feed feed, Callback onIntent, int changed, Composer composer, int flags) {
        headerFeedView(viewState, feed, onIntent, composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Re-runs the login-site entry with the same id, which may be null and then keeps the click
     * disabled.
     */
    public static Unit loginSiteViewRestart(String feedId, Callback onIntent, int changed, Composer composer, int flags) {
        loginSiteView(feedId, onIntent, composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Mobilizer selector editor: a row with a label and a help icon that emits a Web intent, then
     * a full-width text field and a 16dp spacer. The selector text lives in remembered state
     * seeded once from config.getMobilizerSelector(), null shown as empty; typing updates it and
     * sends MobilizerSelectorChanged.
     */
    @Composable
    public static final void feedMeMobilizerView(FeedConfig config, Callback<? super SubscriptionDetailIntent, Unit> onIntent,
            Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(883095520);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(config) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onIntent) ? 32 : 16;
        }
        // 18 is 2 + 16: config and onIntent both reported the same; only then, with the force bit
        // clear, is the body skipped.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(883095520, dirty, -1,
                        "com.renvavel.feedme.ui.subscription.detail.FeedMeMobilizerView (SubscriptionDetailPane.kt:374)");
            }
            Object selectorValue = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (selectorValue == composerCompanion.getEmpty()) {
                String mobilizerSelector = config.getMobilizerSelector();
                selectorValue = SnapshotStateKt.mutableStateOf(mobilizerSelector == null ? "" : mobilizerSelector, null, 2, null);
                composer.updateRememberedValue(selectorValue);
            }
            MutableState selectorState = (MutableState) selectorValue;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materialize(composer, modifierCompanion);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = ComposerUpdate.constructor(composer);
            ComposerUpdate.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposerUpdate.set(columnUpdater, columnLocals, node.getSetCompositionLocalMap());
            ComposerUpdate.set(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            ComposerUpdate.init(columnUpdater, node.getSetModifierInit());
            ComposerUpdate.set(columnUpdater, columnModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            // The row centres the label and help icon vertically and starts at the leading edge.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materialize(composer, modifierCompanion);
            Function0<ComposeUiNode> rowFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = ComposerUpdate.constructor(composer);
            ComposerUpdate.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposerUpdate.set(rowUpdater, rowLocals, node.getSetCompositionLocalMap());
            ComposerUpdate.set(rowUpdater, rowKeyHash, node.getSetCompositeKeyHash());
            ComposerUpdate.init(rowUpdater, node.getSetModifierInit());
            ComposerUpdate.set(rowUpdater, rowModifier, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String selectorLabel = StringResources.stringResource(R.string.feed_info_feedme_mobilizer_selector, composer, 0);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.$stable;
            long onSurface = theme.getColorScheme(composer, themeFlags).getOnSurface();
            TextStyle labelStyle = theme.getTypography(composer, themeFlags).getLabelLarge();
            MutableState selectorStateRef = selectorState;
            TextKt.Text(selectorLabel, null, onSurface, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0,
                    131066);
            // An 8dp gap separates the label from the help icon.
            DividerKt.drawSpacer(SizeKt.width(modifierCompanion, Dp2.dp(8.0F)), composer, 6);
            Modifier helpSize = SizeKt.size(modifierCompanion, Dp2.dp(48.0F));
            int intentFlag = dirty & 0x70;
            // The help lambda captures onIntent, so it is rebuilt only when onIntent's slot
            // reports 32, a different callback.
            int invalidHelp = intentFlag == 32 ? 1 : 0;
            Object onHelpClick = composer.rememberedValue();
            if (invalidHelp != 0 || onHelpClick == composerCompanion.getEmpty()) {
                onHelpClick = (Function0<Unit>) () -> onMobilizerHelpClick(onIntent);
                composer.updateRememberedValue(onHelpClick);
            }
            // Padding is applied after clickable, so it lies inside the clickable area, and the
            // drawn image gets 48 − 2 × 12 = 24dp.
            Modifier helpModifier = PaddingKt.paddingAll(ClickableKt.clickable(helpSize, false, null, null, null, (Function0) onHelpClick, 15, null), Dp2.dp(12.0F));
            // The help image is tinted with the onSurface colour so it matches the label text.
            ColorFilter helpTint = ColorFilter.tint$default(ColorFilter.Companion, theme.getColorScheme(composer, themeFlags).getOnSurface(), 0, 2, null);
            ImageKt.Image(PainterResourcesKt.painterResource(R.drawable.ic_outline_help_center_black_24, composer, 0), "help link", helpModifier, null, null, 0.0F, helpTint, composer,
                    Painter.$stable | 0x30, 56);
            // Closes the row; the text field and spacer below belong to the column.
            composer.endNode();
            String selector = getMobilizerSelector(selectorStateRef);
            Modifier fieldModifier = SizeKt.fillMaxWidth(modifierCompanion, 0.0F, 1, null);
            long fieldColor = theme.getColorScheme(composer, themeFlags).getSurface();
            // The field's lambda is keyed like the help lambda, on onIntent's slot alone; the
            // state it captures keeps the same identity.
            int invalidField = intentFlag == 32 ? 1 : 0;
            Object onValueChange = composer.rememberedValue();
            if (invalidField != 0 || onValueChange == composerCompanion.getEmpty()) {
                onValueChange = (Callback<String, Unit>) value -> onMobilizerSelectorChange(onIntent, selectorStateRef, value);
                composer.updateRememberedValue(onValueChange);
            }
            FmTextFieldKt.FmTextField(fieldModifier, selector, (Callback) onValueChange, null, false, false, fieldColor, false, null, null, null, null, null, 0L, false, null,
                    null, composer, 6, 0, 131000);
            // A 16dp spacer separates the field from the settings rows that follow in settingView.
            DividerKt.drawSpacer(SizeKt.height(modifierCompanion, Dp2.dp(16.0F)), composer, 6);
            // Closes the column, balancing its startReusableNode.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((scopeComposer, scopeFlags) -> feedMeMobilizerViewRestart(config, onIntent, changed, scopeComposer, scopeFlags));
        }
    }

    /**
     * Reads the selector text; the read inside feedMeMobilizerView subscribes the field to each
     * edit.
     */
    public static final String getMobilizerSelector(MutableState<String> state) {
        return state.getValue();
    }

    /**
     * Writes the selector text; onMobilizerSelectorChange calls it before sending the intent.
     */
    public static final void setMobilizerSelector(MutableState<String> state, String value) {
        state.setValue(value);
    }
}
