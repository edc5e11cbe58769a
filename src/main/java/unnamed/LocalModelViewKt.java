/*
 * Draws a list of locally stored models with Jetpack Compose, followed by an import-progress block
 * and an import card that opens the system document picker. LocalModelView reads a ModelListState
 * and works out, for each model, the task that belongs to it and whether any model is being
 * tested. It passes these through modelItemContent into ModelCardContent, and user actions travel
 * back out as callbacks that carry the model name. Each card keeps its own MutableState flag for
 * the delete dialog, which the small show, hide, confirm and cancel helpers flip. Callback lambdas
 * are cached in composer slots, and restart helpers rerun a composable when its scope is
 * invalidated.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.tooling.preview.Preview;

import com.renvavel.feedme.R;

import unnamed.join.FmIconButtonKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Holds the composables and their small helper functions. Each helper returns Unit.INSTANCE, so a
 * helper can serve directly as the body of a Kotlin function-type lambda that is built and
 * remembered inside the composables.
 */
public final class LocalModelViewKt {
    /**
     * LocalModelView remembers a no-op callback built on this helper when the caller omits
     * onBackendChange, which is signalled by bit 0x40 in defaults. In that case any backend the
     * user picks in a card is dropped without effect.
     */
    public static final Unit ignoreBackendChange(String modelName, String backend) {
        return Unit.INSTANCE;
    }

    /**
     * Result callback for the OpenDocument launcher. The Uri is null when the picker closes
     * without a choice, and onImport is then not called, so the caller only ever receives a real
     * document Uri.
     */
    public static final Unit handlePickedDocument(Function1 onImport, Uri uri) {
        if (uri != null) {
            onImport.invoke(uri);
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes on the model's name rather than the ModelInfo itself, so onSelect identifies models
     * by name. Two entries with the same name would look alike to the callback.
     */
    public static final Unit selectModel(Function1 onSelect, ModelInfo model) {
        onSelect.invoke(model.getName());
        return Unit.INSTANCE;
    }

    /**
     * Content lambda that each SelectableItem receives from the list loop. Like every composable
     * here, it either draws its body or calls skipToGroupEnd, depending on what shouldExecute
     * decides from the caller's changed flags. Skipping keeps the card that was drawn before.
     */
    @Composable
    public static final Unit modelItemContent(ModelInfo model, ModelTaskState taskState, boolean isTesting,
            boolean isAnyTesting, Function1 onDelete, Function1 onTest, Function2 onBackendChange, Composer composer,
            int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(637579252, changed, -1,
                        "com.renvavel.feedme.ui.preference.settings.service.ai.LocalModelView.<anonymous>.<anonymous>.<anonymous> (LocalModelView.kt:88)");
            }
            // Passes 0 for changed, so ModelCardContent marks none of its arguments as already
            // known and asks the composer about each one itself. Passing 0 for defaults makes it
            // use the given onBackendChange instead of its own no-op.
            ModelCardContent(model, taskState, isTesting, isAnyTesting, onDelete, onTest, onBackendChange, composer, 0,
                    0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Fraction for the determinate import indicator. It divides as float and then clamps to 0..1.
     * For example, 256 of 1024 bytes gives 0.25, while 1100 of 1000 gives 1.1, which is clamped to
     * 1.0. The only caller builds this after checking that getTotalBytes() is above zero.
     */
    public static final float importProgressFraction(DownloadProgress progress) {
        return RangesKt.coerceIn((float) progress.getBytesCopied() / progress.getTotalBytes(), 0.0F, 1.0F);
    }

    public static final Unit launchDocumentPicker(ManagedActivityResultLauncher launcher) {
        launcher.launch(new String[]{"*/*"});
        return Unit.INSTANCE;
    }

    /**
     * Content of the import card: one column node holding an icon, a spacer and the import label.
     * Icon and label both use contentColor, which is chosen from canImport, so the card looks
     * dimmed while an import is running.
     */
    @Composable
    public static final Unit importButtonContent(boolean canImport, ColumnScope scope, Composer composer,
            int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-15787335, changed, -1,
                        "com.renvavel.feedme.ui.preference.settings.service.ai.LocalModelView.<anonymous>.<anonymous> (LocalModelView.kt:136)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier contentModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    horizontalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, contentModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            // Building a node without an applier cannot work, so the composer is checked first.
            // Every layout node in this class is opened the same way: measure policy, key hash,
            // locals and the materialized modifier are read first, and then the node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // A node is created on first insertion and reused on later passes. startReusableNode
            // must always be paired with endNode after the children have been emitted, or the node
            // tree and the slot table fall out of step.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.d(composer);
            Updater.m(nodeComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.m(nodeComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.m(nodeComposer, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.k(nodeComposer, nodeCompanion.a());
            Updater.m(nodeComposer, materializedModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            MaterialTheme theme;
            int themeStable;
            long contentColor;
            // Each colour branch sits in its own replace group with a distinct key. This keeps the
            // composer's slot data for the enabled and disabled looks apart when canImport flips
            // between passes.
            if (canImport) {
                composer.startReplaceGroup(1704142070);
                theme = MaterialTheme.INSTANCE;
                themeStable = MaterialTheme.$stable;
                contentColor = theme.getColorScheme(composer, themeStable).D0();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1704221337);
                theme = MaterialTheme.INSTANCE;
                themeStable = MaterialTheme.$stable;
                // Disabled look: content color at 38% alpha
                contentColor = Color.w(theme.getColorScheme(composer, themeStable).w0(), 0.38F, 0.0F, 0.0F, 0.0F, 14,
                        null);
                composer.endReplaceGroup();
            }
            IconKt.k(si.a(i1e.b.a), null, SizeKt.w(modifierCompanion, Dp.g(32.0F)), contentColor, composer, 432, 0);
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.g(8.0F)), composer, 6);
            // The label reads service_local_import_button and uses the same contentColor as the
            // icon, so both change together when canImport changes.
            TextKt.r(StringResources_androidKt.stringResource(R.string.service_local_import_button, composer, 0), null,
                    contentColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    theme.getTypography(composer, themeStable).e(), composer, 0, 0, 131066);
            // Closes the column node opened above; the icon, spacer and label emitted before this
            // call become its children.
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
     * Preview with no models. It wraps the shared empty-content singleton in AppTheme inside a
     * restart group, so the preview can be recomposed on its own.
     */
    @Preview
    @Composable
    public static final void LocalModelViewEmptyPreview(Composer composer, int changed) {
        Composer composer2 = composer.startRestartGroup(152768671);
        if (composer2.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(152768671, changed, -1,
                        "com.renvavel.feedme.ui.preference.settings.service.ai.LocalModelViewEmptyPreview (LocalModelView.kt:328)");
            }
            AppThemeKt.AppTheme(false, 0, ComposableSingletons$LocalModelViewKt.INSTANCE.getEmptyPreviewContent(),
                    composer2, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        // A non-null scope gets a lambda that calls this preview again through its restart helper.
        // The helper sets the low bit of changed, and that bit is what shouldExecute receives as
        // its second argument.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((scopeComposer, scopeChanged) -> restartLocalModelViewEmptyPreview(changed,
                    scopeComposer, scopeChanged));
        }
    }

    /**
     * Preview with sample content; it has the same restart structure as the empty preview but
     * renders getPreviewContent.
     */
    @Preview
    @Composable
    public static final void LocalModelViewPreview(Composer composer, int changed) {
        Composer composer2 = composer.startRestartGroup(-1763582924);
        if (composer2.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1763582924, changed, -1,
                        "com.renvavel.feedme.ui.preference.settings.service.ai.LocalModelViewPreview (LocalModelView.kt:309)");
            }
            AppThemeKt.AppTheme(false, 0, ComposableSingletons$LocalModelViewKt.INSTANCE.getPreviewContent(),
                    composer2, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((scopeComposer, scopeChanged) -> restartLocalModelViewPreview(changed, scopeComposer,
                    scopeChanged));
        }
    }

    /**
     * Draws one model card: a title row with the name, an info row with size, status and optional
     * detail, a divider, and an actions row with backend dropdown, test button and delete button.
     * While the card's delete flag is set, it adds a confirmation dialog. The results of the
     * dropdown and the buttons leave through onBackendChange, onTest and onDelete, each keyed by
     * model name.
     */
    @Composable
    public static final void ModelCardContent(ModelInfo model, ModelTaskState taskState, boolean isTesting,
            boolean isAnyTesting, Function1<? super String, Unit> onDelete, Function1<? super String, Unit> onTest,
            Function2<? super String, ? super String, Unit> onBackendChange, Composer composer, int changed,
            int defaults) {
        // dirty gathers change bits per argument. For each argument whose bits the caller left at
        // zero, the composer decides between a changed value and an unchanged value; for model
        // these are 4 and 2. Later tests such as modelDirty == 4 read these bits to decide which
        // cached lambdas must be rebuilt.
        int dirty = changed;
        Composer composer2 = composer.startRestartGroup(1750101085);
        if ((changed & 6) == 0) {
            dirty = (composer2.changedInstance(model) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changedInstance(taskState) ? 32 : 16;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.changed(isAnyTesting) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer2.changed(onDelete) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer2.changed(onTest) ? 131072 : 65536;
        }
        // Bit 0x40 in defaults means onBackendChange was omitted. Its dirty bits are then set
        // directly instead of asking the composer, and inside the body a remembered no-op takes
        // the argument's place.
        int defaultBackendChange = defaults & 0x40;
        if (defaultBackendChange != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer2.changed(onBackendChange) ? 1048576 : 524288;
        }
        Function2 backendChange;
        // When shouldExecute refuses, the whole card keeps its last output. backendChange then
        // falls back to the raw argument, so the restart lambda repeats the original call with the
        // same defaults and the default is resolved again on rerun.
        if (composer2.shouldExecute((0x92413 & dirty) != 599058, dirty & 1)) {
            if (defaultBackendChange != 0) {
                // The no-op is created only on first composition and read back afterwards. Because
                // the default callback keeps one identity across passes, it does not by itself
                // cause the dropdown lambda to be rebuilt.
                Object remembered = composer2.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function2<String, String, Unit>) (modelName, backend) -> ignoreCardBackendChange(
                            modelName, backend);
                    composer2.updateRememberedValue(remembered);
                }
                backendChange = (Function2) remembered;
            } else {
                backendChange = onBackendChange;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1750101085, dirty, -1,
                        "com.renvavel.feedme.ui.preference.settings.service.ai.ModelCardContent (LocalModelView.kt:173)");
            }
            // rememberedValue hands out slots in call order, so the order of remember calls in
            // this body must not change between passes. This slot holds the card's delete-dialog
            // flag, a MutableState that starts false and survives recompositions.
            Object remembered = composer2.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (remembered == composerCompanion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                composer2.updateRememberedValue(remembered);
            }
            // The card, its delete lambda, the dialog's dismiss and both dialog buttons all share
            // this one state object. Writing it through the helpers below triggers a recomposition
            // that adds or removes the dialog.
            MutableState deleteConfirmShown = (MutableState) remembered;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = PaddingKt.u(
                    PaddingKt.s(SizeKt.h(modifierCompanion, 0.0F, 1, null), Dp.g(16.0F), 0.0F, 2, null), 0.0F,
                    Dp.g(12.0F), 0.0F, Dp.g(2.0F), 5, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer2, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
            CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer2, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnConstructor = nodeCompanion.getConstructor();
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(columnConstructor);
            } else {
                composer2.useNode();
            }
            Composer columnComposer = Updater.d(composer2);
            Updater.m(columnComposer, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.m(columnComposer, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.m(columnComposer, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.k(columnComposer, nodeCompanion.a());
            Updater.m(columnComposer, columnMaterialized, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Alignment.Vertical titleAlignment = alignment.getCenterVertically();
            MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), titleAlignment, composer2,
                    48);
            int titleRowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
            CompositionLocalMap titleRowLocals = composer2.getCurrentCompositionLocalMap();
            Modifier titleRowMaterialized = ComposedModifierKt.materializeModifier(composer2, modifierCompanion);
            Function0<ComposeUiNode> titleRowConstructor = nodeCompanion.getConstructor();
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(titleRowConstructor);
            } else {
                composer2.useNode();
            }
            Composer titleRowComposer = Updater.d(composer2);
            Updater.m(titleRowComposer, titleRowPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.m(titleRowComposer, titleRowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.m(titleRowComposer, titleRowKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.k(titleRowComposer, nodeCompanion.a());
            Updater.m(titleRowComposer, titleRowMaterialized, nodeCompanion.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The title shows the model name exactly as ModelInfo gives it. The same name is the
            // key passed to every callback in this card.
            String name = model.getName();
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            TextStyle titleStyle = theme.getTypography(composer2, themeStable).E();
            long titleColor = theme.getColorScheme(composer2, themeStable).v0();
            int ellipsis = TextOverflow.Companion.c();
            TextKt.r(name, RowScope.weight$default(rowScope, modifierCompanion, 1.0F, false, 2, null), titleColor, null,
                    0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 3, 0, null, titleStyle, composer2, 0,
                    24960, 110584);
            composer2.endNode();
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.g(4.0F)), composer2, 6);
            Alignment.Vertical infoAlignment = alignment.getCenterVertically();
            MeasurePolicy infoRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), infoAlignment, composer2, 48);
            int infoRowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
            CompositionLocalMap infoRowLocals = composer2.getCurrentCompositionLocalMap();
            Modifier infoRowMaterialized = ComposedModifierKt.materializeModifier(composer2, modifierCompanion);
            Function0<ComposeUiNode> infoRowConstructor = nodeCompanion.getConstructor();
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(infoRowConstructor);
            } else {
                composer2.useNode();
            }
            Composer infoRowComposer = Updater.d(composer2);
            Updater.m(infoRowComposer, infoRowPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.m(infoRowComposer, infoRowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.m(infoRowComposer, infoRowKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.k(infoRowComposer, nodeCompanion.a());
            Updater.m(infoRowComposer, infoRowMaterialized, nodeCompanion.getSetModifier());
            // The info row begins with the model's size text; status text follows, then, under the
            // Done-with-detail condition below, a detail line, all in one row node.
            ReviewModeHolder.Text(model.getSize(), null, false, 0L, 0L, 0, null, composer2, 0, 126);
            SpacerKt.Spacer(SizeKt.B(modifierCompanion, Dp.g(8.0F)), composer2, 6);
            // With no task state for this card, status stays null. The lookup then yields -1,
            // which falls through to the untested text.
            ModelStatus status;
            if (taskState != null) {
                status = taskState.getStatus();
            } else {
                status = null;
            }
            int statusIndex;
            if (status == null) {
                statusIndex = -1;
            } else {
                // The ordinal goes through WhenMappings, not through the enum directly. For
                // example, Error maps to 2, while a status with no entry, such as Testing, reads
                // 0.
                statusIndex = WhenMappings.$EnumSwitchMapping$0[status.ordinal()];
            }
            String statusText;
            // Index 1 (Done) formats tokens per second into service_local_tok_s. Index 2 (Error)
            // shows the error message, or service_local_error when it is empty. Any other index,
            // including -1 and 0, shows service_local_untested. Indexes 1 and 2 arise only from a
            // non-null status, so taskState is non-null in those branches.
            if (statusIndex != 1) {
                if (statusIndex != 2) {
                    composer2.startReplaceGroup(139756765);
                    statusText = StringResources_androidKt.stringResource(R.string.service_local_untested, composer2,
                            0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(37412348);
                    statusText = taskState.getErrorMessage();
                    if (statusText.length() == 0) {
                        statusText = StringResources_androidKt.stringResource(R.string.service_local_error, composer2,
                                0);
                    }
                    composer2.endReplaceGroup();
                }
            } else {
                composer2.startReplaceGroup(139749812);
                statusText = StringResources_androidKt.stringResource(R.string.service_local_tok_s,
                        new Object[]{taskState.getTokensPerSecond()}, composer2, 0);
                composer2.endReplaceGroup();
            }
            ReviewModeHolder.Text(statusText, null, false, 0L, 0L, 0, null, composer2, 0, 126);
            // The null-safe status check comes first, and && short-circuits, so getDetail is only
            // read when taskState is non-null. The detail needs both the Done status and non-empty
            // text; otherwise an empty replace group keeps the group structure the same.
            if ((taskState != null ? taskState.getStatus() : null) == ModelStatus.Done
                    && taskState.getDetail().length() > 0) {
                composer2.startReplaceGroup(37738344);
                SpacerKt.Spacer(SizeKt.B(modifierCompanion, Dp.g(8.0F)), composer2, 6);
                ReviewModeHolder.Text(taskState.getDetail(), null, false, 0L, 0L, 0, null, composer2, 0, 126);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(37842132);
                composer2.endReplaceGroup();
            }
            // Closes the info row. The spacers and divider that follow are siblings inside the
            // card column, separating the status area from the actions row.
            composer2.endNode();
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.g(8.0F)), composer2, 6);
            DividerKt.g(null, 0.0F, 0L, composer2, 0, 7);
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.g(8.0F)), composer2, 6);
            Modifier actionsModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            Alignment.Vertical actionsAlignment = alignment.getCenterVertically();
            MeasurePolicy actionsRowPolicy = RowKt.rowMeasurePolicy(arrangement.E(Dp.g(8.0F)), actionsAlignment,
                    composer2, 54);
            int actionsRowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
            CompositionLocalMap actionsRowLocals = composer2.getCurrentCompositionLocalMap();
            Modifier actionsRowMaterialized = ComposedModifierKt.materializeModifier(composer2, actionsModifier);
            Function0<ComposeUiNode> actionsRowConstructor = nodeCompanion.getConstructor();
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(actionsRowConstructor);
            } else {
                composer2.useNode();
            }
            Composer actionsRowComposer = Updater.d(composer2);
            Updater.m(actionsRowComposer, actionsRowPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.m(actionsRowComposer, actionsRowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.m(actionsRowComposer, actionsRowKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.k(actionsRowComposer, nodeCompanion.a());
            Updater.m(actionsRowComposer, actionsRowMaterialized, nodeCompanion.getSetModifier());
            // The Android Context is read from LocalContext. It is captured by both hint lambdas
            // and also serves as their remember key, so a new context rebuilds them.
            Context context = composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The backend keys are in a fixed order: AUTO, CPU, GPU. The dropdown labels below
            // must stay in this same order, because the dropdown reports an index and
            // selectBackend looks the key up at that index in this list.
            List backends = CollectionsKt.listOf(
                    new String[]{ModelBackend.AUTO.getKey(), ModelBackend.CPU.getKey(), ModelBackend.GPU.getKey()});
            Modifier dropdownModifier = rowScope.weight(modifierCompanion, 1.0F, true);
            String backendLabel = StringResources_androidKt.stringResource(R.string.service_local_backend, composer2, 0);
            // indexOf returns -1 when the model's backend key is not in the list. coerceAtLeast
            // turns that into 0, so an unknown value shows the first option. A model whose backend
            // equals the GPU key gets index 2.
            int selectedBackend = RangesKt.coerceAtLeast(backends.indexOf(model.getBackend()), 0);
            List backendOptions = CollectionsKt.listOf(new ThemeChip[]{
                    new ThemeChip(StringResources_androidKt.stringResource(R.string.service_local_backend_auto,
                            composer2, 0), null, 2, null),
                    new ThemeChip(StringResources_androidKt.stringResource(R.string.service_local_backend_cpu,
                            composer2, 0), null, 2, null),
                    new ThemeChip(StringResources_androidKt.stringResource(R.string.service_local_backend_gpu,
                            composer2, 0), null, 2, null)});
            // The dropdown lambda is rebuilt when model's bits hold the changed value 4 or when
            // onBackendChange's bits equal 1048576, the changed value set above. Otherwise the
            // cached lambda, holding the earlier model and callback, is reused.
            int modelDirty = dirty & 0xe;
            int backendSelectChanged = (modelDirty == 4 ? 1 : 0) | ((dirty & 0x380000) == 1048576 ? 1 : 0);
            Object onBackendSelected = composer2.rememberedValue();
            if (backendSelectChanged != 0 || onBackendSelected == composerCompanion.getEmpty()) {
                // Copying into a local gives the lambda an effectively final variable to capture,
                // as Java requires. backendChange itself is assigned in more than one branch.
                Function2 selectedBackendChange = backendChange;
                onBackendSelected = (Function1<Integer, Unit>) index -> selectBackend(selectedBackendChange, model,
                        backends, (int) index);
                composer2.updateRememberedValue(onBackendSelected);
            }
            DropdownSelectorKt.DropdownSelector(backendLabel, backendOptions, selectedBackend, dropdownModifier, false,
                    (Function1) onBackendSelected, composer2, ThemeChip.$stable << 3, 16);
            i1e.b filledIcons = i1e.b.a;
            ImageVector speedIcon = bvr.a(filledIcons);
            // testEnabled and the button colour both come from isAnyTesting, which covers the
            // whole list. While any model's task is Testing, every card's test button changes
            // together.
            boolean testEnabled = !isAnyTesting;
            long testColor;
            if (!isAnyTesting) {
                composer2.startReplaceGroup(288315690);
                testColor = theme.getColorScheme(composer2, themeStable).D0();
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(288394957);
                testColor = Color.w(theme.getColorScheme(composer2, themeStable).w0(), 0.38F, 0.0F, 0.0F, 0.0F, 14,
                        null);
                composer2.endReplaceGroup();
            }
            String testDescription = StringResources_androidKt.stringResource(R.string.service_local_test_speed_desc,
                    composer2, 0);
            // The test hint lambda is keyed on context alone. It shows a toast with the same
            // string the button uses as its description.
            boolean testHintChanged = composer2.changed(context);
            Object testHint = composer2.rememberedValue();
            if (testHintChanged || testHint == composerCompanion.getEmpty()) {
                testHint = (Function0<Unit>) () -> showTestSpeedHint(context);
                composer2.updateRememberedValue(testHint);
            }
            Function0 showTestHint = (Function0) testHint;
            // The test click lambda is rebuilt when model changed or when onTest's bits equal
            // 131072, the changed value, so it always forwards the current model name to the
            // current callback.
            int testChanged = (modelDirty == 4 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0);
            Object onTestClick = composer2.rememberedValue();
            if (testChanged != 0 || onTestClick == composerCompanion.getEmpty()) {
                onTestClick = (Function0<Unit>) () -> testModel(onTest, model);
                composer2.updateRememberedValue(onTestClick);
            }
            FmIconButtonKt.FmIconButton(speedIcon, null, testEnabled, testColor, testDescription, showTestHint,
                    (Function0) onTestClick, composer2, 0, 2);
            ImageVector deleteIcon = k08.a(filledIcons);
            long deleteColor = theme.getColorScheme(composer2, themeStable).f0();
            String deleteDescription = StringResources_androidKt.stringResource(R.string.service_local_delete_desc,
                    composer2, 0);
            boolean deleteHintChanged = composer2.changed(context);
            Object deleteHint = composer2.rememberedValue();
            if (deleteHintChanged || deleteHint == composerCompanion.getEmpty()) {
                deleteHint = (Function0<Unit>) () -> showDeleteHint(context);
                composer2.updateRememberedValue(deleteHint);
            }
            Function0 showDeleteHint = (Function0) deleteHint;
            // This lambda only captures the card's remembered state object, which never changes
            // identity within the card, so it is created once and never rebuilt.
            Object onDeleteClick = composer2.rememberedValue();
            if (onDeleteClick == composerCompanion.getEmpty()) {
                onDeleteClick = (Function0<Unit>) () -> showDeleteConfirm(deleteConfirmShown);
                composer2.updateRememberedValue(onDeleteClick);
            }
            FmIconButtonKt.FmIconButton(deleteIcon, null, false, deleteColor, deleteDescription, showDeleteHint,
                    (Function0) onDeleteClick, composer2, 1572864, 6);
            // Closes the actions row. After the spacer, the second endNode closes the card column
            // opened at the start of the body.
            composer2.endNode();
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.g(6.0F)), composer2, 6);
            composer2.endNode();
            // Reading the flag here subscribes the card to it. The dialog is composed only while
            // the flag is true, and its group is replaced by an empty one otherwise.
            if (isDeleteConfirmShown(deleteConfirmShown)) {
                composer2.startReplaceGroup(658026204);
                long dialogColor = theme.getColorScheme(composer2, themeStable).M0();
                // Dismissing the dialog by means other than its buttons clears the same flag. This
                // lambda captures only remembered state, so it is created once.
                Object onDismiss = composer2.rememberedValue();
                if (onDismiss == composerCompanion.getEmpty()) {
                    onDismiss = (Function0<Unit>) () -> hideDeleteConfirm(deleteConfirmShown);
                    composer2.updateRememberedValue(onDismiss);
                }
                // The confirm button, dismiss button and message are wrapped with
                // rememberComposableLambda. Each is kept across recompositions and refreshed with
                // its current captures, while the title comes from the shared singleton.
                w20.b((Function0) onDismiss,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(750640624, true,
                        (Function2<Composer, Integer, Unit>) (buttonComposer, buttonChanged) -> deleteConfirmButton(
                                onDelete, model, deleteConfirmShown, buttonComposer, buttonChanged), composer2, 54),
                        null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-219249874, true,
                        (Function2<Composer, Integer, Unit>) (buttonComposer, buttonChanged) -> deleteDismissButton(
                                deleteConfirmShown, buttonComposer, buttonChanged), composer2, 54),
                        null, ComposableSingletons$LocalModelViewKt.INSTANCE.getDialogTitle(),
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-1674085621, true,
                        (Function2<Composer, Integer, Unit>) (textComposer, textChanged) -> deleteConfirmText(model,
                                textComposer, textChanged), composer2, 54),
                        null, dialogColor, 0L, 0L, 0L, 0.0F, null, composer2, 1772598, 0, 16020);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(658963365);
                composer2.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
            backendChange = onBackendChange;
        }
        // The restart lambda captures the original changed and defaults together with
        // backendChange, which is either the resolved default from this pass or the raw argument
        // when the body was skipped.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            Function2 restartBackendChange = backendChange;
            scope.updateScope((scopeComposer, scopeChanged) -> restartModelCardContent(model, taskState, isTesting,
                    isAnyTesting, onDelete, onTest, restartBackendChange, changed, defaults, scopeComposer,
                    scopeChanged));
        }
    }

    /**
     * The card-level default for onBackendChange; it drops backend selections when
     * ModelCardContent is called without that callback.
     */
    public static final Unit ignoreCardBackendChange(String modelName, String backend) {
        return Unit.INSTANCE;
    }

    /**
     * Unboxes the dialog flag. The value is never null here, since it starts as Boolean.FALSE and
     * is only ever set from a primitive boolean.
     */
    public static final boolean isDeleteConfirmShown(MutableState<Boolean> deleteConfirmShown) {
        return deleteConfirmShown.getValue().booleanValue();
    }

    public static final void setDeleteConfirmShown(MutableState<Boolean> deleteConfirmShown, boolean shown) {
        deleteConfirmShown.setValue(shown);
    }

    /**
     * Turns the dropdown index into a backend key and reports it with the model name; for example,
     * index 1 sends the CPU key. The index must lie within the three-entry list, or get throws
     * IndexOutOfBoundsException.
     */
    public static final Unit selectBackend(Function2 onBackendChange, ModelInfo model, List backends, int index) {
        onBackendChange.invoke(model.getName(), backends.get(index));
        return Unit.INSTANCE;
    }

    /**
     * A duration argument of 0 equals Toast.LENGTH_SHORT. The text resource matches the test
     * button's description.
     */
    public static final Unit showTestSpeedHint(Context context) {
        Toast.makeText(context, R.string.service_local_test_speed_desc, 0).show();
        return Unit.INSTANCE;
    }

    /**
     * Sends the model name to onTest; the click lambda that calls this is rebuilt whenever model
     * or onTest changes, so the name is current.
     */
    public static final Unit testModel(Function1 onTest, ModelInfo model) {
        onTest.invoke(model.getName());
        return Unit.INSTANCE;
    }

    /**
     * A short toast with the delete button's description string; it is keyed and rebuilt on
     * context just like the test hint.
     */
    public static final Unit showDeleteHint(Context context) {
        Toast.makeText(context, R.string.service_local_delete_desc, 0).show();
        return Unit.INSTANCE;
    }

    /**
     * Opens the delete dialog by setting the card's flag, which recomposes the card with the
     * dialog group present.
     */
    public static final Unit showDeleteConfirm(MutableState deleteConfirmShown) {
        setDeleteConfirmShown(deleteConfirmShown, true);
        return Unit.INSTANCE;
    }

    /**
     * Closes the dialog by clearing the flag; it runs when the dialog is dismissed without
     * pressing either button.
     */
    public static final Unit hideDeleteConfirm(MutableState deleteConfirmShown) {
        setDeleteConfirmShown(deleteConfirmShown, false);
        return Unit.INSTANCE;
    }

    /**
     * The dialog is hidden first and onDelete is called afterwards with the model name, both
     * within one click, so the card stops showing the dialog before the owner acts on the
     * deletion.
     */
    public static final Unit confirmDelete(Function1 onDelete, ModelInfo model, MutableState deleteConfirmShown) {
        setDeleteConfirmShown(deleteConfirmShown, false);
        onDelete.invoke(model.getName());
        return Unit.INSTANCE;
    }

    /**
     * Clears the flag without calling onDelete, so cancelling leaves the model in place.
     */
    public static final Unit cancelDelete(MutableState deleteConfirmShown) {
        setDeleteConfirmShown(deleteConfirmShown, false);
        return Unit.INSTANCE;
    }

    /**
     * Reruns the empty preview. Setting the low bit of changed before updateChangedFlags is what
     * marks this call as a restart.
     */
    public static Unit restartLocalModelViewEmptyPreview(int changed, Composer composer, int scopeChanged) {
        LocalModelViewEmptyPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Confirm button of the dialog. Its click lambda is rebuilt when the composer sees a different
     * onDelete or model instance, so confirming always deletes the name shown in the message.
     */
    public static Unit deleteConfirmButton(Function1 onDelete, ModelInfo model, MutableState deleteConfirmShown,
            Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(750640624, changed, -1,
                        "com.renvavel.feedme.ui.preference.settings.service.ai.ModelCardContent.<anonymous> (LocalModelView.kt:289)");
            }
            boolean invalid = composer.changedInstance(onDelete) | composer.changedInstance(model);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0<Unit>) () -> confirmDelete(onDelete, model, deleteConfirmShown);
                composer.updateRememberedValue(onClick);
            }
            cb3.k((Function0) onClick, null, false, null, null, null, null, null, null,
                    ComposableSingletons$LocalModelViewKt.INSTANCE.getConfirmButtonLabel(), composer, 805306368, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Message of the dialog: service_local_delete_confirm_message formatted with the model name,
     * so the user sees which model will go.
     */
    public static Unit deleteConfirmText(ModelInfo model, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1674085621, changed, -1,
                        "com.renvavel.feedme.ui.preference.settings.service.ai.ModelCardContent.<anonymous> (LocalModelView.kt:286)");
            }
            TextKt.r(StringResources_androidKt.stringResource(R.string.service_local_delete_confirm_message,
                    new Object[]{model.getName()}, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reruns ModelCardContent with the arguments captured at the last pass. It passes the original
     * defaults, so an omitted onBackendChange is again replaced by the remembered no-op.
     */
    public static Unit restartModelCardContent(ModelInfo model, ModelTaskState taskState, boolean isTesting,
            boolean isAnyTesting, Function1 onDelete, Function1 onTest, Function2 onBackendChange, int changed,
            int defaults, Composer composer, int scopeChanged) {
        ModelCardContent(model, taskState, isTesting, isAnyTesting, onDelete, onTest, onBackendChange, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Reruns LocalModelView with the captured arguments and the original defaults, so omitted
     * modifier, onTest and onBackendChange are resolved the same way again.
     */
    public static Unit restartLocalModelView(ModelListState state, Function1 onSelect, Function1 onDelete,
            Function1 onImport, Modifier modifier, Function1 onTest, Function2 onBackendChange, int changed,
            int defaults, Composer composer, int scopeChanged) {
        LocalModelView(state, onSelect, onDelete, onImport, modifier, onTest, onBackendChange, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Reruns the populated preview, setting the low bit of changed in the same way as the
     * empty-preview helper.
     */
    public static Unit restartLocalModelViewPreview(int changed, Composer composer, int scopeChanged) {
        LocalModelViewPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Dismiss button of the dialog. Its lambda only captures the card's remembered flag, so it is
     * created once and reused on every pass.
     */
    public static Unit deleteDismissButton(MutableState deleteConfirmShown, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-219249874, changed, -1,
                        "com.renvavel.feedme.ui.preference.settings.service.ai.ModelCardContent.<anonymous> (LocalModelView.kt:299)");
            }
            Object onClick = composer.rememberedValue();
            if (onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0<Unit>) () -> cancelDelete(deleteConfirmShown);
                composer.updateRememberedValue(onClick);
            }
            cb3.k((Function0) onClick, null, false, null, null, null, null, null, null,
                    ComposableSingletons$LocalModelViewKt.INSTANCE.getDismissButtonLabel(), composer, 805306374, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows every model in state as a selectable card inside a scrolling column. Below the cards
     * it shows import progress while an import runs and, last, the import card. onSelect, onDelete
     * and onTest receive model names, onBackendChange receives a name and a backend key, and
     * onImport receives the picked document's Uri.
     */
    @Composable
    public static final void LocalModelView(ModelListState state, Function1<? super String, Unit> onSelect,
            Function1<? super String, Unit> onDelete, Function1<? super Uri, Unit> onImport, Modifier modifier,
            Function1<? super String, Unit> onTest, Function2<? super String, ? super String, Unit> onBackendChange,
            Composer composer, int changed, int defaults) {
        // As in ModelCardContent, each argument the caller left unsettled gets a changed or
        // unchanged value from the composer; for onImport these are 2048 and 1024. Later remember
        // keys compare against the changed values.
        int dirty = changed;
        Composer composer2 = composer.startRestartGroup(155935570);
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(state) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(onSelect) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changed(onDelete) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.changed(onImport) ? 2048 : 1024;
        }
        // Bit 0x10 in defaults means no modifier was given. Inside the body Modifier.Companion
        // replaces it, while on the skip path the raw argument is kept for the restart lambda.
        int defaultModifier = defaults & 0x10;
        Modifier actualModifier;
        if (defaultModifier != 0) {
            dirty |= 0x6000;
            actualModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            actualModifier = modifier;
            dirty |= composer2.changedInstance(modifier) ? 16384 : 8192;
        } else {
            actualModifier = modifier;
        }
        // Bit 0x20 marks onTest as omitted. Its dirty bits are then set directly, and a remembered
        // no-op built on ignoreTest is used in its place.
        int defaultTest = defaults & 0x20;
        if (defaultTest != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer2.changed(onTest) ? 131072 : 65536;
        }
        int defaultBackendChange = defaults & 0x40;
        Function2 backendChange;
        if (defaultBackendChange != 0) {
            dirty |= 0x180000;
            backendChange = onBackendChange;
        } else if ((0x180000 & changed) == 0) {
            backendChange = onBackendChange;
            dirty |= composer2.changed(onBackendChange) ? 1048576 : 524288;
        } else {
            backendChange = onBackendChange;
        }
        Function1 testAction;
        // When this refuses, the whole view keeps its last output. testAction then takes the raw
        // onTest, so the restart lambda repeats the original call.
        if (composer2.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            if (defaultModifier != 0) {
                actualModifier = Modifier.Companion;
            }
            if (defaultTest != 0) {
                Object remembered = composer2.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1<String, Unit>) modelName -> ignoreTest(modelName);
                    composer2.updateRememberedValue(remembered);
                }
                testAction = (Function1) remembered;
            } else {
                testAction = onTest;
            }
            if (defaultBackendChange != 0) {
                Object remembered = composer2.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function2<String, String, Unit>) (modelName, backend) -> ignoreBackendChange(
                            modelName, backend);
                    composer2.updateRememberedValue(remembered);
                }
                backendChange = (Function2) remembered;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(155935570, dirty, -1,
                        "com.renvavel.feedme.ui.preference.settings.service.ai.LocalModelView (LocalModelView.kt:66)");
            }
            // A fresh contract object is built on each pass, but rememberLauncherForActivityResult
            // keeps one registration in composition and returns the launcher that the import card
            // calls.
            ActivityResultContracts.OpenDocument document = new ActivityResultContracts.OpenDocument();
            // The result callback is rebuilt only when onImport's bits equal 2048, the changed
            // value, so a new onImport is the one that receives the next picked Uri.
            int importChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object onDocumentPicked = composer2.rememberedValue();
            if (importChanged != 0 || onDocumentPicked == Composer.Companion.getEmpty()) {
                onDocumentPicked = (Function1<Uri, Unit>) uri -> handlePickedDocument(onImport, uri);
                composer2.updateRememberedValue(onDocumentPicked);
            }
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(document,
                    (Function1) onDocumentPicked, composer2, 0);
            // The column starts from the resolved modifier. Its scroll state comes from
            // rememberScrollState, so the scroll position lasts across recompositions.
            Modifier columnModifier = ScrollKt.m(SizeKt.h(actualModifier, 0.0F, 1, null),
                    ScrollKt.rememberScrollState(0, composer2, 0, 1), false, null, false, 14, null);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.E(Dp.g(8.0F)),
                    Alignment.Companion.getStart(), composer2, 6);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
            CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer2, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnConstructor = nodeCompanion.getConstructor();
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(columnConstructor);
            } else {
                composer2.useNode();
            }
            Composer columnComposer = Updater.d(composer2);
            Updater.m(columnComposer, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.m(columnComposer, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.m(columnComposer, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.k(columnComposer, nodeCompanion.a());
            Updater.m(columnComposer, columnMaterialized, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The whole loop sits in one replace group. The number of item groups inside it
            // follows the size of state.getModels() on each pass.
            composer2.startReplaceGroup(1592429010);
            // Example: with models a and b and a task for b whose status is Testing, card a gets
            // no task, isAnyTesting true and isTesting false. Card b gets the task and both flags
            // true. If the status were Done instead, both flags would be false, and b would still
            // receive the task and show its result.
            for (ModelInfo model : state.getModels()) {
                boolean selected = model.isSelected();
                ModelTaskState task = state.getTask();
                ModelTaskState modelTask = task != null && Intrinsics.areEqual(task.getModelName(), model.getName())
                        ? task : null;
                ModelTaskState currentTask = state.getTask();
                boolean isAnyTesting;
                if ((currentTask != null ? currentTask.getStatus() : null) == ModelStatus.Testing) {
                    isAnyTesting = true;
                } else {
                    isAnyTesting = false;
                }
                // state.getTask() is only read here when isAnyTesting is true, and isAnyTesting
                // can only be true after an earlier read of the task returned a non-null value.
                boolean isTesting = isAnyTesting
                        && Intrinsics.areEqual(state.getTask().getModelName(), model.getName());
                // The select lambda is rebuilt when onSelect's bits equal 32, the changed value,
                // or when the composer sees a different model instance for this item.
                boolean selectChanged = (dirty & 0x70) == 32 | composer2.changedInstance(model);
                Object onClick = composer2.rememberedValue();
                if (selectChanged || onClick == Composer.Companion.getEmpty()) {
                    onClick = (Function0<Unit>) () -> selectModel(onSelect, model);
                    composer2.updateRememberedValue(onClick);
                }
                Function0 onItemClick = (Function0) onClick;
                // These copies give the item lambda effectively final values to capture, because
                // modelTask, the testing flags, testAction and backendChange are assigned in
                // branches.
                ModelTaskState itemTask = modelTask;
                boolean itemTesting = isTesting;
                boolean itemAnyTesting = isAnyTesting;
                Function1 itemTest = testAction;
                Function2 itemBackendChange = backendChange;
                SelectableItemKt.SelectableItem(selected, onItemClick, null, 0L, false,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(637579252, true,
                        (Function2<Composer, Integer, Unit>) (itemComposer, itemChanged) -> modelItemContent(model,
                                itemTask, itemTesting, itemAnyTesting, onDelete, itemTest, itemBackendChange,
                                itemComposer, (int) itemChanged), composer2, 54), composer2, 196608, 28);
            }
            composer2.endReplaceGroup();
            // No import progress means no import is running, so the card is enabled and drawn
            // normally. The same flag drives the card's enabled state and the content colour.
            boolean canImport = state.getImportProgress() == null;
            DownloadProgress progress = state.getImportProgress();
            // An empty replace group stands in for the progress block when there is nothing to
            // show, so the group keys stay stable as imports start and finish.
            if (progress == null) {
                composer2.startReplaceGroup(2121624798);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(2121624799);
                Modifier.Companion progressCompanion = Modifier.Companion;
                Modifier progressModifier = SizeKt.h(progressCompanion, 0.0F, 1, null);
                MeasurePolicy progressPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                        Alignment.Companion.getStart(), composer2, 0);
                int progressKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                CompositionLocalMap progressLocals = composer2.getCurrentCompositionLocalMap();
                Modifier progressMaterialized = ComposedModifierKt.materializeModifier(composer2, progressModifier);
                ComposeUiNode.Companion progressNodeCompanion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> progressConstructor = progressNodeCompanion.getConstructor();
                if (composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(progressConstructor);
                } else {
                    composer2.useNode();
                }
                Composer progressComposer = Updater.d(composer2);
                Updater.m(progressComposer, progressPolicy, progressNodeCompanion.getSetMeasurePolicy());
                Updater.m(progressComposer, progressLocals, progressNodeCompanion.getSetResolvedCompositionLocals());
                Updater.m(progressComposer, progressKeyHash, progressNodeCompanion.getSetCompositeKeyHash());
                Updater.k(progressComposer, progressNodeCompanion.a());
                Updater.m(progressComposer, progressMaterialized, progressNodeCompanion.getSetModifier());
                ColumnScopeInstance progressScope = ColumnScopeInstance.INSTANCE;
                String title;
                // An empty file name gives the generic service_local_importing title; otherwise
                // the name is formatted into service_local_importing_name.
                if (progress.getFileName().length() == 0) {
                    composer2.startReplaceGroup(1031262383);
                    title = StringResources_androidKt.stringResource(R.string.service_local_importing, composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(1031364187);
                    title = StringResources_androidKt.stringResource(R.string.service_local_importing_name,
                            new Object[]{progress.getFileName()}, composer2, 0);
                    composer2.endReplaceGroup();
                }
                MaterialTheme theme = MaterialTheme.INSTANCE;
                int themeStable = MaterialTheme.$stable;
                TextStyle titleStyle = theme.getTypography(composer2, themeStable).i();
                TextKt.r(title, null, theme.getColorScheme(composer2, themeStable).w0(), null, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 131066);
                SpacerKt.Spacer(SizeKt.i(progressCompanion, Dp.g(8.0F)), composer2, 6);
                // A positive total selects the determinate path, with a fraction lambda and a
                // copied/total text. That lambda is rebuilt whenever the composer sees a new
                // DownloadProgress instance, so the indicator reads the latest byte counts.
                if (progress.getTotalBytes() > 0L) {
                    composer2.startReplaceGroup(1031734234);
                    boolean progressChanged = composer2.changedInstance(progress);
                    Object fraction = composer2.rememberedValue();
                    if (progressChanged || fraction == Composer.Companion.getEmpty()) {
                        fraction = (Function0<Float>) () -> importProgressFraction(progress);
                        composer2.updateRememberedValue(fraction);
                    }
                    ProgressIndicatorKt.N((Function0) fraction, SizeKt.h(progressCompanion, 0.0F, 1, null), 0L, 0L, 0,
                            0.0F, null, composer2, 48, 124);
                    SpacerKt.Spacer(SizeKt.i(progressCompanion, Dp.g(4.0F)), composer2, 6);
                    // Both byte counts go through ByteFormat and are joined with " / ", so the
                    // text shows copied size first and total size second.
                    String sizeText = ByteFormat.format(progress.getBytesCopied()) + " / "
                            + ByteFormat.format(progress.getTotalBytes());
                    TextStyle sizeStyle = theme.getTypography(composer2, themeStable).i();
                    TextKt.r(sizeText, null, theme.getColorScheme(composer2, themeStable).w0(), null, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, sizeStyle, composer2, 0, 0, 131066);
                    composer2.endReplaceGroup();
                } else {
                    // Total size unknown: indeterminate progress
                    composer2.startReplaceGroup(1032316972);
                    ProgressIndicatorKt.S(SizeKt.h(progressCompanion, 0.0F, 1, null), 0L, 0L, 0, 0.0F, composer2, 6,
                            30);
                    composer2.endReplaceGroup();
                }
                composer2.endNode();
                Unit unit = Unit.INSTANCE;
                composer2.endReplaceGroup();
            }
            Modifier.Companion cardCompanion = Modifier.Companion;
            // The click lambda is keyed on the launcher, so the card always starts the picker
            // registered in this composition.
            boolean launcherChanged = composer2.changed(launcher);
            Object onImportClick = composer2.rememberedValue();
            if (launcherChanged || onImportClick == Composer.Companion.getEmpty()) {
                onImportClick = (Function0<Unit>) () -> launchDocumentPicker(launcher);
                composer2.updateRememberedValue(onImportClick);
            }
            Function0 onCardClick = (Function0) onImportClick;
            boolean cardEnabled = canImport;
            // cardEnabled goes both into the card's clickable modifier and into
            // importButtonContent, so clickability and colour follow the same state.
            ThemeHolder.FmCard(ClickableKt.s(cardCompanion, cardEnabled, null, null, null, onCardClick, 14, null), null,
                    null, 0.0F, 0.0F,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-15787335, true,
                    (Function3<ColumnScope, Composer, Integer, Unit>) (scope, cardComposer,
                            cardChanged) -> importButtonContent(cardEnabled, scope, cardComposer, (int) cardChanged),
                    composer2, 54), composer2, 196608, 30);
            SpacerKt.Spacer(SizeKt.i(cardCompanion, Dp.g(24.0F)), composer2, 6);
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
            testAction = onTest;
        }
        // The restart lambda captures the resolved modifier, test callback and backend callback,
        // or the raw arguments when the body was skipped, along with the original changed and
        // defaults.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = actualModifier;
            Function1 restartTest = testAction;
            Function2 restartBackendChange = backendChange;
            scope.updateScope((scopeComposer, scopeChanged) -> restartLocalModelView(state, onSelect, onDelete,
                    onImport, restartModifier, restartTest, restartBackendChange, changed, defaults, scopeComposer,
                    scopeChanged));
        }
    }

    /**
     * Default onTest when the caller gives none; pressing a card's test button then does nothing.
     */
    public static final Unit ignoreTest(String modelName) {
        return Unit.INSTANCE;
    }

    /**
     * Maps ModelStatus ordinals to branch numbers for the status text: Done maps to 1, Error to 2,
     * and every other ordinal stays 0 and falls to the untested text. Each NoSuchFieldError is
     * caught, so the class still loads if the enum lacks one of these constants at run time, and
     * that constant's entry simply stays 0.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[ModelStatus.values().length];
            try {
                mapping[ModelStatus.Done.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[ModelStatus.Error.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
