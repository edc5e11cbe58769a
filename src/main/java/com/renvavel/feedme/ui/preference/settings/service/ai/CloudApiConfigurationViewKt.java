/*
 * Builds a settings form for a cloud AI service inside one column: a row of chips to pick the
 * provider, then rows for URL, model and API key, then Cancel and Save buttons.
 * CloudApiConfigurationView fills remembered snapshot states (provider, its CloudApiConfig, URL,
 * model list, key) and a TextFieldState for the model from its parameters when they are first
 * created; after that, edits change only those states. Tapping a chip rebuilds the config for that
 * provider and overwrites the URL, model list and model text from it. Save passes the provider
 * name, URL, model text and key as four strings to onSave. The small static accessors wrap
 * MutableState reads and writes, and Preview shows the form with a provider list and callbacks
 * that do nothing.
 */
package com.renvavel.feedme.ui.preference.settings.service.ai;

import com.renvavel.feedme.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.Alignment;
import unnamed.Arrangement;
import unnamed.BoxKt;
import unnamed.BoxScopeInstance;
import unnamed.AiProvider;
import unnamed.CloudApiConfig;
import unnamed.CollectionsKt__IterablesKt;
import unnamed.CollectionsKt___CollectionsKt;
import unnamed.ColumnKt;
import unnamed.ColumnScopeInstance;
import unnamed.Composable;
import unnamed.ComposableLambdaKt;
import unnamed.ComposablesKt;
import unnamed.ComposeUiNode;
import unnamed.ComposedModifierKt;
import unnamed.Composer;
import unnamed.ComposerKt;
import unnamed.CompositionLocalMap;
import unnamed.Dp;
import unnamed.FmButtonKt;
import unnamed.join.FmThemeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MaterialTheme;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.MutableState;
import unnamed.Preview;
import unnamed.RangesKt___RangesKt;
import unnamed.RecomposeScopeImplKt;
import unnamed.RowKt;
import unnamed.RowScope;
import unnamed.RowScopeInstance;
import unnamed.ScopeUpdateScope;
import unnamed.SettingLabelKt;
import unnamed.join.FmTextFieldKt;
import unnamed.SizeKt;
import unnamed.SnapshotStateKt;
import unnamed.SpacerKt;
import unnamed.StringResources_androidKt;
import unnamed.TextFieldChipsKt;
import androidx.compose.foundation.text.input.TextFieldState;
import unnamed.TextFieldStateKt;
import unnamed.ThemeChip;
import unnamed.ChipsKt;
import kotlin.Unit;
import unnamed.Updater;

/**
 * Holds the form composable, its event handlers as static methods, and a preview; it has no
 * instance state, and every piece of form state lives in remembered slots of the composition.
 */
public final class CloudApiConfigurationViewKt {

    /**
     * Reading a MutableState's value during composition records the read, so a later write to that
     * state triggers recomposition of the form.
     */
    public static final String getTranslatorUrl(MutableState<String> mutableState) {
        return mutableState.getValue();
    }

    public static final void setTranslatorUrl(MutableState<String> mutableState, String str) {
        mutableState.setValue(str);
    }

    public static final List<String> getModels(MutableState<List<String>> mutableState) {
        return mutableState.getValue();
    }

    public static final void setModels(MutableState<List<String>> mutableState, List<String> list) {
        mutableState.setValue(list);
    }

    public static final String getApiKey(MutableState<String> mutableState) {
        return mutableState.getValue();
    }

    public static final void setApiKey(MutableState<String> mutableState, String str) {
        mutableState.setValue(str);
    }

    public static final AiProvider getServiceType(MutableState<AiProvider> mutableState) {
        return mutableState.getValue();
    }

    /**
     * A write here is what makes a chip tap show up in the form: the chip selection, the URL
     * editability and the model row all read this state or the config derived from it.
     */
    public static final void setServiceType(MutableState<AiProvider> mutableState, AiProvider serviceType) {
        mutableState.setValue(serviceType);
    }

    public static final CloudApiConfig getConfig(MutableState<CloudApiConfig> mutableState) {
        return mutableState.getValue();
    }

    public static final void setConfig(MutableState<CloudApiConfig> mutableState, CloudApiConfig cloudApiConfig) {
        mutableState.setValue(cloudApiConfig);
    }

    /**
     * Parameters fill the form's state only the first time it is composed; later calls with a
     * different currentType, translatorUrl, models or currentKey do not replace the remembered
     * values. The i argument carries the caller's change bits, three per parameter.
     */
    @Composable
    public static final void CloudApiConfigurationView(List<? extends AiProvider> availableTypes, AiProvider currentType, String translatorUrl, List<String> models, String currentModel, String currentKey, Function4<? super String, ? super String, ? super String, ? super String, Unit> onSave, Function0<Unit> onCancel, Composer composer, int i) {
        // Declared up front because the provider search loop below assigns it in two separate
        // break branches.
        int serviceTypeIndex;
        Composer currentComposer = composer.startRestartGroup(-1768331786);
        // Change flags per parameter, as generated for composable functions
        int dirtyTypes = (i & 6) == 0 ? (currentComposer.changedInstance(availableTypes) ? 4 : 2) | i : i;
        int typeMask = i & 48;
        int dirty = dirtyTypes;
        if (typeMask == 0) {
            dirty |= currentComposer.changed(currentType.ordinal()) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= currentComposer.changed(translatorUrl) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= currentComposer.changedInstance(models) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= currentComposer.changed(currentModel) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            dirty |= currentComposer.changed(currentKey) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            dirty |= currentComposer.changedInstance(onSave) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            dirty |= currentComposer.changedInstance(onCancel) ? 8388608 : 4194304;
        }
        // 4793490 is the sum of every slot's "unchanged" bit
        // (2+16+128+1024+8192+65536+524288+4194304). Masking with 4793491 also takes the force
        // bit, so the body is skipped only when all eight parameters report unchanged and no
        // forced run is requested.
        if (currentComposer.shouldExecute((4793491 & dirty) != 4793490, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1768331786, dirty, -1, "com.renvavel.feedme.ui.preference.settings.service.ai.CloudApiConfigurationView (CloudApiConfigurationView.kt:48)");
            }
            // Remembered values are read back by position. The order of these remember blocks must
            // stay the same on every composition, or each one would receive another block's slot.
            Object rememberedType = currentComposer.rememberedValue();
            if (rememberedType == Composer.Companion.getEmpty()) {
                rememberedType = SnapshotStateKt.mutableStateOf$default(currentType, null, 2, null);
                currentComposer.updateRememberedValue(rememberedType);
            }
            MutableState serviceTypeState = (MutableState) rememberedType;
            Object rememberedConfig = currentComposer.rememberedValue();
            if (rememberedConfig == Composer.Companion.getEmpty()) {
                // The config comes from the starting provider. The URL state below starts from
                // translatorUrl rather than from this config's URL, so the two can differ until a
                // chip is tapped.
                rememberedConfig = SnapshotStateKt.mutableStateOf$default(CloudApiConfig.Companion.fromType(getServiceType(serviceTypeState)), null, 2, null);
                currentComposer.updateRememberedValue(rememberedConfig);
            }
            MutableState configState = (MutableState) rememberedConfig;
            Object rememberedUrl = currentComposer.rememberedValue();
            if (rememberedUrl == Composer.Companion.getEmpty()) {
                rememberedUrl = SnapshotStateKt.mutableStateOf$default(translatorUrl, null, 2, null);
                currentComposer.updateRememberedValue(rememberedUrl);
            }
            MutableState urlState = (MutableState) rememberedUrl;
            Object rememberedModels = currentComposer.rememberedValue();
            if (rememberedModels == Composer.Companion.getEmpty()) {
                rememberedModels = SnapshotStateKt.mutableStateOf$default(models, null, 2, null);
                currentComposer.updateRememberedValue(rememberedModels);
            }
            MutableState modelsState = (MutableState) rememberedModels;
            // Shifting dirty right by 12 moves currentModel's slot (bits 13 to 15) into position
            // as the callee's first slot. If currentModel changed, dirty holds 16384, which shifts
            // to 4, and 4 & 14 = 4.
            TextFieldState modelState = TextFieldStateKt.rememberTextFieldState(currentModel, 0L, currentComposer, (dirty >> 12) & 14, 2);
            Object rememberedKey = currentComposer.rememberedValue();
            if (rememberedKey == Composer.Companion.getEmpty()) {
                // A null key starts the field as an empty string, so the key state never holds
                // null.
                rememberedKey = SnapshotStateKt.mutableStateOf$default(currentKey == null ? "" : currentKey, null, 2, null);
                currentComposer.updateRememberedValue(rememberedKey);
            }
            MutableState keyState = (MutableState) rememberedKey;
            Modifier.Companion companion = Modifier.Companion;
            // Every layout node below follows the same steps: fail if no applier is present, then
            // create the node on first insertion or reuse it afterwards, then set its measure
            // policy, composition locals, key hash and modifier. endNode closes it, so each start
            // must pair with exactly one endNode.
            Modifier columnModifier = SizeKt.h(companion, 0.0f, 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.w();
            Alignment.Companion alignments = Alignment.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignments.u(), currentComposer, 0);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(currentComposer, 0));
            CompositionLocalMap localMap = currentComposer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(currentComposer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            if (currentComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(constructor);
            } else {
                currentComposer.useNode();
            }
            Composer columnUpdater = Updater.d(currentComposer);
            Updater.m(columnUpdater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.m(columnUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.m(columnUpdater, hashCode, nodeCompanion.getSetCompositeKeyHash());
            Updater.k(columnUpdater, nodeCompanion.a());
            Updater.m(columnUpdater, modifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            Alignment.Vertical alignment = alignments.q();
            // The first row holds the provider label, a spacer and a box for the chips; the two
            // endNode calls after the chips close the box first and then this row.
            MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(arrangement.u(), alignment, currentComposer, 48);
            int hashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(currentComposer, 0));
            CompositionLocalMap localMap2 = currentComposer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(currentComposer, companion);
            Function0<ComposeUiNode> constructor2 = nodeCompanion.getConstructor();
            if (currentComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(constructor2);
            } else {
                currentComposer.useNode();
            }
            Composer typeRowUpdater = Updater.d(currentComposer);
            Updater.m(typeRowUpdater, measurePolicy2, nodeCompanion.getSetMeasurePolicy());
            Updater.m(typeRowUpdater, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.m(typeRowUpdater, hashCode2, nodeCompanion.getSetCompositeKeyHash());
            Updater.k(typeRowUpdater, nodeCompanion.a());
            Updater.m(typeRowUpdater, modifier2, nodeCompanion.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The label gets weight 1 and the box weight 3, so after the 16 dp spacer the label
            // takes a quarter of the row's remaining width and the chips take three quarters. The
            // rows below use the same split.
            SettingLabelKt.SettingLabel(StringResources_androidKt.stringResource(R.string.service_translator_type, currentComposer, 0), RowScope.weight$default(rowScopeInstance, companion, 1.0f, false, 2, null), currentComposer, 0, 0);
            SpacerKt.Spacer(SizeKt.B(companion, Dp.g(16.0f)), currentComposer, 6);
            Modifier boxModifier = RowScope.weight$default(rowScopeInstance, companion, 3.0f, false, 2, null);
            Alignment boxAlignment = alignments.k();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int hashCode3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(currentComposer, 0));
            CompositionLocalMap localMap3 = currentComposer.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(currentComposer, boxModifier);
            Function0<ComposeUiNode> constructor3 = nodeCompanion.getConstructor();
            if (currentComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(constructor3);
            } else {
                currentComposer.useNode();
            }
            Composer boxUpdater = Updater.d(currentComposer);
            Updater.m(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.m(boxUpdater, localMap3, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.m(boxUpdater, hashCode3, nodeCompanion.getSetCompositeKeyHash());
            Updater.k(boxUpdater, nodeCompanion.a());
            Updater.m(boxUpdater, modifier3, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // With an empty provider list the box stays empty and no chip can set the provider.
            // The two replace groups use different keys so the composition can tell the branches
            // apart.
            if (!availableTypes.isEmpty()) {
                currentComposer.startReplaceGroup(-1166357473);
                // Kotlin's collectionSizeOrDefault uses the list's size as the capacity, and each
                // chip is labelled with the provider's enum name.
                ArrayList<ThemeChip> chips = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(availableTypes, 10));
                for (AiProvider type : availableTypes) {
                    chips.add(new ThemeChip(type.name(), null, 2, null));
                }
                // Finds the current provider by comparing names, stopping at the first match. For
                // providers [A, B, C] with B selected, position becomes 1; if no name matches, the
                // index is -1.
                Iterator<? extends AiProvider> it = availableTypes.iterator();
                int position = 0;
                while (true) {
                    if (it.hasNext()) {
                        if (Intrinsics.areEqual(it.next().name(), getServiceType(serviceTypeState).name())) {
                            serviceTypeIndex = position;
                            break;
                        }
                        position++;
                    } else {
                        serviceTypeIndex = -1;
                        break;
                    }
                }
                int selectedIndex = RangesKt___RangesKt.w(serviceTypeIndex, 0);
                // Uses a non-short-circuit or so that both changed calls always run; each call
                // uses a slot, and skipping one would shift the slots read after it.
                boolean changedTypes = currentComposer.changedInstance(availableTypes) | currentComposer.changed(modelState);
                Object rememberedSelect = currentComposer.rememberedValue();
                if (changedTypes || rememberedSelect == Composer.Companion.getEmpty()) {
                    // The handler is rebuilt only when the provider list instance or the model
                    // TextFieldState changes. The other states it captures are remembered and keep
                    // their identity.
                    rememberedSelect = (Function1<Integer, Unit>) index -> CloudApiConfigurationView$lambda$20$lambda$19$lambda$18(availableTypes, modelState, serviceTypeState, configState, urlState, modelsState, (int) index);
                    currentComposer.updateRememberedValue(rememberedSelect);
                }
                ChipsKt.ChipGroup(null, chips, selectedIndex, null, false, (Function1) rememberedSelect, currentComposer, 0, 25);
                currentComposer.endReplaceGroup();
            } else {
                currentComposer.startReplaceGroup(-1165668436);
                currentComposer.endReplaceGroup();
            }
            currentComposer.endNode();
            currentComposer.endNode();
            Modifier.Companion companion2 = Modifier.Companion;
            SpacerKt.Spacer(SizeKt.i(companion2, Dp.g(8.0f)), currentComposer, 6);
            Alignment.Companion companion3 = Alignment.Companion;
            Alignment.Vertical alignment3 = companion3.q();
            Arrangement arrangement2 = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy3 = RowKt.rowMeasurePolicy(arrangement2.u(), alignment3, currentComposer, 48);
            int hashCode4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(currentComposer, 0));
            CompositionLocalMap localMap4 = currentComposer.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.materializeModifier(currentComposer, companion2);
            ComposeUiNode.Companion companion4 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor4 = companion4.getConstructor();
            if (currentComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(constructor4);
            } else {
                currentComposer.useNode();
            }
            Composer urlRowUpdater = Updater.d(currentComposer);
            Updater.m(urlRowUpdater, measurePolicy3, companion4.getSetMeasurePolicy());
            Updater.m(urlRowUpdater, localMap4, companion4.getSetResolvedCompositionLocals());
            Updater.m(urlRowUpdater, hashCode4, companion4.getSetCompositeKeyHash());
            Updater.k(urlRowUpdater, companion4.a());
            Updater.m(urlRowUpdater, modifier4, companion4.getSetModifier());
            RowScopeInstance rowScopeInstance2 = RowScopeInstance.INSTANCE;
            SettingLabelKt.SettingLabel(StringResources_androidKt.stringResource(R.string.service_translator_url, currentComposer, 0), RowScope.weight$default(rowScopeInstance2, companion2, 1.0f, false, 2, null), currentComposer, 0, 0);
            SpacerKt.Spacer(SizeKt.B(companion2, Dp.g(16.0f)), currentComposer, 6);
            String translatorUrl2 = getTranslatorUrl(urlState);
            Modifier urlModifier = RowScope.weight$default(rowScopeInstance2, companion2, 3.0f, false, 2, null);
            // The URL field can be edited only when the current config allows it, so tapping
            // another chip can lock or unlock it.
            boolean urlEditable = getConfig(configState).isUrlEditable();
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            long urlColor = materialTheme.getColorScheme(currentComposer, themeStable).g();
            Object rememberedUrlChange = currentComposer.rememberedValue();
            if (rememberedUrlChange == Composer.Companion.getEmpty()) {
                // Created once and never rebuilt, since the only thing it captures is the
                // remembered URL state, which keeps its identity.
                rememberedUrlChange = (Function1<String, Unit>) text -> CloudApiConfigurationView$lambda$33$lambda$32$lambda$31(urlState, text);
                currentComposer.updateRememberedValue(rememberedUrlChange);
            }
            FmTextFieldKt.FmTextField(urlModifier, translatorUrl2, (Function1) rememberedUrlChange, null, urlEditable, true, urlColor, false, null, null, null, null, null, 0L, false, null, null, currentComposer, 196992, 0, 130952);
            currentComposer.endNode();
            SpacerKt.Spacer(SizeKt.i(companion2, Dp.g(8.0f)), currentComposer, 6);
            Alignment.Vertical alignment4 = companion3.q();
            MeasurePolicy measurePolicy4 = RowKt.rowMeasurePolicy(arrangement2.u(), alignment4, currentComposer, 48);
            int hashCode5 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(currentComposer, 0));
            CompositionLocalMap localMap5 = currentComposer.getCurrentCompositionLocalMap();
            Modifier modifier5 = ComposedModifierKt.materializeModifier(currentComposer, companion2);
            Function0<ComposeUiNode> constructor5 = companion4.getConstructor();
            if (currentComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(constructor5);
            } else {
                currentComposer.useNode();
            }
            Composer modelRowUpdater = Updater.d(currentComposer);
            Updater.m(modelRowUpdater, measurePolicy4, companion4.getSetMeasurePolicy());
            Updater.m(modelRowUpdater, localMap5, companion4.getSetResolvedCompositionLocals());
            Updater.m(modelRowUpdater, hashCode5, companion4.getSetCompositeKeyHash());
            Updater.k(modelRowUpdater, companion4.a());
            Updater.m(modelRowUpdater, modifier5, companion4.getSetModifier());
            SettingLabelKt.SettingLabel(StringResources_androidKt.stringResource(R.string.service_translator_model, currentComposer, 0), RowScope.weight$default(rowScopeInstance2, companion2, 1.0f, false, 2, null), currentComposer, 0, 0);
            SpacerKt.Spacer(SizeKt.B(companion2, Dp.g(16.0f)), currentComposer, 6);
            // The Custom provider gets a free-text model field. Every other provider gets a chip
            // picker over the config's model list, which writes into the same modelState, so Save
            // reads the model the same way in both cases.
            if (getConfig(configState).getType() == AiProvider.Custom) {
                currentComposer.startReplaceGroup(851832545);
                String modelText = modelState.getText().toString();
                Modifier modelModifier = RowScope.weight$default(rowScopeInstance2, companion2, 3.0f, false, 2, null);
                long modelColor = materialTheme.getColorScheme(currentComposer, themeStable).g();
                boolean modelChanged = currentComposer.changed(modelState);
                Object rememberedModelChange = currentComposer.rememberedValue();
                if (modelChanged || rememberedModelChange == Composer.Companion.getEmpty()) {
                    // Writes the typed text into the TextFieldState and moves the cursor to its
                    // end. The field shows that same state's text on the next composition.
                    rememberedModelChange = (Function1<String, Unit>) text -> CloudApiConfigurationView$lambda$37$lambda$36$lambda$35(modelState, text);
                    currentComposer.updateRememberedValue(rememberedModelChange);
                }
                FmTextFieldKt.FmTextField(modelModifier, modelText, (Function1) rememberedModelChange, null, false, true, modelColor, false, null, null, null, null, null, 0L, false, null, null, currentComposer, 196608, 0, 130968);
                currentComposer.endReplaceGroup();
            } else {
                currentComposer.startReplaceGroup(852241528);
                Modifier modelModifier = RowScope.weight$default(rowScopeInstance2, companion2, 3.0f, false, 2, null);
                // The chip picker gets the model TextFieldState itself, so a pick changes the text
                // Save will read without a separate callback.
                TextFieldChipsKt.TextFieldChips(modelState, getModels(modelsState), modelModifier, false, null, materialTheme.getColorScheme(currentComposer, themeStable).g(), true, currentComposer, 1572864, 24);
                currentComposer.endReplaceGroup();
            }
            currentComposer.endNode();
            SpacerKt.Spacer(SizeKt.i(companion2, Dp.g(8.0f)), currentComposer, 6);
            Alignment.Vertical alignment5 = companion3.q();
            MeasurePolicy measurePolicy5 = RowKt.rowMeasurePolicy(arrangement2.u(), alignment5, currentComposer, 48);
            int hashCode6 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(currentComposer, 0));
            CompositionLocalMap localMap6 = currentComposer.getCurrentCompositionLocalMap();
            Modifier modifier6 = ComposedModifierKt.materializeModifier(currentComposer, companion2);
            Function0<ComposeUiNode> constructor6 = companion4.getConstructor();
            if (currentComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(constructor6);
            } else {
                currentComposer.useNode();
            }
            Composer keyRowUpdater = Updater.d(currentComposer);
            Updater.m(keyRowUpdater, measurePolicy5, companion4.getSetMeasurePolicy());
            Updater.m(keyRowUpdater, localMap6, companion4.getSetResolvedCompositionLocals());
            Updater.m(keyRowUpdater, hashCode6, companion4.getSetCompositeKeyHash());
            Updater.k(keyRowUpdater, companion4.a());
            Updater.m(keyRowUpdater, modifier6, companion4.getSetModifier());
            SettingLabelKt.SettingLabel(StringResources_androidKt.stringResource(R.string.service_translator_key, currentComposer, 0), RowScope.weight$default(rowScopeInstance2, companion2, 1.0f, false, 2, null), currentComposer, 0, 0);
            SpacerKt.Spacer(SizeKt.B(companion2, Dp.g(16.0f)), currentComposer, 6);
            // The key field reads keyState, which started from currentKey (or empty); each edit
            // writes back through the remembered handler below.
            String apiKey = getApiKey(keyState);
            Modifier keyModifier = RowScope.weight$default(rowScopeInstance2, companion2, 3.0f, false, 2, null);
            long keyColor = materialTheme.getColorScheme(currentComposer, themeStable).g();
            Object rememberedKeyChange = currentComposer.rememberedValue();
            if (rememberedKeyChange == Composer.Companion.getEmpty()) {
                rememberedKeyChange = (Function1<String, Unit>) text -> CloudApiConfigurationView$lambda$39$lambda$38(keyState, text);
                currentComposer.updateRememberedValue(rememberedKeyChange);
            }
            FmTextFieldKt.FmTextField(keyModifier, apiKey, (Function1) rememberedKeyChange, null, false, true, keyColor, false, null, null, null, null, null, 0L, false, null, null, currentComposer, 196992, 0, 130968);
            currentComposer.endNode();
            SpacerKt.Spacer(SizeKt.i(companion2, Dp.g(16.0f)), currentComposer, 6);
            // The button row gives Cancel and Save weight 1 each, so they split the width equally
            // around the 16 dp spacer.
            MeasurePolicy measurePolicy6 = RowKt.rowMeasurePolicy(arrangement2.u(), companion3.w(), currentComposer, 0);
            int hashCode7 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(currentComposer, 0));
            CompositionLocalMap localMap7 = currentComposer.getCurrentCompositionLocalMap();
            Modifier modifier7 = ComposedModifierKt.materializeModifier(currentComposer, companion2);
            Function0<ComposeUiNode> constructor7 = companion4.getConstructor();
            if (currentComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(constructor7);
            } else {
                currentComposer.useNode();
            }
            Composer buttonRowUpdater = Updater.d(currentComposer);
            Updater.m(buttonRowUpdater, measurePolicy6, companion4.getSetMeasurePolicy());
            Updater.m(buttonRowUpdater, localMap7, companion4.getSetResolvedCompositionLocals());
            Updater.m(buttonRowUpdater, hashCode7, companion4.getSetCompositeKeyHash());
            Updater.k(buttonRowUpdater, companion4.a());
            Updater.m(buttonRowUpdater, modifier7, companion4.getSetModifier());
            Modifier cancelModifier = RowScope.weight$default(rowScopeInstance2, companion2, 1.0f, false, 2, null);
            String cancelText = StringResources_androidKt.stringResource(R.string.common_cancel, currentComposer, 0);
            // Tests whether onCancel's slot (bits 23 to 25, mask 29360128) holds exactly the
            // "changed" value. A caller that sets both bits, 12582912, gives no match, so the
            // handler made the first time is kept.
            boolean cancelChanged = (dirty & 29360128) == 8388608;
            Object rememberedCancel = currentComposer.rememberedValue();
            if (cancelChanged || rememberedCancel == Composer.Companion.getEmpty()) {
                rememberedCancel = (Function0<Unit>) () -> CloudApiConfigurationView$lambda$43$lambda$42$lambda$41(onCancel);
                currentComposer.updateRememberedValue(rememberedCancel);
            }
            FmButtonKt.outlineButton(cancelText, cancelModifier, null, false, false, (Function0) rememberedCancel, currentComposer, 0, 28);
            SpacerKt.Spacer(SizeKt.B(companion2, Dp.g(16.0f)), currentComposer, 6);
            Modifier saveModifier = RowScope.weight$default(rowScopeInstance2, companion2, 1.0f, false, 2, null);
            String saveText = StringResources_androidKt.stringResource(R.string.common_save, currentComposer, 0);
            // Compares onSave's slot (mask 3670016) against its "changed" value 1048576, and
            // rebuilds the handler when the model TextFieldState changes too. As with the chip
            // handler, both tests always run.
            boolean saveChanged = ((dirty & 3670016) == 1048576) | currentComposer.changed(modelState);
            Object rememberedSave = currentComposer.rememberedValue();
            if (saveChanged || rememberedSave == Composer.Companion.getEmpty()) {
                // Reads all four values when the button is pressed, not when the handler is built,
                // so Save sends the latest edits even though the handler is rebuilt rarely.
                rememberedSave = (Function0<Unit>) () -> CloudApiConfigurationView$lambda$46$lambda$45$lambda$44(onSave, modelState, serviceTypeState, urlState, keyState);
                currentComposer.updateRememberedValue(rememberedSave);
            }
            FmButtonKt.primaryButton(saveText, saveModifier, null, false, false, 0L, 0L, (Function0) rememberedSave, currentComposer, 0, 124);
            currentComposer.endNode();
            SpacerKt.Spacer(SizeKt.i(companion2, Dp.g(24.0f)), currentComposer, 6);
            // Closes the outer column opened at the start of the body; this is the last node
            // started in this function.
            currentComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            currentComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read state in this scope. Otherwise the
        // registered lambda recomposes only this form, with the same arguments.
        ScopeUpdateScope scopeUpdateScope = currentComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((restartComposer, changed) -> CloudApiConfigurationView$lambda$47(availableTypes, currentType, translatorUrl, models, currentModel, currentKey, onSave, onCancel, i, restartComposer, changed));
        }
    }

    /**
     * Handles a tap on provider chip i. The config must be stored before its URL and models are
     * read, because they come from the fresh config for the new provider and not from the previous
     * one. A user-typed URL or model is overwritten here.
     */
    public static final Unit CloudApiConfigurationView$lambda$20$lambda$19$lambda$18(List list, TextFieldState textState, MutableState typeState, MutableState configState, MutableState urlState, MutableState modelsState, int i) {
        setServiceType(typeState, (AiProvider) list.get(i));
        setConfig(configState, CloudApiConfig.Companion.fromType(getServiceType(typeState)));
        setTranslatorUrl(urlState, getConfig(configState).getUrl());
        setModels(modelsState, getConfig(configState).getModels());
        // A null result becomes an empty string, so the model text is cleared rather than left
        // from the previous provider.
        String firstModel = CollectionsKt___CollectionsKt.L2(getConfig(configState).getModels());
        if (firstModel == null) {
            firstModel = "";
        }
        TextFieldStateKt.setTextAndPlaceCursorAtEnd(textState, firstModel);
        return Unit.INSTANCE;
    }

    public static final Unit CloudApiConfigurationView$lambda$33$lambda$32$lambda$31(MutableState urlState, String it) {
        setTranslatorUrl(urlState, it);
        return Unit.INSTANCE;
    }

    public static final Unit CloudApiConfigurationView$lambda$37$lambda$36$lambda$35(TextFieldState textState, String it) {
        TextFieldStateKt.setTextAndPlaceCursorAtEnd(textState, it);
        return Unit.INSTANCE;
    }

    public static final Unit CloudApiConfigurationView$lambda$39$lambda$38(MutableState keyState, String it) {
        setApiKey(keyState, it);
        return Unit.INSTANCE;
    }

    public static final Unit CloudApiConfigurationView$lambda$43$lambda$42$lambda$41(Function0 function0) {
        function0.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Passes the provider as its enum name, then the URL, model text and key, in the same order
     * that onSave's four string parameters take them.
     */
    public static final Unit CloudApiConfigurationView$lambda$46$lambda$45$lambda$44(Function4 function4, TextFieldState textState, MutableState typeState, MutableState urlState, MutableState keyState) {
        function4.invoke(getServiceType(typeState).name(), getTranslatorUrl(urlState), textState.getText().toString(), getApiKey(keyState));
        return Unit.INSTANCE;
    }

    /**
     * Re-runs the form with the original arguments. Setting bit 1 asks for a forced run, and
     * updateChangedFlags adjusts the stored bits for the repeated call.
     */
    public static Unit CloudApiConfigurationView$lambda$47(List list, AiProvider serviceType, String str, List list2, String str2, String str3, Function4 function4, Function0 function0, int i, Composer composer, int i2) {
        CloudApiConfigurationView(list, serviceType, str, list2, str2, str3, function4, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows the form inside the app theme using the view model's provider list, with no real save
     * or cancel.
     */
    @Preview
    @Composable
    public static final void Preview(Composer composer, final int i) {
        Composer currentComposer = composer.startRestartGroup(2031396548);
        if (currentComposer.shouldExecute(i != 0, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2031396548, i, -1, "com.renvavel.feedme.ui.preference.settings.service.ai.Preview (CloudApiConfigurationView.kt:176)");
            }
            // The config and the starting provider are each taken from the list with the same
            // call, so the form opens on a provider that matches its config.
            List types = CloudApiConfigurationViewModel.Companion.getProvidersList();
            CloudApiConfig config = CloudApiConfig.Companion.fromType((AiProvider) CollectionsKt___CollectionsKt.G2(types));
            AiProvider serviceType = (AiProvider) CollectionsKt___CollectionsKt.G2(types);
            FmThemeKt.fmAppThemeByMode(false, 0, (Function2) ComposableLambdaKt.rememberComposableLambda(-1064930206, true, (Function2<Composer, Integer, Unit>) (contentComposer, changed) -> previewContent(types, serviceType, config, "whose-your-daddy", contentComposer, changed), currentComposer, 54), currentComposer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            currentComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = currentComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((restartComposer, changed) -> Preview$lambda$50(i, restartComposer, changed));
        }
    }

    /**
     * Fills the form's arguments from the config: its URL, its model list, and its first model or
     * an empty string. The two remembered no-op callbacks keep their identity on later
     * compositions.
     */
    public static Unit previewContent(List list, AiProvider serviceType, CloudApiConfig config, String key, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1064930206, changed, -1, "com.renvavel.feedme.ui.preference.settings.service.ai.Preview.<anonymous> (CloudApiConfigurationView.kt:182)");
            }
            String url = config.getUrl();
            List<String> models = config.getModels();
            String firstModel = CollectionsKt___CollectionsKt.L2(config.getModels());
            String model = firstModel == null ? "" : firstModel;
            Object rememberedSave = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedSave == composerCompanion.getEmpty()) {
                rememberedSave = (Function4<String, String, String, String, Unit>) (type, typeUrl, typeModel, typeKey) -> Preview$lambda$48(type, typeUrl, typeModel, typeKey);
                composer.updateRememberedValue(rememberedSave);
            }
            Function4 onSave = (Function4) rememberedSave;
            Object rememberedCancel = composer.rememberedValue();
            if (rememberedCancel == composerCompanion.getEmpty()) {
                rememberedCancel = (Function0<Unit>) () -> Preview$lambda$49();
                composer.updateRememberedValue(rememberedCancel);
            }
            // 14352384 is 196608 + 1572864 + 12582912: both bits in the key, onSave and onCancel
            // slots. The form therefore skips comparing those three and still checks the other
            // five arguments.
            CloudApiConfigurationView(list, serviceType, url, models, model, key, onSave, (Function0) rememberedCancel, composer, 14352384);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Ignores the four values, so pressing Save in the preview has no effect.
     */
    public static final Unit Preview$lambda$48(String type, String url, String model, String key) {
        return Unit.INSTANCE;
    }

    public static final Unit Preview$lambda$49() {
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the preview: it calls Preview again with bit 1 added to its flags.
     */
    public static Unit Preview$lambda$50(int i, Composer composer, int i2) {
        Preview(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
