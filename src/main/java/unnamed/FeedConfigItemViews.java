/*
 * Renders one per-feed setting row in Jetpack Compose and turns chip taps into config edits and
 * intents. FeedConfigItemView looks up the SettingItem for a FeedSettingKey in the UI state. It
 * then builds a title, either a scope line or a disabled message, a chip group, and an optional
 * reset button and tip card, and keeps the shown value and scope texts in remembered MutableState.
 * Choosing a chip runs applyItemChoice, which writes the value into two FeedConfig objects,
 * recomputes both texts with the describe helpers and reports the change through the intent
 * callback. The helpers map each key to its FeedConfig getter or setter, with -1 or null meaning
 * unspecified, and the restart and preview helpers re-enter the composables on recomposition.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.renvavel.feedme.R;
import com.renvavel.feedme.bo.FeedConfig;
import com.renvavel.feedme.ui.subscription.detail.SubscriptionDetailIntent;

import java.util.ArrayList;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import unnamed.join.FmThemeKt;

public final class FeedConfigItemViews {
    /**
     * Maps a tri-state int to a label: -1 gives common_unspecified, 0 gives common_disable, and
     * every other value, for example 1 or 2, gives common_enable.
     */
    public static final String describeToggle(int i2, Context context) {
        return i2 != -1 ? i2 != 0 ? context.getString(R.string.common_enable) : context.getString(R.string.common_disable) : context.getString(R.string.common_unspecified);
    }

    /**
     * A null layout means unspecified. Otherwise the stored value is passed, with the paired
     * entries and entry-value arrays for content type, to ResourceEntries.labelForValue to get its
     * display label.
     */
    public static final String describeContentType(String str, Context context) {
        return str == null ? context.getString(R.string.common_unspecified) : ResourceEntries.labelForValue(context, R.array.entries_list_setting_content_type, R.array.entriesvalue_list_setting_content_type, str);
    }

    /**
     * Same shape as describeContentType but uses the mobilizer entry and entry-value arrays. Null
     * still yields common_unspecified.
     */
    public static final String describeMobilizer(String str, Context context) {
        return str == null ? context.getString(R.string.common_unspecified) : ResourceEntries.labelForValue(context, R.array.entries_list_setting_ui_artdtl_mobilizer, R.array.entriesvalue_list_setting_ui_artdtl_mobilizer, str);
    }

    /**
     * Reads the key's field from the given config and formats it: the twelve int keys go through
     * describeToggle, LAYOUT and MOBILIZER through their array lookups. A key with no case here is
     * reported through ErrorReporter and yields null, which callers store as shown text.
     */
    public static final String describeValue(FeedSettingKey feedSettingKey, FeedConfig feedConfig, Context context) {
        switch (feedSettingKey) {
            case SYNC:
                return describeToggle(feedConfig.isSync(), context);
            case IMAGE_A:
                return describeToggle(feedConfig.isDownloadImagesWhenSync(), context);
            case WEB_A:
                return describeToggle(feedConfig.isDownloadWebWhenSync(), context);
            case WEB_B:
                return describeToggle(feedConfig.isDownloadWebWhenRead(), context);
            case PODCAST:
                return describeToggle(feedConfig.isDownloadPodcastWhenSync(), context);
            case OPEN_IN_BROWSER:
                return describeToggle(feedConfig.isOpenInBrowser(), context);
            case SHOW_IMG_ALT:
                return describeToggle(feedConfig.isShowImgAlt(), context);
            case SHOW_ENCLOSURE_IMAGES:
                return describeToggle(feedConfig.isShowEnclosureImages(), context);
            case DECODE_HTML:
                return describeToggle(feedConfig.isDecodeHtml(), context);
            case NOTIFICATION:
                return describeToggle(feedConfig.isNotification(), context);
            case NEED_TRANSLATE:
                return describeToggle(feedConfig.getNeedTranslate(), context);
            case NEED_SUMMARY:
                return describeToggle(feedConfig.getNeedSummary(), context);
            case LAYOUT:
                return describeContentType(feedConfig.getLayout(), context);
            case MOBILIZER:
                return describeMobilizer(feedConfig.getMobilizer(), context);
            default:
                ErrorReporter.report();
                return null;
        }
    }

    // When the feed leaves the setting unspecified, describes the inherited value and where it comes from.
    public static final String describeWithScope(FeedSettingKey feedSettingKey, FeedConfig feedConfig, FeedConfig feedConfig2, FeedConfig feedConfig3, Context context) {
        // Only the second config (the feed's own) decides whether inheritance applies. A set value
        // returns null, and FeedConfigItemView then draws no scope line.
        if (!isSetOnFeed(feedSettingKey, feedConfig2)) {
            return null;
        }
        // The value shown comes from the third config, not the feed's own. Example: SYNC, own
        // isSync -1, parent isSync 1, first config type 1 gives the common_enable text, " · ",
        // then the subscribe_set_in_category text.
        String describeValue = describeValue(feedSettingKey, feedConfig3, context);
        // Any type other than 1 on the first config, including 2 and 3, is labelled with
        // subscribe_set_in_overall.
        String string = feedConfig.getType() == 1 ? context.getString(R.string.subscribe_set_in_category) : context.getString(R.string.subscribe_set_in_overall);
        return describeValue + " · " + string;
    }

    /**
     * These four accessors are plain MutableState get and set wrappers. writeText and readText
     * serve the scope-text state, writeState and readState the value-text state, so both pairs
     * behave the same.
     */
    public static final void writeText(MutableState<String> mutableState, String str) {
        mutableState.setValue(str);
    }

    public static final String readText(MutableState<String> mutableState) {
        return mutableState.getValue();
    }

    public static final void writeState(MutableState<String> mutableState, String str) {
        mutableState.setValue(str);
    }

    public static final String readState(MutableState<String> mutableState) {
        return mutableState.getValue();
    }

    // True when the given config leaves the setting unspecified (-1 or null).
    public static final boolean isSetOnFeed(FeedSettingKey feedSettingKey, FeedConfig feedConfig) {
        // Each case compares one getter with -1 (int settings) or null (string settings), matching
        // how describeToggle and the describe helpers label unspecified values.
        switch (feedSettingKey) {
            case SYNC:
                return feedConfig.isSync() == -1;
            case IMAGE_A:
                return feedConfig.isDownloadImagesWhenSync() == -1;
            case WEB_A:
                return feedConfig.isDownloadWebWhenSync() == -1;
            case WEB_B:
                return feedConfig.isDownloadWebWhenRead() == -1;
            case PODCAST:
                return feedConfig.isDownloadPodcastWhenSync() == -1;
            case OPEN_IN_BROWSER:
                return feedConfig.isOpenInBrowser() == -1;
            case SHOW_IMG_ALT:
                return feedConfig.isShowImgAlt() == -1;
            case SHOW_ENCLOSURE_IMAGES:
                return feedConfig.isShowEnclosureImages() == -1;
            case DECODE_HTML:
                return feedConfig.isDecodeHtml() == -1;
            case NOTIFICATION:
                // NOTIFICATION always reports false, whatever its stored value, so
                // describeWithScope never produces an inherited line for it.
                return false;
            case NEED_TRANSLATE:
                if (feedConfig.getNeedTranslate() == -1) {
                    return true;
                }
                // A NEED_TRANSLATE value other than -1 falls through to the final return false.
                break;
            case NEED_SUMMARY:
                return feedConfig.getNeedSummary() == -1;
            case LAYOUT:
                return feedConfig.getLayout() == null;
            case MOBILIZER:
                return feedConfig.getMobilizer() == null;
            default:
                // Unknown keys are reported and then also treated as not unspecified.
                ErrorReporter.report();
                break;
        }
        return false;
    }

    /**
     * Writes an int into the field for the key. LAYOUT, MOBILIZER and any other key hit the
     * default and leave the config untouched, so an int choice on a string key is dropped
     * silently.
     */
    public static final void setIntSetting(FeedSettingKey feedSettingKey, int i2, FeedConfig feedConfig) {
        switch (feedSettingKey) {
            case SYNC:
                feedConfig.setSync(i2);
                return;
            case IMAGE_A:
                feedConfig.setDownloadImagesWhenSync(i2);
                return;
            case WEB_A:
                feedConfig.setDownloadWebWhenSync(i2);
                return;
            case WEB_B:
                feedConfig.setDownloadWebWhenRead(i2);
                return;
            case PODCAST:
                feedConfig.setDownloadPodcastWhenSync(i2);
                return;
            case OPEN_IN_BROWSER:
                feedConfig.setOpenInBrowser(i2);
                return;
            case SHOW_IMG_ALT:
                feedConfig.setShowImgAlt(i2);
                return;
            case SHOW_ENCLOSURE_IMAGES:
                feedConfig.setShowEnclosureImages(i2);
                return;
            case DECODE_HTML:
                feedConfig.setDecodeHtml(i2);
                return;
            case NOTIFICATION:
                feedConfig.setNotification(i2);
                return;
            case NEED_TRANSLATE:
                feedConfig.setNeedTranslate(i2);
                return;
            case NEED_SUMMARY:
                feedConfig.setNeedSummary(i2);
                return;
            default:
                return;
        }
    }

    /**
     * Counterpart of setIntSetting for the two string keys. Every int key is ignored, so a
     * StringChoice whose key is an int setting changes nothing in either config.
     */
    public static final void setStringSetting(FeedSettingKey feedSettingKey, String str, FeedConfig feedConfig) {
        switch (feedSettingKey) {
            case LAYOUT:
                feedConfig.setLayout(str);
                return;
            case MOBILIZER:
                feedConfig.setMobilizer(str);
                return;
            default:
                return;
        }
    }

    /**
     * Handles the chip at index i2 being picked. The index reads the item's values array, so
     * entries and values must be parallel and i2 within their length. Both configs get the value
     * so the value text, read from the second, and the scope line, checked on the second, agree.
     * After a concrete value is chosen, isSetOnFeed on the second config turns false and the scope
     * line becomes null and disappears, unless the chosen value is itself -1 or null. Item types
     * other than IndexedChoice and StringChoice change nothing.
     */
    public static final Unit applyItemChoice(SettingItem settingItem, FeedConfig feedConfig, FeedConfig feedConfig2, FeedSettingKey feedSettingKey, Context context, SubscriptionDetailUIState feedConfigItemState, Function1<? super SubscriptionDetailIntent, Unit> function1, Function2<? super FeedSettingKey, ? super String, Unit> function2, MutableState<String> mutableState, MutableState<String> mutableState2, int i2) {
        if (settingItem instanceof IndexedChoice) {
            IndexedChoice indexedChoice = (IndexedChoice) settingItem;
            int i3 = indexedChoice.getValues()[i2];
            setIntSetting(indexedChoice.getKey(), i3, feedConfig);
            setIntSetting(indexedChoice.getKey(), i3, feedConfig2);
            // The caller passes the item's own key as feedSettingKey, so this matches the key used
            // for the writes just above.
            writeState(mutableState, describeValue(feedSettingKey, feedConfig2, context));
            // The parent config comes from the UI state, so the inherited text is recomputed
            // against the current parent.
            writeText(mutableState2, describeWithScope(indexedChoice.getKey(), feedConfig, feedConfig2, feedConfigItemState.getFeedConfigParent(), context));
            // The intent goes out after the local state is updated, so the row shows the new value
            // without waiting for a new UI state.
            function1.invoke(new SubscriptionDetailIntent.IntValueChangeClick(indexedChoice.getKey(), i3));
        } else if (settingItem instanceof StringChoice) {
            StringChoice stringChoice = (StringChoice) settingItem;
            String str = stringChoice.getValues()[i2];
            setStringSetting(stringChoice.getKey(), str, feedConfig);
            setStringSetting(stringChoice.getKey(), str, feedConfig2);
            writeState(mutableState, describeValue(stringChoice.getKey(), feedConfig2, context));
            writeText(mutableState2, describeWithScope(stringChoice.getKey(), feedConfig, feedConfig2, feedConfigItemState.getFeedConfigParent(), context));
            function1.invoke(new SubscriptionDetailIntent.StringValueChangeClick(stringChoice.getKey(), str));
            // Only string choices also notify the mobilizer callback. Int choices reach the
            // outside only through the intent.
            function2.invoke(stringChoice.getKey(), str);
        }
        return Unit.INSTANCE;
    }

    /**
     * Sends a ResetClick for the item's key and changes no local state. Any change in what the row
     * shows has to come from the caller's handling of the intent. Returns Unit so it can back a
     * Function0 lambda.
     */
    public static final Unit onResetClicked(Function1<? super SubscriptionDetailIntent, Unit> function1, SettingItem settingItem) {
        function1.invoke(new SubscriptionDetailIntent.ResetClick(settingItem.getKey()));
        return Unit.INSTANCE;
    }

    /**
     * Theme content for the disabled preview. The composer decides from the change flags whether
     * to run the body or skip to the group end.
     */
    public static Unit disablePreviewContent(SubscriptionDetailUIState feedConfigItemState, FeedSettingKey feedSettingKey, Composer composer, int i2) {
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2105114666, i2, -1, "com.renvavel.feedme.ui.subscription.views.FeedConfigItemViewDisablePreview.<anonymous> (FeedConfigItemView.kt:354)");
            }
            Object remembered = composer.rememberedValue();
            // Composer.Companion.getEmpty() marks a slot with nothing remembered yet, so the no-op
            // handler is built once and the same instance is handed to FeedConfigItemView on later
            // recompositions.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = (Function1<SubscriptionDetailIntent, Unit>) action -> ignoreDetailAction(action);
                composer.updateRememberedValue(remembered);
            }
            // Passing null for the mobilizer callback with 8 as the last argument makes
            // FeedConfigItemView take its own remembered no-op callback instead of the null.
            FeedConfigItemView(feedConfigItemState, feedSettingKey, (Function1) remembered, null, composer, SubscriptionDetailUIState.$stable | 0x1b0, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for FeedConfigItemViewPreview. Re-enters it with the original flags passed
     * through updateChangedFlags.
     */
    public static Unit restartPreview(int i2, Composer composer, int i3) {
        FeedConfigItemViewPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for FeedConfigItemViewDisablePreview, built the same way as restartPreview.
     */
    public static Unit restartDisablePreview(int i2, Composer composer, int i3) {
        FeedConfigItemViewDisablePreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
        return Unit.INSTANCE;
    }

    /**
     * Theme content for the regular preview, mirroring disablePreviewContent but with its own
     * trace key and no-op handler.
     */
    public static Unit previewContent(SubscriptionDetailUIState feedConfigItemState, FeedSettingKey feedSettingKey, Composer composer, int i2) {
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1521675762, i2, -1, "com.renvavel.feedme.ui.subscription.views.FeedConfigItemViewPreview.<anonymous> (FeedConfigItemView.kt:323)");
            }
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = (Function1<SubscriptionDetailIntent, Unit>) action -> ignorePreviewAction(action);
                composer.updateRememberedValue(remembered);
            }
            FeedConfigItemView(feedConfigItemState, feedSettingKey, (Function1) remembered, null, composer, SubscriptionDetailUIState.$stable | 0x1b0, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart block registered when the setting item was missing from the map. It calls
     * FeedConfigItemView again with the same arguments and flags, so a later state that contains
     * the key draws the row.
     */
    public static Unit restartItemViewWhenMissing(SubscriptionDetailUIState feedConfigItemState, FeedSettingKey feedSettingKey, Function1 function1, Function2 function2, int i2, int i3, Composer composer, int i4) {
        FeedConfigItemView(feedConfigItemState, feedSettingKey, function1, function2, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i3);
        return Unit.INSTANCE;
    }

    /**
     * Restart block registered at the normal end of FeedConfigItemView, with the same re-entry as
     * restartItemViewWhenMissing.
     */
    public static Unit restartItemView(SubscriptionDetailUIState feedConfigItemState, FeedSettingKey feedSettingKey, Function1 function1, Function2 function2, int i2, int i3, Composer composer, int i4) {
        FeedConfigItemView(feedConfigItemState, feedSettingKey, function1, function2, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i3);
        return Unit.INSTANCE;
    }

    /**
     * Draws one setting row for the key and wires its chips and reset button to the given
     * callbacks. The last int carries a bit (8) saying the mobilizer callback was omitted. Every
     * path must close the restart group opened first, including the early return when the key has
     * no item.
     */
    @Composable
    public static final void FeedConfigItemView(SubscriptionDetailUIState feedConfigItemState, FeedSettingKey feedSettingKey, Function1<? super SubscriptionDetailIntent, Unit> function1, Function2<? super FeedSettingKey, ? super String, Unit> function2, Composer composer, int i2, int i3) {
        int i4 = i2;
        // This startRestartGroup pairs with one of the two endRestartGroup calls below, and the
        // group key must stay the same for the slot table to line up.
        Composer composer2 = composer.startRestartGroup(-1155670895);
        // Each parameter owns a slot in the change flags. When the caller supplies no state for a
        // slot, the composer's changed check fills it in, and a caller-supplied bit picks changed
        // or changedInstance for the state object.
        if ((i2 & 6) == 0) {
            i4 = (((i2 & 8) == 0 ? composer2.changed(feedConfigItemState) : composer2.changedInstance(feedConfigItemState)) ? 4 : 2) | i2;
        }
        if ((i2 & 0x30) == 0) {
            // The key is compared by ordinal, so only which enum constant is passed matters.
            i4 |= composer2.changed(feedSettingKey.ordinal()) ? 32 : 16;
        }
        if ((i2 & 0x180) == 0) {
            i4 |= composer2.changedInstance(function1) ? 256 : 128;
        }
        // When the omission bit is set, the changed check for function2 is skipped and its flags
        // are filled in directly, since a remembered default replaces it later.
        int defaultMobilizerChange = i3 & 8;
        Function2 function22;
        if (defaultMobilizerChange != 0) {
            i4 |= 0xc00;
            function22 = function2;
        } else if ((i2 & 0xc00) == 0) {
            function22 = function2;
            i4 |= composer2.changedInstance(function2) ? 2048 : 1024;
        } else {
            function22 = function2;
        }
        // The body runs unless the gathered flags and the composer allow skipping; a skip still
        // reaches endRestartGroup and re-registers the restart block.
        if (composer2.shouldExecute((i4 & 0x493) != 1170, i4 & 1)) {
            if (defaultMobilizerChange != 0) {
                Object remembered = composer2.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    // The default callback is created once and reused, so the chip lambda's
                    // invalidation check sees the same instance each time.
                    remembered = (Function2<FeedSettingKey, String, Unit>) (key, value) -> ignoreMobilizerChange(key, value);
                    composer2.updateRememberedValue(remembered);
                }
                function22 = (Function2) remembered;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1155670895, i4, -1, "com.renvavel.feedme.ui.subscription.views.FeedConfigItemView (FeedConfigItemView.kt:46)");
            }
            // A key missing from the item map renders nothing, but the trace is closed and the
            // restart group ended here so the composer state stays balanced.
            SettingItem settingItem = (SettingItem) feedConfigItemState.getFeedSettingItemMap().get(feedSettingKey);
            if (settingItem == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope missingScope = composer2.endRestartGroup();
                if (missingScope != null) {
                    Function2 missingMobilizerChange = function22;
                    // Captures the resolved mobilizer callback, not the raw argument, so a restart
                    // does not hand null back in place of the default.
                    Function2 missingRestart = (Function2<Composer, Integer, Unit>) (restartComposer, changed) -> restartItemViewWhenMissing(feedConfigItemState, feedSettingKey, function1, missingMobilizerChange, i2, i3, restartComposer, changed);
                    missingScope.updateScope(missingRestart);
                    return;
                }
                return;
            }
            Function2 onMobilizerChange = function22;
            // Two configs are read from the state: scopeConfig only feeds the scope label's type
            // check and receives chip writes, while ownConfig supplies the shown value, the
            // unspecified checks and the type that gates the reset button.
            FeedConfig scopeConfig = feedConfigItemState.getFeedConfig();
            FeedConfig ownConfig = feedConfigItemState.getFeedConfigOri();
            Context context = composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            FeedSettingKey itemKey = settingItem.getKey();
            FeedSettingKey mobilizerKey = FeedSettingKey.MOBILIZER;
            // For the MOBILIZER row, an unspecified own mobilizer falls back to the parent's, so
            // the tip reflects the effective value. Example: own null and parent "NEO" gives
            // "NEO". Other rows read the own mobilizer, but it is then unused.
            String mobilizer = (itemKey == mobilizerKey && isSetOnFeed(itemKey, ownConfig)) ? feedConfigItemState.getFeedConfigParent().getMobilizer() : ownConfig.getMobilizer();
            // The tip shows only when the item has a tip resource and no disabled resource. A
            // MOBILIZER row additionally needs the effective mobilizer to be exactly "FEEDBIN" or
            // "NEO"; any other value, null included, hides it.
            boolean showTip = (settingItem.getTipRes() == null || settingItem.getDisabledRes() != null || (itemKey == mobilizerKey && !Intrinsics.areEqual(mobilizer, "FEEDBIN") && !Intrinsics.areEqual(mobilizer, "NEO"))) ? false : true;
            String valueText = describeValue(itemKey, ownConfig, context);
            boolean valueTextChanged = composer2.changed(valueText);
            Object valueRemembered = composer2.rememberedValue();
            // The state is rebuilt only when the freshly computed text differs from the last
            // composition's. A value written by applyItemChoice therefore survives recompositions
            // until the configs yield different text.
            if (valueTextChanged || valueRemembered == Composer.Companion.getEmpty()) {
                valueRemembered = SnapshotStateKt.mutableStateOf$default(valueText, null, 2, null);
                composer2.updateRememberedValue(valueRemembered);
            }
            MutableState mutableState = (MutableState) valueRemembered;
            String scopeText = describeWithScope(itemKey, scopeConfig, ownConfig, feedConfigItemState.getFeedConfigParent(), context);
            boolean scopeTextChanged = composer2.changed(scopeText);
            Object scopeRemembered = composer2.rememberedValue();
            // Same remember-by-text rule for the scope line, whose text may be null when the own
            // config sets the value.
            if (scopeTextChanged || scopeRemembered == Composer.Companion.getEmpty()) {
                scopeRemembered = SnapshotStateKt.mutableStateOf$default(scopeText, null, 2, null);
                composer2.updateRememberedValue(scopeRemembered);
            }
            MutableState mutableState2 = (MutableState) scopeRemembered;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier outerModifier = SizeKt.k(PaddingKt.u(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F, Dp.g(4.0F), 0.0F, Dp.g(12.0F), 5, null), Dp.g(48.0F), 0.0F, 2, null);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            Modifier backgroundModifier = BackgroundKt.d(outerModifier, materialTheme.getColorScheme(composer2, themeStable).M0(), null, 2, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical spacedBy = arrangement.E(Dp.g(8.0F));
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // Three nested layout nodes follow: an outer column for the row, a row inside it, and
            // a weighted column for the texts. The endNode calls close them in reverse order: the
            // text column after the status text, the row after the chips and reset button, and the
            // outer column after the tip card.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacedBy, alignmentCompanion.u(), composer2, 6);
            int columnKeyHash = Long.hashCode(ComposablesKt.l(composer2, 0));
            CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer2, backgroundModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = nodeCompanion.b();
            // A missing applier means the composable is being used outside a UI composition, and
            // invalidApplier fails at once.
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            // During first insertion the node is created from the factory. On recomposition the
            // existing node is reused and only its properties are updated.
            if (composer2.getInserting()) {
                composer2.createNode(columnFactory);
            } else {
                composer2.useNode();
            }
            Composer columnUpdater = Updater.d(composer2);
            Updater.m(columnUpdater, columnPolicy, nodeCompanion.f());
            Updater.m(columnUpdater, columnLocals, nodeCompanion.h());
            Updater.m(columnUpdater, columnKeyHash, nodeCompanion.c());
            Updater.k(columnUpdater, nodeCompanion.a());
            Updater.m(columnUpdater, columnMaterialized, nodeCompanion.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Alignment.Vertical rowAlignment = alignmentCompanion.q();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.u(), rowAlignment, composer2, 48);
            int rowKeyHash = Long.hashCode(ComposablesKt.l(composer2, 0));
            CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer2, modifierCompanion);
            Function0<ComposeUiNode> rowFactory = nodeCompanion.b();
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(rowFactory);
            } else {
                composer2.useNode();
            }
            Composer rowUpdater = Updater.d(composer2);
            Updater.m(rowUpdater, rowPolicy, nodeCompanion.f());
            Updater.m(rowUpdater, rowLocals, nodeCompanion.h());
            Updater.m(rowUpdater, rowKeyHash, nodeCompanion.c());
            Updater.k(rowUpdater, nodeCompanion.a());
            Updater.m(rowUpdater, rowMaterialized, nodeCompanion.g());
            Modifier textModifier = RowScope.m(RowScopeInstance.INSTANCE, modifierCompanion, 1.0F, false, 2, null);
            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(arrangement.w(), alignmentCompanion.u(), composer2, 0);
            int textKeyHash = Long.hashCode(ComposablesKt.l(composer2, 0));
            CompositionLocalMap textLocals = composer2.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer2, textModifier);
            Function0<ComposeUiNode> textFactory = nodeCompanion.b();
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(textFactory);
            } else {
                composer2.useNode();
            }
            Composer textUpdater = Updater.d(composer2);
            Updater.m(textUpdater, textPolicy, nodeCompanion.f());
            Updater.m(textUpdater, textLocals, nodeCompanion.h());
            Updater.m(textUpdater, textKeyHash, nodeCompanion.c());
            Updater.k(textUpdater, nodeCompanion.a());
            Updater.m(textUpdater, textMaterialized, nodeCompanion.g());
            String strD = StringResources_androidKt.stringResource(settingItem.getTitleRes(), composer2, 0);
            long titleColor = materialTheme.getColorScheme(composer2, themeStable).v0();
            TextStyle titleStyle = materialTheme.getTypography(composer2, themeStable).E();
            TextKt.r(strD, null, titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 131066);
            // Without a disabled resource the row shows the scope line, if any. With one, the
            // disabled message takes that place and the chips and reset button below are also left
            // out.
            if (settingItem.getDisabledRes() == null) {
                // Each branch opens a replace group with its own key, and the empty groups in the
                // else branches keep the group structure identical whichever branch runs.
                composer2.startReplaceGroup(1778695384);
                CharSequence charSequenceReadText = readText(mutableState2);
                // A null or empty scope text draws no second line, so rows whose own config sets
                // the value show just the title.
                if (charSequenceReadText != null && charSequenceReadText.length() != 0) {
                    composer2.startReplaceGroup(1778747681);
                    String strReadText = readText(mutableState2);
                    if (strReadText == null) {
                        strReadText = "";
                    }
                    TextKt.r(strReadText, null, materialTheme.getColorScheme(composer2, themeStable).w0(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.getTypography(composer2, themeStable).i(), composer2, 0, 0, 131066);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(1779024449);
                    composer2.endReplaceGroup();
                }
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1779057247);
                TextKt.r(StringResources_androidKt.stringResource(settingItem.getDisabledRes(), composer2, 0), null, materialTheme.getColorScheme(composer2, themeStable).D0(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.getTypography(composer2, themeStable).i(), composer2, 0, 0, 131066);
                composer2.endReplaceGroup();
            }
            composer2.endNode();
            if (settingItem.getDisabledRes() == null) {
                composer2.startReplaceGroup(505346752);
                // The chip group is drawn only when the item has at least one entry.
                if ((settingItem.getEntries().length == 0 ? 1 : 0) == 0) {
                    composer2.startReplaceGroup(505379240);
                    String[] entries = settingItem.getEntries();
                    ArrayList<ThemeChip> arrayList = new ArrayList<>(entries.length);
                    for (String entry : entries) {
                        arrayList.add(new ThemeChip(entry, null, 2, null));
                    }
                    // The selected chip is found by matching the displayed value text against the
                    // entry labels. When nothing matches, indexOf gives -1, which coerceAtLeast
                    // turns into 0, so the first chip appears selected.
                    int selectedIndex = RangesKt.coerceAtLeast(ArraysKt.indexOf(settingItem.getEntries(), readState(mutableState)), 0);
                    // The selection lambda is rebuilt when anything it captures may have changed:
                    // the item, either config, both states, the key, the context, the UI state or
                    // either callback. This keeps it from writing into stale config objects.
                    boolean invalid = composer2.changedInstance(settingItem) | composer2.changedInstance(scopeConfig) | composer2.changedInstance(ownConfig)
                            | composer2.changed(mutableState) | composer2.changed(itemKey.ordinal()) | composer2.changedInstance(context)
                            | composer2.changed(mutableState2) | ((i4 & 0xe) == 4 || (i4 & 8) != 0 && composer2.changedInstance(feedConfigItemState))
                            | (i4 & 0x380) == 256 | (i4 & 0x1c00) == 2048;
                    Object selectRemembered = composer2.rememberedValue();
                    if (invalid || selectRemembered == Composer.Companion.getEmpty()) {
                        // The chip index arrives boxed and is passed to applyItemChoice as the
                        // position in the item's values array.
                        Function1 onSelect = (Function1<Integer, Unit>) index -> applyItemChoice(settingItem, scopeConfig, ownConfig, itemKey, context, feedConfigItemState, function1, onMobilizerChange, mutableState, mutableState2, (int) index);
                        composer2.updateRememberedValue(onSelect);
                        selectRemembered = onSelect;
                    }
                    ChipsKt.ChipGroup(null, arrayList, selectedIndex, null, false, (Function1) selectRemembered, composer2, 0, 25);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(508468855);
                    composer2.endReplaceGroup();
                }
                // The reset button appears only when the own config's type is 2 or 3; other types
                // get an empty group.
                if (ownConfig.getType() == 3 || ownConfig.getType() == 2) {
                    composer2.startReplaceGroup(508659288);
                    Modifier modifierU = PaddingKt.u(Modifier.Companion, 0.0F, 0.0F, Dp.g(8.0F), 0.0F, 11, null);
                    Painter resetIcon = PainterResources_androidKt.painterResource(R.drawable.ic_refresh_black_24dp, composer2, 0);
                    String strD2 = StringResources_androidKt.stringResource(R.string.common_reset, composer2, 0);
                    // actionChanged reuses the flag recorded for function1, so the reset lambda is
                    // rebuilt when the item or the intent callback changes.
                    boolean actionChanged = (i4 & 0x380) == 256;
                    boolean resetInvalid = composer2.changedInstance(settingItem) | actionChanged;
                    Object resetRemembered = composer2.rememberedValue();
                    if (resetInvalid || resetRemembered == Composer.Companion.getEmpty()) {
                        resetRemembered = (Function0<Unit>) () -> onResetClicked(function1, settingItem);
                        composer2.updateRememberedValue(resetRemembered);
                    }
                    FmIconButtonKt.FmPainterIconButton(resetIcon, modifierU, false, null, strD2, (Function0) resetRemembered, null, composer2, Painter.$stable | 0x30, 76);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(509168215);
                    composer2.endReplaceGroup();
                }
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(509182103);
                composer2.endReplaceGroup();
            }
            composer2.endNode();
            // The tip card uses common_tip as its title and the item's tip resource as its body,
            // with the info icon.
            if (showTip) {
                composer2.startReplaceGroup(1037181364);
                TipCardKt.TipCard(StringResources_androidKt.stringResource(R.string.common_tip, composer2, 0), StringResources_androidKt.stringResource(settingItem.getTipRes(), composer2, 0), null, 0L, R.drawable.ic_info_outline_black_24dp, composer2, 0, 12);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1037403355);
                composer2.endReplaceGroup();
            }
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Keeps the resolved callback, default or given, for the restart block below.
            function22 = onMobilizerChange;
        } else {
            composer2.skipToGroupEnd();
        }
        // A null scope means nothing can restart this group, so no block is registered.
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope == null) {
            return;
        }
        Function2 function23 = function22;
        Function2 restartBlock = (Function2<Composer, Integer, Unit>) (restartComposer, changed) -> restartItemView(feedConfigItemState, feedSettingKey, function1, function23, i2, i3, restartComposer, changed);
        scopeUpdateScope.updateScope(restartBlock);
    }

    /**
     * Default mobilizer callback used when the caller omits one; it ignores its arguments.
     */
    public static final Unit ignoreMobilizerChange(FeedSettingKey feedSettingKey, String str) {
        return Unit.INSTANCE;
    }

    /**
     * Preview of an IMAGE_A row built as a StringChoice with two entries. It passes a non-null
     * last constructor argument (subscribe_disable_sync_for_feed), which the regular preview
     * leaves null. One FeedConfig with type 2 is passed in three argument positions, and the UI
     * state holds a single-entry map.
     */
    @FeedMePreviews
    @Composable
    public static final void FeedConfigItemViewDisablePreview(Composer composer, int i2) {
        Composer composer2 = composer.startRestartGroup(1262280972);
        if (composer2.shouldExecute(i2 != 0, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1262280972, i2, -1, "com.renvavel.feedme.ui.subscription.views.FeedConfigItemViewDisablePreview (FeedConfigItemView.kt:333)");
            }
            FeedSettingKey feedSettingKey = FeedSettingKey.IMAGE_A;
            StringChoice stringChoice = new StringChoice(feedSettingKey, R.string.feed_info_download_images_tip, new String[]{"enable", "disable"}, new String[]{"enable", "disable"}, Integer.valueOf(R.string.feed_info_feedme_mobilizer_hint), Integer.valueOf(R.string.subscribe_disable_sync_for_feed));
            FeedConfig feedConfig = new FeedConfig();
            feedConfig.setType(2);
            SubscriptionDetailUIState feedConfigItemState = new SubscriptionDetailUIState(null, null, null, feedConfig, feedConfig, feedConfig, MapsKt.mapOf(TuplesKt.to(feedSettingKey, stringChoice)), false, 16);
            // The content lambda is remembered under the same key used by disablePreviewContent's
            // trace, and the state and key are captured so restarts draw the same row.
            FmThemeKt.FmTheme(false, 0, (Function2) ComposableLambdaKt.rememberComposableLambda(2105114666, true, (Function2<Composer, Integer, Unit>) (contentComposer, changed) -> disablePreviewContent(feedConfigItemState, feedSettingKey, contentComposer, changed), composer2, 54), composer2, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((restartComposer, changed) -> restartDisablePreview(i2, restartComposer, changed));
        }
    }

    /**
     * No-op intent handler for the disabled preview, so chip and reset taps do nothing there.
     */
    public static final Unit ignoreDetailAction(SubscriptionDetailIntent action) {
        return Unit.INSTANCE;
    }

    /**
     * Preview of an IMAGE_A row with a tip resource and a null last argument, otherwise set up
     * like the disabled preview with a single type-2 FeedConfig shared across three argument
     * positions.
     */
    @FeedMePreviews
    @Composable
    public static final void FeedConfigItemViewPreview(Composer composer, int i2) {
        Composer composer2 = composer.startRestartGroup(-733747376);
        if (composer2.shouldExecute(i2 != 0, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-733747376, i2, -1, "com.renvavel.feedme.ui.subscription.views.FeedConfigItemViewPreview (FeedConfigItemView.kt:303)");
            }
            FeedSettingKey feedSettingKey = FeedSettingKey.IMAGE_A;
            StringChoice stringChoice = new StringChoice(feedSettingKey, R.string.sync_mobilizer, new String[]{"enable", "disable"}, new String[]{"enable", "disable"}, Integer.valueOf(R.string.feed_info_feedme_mobilizer_hint), null);
            FeedConfig feedConfig = new FeedConfig();
            feedConfig.setType(2);
            SubscriptionDetailUIState feedConfigItemState = new SubscriptionDetailUIState(null, null, null, feedConfig, feedConfig, feedConfig, MapsKt.mapOf(TuplesKt.to(feedSettingKey, stringChoice)), false, 16);
            FmThemeKt.FmTheme(false, 0, (Function2) ComposableLambdaKt.rememberComposableLambda(1521675762, true, (Function2<Composer, Integer, Unit>) (contentComposer, changed) -> previewContent(feedConfigItemState, feedSettingKey, contentComposer, changed), composer2, 54), composer2, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((restartComposer, changed) -> restartPreview(i2, restartComposer, changed));
        }
    }

    /**
     * No-op intent handler for the regular preview.
     */
    public static final Unit ignorePreviewAction(SubscriptionDetailIntent action) {
        return Unit.INSTANCE;
    }
}
