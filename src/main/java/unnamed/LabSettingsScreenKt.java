/*
 * Draws a vertically scrolling column of four on/off settings. Each switch shows its current value
 * from the application's preferences and saves changes through Core.putBooleanPref under its own
 * key. The composable follows the Compose restart-group protocol: it skips when its inputs allow;
 * otherwise it builds the column node directly and registers restartLabSettingsScreen so the
 * runtime can recompose it later. Each change handler lives in the composer's remembered slots and
 * is rebuilt only when the application instance changes or no value is stored yet.
 */
package unnamed;

import androidx.activity.compose.LocalActivityKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.renvavel.feedme.R;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.ui.preference.MainPreferences;

public final class LabSettingsScreenKt {
    /**
     * Recompose entry point: ORs bit 1 into the changed flags before calling the screen again.
     */
    public static Unit restartLabSettingsScreen(int changed, Composer composer, int force) {
        LabSettingsScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    @Composable
    public static final void LabSettingsScreen(Composer composer, int changed) {
        Composer composer2 = composer.startRestartGroup(609805368);
        // The body runs when the changed flags report a difference or bit 1 forces it. Otherwise
        // the else branch skips to the group end and keeps the earlier output.
        if (composer2.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(609805368, changed, -1,
                        "com.renvavel.feedme.ui.preference.compose.LabSettingsScreen (LabSettingsScreen.kt:20)");
            }
            // The application is taken from the activity in the composition locals and cast to
            // Core, which is also the target of every change handler.
            Core application = (Core) ((WindowHost) composer2.consume(LocalActivityKt.getLocalActivity())).getApplication();
            ComposeHelper.keepAlive(composer2, 0);
            MainPreferences preferences = application.getPreferences();
            // Vertical scroll with a remembered scroll state, then 8 dp of vertical padding; mask
            // 1 leaves the horizontal padding at its default.
            Modifier modifier = PaddingKt.padding(ScrollKt.verticalScroll(Modifier.Companion, ScrollKt.rememberScrollState(0, composer2, 0, 1), false, null, false, 14, null), 0.0F, Dp.dp(8.0F), 1, null);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, modifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = node.getConstructor();
            // A new layout node is created on first composition and the existing one is reused on
            // recomposition. The Updater calls then set the measure policy, composition locals,
            // key hash and modifier on it, before the switches below are emitted as its children.
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer updater = Updater.of(composer2);
            Updater.set(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.set(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.set(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.init(updater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set(updater, materializedModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // First switch: a title, a tip and the stored value. Mask 56 marks the three arguments
            // after the value as defaulted.
            String stringResource = StringResources_androidKt.stringResource(R.string.ui_hardware_accelerated, composer2, 0);
            String stringResource2 = StringResources_androidKt.stringResource(R.string.ui_hardware_accelerated_tip, composer2, 0);
            boolean ui_hardware_accelerated = preferences.getUi_hardware_accelerated();
            boolean invalid = composer2.changedInstance(application);
            Object onHardwareAcceleratedChange = composer2.rememberedValue();
            // A stored handler is reused unless Core changed, so a recomposition does not hand the
            // switch a new lambda.
            if (invalid || onHardwareAcceleratedChange == Composer.Companion.getEmpty()) {
                onHardwareAcceleratedChange = (Callback<Boolean, Unit>) value -> LabSettingsScreen$lambda$5$lambda$4$lambda$0(application, (boolean) value);
                composer2.updateRememberedValue(onHardwareAcceleratedChange);
            }
            SettingsItemsKt.SwitchSettingItem(stringResource, stringResource2, ui_hardware_accelerated, false, null, false, (Callback) onHardwareAcceleratedChange, composer2, 0, 56);
            String stringResource5 = StringResources_androidKt.stringResource(R.string.lab_video_preview, composer2, 0);
            boolean lab_video_preview = preferences.getLab_video_preview();
            boolean invalid2 = composer2.changedInstance(application);
            Object onVideoPreviewChange = composer2.rememberedValue();
            if (invalid2 || onVideoPreviewChange == Composer.Companion.getEmpty()) {
                onVideoPreviewChange = (Callback<Boolean, Unit>) value -> LabSettingsScreen$lambda$5$lambda$4$lambda$1(application, (boolean) value);
                composer2.updateRememberedValue(onVideoPreviewChange);
            }
            // Mask 58 is 56 plus bit value 2, so this switch's second argument counts as omitted
            // and it shows no tip, unlike the other three switches, which use 56.
            SettingsItemsKt.SwitchSettingItem(stringResource5, null, lab_video_preview, false, null, false, (Callback) onVideoPreviewChange, composer2, 0, 58);
            String stringResource6 = StringResources_androidKt.stringResource(R.string.lab_js_enable, composer2, 0);
            String stringResource7 = StringResources_androidKt.stringResource(R.string.lab_js_enable_tip, composer2, 0);
            boolean lab_js_enable = preferences.getLab_js_enable();
            boolean invalid3 = composer2.changedInstance(application);
            Object onJsEnableChange = composer2.rememberedValue();
            if (invalid3 || onJsEnableChange == Composer.Companion.getEmpty()) {
                onJsEnableChange = (Callback<Boolean, Unit>) value -> LabSettingsScreen$lambda$5$lambda$4$lambda$2(application, (boolean) value);
                composer2.updateRememberedValue(onJsEnableChange);
            }
            SettingsItemsKt.SwitchSettingItem(stringResource6, stringResource7, lab_js_enable, false, null, false, (Callback) onJsEnableChange, composer2, 0, 56);
            String stringResource8 = StringResources_androidKt.stringResource(R.string.lab_anti_accidental_touch, composer2, 0);
            String stringResource9 = StringResources_androidKt.stringResource(R.string.lab_anti_accidental_touch_tip, composer2, 0);
            boolean lab_anti_accidental_touch = preferences.getLab_anti_accidental_touch();
            boolean invalid4 = composer2.changedInstance(application);
            Object onAntiAccidentalTouchChange = composer2.rememberedValue();
            if (invalid4 || onAntiAccidentalTouchChange == Composer.Companion.getEmpty()) {
                onAntiAccidentalTouchChange = (Callback<Boolean, Unit>) value -> LabSettingsScreen$lambda$5$lambda$4$lambda$3(application, (boolean) value);
                composer2.updateRememberedValue(onAntiAccidentalTouchChange);
            }
            SettingsItemsKt.SwitchSettingItem(stringResource8, stringResource9, lab_anti_accidental_touch, false, null, false, (Callback) onAntiAccidentalTouchChange, composer2, 0, 56);
            // Closes the column node opened by startReusableNode, after all four switches.
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the original changed flags, so each recompose starts
            // from them.
            endRestartGroup.updateScope((scopeComposer, force) -> restartLabSettingsScreen(changed, scopeComposer, force));
        }
    }

    /**
     * Each handler writes the new state directly to a fixed preference key; the four keys follow
     * the four switches in screen order.
     */
    public static final Unit LabSettingsScreen$lambda$5$lambda$4$lambda$0(Core $appContext, boolean b) {
        $appContext.putBooleanPref("setting_ui_hardware_accelerated", b);
        return Unit.INSTANCE;
    }

    public static final Unit LabSettingsScreen$lambda$5$lambda$4$lambda$1(Core $appContext, boolean b) {
        $appContext.putBooleanPref("setting_lab_video_preview", b);
        return Unit.INSTANCE;
    }

    public static final Unit LabSettingsScreen$lambda$5$lambda$4$lambda$2(Core $appContext, boolean b) {
        $appContext.putBooleanPref("setting_lab_js_enable", b);
        return Unit.INSTANCE;
    }

    public static final Unit LabSettingsScreen$lambda$5$lambda$4$lambda$3(Core $appContext, boolean b) {
        $appContext.putBooleanPref("setting_lab_anti_accidental_touch", b);
        return Unit.INSTANCE;
    }
}
