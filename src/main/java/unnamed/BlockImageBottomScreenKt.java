/*
 * Builds a bottom sheet that lists blocked images and lets the user open or remove each one.
 * BlockImageBottomScreen gets the activity, its Core application and a BlockImageViewModel, then
 * passes BlockImageBottomScreenContent in as the sheet content. That content mirrors the view
 * model's image LiveData into Compose state through observeValue and hands the list, plus two
 * remembered handlers, to BlockImageListContent. An empty list shows a tip text; otherwise
 * buildLazyItems feeds each rule, keyed by id and URL, to ListItemRenderer, which draws
 * BlockImageItem rows with a BlockImageThumb. Removal goes through a confirmation dialog before
 * the view model is called, and each composable registers an update* helper to rerun itself.
 */
package unnamed;

import android.content.Context;

import androidx.activity.compose.LocalActivityKt;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import unnamed.join.ViewModelKt;

import com.renvavel.feedme.R;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.ui.blockimage.BlockImageViewModel;
import com.renvavel.feedme.util.DateFormatUtils;

import java.util.List;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import unnamed.join.FmThemeKt;

public final class BlockImageBottomScreenKt {
    /**
     * Shows either a tip or the lazy list of rules. Each parameter owns a 3-bit slot of changed
     * and dirty: list bits 1-3, core 4-6, callback 7-9, callback2 10-12. In a slot, 4 means
     * changed and 2 means the same. The body is skipped only when every slot holds 2 and bit 0 is
     * clear: 2|16|128|1024 = 1170 skips, while bit 0 set or any slot of 4 makes it run. callback
     * is the remove handler and callback2 the open handler, as BlockImageBottomScreenContent
     * passes them.
     */
    @Composable
    public static final void BlockImageListContent(final List<AdRule> list, final Core core, final Callback<? super AdRule, Unit> callback,
            final Callback<? super AdRule, Unit> callback2, Composer composer, final int changed) {
        int dirty = changed;
        Composer composer2 = composer.startRestartGroup(869938474);
        // A slot the caller already filled is taken as given; only an empty slot is filled here,
        // by comparing the instance with the last composition.
        if ((changed & 6) == 0) {
            dirty = (composer2.changedInstance(list) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer2.changedInstance(core) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer2.changedInstance(callback) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer2.changedInstance(callback2) ? 2048 : 1024;
        }
        if (composer2.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(869938474, dirty, -1,
                        "com.renvavel.feedme.ui.blockimage.BlockImageListContent (BlockImageBottomScreen.kt:104)");
            }
            // An empty list gets the sync_feed_empty_tip_1 text in a single box instead of the
            // lazy list. This includes the empty list BlockImageBottomScreenContent substitutes
            // for a null value.
            if (list.isEmpty()) {
                // The two branches use different replace-group keys, so switching between empty
                // and non-empty replaces the content instead of reusing the other branch's slots.
                composer2.startReplaceGroup(504608436);
                Modifier modifier = PaddingKt.q(SizeKt.h(Modifier.Companion, 0.0F, 1, null), Dp2.g(32.0F));
                MeasurePolicy measurePolicy = BoxKt.j(Alignment.Companion.i(), false);
                int hashCode = Long.hashCode(ComposablesKt.l(composer2, 0));
                CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.n(composer2, modifier);
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> constructor = nodeCompanion.b();
                if (composer2.getApplier() == null) {
                    ComposablesKt.r();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(constructor);
                } else {
                    composer2.useNode();
                }
                Composer updater = Updater.d(composer2);
                Updater.m(updater, measurePolicy, nodeCompanion.f());
                Updater.m(updater, localMap, nodeCompanion.h());
                Updater.m(updater, hashCode, nodeCompanion.c());
                Updater.k(updater, nodeCompanion.a());
                Updater.m(updater, materialized, nodeCompanion.g());
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                String it = StringResources.d(R.string.sync_feed_empty_tip_1, composer2, 0);
                MaterialTheme theme = MaterialTheme.INSTANCE;
                int themeFlags = MaterialTheme.$stable;
                TextStyle textStyle = theme.getTypography(composer2, themeFlags).E();
                TextKt.r(it, null, theme.getColorScheme(composer2, themeFlags).w0(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 131066);
                composer2.endNode();
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(505032237);
                PaddingValues contentPadding = PaddingKt.f(Dp2.g(24.0F));
                Arrangement.HorizontalOrVertical spacedBy = Arrangement.INSTANCE.E(Dp2.g(12.0F));
                // The item builder is rebuilt when callback's slot reads 256 or callback2's slot
                // reads 2048 (both meaning changed), or when list or core is another instance.
                // Otherwise the remembered lambda is passed on as the same instance.
                boolean invalid = (dirty & 896) == 256 | (composer2.changedInstance(list) | composer2.changedInstance(core)) | (dirty & 7168) == 2048;
                Object value = composer2.rememberedValue();
                if (invalid || value == Composer.Companion.getEmpty()) {
                    value = (Callback<LazyListScope, Unit>) lazyScope -> buildLazyItems(list, core, callback, callback2, lazyScope);
                    composer2.updateRememberedValue(value);
                }
                // The remembered builder is the only content argument; buildLazyItems runs when it
                // is invoked with a LazyListScope.
                LazyDslKt.i(null, null, contentPadding, false, spacedBy, null, null, false, null, (Callback) value, composer2, 24960, 491);
                composer2.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        // When endRestartGroup yields a scope, it is given a lambda that reruns this function
        // through updateBlockImageList with the original changed flags.
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(
                    (innerComposer, innerChanged) -> updateBlockImageList(list, core, callback, callback2, changed, innerComposer, innerChanged));
        }
    }

    /**
     * Registers list.size() entries on the lazy scope. ListItemKeyMapper turns an index into
     * itemKey of that rule, and ListItemContentMapper with NullKeyLambda gives null for every
     * index. A ListItemRenderer, held under key 802480018, draws each row. Both mappers and the
     * renderer index into the same list instance.
     */
    public static final Unit buildLazyItems(List list, Core core, Callback callback, Callback callback2, LazyListScope lazyScope) {
        Callback keyFn = (Callback<AdRule, Object>) item -> itemKey(item);
        NullKeyLambda nullKeyLambda = NullKeyLambda.INSTANCE;
        lazyScope.k(list.size(), new ListItemKeyMapper(keyFn, list), new ListItemContentMapper(nullKeyLambda, list),
                (Function4) ComposableLambdaKt.c(802480018, true, new ListItemRenderer(list, core, callback, callback2)));
        return Unit.INSTANCE;
    }

    /**
     * Row identity is the id and URL joined by an underscore: id 7 and url "a.png" give "7_a.png".
     * A null url becomes "7_null" through string concatenation.
     */
    public static final Object itemKey(AdRule item) {
        return item.getId() + "_" + item.getUrl();
    }

    /**
     * Draws the image at url in an image view, or a plain box when core is null. url owns bits 1-3
     * of changed and core bits 4-6. modifier owns bits 7-9 unless bit value 4 of defaults is set;
     * then its slot is marked 384, which counts as unchanged, and Modifier.Companion is used. The
     * body is skipped only when (dirty & 147) equals 146, i.e. all three slots say same and bit 0
     * is clear.
     */
    @Composable
    public static final void BlockImageThumb(final String url, final Core core, Modifier modifier, Composer composer,
                                             final int changed, final int defaults) {
        int dirty = changed;
        Composer composer2 = composer.startRestartGroup(1789282339);
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(url) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer2.changedInstance(core) ? 32 : 16;
        }
        int defaultModifier = defaults & 4;
        Modifier modifier2;
        if (defaultModifier != 0) {
            dirty |= 384;
            modifier2 = modifier;
        } else if ((changed & 384) == 0) {
            modifier2 = modifier;
            dirty |= composer2.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        ScopeUpdateScope scopeUpdateScope;
        Function2 recompose;
        if (composer2.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The default modifier is applied only when the body runs. defaults is passed on
            // unchanged to the restart lambdas, so the default is applied again on every rerun.
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1789282339, dirty, -1,
                        "com.renvavel.feedme.ui.blockimage.BlockImageThumb (BlockImageBottomScreen.kt:187)");
            }
            // The local Context is a remember key for the view factory and is handed to the image
            // loader. The view itself is built on the context the factory receives.
            Context context = composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            if (core == null) {
                // Without a core only an empty placeholder box is drawn.
                composer2.startReplaceGroup(-328807215);
                BoxKt.c(BackgroundKt.d(modifier2, MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable).h0(), null, 2, null), composer2, 0);
                composer2.endReplaceGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // This branch returns early, so it must close the restart group and register its
                // own restart lambda; the shared tail after the if/else is never reached from
                // here.
                scopeUpdateScope = composer2.endRestartGroup();
                if (scopeUpdateScope != null) {
                    Modifier finalModifier = modifier2;
                    recompose = (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> updateBlockImageThumbPlaceholder(url, core, finalModifier, changed, defaults, innerComposer, innerChanged);
                    scopeUpdateScope.updateScope(recompose);
                    return;
                }
                return;
            }
            // This empty group gives the image branch its own key, distinct from the placeholder
            // branch's -328807215.
            composer2.startReplaceGroup(-328701505);
            composer2.endReplaceGroup();
            // urlChanged reads bits 1-3 of dirty, where 4 means url differs from the last
            // composition. The factory is rebuilt when url changed or when core or the Context is
            // another instance; otherwise the remembered factory is reused.
            boolean urlChanged = (dirty & 14) == 4;
            boolean invalid = composer2.changedInstance(core) | urlChanged | composer2.changedInstance(context);
            Object value = composer2.rememberedValue();
            if (invalid || value == Composer.Companion.getEmpty()) {
                value = (Callback<Context, AppCompatImageView>) context2 -> createThumbView(url, core, context, context2);
                composer2.updateRememberedValue(value);
            }
            // dirty >> 3 & 112 moves the modifier's slot from bits 7-9 down to bits 4-6, the slot
            // of the second argument here. For example, 384 >> 3 = 48 and 48 & 112 = 48.
            AndroidView_androidKt.a((Callback) value, modifier2, null, composer2, dirty >> 3 & 112, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope == null) {
            return;
        }
        Modifier finalModifier = modifier2;
        recompose = (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> updateBlockImageThumb(url, core, finalModifier, changed, defaults, innerComposer, innerChanged);
        scopeUpdateScope.updateScope(recompose);
    }

    /**
     * Creates a new AppCompatImageView on context2 and asks ImageLoader to load url into it. The
     * download option comes from the ui_artdtl_downloadimage preference through
     * DateFormatUtils.getDownloadOption, with core.placeHolderId passed alongside. context, not
     * context2, is the one given to the loader.
     */
    public static final AppCompatImageView createThumbView(String url, Core core, Context context, Context context2) {
        AppCompatImageView thumbView = new AppCompatImageView(context2);
        ImageLoader.loadImage(ImageLoader.INSTANCE, thumbView, url, DateFormatUtils.getDownloadOption(core.getPreferences().getUi_artdtl_downloadimage(), core), core.placeHolderId, false, context, 0, 64, null);
        return thumbView;
    }

    /**
     * ListItemRenderer calls this; it forwards every argument unchanged to BlockImageItem.
     */
    public static final void showBlockImageItem(AdRule item, Core core, Callback callback, Callback callback2, Composer composer, int changed) {
        BlockImageItem(item, core, callback, callback2, composer, changed);
    }

    public static final void showBlockImageList(List list, Core core, Callback callback, Callback callback2, Composer composer, int changed) {
        BlockImageListContent(list, core, callback, callback2, composer, changed);
    }

    /**
     * Turns a LiveData into Compose State. The MutableState is remembered once and seeded with
     * liveData.getValue(), which may be null. A later, different liveData does not reseed it, so
     * the old value stays until the new observer delivers one. The subscribing callback is rebuilt
     * only when liveData is another instance. It is handed to EffectsKt.c with liveData as the
     * first argument, and subscribeObserver then pushes every emission into the same state.
     */
    @Composable
    public static final <T> State<T> observeValue(final LiveData<T> liveData, Composer composer, final int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1884560504, changed, -1, "com.renvavel.feedme.ui.blockimage.observeValue (BlockImageBottomScreen.kt:88)");
        }
        // Two remembered slots are read in a fixed order, state first and then the effect
        // callback. Positional remembering relies on that order staying the same in every
        // composition.
        Object value = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (value == companion.getEmpty()) {
            value = SnapshotStateKt.l(liveData.getValue(), null, 2, null);
            composer.updateRememberedValue(value);
        }
        MutableState<T> mutableState = (MutableState<T>) value;
        boolean invalid = composer.changedInstance(liveData);
        Object effect = composer.rememberedValue();
        if (invalid || effect == companion.getEmpty()) {
            effect = (Callback<DisposableEffectScope, DisposableEffectResult>) scope -> subscribeObserver(liveData, mutableState, scope);
            composer.updateRememberedValue(effect);
        }
        // changed & 14 keeps only liveData's slot (bits 1-3), which is the first argument of this
        // call as well.
        EffectsKt.c(liveData, (Callback) effect, composer, changed & 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return mutableState;
    }

    // Mirrors the LiveData into the state until the effect is disposed.
    public static final DisposableEffectResult subscribeObserver(LiveData liveData, MutableState mutableState, DisposableEffectScope scope) {
        // observeForever is not bound to a lifecycle. In this code, the returned
        // LiveDataObserverHandle's dispose is the only place the observer is removed.
        Observer observer = value -> updateValue(mutableState, value);
        liveData.observeForever(observer);
        return new LiveDataObserverHandle(liveData, observer);
    }

    /**
     * Runs on each LiveData emission. Setting the snapshot state makes every composition that read
     * the value, such as BlockImageBottomScreenContent, recompose.
     */
    public static final void updateValue(MutableState mutableState, Object value) {
        mutableState.setValue(value);
    }

    /**
     * Restart entry for BlockImageItem: reruns it with the flags captured at the first call, with
     * bit 0 set.
     */
    public static Unit updateBlockImageItem(AdRule item, Core core, Callback callback, Callback callback2, int changed, Composer composer, int innerChanged) {
        BlockImageItem(item, core, callback, callback2, composer, RecomposeScopeKt.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for BlockImageListContent, with the captured flags and bit 0 set.
     */
    public static Unit updateBlockImageList(List list, Core core, Callback callback, Callback callback2, int changed, Composer composer, int innerChanged) {
        BlockImageListContent(list, core, callback, callback2, composer, RecomposeScopeKt.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Sheet content: reads the image list from the view model, substitutes an empty list for null,
     * and builds the two row handlers. It runs unless bit 4 of changed is set and bit 0 is clear:
     * 16 skips, while 17 or 0 runs.
     */
    public static Unit BlockImageBottomScreenContent(BlockImageViewModel model, Core core, WindowHost activity,
                                                     ColumnScope columnScope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1630356766, changed, -1,
                        "com.renvavel.feedme.ui.blockimage.BlockImageBottomScreen.<anonymous> (BlockImageBottomScreen.kt:63)");
            }
            // Reading the state's value here ties this content to it, so each LiveData emission
            // recomposes the list with the new value.
            List<AdRule> blockImages = getBlockImages(observeValue(model.getImagesLive(), composer, 0));
            List items = blockImages == null ? CollectionsKt.emptyList() : blockImages;
            // The remove handler uses core, model and activity, so it is rebuilt when any of them
            // is another instance. The open handler below depends only on activity.
            boolean invalid = composer.changedInstance(core) | composer.changedInstance(model) | composer.changedInstance(activity);
            Object value = composer.rememberedValue();
            if (invalid || value == Composer.Companion.getEmpty()) {
                value = (Callback<AdRule, Unit>) item -> confirmRemove(core, activity, model, item);
                composer.updateRememberedValue(value);
            }
            Callback onRemove = (Callback) value;
            boolean invalid2 = composer.changedInstance(activity);
            Object value2 = composer.rememberedValue();
            if (invalid2 || value2 == Composer.Companion.getEmpty()) {
                value2 = (Callback<AdRule, Unit>) item -> openItem(activity, item);
                composer.updateRememberedValue(value2);
            }
            // Passing 0 as changed leaves every slot empty, so BlockImageListContent compares each
            // argument itself.
            BlockImageListContent(items, core, onRemove, (Callback) value2, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for BlockImageBottomScreen, with the captured flags and bit 0 set.
     */
    public static Unit updateBlockImageBottomScreen(Function0 onBack, int changed, Composer composer, int innerChanged) {
        BlockImageBottomScreen(onBack, composer, RecomposeScopeKt.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry registered from BlockImageThumb's null-core branch; it passes url, core, the
     * modifier and defaults back in.
     */
    public static Unit updateBlockImageThumbPlaceholder(String url, Core core, Modifier modifier, int changed, int defaults, Composer composer, int innerChanged) {
        BlockImageThumb(url, core, modifier, composer, RecomposeScopeKt.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the preview, with the captured flags and bit 0 set.
     */
    public static Unit updateBlockImageBottomScreenPreview(int changed, Composer composer, int innerChanged) {
        BlockImageBottomScreenPreview(composer, RecomposeScopeKt.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry registered at the end of BlockImageThumb's normal path.
     */
    public static Unit updateBlockImageThumb(String url, Core core, Modifier modifier, int changed, int defaults, Composer composer, int innerChanged) {
        BlockImageThumb(url, core, modifier, composer, RecomposeScopeKt.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Top-level sheet. onBack owns bits 1-3 of changed, and the body is skipped when (dirty & 3)
     * == 2, i.e. onBack is the same instance and bit 0 is clear.
     */
    @Composable
    public static final void BlockImageBottomScreen(final Function0<Unit> onBack, Composer composer, final int changed) {
        Composer composer2 = composer.startRestartGroup(796777423);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer2.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer2.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(796777423, dirty, -1,
                        "com.renvavel.feedme.ui.blockimage.BlockImageBottomScreen (BlockImageBottomScreen.kt:58)");
            }
            // The current activity is cast to WindowHost and its application to Core. Either cast
            // throws ClassCastException if the object is of another type. Both values are captured
            // by the content lambda.
            WindowHost activity = (WindowHost) composer2.consume(LocalActivityKt.getLocalActivity());
            Core core = (Core) activity.getApplication();
            BlockImageViewModel model = (BlockImageViewModel) ViewModelKt.viewModel(JvmClassMappingKt.getKotlinClass(BlockImageViewModel.class),
                    null, null, null, null, composer2, 0, 30);
            // dirty << 3 & 112 moves onBack's slot from bits 1-3 to bits 4-6, the slot of
            // BottomSheetScreen's second argument; for example, 4 << 3 = 32.
            BottomSheetScreenKt.BottomSheetScreen(null, onBack,
                    (Function3) ComposableLambdaKt.e(-1630356766, true,
                            (Function3<ColumnScope, Composer, Integer, Unit>)
                                    (given0, given1, given2) -> BlockImageBottomScreenContent(model, core, activity, given0,
                                            given1, given2), composer2, 54),
                    composer2, dirty << 3 & 112 | 384, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(
                    (innerComposer, innerChanged) -> updateBlockImageBottomScreen(onBack, changed, innerComposer, innerChanged));
        }
    }

    /**
     * Returns null while the LiveData has no value; BlockImageBottomScreenContent turns that into
     * an empty list.
     */
    public static final List<AdRule> getBlockImages(State<? extends List<AdRule>> state) {
        return state.getValue();
    }

    /**
     * Removal needs confirmation. The dialog shows action_block_image_remove, its OK button runs
     * removeBlockImage, and the cancel button has no action, so nothing changes until OK is
     * pressed. The dialog is built from core but shown on activity.
     */
    public static final Unit confirmRemove(Core core, WindowHost activity, BlockImageViewModel model, AdRule item) {
        AppDialog.Builder.setNegativeButton(new AppDialog.Builder(core).setMessage(R.string.action_block_image_remove).setPositiveButton(android.R.string.ok, () -> removeBlockImage(model, item)), R.string.common_cancel, null, 2, null).show(activity);
        return Unit.INSTANCE;
    }

    /**
     * The rule is removed by id and URL together, the same pair itemKey uses for row identity.
     */
    public static final Unit removeBlockImage(BlockImageViewModel model, AdRule item) {
        model.removeImage(item.getId(), item.getUrl());
        return Unit.INSTANCE;
    }

    /**
     * A row click opens the rule in ImageViewer on the given activity.
     */
    public static final Unit openItem(WindowHost activity, AdRule item) {
        ImageViewer.Companion.open(activity, item);
        return Unit.INSTANCE;
    }

    /**
     * Preview inside fmAppThemeByMode with arguments false and 0 and preset content. With no
     * parameters to compare, changed != 0 is the only run condition given to shouldExecute.
     */
    @PreviewAnnotation
    @Composable
    public static final void BlockImageBottomScreenPreview(Composer composer, final int changed) {
        Composer composer2 = composer.startRestartGroup(-756618753);
        if (composer2.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-756618753, changed, -1, "com.renvavel.feedme.ui.blockimage.BlockImageBottomScreenPreview (BlockImageBottomScreen.kt:215)");
            }
            FmThemeKt.fmAppThemeByMode(false, 0, BlockImageComposableSingletons.INSTANCE.getPreviewContent(), composer2, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(
                    (innerComposer, innerChanged) -> updateBlockImageBottomScreenPreview(changed, innerComposer, innerChanged));
        }
    }

    /**
     * One row: a clickable, clipped row holding the thumbnail, a column with the URL and the label
     * and time, and a trailing remove icon. The slots match BlockImageListContent: item 1-3, core
     * 4-6, callback (remove) 7-9, callback2 (open) 10-12, with the same 1171/1170 skip test.
     */
    @Composable
    public static final void BlockImageItem(final AdRule item, final Core core, final Callback<? super AdRule, Unit> callback,
                                             final Callback<? super AdRule, Unit> callback2, Composer composer, final int changed) {
        int dirty = changed;
        Composer composer2 = composer.startRestartGroup(-1865507864);
        if ((changed & 6) == 0) {
            dirty = (composer2.changedInstance(item) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer2.changedInstance(core) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer2.changedInstance(callback) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer2.changedInstance(callback2) ? 2048 : 1024;
        }
        if (composer2.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1865507864, dirty, -1,
                        "com.renvavel.feedme.ui.blockimage.BlockImageItem (BlockImageBottomScreen.kt:141)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier clipped = ClipKt.a(SizeKt.h(modifierCompanion, 0.0F, 1, null), RoundedCornerShapeKt.h(Dp2.g(8.0F)));
            // The row click lambda is rebuilt when callback2's slot reads 2048 or item is another
            // instance; it passes the item to callback2.
            boolean invalid = (dirty & 7168) == 2048 | composer2.changedInstance(item);
            Object onRowClick = composer2.rememberedValue();
            if (invalid || onRowClick == Composer.Companion.getEmpty()) {
                onRowClick = (Function0<Unit>) () -> clickItem(callback2, item);
                composer2.updateRememberedValue(onRowClick);
            }
            Modifier rowModifier = PaddingKt.q(ClickableKt.s(clipped, false, null, null, null, (Function0) onRowClick, 15, null), Dp2.g(8.0F));
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical verticalAlignment = alignment.q();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy rowPolicy = RowKt.e(arrangement.u(), verticalAlignment, composer2, 48);
            int hashCode = Long.hashCode(ComposablesKt.l(composer2, 0));
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.n(composer2, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.b();
            if (composer2.getApplier() == null) {
                ComposablesKt.r();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer rowUpdater = Updater.d(composer2);
            Updater.m(rowUpdater, rowPolicy, nodeCompanion.f());
            Updater.m(rowUpdater, localMap, nodeCompanion.h());
            Updater.m(rowUpdater, hashCode, nodeCompanion.c());
            Updater.k(rowUpdater, nodeCompanion.a());
            Updater.m(rowUpdater, rowMaterialized, nodeCompanion.g());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // A null URL becomes an empty string for the thumbnail. dirty & 112 passes core's slot
            // on unchanged, because core is the second argument in both calls.
            String url = item.getUrl();
            BlockImageThumb(url == null ? "" : url, core, ClipKt.a(SizeKt.w(modifierCompanion, Dp2.g(64.0F)), RoundedCornerShapeKt.h(Dp2.g(8.0F))), composer2, dirty & 112, 0);
            Modifier columnModifier = PaddingKt.u(RowScope.m(rowScope, modifierCompanion, 1.0F, false, 2, null), Dp2.g(12.0F), 0.0F, 0.0F, 0.0F, 14, null);
            MeasurePolicy columnPolicy = ColumnKt.b(arrangement.w(), alignment.u(), composer2, 0);
            int hashCode2 = Long.hashCode(ComposablesKt.l(composer2, 0));
            CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.n(composer2, columnModifier);
            Function0<ComposeUiNode> constructor2 = nodeCompanion.b();
            if (composer2.getApplier() == null) {
                ComposablesKt.r();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor2);
            } else {
                composer2.useNode();
            }
            Composer columnUpdater = Updater.d(composer2);
            Updater.m(columnUpdater, columnPolicy, nodeCompanion.f());
            Updater.m(columnUpdater, localMap2, nodeCompanion.h());
            Updater.m(columnUpdater, hashCode2, nodeCompanion.c());
            Updater.k(columnUpdater, nodeCompanion.a());
            Updater.m(columnUpdater, columnMaterialized, nodeCompanion.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The URL also serves as the title text, empty when null.
            String title = item.getUrl();
            String titleText = title == null ? "" : title;
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.$stable;
            TextStyle titleStyle = theme.getTypography(composer2, themeFlags).i();
            TextKt.r(titleText, null, theme.getColorScheme(composer2, themeFlags).v0(), null, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.b.c(), false, 2, 0, null, titleStyle, composer2, 0, 24960, 110586);
            SpacerKt.a(SizeKt.i(modifierCompanion, Dp2.g(4.0F)), composer2, 6);
            // The subtitle joins the label and the formatted time with a middle dot: label "ads"
            // and a time formatted as "12:00" give "ads · 12:00". A null label prints as "null".
            String subtitle = item.getLabel() + " \u00b7 " + DateFormatUtils.formatTime(item.getTime());
            TextStyle subtitleStyle = theme.getTypography(composer2, themeFlags).i();
            TextKt.r(subtitle, null, theme.getColorScheme(composer2, themeFlags).w0(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer2, 0, 0, 131066);
            // This endNode closes the column. The second one, after the icon button, closes the
            // row, so the icon sits in the row after the column.
            composer2.endNode();
            // The remove lambda is rebuilt when callback's slot reads 256 or item changed. It only
            // calls callback; the confirmation dialog comes from the handler that
            // BlockImageBottomScreenContent passed in.
            boolean removeChanged = (dirty & 896) == 256;
            boolean invalid2 = composer2.changedInstance(item) | removeChanged;
            Object onRemoveClick = composer2.rememberedValue();
            if (invalid2 || onRemoveClick == Composer.Companion.getEmpty()) {
                onRemoveClick = (Function0<Unit>) () -> removeItem(callback, item);
                composer2.updateRememberedValue(onRemoveClick);
            }
            IconButtonKt.y((Function0) onRemoveClick, null, false, null, null, null, BlockImageComposableSingletons.INSTANCE.getRemoveIcon(), composer2, 1572864, 62);
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(
                    (innerComposer, innerChanged) -> updateBlockImageItem(item, core, callback, callback2, changed, innerComposer, innerChanged));
        }
    }

    /**
     * Hands the item to the open handler, callback2 of BlockImageItem.
     */
    public static final Unit clickItem(Callback callback, AdRule item) {
        callback.invoke(item);
        return Unit.INSTANCE;
    }

    /**
     * Hands the item to the remove handler, which shows the confirmation dialog before anything is
     * deleted.
     */
    public static final Unit removeItem(Callback callback, AdRule item) {
        callback.invoke(item);
        return Unit.INSTANCE;
    }
}
