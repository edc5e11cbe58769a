/*
 * Builds the UI settings screen as a scrollable Compose column of section titles, list pickers and
 * switches, plus three Boolean state holders that decide whether the custom-nav, theme and layout
 * sheets are drawn after the column. Each item's summary or switch state is read from
 * MainPreferences during composition. List items open PickerDialogKt.showChoicePicker with a
 * preference key, parallel label and value arrays and the current value, while switches write
 * through Core.putBooleanPref under a "setting_ui_..." key. Several handlers then call
 * restartHost, and both sheet reload callbacks go through requestReload, which only reaches a
 * MainActivity's view model. Click and change lambdas are cached in composer slots, so the
 * sequence of rememberedValue and changed calls must stay the same on every pass.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.activity.compose.LocalActivityKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.renvavel.feedme.R;
import com.renvavel.feedme.bo.ReloadEvent;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.ui.MainActivity;
import com.renvavel.feedme.ui.MainViewModel;
import com.renvavel.feedme.ui.preference.MainPreferences;
import com.renvavel.feedme.util.DateFormatUtils;

import com.renvavel.utils.ArrayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields: all screen state lives in remembered composer slots, and the static methods below
 * are the handlers and state accessors that the composable wires into its items.
 */
public final class UiSettingsScreenKt {
    /**
     * Composes the whole settings screen. $changed carries the caller's change flags. When no
     * re-run is needed, shouldExecute lets the composer skip the body and keep the previous
     * output, and recompose calls back in with the low bit set to force a run. The local activity
     * must be a WindowHost whose application is a Core, or the casts on the first lines throw.
     */
    @Composable
    public static final void UiSettingsScreen(final Composer _composer, final int $changed) {
        // Opens the restart group that endRestartGroup closes at the bottom; the scope returned
        // there lets the runtime re-invoke this function alone when state read inside it changes.
        Composer $composer = _composer.startRestartGroup(1145671732);
        // Runs the body unless the composer may skip; on a skip, skipToGroupEnd in the else branch
        // keeps everything already recorded in this group.
        if ($composer.shouldExecute($changed != 0, $changed & 1)) {
            // Trace markers are only written while a composition trace is active; the matching
            // traceEventEnd sits just before the else branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1145671732, $changed, -1,
                        "com.renvavel.feedme.ui.preference.compose.UiSettingsScreen (UiSettingsScreen.kt:39)");
            }
            // A null activity would pass this cast and then fail on getApplication, so the screen
            // has to be hosted inside an activity.
            WindowHost windowHost = (WindowHost) $composer.consume(LocalActivityKt.getLocalActivity());
            Core app = (Core) windowHost.getApplication();
            ActivityCheckKt.checkActivity($composer, 0);
            // rememberedValue returns the composer's Empty marker when this slot has never been
            // written, so the state is created on the first composition and the same object is
            // reused on every later pass.
            Object customNavState = $composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (customNavState == companion.getEmpty()) {
                customNavState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, null, 2, null);
                $composer.updateRememberedValue(customNavState);
            }
            MutableState showCustomNavItems = (MutableState) customNavState;
            // An empty inputs array means rememberSaveable never resets its value because of
            // changing keys.
            Object[] inputs = new Object[0];
            // The factory lambda is cached in its own slot so rememberSaveable receives the same
            // instance on each pass.
            Object themeStateFactory = $composer.rememberedValue();
            if (themeStateFactory == companion.getEmpty()) {
                themeStateFactory = (Function0<MutableState>) () -> newHiddenState();
                $composer.updateRememberedValue(themeStateFactory);
            }
            // Unlike the custom-nav and layout flags, the theme flag goes through
            // rememberSaveable, so an open theme sheet survives activity recreation, while the
            // other two flags start false again in a new composition.
            MutableState showThemePicker = (MutableState) RememberSaveableKt.rememberSaveable(inputs,
                    (Function0) themeStateFactory, $composer, 48);
            Object layoutState = $composer.rememberedValue();
            if (layoutState == companion.getEmpty()) {
                layoutState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, null, 2, null);
                $composer.updateRememberedValue(layoutState);
            }
            MutableState layoutSettingExpanded = (MutableState) layoutState;
            String default_ = StringResources.stringResource(R.string.common_default, $composer, 0);
            String builtin = StringResources.stringResource(R.string.common_built_in, $composer, 0);
            // values holds visible labels and values2 the stored preference strings. Both grow in
            // lockstep, so index i of one matches index i of the other. Example: with two resolved
            // browsers, both end with four entries; index 0 pairs the default label with
            // "Default", and index 1 pairs the built-in label with the in-app browser component
            // string.
            List<ResolveInfo> browsers = DateFormatUtils.getBrowsers(windowHost);
            ArrayList<String> values = new ArrayList<>();
            ArrayList<String> values2 = new ArrayList<>();
            values.add(default_);
            values2.add("Default");
            values.add(builtin);
            values2.add("com.renvavel.feedme/com.renvavel.feedme.ui.browser.BrowserActivity");
            // Each resolved browser adds its application label and a "package/activity" string.
            // Example: package p with activity a stores "p/a", shown under that app's label.
            for (ResolveInfo res : browsers) {
                values.add(res.activityInfo.applicationInfo.loadLabel(windowHost.getPackageManager()).toString());
                ActivityInfo activityInfo = res.activityInfo;
                values2.add(activityInfo.packageName + "/" + activityInfo.name);
            }
            // The pair only carries the two arrays: arrs is the label array and arru the value
            // array. They are passed together to entryLabelFromArrays and showBrowserPicker, which
            // rely on their matching order.
            Pair create = PairFactory.create(values.toArray(new String[0]), values2.toArray(new String[0]));
            final String[] arrs = (String[]) create.component1();
            final String[] arru = (String[]) create.component2();
            final MainPreferences preferences = app.getPreferences();
            // Read once per pass; it decides below whether the immersive-reading item shows the
            // e-ink tip, and what it gets as its third argument.
            final boolean useInk = PrefsChecker.isEinkEnabled(app);
            // Scrollable column holding all setting items
            Modifier modifier = PaddingKt.padding(ScrollKt.verticalScroll(Modifier.Companion,
                    ScrollKt.rememberScrollState(0, $composer, 0, 1), false, null, false, 14, null),
                    0.0f, Dp2.dp(8.0f), 1, null);
            // The column measure policy stacks children from the top and aligns them to the start
            // edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), $composer, 0);
            // The key hash, composition locals and materialized modifier are gathered before the
            // node starts, so the Updater.set calls below can store them on the new or reused
            // node.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            // A composition without an applier cannot emit layout nodes, so invalidApplier is
            // called before any node is started.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the column's node, paired with endNode after the last switch; every setting
            // item emitted between the two becomes a child of this column.
            $composer.startReusableNode();
            // On first insertion a fresh node is built from the constructor; otherwise the node
            // already recorded at this position is reused.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.constructor($composer);
            // Updater.set only writes a property when inserting or when the value differs from the
            // one stored last time, so unchanged policies, locals, hash and modifier cost nothing
            // on recomposition.
            Updater.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.set(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.k(updater, nodeCompanion.a());
            Updater.set(updater, materialized, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Section titles split the list into overall, navigation, article list and article
            // groups; their order in this body is the order on screen.
            SettingsItemsKt.SectionTitle(StringResources.stringResource(R.string.settings_overall, $composer, 0), null, $composer, 0, 2);
            String layoutTitle = StringResources.stringResource(R.string.ui_layout, $composer, 0);
            // The summary maps the stored column value to its label through the paired entries and
            // entry-value resource arrays.
            String layoutSummary = SettingsLabelKt.entryLabelFromResources(app, R.array.entries_list_setting_ui_layout_columns,
                    R.array.entriesvalue_list_setting_ui_layout_columns, preferences.getUi_layout_columns());
            // The bitwise | makes every changed call run. Each one consumes a composer slot, so
            // short-circuiting with || would skip some calls and shift all later slots out of
            // line.
            boolean invalidLayout = $composer.changed(windowHost) | $composer.changed(app) | $composer.changed(preferences);
            Object layoutClick = $composer.rememberedValue();
            // The click lambda is rebuilt only when a captured object changed or nothing was
            // stored yet; otherwise the cached instance is passed on, letting the item skip.
            if (invalidLayout || layoutClick == companion.getEmpty()) {
                layoutClick = (Function0<Unit>) () -> showLayoutColumnsPicker(windowHost, app, preferences);
                $composer.updateRememberedValue(layoutClick);
            }
            SettingsItemsKt.ListSettingItem(layoutTitle, layoutSummary, false, (Function0) layoutClick, $composer, 0, 4);
            String ratioTitle = StringResources.stringResource(R.string.ui_list_details_ratio, $composer, 0);
            // Same lookup as the layout summary, on the list/details ratio arrays and the stored
            // ratio value.
            String ratioSummary = SettingsLabelKt.entryLabelFromResources(app, R.array.entries_list_setting_ui_list_details_ratio,
                    R.array.entriesvalue_list_setting_ui_list_details_ratio, preferences.getUi_list_details_ratio());
            boolean invalidRatio = $composer.changed(windowHost) | $composer.changed(app) | $composer.changed(preferences);
            Object ratioClick = $composer.rememberedValue();
            if (invalidRatio || ratioClick == companion.getEmpty()) {
                ratioClick = (Function0<Unit>) () -> showListDetailsRatioPicker(windowHost, app, preferences);
                $composer.updateRememberedValue(ratioClick);
            }
            SettingsItemsKt.ListSettingItem(ratioTitle, ratioSummary, false, (Function0) ratioClick, $composer, 0, 4);
            // Prepends a default entry to the language resource arrays. Example: if the resource
            // arrays held three languages, entries and entryValues each have four items, index 0
            // being the default label and the value "default", which onLanguagePicked compares
            // against.
            final String[] entries = ArrayUtils.concat(new String[]{default_},
                    windowHost.getResources().getStringArray(R.array.entries_list_setting_ui_language));
            final String[] entryValues = ArrayUtils.concat(new String[]{"default"},
                    windowHost.getResources().getStringArray(R.array.entriesvalue_list_setting_ui_language));
            // The title always ends with the fixed suffix " / Language", whatever the resource
            // string before it is.
            String languageTitle = StringResources.stringResource(R.string.ui_language, $composer, 0) + " / Language";
            String languageSummary = SettingsLabelKt.entryLabelFromArrays(app, entries, entryValues, preferences.getUi_language());
            // The language lambda captures both arrays as well as the host, Core and preferences,
            // so all five take part in the rebuild check.
            boolean invalidLanguage = $composer.changed(windowHost) | $composer.changed(app) | $composer.changed(entries)
                    | $composer.changed(entryValues) | $composer.changed(preferences);
            Object languageClick = $composer.rememberedValue();
            if (invalidLanguage || languageClick == companion.getEmpty()) {
                languageClick = (Function0<Unit>) () -> showLanguagePicker(windowHost, app, entries, entryValues, preferences);
                $composer.updateRememberedValue(languageClick);
            }
            SettingsItemsKt.ListSettingItem(languageTitle, languageSummary, false, (Function0) languageClick, $composer, 0, 4);
            String themeTitle = StringResources.stringResource(R.string.ui_theme, $composer, 0);
            // Only the theme state instance is captured, so changedInstance on it is the sole
            // reason to rebuild this lambda.
            boolean invalidTheme = $composer.changedInstance(showThemePicker);
            Object themeClick = $composer.rememberedValue();
            if (invalidTheme || themeClick == companion.getEmpty()) {
                themeClick = (Function0<Unit>) () -> openThemePicker(showThemePicker);
                $composer.updateRememberedValue(themeClick);
            }
            // The theme item has no summary; clicking only sets the saveable flag, and the sheet
            // itself is drawn after the column closes.
            SettingsItemsKt.ClickSettingItem(themeTitle, null, false, null, false, false, (Function0) themeClick, $composer, 0, 62);
            String browserTitle = StringResources.stringResource(R.string.ui_inner_browser, $composer, 0);
            // The summary is the label at the index whose value matches the stored browser
            // preference, looked up in the parallel arrays built above.
            String browserSummary = SettingsLabelKt.entryLabelFromArrays(app, arrs, arru, preferences.getUi_browser());
            boolean invalidBrowser = $composer.changed(windowHost) | $composer.changed(app) | $composer.changed(arrs)
                    | $composer.changed(arru) | $composer.changed(preferences);
            Object browserClick = $composer.rememberedValue();
            if (invalidBrowser || browserClick == companion.getEmpty()) {
                browserClick = (Function0<Unit>) () -> showBrowserPicker(windowHost, app, arrs, arru, preferences);
                $composer.updateRememberedValue(browserClick);
            }
            SettingsItemsKt.ListSettingItem(browserTitle, browserSummary, false, (Function0) browserClick, $composer, 0, 4);
            String stringResource = StringResources.stringResource(R.string.ui_immersive_reading, $composer, 0);
            String str2;
            // Each branch opens a replace group with its own key, even the branch that reads no
            // resource, so a change in useInk between passes swaps whole groups instead of
            // misaligning the slots that follow.
            if (useInk) {
                $composer.startReplaceGroup(-940683510);
                str2 = StringResources.stringResource(R.string.lab_eink_special_tip2, $composer, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-940595160);
                $composer.endReplaceGroup();
                str2 = SettingsLabelKt.entryLabelFromResources(app, R.array.entries_list_setting_ui_immersive,
                        R.array.entriesvalue_list_setting_ui_immersive, preferences.getUi_immersive());
            }
            // With e-ink on, the item gets false as its third argument and the tip string as its
            // summary instead of the stored immersive label.
            boolean z = !useInk;
            boolean invalidImmersive = $composer.changed(windowHost) | $composer.changed(app) | $composer.changed(preferences);
            Object immersiveClick = $composer.rememberedValue();
            if (invalidImmersive || immersiveClick == companion.getEmpty()) {
                immersiveClick = (Function0<Unit>) () -> showImmersivePicker(windowHost, app, preferences);
                $composer.updateRememberedValue(immersiveClick);
            }
            SettingsItemsKt.ListSettingItem(stringResource, str2, z, (Function0) immersiveClick, $composer, 0, 0);
            String markReadTitle = StringResources.stringResource(R.string.ui_mark_read_after_read, $composer, 0);
            String markReadTip = StringResources.stringResource(R.string.ui_mark_read_after_read_tip, $composer, 0);
            // The switch shows the preference value read on this pass; the change lambda only
            // writes the new value through Core.
            boolean markReadAfterRead = preferences.getUi_mark_read_after_read();
            boolean invalidMarkRead = $composer.changed(app);
            Object markReadChange = $composer.rememberedValue();
            if (invalidMarkRead || markReadChange == companion.getEmpty()) {
                // Captures only Core, which is why only changed(app) guards this cached lambda.
                markReadChange = (Callback<Boolean, Unit>) value -> setMarkReadAfterRead(app, value);
                $composer.updateRememberedValue(markReadChange);
            }
            SettingsItemsKt.SwitchSettingItem(markReadTitle, markReadTip, markReadAfterRead, false, null, false,
                    (Callback) markReadChange, $composer, 0, 56);
            SettingsItemsKt.SectionTitle(StringResources.stringResource(R.string.settings_nav, $composer, 0), null, $composer, 0, 2);
            String normalLaunchTitle = StringResources.stringResource(R.string.ui_normal_launch, $composer, 0);
            String normalLaunchTip = StringResources.stringResource(R.string.ui_normal_launch_tip, $composer, 0);
            boolean normalLaunch = preferences.getUi_normal_launch();
            boolean invalidNormalLaunch = $composer.changed(app) | $composer.changed(windowHost);
            Object normalLaunchChange = $composer.rememberedValue();
            if (invalidNormalLaunch || normalLaunchChange == companion.getEmpty()) {
                // This handler also restarts the host, so both Core and the host are captured and
                // both are checked.
                normalLaunchChange = (Callback<Boolean, Unit>) value -> setNormalLaunch(app, windowHost, value);
                $composer.updateRememberedValue(normalLaunchChange);
            }
            SettingsItemsKt.SwitchSettingItem(normalLaunchTitle, normalLaunchTip, normalLaunch, false, null, false,
                    (Callback) normalLaunchChange, $composer, 0, 56);
            String keepExpandedTitle = StringResources.stringResource(R.string.ui_nav_keep_expanded, $composer, 0);
            String keepExpandedTip = StringResources.stringResource(R.string.ui_nav_keep_expanded_tips, $composer, 0);
            boolean navKeepExpanded = preferences.getUi_nav_keep_expanded();
            boolean invalidKeepExpanded = $composer.changed(app) | $composer.changed(windowHost);
            Object keepExpandedChange = $composer.rememberedValue();
            if (invalidKeepExpanded || keepExpandedChange == companion.getEmpty()) {
                // Same pattern as normal launch; the handler may also collapse the navigation
                // before restarting.
                keepExpandedChange = (Callback<Boolean, Unit>) value -> setNavKeepExpanded(app, windowHost, value);
                $composer.updateRememberedValue(keepExpandedChange);
            }
            SettingsItemsKt.SwitchSettingItem(keepExpandedTitle, keepExpandedTip, navKeepExpanded, false, null, false,
                    (Callback) keepExpandedChange, $composer, 0, 56);
            String customNavTitle = StringResources.stringResource(R.string.ui_custom_nav_items, $composer, 0);
            // The custom-nav flag is remembered once for this composition, so this lambda never
            // needs rebuilding and is cached without any changed check.
            Object customNavClick = $composer.rememberedValue();
            if (customNavClick == companion.getEmpty()) {
                customNavClick = (Function0<Unit>) () -> openCustomNavItems(showCustomNavItems);
                $composer.updateRememberedValue(customNavClick);
            }
            SettingsItemsKt.ClickSettingItem(customNavTitle, null, false, null, false, false, (Function0) customNavClick,
                    $composer, 1572864, 62);
            SettingsItemsKt.SectionTitle(StringResources.stringResource(R.string.settings_article_list, $composer, 0), null, $composer, 0, 2);
            String confirmTitle = StringResources.stringResource(R.string.ui_artlist_markread_confirm, $composer, 0);
            String confirmTip = StringResources.stringResource(R.string.ui_artlist_markread_confirm_tip, $composer, 0);
            // Switches in the article-list section each read their preference here and cache a
            // Core-only setter, keyed on changed(app) alone.
            boolean markReadConfirm = preferences.getUi_artlist_markread_confirm();
            boolean invalidConfirm = $composer.changed(app);
            Object confirmChange = $composer.rememberedValue();
            if (invalidConfirm || confirmChange == companion.getEmpty()) {
                confirmChange = (Callback<Boolean, Unit>) value -> setArtlistMarkReadConfirm(app, value);
                $composer.updateRememberedValue(confirmChange);
            }
            SettingsItemsKt.SwitchSettingItem(confirmTitle, confirmTip, markReadConfirm, false, null, false,
                    (Callback) confirmChange, $composer, 0, 56);
            String autoMarkReadTitle = StringResources.stringResource(R.string.ui_artlist_automarkread, $composer, 0);
            String autoMarkReadTip = StringResources.stringResource(R.string.ui_artlist_automarkread_tip, $composer, 0);
            boolean autoMarkRead = preferences.getUi_artlist_automarkread();
            boolean invalidAutoMarkRead = $composer.changed(app);
            Object autoMarkReadChange = $composer.rememberedValue();
            if (invalidAutoMarkRead || autoMarkReadChange == companion.getEmpty()) {
                autoMarkReadChange = (Callback<Boolean, Unit>) value -> setArtlistAutoMarkRead(app, value);
                $composer.updateRememberedValue(autoMarkReadChange);
            }
            SettingsItemsKt.SwitchSettingItem(autoMarkReadTitle, autoMarkReadTip, autoMarkRead, false, null, false,
                    (Callback) autoMarkReadChange, $composer, 0, 56);
            String markReadActionTitle = StringResources.stringResource(R.string.ui_artlist_markread_action, $composer, 0);
            // Summary lookup for the mark-read action uses the same entries and entry-value arrays
            // that showMarkReadActionPicker loads for its dialog.
            String markReadActionSummary = SettingsLabelKt.entryLabelFromResources(app,
                    R.array.entries_list_setting_ui_artlist_markread_action,
                    R.array.entriesvalue_list_setting_ui_artlist_markread_action,
                    preferences.getUi_artlist_markread_action());
            boolean invalidMarkReadAction = $composer.changed(windowHost) | $composer.changed(app) | $composer.changed(preferences);
            Object markReadActionClick = $composer.rememberedValue();
            if (invalidMarkReadAction || markReadActionClick == companion.getEmpty()) {
                markReadActionClick = (Function0<Unit>) () -> showMarkReadActionPicker(windowHost, app, preferences);
                $composer.updateRememberedValue(markReadActionClick);
            }
            SettingsItemsKt.ListSettingItem(markReadActionTitle, markReadActionSummary, false, (Function0) markReadActionClick,
                    $composer, 0, 4);
            String refreshTipsTitle = StringResources.stringResource(R.string.setting_ui_artlist_always_show_refresh_tips, $composer, 0);
            // Picks the on or off summary string from the same preference getter the switch state
            // reads just below.
            String refreshTipsSummary = StringResources.stringResource(preferences.getUi_artlist_always_show_refresh_tips()
                    ? R.string.setting_ui_artlist_always_show_refresh_tips_on
                    : R.string.setting_ui_artlist_always_show_refresh_tips_off, $composer, 0);
            boolean alwaysShowRefreshTips = preferences.getUi_artlist_always_show_refresh_tips();
            boolean invalidRefreshTips = $composer.changed(app);
            Object refreshTipsChange = $composer.rememberedValue();
            if (invalidRefreshTips || refreshTipsChange == companion.getEmpty()) {
                refreshTipsChange = (Callback<Boolean, Unit>) value -> setArtlistAlwaysShowRefreshTips(app, value);
                $composer.updateRememberedValue(refreshTipsChange);
            }
            SettingsItemsKt.SwitchSettingItem(refreshTipsTitle, refreshTipsSummary, alwaysShowRefreshTips, false, null, false,
                    (Callback) refreshTipsChange, $composer, 0, 56);
            String layoutSettingTitle = StringResources.stringResource(R.string.ui_layout_setting, $composer, 0);
            Object layoutSettingClick = $composer.rememberedValue();
            if (layoutSettingClick == companion.getEmpty()) {
                // Like the custom-nav click, this captures only a flag remembered once, so it is
                // stored a single time.
                layoutSettingClick = (Function0<Unit>) () -> openLayoutSetting(layoutSettingExpanded);
                $composer.updateRememberedValue(layoutSettingClick);
            }
            SettingsItemsKt.ClickSettingItem(layoutSettingTitle, null, false, null, false, false, (Function0) layoutSettingClick,
                    $composer, 1572864, 62);
            String moreItemsTitle = StringResources.stringResource(R.string.setting_ui_artlist_show_more_items, $composer, 0);
            String moreItemsSummary = StringResources.stringResource(preferences.getUi_artlist_show_more_items()
                    ? R.string.setting_ui_artlist_show_more_items_on : R.string.setting_ui_artlist_show_more_items_off,
                    $composer, 0);
            boolean showMoreItems = preferences.getUi_artlist_show_more_items();
            boolean invalidMoreItems = $composer.changed(app);
            Object moreItemsChange = $composer.rememberedValue();
            if (invalidMoreItems || moreItemsChange == companion.getEmpty()) {
                moreItemsChange = (Callback<Boolean, Unit>) value -> setArtlistShowMoreItems(app, value);
                $composer.updateRememberedValue(moreItemsChange);
            }
            SettingsItemsKt.SwitchSettingItem(moreItemsTitle, moreItemsSummary, showMoreItems, false, null, false,
                    (Callback) moreItemsChange, $composer, 0, 56);
            SettingsItemsKt.SectionTitle(StringResources.stringResource(R.string.settings_article, $composer, 0), null, $composer, 0, 2);
            String overflowTitle = StringResources.stringResource(R.string.ui_artdtl_overflow, $composer, 0);
            // The overflow summary follows the current overflow preference, choosing between the
            // on and off tip strings.
            String overflowSummary = StringResources.stringResource(preferences.getUi_artdtl_overflow() ? R.string.ui_artdtl_overflow_tip_on
                    : R.string.ui_artdtl_overflow_tip_off, $composer, 0);
            boolean artdtlOverflow = preferences.getUi_artdtl_overflow();
            boolean invalidOverflow = $composer.changed(app);
            Object overflowChange = $composer.rememberedValue();
            if (invalidOverflow || overflowChange == companion.getEmpty()) {
                overflowChange = (Callback<Boolean, Unit>) value -> setArtdtlOverflow(app, value);
                $composer.updateRememberedValue(overflowChange);
            }
            SettingsItemsKt.SwitchSettingItem(overflowTitle, overflowSummary, artdtlOverflow, false, null, false,
                    (Callback) overflowChange, $composer, 0, 56);
            String readTimeTitle = StringResources.stringResource(R.string.ui_show_readtime, $composer, 0);
            boolean showReadTime = preferences.getUi_show_readtime();
            boolean invalidReadTime = $composer.changed(app);
            Object readTimeChange = $composer.rememberedValue();
            if (invalidReadTime || readTimeChange == companion.getEmpty()) {
                readTimeChange = (Callback<Boolean, Unit>) value -> setShowReadTime(app, value);
                $composer.updateRememberedValue(readTimeChange);
            }
            // Read-time and table-of-contents switches have no tip, so null goes in as the summary
            // and a different default mask is passed than for the tipped switches.
            SettingsItemsKt.SwitchSettingItem(readTimeTitle, null, showReadTime, false, null, false,
                    (Callback) readTimeChange, $composer, 0, 58);
            String tocTitle = StringResources.stringResource(R.string.ui_show_toc, $composer, 0);
            boolean showToc = preferences.getUi_show_toc();
            boolean invalidToc = $composer.changed(app);
            Object tocChange = $composer.rememberedValue();
            if (invalidToc || tocChange == companion.getEmpty()) {
                tocChange = (Callback<Boolean, Unit>) value -> setShowToc(app, value);
                $composer.updateRememberedValue(tocChange);
            }
            SettingsItemsKt.SwitchSettingItem(tocTitle, null, showToc, false, null, false,
                    (Callback) tocChange, $composer, 0, 58);
            String playbackTitle = StringResources.stringResource(R.string.ui_artdtl_full_screen_playback, $composer, 0);
            String playbackTip = StringResources.stringResource(R.string.ui_artdtl_full_screen_playback_tip, $composer, 0);
            boolean fullScreenPlayback = preferences.getUi_full_screen_playback();
            boolean invalidPlayback = $composer.changed(app);
            Object playbackChange = $composer.rememberedValue();
            if (invalidPlayback || playbackChange == companion.getEmpty()) {
                playbackChange = (Callback<Boolean, Unit>) value -> setFullScreenPlayback(app, value);
                $composer.updateRememberedValue(playbackChange);
            }
            SettingsItemsKt.SwitchSettingItem(playbackTitle, playbackTip, fullScreenPlayback, false, null, false,
                    (Callback) playbackChange, $composer, 0, 56);
            // Closes the column node. The sheets below are emitted after it, as siblings of the
            // column rather than items inside the scroll area.
            $composer.endNode();
            // Sheets shown on top of the settings list
            if (isCustomNavItemsShown(showCustomNavItems)) {
                // Each flag's true branch sits in a replace group with its own key, and the false
                // branch opens an empty group with a different key, so showing or hiding one sheet
                // does not disturb the slots of the next.
                $composer.startReplaceGroup(-1387752118);
                // The reload lambda captures the host and is rebuilt when it changes; the hide
                // lambda captures only the remembered flag and is created once.
                boolean invalidNavReload = $composer.changed(windowHost);
                Object requestUiReload = $composer.rememberedValue();
                if (invalidNavReload || requestUiReload == companion.getEmpty()) {
                    requestUiReload = (Function0<Unit>) () -> reloadUiAfterCustomNavItems(windowHost);
                    $composer.updateRememberedValue(requestUiReload);
                }
                Object hideCustomNavItems = $composer.rememberedValue();
                if (hideCustomNavItems == companion.getEmpty()) {
                    hideCustomNavItems = (Function0<Unit>) () -> closeCustomNavItems(showCustomNavItems);
                    $composer.updateRememberedValue(hideCustomNavItems);
                }
                // The sheet gets both callbacks: one posts a UI reload through requestReload, the
                // other clears the flag so the next pass drops this branch.
                CustomNavItemsKt.CustomNavItemsScreen(app, windowHost, (Function0) requestUiReload, (Function0) hideCustomNavItems,
                        $composer, 3072);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1387533010);
                $composer.endReplaceGroup();
            }
            if (isThemePickerShown(showThemePicker)) {
                $composer.startReplaceGroup(-1387507156);
                // Guarded by changedInstance like the open lambda, since both capture the saveable
                // theme state.
                boolean invalidHideTheme = $composer.changedInstance(showThemePicker);
                Object hideThemePicker = $composer.rememberedValue();
                if (invalidHideTheme || hideThemePicker == companion.getEmpty()) {
                    hideThemePicker = (Function0<Unit>) () -> closeThemePicker(showThemePicker);
                    $composer.updateRememberedValue(hideThemePicker);
                }
                // Closing the sheet sets the saveable flag to false, which removes this branch on
                // the next pass.
                ThemeChangeBottomScreenKt.ThemeChangeBottomScreen(app, windowHost, (Function0) hideThemePicker, $composer, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1387351474);
                $composer.endReplaceGroup();
            }
            if (isLayoutSettingShown(layoutSettingExpanded)) {
                // The hide and reload lambdas occupy two slots in this order; swapping the blocks
                // would hand each cached value to the wrong call.
                $composer.startReplaceGroup(-1387315483);
                Object hideLayoutSetting = $composer.rememberedValue();
                if (hideLayoutSetting == companion.getEmpty()) {
                    hideLayoutSetting = (Function0<Unit>) () -> closeLayoutSetting(layoutSettingExpanded);
                    $composer.updateRememberedValue(hideLayoutSetting);
                }
                boolean invalidLayoutReload = $composer.changed(windowHost);
                Object layoutReload = $composer.rememberedValue();
                if (invalidLayoutReload || layoutReload == companion.getEmpty()) {
                    layoutReload = (Function0<Unit>) () -> reloadUiAfterLayoutSetting(windowHost);
                    $composer.updateRememberedValue(layoutReload);
                }
                // Receives Core, null as the second argument, then the hide callback and the
                // reload callback in that order.
                LayoutSettingBottomScreenKt.layoutSettingBottomScreen(app, null, (Function0) hideLayoutSetting,
                        (Function0) layoutReload, (f56) $composer, 384, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1387091570);
                $composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped pass: everything recorded inside the restart group is kept as it was.
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this pass can trigger a recompose;
        // otherwise the scope is told how to re-run this function.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda captures this call's $changed, so each re-run starts from the caller's
            // original flags.
            endRestartGroup.updateScope((composer, force) -> recompose($changed, composer, force));
        }
    }

    /**
     * Reads the custom-nav flag during composition, so a later setValue on the same state makes
     * this function run again.
     */
    public static final boolean isCustomNavItemsShown(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    /**
     * Opens the choice dialog for the column layout under "setting_ui_layout_columns", loading
     * label and value arrays from resources on each call and preselecting the stored value; the
     * picked value goes to onLayoutColumnsPicked.
     */
    public static final Unit showLayoutColumnsPicker(WindowHost windowHost, Core core, MainPreferences preferences) {
        PickerDialogKt.showChoicePicker(windowHost, core, "setting_ui_layout_columns", R.string.ui_layout_columns,
                windowHost.getResources().getStringArray(R.array.entries_list_setting_ui_layout_columns),
                windowHost.getResources().getStringArray(R.array.entriesvalue_list_setting_ui_layout_columns),
                preferences.getUi_layout_columns(), value -> onLayoutColumnsPicked(value));
        return Unit.INSTANCE;
    }

    public static final Unit onLayoutColumnsPicked(String value) {
        return Unit.INSTANCE;
    }

    /**
     * Same dialog pattern for the list/details ratio under "setting_ui_list_details_ratio", with
     * the ratio arrays and the stored ratio value.
     */
    public static final Unit showListDetailsRatioPicker(WindowHost windowHost, Core core, MainPreferences preferences) {
        PickerDialogKt.showChoicePicker(windowHost, core, "setting_ui_list_details_ratio", R.string.ui_list_details_ratio,
                windowHost.getResources().getStringArray(R.array.entries_list_setting_ui_list_details_ratio),
                windowHost.getResources().getStringArray(R.array.entriesvalue_list_setting_ui_list_details_ratio),
                preferences.getUi_list_details_ratio(), value -> onListDetailsRatioPicked(value));
        return Unit.INSTANCE;
    }

    public static final Unit onListDetailsRatioPicked(String value) {
        return Unit.INSTANCE;
    }

    /**
     * Stores the switch value under "setting_ui_artlist_markread_confirm" through Core and returns
     * Unit so it matches the Callback shape the switch takes.
     */
    public static final Unit setArtlistMarkReadConfirm(Core $this$setArtlistMarkReadConfirm, boolean value) {
        $this$setArtlistMarkReadConfirm.putBooleanPref("setting_ui_artlist_markread_confirm", value);
        return Unit.INSTANCE;
    }

    /**
     * Stores the switch value under "setting_ui_artlist_automarkread"; no restart or reload
     * follows.
     */
    public static final Unit setArtlistAutoMarkRead(Core $this$setArtlistAutoMarkRead, boolean value) {
        $this$setArtlistAutoMarkRead.putBooleanPref("setting_ui_artlist_automarkread", value);
        return Unit.INSTANCE;
    }

    /**
     * Dialog for the mark-read action under "setting_ui_artlist_markread_action", using the same
     * arrays as the summary lookup in the composable.
     */
    public static final Unit showMarkReadActionPicker(WindowHost windowHost, Core core, MainPreferences preferences) {
        PickerDialogKt.showChoicePicker(windowHost, core, "setting_ui_artlist_markread_action", R.string.ui_artlist_markread_action,
                windowHost.getResources().getStringArray(R.array.entries_list_setting_ui_artlist_markread_action),
                windowHost.getResources().getStringArray(R.array.entriesvalue_list_setting_ui_artlist_markread_action),
                preferences.getUi_artlist_markread_action(), value -> onMarkReadActionPicked(value));
        return Unit.INSTANCE;
    }

    public static final Unit onMarkReadActionPicked(String value) {
        return Unit.INSTANCE;
    }

    /**
     * Stores the refresh-tips switch under "setting_ui_artlist_always_show_refresh_tips"; the
     * summary's on/off text follows the value read on the next pass.
     */
    public static final Unit setArtlistAlwaysShowRefreshTips(Core $this$setArtlistAlwaysShowRefreshTips, boolean value) {
        $this$setArtlistAlwaysShowRefreshTips.putBooleanPref("setting_ui_artlist_always_show_refresh_tips", value);
        return Unit.INSTANCE;
    }

    /**
     * Sets the layout-sheet flag to true; the sheet is drawn on the next pass by the
     * isLayoutSettingShown branch.
     */
    public static final Unit openLayoutSetting(MutableState state) {
        setLayoutSettingShown(state, true);
        return Unit.INSTANCE;
    }

    /**
     * Stores the more-items switch under "setting_ui_artlist_show_more_items".
     */
    public static final Unit setArtlistShowMoreItems(Core $this$setArtlistShowMoreItems, boolean value) {
        $this$setArtlistShowMoreItems.putBooleanPref("setting_ui_artlist_show_more_items", value);
        return Unit.INSTANCE;
    }

    /**
     * Stores the overflow switch under "setting_ui_artdtl_overflow".
     */
    public static final Unit setArtdtlOverflow(Core $this$setArtdtlOverflow, boolean value) {
        $this$setArtdtlOverflow.putBooleanPref("setting_ui_artdtl_overflow", value);
        return Unit.INSTANCE;
    }

    /**
     * Stores the read-time switch under "setting_ui_show_readtime".
     */
    public static final Unit setShowReadTime(Core $this$setShowReadTime, boolean value) {
        $this$setShowReadTime.putBooleanPref("setting_ui_show_readtime", value);
        return Unit.INSTANCE;
    }

    /**
     * Stores the table-of-contents switch under "setting_ui_show_toc".
     */
    public static final Unit setShowToc(Core $this$setShowToc, boolean value) {
        $this$setShowToc.putBooleanPref("setting_ui_show_toc", value);
        return Unit.INSTANCE;
    }

    /**
     * Stores the full-screen playback switch under "setting_ui_full_screen_playback".
     */
    public static final Unit setFullScreenPlayback(Core $this$setFullScreenPlayback, boolean value) {
        $this$setFullScreenPlayback.putBooleanPref("setting_ui_full_screen_playback", value);
        return Unit.INSTANCE;
    }

    /**
     * Gets the arrays with the prepended default entry, so the dialog's first choice carries the
     * value "default"; the selection is handed to onLanguagePicked with the host captured.
     */
    public static final Unit showLanguagePicker(WindowHost windowHost, Core core, String[] entries, String[] entryValues,
            MainPreferences preferences) {
        PickerDialogKt.showChoicePicker(windowHost, core, "setting_ui_language", R.string.ui_language, entries, entryValues,
                preferences.getUi_language(), value -> onLanguagePicked(windowHost, value));
        return Unit.INSTANCE;
    }

    /**
     * Passes the picked code to LocaleManager; when it equals "default", the literal "default" is
     * passed. restartHost is then called, after applyLocale has run.
     */
    public static final Unit onLanguagePicked(WindowHost windowHost, String value) {
        if (!StringUtils.isEqual("default", value)) {
            LocaleManager.Companion.applyLocale(windowHost, value);
        } else {
            LocaleManager.Companion.applyLocale(windowHost, "default");
        }
        windowHost.restartHost();
        return Unit.INSTANCE;
    }

    /**
     * Sets the saveable theme flag to true, so the theme sheet appears on the next pass.
     */
    public static final Unit openThemePicker(MutableState state) {
        setThemePickerShown(state, true);
        return Unit.INSTANCE;
    }

    /**
     * Dialog for "setting_ui_browser" over the parallel label and value arrays built in the
     * composable, preselecting the stored browser value.
     */
    public static final Unit showBrowserPicker(WindowHost windowHost, Core core, String[] entries, String[] entryValues,
            MainPreferences preferences) {
        PickerDialogKt.showChoicePicker(windowHost, core, "setting_ui_browser", R.string.ui_inner_browser, entries, entryValues,
                preferences.getUi_browser(), value -> onBrowserPicked(value));
        return Unit.INSTANCE;
    }

    public static final Unit onBrowserPicked(String value) {
        return Unit.INSTANCE;
    }

    /**
     * Dialog for "setting_ui_immersive" with arrays loaded from resources; the selection goes to
     * onImmersivePicked with the host captured.
     */
    public static final Unit showImmersivePicker(WindowHost windowHost, Core core, MainPreferences preferences) {
        PickerDialogKt.showChoicePicker(windowHost, core, "setting_ui_immersive", R.string.ui_immersive_reading,
                windowHost.getResources().getStringArray(R.array.entries_list_setting_ui_immersive),
                windowHost.getResources().getStringArray(R.array.entriesvalue_list_setting_ui_immersive),
                preferences.getUi_immersive(), value -> onImmersivePicked(windowHost, value));
        return Unit.INSTANCE;
    }

    /**
     * Calls restartHost whatever value was picked.
     */
    public static final Unit onImmersivePicked(WindowHost windowHost, String value) {
        windowHost.restartHost();
        return Unit.INSTANCE;
    }

    /**
     * Re-entry point for the restart scope. updateChangedFlags(changed | 1) keeps the caller's
     * flags and sets the low bit, which shouldExecute treats as a forced run, so the body executes
     * instead of skipping.
     */
    public static Unit recompose(int changed, Composer composer, int force) {
        UiSettingsScreen(composer, RecomposeScopeKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Stores the mark-read-after-read switch under "setting_ui_mark_read_after_read".
     */
    public static final Unit setMarkReadAfterRead(Core $this$setMarkReadAfterRead, boolean value) {
        $this$setMarkReadAfterRead.putBooleanPref("setting_ui_mark_read_after_read", value);
        return Unit.INSTANCE;
    }

    /**
     * Writes the preference first, then restarts the host, so the write is done before restartHost
     * runs.
     */
    public static final Unit setNormalLaunch(Core $this$setNormalLaunch, WindowHost windowHost, boolean auto) {
        $this$setNormalLaunch.putBooleanPref("setting_ui_normal_launch", auto);
        windowHost.restartHost();
        return Unit.INSTANCE;
    }

    /**
     * Writing false also collapses the navigation through NavExpandHelper before the restart;
     * writing true keeps the current nav state and only restarts.
     */
    public static final Unit setNavKeepExpanded(Core $this$setNavKeepExpanded, WindowHost windowHost, boolean keep) {
        $this$setNavKeepExpanded.putBooleanPref("setting_ui_nav_keep_expanded", keep);
        if (!keep) {
            NavExpandHelper.INSTANCE.collapseNav($this$setNavKeepExpanded);
        }
        windowHost.restartHost();
        return Unit.INSTANCE;
    }

    /**
     * Sets the custom-nav flag to true; the nav-items sheet is drawn on the next pass.
     */
    public static final Unit openCustomNavItems(MutableState state) {
        setCustomNavItemsShown(state, true);
        return Unit.INSTANCE;
    }

    /**
     * Posts ReloadEvent.UI for the host; nothing happens when the host is not a MainActivity or
     * has no view model.
     */
    public static final Unit reloadUiAfterCustomNavItems(WindowHost windowHost) {
        requestReload(windowHost, ReloadEvent.UI.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Clears the custom-nav flag, which removes the sheet branch on the next pass.
     */
    public static final Unit closeCustomNavItems(MutableState state) {
        setCustomNavItemsShown(state, false);
        return Unit.INSTANCE;
    }

    /**
     * Clears the saveable theme flag, closing the theme sheet on the next pass.
     */
    public static final Unit closeThemePicker(MutableState state) {
        setThemePickerShown(state, false);
        return Unit.INSTANCE;
    }

    /**
     * Clears the layout flag, closing the layout sheet on the next pass.
     */
    public static final Unit closeLayoutSetting(MutableState state) {
        setLayoutSettingShown(state, false);
        return Unit.INSTANCE;
    }

    /**
     * Same reload request as after editing nav items: a ReloadEvent.UI through requestReload.
     */
    public static final Unit reloadUiAfterLayoutSetting(WindowHost windowHost) {
        requestReload(windowHost, ReloadEvent.UI.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Writes snapshot state, so any composition that read this flag is scheduled to run again.
     */
    public static final void setCustomNavItemsShown(MutableState<Boolean> mutableState, boolean value) {
        mutableState.setValue(value);
    }

    /**
     * Factory handed to rememberSaveable; each call yields a new state starting at false.
     */
    public static final MutableState newHiddenState() {
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, null, 2, null);
    }

    /**
     * Theme flag read during composition, which subscribes the screen to its changes.
     */
    public static final boolean isThemePickerShown(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    public static final void setThemePickerShown(MutableState<Boolean> mutableState, boolean value) {
        mutableState.setValue(value);
    }

    /**
     * Layout flag read during composition, deciding whether the layout sheet branch runs.
     */
    public static final boolean isLayoutSettingShown(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    public static final void setLayoutSettingShown(MutableState<Boolean> mutableState, boolean value) {
        mutableState.setValue(value);
    }

    /**
     * Only a MainActivity host with a non-null view model gets the event; any other host, or a
     * missing view model, makes this call do nothing, with no error.
     */
    public static final void requestReload(WindowHost $this$requestReload, ReloadEvent reloadEvent) {
        MainActivity mainActivity = $this$requestReload instanceof MainActivity ? (MainActivity) $this$requestReload : null;
        if (mainActivity != null) {
            MainViewModel viewModel = mainActivity.getViewModel();
            if (viewModel != null) {
                viewModel.postReload(reloadEvent);
            }
        }
    }
}
