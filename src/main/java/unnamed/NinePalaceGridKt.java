/*
 * Draws a grid of media tiles with Jetpack Compose and routes taps on them to a GridCallbacks
 * object. NinePalaceGrid hands the item count and gridCell to NineGridLayout; each cell becomes a
 * square GridItem, which picks its content from the item's type: 1 goes to ImageItem, 2 shows a
 * play/pause button driven by PlayState, 3 shows a thumbnail under PlayButton, anything else is
 * blank. Taps reach the callbacks through static handlers captured in remembered lambdas. Each
 * composable opens a restart group, may skip when its inputs read unchanged, and registers its
 * matching *Restart method so the runtime can re-run it alone.
 */
package unnamed;

import com.renvavel.feedme.rss.bo.Item;
import com.renvavel.feedme.task.downloadimage.ImageCacheHelper;
import com.renvavel.utils.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function3;

/* compiled from: NinePalaceGrid.kt */
public final class NinePalaceGridKt {

    /**
     * Restart entry for PlayButton; OR-ing 1 into the saved flags sets the force bit, so
     * PlayButton's skip test fails and its body runs again.
     */
    public static Unit playButtonRestart(Function0 onClick, int changed, Composer composer, int force) {
        PlayButton(onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for GridItem, replaying the original arguments, flags and defaults mask.
     */
    public static Unit gridItemRestart(MediaItem mediaItem, ArticleListState.RenderItem2 renderItem, boolean loadImage, PlayState playState, GridCallbacks callbacks, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        GridItem(mediaItem, renderItem, loadImage, playState, callbacks, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for ImageItem; with changed | 1, (dirty & 0x2493) can never equal 9362,
     * because bit 0 is in the mask but not in 9362.
     */
    public static Unit imageItemRestart(MediaItem mediaItem, ArticleListState.RenderItem2 renderItem, boolean loadImage, GridCallbacks callbacks, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        ImageItem(mediaItem, renderItem, loadImage, callbacks, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static Unit ninePalaceGridRestart(List mediaItems, ArticleListState.RenderItem2 renderItem, boolean loadImage, PlayState playState, GridCallbacks callbacks, Modifier modifier, boolean compactLayout, int changed, int defaults, Composer composer, int force) {
        NinePalaceGrid(mediaItems, renderItem, loadImage, playState, callbacks, modifier, compactLayout, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static Unit previewRestart(int changed, Composer composer, int force) {
        Preview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Content of the preview theme: a gray, 40 dp tall, vertically scrolling column with 16 dp
     * gaps that holds ten grids of 1 to 10 items.
     */
    public static Unit previewContent(List mediaItems, ArticleListState.RenderItem2 renderItem, Composer composer, int changed) {
        // Skips only when the low two bits equal 2, that is when the unchanged bit is set and the
        // force bit 0 is clear.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-752180368, changed, -1,
                        "com.renvavel.feedme.ui.articlelist.view.Preview.<anonymous> (NinePalaceGrid.kt:200)");
            }
            // Height is fixed at 40 dp; verticalScroll lets taller content scroll, with its
            // position kept by rememberScrollState across recompositions.
            Modifier modifier = ScrollKt.verticalScroll$default(BackgroundKt.background$default(SizeKt.height(Modifier.Companion, Dp.constructorImpl(40.0f)), Color.Companion.getGray(), null, 2, null), ScrollKt.rememberScrollState(0, composer, 0, 1), false,
                    null, false, 14, null);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.spacedBy(Dp.constructorImpl(16.0f)), Alignment.Companion.getStart(), composer, 6);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = uiNode.getConstructor();
            // The node steps below run in a fixed order: check the applier, create the node on
            // first insertion or reuse the existing one, write measure policy, composition locals,
            // key hash and modifier, then emit children before endNode closes it.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeUpdater = Updater.constructorImpl(composer);
            Updater.setImpl(nodeUpdater, measurePolicy, uiNode.getSetMeasurePolicy());
            Updater.setImpl(nodeUpdater, localMap, uiNode.getSetResolvedCompositionLocals());
            Updater.setImpl(nodeUpdater, compositeKeyHash, uiNode.getSetCompositeKeyHash());
            Updater.initImpl(nodeUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.setImpl(nodeUpdater, materializedModifier, uiNode.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            composer.startReplaceGroup(-650712709);
            // count takes 1, 2, ... 10 in turn, so the last grid shows the first ten of the eleven
            // preview items.
            Iterator iterator = new IntRange(1, 10).iterator();
            while (iterator.hasNext()) {
                int count = ((IntIterator) iterator).nextInt();
                Modifier itemModifier = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null);
                // Flags 196992 (0x30180) fill the loadImage and modifier slots so NinePalaceGrid
                // does not compare those two, and defaults 64 sets bit 0x40, so compactLayout
                // resolves to false.
                NinePalaceGrid(CollectionsKt.take(mediaItems, count), renderItem, false, new PlayState(null, false, false, 0L, 0L, 31, null), new DefaultGridCallbacks(), itemModifier,
                        false, composer, 196992, 64);
            }
            composer.endReplaceGroup();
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
     * Cell body that NineGridLayout calls with a cell index; it draws mediaItems[index] as a
     * GridItem with a 1:1 aspect ratio, passing the other grid arguments through.
     */
    public static Unit gridCell(List mediaItems, ArticleListState.RenderItem2 renderItem, boolean loadImage, PlayState playState, GridCallbacks callbacks, int index, Composer composer, int changed) {
        // If the caller left the index slot empty, the composer compares index with its last
        // value: 4 marks it changed, 2 unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(index) ? 4 : 2;
        }
        // 0x13 keeps bits 0, 1 and 4; skipping needs exactly 18 (bits 1 and 4), so a changed index
        // (4) or a set force bit makes the body run.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(405719219, changed, -1,
                        "com.renvavel.feedme.ui.articlelist.view.NinePalaceGrid.<anonymous> (NinePalaceGrid.kt:53)");
            }
            // 196608 (0x30000) fills GridItem's modifier slot, so the aspectRatio modifier built
            // here on each pass is not compared.
            GridItem((MediaItem) mediaItems.get(index), renderItem, loadImage, playState, callbacks, AspectRatioKt.aspectRatio$default(Modifier.Companion, 1.0f, false, 2, null), composer, 196608, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Chooses the tile for one media item by its type. Each parameter owns a three-bit slot in
     * dirty: mediaItem 0xe, renderItem 0x70, loadImage 0x380, playState 0x1c00, callbacks 0xe000,
     * modifier 0x70000; a slot the caller left at 0 is filled here with 4 if the composer sees a
     * new value or 2 if not.
     */
    @Composable
    public static final void GridItem(MediaItem mediaItem, ArticleListState.RenderItem2 renderItem, boolean loadImage, PlayState playState, GridCallbacks callbacks, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1975225398);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(mediaItem) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(renderItem) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(loadImage) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedInstance(playState) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // When the caller set bit 0x8000, callbacks are compared by equality with changed
            // instead of by identity with changedInstance.
            dirty |= ((changed & 0x8000) == 0 ? restartComposer.changedInstance(callbacks) : restartComposer.changed(callbacks)) ? 16384 : 8192;
        }
        // Bit 0x20 of defaults means no modifier was passed: its slot is marked 0x30000 so it is
        // never compared, and Modifier.Companion replaces the argument once the body runs.
        int modifierDefault = defaults & 0x20;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(modifier) ? 131072 : 65536;
        }
        int changedBit = 1;
        Modifier actualModifier;
        // 0x12493 is bit 0 plus the unchanged bit of each slot (2, 16, 128, 1024, 8192, 65536);
        // 74898 is the same set without bit 0. The body skips only when nothing forces a run and
        // every slot carries its unchanged bit, which the 0x30000 marker also has; a slot value of
        // 4 lacks it, so one changed argument makes the body run.
        if (restartComposer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            } else {
                actualModifier = modifier;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1975225398, dirty, -1, "com.renvavel.feedme.ui.articlelist.view.GridItem (NinePalaceGrid.kt:73)");
            }
            // Each type runs in its own replace group with a distinct key, so when an item's type
            // changes the old tile's nodes and remembered values are replaced, not reused.
            int type = mediaItem.getType();
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        // Types other than 1, 2 and 3 emit an empty group and draw nothing.
                        restartComposer.startReplaceGroup(1408978456);
                        restartComposer.endReplaceGroup();
                        Unit unit = Unit.INSTANCE;
                    } else {
                        // video: thumbnail with a play button on top
                        restartComposer.startReplaceGroup(183968980);
                        Modifier backgroundModifier = BackgroundKt.background$default(actualModifier, MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable).getSurface(), null, 2, null);
                        int callbacksDirty = dirty & 0xe000;
                        // The click lambda captures callbacks and mediaItem, so it is rebuilt when
                        // either changed: callbacks slot equal to 16384, or bit 0x8000 set and
                        // changed(callbacks) true, or mediaItem slot equal to 4.
                        int callbacksChanged = callbacksDirty != 16384 && ((dirty & 0x8000) == 0 || !restartComposer.changed(callbacks)) ? 0 : 1;
                        int itemDirty = dirty & 0xe;
                        int invalid = callbacksChanged | (itemDirty == 4 ? 1 : 0);
                        Object remembered = restartComposer.rememberedValue();
                        // The empty marker means nothing is stored at this slot yet, as on first
                        // composition, so a lambda is created and stored; otherwise the stored one
                        // is reused.
                        if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                            remembered = (Function0<Unit>) () -> onVideoClick(callbacks, mediaItem);
                            restartComposer.updateRememberedValue(remembered);
                        }
                        // The whole tile takes only a tap handler; a tap calls onVideoClick, which
                        // passes url and thumbnail to onMediaAction.
                        Modifier clickableModifier = ClickableKt.combinedClickable$default(backgroundModifier, false, null, null, null, null, null, false, null, (Function0) remembered, 255, null);
                        MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
                        CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, clickableModifier);
                        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> constructor = uiNode.getConstructor();
                        if (restartComposer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        restartComposer.startReusableNode();
                        if (restartComposer.getInserting()) {
                            restartComposer.createNode(constructor);
                        } else {
                            restartComposer.useNode();
                        }
                        Composer nodeUpdater = Updater.constructorImpl(restartComposer);
                        Updater.setImpl(nodeUpdater, boxMeasurePolicy, uiNode.getSetMeasurePolicy());
                        Updater.setImpl(nodeUpdater, localMap, uiNode.getSetResolvedCompositionLocals());
                        Updater.setImpl(nodeUpdater, compositeKeyHash, uiNode.getSetCompositeKeyHash());
                        Updater.initImpl(nodeUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
                        Updater.setImpl(nodeUpdater, materializedModifier, uiNode.getSetModifier());
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        CharSequence thumbnail = mediaItem.getThumbnail();
                        int thumbnailBit;
                        // The thumbnail image is emitted only for a non-empty string; null or ""
                        // leaves just the surface background under the play button.
                        if (thumbnail != null && thumbnail.length() != 0) {
                            restartComposer.startReplaceGroup(250007058);
                            // The cache path comes from renderItem's image cache directory and the
                            // thumbnail URL. The flags keep loadImage's slot (0x380), the third
                            // parameter here as in GridItem, and add 0xc00 to fill the modifier
                            // slot.
                            FmImageNewKt.FmImageNewContent(mediaItem.getThumbnail(), ImageCacheHelper.Companion.getCachePath(renderItem.obtainImageCachePath(), mediaItem.getThumbnail()), loadImage,
                                    SizeKt.fillMaxSize$default(Modifier.Companion, 0.0f, 1, null), null, 0.0f, null, restartComposer, dirty & 0x380 | 0xc00, 112);
                            thumbnailBit = 1;
                            restartComposer.endReplaceGroup();
                        } else {
                            thumbnailBit = 1;
                            restartComposer.startReplaceGroup(250326110);
                            restartComposer.endReplaceGroup();
                        }
                        int invalid2 = (callbacksDirty != 16384 && ((dirty & 0x8000) == 0 || !restartComposer.changed(callbacks)) ? 0 : 1) | (itemDirty != 4 ? 0 : thumbnailBit);
                        Object remembered2 = restartComposer.rememberedValue();
                        if (invalid2 != 0 || remembered2 == Composer.Companion.getEmpty()) {
                            remembered2 = (Function0<Unit>) () -> onPlayButtonClick(callbacks, mediaItem);
                            restartComposer.updateRememberedValue(remembered2);
                        }
                        // Emitted after the thumbnail, so inside the Box it draws above the image;
                        // its tap makes the same onMediaAction call as the tile tap.
                        PlayButton((Function0) remembered2, restartComposer, 0);
                        restartComposer.endNode();
                        restartComposer.endReplaceGroup();
                        Unit unit = Unit.INSTANCE;
                    }
                } else {
                    // audio: play/pause button
                    restartComposer.startReplaceGroup(183950543);
                    // Audio tile: a surface-coloured Box with no click handler of its own; only
                    // the play/pause button reacts to taps.
                    Modifier backgroundModifier = BackgroundKt.background$default(actualModifier, MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable).getSurface(), null, 2, null);
                    MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
                    CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, backgroundModifier);
                    ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = uiNode.getConstructor();
                    if (restartComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    restartComposer.startReusableNode();
                    if (restartComposer.getInserting()) {
                        restartComposer.createNode(constructor);
                    } else {
                        restartComposer.useNode();
                    }
                    Composer nodeUpdater = Updater.constructorImpl(restartComposer);
                    Updater.setImpl(nodeUpdater, boxMeasurePolicy, uiNode.getSetMeasurePolicy());
                    Updater.setImpl(nodeUpdater, localMap, uiNode.getSetResolvedCompositionLocals());
                    Updater.setImpl(nodeUpdater, compositeKeyHash, uiNode.getSetCompositeKeyHash());
                    Updater.initImpl(nodeUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
                    Updater.setImpl(nodeUpdater, materializedModifier, uiNode.getSetModifier());
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // The toggle lambda captures playState and callbacks, so it is rebuilt when
                    // the playState slot reads 2048 (changed) or callbacks pass the same change
                    // test used for video.
                    int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0)
                            | ((dirty & 0xe000) != 16384 && ((dirty & 0x8000) == 0 || !restartComposer.changed(callbacks)) ? 0 : changedBit);
                    Object remembered = restartComposer.rememberedValue();
                    if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0<Unit>) () -> togglePlayback(playState, callbacks);
                        restartComposer.updateRememberedValue(remembered);
                    }
                    // dirty >> 9 & 0xe moves the playState slot from bits 10-12 to bits 1-3,
                    // PlayPauseButton's first parameter, and 0x180 fills its modifier slot.
                    // Example: a changed playState, 2048, arrives as 4.
                    PlayPauseKt.PlayPauseButton(playState, (Function0) remembered, PaddingKt.padding(Modifier.Companion, Dp.constructorImpl(8.0f)), restartComposer, dirty >> 9 & 0xe | 0x180, 0);
                    restartComposer.endNode();
                    restartComposer.endReplaceGroup();
                    Unit unit = Unit.INSTANCE;
                }
            } else {
                restartComposer.startReplaceGroup(1407363852);
                int shifted = dirty >> 3;
                // dirty & 0x3fe keeps the mediaItem, renderItem and loadImage slots, which sit in
                // the same positions in ImageItem; shifting by 3 moves callbacks from 0xe000 to
                // 0x1c00 and modifier from 0x70000 to 0xe000, since ImageItem has no playState
                // slot. Example: a changed callbacks value 16384 arrives as 2048.
                ImageItem(mediaItem, renderItem, loadImage, callbacks, actualModifier, restartComposer, dirty & 0x3fe | shifted & 0x1c00 | shifted & 0xe000, 0);
                restartComposer.endReplaceGroup();
                Unit unit = Unit.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped: the previous output stays, and the raw modifier argument is what the
            // restart lambda will replay.
            restartComposer.skipToGroupEnd();
            actualModifier = modifier;
        }
        // A non-null scope means the runtime may re-run this group later; the lambda replays the
        // same arguments through gridItemRestart.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            Modifier finalModifier = actualModifier;
            scopeUpdateScope.updateScope((nextComposer, force) -> gridItemRestart(mediaItem, renderItem, loadImage, playState, callbacks, finalModifier, changed, defaults, nextComposer, force));
        }
    }

    /**
     * Decided per tap: NOT_PLAYING calls onPlay, and every other status calls onPause.
     */
    public static final Unit togglePlayback(PlayState playState, GridCallbacks callbacks) {
        if (playState.getStatus() == PlaybackStatus.NOT_PLAYING) {
            callbacks.onPlay();
        } else {
            callbacks.onPause();
        }
        return Unit.INSTANCE;
    }

    /**
     * Tile tap for video items; a null URL is passed on as "", while the thumbnail is passed as it
     * is, null included.
     */
    public static final Unit onVideoClick(GridCallbacks callbacks, MediaItem mediaItem) {
        String url = mediaItem.getUrl();
        callbacks.onMediaAction(url == null ? "" : url, mediaItem.getThumbnail());
        return Unit.INSTANCE;
    }

    /**
     * Same forwarding as onVideoClick, used by the play button overlay.
     */
    public static final Unit onPlayButtonClick(GridCallbacks callbacks, MediaItem mediaItem) {
        String url = mediaItem.getUrl();
        callbacks.onMediaAction(url == null ? "" : url, mediaItem.getThumbnail());
        return Unit.INSTANCE;
    }

    /**
     * Draws one image tile loaded from mediaItem's URL; tap and long-press both go to callbacks
     * with mediaItem and renderItem. Slots in dirty: mediaItem 0xe, renderItem 0x70, loadImage
     * 0x380, callbacks 0x1c00, modifier 0xe000.
     */
    @Composable
    public static final void ImageItem(MediaItem mediaItem, ArticleListState.RenderItem2 renderItem, boolean loadImage, GridCallbacks callbacks, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1736645090);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(mediaItem) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(renderItem) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(loadImage) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Bit 0x1000 from the caller selects equality comparison of callbacks; otherwise
            // identity via changedInstance.
            dirty |= ((changed & 0x1000) == 0 ? restartComposer.changedInstance(callbacks) : restartComposer.changed(callbacks)) ? 2048 : 1024;
        }
        // Bit 0x10 of defaults marks a missing modifier: its slot is set to 0x6000 and
        // Modifier.Companion is used once the body runs.
        int modifierDefault = defaults & 0x10;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            actualModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.changedInstance(modifier) ? 16384 : 8192;
        } else {
            actualModifier = modifier;
        }
        // 0x2493 is bit 0 plus the unchanged bits 2, 16, 128, 1024 and 8192; the body skips only
        // when the result equals 9362, so all five are set and bit 0 is clear.
        if (restartComposer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1736645090, dirty, -1, "com.renvavel.feedme.ui.articlelist.view.ImageItem (NinePalaceGrid.kt:154)");
            }
            String url = mediaItem.getUrl();
            // The cache path is computed from renderItem's image cache directory and the same URL,
            // so FmImageNewContent receives both.
            String cachePath = ImageCacheHelper.Companion.getCachePath(renderItem.obtainImageCachePath(), mediaItem.getUrl());
            int callbacksDirty = dirty & 0x1c00;
            boolean callbacksChanged = callbacksDirty == 2048 || (dirty & 0x1000) != 0 && restartComposer.changed(callbacks);
            int itemDirty = dirty & 0xe;
            // Both click lambdas capture callbacks, mediaItem and renderItem, so each is rebuilt
            // when any of them changed. The non-short-circuit | makes changed(renderItem) run on
            // every pass, keeping the composer's stored values read in the same order each time.
            boolean invalid = callbacksChanged | itemDirty == 4 | restartComposer.changed(renderItem);
            Object remembered = restartComposer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0<Unit>) () -> onImageItemLongClick(callbacks, mediaItem, renderItem);
                restartComposer.updateRememberedValue(remembered);
            }
            Function0 onLongClick = (Function0) remembered;
            boolean invalid2 = (callbacksDirty == 2048 || (dirty & 0x1000) != 0 && restartComposer.changed(callbacks)) | itemDirty == 4 | restartComposer.changed(renderItem);
            Object remembered2 = restartComposer.rememberedValue();
            if (invalid2 || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = (Function0<Unit>) () -> onImageItemClick(callbacks, mediaItem, renderItem);
                restartComposer.updateRememberedValue(remembered2);
            }
            // combinedClickable gets the long-press and tap handlers; dirty & 0x380 forwards only
            // the loadImage slot, FmImageNewContent's third parameter as here.
            FmImageNewKt.FmImageNewContent(url, cachePath, loadImage, ClickableKt.combinedClickable$default(actualModifier, false, null, null, null, onLongClick, null, false, null, (Function0) remembered2, 239, null), null,
                    0.0f, null, restartComposer, dirty & 0x380, 112);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            Modifier finalModifier = actualModifier;
            // Replays the original flags and defaults mask, so a missing modifier is still
            // replaced by Modifier.Companion on restart.
            scopeUpdateScope.updateScope((nextComposer, force) -> imageItemRestart(mediaItem, renderItem, loadImage, callbacks, finalModifier, changed, defaults, nextComposer, force));
        }
    }

    public static final Unit onImageItemLongClick(GridCallbacks callbacks, MediaItem mediaItem, ArticleListState.RenderItem2 renderItem) {
        callbacks.onImageLongClick(mediaItem, renderItem);
        return Unit.INSTANCE;
    }

    public static final Unit onImageItemClick(GridCallbacks callbacks, MediaItem mediaItem, ArticleListState.RenderItem2 renderItem) {
        callbacks.onImageClick(mediaItem, renderItem);
        return Unit.INSTANCE;
    }

    /**
     * Lays out mediaItems through NineGridLayout, which receives the item count and a cell lambda
     * taking an index. Slots: mediaItems 0xe, renderItem 0x70, loadImage 0x380, playState 0x1c00,
     * callbacks 0xe000, modifier 0x70000, compactLayout 0x380000; defaults bit 0x20 marks a
     * missing modifier and 0x40 a missing compactLayout, which then becomes false.
     */
    @Composable
    public static final void NinePalaceGrid(List<MediaItem> mediaItems, ArticleListState.RenderItem2 renderItem, boolean loadImage, PlayState playState, GridCallbacks callbacks, Modifier modifier, boolean compactLayout, Composer composer, int changed,
            int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1785238172);
        if ((changed & 6) == 0) {
            // The list is compared with changed, by equals, so a new list with equal contents
            // reads as unchanged.
            dirty = (restartComposer.changed(mediaItems) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(renderItem) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(loadImage) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedInstance(playState) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? restartComposer.changedInstance(callbacks) : restartComposer.changed(callbacks)) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 0x20;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            actualModifier = modifier;
        } else if ((0x30000 & changed) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.changedInstance(modifier) ? 131072 : 65536;
        } else {
            actualModifier = modifier;
        }
        int compactLayoutDefault = defaults & 0x40;
        if (compactLayoutDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.changed(compactLayout) ? 1048576 : 524288;
        }
        // 0x92493 is bit 0 plus the unchanged bit of all seven slots and 599186 the same without
        // bit 0, so any changed argument or a forced restart runs the body.
        if (restartComposer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (compactLayoutDefault != 0) {
                compactLayout = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1785238172, dirty, -1,
                        "com.renvavel.feedme.ui.articlelist.view.NinePalaceGrid (NinePalaceGrid.kt:47)");
            }
            int size = mediaItems.size();
            // The cell lambda is remembered across passes and closes over this call's arguments;
            // each cell index it receives is passed to gridCell.
            ComposableLambda cellContent = ComposableLambdaKt.rememberComposableLambda(405719219, true,
                    (Function3<Integer, Composer, Integer, Unit>) (index, cellComposer, cellChanged) -> gridCell(mediaItems, renderItem, loadImage, playState, callbacks, index,
                    cellComposer, cellChanged), restartComposer, 54);
            int shifted = dirty >> 12;
            // dirty >> 12 moves modifier from 0x70000 to 0x70 and compactLayout from 0x380000 to
            // 0x380, NineGridLayout's second and third slots; 0xc00 fills its content slot, and
            // size is left for the layout to compare. Example: a changed compactLayout, 1048576,
            // arrives as 256.
            NineGridLayoutKt.NineGridLayout(size, actualModifier, compactLayout, (Function3) cellContent, restartComposer, shifted & 0x380 | (shifted & 0x70 | 0xc00), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            Modifier finalModifier = actualModifier;
            boolean finalCompactLayout = compactLayout;
            // The resolved compactLayout is captured, and the replayed defaults mask turns it back
            // to false when bit 0x40 is set.
            scopeUpdateScope.updateScope((nextComposer, force) -> ninePalaceGridRestart(mediaItems, renderItem, loadImage, playState, callbacks, finalModifier, finalCompactLayout, changed, defaults, nextComposer, force));
        }
    }

    /**
     * A full-size clickable Box whose tap runs onClick, holding a 24 dp white play icon on a
     * circular black background at 40% alpha at the box's top-start corner.
     */
    @Composable
    public static final void PlayButton(Function0<Unit> onClick, Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(1785915396);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(onClick) ? 4 : 2) | changed;
        }
        // One slot only: an unchanged onClick gives dirty & 3 == 2 and the body skips; a changed
        // lambda (4) or the force bit (1) makes it run.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1785915396, dirty, -1, "com.renvavel.feedme.ui.articlelist.view.PlayButton (NinePalaceGrid.kt:126)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier clickableModifier = ClickableKt.clickable$default(SizeKt.fillMaxSize$default(companion, 0.0f, 1, null), false, null, null, null, onClick, 15, null);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, clickableModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = uiNode.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer nodeUpdater = Updater.constructorImpl(restartComposer);
            Updater.setImpl(nodeUpdater, boxMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.setImpl(nodeUpdater, localMap, uiNode.getSetResolvedCompositionLocals());
            Updater.setImpl(nodeUpdater, compositeKeyHash, uiNode.getSetCompositeKeyHash());
            Updater.initImpl(nodeUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.setImpl(nodeUpdater, materializedModifier, uiNode.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            ImageVector playIcon = PlayArrowKt.getPlayArrow(Icons.INSTANCE.getDefault());
            String description = StringResourcesKt.stringResource(R.string.exo_controls_play_description, restartComposer, 0);
            Color.Companion colors = Color.Companion;
            long tint = colors.getWhite();
            // Size is applied before background, so the circle covers exactly the 24 dp icon.
            IconKt.Icon(playIcon, description, BackgroundKt.background(SizeKt.size(companion, Dp.constructorImpl(24.0f)), Color.copy$default(colors.getBlack(), 0.4f, 0.0f, 0.0f, 0.0f, 14, null), RoundedCornerShapeKt.getCircleShape()), tint,
                    restartComposer, 3072, 0);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((nextComposer, force) -> playButtonRestart(onClick, changed, nextComposer, force));
        }
    }

    /**
     * Preview: builds eleven type-1 items, each with a URL string ending in its index, plus one
     * sample RenderItem2, and renders previewContent inside AppTheme.
     */
    @ComposePreview
    @Composable
    public static final void Preview(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-467118386);
        // Unlike the other composables, any non-zero changed, including the force bit set by
        // previewRestart, runs the body; only 0 lets it skip.
        if (restartComposer.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-467118386, changed, -1, "com.renvavel.feedme.ui.articlelist.view.Preview (NinePalaceGrid.kt:173)");
            }
            // The range 0..10 is inclusive, so the loop adds eleven items.
            Iterable<Integer> range = new IntRange(0, 10);
            List mediaItems = new ArrayList<>(IterablesKt.collectionSizeOrDefault(range, 10));
            Iterator<Integer> iterator = range.iterator();
            while (iterator.hasNext()) {
                int index = ((IntIterator) iterator).nextInt();
                mediaItems.add(new MediaItem(1, "https://" + index, null, 4, null));
            }
            ArticleListState.RenderItem2 renderItem = new ArticleListState.RenderItem2("1", "1",
                    new AnnotatedString("Compose \u5f8b\u65f6\u88c5\u300c\u7720\u82b3\u4e0d\u89c9\u300d\u4e28\u6eaa\u5149\u76c8\u8896\uff0c\u98ce\u8f6f\u9999\u6d6e\u70df\u6d66\u3002",
                    null, 2, null), "", new AnnotatedString("this is summary", null, 2, null),
                    new AnnotatedString("this is html", null, 2, null), "https://", "", 1000, true, true, true, true, "",
                    "this is feed title", "", new Item(), null, 131072, null);
            // The content lambda is remembered across passes and receives the items and renderItem
            // built above.
            AppThemeKt.AppTheme(false, 0,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-752180368, true,
                    (Function2<Composer, Integer, Unit>) (contentComposer, contentChanged) -> previewContent(mediaItems, renderItem, contentComposer, contentChanged), restartComposer, 54), restartComposer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((nextComposer, force) -> previewRestart(changed, nextComposer, force));
        }
    }
}
