/*
 * Builds a screen that previews one feed's channel: its artwork, title, feed URL and description,
 * an optional subscribe button, and a list of its items. ExploreFeedDetailPane copies the view
 * model's channel into a remembered state and keeps it current with a lifecycle-bound observer. It
 * then renders ArticleScaffold, whose content slot draws ExploreFeedDetailView. That view puts the
 * header behind a bottom sheet holding ExploreFeedList, whose rows are ExploreFeedItemRow. The
 * measured header and container heights sit in two int states, and the sheet's peek height is
 * their difference. Every composable computes change flags per parameter, runs or skips its body,
 * then registers a restart lambda that re-enters with bit 0 set.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.Helper;
import com.renvavel.feedme.menu.BaseAction;
import com.renvavel.feedme.rss.standard.RssKt;
import com.renvavel.feedme.ui.explore.ExploreFeedViewModel;
import com.renvavel.rssparser.Rss;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function3;

import unnamed.join.FmThemeKt;
import unnamed.join.Spacing;
import unnamed.join.StateFactory;

public final class ExploreFeedDetailPaneKt {
    /**
     * Peek height for the sheet until both the header and the container have reported a non-zero
     * height (128 dp).
     */
    public static final float PeekHeight = Dp2.of(128.0F);
    /**
     * Edge of the header artwork and the size of each item row's icon slot. At 96 dp it equals the
     * size the header placeholder passes directly.
     */
    public static final float ArtworkSize = Dp2.of(96.0F);
    /**
     * Added to the header column's 16 dp bottom padding, giving 36 dp below the header. It is also
     * the edge of the drag-handle icon.
     */
    public static final float ContentGap = Dp2.of(20.0F);

    /**
     * Main content of the sheet scaffold. A full-size box reports its height into containerHeight,
     * and the header inside it reports its height into headerHeight. ExploreFeedDetailView
     * subtracts the two to get the peek height, so without both size callbacks the sheet keeps the
     * 128 dp fallback.
     */
    public static UnitResult sheetContent(IntStateHolder containerHeight, Rss.Channel channel, boolean isSubscription,
            boolean enableSubscribe, String subscribeLabel, boolean loadImages, Callback onSubscribe,
            IntStateHolder headerHeight, PaddingInsets padding, UiComposer composer, int changed) {
        // The body runs unless the flags show the settled pattern, with bit 4 set and bit 0 clear.
        // In that case skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1480850650, changed, -1,
                        "com.renvavel.feedme.ui.explore.detail.ExploreFeedDetailView.<anonymous> (ExploreFeedDetailPane.kt:170)");
            }
            UiModifier.Companion modifierCompanion = UiModifier.Companion;
            UiModifier fillModifier = SizeModifiers.fillMaxSize(modifierCompanion, 0.0F, 1, null);
            Object remembered = composer.rememberedValue();
            UiComposer.Companion composerCompanion = UiComposer.Companion;
            // This remembered callback has no key because it captures only the int state holder,
            // which is itself remembered and returns as the same instance on every pass.
            if (remembered == composerCompanion.getEmpty()) {
                remembered = (Callback<PixelSize, UnitResult>) size -> onContainerSized(containerHeight, size);
                composer.updateRememberedValue(remembered);
            }
            UiModifier boxModifier = SizeChangeModifiers.onSizeChanged(fillModifier, (Callback) remembered);
            LayoutPolicy boxPolicy = BoxLayouts.measurePolicy(UiAlignment.Companion.topStart(), false);
            int keyHash = Long.hashCode(ComposableHelpers.currentCompositeKeyHash(composer, 0));
            LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            UiNode.Companion node = UiNode.Companion;
            Action<UiNode> nodeFactory = node.getConstructor();
            // startReusableNode must be matched by the endNode after the header. A pass that is
            // inserting new content creates the node, and any other pass reuses the existing one.
            if (composer.getApplier() == null) {
                ComposableHelpers.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The updater pushes the measure policy, local map, key hash and modifier on every
            // pass, so the node follows the current arguments and box alignment.
            UiComposer updater = NodeUpdater.of(composer);
            NodeUpdater.set(updater, boxPolicy, node.getSetMeasurePolicy());
            NodeUpdater.set(updater, localMap, node.getSetLocalMap());
            NodeUpdater.set(updater, keyHash, node.getSetKeyHash());
            NodeUpdater.reconcile(updater, node.getApplyOnReuse());
            NodeUpdater.set(updater, materialized, node.getSetModifier());
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            Object rememberedHeader = composer.rememberedValue();
            if (rememberedHeader == composerCompanion.getEmpty()) {
                rememberedHeader = (Callback<PixelSize, UnitResult>) size -> onHeaderSized(headerHeight, size);
                composer.updateRememberedValue(rememberedHeader);
            }
            UiModifier headerModifier = SizeChangeModifiers.onSizeChanged(modifierCompanion, (Callback) rememberedHeader);
            // The click lambda captures the channel and the subscribe callback, so it is rebuilt
            // when either changes; an old lambda would hand a stale channel to onSubscribe. The
            // non-short-circuit | makes sure both comparisons run on every pass.
            boolean invalid = composer.changedInstance(channel) | composer.changed(onSubscribe);
            Object rememberedClick = composer.rememberedValue();
            if (invalid || rememberedClick == composerCompanion.getEmpty()) {
                rememberedClick = (Action<UnitResult>) () -> onSubscribeClick(channel, onSubscribe);
                composer.updateRememberedValue(rememberedClick);
            }
            // From paneContent, isSubscription arrives as model.hasFeedId() and becomes
            // showButton, and enableSubscribe arrives as model.isSubscribed(core) and becomes
            // buttonDisabled. The button therefore shows when the model has a feed id, and it is
            // given enabled = false once the feed is subscribed.
            ExploreFeedHeader(channel, headerModifier, isSubscription, enableSubscribe, subscribeLabel, loadImages,
                    (Action) rememberedClick, composer, Rss.Channel.$stable | 0x30, 0);
            composer.endNode();
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Drag-handle slot of the sheet. It forwards the expanded flag that ExploreFeedDetailView
     * computed from the sheet state when it built this lambda, so the handle icon follows the
     * sheet.
     */
    public static UnitResult sheetDragHandle(boolean isExpanded, UiComposer composer, int changed) {
        // The body is skipped only when the low two bits read 2, meaning no argument change and no
        // bit 0 from a restart lambda.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1966141603, changed, -1,
                        "com.renvavel.feedme.ui.explore.detail.ExploreFeedDetailView.<anonymous> (ExploreFeedDetailPane.kt:159)");
            }
            ExploreFeedSummaryHandle(isExpanded, composer, 0);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Top-level pane. It resolves defaults, mirrors the model's channel into composition state,
     * decides whether images load, and renders ArticleScaffold with the channel title and a
     * content slot. In changed, each parameter owns three bits starting at bit 1: model at 1–2,
     * core at 7–8, menuActions at 10–11, and so on in steps of three up to onSubscribe at 28–29.
     * changed1 carries isExpanded, and defaults has one bit per parameter index, from 8 for
     * menuActions to 0x400 for isExpanded.
     */
    @ComposableUi
    public static final void ExploreFeedDetailPane(ExploreFeedViewModel model, String source, Core core,
            List<? extends BaseAction> menuActions, List<? extends BaseAction> moreActions,
            BackNavigation backNavigation, Action<UnitResult> onBack,
            Callback<? super Rss.Channel.Item, UnitResult> onItemClick,
            Callback<? super Rss.Channel.Item, UnitResult> onItemPlay,
            Callback<? super Rss.Channel, UnitResult> onSubscribe, boolean isExpanded, UiComposer composer,
            int changed, int changed1, int defaults) {
        int dirty = changed;
        UiComposer group = composer.startRestartGroup(-1773450716);
        // In each slot the lower flag (2, 16, 128, …) means the value is the same as last pass and
        // the upper flag (4, 32, 256, …) means it differs. A slot the caller already filled is
        // used as given, with no new comparison.
        if ((changed & 6) == 0) {
            dirty = (group.changedInstance(model) ? 4 : 2) | changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= group.changedInstance(core) ? 256 : 128;
        }
        int menuDefault = defaults & 8;
        List menuList;
        // A defaulted parameter gets both flag bits, here 0xc00. The skip test reads that as
        // 'same', so a default alone never forces the body to run. The actual default value is
        // filled in inside the body.
        if (menuDefault != 0) {
            dirty |= 0xc00;
            menuList = menuActions;
        } else if ((changed & 0xc00) == 0) {
            menuList = menuActions;
            dirty |= group.changedInstance(menuActions) ? 2048 : 1024;
        } else {
            menuList = menuActions;
        }
        int moreDefault = defaults & 0x10;
        List moreList;
        if (moreDefault != 0) {
            dirty |= 0x6000;
            moreList = moreActions;
        } else if ((changed & 0x6000) == 0) {
            moreList = moreActions;
            dirty |= group.changedInstance(moreActions) ? 16384 : 8192;
        } else {
            moreList = moreActions;
        }
        int backDefault = defaults & 0x20;
        int backFlags = 196608;
        if (backDefault == 0) {
            if ((0x30000 & changed) == 0) {
                // The back mode is compared through its enum ordinal, with -1 for null. Switching
                // between modes, or to or from null, therefore counts as a change.
                backFlags = group.changedInt(backNavigation == null ? -1 : backNavigation.ordinal()) ? 131072 : 65536;
                dirty |= backFlags;
            }
        } else {
            dirty |= backFlags;
        }
        int onBackDefault = defaults & 0x40;
        Action backAction;
        if (onBackDefault != 0) {
            dirty |= 0x180000;
            backAction = onBack;
        } else if ((0x180000 & changed) == 0) {
            backAction = onBack;
            dirty |= group.changedInstance(onBack) ? 1048576 : 524288;
        } else {
            backAction = onBack;
        }
        int itemClickDefault = defaults & 0x80;
        if (itemClickDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= group.changedInstance(onItemClick) ? 8388608 : 4194304;
        }
        int itemPlayDefault = defaults & 0x100;
        if (itemPlayDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= group.changedInstance(onItemPlay) ? 67108864 : 33554432;
        }
        int subscribeDefault = defaults & 0x200;
        if (subscribeDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= group.changedInstance(onSubscribe) ? 536870912 : 268435456;
        }
        int expandedDefault = defaults & 0x400;
        int dirty1;
        if (expandedDefault != 0) {
            // isExpanded defaults to false, and its slot in changed1 gets 6, which the skip test
            // reads as unchanged.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (group.changedBoolean(isExpanded) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        Callback itemClick;
        Callback subscribe;
        Callback itemPlay;
        BackNavigation back;
        // The mask 0x12492483 keeps bit 0 plus the 'same' bit of each compared slot. It equals
        // 0x12492482 only when every checked parameter is unchanged and bit 0 is clear. For
        // example, with all slots reporting 'same' the result is exactly 0x12492482, and the body
        // skips unless dirty1 & 3 also differs from 2. A new onBack lambda sets 0x100000 instead
        // of 0x80000, so the masked value no longer matches and the body runs.
        if (group.shouldExecute((dirty & 0x12492483) != 306783362 || (dirty1 & 3) != 2, dirty & 1)) {
            if (menuDefault != 0) {
                // An omitted menu or more list becomes empty, so ArticleScaffold never receives
                // null here for a defaulted list.
                menuList = CollectionUtil.emptyList();
            }
            if (moreDefault != 0) {
                moreList = CollectionUtil.emptyList();
            }
            if (backDefault != 0) {
                back = BackNavigation.BACK;
            } else {
                back = backNavigation;
            }
            // Omitted callbacks become no-op lambdas stored in remembered slots. The same instance
            // comes back on every pass, so children do not see a new argument each time.
            if (onBackDefault != 0) {
                Object remembered = group.rememberedValue();
                if (remembered == UiComposer.Companion.getEmpty()) {
                    remembered = (Action<UnitResult>) () -> onNoopAction();
                    group.updateRememberedValue(remembered);
                }
                backAction = (Action) remembered;
            }
            if (itemClickDefault != 0) {
                Object remembered = group.rememberedValue();
                if (remembered == UiComposer.Companion.getEmpty()) {
                    remembered = (Callback<Rss.Channel.Item, UnitResult>) item -> onNoopItem(item);
                    group.updateRememberedValue(remembered);
                }
                itemClick = (Callback) remembered;
            } else {
                itemClick = onItemClick;
            }
            if (itemPlayDefault != 0) {
                Object remembered = group.rememberedValue();
                if (remembered == UiComposer.Companion.getEmpty()) {
                    remembered = (Callback<Rss.Channel.Item, UnitResult>) item -> onNoopItemLong(item);
                    group.updateRememberedValue(remembered);
                }
                itemPlay = (Callback) remembered;
            } else {
                itemPlay = onItemPlay;
            }
            if (subscribeDefault != 0) {
                Object remembered = group.rememberedValue();
                if (remembered == UiComposer.Companion.getEmpty()) {
                    remembered = (Callback<Rss.Channel, UnitResult>) channel -> onNoopChannel(channel);
                    group.updateRememberedValue(remembered);
                }
                subscribe = (Callback) remembered;
            } else {
                subscribe = onSubscribe;
            }
            if (expandedDefault != 0) {
                isExpanded = false;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1773450716, dirty, dirty1,
                        "com.renvavel.feedme.ui.explore.detail.ExploreFeedDetailPane (ExploreFeedDetailPane.kt:84)");
            }
            // The lifecycle owner is read from the composition, so the channel observer lives only
            // as long as whatever hosts this pane.
            LifecycleOwner owner = group.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            Object remembered = group.rememberedValue();
            UiComposer.Companion composerCompanion = UiComposer.Companion;
            if (remembered == composerCompanion.getEmpty()) {
                // The state starts from the channel holder's current value, so the first frame can
                // show a channel that is already loaded without waiting for the observer's first
                // callback.
                remembered = StateFactory.mutableStateOf(model.getChannel().getValue(), null, 2, null);
                group.updateRememberedValue(remembered);
            }
            ValueState channelState = (ValueState) remembered;
            // The effect lambda is rebuilt whenever the model or the owner instance changes, so it
            // never registers against an outdated pair.
            boolean invalid = group.changedInstance(model) | group.changedInstance(owner);
            Object rememberedEffect = group.rememberedValue();
            if (invalid || rememberedEffect == composerCompanion.getEmpty()) {
                rememberedEffect = (Callback<EffectScope, EffectDisposer>) scope -> observeChannel(model, owner,
                        channelState, scope);
                group.updateRememberedValue(rememberedEffect);
            }
            // The effect is keyed on the model and the owner. Disposal runs the returned disposer, which
            // detaches the observer that was registered here.
            EffectLaunchers.disposableEffect(Arrays.asList(model, owner), (Callback) rememberedEffect, group, 0);
            // One flag decides for every image below, the header artwork and every item icon, so
            // all of them switch together when Helper.canUseTraffic gives a different answer for
            // the preference.
            boolean loadImages = Helper.canUseTraffic(core.getPreferences().getUi_artdtl_downloadimage(),
                    core);
            // Reading the state inside this body ties the pass to it. When the observer writes a
            // new channel the title recomposes, and a null channel or null title gives an empty
            // title string.
            Rss.Channel channel = currentChannel(channelState);
            String title;
            if (channel == null || (title = channel.getTitle()) == null) {
                title = "";
            }
            int ui_artlist_margin_horizontal = core.getPreferences().getUi_artlist_margin_horizontal();
            Callback itemClickFinal = itemClick;
            Callback itemPlayFinal = itemPlay;
            Callback subscribeFinal = subscribe;
            // The content slot reads channelState again inside paneContent, so a channel update
            // reaches ExploreFeedDetailView as well as the title. The lambda also captures the
            // three resolved callbacks and the image flag.
            ComposableLambdaHolder content = ComposableLambdas.remember(411852657, true,
                    (Function3<BoxContentScope, UiComposer, Integer, UnitResult>) (scope, innerComposer,
                            innerChanged) -> paneContent(model, core, loadImages, itemClickFinal, itemPlayFinal,
                            subscribeFinal, channelState, scope, innerComposer, innerChanged), group, 54);
            // These shifts move this pane's flags onto ArticleScaffold's slots. dirty >> 9 &
            // 0x1f80 moves back (bits 16–17) and onBack (19–20) to 7–8 and 10–11, the scaffold's
            // third and fourth parameters. dirty << 3 moves menuActions (10–11) to 13–14 and
            // moreActions (13–14) to 16–17, its fifth and sixth. dirty1 << 18 moves isExpanded
            // from 1–2 to 19–20, its seventh. Change information passes down without new
            // comparisons.
            int shiftedDirty = dirty << 3;
            ArticleScaffold.render(title, ui_artlist_margin_horizontal, back, backAction, menuList, moreList,
                    isExpanded, null, null, null, null, false, null, (Function3) content, group,
                    dirty >> 9 & 0x1f80 | 0xe000 & shiftedDirty | shiftedDirty & 0x70000 | dirty1 << 18 & 0x380000,
                    3072, 8064);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            // When the body is skipped, the raw arguments are carried into the restart lambda. A
            // defaulted parameter is captured as passed, and the next run resolves it again
            // because the defaults mask travels along.
            group.skipToGroupEnd();
            back = backNavigation;
            itemPlay = onItemPlay;
            itemClick = onItemClick;
            subscribe = onSubscribe;
        }
        // endRestartGroup returns null when nothing can trigger a later recompose. Otherwise the
        // lambda re-enters with the same arguments, and restartPane adds bit 0 to changed, which
        // makes the masked value miss the skip pattern so the body runs.
        RestartScope restartScope = group.endRestartGroup();
        if (restartScope != null) {
            List menuFinal = menuList;
            List moreFinal = moreList;
            BackNavigation backFinal = back;
            Action backActionFinal = backAction;
            Callback itemClickFinal = itemClick;
            Callback itemPlayFinal = itemPlay;
            Callback subscribeFinal = subscribe;
            boolean expandedFinal = isExpanded;
            restartScope.updateScope((innerComposer, innerChanged) -> restartPane(model, source, core, menuFinal,
                    moreFinal, backFinal, backActionFinal, itemClickFinal, itemPlayFinal, subscribeFinal,
                    expandedFinal, changed, changed1, defaults, innerComposer, innerChanged));
        }
    }

    /**
     * The no-op defaults for onBack, onItemClick, onItemPlay and onSubscribe only return the unit
     * result.
     */
    public static final UnitResult onNoopAction() {
        return UnitResult.INSTANCE;
    }

    public static final UnitResult onNoopItem(Rss.Channel.Item item) {
        return UnitResult.INSTANCE;
    }

    public static final UnitResult onNoopItemLong(Rss.Channel.Item item) {
        return UnitResult.INSTANCE;
    }

    public static final UnitResult onNoopChannel(Rss.Channel channel) {
        return UnitResult.INSTANCE;
    }

    /**
     * The channel state is read and written only through this helper and updateChannel; each read
     * inside a composable body ties that body to later writes.
     */
    public static final Rss.Channel currentChannel(ValueState<Rss.Channel> channelState) {
        return channelState.getValue();
    }

    public static final void updateChannel(ValueState<Rss.Channel> channelState, Rss.Channel channel) {
        channelState.setValue(channel);
    }

    /**
     * This is the effect body. It registers an observer on the model's channel holder, scoped to
     * owner, and returns the disposer object built from the model and that observer. Each
     * delivered channel goes straight into channelState, which recomposes the pane and its content
     * slot.
     */
    public static final EffectDisposer observeChannel(ExploreFeedViewModel model, LifecycleOwner owner,
            ValueState channelState, EffectScope scope) {
        Observer observer = (Observer<Rss.Channel>) channel -> onChannelChanged(channelState, channel);
        model.getChannel().observe(owner, observer);
        return new ExploreFeedDetailPaneKt$ObserverDisposer(model, observer);
    }

    /**
     * The observer's callback overwrites the state on every delivery, including null, so a cleared
     * channel empties the title, header and list.
     */
    public static final void onChannelChanged(ValueState channelState, Rss.Channel channel) {
        updateChannel(channelState, channel);
    }

    /**
     * A bottom-sheet scaffold: the header sits behind the sheet, and the sheet holds the item
     * list. The flags hold channel at bits 1–3, where bit 3 selects comparing by equality or by
     * instance, then isSubscription 4–5, enableSubscribe 7–8, loadImages 10–11, subscribeLabel
     * 13–14, onItemClick 16–17, onItemPlay 19–20 and onSubscribe 22–23. Only the three callbacks
     * have default bits: 0x20, 0x40 and 0x80.
     */
    @ComposableUi
    public static final void ExploreFeedDetailView(Rss.Channel channel, boolean isSubscription,
            boolean enableSubscribe, boolean loadImages, String subscribeLabel,
            Callback<? super Rss.Channel.Item, UnitResult> onItemClick,
            Callback<? super Rss.Channel.Item, UnitResult> onItemPlay,
            Callback<? super Rss.Channel, UnitResult> onSubscribe, UiComposer composer, int changed, int defaults) {
        int dirty = changed;
        UiComposer group = composer.startRestartGroup(1636496629);
        if ((changed & 6) == 0) {
            // Bit 3 of the caller's flags picks the comparison: without it the channel is compared
            // by changed(), and with it by changedInstance().
            dirty = (((changed & 8) == 0 ? group.changed(channel) : group.changedInstance(channel)) ? 4 : 2)
                    | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.changedBoolean(isSubscription) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= group.changedBoolean(enableSubscribe) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= group.changedBoolean(loadImages) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= group.changed(subscribeLabel) ? 16384 : 8192;
        }
        int itemClickDefault = defaults & 0x20;
        Callback itemClick;
        if (itemClickDefault != 0) {
            dirty |= 0x30000;
            itemClick = onItemClick;
        } else if ((0x30000 & changed) == 0) {
            itemClick = onItemClick;
            dirty |= group.changedInstance(onItemClick) ? 131072 : 65536;
        } else {
            itemClick = onItemClick;
        }
        int itemPlayDefault = defaults & 0x40;
        Callback itemPlay;
        if (itemPlayDefault != 0) {
            dirty |= 0x180000;
            itemPlay = onItemPlay;
        } else if ((0x180000 & changed) == 0) {
            itemPlay = onItemPlay;
            dirty |= group.changedInstance(onItemPlay) ? 1048576 : 524288;
        } else {
            itemPlay = onItemPlay;
        }
        int subscribeDefault = defaults & 0x80;
        if (subscribeDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= group.changedInstance(onSubscribe) ? 8388608 : 4194304;
        }
        Callback subscribe;
        // The mask 0x492493 is compared with 0x492492, so the body skips only when all eight slots
        // report 'same' and bit 0 is clear. For example, a new subscribeLabel sets 0x4000 instead
        // of 0x2000; the masked value loses 0x2000 and the body runs.
        if (group.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            if (itemClickDefault != 0) {
                Object remembered = group.rememberedValue();
                if (remembered == UiComposer.Companion.getEmpty()) {
                    remembered = (Callback<Rss.Channel.Item, UnitResult>) item -> onNoopItemTap(item);
                    group.updateRememberedValue(remembered);
                }
                itemClick = (Callback) remembered;
            }
            if (itemPlayDefault != 0) {
                Object remembered = group.rememberedValue();
                if (remembered == UiComposer.Companion.getEmpty()) {
                    remembered = (Callback<Rss.Channel.Item, UnitResult>) item -> onNoopItemLongTap(item);
                    group.updateRememberedValue(remembered);
                }
                itemPlay = (Callback) remembered;
            }
            if (subscribeDefault != 0) {
                Object remembered = group.rememberedValue();
                if (remembered == UiComposer.Companion.getEmpty()) {
                    remembered = (Callback<Rss.Channel, UnitResult>) tapped -> onNoopChannelTap(tapped);
                    group.updateRememberedValue(remembered);
                }
                subscribe = (Callback) remembered;
            } else {
                subscribe = onSubscribe;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1636496629, dirty, -1,
                        "com.renvavel.feedme.ui.explore.detail.ExploreFeedDetailView (ExploreFeedDetailPane.kt:127)");
            }
            // The sheet starts at PartiallyExpanded, and the scaffold state wraps the sheet state,
            // whose position is read below.
            SheetScaffoldState scaffoldState = SheetComponents.rememberScaffoldState(
                    SheetComponents.rememberSheetState(SheetPosition.PartiallyExpanded, null, false, group, 6, 6),
                    null, group, 0, 2);
            SheetPosition currentPosition = scaffoldState.getBottomSheetState().getCurrentValue();
            SheetPosition expanded = SheetPosition.Expanded;
            // The sheet counts as expanded while it is heading toward Expanded as well as once it
            // is there, so the handle icon flips as soon as the sheet starts to rise.
            boolean isExpanded = currentPosition == expanded
                    || scaffoldState.getBottomSheetState().getTargetValue() == expanded;
            // Two int states, both starting at 0, hold the measured header and container heights.
            // The value 0 means not measured yet, which keeps the peak fallback in use.
            Object remembered = group.rememberedValue();
            UiComposer.Companion composerCompanion = UiComposer.Companion;
            if (remembered == composerCompanion.getEmpty()) {
                remembered = IntStateKt.mutableIntStateOf(0);
                group.updateRememberedValue(remembered);
            }
            IntStateHolder headerHeight = (IntStateHolder) remembered;
            Object rememberedContainer = group.rememberedValue();
            if (rememberedContainer == composerCompanion.getEmpty()) {
                rememberedContainer = IntStateKt.mutableIntStateOf(0);
                group.updateRememberedValue(rememberedContainer);
            }
            IntStateHolder containerHeight = (IntStateHolder) rememberedContainer;
            ScreenDensity density = group.consume(CompositionLocals.localDensity());
            // Once both heights are measured, the sheet peeks up to the space left below the header.
            float peekHeight;
            // Example at density 2.5: a 2000 px container and a 1200 px header give 800 − 480 =
            // 320 dp of peek. A header taller than the container gives a negative value, which is
            // raised to 0 dp. Until both sizes arrive, the 128 dp fallback applies.
            if (readLeftEdge(headerHeight) > 0 && readRightEdge(containerHeight) > 0) {
                peekHeight = RangeUtils.coerceAtLeast(
                        Dp2.box(Dp2.of(density.toDp(readRightEdge(containerHeight))
                                - density.toDp(readLeftEdge(headerHeight)))),
                        Dp2.box(Dp2.of(0.0F))).getValue();
            } else {
                peekHeight = ExploreFeedDetailPaneKt.PeekHeight;
            }
            UiModifier fillModifier = SizeModifiers.fillMaxSize(UiModifier.Companion, 0.0F, 1, null);
            AppTheme theme = AppTheme.INSTANCE;
            int themeKey = AppTheme.$stable;
            // The sheet area gets the theme background and an inset from the second padding value,
            // 64 dp. By the default-argument mask convention, 13 marks the other three values as
            // defaults.
            UiModifier sheetModifier = PaddingModifiers.padding(
                    BackgroundModifiers.background(fillModifier, theme.getColors(group, themeKey).getBackground(),
                            null, 2, null),
                    0.0F, Dp2.of(64.0F), 0.0F, 0.0F, 13, null);
            // The sheet uses the surface colour, and the area behind it uses the background
            // colour. The background colour matches the header column, so the header blends into
            // the page.
            long sheetColor = theme.getColors(group, themeKey).getSurface();
            long backgroundColor = theme.getColors(group, themeKey).getBackground();
            // The sheet is rounded with two 24 dp corners; the mask 12 leaves the last two corner
            // values at their defaults.
            CornerShape sheetShape = CornerShapes.rounded(Dp2.of(24.0F), Dp2.of(24.0F), 0.0F, 0.0F, 12, null);
            Callback itemClickFinal = itemClick;
            Callback itemPlayFinal = itemPlay;
            // The list slot receives the channel, the image flag and both item callbacks.
            // sheetListContent turns a null channel or a null item list into an empty list.
            ComposableLambdaHolder listContent = ComposableLambdas.remember(-229699196, true,
                    (Function3<ColumnContentScope, UiComposer, Integer, UnitResult>) (scope, innerComposer,
                            innerChanged) -> sheetListContent(channel, loadImages, itemClickFinal, itemPlayFinal,
                            scope, innerComposer, innerChanged), group, 54);
            boolean expandedFinal = isExpanded;
            // The handle lambda captures the isExpanded value computed above from the sheet's
            // current and target positions.
            ComposableLambdaHolder dragHandle = ComposableLambdas.remember(-1966141603, true,
                    (Callback2<UiComposer, Integer, UnitResult>) (innerComposer, innerChanged) -> sheetDragHandle(
                            expandedFinal, innerComposer, innerChanged), group, 54);
            IntStateHolder containerHeightFinal = containerHeight;
            Callback subscribeFinal = subscribe;
            // In the main content slot, sheetContent receives both int states so the box and the
            // header can write their measured heights. Those writes trigger the next pass, which
            // reads them again for peekHeight.
            SheetComponents.scaffold((Function3) listContent, sheetModifier, scaffoldState, peekHeight, 0.0F,
                    sheetShape, sheetColor, 0L, 0.0F, 0.0F, (Callback2) dragHandle, false, null, null,
                    backgroundColor, 0L,
                    (Function3) ComposableLambdas.remember(1480850650, true,
                            (Function3<PaddingInsets, UiComposer, Integer, UnitResult>) (padding, innerComposer,
                                    innerChanged) -> sheetContent(containerHeightFinal, channel, isSubscription,
                                    enableSubscribe, subscribeLabel, loadImages, subscribeFinal, headerHeight,
                                    padding, innerComposer, innerChanged), group, 54),
                    group, 6, 1572870, 48016);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            // When skipped, subscribe falls back to the raw argument. itemClick and itemPlay
            // already hold the raw arguments from the flag step.
            group.skipToGroupEnd();
            subscribe = onSubscribe;
        }
        RestartScope restartScope = group.endRestartGroup();
        if (restartScope != null) {
            Callback itemClickFinal = itemClick;
            Callback itemPlayFinal = itemPlay;
            Callback subscribeFinal = subscribe;
            restartScope.updateScope((innerComposer, innerChanged) -> restartDetailView(channel, isSubscription,
                    enableSubscribe, loadImages, subscribeLabel, itemClickFinal, itemPlayFinal, subscribeFinal,
                    changed, defaults, innerComposer, innerChanged));
        }
    }

    /**
     * No-op defaults for the item tap and item play callbacks of ExploreFeedDetailView.
     */
    public static final UnitResult onNoopItemTap(Rss.Channel.Item item) {
        return UnitResult.INSTANCE;
    }

    public static final UnitResult onNoopItemLongTap(Rss.Channel.Item item) {
        return UnitResult.INSTANCE;
    }

    /**
     * Stores the low 32 bits of the packed size in the container's int state. Writing the state
     * schedules a new pass of ExploreFeedDetailView, which reads it for the peek height.
     */
    public static final UnitResult onContainerSized(IntStateHolder containerHeight, PixelSize size) {
        writeRightEdge(containerHeight, (int) (size.getPackedValue() & 0xffffffffL));
        return UnitResult.INSTANCE;
    }

    /**
     * Stores the low 32 bits of the packed header size through writeLeftEdge. It is read back
     * through readLeftEdge when the peek height is worked out.
     */
    public static final UnitResult onHeaderSized(IntStateHolder headerHeight, PixelSize size) {
        writeLeftEdge(headerHeight, (int) (size.getPackedValue() & 0xffffffffL));
        return UnitResult.INSTANCE;
    }

    /**
     * A click is ignored while the channel is still null, so onSubscribe only ever receives a
     * non-null channel.
     */
    public static final UnitResult onSubscribeClick(Rss.Channel channel, Callback onSubscribe) {
        if (channel == null) {
            return UnitResult.INSTANCE;
        }
        onSubscribe.invoke(channel);
        return UnitResult.INSTANCE;
    }

    public static final UnitResult onNoopChannelTap(Rss.Channel channel) {
        return UnitResult.INSTANCE;
    }

    /**
     * Returns the int value of whichever holder is passed. In this file it reads the header
     * height.
     */
    public static final int readLeftEdge(IntStateHolder intStateHolder) {
        return intStateHolder.getIntValue();
    }

    /**
     * Sets the holder's int value; onHeaderSized uses it for the header height.
     */
    public static final void writeLeftEdge(IntStateHolder intStateHolder, int value) {
        intStateHolder.setIntValue(value);
    }

    /**
     * Returns the holder's int value; it is used here for the container height.
     */
    public static final int readRightEdge(IntStateHolder intStateHolder) {
        return intStateHolder.getIntValue();
    }

    /**
     * Content slot of ArticleScaffold. It reads channelState on each run, so an observer update
     * re-renders the detail view with the new channel. The model supplies the header button
     * inputs: hasFeedId() as isSubscription, isSubscribed(core) as enableSubscribe, and
     * getSubscribeText(core) as the label.
     */
    public static UnitResult paneContent(ExploreFeedViewModel model, Core core, boolean loadImages,
            Callback onItemClick, Callback onItemPlay, Callback onSubscribe, ValueState channelState,
            BoxContentScope scope, UiComposer composer, int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(411852657, changed, -1,
                        "com.renvavel.feedme.ui.explore.detail.ExploreFeedDetailPane.<anonymous> (ExploreFeedDetailPane.kt:103)");
            }
            ExploreFeedDetailView(currentChannel(channelState), model.hasFeedId(), model.isSubscribed(core),
                    loadImages, model.getSubscribeText(core), onItemClick, onItemPlay, onSubscribe, composer,
                    Rss.Channel.$stable, 0);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Sets the holder's int value; onContainerSized uses it for the container height.
     */
    public static final void writeRightEdge(IntStateHolder intStateHolder, int value) {
        intStateHolder.setIntValue(value);
    }

    /**
     * Header column for one channel: artwork or placeholder, centred title, feed URL, description,
     * and an optional full-width button. The defaults bits are modifier 2, showButton 4,
     * buttonDisabled 8, label 0x10, loadImage 0x20 and onButtonClick 0x40. They resolve to the
     * plain modifier, false, false, an empty label, true and a no-op click. A null channel draws
     * nothing.
     */
    @ComposableUi
    public static final void ExploreFeedHeader(Rss.Channel channel, UiModifier modifier, boolean showButton,
            boolean buttonDisabled, String label, boolean loadImage, Action<UnitResult> onButtonClick,
            UiComposer composer, int changed, int defaults) {
        int dirty = changed;
        UiComposer group = composer.startRestartGroup(-2131127204);
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? group.changed(channel) : group.changedInstance(channel)) ? 4 : 2)
                    | changed;
        }
        int modifierDefault = defaults & 2;
        UiModifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            dirty |= group.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int showButtonDefault = defaults & 4;
        if (showButtonDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= group.changedBoolean(showButton) ? 256 : 128;
        }
        int disabledDefault = defaults & 8;
        if (disabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= group.changedBoolean(buttonDisabled) ? 2048 : 1024;
        }
        int labelDefault = defaults & 0x10;
        String buttonLabel;
        if (labelDefault != 0) {
            dirty |= 0x6000;
            buttonLabel = label;
        } else if ((changed & 0x6000) == 0) {
            buttonLabel = label;
            dirty |= group.changed(label) ? 16384 : 8192;
        } else {
            buttonLabel = label;
        }
        int loadImageDefault = defaults & 0x20;
        if (loadImageDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= group.changedBoolean(loadImage) ? 131072 : 65536;
        }
        int clickDefault = defaults & 0x40;
        if (clickDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= group.changedInstance(onButtonClick) ? 1048576 : 524288;
        }
        RestartScope restartScope;
        Callback2 restart;
        Action buttonAction;
        // The mask 0x92493 is compared with 0x92492 over seven slots. A single parameter reporting
        // 'different', or bit 0 from a restart, makes the body run.
        if (group.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = UiModifier.Companion;
            }
            if (showButtonDefault != 0) {
                showButton = false;
            }
            if (disabledDefault != 0) {
                buttonDisabled = false;
            }
            if (labelDefault != 0) {
                buttonLabel = "";
            }
            if (loadImageDefault != 0) {
                loadImage = true;
            }
            if (clickDefault != 0) {
                Object remembered = group.rememberedValue();
                if (remembered == UiComposer.Companion.getEmpty()) {
                    remembered = (Action<UnitResult>) () -> onNoopHeader();
                    group.updateRememberedValue(remembered);
                }
                buttonAction = (Action) remembered;
            } else {
                buttonAction = onButtonClick;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-2131127204, dirty, -1,
                        "com.renvavel.feedme.ui.explore.detail.ExploreFeedHeader (ExploreFeedDetailPane.kt:222)");
            }
            // A null channel draws nothing. This early return skips the normal exit, so it must
            // close the trace section and the restart group itself and register its own restart
            // lambda; leaving the group open would unbalance the composer's groups.
            if (channel == null) {
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventEnd();
                }
                restartScope = group.endRestartGroup();
                if (restartScope != null) {
                    UiModifier modifierFinal = modifier2;
                    boolean showButtonFinal = showButton;
                    boolean disabledFinal = buttonDisabled;
                    String labelFinal = buttonLabel;
                    boolean loadImageFinal = loadImage;
                    Action actionFinal = buttonAction;
                    restart = (Callback2<UiComposer, Integer, UnitResult>) (innerComposer,
                            innerChanged) -> restartHeaderEmpty(channel, modifierFinal, showButtonFinal,
                            disabledFinal, labelFinal, loadImageFinal, actionFinal, changed, defaults, innerComposer,
                            innerChanged);
                    restartScope.updateScope(restart);
                    return;
                }
                return;
            }
            // The width is capped at 640 dp, then the background and 24 dp of horizontal padding
            // are applied. The bottom padding is 16 dp plus ContentGap, which is 36 dp, and the
            // mask 7 marks the first three sides as defaults.
            UiModifier boundedModifier = SizeModifiers.widthIn(modifier2, 0.0F, Dp2.of(640.0F), 1, null);
            AppTheme theme = AppTheme.INSTANCE;
            int themeKey = AppTheme.$stable;
            UiModifier columnModifier = PaddingModifiers.padding(
                    PaddingModifiers.paddingSymmetric(
                            BackgroundModifiers.background(boundedModifier,
                                    theme.getColors(group, themeKey).getBackground(), null, 2, null),
                            Dp2.of(24.0F), 0.0F, 2, null),
                    0.0F, 0.0F, 0.0F, Dp2.of(Dp2.of(16.0F) + ContentGap), 7, null);
            UiAlignment.Companion alignment = UiAlignment.Companion;
            UiAlignment.Horizontal centerHorizontally = alignment.centerHorizontally();
            Spacing spacing = Spacing.INSTANCE;
            // The children are stacked and centred horizontally, with 16 dp between each one.
            LayoutPolicy columnPolicy = ColumnLayouts.measurePolicy(spacing.spacedBy(Dp2.of(16.0F)),
                    centerHorizontally, group, 54);
            int keyHash = Long.hashCode(ComposableHelpers.currentCompositeKeyHash(group, 0));
            LocalValueMap localMap = group.getCurrentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(group, columnModifier);
            UiNode.Companion node = UiNode.Companion;
            Action<UiNode> columnFactory = node.getConstructor();
            if (group.getApplier() == null) {
                ComposableHelpers.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(columnFactory);
            } else {
                group.useNode();
            }
            UiComposer updater = NodeUpdater.of(group);
            NodeUpdater.set(updater, columnPolicy, node.getSetMeasurePolicy());
            NodeUpdater.set(updater, localMap, node.getSetLocalMap());
            NodeUpdater.set(updater, keyHash, node.getSetKeyHash());
            NodeUpdater.reconcile(updater, node.getApplyOnReuse());
            NodeUpdater.set(updater, materialized, node.getSetModifier());
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            String imageUrl = channel.getImageUrl();
            UiModifier.Companion modifierCompanion;
            // Artwork is chosen only for a non-blank image URL. With image loading off, the URL
            // passed is null, but the 96 dp size and the title are still passed. A missing or
            // blank URL gets a placeholder coloured with the theme's primary colours and given the
            // feed URL and title.
            if (imageUrl != null && !TextUtils2.isBlank(imageUrl)) {
                // Each branch opens a replace group with its own key, so switching between artwork
                // and placeholder replaces the content instead of reusing the other branch's
                // slots.
                group.startReplaceGroup(-173422119);
                String channelImageUrl = channel.getImageUrl();
                String shownImageUrl = !loadImage ? null : channelImageUrl;
                modifierCompanion = UiModifier.Companion;
                float artworkSize = ExploreFeedDetailPaneKt.ArtworkSize;
                AvatarImageKt.avatarImage(shownImageUrl, SizeModifiers.size(modifierCompanion, artworkSize),
                        channel.getTitle(), artworkSize, null, group, 3120, 16);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(-173156108);
                modifierCompanion = UiModifier.Companion;
                AvatarPlaceholderKt.avatarPlaceholder(modifierCompanion, Dp2.of(96.0F),
                        theme.getColors(group, themeKey).getPrimary(), theme.getColors(group, themeKey).getOnPrimary(),
                        channel.getFeedUrl(), channel.getTitle(), false, group, 1572918, 0);
                group.endReplaceGroup();
            }
            String title = channel.getTitle();
            // A null title, feed URL or description renders as an empty string, so all three text
            // lines are always composed.
            String titleText = title == null ? "" : title;
            TextAppearance baseStyle = group.consume(TextLocals.localTextStyle());
            TextAlignment.Companion textAlignment = TextAlignment.Companion;
            // Each style copies the current local text style and changes only the alignment:
            // centre for the title and feed URL, start for the description.
            TextAppearance titleStyle = TextAppearance.copy(baseStyle, 0L, 0L, null, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, null, textAlignment.getCenter(), 0, 0L, null, null, null, 0, 0, null,
                    16744447, null);
            FmTextKt.renderStyledString(titleText, modifierCompanion, TextSize.LARGE, null, null, 0L, 3, true,
                    titleStyle, null, null, 0.0F, group, 14156208, 0, 3640);
            String feedUrl = channel.getFeedUrl();
            String feedUrlText = feedUrl == null ? "" : feedUrl;
            TextAppearance feedUrlStyle = TextAppearance.copy(group.consume(TextLocals.localTextStyle()), 0L, 0L, null,
                    null, null, null, null, 0L, null, null, null, 0L, null, null, null, textAlignment.getCenter(), 0,
                    0L, null, null, null, 0, 0, null, 16744447, null);
            // The feed URL and the description share the X_SMALL size and the onSurfaceVariant
            // colour, which sets them apart from the title.
            long secondaryColor = theme.getColors(group, themeKey).getOnSurfaceVariant();
            TextSize smallSize = TextSize.X_SMALL;
            FmTextKt.renderStyledString(feedUrlText, modifierCompanion, smallSize, null, null, secondaryColor, 3,
                    false, feedUrlStyle, null, null, 0.0F, group, 1573296, 0, 3736);
            String description = channel.getDescription();
            String descriptionText = description == null ? "" : description;
            TextAppearance descriptionStyle = TextAppearance.copy(group.consume(TextLocals.localTextStyle()), 0L, 0L,
                    null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                    textAlignment.getStart(), 0, 0L, null, null, null, 0, 0, null, 16744447, null);
            FmTextKt.renderStyledString(descriptionText, modifierCompanion, smallSize, null, null,
                    theme.getColors(group, themeKey).getOnSurfaceVariant(), 3, false, descriptionStyle, null, null,
                    0.0F, group, 1573296, 0, 3736);
            // The button row exists only when showButton is true. The empty replace group in the
            // other branch keeps the group sequence the same shape either way.
            if (showButton) {
                group.startReplaceGroup(-171866384);
                LayoutPolicy rowPolicy = RowLayouts.measurePolicy(spacing.spacedBy(Dp2.of(8.0F)), alignment.top(),
                        group, 6);
                int rowKeyHash = Long.hashCode(ComposableHelpers.currentCompositeKeyHash(group, 0));
                LocalValueMap rowLocalMap = group.getCurrentCompositionLocalMap();
                UiModifier rowModifier = ModifierMaterializer.materialize(group, modifierCompanion);
                Action<UiNode> rowFactory = node.getConstructor();
                if (group.getApplier() == null) {
                    ComposableHelpers.invalidApplier();
                }
                group.startReusableNode();
                if (group.getInserting()) {
                    group.createNode(rowFactory);
                } else {
                    group.useNode();
                }
                UiComposer rowUpdater = NodeUpdater.of(group);
                NodeUpdater.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
                NodeUpdater.set(rowUpdater, rowLocalMap, node.getSetLocalMap());
                NodeUpdater.set(rowUpdater, rowKeyHash, node.getSetKeyHash());
                NodeUpdater.reconcile(rowUpdater, node.getApplyOnReuse());
                NodeUpdater.set(rowUpdater, rowModifier, node.getSetModifier());
                // The button fills the row through weight 1 and gets !buttonDisabled as enabled.
                // dirty >> 12 & 0xe moves the label slot (bits 13–14) to bits 1–2, the button's
                // first parameter. dirty << 3 & 0x1c00000 moves onButtonClick (19–20) to 22–23,
                // its eighth.
                FmButtonKt.primaryButton(buttonLabel,
                        RowScopeDefaults.weight(RowScopeImpl.INSTANCE, modifierCompanion, 1.0F, false, 2, null), null,
                        false, !buttonDisabled, 0L, 0L, buttonAction, group,
                        dirty >> 12 & 0xe | dirty << 3 & 0x1c00000, 108);
                // The row node is closed before its replace group, in the reverse order of how
                // they were opened.
                group.endNode();
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(-171485828);
                group.endReplaceGroup();
            }
            // Closes the column node opened before the artwork; every child above belongs to it.
            group.endNode();
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            // When skipped, the raw click argument is kept for the restart lambda; the other
            // values still hold the raw arguments from the flag step.
            group.skipToGroupEnd();
            buttonAction = onButtonClick;
        }
        // Normal exit. The restart lambda re-enters through restartHeader with the same arguments
        // and bit 0 added.
        restartScope = group.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        UiModifier modifierFinal = modifier2;
        boolean showButtonFinal = showButton;
        boolean disabledFinal = buttonDisabled;
        String labelFinal = buttonLabel;
        boolean loadImageFinal = loadImage;
        Action actionFinal = buttonAction;
        restart = (Callback2<UiComposer, Integer, UnitResult>) (innerComposer, innerChanged) -> restartHeader(channel,
                modifierFinal, showButtonFinal, disabledFinal, labelFinal, loadImageFinal, actionFinal, changed,
                defaults, innerComposer, innerChanged);
        restartScope.updateScope(restart);
    }

    public static final UnitResult onNoopHeader() {
        return UnitResult.INSTANCE;
    }

    /**
     * Re-enters the preview with bit 0 set, so the body runs instead of skipping.
     */
    public static UnitResult restartPreview(int changed, UiComposer composer, int recomposeChanged) {
        ExploreFeedPreview(composer, RecomposeScopeUtils.updateChangedFlags(changed | 1));
        return UnitResult.INSTANCE;
    }

    /**
     * One item row: a full-width clickable ripple surface whose content is drawn by
     * itemRowContent. The flags hold item at bits 1–3, loadImage 4–5, onClick 7–8 and onPlay
     * 10–11. The defaults bits 2, 4 and 8 resolve to true, a no-op click and a no-op play.
     */
    @ComposableUi
    public static final void ExploreFeedItemRow(Rss.Channel.Item item, boolean loadImage, Action<UnitResult> onClick,
            Action<UnitResult> onPlay, UiComposer composer, int changed, int defaults) {
        int dirty = changed;
        UiComposer group = composer.startRestartGroup(-1687878906);
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? group.changed(item) : group.changedInstance(item)) ? 4 : 2) | changed;
        }
        int loadImageDefault = defaults & 2;
        if (loadImageDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= group.changedBoolean(loadImage) ? 32 : 16;
        }
        int clickDefault = defaults & 4;
        Action clickAction;
        if (clickDefault != 0) {
            dirty |= 0x180;
            clickAction = onClick;
        } else if ((changed & 0x180) == 0) {
            clickAction = onClick;
            dirty |= group.changedInstance(onClick) ? 256 : 128;
        } else {
            clickAction = onClick;
        }
        int playDefault = defaults & 8;
        Action playAction;
        if (playDefault != 0) {
            dirty |= 0xc00;
            playAction = onPlay;
        } else if ((changed & 0xc00) == 0) {
            playAction = onPlay;
            dirty |= group.changedInstance(onPlay) ? 2048 : 1024;
        } else {
            playAction = onPlay;
        }
        // Example: item 2, loadImage 16, onClick 128 and onPlay 1024 sum to 0x492 = 1170, which
        // matches the pattern, so the row skips. A new onPlay gives 2048 instead of 1024 and the
        // row recomposes.
        if (group.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (loadImageDefault != 0) {
                loadImage = true;
            }
            if (clickDefault != 0) {
                Object remembered = group.rememberedValue();
                if (remembered == UiComposer.Companion.getEmpty()) {
                    remembered = (Action<UnitResult>) () -> onNoopRowClick();
                    group.updateRememberedValue(remembered);
                }
                clickAction = (Action) remembered;
            }
            if (playDefault != 0) {
                Object remembered = group.rememberedValue();
                if (remembered == UiComposer.Companion.getEmpty()) {
                    remembered = (Action<UnitResult>) () -> onNoopRowLongClick();
                    group.updateRememberedValue(remembered);
                }
                playAction = (Action) remembered;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1687878906, dirty, -1,
                        "com.renvavel.feedme.ui.explore.detail.ExploreFeedItemRow (ExploreFeedDetailPane.kt:327)");
            }
            Action playFinal = playAction;
            boolean loadImageFinal = loadImage;
            // The row's click handler goes on the ripple surface's modifier, while the content
            // lambda receives only onPlay. Taps on the row and on the play button therefore reach
            // different callbacks.
            RippleLayoutKt.rippleLayout(
                    ClickableModifiers.clickable(SizeModifiers.fillMaxWidth(UiModifier.Companion, 0.0F, 1, null),
                            false, null, null, null, clickAction, 15, null),
                    null, 0L, null, 0.0F,
                    AppTheme.INSTANCE.getColors(group, AppTheme.$stable).getOnSurfaceVariant(),
                    (Function3) ComposableLambdas.remember(-1380867451, true,
                            (Function3<BoxContentScope, UiComposer, Integer, UnitResult>) (scope, innerComposer,
                                    innerChanged) -> itemRowContent(item, playFinal, loadImageFinal, scope,
                                    innerComposer, innerChanged), group, 54),
                    group, 1572864, 30);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            group.skipToGroupEnd();
        }
        RestartScope restartScope = group.endRestartGroup();
        if (restartScope != null) {
            boolean loadImageFinal = loadImage;
            Action clickFinal = clickAction;
            Action playFinal = playAction;
            restartScope.updateScope((innerComposer, innerChanged) -> restartItemRow(item, loadImageFinal, clickFinal,
                    playFinal, changed, defaults, innerComposer, innerChanged));
        }
    }

    public static final UnitResult onNoopRowClick() {
        return UnitResult.INSTANCE;
    }

    public static final UnitResult onNoopRowLongClick() {
        return UnitResult.INSTANCE;
    }

    /**
     * A lazy, keyed column of a channel's items on the surface colour, clipped, with 8 dp
     * horizontal padding and 8 dp between rows. The flags hold items at bits 1–3 (compared by
     * instance), loadImages 4–5, onItemClick 7–8 and onItemPlay 10–11. The defaults bits 2, 4 and
     * 8 give true and two no-op callbacks.
     */
    @ComposableUi
    public static final void ExploreFeedList(List<Rss.Channel.Item> items, boolean loadImages,
            Callback<? super Rss.Channel.Item, UnitResult> onItemClick,
            Callback<? super Rss.Channel.Item, UnitResult> onItemPlay, UiComposer composer, int changed,
            int defaults) {
        int dirty = changed;
        UiComposer group = composer.startRestartGroup(-102615722);
        if ((changed & 6) == 0) {
            dirty = (group.changedInstance(items) ? 4 : 2) | changed;
        }
        int loadImagesDefault = defaults & 2;
        if (loadImagesDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= group.changedBoolean(loadImages) ? 32 : 16;
        }
        int clickDefault = defaults & 4;
        Callback itemClick;
        if (clickDefault != 0) {
            dirty |= 0x180;
            itemClick = onItemClick;
        } else if ((changed & 0x180) == 0) {
            itemClick = onItemClick;
            dirty |= group.changedInstance(onItemClick) ? 256 : 128;
        } else {
            itemClick = onItemClick;
        }
        int playDefault = defaults & 8;
        Callback itemPlay;
        if (playDefault != 0) {
            dirty |= 0xc00;
            itemPlay = onItemPlay;
        } else if ((changed & 0xc00) == 0) {
            itemPlay = onItemPlay;
            dirty |= group.changedInstance(onItemPlay) ? 2048 : 1024;
        } else {
            itemPlay = onItemPlay;
        }
        boolean unchanged = false;
        if (group.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (loadImagesDefault != 0) {
                loadImages = true;
            }
            if (clickDefault != 0) {
                Object remembered = group.rememberedValue();
                if (remembered == UiComposer.Companion.getEmpty()) {
                    remembered = (Callback<Rss.Channel.Item, UnitResult>) item -> onNoopListClick(item);
                    group.updateRememberedValue(remembered);
                }
                itemClick = (Callback) remembered;
            }
            if (playDefault != 0) {
                Object remembered = group.rememberedValue();
                if (remembered == UiComposer.Companion.getEmpty()) {
                    remembered = (Callback<Rss.Channel.Item, UnitResult>) item -> onNoopListLongClick(item);
                    group.updateRememberedValue(remembered);
                }
                itemPlay = (Callback) remembered;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-102615722, dirty, -1,
                        "com.renvavel.feedme.ui.explore.detail.ExploreFeedList (ExploreFeedDetailPane.kt:298)");
            }
            UiModifier listModifier = PaddingModifiers.paddingSymmetric(
                    ClipModifiers.clipToBounds(BackgroundModifiers.background(
                            SizeModifiers.fillMaxSize(UiModifier.Companion, 0.0F, 1, null),
                            AppTheme.INSTANCE.getColors(group, AppTheme.$stable).getSurface(), null, 2, null)),
                    Dp2.of(8.0F), 0.0F, 2, null);
            Spacing.Spaced itemSpacing = Spacing.INSTANCE.spacedBy(Dp2.of(8.0F));
            // The item builder is rebuilt when the loadImages slot reads exactly 32, the items
            // instance differs, or a callback slot reads its 'different' value (256 or 2048). A
            // defaulted slot such as 0x30 never equals 32, so a default alone does not rebuild it.
            boolean invalid = (dirty & 0x70) == 32 | group.changedInstance(items) | (dirty & 0x380) == 256
                    | ((dirty & 0x1c00) == 2048 ? true : unchanged);
            Object remembered = group.rememberedValue();
            if (invalid || remembered == UiComposer.Companion.getEmpty()) {
                boolean loadImagesFinal = loadImages;
                Callback itemClickFinal = itemClick;
                Callback itemPlayFinal = itemPlay;
                remembered = (Callback<ItemListScope, UnitResult>) scope -> buildItemList(items, loadImagesFinal,
                        itemClickFinal, itemPlayFinal, scope);
                group.updateRememberedValue(remembered);
            }
            // The remembered builder runs inside the lazy column's scope and declares one entry
            // per list index.
            LazyLists.lazyColumn(listModifier, null, null, false, itemSpacing, null, null, false, null,
                    (Callback) remembered, group, 24576, 494);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            group.skipToGroupEnd();
        }
        RestartScope restartScope = group.endRestartGroup();
        if (restartScope != null) {
            boolean loadImagesFinal = loadImages;
            Callback itemClickFinal = itemClick;
            Callback itemPlayFinal = itemPlay;
            restartScope.updateScope((innerComposer, innerChanged) -> restartList(items, loadImagesFinal,
                    itemClickFinal, itemPlayFinal, changed, defaults, innerComposer, innerChanged));
        }
    }

    public static UnitResult restartSummaryHandle(boolean isExpanded, int changed, UiComposer composer,
            int recomposeChanged) {
        // Re-enters the handle with bit 0 set and the same expanded flag.
        ExploreFeedSummaryHandle(isExpanded, composer, RecomposeScopeUtils.updateChangedFlags(changed | 1));
        return UnitResult.INSTANCE;
    }

    public static final UnitResult onNoopListClick(Rss.Channel.Item item) {
        return UnitResult.INSTANCE;
    }

    public static final UnitResult onNoopListLongClick(Rss.Channel.Item item) {
        return UnitResult.INSTANCE;
    }

    /**
     * Used by the header's null-channel exit. It re-enters with bit 0 set so the next run repeats
     * the null check with the same arguments.
     */
    public static UnitResult restartHeaderEmpty(Rss.Channel channel, UiModifier modifier, boolean showButton,
            boolean buttonDisabled, String label, boolean loadImage, Action onButtonClick, int changed, int defaults,
            UiComposer composer, int recomposeChanged) {
        ExploreFeedHeader(channel, modifier, showButton, buttonDisabled, label, loadImage, onButtonClick, composer,
                RecomposeScopeUtils.updateChangedFlags(changed | 1), defaults);
        return UnitResult.INSTANCE;
    }

    /**
     * Passes the scope the item count plus a key lookup through itemKey, a content-type lookup,
     * and a content factory that draws ExploreFeedItemRow. All of them are built around the same
     * list instance, so their indexes line up.
     */
    public static final UnitResult buildItemList(List list, boolean loadImages, Callback onItemClick,
            Callback onItemPlay, ItemListScope scope) {
        Callback keyOf = (Callback<Rss.Channel.Item, Object>) item -> itemKey(item);
        ExploreFeedDetailPaneKt$DefaultContentType contentType = ExploreFeedDetailPaneKt$DefaultContentType.INSTANCE;
        scope.items(list.size(), new ExploreFeedDetailPaneKt$ItemKeys(keyOf, list),
                new ExploreFeedDetailPaneKt$ItemContentTypes(contentType, list),
                (Callback4) ComposableLambdas.instance(802480018, true,
                        new ExploreFeedDetailPaneKt$ItemContent(list, loadImages, onItemClick, onItemPlay)));
        return UnitResult.INSTANCE;
    }

    // Items are keyed by link, falling back to the item's hash code.
    public static final Object itemKey(Rss.Channel.Item item) {
        // The key is an Object: a String link never equals an Integer hash, so the two kinds of
        // key cannot collide with each other.
        String link = item.getLink();
        if (link == null) {
            return item.hashCode();
        }
        return link;
    }

    /**
     * The sheet's handle: a full-width clickable row, centred, with 8 dp vertical padding and one
     * icon. The icon follows isExpanded, is ContentGap (20 dp) square, and is tinted
     * onSurfaceVariant.
     */
    @ComposableUi
    public static final void ExploreFeedSummaryHandle(boolean isExpanded, UiComposer composer, int changed) {
        int dirty = changed;
        UiComposer group = composer.startRestartGroup(-848438458);
        if ((changed & 6) == 0) {
            dirty = (group.changedBoolean(isExpanded) ? 4 : 2) | changed;
        }
        if (group.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-848438458, dirty, -1,
                        "com.renvavel.feedme.ui.explore.detail.ExploreFeedSummaryHandle (ExploreFeedDetailPane.kt:195)");
            }
            UiModifier.Companion modifierCompanion = UiModifier.Companion;
            UiModifier widthModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 0.0F, 1, null);
            Object remembered = group.rememberedValue();
            // The click does nothing, but it is remembered so clickable receives the same instance
            // on every pass.
            if (remembered == UiComposer.Companion.getEmpty()) {
                remembered = (Action<UnitResult>) () -> onNoopSummaryClick();
                group.updateRememberedValue(remembered);
            }
            UiModifier rowModifier = PaddingModifiers.paddingSymmetric(
                    ClickableModifiers.clickable(widthModifier, false, null, null, null, (Action) remembered, 15,
                            null),
                    0.0F, Dp2.of(8.0F), 1, null);
            LayoutPolicy rowPolicy = RowLayouts.measurePolicy(Spacing.INSTANCE.center(),
                    UiAlignment.Companion.centerVertically(), group, 54);
            int keyHash = Long.hashCode(ComposableHelpers.currentCompositeKeyHash(group, 0));
            LocalValueMap localMap = group.getCurrentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(group, rowModifier);
            UiNode.Companion node = UiNode.Companion;
            Action<UiNode> rowFactory = node.getConstructor();
            if (group.getApplier() == null) {
                ComposableHelpers.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(rowFactory);
            } else {
                group.useNode();
            }
            UiComposer updater = NodeUpdater.of(group);
            NodeUpdater.set(updater, rowPolicy, node.getSetMeasurePolicy());
            NodeUpdater.set(updater, localMap, node.getSetLocalMap());
            NodeUpdater.set(updater, keyHash, node.getSetKeyHash());
            NodeUpdater.reconcile(updater, node.getApplyOnReuse());
            NodeUpdater.set(updater, materialized, node.getSetModifier());
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            IconSet.Filled filled = IconSet.Filled.INSTANCE;
            // One icon shows while the sheet is expanded or heading there, and the other shows in
            // every other position.
            VectorIcon handleIcon = isExpanded ? ExpandedHandleIcon.get(filled) : CollapsedHandleIcon.get(filled);
            long tint = AppTheme.INSTANCE.getColors(group, AppTheme.$stable).getOnSurfaceVariant();
            IconView.icon(handleIcon, null, SizeModifiers.size(modifierCompanion, ContentGap), tint, group, 432, 0);
            group.endNode();
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            group.skipToGroupEnd();
        }
        RestartScope restartScope = group.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((innerComposer, innerChanged) -> restartSummaryHandle(isExpanded, changed,
                    innerComposer, innerChanged));
        }
    }

    public static UnitResult restartPane(ExploreFeedViewModel model, String source, Core core, List menuActions,
            List moreActions, BackNavigation backNavigation, Action onBack, Callback onItemClick,
            Callback onItemPlay, Callback onSubscribe, boolean isExpanded, int changed, int changed1, int defaults,
            UiComposer composer, int recomposeChanged) {
        // Only the first flag word gets bit 0; changed1 goes through updateChangedFlags without
        // it.
        ExploreFeedDetailPane(model, source, core, menuActions, moreActions, backNavigation, onBack, onItemClick,
                onItemPlay, onSubscribe, isExpanded, composer, RecomposeScopeUtils.updateChangedFlags(changed | 1),
                RecomposeScopeUtils.updateChangedFlags(changed1), defaults);
        return UnitResult.INSTANCE;
    }

    public static final UnitResult onNoopSummaryClick() {
        return UnitResult.INSTANCE;
    }

    public static UnitResult restartDetailView(Rss.Channel channel, boolean isSubscription, boolean enableSubscribe,
            boolean loadImages, String subscribeLabel, Callback onItemClick, Callback onItemPlay,
            Callback onSubscribe, int changed, int defaults, UiComposer composer, int recomposeChanged) {
        // Re-enters the detail view with bit 0 set so the body runs again with the captured
        // arguments.
        ExploreFeedDetailView(channel, isSubscription, enableSubscribe, loadImages, subscribeLabel, onItemClick,
                onItemPlay, onSubscribe, composer, RecomposeScopeUtils.updateChangedFlags(changed | 1), defaults);
        return UnitResult.INSTANCE;
    }

    @PreviewUi
    @ComposableUi
    public static final void ExploreFeedPreview(UiComposer composer, int changed) {
        UiComposer group = composer.startRestartGroup(-331954173);
        // The preview has no parameters, so it runs whenever changed is non-zero and skips only
        // when it is 0.
        if (group.shouldExecute(changed != 0, changed & 1)) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-331954173, changed, -1,
                        "com.renvavel.feedme.ui.explore.detail.Preview (ExploreFeedDetailPane.kt:386)");
            }
            // Wraps the preview content in FmTheme so the theme colours read by the pane's
            // composables resolve.
            FmThemeKt.FmTheme(false, 0, PreviewSingletons.INSTANCE.getPreviewContent(), group, 384, 3);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            group.skipToGroupEnd();
        }
        RestartScope restartScope = group.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((innerComposer, innerChanged) -> restartPreview(changed, innerComposer,
                    innerChanged));
        }
    }

    /**
     * Forwards every argument and both flag words to ExploreFeedDetailView unchanged.
     */
    public static final void showExploreFeedDetailView(Rss.Channel channel, boolean isSubscription,
            boolean enableSubscribe, boolean loadImages, String subscribeLabel, Callback onItemClick,
            Callback onItemPlay, Callback onSubscribe, UiComposer composer, int changed, int defaults) {
        ExploreFeedDetailView(channel, isSubscription, enableSubscribe, loadImages, subscribeLabel, onItemClick,
                onItemPlay, onSubscribe, composer, changed, defaults);
    }

    /**
     * Forwards every argument and both flag words to ExploreFeedItemRow unchanged.
     */
    public static final void showItemRow(Rss.Channel.Item item, boolean loadImage, Action onClick, Action onPlay,
            UiComposer composer, int changed, int defaults) {
        ExploreFeedItemRow(item, loadImage, onClick, onPlay, composer, changed, defaults);
    }

    public static UnitResult restartList(List list, boolean loadImages, Callback onItemClick, Callback onItemPlay,
            int changed, int defaults, UiComposer composer, int recomposeChanged) {
        // Re-enters the list with bit 0 set and the same items and callbacks.
        ExploreFeedList(list, loadImages, onItemClick, onItemPlay, composer,
                RecomposeScopeUtils.updateChangedFlags(changed | 1), defaults);
        return UnitResult.INSTANCE;
    }

    public static UnitResult restartItemRow(Rss.Channel.Item item, boolean loadImage, Action onClick, Action onPlay,
            int changed, int defaults, UiComposer composer, int recomposeChanged) {
        // Re-enters the row with bit 0 set and the same item and callbacks.
        ExploreFeedItemRow(item, loadImage, onClick, onPlay, composer,
                RecomposeScopeUtils.updateChangedFlags(changed | 1), defaults);
        return UnitResult.INSTANCE;
    }

    /**
     * The sheet's list slot. A null channel or a null item list becomes an empty list, so
     * ExploreFeedList always receives a non-null list. It is called with zero flags, so
     * ExploreFeedList compares every parameter itself.
     */
    public static UnitResult sheetListContent(Rss.Channel channel, boolean loadImages, Callback onItemClick,
            Callback onItemPlay, ColumnContentScope scope, UiComposer composer, int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-229699196, changed, -1,
                        "com.renvavel.feedme.ui.explore.detail.ExploreFeedDetailView.<anonymous> (ExploreFeedDetailPane.kt:162)");
            }
            List<Rss.Channel.Item> items;
            if (channel == null || (items = channel.getItems()) == null) {
                items = CollectionUtil.emptyList();
            }
            ExploreFeedList(items, loadImages, onItemClick, onItemPlay, composer, 0, 0);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    public static UnitResult restartHeader(Rss.Channel channel, UiModifier modifier, boolean showButton,
            boolean buttonDisabled, String label, boolean loadImage, Action onButtonClick, int changed, int defaults,
            UiComposer composer, int recomposeChanged) {
        // Restart for the header's normal exit; it is identical in effect to restartHeaderEmpty.
        ExploreFeedHeader(channel, modifier, showButton, buttonDisabled, label, loadImage, onButtonClick, composer,
                RecomposeScopeUtils.updateChangedFlags(changed | 1), defaults);
        return UnitResult.INSTANCE;
    }

    /**
     * Row content: an optional icon, a column that takes the remaining width, and an optional play
     * button. The column holds the cleaned title, an optional description summary and an info
     * line.
     */
    public static UnitResult itemRowContent(Rss.Channel.Item item, Action onPlay, boolean loadImage,
            BoxContentScope scope, UiComposer composer, int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1380867451, changed, -1,
                        "com.renvavel.feedme.ui.explore.detail.ExploreFeedItemRow.<anonymous> (ExploreFeedDetailPane.kt:334)");
            }
            UiAlignment.Companion alignment = UiAlignment.Companion;
            UiAlignment.Vertical centerVertically = alignment.centerVertically();
            UiModifier.Companion modifierCompanion = UiModifier.Companion;
            Spacing spacing = Spacing.INSTANCE;
            LayoutPolicy rowPolicy = RowLayouts.measurePolicy(spacing.start(), centerVertically, composer, 48);
            int keyHash = Long.hashCode(ComposableHelpers.currentCompositeKeyHash(composer, 0));
            LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier rowModifier = ModifierMaterializer.materialize(composer, modifierCompanion);
            UiNode.Companion node = UiNode.Companion;
            Action<UiNode> rowFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposableHelpers.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            UiComposer rowUpdater = NodeUpdater.of(composer);
            NodeUpdater.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            NodeUpdater.set(rowUpdater, localMap, node.getSetLocalMap());
            NodeUpdater.set(rowUpdater, keyHash, node.getSetKeyHash());
            NodeUpdater.reconcile(rowUpdater, node.getApplyOnReuse());
            NodeUpdater.set(rowUpdater, rowModifier, node.getSetModifier());
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            String iconUrl = item.getIconUrl();
            // The icon appears only for a non-blank URL; with image loading off, a null URL is
            // passed but the ArtworkSize slot is kept. The empty replace group in the other branch
            // keeps both paths the same shape.
            if (iconUrl != null && !TextUtils2.isBlank(iconUrl)) {
                composer.startReplaceGroup(573019302);
                String itemIconUrl = item.getIconUrl();
                AvatarImageKt.avatarImage(!loadImage ? null : itemIconUrl,
                        SizeModifiers.size(modifierCompanion, ArtworkSize), item.getTitle(), Dp2.of(16.0F), null,
                        composer, 3120, 16);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(573283577);
                composer.endReplaceGroup();
            }
            // The column gets a 16 dp leading inset, with the mask 14 leaving the other sides at
            // their defaults. Weight 1 lets it take the width the icon and button leave.
            UiModifier columnModifier = RowScopeDefaults.weight(rowScope,
                    PaddingModifiers.padding(modifierCompanion, Dp2.of(16.0F), 0.0F, 0.0F, 0.0F, 14, null), 1.0F,
                    false, 2, null);
            LayoutPolicy columnPolicy = ColumnLayouts.measurePolicy(spacing.spacedBy(Dp2.of(4.0F)),
                    alignment.start(), composer, 6);
            int columnKeyHash = Long.hashCode(ComposableHelpers.currentCompositeKeyHash(composer, 0));
            LocalValueMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            Action<UiNode> columnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposableHelpers.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            UiComposer columnUpdater = NodeUpdater.of(composer);
            NodeUpdater.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            NodeUpdater.set(columnUpdater, columnLocalMap, node.getSetLocalMap());
            NodeUpdater.set(columnUpdater, columnKeyHash, node.getSetKeyHash());
            NodeUpdater.reconcile(columnUpdater, node.getApplyOnReuse());
            NodeUpdater.set(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            // The title goes through TitleUtils.clean before it is shown at MEDIUM size in the
            // onSurface colour.
            String title = TitleUtils.clean(TitleUtils.INSTANCE, item.getTitle(), false, 2, null);
            TextSize mediumSize = TextSize.MEDIUM;
            AppTheme theme = AppTheme.INSTANCE;
            int themeKey = AppTheme.$stable;
            FmTextKt.renderStyledString(title, null, mediumSize, null, null,
                    theme.getColors(composer, themeKey).getOnSurface(), 0, false, null, null, null, 0.0F, composer,
                    384, 0, 4058);
            // The summary line appears only when the item has a description, and a null summary
            // renders as an empty string.
            if (RssKt.hasDescription(item)) {
                composer.startReplaceGroup(640238256);
                String descriptionSummary = RssKt.getDescriptionSummary(item);
                String summaryText = descriptionSummary == null ? "" : descriptionSummary;
                FmTextKt.renderStyledString(summaryText, null, TextSize.X_SMALL, null, null,
                        theme.getColors(composer, themeKey).getOnSurfaceVariant(), 3, false, null, null, null, 0.0F,
                        composer, 1573248, 0, 3994);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(640533283);
                composer.endReplaceGroup();
            }
            FmTextKt.renderStyledString(RssKt.getInfo(item), null, TextSize.X_SMALL, null, null,
                    theme.getColors(composer, themeKey).getOnSurfaceVariant(), 0, false, null, null, null, 0.0F,
                    composer, 384, 0, 4058);
            // This endNode closes only the column. The play button after it therefore lands in the
            // row, which the second endNode closes.
            composer.endNode();
            // The play button appears only for playable items. It is 40 dp with a 16 dp leading
            // inset, tinted primary, and wired to the onPlay captured from ExploreFeedItemRow.
            if (RssKt.canPlay(item)) {
                composer.startReplaceGroup(574342847);
                VectorIcon playIcon = PlayIcon.get(IconSet.Filled.INSTANCE);
                FmIconButtonKt.FmCircleIconButton(
                        SizeModifiers.size(
                                PaddingModifiers.padding(modifierCompanion, Dp2.of(16.0F), 0.0F, 0.0F, 0.0F, 14,
                                        null),
                                Dp2.of(40.0F)),
                        playIcon, false, 0L, theme.getColors(composer, themeKey).getPrimary(), null, onPlay, composer,
                        6, 44);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(574658489);
                composer.endReplaceGroup();
            }
            composer.endNode();
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
