/*
 * Renders the cache settings screen as a scrolling Compose column. It holds three list settings
 * (reading list, starred list, retention), whose summaries show the stored preference values, and
 * three action items: favicon caching, clearing the cache, and clearing remembered choices. A list
 * item opens a single-choice dialog through showCacheList. The dialog first writes the chosen
 * value to the preference named by its key and then runs a per-setting callback. The reading and
 * starred callbacks refresh unread counts and post a data reload when caching flips between off
 * and on, and they always reschedule sync. Reloads reach only a MainActivity host that has a view
 * model; for any other host they are dropped.
 */
package unnamed;

import androidx.activity.compose.LocalActivityKt;

import com.renvavel.feedme.R;
import com.renvavel.feedme.bo.ReloadEvent;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.ui.MainActivity;
import com.renvavel.feedme.ui.MainViewModel;
import com.renvavel.utils.DialogUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class CacheSettingsScreenKt {
   /**
    * When OK is pressed, remembered choices are cleared through Preferences2. Cancel only closes
    * the dialog.
    */
   public static final Unit showRememberChooseClearDialog(Core core, WindowHost host) {
      DialogConfig.Builder.setNegativeButtonRes$default(new DialogConfig.Builder(core).setMessageRes(R.string.remember_choose_clear_tips).setPositiveButtonRes(android.R.string.ok, () -> clearRememberedChoices(core)),
            R.string.common_cancel, null, 2, null).showDialogFragment(host);
      return Unit.INSTANCE;
   }

   public static final Unit clearRememberedChoices(Core core) {
      (new Preferences2(core)).clearChoices();
      return Unit.INSTANCE;
   }

   /**
    * This does nothing unless the host is a MainActivity and its view model is non-null, so a
    * reload sent from any other window is silently ignored.
    */
   public static final void dispatchReload(WindowHost host, ReloadEvent event) {
      MainActivity activity;
      if (host instanceof MainActivity) {
         activity = (MainActivity) host;
      } else {
         activity = null;
      }
      if (activity != null) {
         MainViewModel model = activity.getViewModel();
         if (model != null) {
            model.postReload(event);
         }
      }
   }

   public static final void reload(WindowHost host, ReloadEvent event) {
      dispatchReload(host, event);
   }

   /**
    * The selected index is the position of the current preference value in the values array. Index
    * i of values pairs with index i of entries, so both arrays must have the same length and
    * order.
    */
   public static final void showCacheList(WindowHost host, Core core, String key, int titleRes, int entriesRes, int valuesRes, Function1<? super String, Unit> onSelected) {
      String[] entries = host.getResources().getStringArray(entriesRes);
      String[] values = host.getResources().getStringArray(valuesRes);
      // current value of the setting being edited
      String current;
      // Only these three keys have a stored value to preselect. Any other key uses an empty string
      // as the current value.
      switch (key) {
         case "setting_cache_starredlist":
            current = core.getMainPreferences().getCache_starredlist();
            break;
         case "setting_cache_retention":
            current = core.getMainPreferences().getCache_retention();
            break;
         case "setting_cache_readinglist":
            current = core.getMainPreferences().getCache_readinglist();
            break;
         default:
            current = "";
            break;
      }
      // indexOf returns -1 when the current value is not among the values, and coercing it up to 0
      // preselects the first option. For example, an unknown key gives -1, which becomes 0.
      int selected = RangesKt.coerceAtLeast(ArraysKt.indexOf(values, current), 0);
      // The dialog body is a composable lambda that receives the dialog's dismiss callback. Its
      // key matches the trace key used in showCacheListContent.
      DialogUtils.showDialog(host,
            new ComposeDialog((Function3) ComposableLambdaKt.composableLambdaInstance(-820204804, true,
            (Function3<Function0, Composer, Integer, Unit>) (dismiss, composer, changed) -> showCacheListContent(titleRes, entries, selected, values, core,
            key, onSelected, dismiss, composer, changed))));
   }

   /**
    * The preference is written before onSelected runs, so a callback that reads preferences
    * already sees the new value.
    */
   public static final Unit onCacheOptionSelected(String[] values, Core core, String key, Function1 onSelected, String label, int index) {
      String value = values[index];
      core.putStringPref(key, value);
      onSelected.invoke(value);
      return Unit.INSTANCE;
   }

   public static Unit showCacheListContent(int titleRes, String[] entries, int selected, String[] values, Core core, String key, Function1 onSelected, Function0 dismiss, Composer composer,
         int changed) {
      // If the caller did not supply the dismiss parameter's change bits (bits 1 and 2 both
      // clear), they are computed here: 4 when the dismiss instance changed and 2 when it is
      // unchanged.
      if ((changed & 6) == 0) {
         changed |= composer.changedInstance(dismiss) ? 4 : 2;
      }
      // Rendering is skipped when the masked flags equal 18, meaning nothing changed and no force
      // bit is set, provided the composer allows skipping.
      if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-820204804, changed, -1,
                  "com.renvavel.feedme.ui.preference.compose.showCacheList.<anonymous> (CacheSettingsScreen.kt:174)");
         }
         String title = StringResources_androidKt.stringResource(titleRes, composer, 0);
         List list = ArraysKt.toList(entries);
         // The selection callback is rebuilt only when one of its captured values changes.
         // Otherwise the remembered lambda is reused across recompositions.
         boolean invalid = composer.changedInstance(values) | composer.changedInstance(core) | composer.changed(key) | composer.changed(onSelected);
         Object onItemSelected = composer.rememberedValue();
         if (invalid || onItemSelected == Composer.Companion.getEmpty()) {
            onItemSelected = (Function2<String, Integer, Unit>) (label, index) -> onCacheOptionSelected(values, core, key, onSelected, label, (int) index);
            composer.updateRememberedValue(onItemSelected);
         }
         // Shifting left by 12 and masking with 0xe000 moves dismiss's change bits from bits 1 to
         // 3 into bits 13 to 15. That is the slot of the fifth parameter, where dismiss sits in
         // SingleChoiceDialog.
         SingleChoiceDialogKt.SingleChoiceDialog(title, list, selected, (Function2) onItemSelected, dismiss, composer, changed << 12 & 0xe000, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * This runs when the screen's restart scope is invalidated. It recomposes the screen with the
    * original flags plus bit 0 set.
    */
   public static Unit restartCacheSettingsScreen(int changed, Composer composer, int force) {
      CacheSettingsScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   @Composable
   public static final void CacheSettingsScreen(Composer parentComposer, int changed) {
      // The restart group key matches the trace key below, which ties this call site to its
      // recompose scope.
      Composer composer = parentComposer.startRestartGroup(-610399336);
      if (composer.shouldExecute(changed != 0, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-610399336, changed, -1, "com.renvavel.feedme.ui.preference.compose.CacheSettingsScreen (CacheSettingsScreen.kt:35)");
         }

         // The current activity is taken from the composition local and cast to WindowHost, and
         // its application is cast to Core. Both casts throw if the types do not match.
         WindowHost host = (WindowHost) composer.consume(LocalActivityKt.getLocalActivity());
         Core application = (Core) host.getApplication();
         ComposeHelper.keepAlive(composer, 0);
         // The column scrolls vertically with remembered scroll state and has 8dp of padding above
         // and below.
         Modifier modifier = PaddingKt.padding(ScrollKt.verticalScroll(Modifier.Companion, ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null),
               0.0F, Dp.of(8.0F), 1, null);
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment2.Companion.getStart(), composer, 0);
         int keyHash = Long.hashCode(ComposablesKt.currentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
         ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
         Function0<ComposeUiNode> factory = uiNode.getConstructor();
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         // emit the column layout node
         composer.startReusableNode();
         // The layout node is created only while inserting for the first time. On recomposition
         // the existing node is reused.
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         // The measure policy, composition locals, key hash and modifier are pushed onto the
         // column node before its children are emitted.
         Composer updater = ComposerUpdate.of(composer);
         ComposerUpdate.set(updater, measurePolicy, uiNode.getSetMeasurePolicy());
         ComposerUpdate.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
         ComposerUpdate.set(updater, keyHash, uiNode.getSetCompositeKeyHash());
         ComposerUpdate.init(updater, uiNode.getApplyOnDeactivatedNodeAssertion());
         ComposerUpdate.set(updater, materialized, uiNode.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

         String readingTitle = StringResources_androidKt.stringResource(R.string.reading_list, composer, 0);
         // The reading-list preference is read during composition and formatted into the summary,
         // so the text changes only when this screen recomposes.
         String readingSummary = StringResources_androidKt.stringResource(R.string.reading_list_tip, new Object[]{application.getMainPreferences().getCache_readinglist()}, composer, 0);
         // Each rememberedValue call reads the next remembered slot in order, so these remember
         // blocks must keep the same order and count on every composition.
         boolean readingInvalid = composer.changedInstance(host) | composer.changedInstance(application);
         Object onReadingClick = composer.rememberedValue();
         if (readingInvalid || onReadingClick == Composer.Companion.getEmpty()) {
            onReadingClick = (Function0<Unit>) () -> onReadingListClick(host, application);
            composer.updateRememberedValue(onReadingClick);
         }

         SettingsItemsKt.ListSettingItem(readingTitle, readingSummary, false, (Function0) onReadingClick, composer, 0, 4);
         String starredTitle = StringResources_androidKt.stringResource(R.string.starred_list, composer, 0);
         String starredSummary = StringResources_androidKt.stringResource(R.string.starred_list_tip, new Object[]{application.getMainPreferences().getCache_starredlist()}, composer, 0);
         boolean starredInvalid = composer.changedInstance(host) | composer.changedInstance(application);
         Object onStarredClick = composer.rememberedValue();
         if (starredInvalid || onStarredClick == Composer.Companion.getEmpty()) {
            onStarredClick = (Function0<Unit>) () -> onStarredListClick(host, application);
            composer.updateRememberedValue(onStarredClick);
         }

         SettingsItemsKt.ListSettingItem(starredTitle, starredSummary, false, (Function0) onStarredClick, composer, 0, 4);
         String retentionTitle = StringResources_androidKt.stringResource(R.string.cache_retention, composer, 0);
         // The retention summary shows the label paired with the stored value, not the raw value.
         String retentionSummary = StringResources_androidKt.stringResource(R.string.cache_retention_tip,
               new Object[]{ResourceArrays.entryForValue(application, R.array.entries_list_setting_cache_retention,
               R.array.entriesvalue_list_setting_cache_retention, application.getMainPreferences().getCache_retention())}, composer, 0);
         boolean retentionInvalid = composer.changedInstance(host) | composer.changedInstance(application);
         Object onRetentionClick = composer.rememberedValue();
         if (retentionInvalid || onRetentionClick == Composer.Companion.getEmpty()) {
            onRetentionClick = (Function0<Unit>) () -> onCacheRetentionClick(host, application);
            composer.updateRememberedValue(onRetentionClick);
         }

         SettingsItemsKt.ListSettingItem(retentionTitle, retentionSummary, false, (Function0) onRetentionClick, composer, 0, 4);
         String faviconTitle = StringResources_androidKt.stringResource(R.string.cache_favicon, composer, 0);
         boolean faviconInvalid = composer.changedInstance(application) | composer.changedInstance(host);
         Object onFaviconClick = composer.rememberedValue();
         if (faviconInvalid || onFaviconClick == Composer.Companion.getEmpty()) {
            onFaviconClick = (Function0<Unit>) () -> showCacheFaviconConfirm(application, host);
            composer.updateRememberedValue(onFaviconClick);
         }

         SettingsItemsKt.ClickSettingItem(faviconTitle, null, false, null, false, false, (Function0) onFaviconClick, composer, 0, 62);
         String clearTitle = StringResources_androidKt.stringResource(R.string.clear_cache, composer, 0);
         boolean clearInvalid = composer.changedInstance(host);
         Object onClearClick = composer.rememberedValue();
         if (clearInvalid || onClearClick == Composer.Companion.getEmpty()) {
            onClearClick = (Function0<Unit>) () -> showClearCacheDialog(host);
            composer.updateRememberedValue(onClearClick);
         }

         SettingsItemsKt.ClickSettingItem(clearTitle, null, false, null, false, false, (Function0) onClearClick, composer, 0, 62);
         String rememberTitle = StringResources_androidKt.stringResource(R.string.remember_choose_clear, composer, 0);
         boolean rememberInvalid = composer.changedInstance(application) | composer.changedInstance(host);
         Object onRememberClick = composer.rememberedValue();
         if (rememberInvalid || onRememberClick == Composer.Companion.getEmpty()) {
            onRememberClick = (Function0<Unit>) () -> showRememberChooseClearDialog(application, host);
            composer.updateRememberedValue(onRememberClick);
         }

         SettingsItemsKt.ClickSettingItem(rememberTitle, null, false, null, false, false, (Function0) onRememberClick, composer, 0, 62);
         // This closes the column node opened by startReusableNode, after all six items have been
         // emitted as its children.
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing in this scope can trigger a restart. Otherwise
      // it registers the lambda used to recompose the screen.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((nextComposer, force) -> restartCacheSettingsScreen(changed, nextComposer, force));
      }

   }

   /**
    * The previous value is captured before the dialog opens, so the selection handler can compare
    * the old and new values. The entries array is passed as both labels and values, so the stored
    * value is the label string itself.
    */
   public static final Unit onReadingListClick(WindowHost host, Core core) {
      int title = R.string.reading_list;
      int entries = R.array.entries_list_setting_cache_readinglist;
      String previous = core.getMainPreferences().getCache_readinglist();
      showCacheList(host, core, "setting_cache_readinglist", title, entries,
            entries, value -> onReadingListSelected(core, host, previous, value));
      return Unit.INSTANCE;
   }

   /**
    * Both values are parsed as integers, and anything non-numeric counts as 0. For example, "0" to
    * "100" gives true versus false, which triggers a refresh and a reload. "50" to "100" is
    * nonzero on both sides, so neither runs.
    */
   public static final Unit onReadingListSelected(Core core, WindowHost host, String previous, String value) {
      Integer oldValue = StringsKt.toIntOrNull(previous);
      int oldCount = oldValue != null ? oldValue.intValue() : 0;
      Integer newValue = StringsKt.toIntOrNull(value);
      // caching was switched on or off
      if ((oldCount == 0) != ((newValue != null ? newValue.intValue() : 0) == 0)) {
         UnreadCounts.refresh(core);
         dispatchReload(host, ReloadEvent.Data.INSTANCE);
      }

      // Sync is rescheduled on every selection, using the new reading-list value and the stored
      // starred-list value.
      SyncScheduler.scheduleWithDefaults(host, core, core.getMainPreferences().getSync_auto(), value, core.getMainPreferences().getCache_starredlist(), null, null, 48, null);
      return Unit.INSTANCE;
   }

   public static final Unit onStarredListClick(WindowHost host, Core core) {
      int title = R.string.starred_list;
      int entries = R.array.entries_list_setting_cache_starredlist;
      String previous = core.getMainPreferences().getCache_starredlist();
      showCacheList(host, core, "setting_cache_starredlist", title, entries,
            entries, value -> onStarredListSelected(core, host, previous, value));
      return Unit.INSTANCE;
   }

   /**
    * This mirrors onReadingListSelected, except that the new value fills the starred-list slot of
    * the sync schedule.
    */
   public static final Unit onStarredListSelected(Core core, WindowHost host, String previous, String value) {
      Integer oldValue = StringsKt.toIntOrNull(previous);
      int oldCount = oldValue != null ? oldValue.intValue() : 0;
      Integer newValue = StringsKt.toIntOrNull(value);
      // caching was switched on or off
      if ((oldCount == 0) != ((newValue != null ? newValue.intValue() : 0) == 0)) {
         UnreadCounts.refresh(core);
         dispatchReload(host, ReloadEvent.Data.INSTANCE);
      }

      SyncScheduler.scheduleWithDefaults(host, core, core.getMainPreferences().getSync_auto(), core.getMainPreferences().getCache_readinglist(), value, null, null, 48, null);
      return Unit.INSTANCE;
   }

   /**
    * Retention uses separate label and value arrays, so the dialog shows labels while the
    * preference stores the values. Its selection callback adds nothing beyond the preference
    * write.
    */
   public static final Unit onCacheRetentionClick(WindowHost host, Core core) {
      showCacheList(host, core, "setting_cache_retention", R.string.cache_retention, R.array.entries_list_setting_cache_retention,
            R.array.entriesvalue_list_setting_cache_retention, value -> onCacheRetentionSelected(value));
      return Unit.INSTANCE;
   }

   public static final Unit onCacheRetentionSelected(String value) {
      return Unit.INSTANCE;
   }

   /**
    * When OK is pressed, the favicon cache dialog opens. Cancel only closes this prompt.
    */
   public static final Unit showCacheFaviconConfirm(Core core, WindowHost host) {
      DialogConfig.Builder.setNegativeButtonRes$default(new DialogConfig.Builder(core).setMessageRes(R.string.cache_favicon_tip).setPositiveButtonRes(android.R.string.ok, () -> openFaviconCacheDialog(host)), R.string.common_cancel,
            null, 2, null).showDialogFragment(host);
      return Unit.INSTANCE;
   }

   public static final Unit openFaviconCacheDialog(WindowHost host) {
      DialogUtils.showDialog(host, FaviconCacheDialog.Companion.newInstance());
      return Unit.INSTANCE;
   }

   /**
    * Confirming the dialog runs a ReloadRunnable, which posts a data reload to this host.
    */
   public static final Unit showClearCacheDialog(WindowHost host) {
      DialogUtils.showDialog(host,
            new ComposeDialog((Function3) ComposableLambdaKt.composableLambdaInstance(1260734061, true,
            (Function3<Function0, Composer, Integer, Unit>) (dismiss, composer, changed) -> ClearCacheDialogContent(host, dismiss, composer, (int) changed))));
      return Unit.INSTANCE;
   }

   @Composable
   public static final Unit ClearCacheDialogContent(WindowHost host, Function0 dismiss, Composer composer, int changed) {
      // This uses the same dismiss change-bit inference as showCacheListContent.
      if ((changed & 6) == 0) {
         changed |= composer.changedInstance(dismiss) ? 4 : 2;
      }

      if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1260734061, changed, -1, "com.renvavel.feedme.ui.preference.compose.CacheSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CacheSettingsScreen.kt:128)");
         }

         // Shifting left by 9 and masking with 0x1c00 moves dismiss's change bits into bits 10 to
         // 12. That is the slot of the fourth parameter, where dismiss sits in ConfirmDialog.
         ConfirmDialogKt.ConfirmDialog(StringResources_androidKt.stringResource(R.string.clear_cache_tip, composer, 0), false, new ReloadRunnable(host), dismiss, composer, changed << 9 & 0x1c00 | 0x30);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
