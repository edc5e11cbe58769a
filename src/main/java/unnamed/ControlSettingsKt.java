/*
 * Builds the control-settings screen with Jetpack Compose and connects each item either to a
 * boolean preference writer or to a list-choice dialog. ControlSettingsScreen reads current values
 * from MainPreferences and renders switch items and list items in one scrollable column under
 * three section titles. Each item gets a remembered callback. Switch callbacks write through
 * Core.putBooleanPref. List items open ListPrefDialog with a preference key, title, paired label
 * and value arrays and the stored value, and its result lambda may set a flag or post a UI reload
 * through notifyUiReload. When PrefsChecker reports an e-ink device, six list summaries show one
 * shared tip instead of the current choice, and five of those items are disabled.
 */
package unnamed;

import androidx.activity.compose.LocalActivityKt;

import com.renvavel.feedme.R;
import com.renvavel.feedme.bo.ReloadEvent;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.ui.MainActivity;
import com.renvavel.feedme.ui.MainViewModel;
import com.renvavel.feedme.ui.preference.MainPreferences;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static functions and keeps no fields. Every piece of state comes in through
 * parameters or is read from MainPreferences at the moment of the call.
 */
public final class ControlSettingsKt {

    /**
     * Opens the double-tap choice list using the label and value arrays that ControlSettingsScreen
     * builds from overallIds and overallValues. The two arrays are paired by index, so the label
     * at position i describes the value at position i.
     */
    public static final Unit showDoubleTapDialog(WindowHost windowHost, Core core, String[] entries, String[] entryValues, MainPreferences mainPreferences) {
        ListPrefDialog.show(windowHost, core, "setting_control_double_tap", R.string.control_double_tap, entries, entryValues,
                mainPreferences.getControl_double_tap(), value -> onDoubleTapChanged(value));
        return Unit.INSTANCE;
    }

    /**
     * Receives the value picked in the double-tap dialog. Unlike the pull and split-bar handlers,
     * it posts no UI reload.
     */
    public static final Unit onDoubleTapChanged(String value) {
        return Unit.INSTANCE;
    }

    /**
     * Persists the article-swipe switch as soon as it is toggled and posts no reload, unlike
     * setSplitbar.
     */
    public static final Unit setArticleSwipeEnabled(Core core, boolean enabled) {
        core.putBooleanPref("setting_control_artdtl_enable_swipe", enabled);
        return Unit.INSTANCE;
    }

    /**
     * Persists the open-image switch on toggle, with no reload or other side effect.
     */
    public static final Unit setOpenImage(Core core, boolean enabled) {
        core.putBooleanPref("setting_control_open_image", enabled);
        return Unit.INSTANCE;
    }

    /**
     * Reads the flip-percent labels and values from the same two resource arrays that
     * ControlSettingsScreen uses for the item's summary, so the dialog and the summary map stored
     * values to the same labels.
     */
    public static final Unit showFlipPercentDialog(WindowHost windowHost, Core core, MainPreferences mainPreferences) {
        // The result lambda ignores the surrounding arguments and only forwards the chosen value.
        ListPrefDialog.show(windowHost, core, "setting_control_flip_percent", R.string.control_flip_percent,
                windowHost.getResources().getStringArray(R.array.entries_control_flip_percent),
                windowHost.getResources().getStringArray(R.array.entriesvalue_control_flip_percent),
                mainPreferences.getControl_flip_percent(), value -> onFlipPercentChanged(value));
        return Unit.INSTANCE;
    }

    public static final Unit onFlipPercentChanged(String value) {
        return Unit.INSTANCE;
    }

    /**
     * Stored under a ui_ key rather than a control_ key. ControlSettingsScreen picks between the
     * on and off tip text from the same preference.
     */
    public static final Unit setHandedness(Core core, boolean enabled) {
        core.putBooleanPref("setting_ui_handedness", enabled);
        return Unit.INSTANCE;
    }

    /**
     * Writes the flag first and then posts a UI reload, so the reload is requested only after the
     * new value has been handed to Core.
     */
    public static final Unit setSplitbar(Core core, WindowHost windowHost, boolean enabled) {
        core.putBooleanPref("setting_control_splitbar", enabled);
        // The reload is silently dropped when windowHost is not a MainActivity; see
        // notifyUiReload.
        notifyUiReload(windowHost, ReloadEvent.UI.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Pull-to-refresh choices come from resource arrays. Choosing one triggers a UI reload,
     * because the handler captures windowHost.
     */
    public static final Unit showPullToRefreshDialog(WindowHost windowHost, Core core, MainPreferences mainPreferences) {
        ListPrefDialog.show(windowHost, core, "setting_control_ptr", R.string.control_pull_to_refresh,
                windowHost.getResources().getStringArray(R.array.entries_list_setting_control_ptr),
                windowHost.getResources().getStringArray(R.array.entriesvalue_list_setting_control_ptr),
                mainPreferences.getControl_ptr(), value -> onPullToRefreshChanged(windowHost, value));
        return Unit.INSTANCE;
    }

    /**
     * The chosen value is not read here. The only effect is the reload event posted to the main
     * view model.
     */
    public static final Unit onPullToRefreshChanged(WindowHost windowHost, String value) {
        notifyUiReload(windowHost, ReloadEvent.UI.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Same pattern as the pull-to-refresh dialog, with its own key, title and resource arrays. A
     * selection also leads to a UI reload.
     */
    public static final Unit showPullUpDialog(WindowHost windowHost, Core core, MainPreferences mainPreferences) {
        ListPrefDialog.show(windowHost, core, "setting_control_pull_up", R.string.control_pull_up_mark_read,
                windowHost.getResources().getStringArray(R.array.entries_list_setting_control_pull_up),
                windowHost.getResources().getStringArray(R.array.entriesvalue_list_setting_control_pull_up),
                mainPreferences.getControl_pull_up(), value -> onPullUpChanged(windowHost, value));
        return Unit.INSTANCE;
    }

    /**
     * Like onPullToRefreshChanged, this ignores the value and only posts a reload.
     */
    public static final Unit onPullUpChanged(WindowHost windowHost, String value) {
        notifyUiReload(windowHost, ReloadEvent.UI.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Uses the 21-entry fast-action arrays passed in by ControlSettingsScreen, the same pair that
     * showFastActRightDialog receives.
     */
    public static final Unit showFastActLeftDialog(WindowHost windowHost, Core core, String[] entries, String[] entryValues, MainPreferences mainPreferences) {
        ListPrefDialog.show(windowHost, core, "setting_control_fast_act_left", R.string.control_fast_act_left, entries, entryValues,
                mainPreferences.getControl_fast_act_left(), value -> onFastActLeftChanged(value));
        return Unit.INSTANCE;
    }

    public static final Unit onFastActLeftChanged(String value) {
        return Unit.INSTANCE;
    }

    /**
     * Shares the fast-action label and value arrays with the left-side dialog and differs only in
     * preference key, title and current value.
     */
    public static final Unit showFastActRightDialog(WindowHost windowHost, Core core, String[] entries, String[] entryValues, MainPreferences mainPreferences) {
        ListPrefDialog.show(windowHost, core, "setting_control_fast_act_right", R.string.control_fast_act_right, entries, entryValues,
                mainPreferences.getControl_fast_act_right(), value -> onFastActRightChanged(value));
        return Unit.INSTANCE;
    }

    public static final Unit onFastActRightChanged(String value) {
        return Unit.INSTANCE;
    }

    /**
     * The result lambda captures core rather than windowHost, so a selection sets a flag instead
     * of posting a reload.
     */
    public static final Unit showNavPanelDialog(WindowHost windowHost, Core core, MainPreferences mainPreferences) {
        ListPrefDialog.show(windowHost, core, "setting_control_artdtl_nav_panel", R.string.control_artdtl_nav_panel,
                windowHost.getResources().getStringArray(R.array.entries_list_setting_control_artdtl_nav_panel),
                windowHost.getResources().getStringArray(R.array.entriesvalue_list_setting_control_artdtl_nav_panel),
                mainPreferences.getControl_artdtl_nav_panel(), value -> onNavPanelChanged(core, value));
        return Unit.INSTANCE;
    }

    /**
     * Runs after every selection, even when the same option is picked again, so the guide flag is
     * set to true each time.
     */
    public static final Unit onNavPanelChanged(Core core, String value) {
        // Show the navigation panel guide again after the setting changed
        core.putBooleanPref("setting_control_artdtl_nav_panel_show_guide", true);
        return Unit.INSTANCE;
    }

    /**
     * Posts the event only when the host is a MainActivity with a non-null view model. A null host
     * fails the instanceof test and falls through to null, so every other case returns without
     * effect or error.
     */
    public static final void notifyUiReload(WindowHost windowHost, ReloadEvent event) {
        MainActivity mainActivity;
        if (windowHost instanceof MainActivity) {
            mainActivity = (MainActivity) windowHost;
        } else {
            mainActivity = null;
        }
        if (mainActivity != null) {
            MainViewModel viewModel = mainActivity.getViewModel();
            if (viewModel != null) {
                viewModel.postReload(event);
            }
        }
    }

    /**
     * Prefixes a localized label with the value in braces. For example, value "Off" with a label
     * resolving to "Tip text" yields "{ Off } Tip text".
     */
    @Composable
    public static final String formatTip(int labelResId, String value, Composer composer, int changed) {
        // Tracing calls run only while a composition trace is active, and the start and end calls
        // must stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1866208751, changed, -1,
                    "com.renvavel.feedme.ui.preference.compose.formatTip (ControlSettingsScreen.kt:258)");
        }
        // changed & 14 keeps only the change bits belonging to the first parameter, which are the
        // ones stringResource receives for the resource id.
        String result = "{ " + value + " } " + StringResources_androidKt.stringResource(labelResId, composer, changed & 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return result;
    }

    /**
     * Recomposition entry point registered at the end of ControlSettingsScreen. It replays the
     * screen with the original flags, with the lowest bit forced on through updateChangedFlags.
     */
    public static Unit restartControlSettingsScreen(int $$changed, Composer composer, int force) {
        ControlSettingsScreen(composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Emits one Column node holding every control setting, in three sections: overall, article
     * list and article. Each item pairs a title and summary resolved during composition with a
     * callback remembered in the composer's slot table. The callback is rebuilt only when the
     * values it captures change, so the setting items keep receiving the same function instance
     * across recompositions.
     */
    @Composable
    public static final void ControlSettingsScreen(Composer $composer, final int $$changed) {
        // Opens a restart group so this function can later be recomposed on its own. It must be
        // matched by endRestartGroup at the end, on both the execute and skip paths.
        Composer $composer2 = $composer.startRestartGroup(833966776);
        // When the flags show no changed inputs and the composer allows skipping, the whole body
        // is skipped and the previous output stays in place.
        if ($composer2.shouldExecute($$changed != 0, $$changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(833966776, $$changed, -1,
                        "com.renvavel.feedme.ui.preference.compose.ControlSettingsScreen (ControlSettingsScreen.kt:27)");
            }
            // The current activity must implement WindowHost and its Application must be a Core.
            // Otherwise these casts throw ClassCastException during composition.
            final WindowHost windowHost = (WindowHost) $composer2.consume(LocalActivityKt.getLocalActivity());
            final Core core = (Core) windowHost.getApplication();
            ComposeHelper.keepAlive($composer2, 0);
            final MainPreferences mainPreferences = core.getPreferences();
            // Read once per composition. It decides which summaries fall back to the shared tip
            // and which list items are disabled.
            boolean eink = PrefsChecker.isEink(core);
            // Resolved once and reused as the summary of six items in e-ink mode.
            String resolvedMsg1 = StringResources_androidKt.stringResource(R.string.lab_eink_special_tip2, $composer2, 0);
            // Label resource ids paired by index with fastActValues below, 21 entries each. For
            // example, index 0 is action_disable with value "400", and index 1 is
            // action_mark_previous_as_read with value "300". Reordering one array without the
            // other shifts every label onto the wrong value.
            int[] fastActIds = {R.string.action_disable, R.string.action_mark_previous_as_read,
                    R.string.article_mark_read_until_here_down, R.string.action_keep_unread, R.string.action_toggle_read,
                    R.string.action_toggle_starred, R.string.action_edit_tag, R.string.action_share,
                    R.string.action_share_content, R.string.service_instapaper, R.string.service_karakeep,
                    R.string.service_evernote, R.string.service_wiz, R.string.service_wechat,
                    R.string.service_wechat_moment, R.string.action_browser, R.string.article_copy_link,
                    R.string.action_play, R.string.action_play_single, R.string.action_play_add, R.string.action_play_next};
            // Fifteen label ids paired by index with overallValues. For example, index 1,
            // action_back, maps to "401". These pairs feed only the double-tap setting.
            int[] overallIds = {R.string.action_disable, R.string.action_back, R.string.action_toggle_feed_web_page,
                    R.string.action_toggle_read, R.string.action_toggle_starred, R.string.action_edit_tag,
                    R.string.action_share, R.string.action_share_content, R.string.service_instapaper,
                    R.string.service_karakeep, R.string.service_evernote, R.string.service_wiz, R.string.service_wechat,
                    R.string.service_wechat_moment, R.string.action_browser};
            final String[] overallValues = {"400", "401", "402", "100", "101", "102", "200", "103", "501", "507", "503",
                    "504", "505", "506", "201"};
            final String[] fastActValues = {"400", "300", "306", "104", "100", "101", "102", "200", "103", "501", "507",
                    "503", "504", "505", "506", "201", "202", "715", "717", "716", "718"};
            // The loop bound 15 is written as a literal and must equal the length of overallIds
            // and overallValues. A shorter array would throw ArrayIndexOutOfBoundsException. The
            // replace group keeps these stringResource calls in their own slot group.
            $composer2.startReplaceGroup(-1716716430);
            Collection<String> overallLabels = new ArrayList<>(15);
            for (int index = 0; index < 15; index++) {
                overallLabels.add(StringResources_androidKt.stringResource(overallIds[index], $composer2, 0));
            }
            $composer2.endReplaceGroup();
            // Converted to String[] because ListPrefDialog and getListStringValue take arrays. The
            // order of overallIds is preserved.
            final String[] overallKeys = overallLabels.toArray(new String[0]);
            // Same construction for the 21 fast-action labels, again with a literal bound that
            // must match both fastAct arrays.
            $composer2.startReplaceGroup(-1716713902);
            Collection<String> fastActLabels = new ArrayList<>(21);
            for (int index = 0; index < 21; index++) {
                fastActLabels.add(StringResources_androidKt.stringResource(fastActIds[index], $composer2, 0));
            }
            $composer2.endReplaceGroup();
            final String[] fastActKeys = fastActLabels.toArray(new String[0]);

            // Scrollable column with vertical padding holding all settings items
            Modifier columnModifier = PaddingKt.padding(ScrollKt.verticalScroll(Modifier.Companion,
                    ScrollKt.rememberScrollState(0, $composer2, 0, 1), false, null, false, 14, null), 0.0F, Dp.dp(8.0F), 1, null);
            // Items stack from the top and align to the start edge. There is no extra spacing, so
            // padding comes from each item.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), $composer2, 0);
            // The key hash, composition locals and materialized modifier are gathered before the
            // node is emitted, because the Updater calls below write them onto it.
            int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            // Fails fast if no applier is attached, because the node below could not be inserted.
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On the first composition the layout node is created. On later passes the existing
            // node is reused, and the Updater sets only the properties whose values changed.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer $updater = Updater.of($composer2);
            Updater.set($updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set($updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.set($updater, compoundKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.init($updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.set($updater, materializedModifier, nodeCompanion.getSetModifier());

            // Bitmask 2 marks the second argument as defaulted, so the null placeholder stands for
            // SectionTitle's own default.
            SettingsItemsKt.SectionTitle(StringResources_androidKt.stringResource(R.string.settings_overall, $composer2, 0), null, $composer2, 0, 2);
            String title1 = StringResources_androidKt.stringResource(R.string.control_volume, $composer2, 0);
            String summary1 = StringResources_androidKt.stringResource(R.string.control_volume_tip, $composer2, 0);
            boolean controlVolume = mainPreferences.getControl_volume();
            // changed() compares core against the value stored in the slot. The lambda is rebuilt
            // only when core differs or when the slot still holds Empty on the first pass.
            // Otherwise the stored instance is reused. Every item below repeats this pattern with
            // its own captured values.
            boolean invalid1 = $composer2.changed(core);
            Object remembered1 = $composer2.rememberedValue();
            if (invalid1 || remembered1 == Composer.Companion.getEmpty()) {
                remembered1 = (Function1<Boolean, Unit>) checked -> setVolumeControl(core, checked);
                $composer2.updateRememberedValue(remembered1);
            }
            // Bitmask 56 (8+16+32) marks the fourth, fifth and sixth arguments as defaulted, so
            // false, null and false are placeholders for SwitchSettingItem's defaults. The same
            // mask appears on every switch item.
            SettingsItemsKt.SwitchSettingItem(title1, summary1, controlVolume, false, null, false, (Function1) remembered1, $composer2, 0, 56);

            String title2 = StringResources_androidKt.stringResource(R.string.control_flip_mode, $composer2, 0);
            String summary2;
            // Each branch opens a replace group with its own key, so the composer can tell which
            // branch produced the slots when eink flips between compositions. The e-ink branch
            // opens an empty group to keep that structure.
            if (eink) {
                $composer2.startReplaceGroup(-634251851);
                $composer2.endReplaceGroup();
                summary2 = resolvedMsg1;
            } else {
                $composer2.startReplaceGroup(-634251156);
                // The stored flip mode is mapped to its label through the resource arrays and then
                // wrapped by formatTip. A stored value whose entry label is L becomes "{ L } "
                // followed by the tip text.
                summary2 = formatTip(R.string.control_flip_mode_tip,
                        Composables.getListStringValueFromResources(core, R.array.entries_control_flip_mode,
                                R.array.entriesvalue_control_flip_mode, mainPreferences.getControl_flip_mode()), $composer2, 0);
                $composer2.endReplaceGroup();
            }
            // Flip mode only applies while volume key control is on
            boolean flipModeEnabled = mainPreferences.getControl_volume();
            // Uses the non-short-circuit | so every changed() call runs. Each call reads and
            // updates its own slot, and skipping one would misalign the slots read after it.
            boolean invalid2 = $composer2.changed(windowHost) | $composer2.changed(core) | $composer2.changed(mainPreferences);
            Object remembered2 = $composer2.rememberedValue();
            if (invalid2 || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = (Function0<Unit>) () -> showFlipModeDialog(windowHost, core, mainPreferences);
                $composer2.updateRememberedValue(remembered2);
            }
            // Bitmask 0 means the enabled flag is taken as passed, so this item greys out whenever
            // volume control is off.
            SettingsItemsKt.ListSettingItem(title2, summary2, flipModeEnabled, (Function0) remembered2, $composer2, 0, 0);

            String title3 = StringResources_androidKt.stringResource(R.string.control_flip_percent, $composer2, 0);
            String summary3 = Composables.getListStringValueFromResources(core, R.array.entries_control_flip_percent,
                    R.array.entriesvalue_control_flip_percent, mainPreferences.getControl_flip_percent());
            boolean invalid3 = $composer2.changed(windowHost) | $composer2.changed(core) | $composer2.changed(mainPreferences);
            Object remembered3 = $composer2.rememberedValue();
            if (invalid3 || remembered3 == Composer.Companion.getEmpty()) {
                remembered3 = (Function0<Unit>) () -> showFlipPercentDialog(windowHost, core, mainPreferences);
                $composer2.updateRememberedValue(remembered3);
            }
            // Bitmask 4 marks the third argument as defaulted, so false here stands for
            // ListSettingItem's default enabled state rather than disabling the item.
            SettingsItemsKt.ListSettingItem(title3, summary3, false, (Function0) remembered3, $composer2, 0, 4);

            String title4 = StringResources_androidKt.stringResource(R.string.ui_handedness, $composer2, 0);
            // The summary text follows the stored handedness: the on tip when true, the off tip
            // when false.
            String summary4 = StringResources_androidKt.stringResource(mainPreferences.getUi_handedness()
                    ? R.string.ui_handedness_tip_on : R.string.ui_handedness_tip_off, $composer2, 0);
            boolean uiHandedness = mainPreferences.getUi_handedness();
            boolean invalid4 = $composer2.changed(core);
            Object remembered4 = $composer2.rememberedValue();
            if (invalid4 || remembered4 == Composer.Companion.getEmpty()) {
                remembered4 = (Function1<Boolean, Unit>) checked -> setHandedness(core, checked);
                $composer2.updateRememberedValue(remembered4);
            }
            SettingsItemsKt.SwitchSettingItem(title4, summary4, uiHandedness, false, null, false, (Function1) remembered4, $composer2, 0, 56);

            String title5 = StringResources_androidKt.stringResource(R.string.control_splitbar, $composer2, 0);
            String summary5 = StringResources_androidKt.stringResource(R.string.control_splitbar_tip, $composer2, 0);
            boolean controlSplitbar = mainPreferences.getControl_splitbar();
            // Both values are checked because setSplitbar needs windowHost to post its reload as
            // well as core to write the flag.
            boolean invalid5 = $composer2.changed(core) | $composer2.changed(windowHost);
            Object remembered5 = $composer2.rememberedValue();
            if (invalid5 || remembered5 == Composer.Companion.getEmpty()) {
                remembered5 = (Function1<Boolean, Unit>) checked -> setSplitbar(core, windowHost, checked);
                $composer2.updateRememberedValue(remembered5);
            }
            SettingsItemsKt.SwitchSettingItem(title5, summary5, controlSplitbar, false, null, false, (Function1) remembered5, $composer2, 0, 56);

            // Second section, for the article list. Its two pull items and two fast-action items
            // are all disabled in e-ink mode.
            SettingsItemsKt.SectionTitle(StringResources_androidKt.stringResource(R.string.settings_article_list, $composer2, 0), null, $composer2, 0, 2);
            String title6 = StringResources_androidKt.stringResource(R.string.control_pull_to_refresh, $composer2, 0);
            // In e-ink mode the shared tip replaces the current choice. Otherwise the stored
            // pull-to-refresh value is shown as its label from the resource arrays.
            String summary6 = eink ? resolvedMsg1
                    : Composables.getListStringValueFromResources(core, R.array.entries_list_setting_control_ptr,
                    R.array.entriesvalue_list_setting_control_ptr, mainPreferences.getControl_ptr());
            boolean enabled6 = !eink;
            boolean invalid6 = $composer2.changed(windowHost) | $composer2.changed(core) | $composer2.changed(mainPreferences);
            Object remembered6 = $composer2.rememberedValue();
            if (invalid6 || remembered6 == Composer.Companion.getEmpty()) {
                remembered6 = (Function0<Unit>) () -> showPullToRefreshDialog(windowHost, core, mainPreferences);
                $composer2.updateRememberedValue(remembered6);
            }
            SettingsItemsKt.ListSettingItem(title6, summary6, enabled6, (Function0) remembered6, $composer2, 0, 0);

            // Same e-ink handling as pull-to-refresh, for the pull-up setting.
            String title7 = StringResources_androidKt.stringResource(R.string.control_pull_up_mark_read, $composer2, 0);
            String summary7 = eink ? resolvedMsg1
                    : Composables.getListStringValueFromResources(core, R.array.entries_list_setting_control_pull_up,
                    R.array.entriesvalue_list_setting_control_pull_up, mainPreferences.getControl_pull_up());
            boolean enabled7 = !eink;
            boolean invalid7 = $composer2.changed(windowHost) | $composer2.changed(core) | $composer2.changed(mainPreferences);
            Object remembered7 = $composer2.rememberedValue();
            if (invalid7 || remembered7 == Composer.Companion.getEmpty()) {
                remembered7 = (Function0<Unit>) () -> showPullUpDialog(windowHost, core, mainPreferences);
                $composer2.updateRememberedValue(remembered7);
            }
            SettingsItemsKt.ListSettingItem(title7, summary7, enabled7, (Function0) remembered7, $composer2, 0, 0);

            String title8 = StringResources_androidKt.stringResource(R.string.control_fast_act_left, $composer2, 0);
            String summary8;
            if (eink) {
                $composer2.startReplaceGroup(-634125483);
                $composer2.endReplaceGroup();
                summary8 = resolvedMsg1;
            } else {
                $composer2.startReplaceGroup(-634124902);
                // The fast-action summaries look up labels in the in-memory fastActKeys and
                // fastActValues instead of resource arrays, because those lists are assembled from
                // individual string ids.
                summary8 = formatTip(R.string.control_fast_act_left_tip,
                        Composables.getListStringValue(core, fastActKeys, fastActValues, mainPreferences.getControl_fast_act_left()), $composer2, 0);
                $composer2.endReplaceGroup();
            }
            boolean enabled8 = !eink;
            // The dialog lambda also captures both fast-action arrays, so they join the change
            // check alongside the host, core and preferences.
            boolean invalid8 = $composer2.changed(windowHost) | $composer2.changed(core) | $composer2.changed(fastActKeys)
                    | $composer2.changed(fastActValues) | $composer2.changed(mainPreferences);
            Object remembered8 = $composer2.rememberedValue();
            if (invalid8 || remembered8 == Composer.Companion.getEmpty()) {
                remembered8 = (Function0<Unit>) () -> showFastActLeftDialog(windowHost, core, fastActKeys, fastActValues, mainPreferences);
                $composer2.updateRememberedValue(remembered8);
            }
            SettingsItemsKt.ListSettingItem(title8, summary8, enabled8, (Function0) remembered8, $composer2, 0, 0);

            String title9 = StringResources_androidKt.stringResource(R.string.control_fast_act_right, $composer2, 0);
            String summary9;
            // Mirrors the left fast-action item, differing only in preference getter, tip text and
            // dialog.
            if (eink) {
                $composer2.startReplaceGroup(-634106699);
                $composer2.endReplaceGroup();
                summary9 = resolvedMsg1;
            } else {
                $composer2.startReplaceGroup(-634106116);
                summary9 = formatTip(R.string.control_fast_act_right_tip,
                        Composables.getListStringValue(core, fastActKeys, fastActValues, mainPreferences.getControl_fast_act_right()), $composer2, 0);
                $composer2.endReplaceGroup();
            }
            boolean enabled9 = !eink;
            boolean invalid9 = $composer2.changed(windowHost) | $composer2.changed(core) | $composer2.changed(fastActKeys)
                    | $composer2.changed(fastActValues) | $composer2.changed(mainPreferences);
            Object remembered9 = $composer2.rememberedValue();
            if (invalid9 || remembered9 == Composer.Companion.getEmpty()) {
                remembered9 = (Function0<Unit>) () -> showFastActRightDialog(windowHost, core, fastActKeys, fastActValues, mainPreferences);
                $composer2.updateRememberedValue(remembered9);
            }
            SettingsItemsKt.ListSettingItem(title9, summary9, enabled9, (Function0) remembered9, $composer2, 0, 0);

            // Third section, for article detail.
            SettingsItemsKt.SectionTitle(StringResources_androidKt.stringResource(R.string.settings_article, $composer2, 0), null, $composer2, 0, 2);
            String title10 = StringResources_androidKt.stringResource(R.string.control_artdtl_nav_panel, $composer2, 0);
            // Starts as the e-ink tip and is replaced by the formatted choice only off e-ink.
            // Unlike the earlier items, both branches share the single endReplaceGroup below.
            String summary10 = resolvedMsg1;
            if (eink) {
                $composer2.startReplaceGroup(-634085611);
            } else {
                $composer2.startReplaceGroup(-634084862);
                summary10 = formatTip(R.string.control_artdtl_nav_panel_tip,
                        Composables.getListStringValueFromResources(core, R.array.entries_list_setting_control_artdtl_nav_panel,
                                R.array.entriesvalue_list_setting_control_artdtl_nav_panel,
                                mainPreferences.getControl_artdtl_nav_panel()), $composer2, 0);
            }
            $composer2.endReplaceGroup();
            boolean enabled10 = !eink;
            boolean invalid10 = $composer2.changed(windowHost) | $composer2.changed(core) | $composer2.changed(mainPreferences);
            Object remembered10 = $composer2.rememberedValue();
            if (invalid10 || remembered10 == Composer.Companion.getEmpty()) {
                remembered10 = (Function0<Unit>) () -> showNavPanelDialog(windowHost, core, mainPreferences);
                $composer2.updateRememberedValue(remembered10);
            }
            SettingsItemsKt.ListSettingItem(title10, summary10, enabled10, (Function0) remembered10, $composer2, 0, 0);

            // The double-tap summary uses the 15-entry overall pairs. This item is not gated by
            // e-ink mode, and its enabled flag is defaulted through bitmask 4.
            String title11 = StringResources_androidKt.stringResource(R.string.control_double_tap, $composer2, 0);
            String controlDoubleTap = mainPreferences.getControl_double_tap();
            String summary11 = Composables.getListStringValue(core, overallKeys, overallValues, controlDoubleTap);
            boolean invalid11 = $composer2.changed(windowHost) | $composer2.changed(core) | $composer2.changed(overallKeys)
                    | $composer2.changed(overallValues) | $composer2.changed(mainPreferences);
            Object remembered11 = $composer2.rememberedValue();
            if (invalid11 || remembered11 == Composer.Companion.getEmpty()) {
                remembered11 = (Function0<Unit>) () -> showDoubleTapDialog(windowHost, core, overallKeys, overallValues, mainPreferences);
                $composer2.updateRememberedValue(remembered11);
            }
            SettingsItemsKt.ListSettingItem(title11, summary11, false, (Function0) remembered11, $composer2, 0, 4);

            // Plain switch with fixed title and tip. Toggling writes the preference immediately
            // through setArticleSwipeEnabled.
            String title12 = StringResources_androidKt.stringResource(R.string.control_artdtl_enable_swipe, $composer2, 0);
            String summary12 = StringResources_androidKt.stringResource(R.string.control_artdtl_enable_swipe_tip, $composer2, 0);
            boolean controlArtdtlEnableSwipe = mainPreferences.getControl_artdtl_enable_swipe();
            boolean invalid12 = $composer2.changed(core);
            Object remembered12 = $composer2.rememberedValue();
            if (invalid12 || remembered12 == Composer.Companion.getEmpty()) {
                remembered12 = (Function1<Boolean, Unit>) checked -> setArticleSwipeEnabled(core, checked);
                $composer2.updateRememberedValue(remembered12);
            }
            SettingsItemsKt.SwitchSettingItem(title12, summary12, controlArtdtlEnableSwipe, false, null, false, (Function1) remembered12, $composer2, 0, 56);

            // Last item in the column. Its callback captures only core, so only core is checked.
            String title13 = StringResources_androidKt.stringResource(R.string.control_open_image, $composer2, 0);
            String summary13 = StringResources_androidKt.stringResource(R.string.control_open_image_tip, $composer2, 0);
            boolean controlOpenImage = mainPreferences.getControl_open_image();
            boolean invalid13 = $composer2.changed(core);
            Object remembered13 = $composer2.rememberedValue();
            if (invalid13 || remembered13 == Composer.Companion.getEmpty()) {
                remembered13 = (Function1<Boolean, Unit>) checked -> setOpenImage(core, checked);
                $composer2.updateRememberedValue(remembered13);
            }
            SettingsItemsKt.SwitchSettingItem(title13, summary13, controlOpenImage, false, null, false, (Function1) remembered13, $composer2, 0, 56);
            // Closes the Column node opened by startReusableNode. Every item emitted above becomes
            // one of its children.
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped path: the composer jumps past this group's slots and leaves the existing UI
            // untouched.
            $composer2.skipToGroupEnd();
        }
        // A non-null scope means this group read observable state. Registering the restart lambda
        // lets the runtime rerun the screen with the same flags when that state changes.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, force) -> restartControlSettingsScreen($$changed, composer, force));
        }
    }

    /**
     * Flip mode's enabled state is derived from this same preference, so toggling it greys or
     * enables the flip-mode item on the next composition.
     */
    public static final Unit setVolumeControl(Core core, boolean enabled) {
        core.putBooleanPref("setting_control_volume", enabled);
        return Unit.INSTANCE;
    }

    /**
     * Reads the flip-mode arrays that ControlSettingsScreen also uses to build the item's summary,
     * keeping the dialog and the summary consistent.
     */
    public static final Unit showFlipModeDialog(WindowHost windowHost, Core core, MainPreferences mainPreferences) {
        ListPrefDialog.show(windowHost, core, "setting_control_flip_mode", R.string.control_flip_mode,
                windowHost.getResources().getStringArray(R.array.entries_control_flip_mode),
                windowHost.getResources().getStringArray(R.array.entriesvalue_control_flip_mode),
                mainPreferences.getControl_flip_mode(), value -> onFlipModeChanged(value));
        return Unit.INSTANCE;
    }

    /**
     * Receives the chosen flip mode. No reload is posted, in contrast to the pull-setting
     * handlers.
     */
    public static final Unit onFlipModeChanged(String value) {
        return Unit.INSTANCE;
    }
}
