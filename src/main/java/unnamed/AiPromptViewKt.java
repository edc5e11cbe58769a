/*
 * Builds a settings screen where the user edits two AI prompt texts, a summary prompt and a
 * translation prompt, and passes them back through a save callback. AiPromptView seeds one
 * remembered text state per prompt from AiPromptState, using "" when a prompt is null. It then
 * emits a scrolling column with two PromptCard blocks, a tips block and a save button. Each
 * PromptCard shows a title row with a reset button, a bordered card that PromptCardContent fills
 * with a length-limited text field, and an error line when error tips are given. Reset writes the
 * caller's default prompt into the matching state, and save hands both current texts to onSave,
 * summary first. Each composable method records per-parameter change bits, decides whether to run
 * its body, and registers a matching Restart method that re-runs it with its original arguments.
 */
package unnamed;

import com.renvavel.feedme.R;
import com.renvavel.feedme.ui.preference.settings.service.prompt.AiPromptState;

import unnamed.join.FmThemeKt;

import kotlin.jvm.functions.Function3;

public final class AiPromptViewKt {

    /**
     * Re-entry point stored in the restart scope. It calls AiPromptView again with the original
     * arguments and sets bit 0 of the stored changed flags before updateChangedFlags adjusts them.
     * The trailing int is unused.
     */
    public static UnitResult AiPromptViewRestart(AiPromptState aiPromptState, String defaultSummaryPrompt,
            String defaultTranslationPrompt, TwoArgFunction onSave, UiModifier modifier, int changed, int defaults,
            UiComposer composer, int ignored) {
        AiPromptView(aiPromptState, defaultSummaryPrompt, defaultTranslationPrompt, onSave, modifier, composer,
                RecomposeScopeUtils.updateChangedFlags(changed | 1), defaults);
        return UnitResult.INSTANCE;
    }

    /**
     * Same re-entry for LightPreview, which has only its changed flags to carry.
     */
    public static UnitResult LightPreviewRestart(int changed, UiComposer composer, int ignored) {
        LightPreview(composer, RecomposeScopeUtils.updateChangedFlags(changed | 1));
        return UnitResult.INSTANCE;
    }

    /**
     * Re-entry for PromptCard. The defaults are passed unchanged, so an omitted errorTips is again
     * resolved to null.
     */
    public static UnitResult PromptCardRestart(String title, TextState textState, String placeholder, String errorTips,
            NoArgFunction onReset, int changed, int defaults, UiComposer composer, int ignored) {
        PromptCard(title, textState, placeholder, errorTips, onReset, composer,
                RecomposeScopeUtils.updateChangedFlags(changed | 1), defaults);
        return UnitResult.INSTANCE;
    }

    /**
     * Re-entry for PromptViewPreview, carrying only its changed flags.
     */
    public static UnitResult PromptViewPreviewRestart(int changed, UiComposer composer, int ignored) {
        PromptViewPreview(composer, RecomposeScopeUtils.updateChangedFlags(changed | 1));
        return UnitResult.INSTANCE;
    }

    /**
     * Each parameter owns a slot in changed and dirty: bits 1-2 aiPromptState, 4-5 the default
     * summary prompt, 7-8 the default translation prompt, 10-11 onSave, and 13-14 modifier. A slot
     * is compared here only when the caller left it zero. Bit 4 of defaults (0x10) means the
     * modifier was omitted, and UiModifier.Companion is then used instead.
     */
    @ComposeFunction
    public static final void AiPromptView(AiPromptState aiPromptState, String defaultSummaryPrompt,
            String defaultTranslationPrompt, TwoArgFunction<? super String, ? super String, UnitResult> onSave,
            UiModifier modifier, UiComposer composer, int changed, int defaults) {
        // bit flags recording which parameters changed since the last composition
        int dirty = changed;
        // Opens a restart group keyed -541566158, the same key passed to traceEventStart below. It
        // is closed by endRestartGroup on both the run path and the skip path.
        UiComposer restartComposer = composer.startRestartGroup(-541566158);
        if ((changed & 6) == 0) {
            // 4 marks the state as changed since the last composition and 2 marks it as the same,
            // so later tests can read the slot without calling changed again.
            dirty = (restartComposer.changed(aiPromptState) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(defaultSummaryPrompt) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(defaultTranslationPrompt) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedInstance(onSave) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        UiModifier currentModifier;
        if (modifierDefault != 0) {
            // An omitted modifier sets both bits of its slot (0x6000), which marks it as fixed
            // without calling changed on it.
            dirty |= 0x6000;
            currentModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 16384 : 8192;
        } else {
            currentModifier = modifier;
        }
        // 0x2493 keeps bit 0 and the low bit of each slot. The masked value equals 9362
        // (2+16+128+1024+8192) only when all five slots report unchanged and bit 0 is clear. Only
        // in that case is false passed, which lets the composer skip the body and jump to the
        // group end.
        if (restartComposer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // The default is resolved only on the run path. A restart passes the same defaults bit
            // again, so a null modifier is resolved the same way next time.
            currentModifier = modifierDefault != 0 ? UiModifier.Companion : currentModifier;
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-541566158, dirty, -1,
                        "com.renvavel.feedme.ui.preference.settings.service.prompt.AiPromptView (AiPromptView.kt:57)");
            }
            String summaryPrompt = aiPromptState.getSummaryPrompt();
            // A null prompt starts as an empty field. Both the PromptCard and the save lambda read
            // from these two states, not from aiPromptState.
            TextState summaryState = TextStates.rememberTextState(summaryPrompt == null ? "" : summaryPrompt, 0L,
                    restartComposer, 0, 2);
            String translationPrompt = aiPromptState.getTranslationPrompt();
            TextState translationState = TextStates.rememberTextState(
                    translationPrompt == null ? "" : translationPrompt, 0L, restartComposer, 0, 2);
            // Fills the width of the resolved modifier and adds vertical scrolling with a
            // remembered scroll state whose initial position is 0.
            UiModifier columnModifier = Scrolling.verticalScroll(Sizing.fillMaxWidth(currentModifier, 0.0F, 1, null),
                    Scrolling.rememberScrollState(0, restartComposer, 0, 1), false, null, false, 14, null);
            LayoutPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), restartComposer, 0);
            // The composite key hash, the current locals and the materialized modifier are
            // gathered before the node is opened, then applied to it through NodeUpdater.
            int compositeKeyHash = Long.hashCode(Composables.getCurrentCompositeKeyHash(restartComposer, 0));
            LocalValueMap localMap = restartComposer.getCurrentCompositionLocalMap();
            UiModifier materializedModifier = ModifierMaterializer.materialize(restartComposer, columnModifier);
            UiNode.Companion node = UiNode.Companion;
            Action<UiNode> nodeFactory = node.getConstructor();
            // Emitting a node needs an applier, and invalidApplier is called when none is
            // attached.
            if (restartComposer.getApplier() == null) {
                Composables.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first composition a node is built from the factory; later compositions reuse the
            // existing node. In both cases the updater calls below set its measure policy, locals,
            // key hash and modifier.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            UiComposer updater = NodeUpdater.of(restartComposer);
            NodeUpdater.set(updater, columnPolicy, node.getSetMeasurePolicy());
            NodeUpdater.set(updater, localMap, node.getSetResolvedCompositionLocals());
            NodeUpdater.set(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            NodeUpdater.reconcile(updater, node.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(updater, materializedModifier, node.getSetModifier());
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            UiModifier.Companion modifierCompanion = UiModifier.Companion;
            // The children follow in this order: a 24dp spacer, the summary card, the translation
            // card, a 32dp spacer, the tips, a 32dp spacer, the save button and a 24dp spacer. All
            // of them land in the column node opened above, up to endNode.
            Spacers.spacer(Sizing.height(modifierCompanion, Dps.dp(24.0F)), restartComposer, 6);
            String summaryTitle = StringResources.stringResource(R.string.service_ai_prompt_summary, restartComposer, 0);
            String summaryPromptErrorTips = aiPromptState.getSummaryPromptErrorTips();
            String summaryPlaceholder = StringResources.stringResource(R.string.service_ai_prompt_placeholder,
                    restartComposer, 0);
            // The reset lambda is rebuilt when the default summary prompt's slot reads 32
            // (changed, bit 6 clear), when the summary state changed, or when nothing is
            // remembered yet. Otherwise the cached instance is passed, so PromptCard sees the same
            // onReset.
            boolean summaryResetInvalid = (dirty & 0x70) == 32 | restartComposer.changed(summaryState);
            Object summaryReset = restartComposer.rememberedValue();
            if (summaryResetInvalid || summaryReset == UiComposer.Companion.getEmpty()) {
                // Replaces whatever the user typed. For example, with default "Summarize" an
                // edited text "abc" becomes "Summarize".
                summaryReset = (NoArgFunction<UnitResult>) () -> resetSummaryPrompt(summaryState, defaultSummaryPrompt);
                restartComposer.updateRememberedValue(summaryReset);
            }
            // The final 0, 0 pass no known-change bits and no defaults, so PromptCard compares
            // every argument itself. An explicit null errorTips hides the error line.
            PromptCard(summaryTitle, summaryState, summaryPlaceholder, summaryPromptErrorTips,
                    (NoArgFunction) summaryReset, restartComposer, 0, 0);
            String translationTitle = StringResources.stringResource(R.string.service_ai_prompt_translation,
                    restartComposer, 0);
            String translationPromptErrorTips = aiPromptState.getTranslationPromptErrorTips();
            // Both cards use the same placeholder resource.
            String translationPlaceholder = StringResources.stringResource(R.string.service_ai_prompt_placeholder,
                    restartComposer, 0);
            // Follows the same rule as the summary reset, but tests the translation default's slot
            // (0x380 masked equal to 256).
            boolean translationResetInvalid = restartComposer.changed(translationState) | (dirty & 0x380) == 256;
            Object translationReset = restartComposer.rememberedValue();
            if (translationResetInvalid || translationReset == UiComposer.Companion.getEmpty()) {
                translationReset = (NoArgFunction<UnitResult>) () -> resetTranslationPrompt(translationState,
                        defaultTranslationPrompt);
                restartComposer.updateRememberedValue(translationReset);
            }
            PromptCard(translationTitle, translationState, translationPlaceholder, translationPromptErrorTips,
                    (NoArgFunction) translationReset, restartComposer, 0, 0);
            Spacers.spacer(Sizing.height(modifierCompanion, Dps.dp(32.0F)), restartComposer, 6);
            UiModifier tipsModifier = Paddings.paddingSymmetric(modifierCompanion, Dps.dp(24.0F), 0.0F, 2, null);
            TipsView.Tips(StringResources.stringResource(R.string.common_tips, restartComposer, 0),
                    StringResources.stringResource(R.string.service_ai_prompt_tips, restartComposer, 0), tipsModifier,
                    0L, 0, restartComposer, 384, 24);
            Spacers.spacer(Sizing.height(modifierCompanion, Dps.dp(32.0F)), restartComposer, 6);
            UiModifier buttonModifier = Paddings.paddingSymmetric(Sizing.fillMaxWidth(modifierCompanion, 0.0F, 1, null),
                    Dps.dp(24.0F), 0.0F, 2, null);
            String saveText = StringResources.stringResource(R.string.common_save, restartComposer, 0);
            // onSave's slot reads 2048 when it changed. The save lambda is rebuilt when onSave or
            // either text state changed, or when nothing is cached.
            boolean onSaveChanged = (dirty & 0x1c00) == 2048;
            boolean summaryChanged = restartComposer.changed(summaryState) | onSaveChanged;
            boolean saveInvalid = summaryChanged | restartComposer.changed(translationState);
            Object save = restartComposer.rememberedValue();
            if (saveInvalid || save == UiComposer.Companion.getEmpty()) {
                // The text is read when the button is clicked, not during composition, so the
                // latest edits are saved.
                save = (NoArgFunction<UnitResult>) () -> savePrompts(onSave, summaryState, translationState);
                restartComposer.updateRememberedValue(save);
            }
            FmButtonKt.primaryButton(saveText, buttonModifier, null, false, false, 0L, 0L, (NoArgFunction) save,
                    restartComposer, 48, 124);
            Spacers.spacer(Sizing.height(modifierCompanion, Dps.dp(24.0F)), restartComposer, 6);
            // Closes the column node opened above. Every startReusableNode needs a matching
            // endNode before the restart group ends.
            restartComposer.endNode();
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            // On the skip path the composer keeps this group's previous output.
            restartComposer.skipToGroupEnd();
        }
        // When a scope is returned, it receives a lambda that re-runs this function through
        // AiPromptViewRestart with the original changed and defaults.
        RestartScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            // Copied into a local so the lambda captures the modifier as it stood after
            // resolution.
            UiModifier finalModifier = currentModifier;
            restartScope.updateScope((nextComposer, nextChanged) -> AiPromptViewRestart(aiPromptState,
                    defaultSummaryPrompt, defaultTranslationPrompt, onSave, finalModifier, changed, defaults,
                    nextComposer, nextChanged));
        }
    }

    /**
     * Writes the default summary prompt into the field's state; an empty default clears the field.
     */
    public static final UnitResult resetSummaryPrompt(TextState textState, String prompt) {
        TextStates.setText(textState, prompt);
        return UnitResult.INSTANCE;
    }

    /**
     * Writes the default translation prompt into the field's state, in the same way as the summary
     * reset.
     */
    public static final UnitResult resetTranslationPrompt(TextState textState, String prompt) {
        TextStates.setText(textState, prompt);
        return UnitResult.INSTANCE;
    }

    /**
     * Converts both states' current text to String and calls onSave with the summary first and the
     * translation second. Nothing is validated or trimmed here.
     */
    public static final UnitResult savePrompts(TwoArgFunction onSave, TextState summaryState,
            TextState translationState) {
        onSave.invoke(summaryState.getText().toString(), translationState.getText().toString());
        return UnitResult.INSTANCE;
    }

    /**
     * Preview that wraps the preview content from AiPromptViewSingletons in FmTheme with false as
     * its first argument. With no parameters, its run-or-skip test rests on changed alone.
     */
    @PreviewFunction
    @ComposeFunction
    public static final void LightPreview(UiComposer composer, int changed) {
        UiComposer restartComposer = composer.startRestartGroup(768691969);
        if (restartComposer.shouldExecute(changed != 0, changed & 1)) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(768691969, changed, -1,
                        "com.renvavel.feedme.ui.preference.settings.service.prompt.LightPreview (AiPromptView.kt:193)");
            }
            // 384 marks the third argument, the preview content, as fixed.
            FmThemeKt.FmTheme(false, 0, AiPromptViewSingletons.INSTANCE.getPreviewContent(), restartComposer, 384, 3);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        RestartScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((nextComposer, nextChanged) -> LightPreviewRestart(changed, nextComposer,
                    nextChanged));
        }
    }

    /**
     * Slots: title bits 1-2, textState 4-5, placeholder 7-8, errorTips 10-11, onReset 13-14. Bit 3
     * of defaults (8) means errorTips was omitted, and it is then treated as null.
     */
    @ComposeFunction
    public static final void PromptCard(String title, TextState textState, String placeholder, String errorTips,
            NoArgFunction<UnitResult> onReset, UiComposer composer, int changed, int defaults) {
        int dirty = changed;
        UiComposer restartComposer = composer.startRestartGroup(746235998);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(textState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(placeholder) ? 256 : 128;
        }
        int errorTipsDefault = defaults & 8;
        String currentErrorTips;
        if (errorTipsDefault != 0) {
            dirty |= 0xc00;
            currentErrorTips = errorTips;
        } else if ((changed & 0xc00) == 0) {
            currentErrorTips = errorTips;
            dirty |= restartComposer.changed(errorTips) ? 2048 : 1024;
        } else {
            currentErrorTips = errorTips;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(onReset) ? 16384 : 8192;
        }
        // Uses the same skip rule as AiPromptView: 9362 means all five slots are unchanged and bit
        // 0 is clear.
        if (restartComposer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (errorTipsDefault != 0) {
                currentErrorTips = null;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(746235998, dirty, -1,
                        "com.renvavel.feedme.ui.preference.settings.service.prompt.PromptCard (AiPromptView.kt:112)");
            }
            UiModifier.Companion modifierCompanion = UiModifier.Companion;
            // Layout is a column with 24dp symmetric padding. It holds a title row, a 12dp spacer,
            // the bordered card box, an optional error line and a closing 12dp spacer.
            UiModifier columnModifier = Paddings.paddingSymmetric(modifierCompanion, Dps.dp(24.0F), 0.0F, 2, null);
            Arrangement arrangements = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangements.getTop();
            Alignment.Companion alignments = Alignment.Companion;
            LayoutPolicy columnPolicy = ColumnLayouts.measurePolicy(top, alignments.getStart(), restartComposer, 0);
            int columnKeyHash = Long.hashCode(Composables.getCurrentCompositeKeyHash(restartComposer, 0));
            LocalValueMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(restartComposer, columnModifier);
            UiNode.Companion node = UiNode.Companion;
            Action<UiNode> columnFactory = node.getConstructor();
            if (restartComposer.getApplier() == null) {
                Composables.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            UiComposer columnUpdater = NodeUpdater.of(restartComposer);
            NodeUpdater.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            NodeUpdater.set(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
            NodeUpdater.set(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            NodeUpdater.reconcile(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            // The row spreads its children with space-between and centres them vertically, which
            // puts the title first and the reset button last.
            UiModifier rowModifier = Sizing.fillMaxWidth(modifierCompanion, 0.0F, 1, null);
            Alignment.Vertical centerVertically = alignments.getCenterVertically();
            LayoutPolicy rowPolicy = RowLayouts.measurePolicy(arrangements.getSpaceBetween(), centerVertically,
                    restartComposer, 54);
            int rowKeyHash = Long.hashCode(Composables.getCurrentCompositeKeyHash(restartComposer, 0));
            LocalValueMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(restartComposer, rowModifier);
            Action<UiNode> rowFactory = node.getConstructor();
            if (restartComposer.getApplier() == null) {
                Composables.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            UiComposer rowUpdater = NodeUpdater.of(restartComposer);
            NodeUpdater.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            NodeUpdater.set(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
            NodeUpdater.set(rowUpdater, rowKeyHash, node.getSetCompositeKeyHash());
            NodeUpdater.reconcile(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // dirty & 0xe forwards title's slot, and 0x180 marks the third argument, the constant
            // weight, as fixed.
            TextViews.titleText(title, null, TextWeight.MEDIUM, null, null, 0L, 0, false, null, null, null, 0.0F,
                    restartComposer, dirty & 0xe | 0x180, 0, 4090);
            // Shifting by 6 moves onReset's slot (0xE000) to 0x380000, the slot this call uses for
            // its seventh argument, which is where onReset is passed.
            IconButtons.iconButton(VectorPainters.rememberPainter(IconSet.Companion.getRefresh()), null, false, 0L,
                    null, null, onReset, restartComposer, dirty << 6 & 0x380000, 62);
            // Closes the row node, so the spacer and box that follow belong to the column.
            restartComposer.endNode();
            Spacers.spacer(Sizing.height(modifierCompanion, Dps.dp(12.0F)), restartComposer, 6);
            UiModifier boxModifier = Sizing.fillMaxWidth(modifierCompanion, 0.0F, 1, null);
            LayoutPolicy boxPolicy = BoxLayouts.measurePolicy(alignments.getTopStart(), false);
            int boxKeyHash = Long.hashCode(Composables.getCurrentCompositeKeyHash(restartComposer, 0));
            LocalValueMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
            UiModifier boxMaterialized = ModifierMaterializer.materialize(restartComposer, boxModifier);
            Action<UiNode> boxFactory = node.getConstructor();
            if (restartComposer.getApplier() == null) {
                Composables.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxFactory);
            } else {
                restartComposer.useNode();
            }
            UiComposer boxUpdater = NodeUpdater.of(restartComposer);
            NodeUpdater.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            NodeUpdater.set(boxUpdater, boxLocalMap, node.getSetResolvedCompositionLocals());
            NodeUpdater.set(boxUpdater, boxKeyHash, node.getSetCompositeKeyHash());
            NodeUpdater.reconcile(boxUpdater, node.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(boxUpdater, boxMaterialized, node.getSetModifier());
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // The card gets 12dp rounded corners, a 1dp border in the theme's outline colour, and
            // a surfaceVariant container colour copied with 0.5 as its first component.
            CornerShape cardShape = RoundedShapes.rounded(Dps.dp(12.0F));
            float borderWidth = Dps.dp(1.0F);
            ThemeValues theme = ThemeValues.INSTANCE;
            int themeStable = ThemeValues.stable;
            BorderLine border = BorderLines.borderLine(borderWidth,
                    theme.getColorScheme(restartComposer, themeStable).getOutline());
            CardColorSet cardColors = CardDefaultValues.INSTANCE.cardColors(
                    ColorValues.copy(theme.getColorScheme(restartComposer, themeStable).getSurfaceVariant(), 0.5F,
                            0.0F, 0.0F, 0.0F, 14, null),
                    0L, 0L, 0L, restartComposer, CardDefaultValues.stable << 12, 14);
            // The content lambda is remembered under key -971633554, the same key
            // PromptCardContent traces with. It only forwards textState and placeholder, so the
            // card's content depends on those two values alone.
            Cards.card(Sizing.fillMaxWidth(modifierCompanion, 0.0F, 1, null), cardShape, cardColors, null, border,
                    (Function3) ComposableLambdas.rememberComposableLambda(-971633554, true,
                    (Function3<ColumnContentScope, UiComposer, Integer, UnitResult>) (scope, cardComposer,
                            cardChanged) -> PromptCardContent(textState, placeholder, scope, cardComposer,
                                    (int) cardChanged),
                    restartComposer, 54), restartComposer,
                    196614, 8);
            // Closes the box node that holds the card.
            restartComposer.endNode();
            // Each branch opens its own replace group with a distinct key. This lets the composer
            // tell the error line from its absence when errorTips switches between null and text,
            // and the empty group keeps the structure balanced.
            if (currentErrorTips != null) {
                restartComposer.startReplaceGroup(-663109563);
                Spacers.spacer(Sizing.height(modifierCompanion, Dps.dp(12.0F)), restartComposer, 6);
                UiModifier tipModifier = Paddings.paddingEdges(modifierCompanion, Dps.dp(8.0F), 0.0F, 0.0F, 0.0F, 14,
                        null);
                long textColor = theme.getColorScheme(restartComposer, themeStable).getError();
                int ic_error = R.drawable.ic_error;
                long iconTint = theme.getColorScheme(restartComposer, themeStable).getError();
                // Shifting dirty right by 6 and masking with 0x70 moves errorTips' slot (0x1C00)
                // into the second argument's slot, where the tip text is passed. The 6 marks the
                // modifier as fixed.
                TextViews.iconText(tipModifier, currentErrorTips, ic_error, iconTint, null, null, null, textColor, 0,
                        false, restartComposer, dirty >> 6 & 0x70 | 6, 880);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-662751110);
                restartComposer.endReplaceGroup();
            }
            Spacers.spacer(Sizing.height(modifierCompanion, Dps.dp(12.0F)), restartComposer, 6);
            // Closes the outer column node, the first one opened in this body.
            restartComposer.endNode();
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // Captured after the body so a restart passes the value as resolved, which is null when it
        // was defaulted.
        String finalErrorTips = currentErrorTips;
        RestartScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((nextComposer, nextChanged) -> PromptCardRestart(title, textState, placeholder,
                    finalErrorTips, onReset, changed, defaults, nextComposer, nextChanged));
        }
    }

    /**
     * Runs as the card's content lambda and fills the card with a basic text field on textState.
     * The field has a 1000-character input filter, the Done IME action, line limits 4 and 10, 16dp
     * padding inside the full width, and a PromptCardDecoration for the placeholder.
     */
    @ComposeFunction
    public static final UnitResult PromptCardContent(TextState textState, String placeholder, ColumnContentScope scope,
            UiComposer composer, int changed) {
        // 0x11 keeps bit 0 and bit 4. The result is 16 only when bit 4 is set and bit 0 is clear,
        // and only then is false passed so the body can be skipped.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-971633554, changed, -1,
                        "com.renvavel.feedme.ui.preference.settings.service.prompt.PromptCard.<anonymous>.<anonymous>.<anonymous> (AiPromptView.kt:136)");
            }
            InputFilter inputFilter = InputFilters.maxLength(InputFilter.Companion, 1000);
            Object keyboardCompanion = KeyboardSettings.Companion;
            int imeAction = ImeActionKind.Companion.getDone();
            KeyboardSettings keyboardSettings = new KeyboardSettings(0, null, 0, imeAction, null, null, null, 119,
                    null);
            FmTextFieldLineLimits.Limits lineLimits = new FmTextFieldLineLimits.Limits(4, 10);
            UiModifier fieldModifier = Paddings.paddingAll(Sizing.fillMaxWidth(UiModifier.Companion, 0.0F, 1, null),
                    Dps.dp(16.0F));
            Object textStyleCompanion = TextStyling.Companion;
            long textColor;
            // The text colour depends on emptiness. An empty field gets a copy of onSurfaceVariant
            // with 0.7 as its first component, and a non-empty one gets onSurface. The two
            // replace-group keys keep the branches apart.
            if (textState.getText().length() == 0) {
                composer.startReplaceGroup(-1731923424);
                textColor = ColorValues.copy(
                        ThemeValues.INSTANCE.getColorScheme(composer, ThemeValues.stable).getOnSurfaceVariant(), 0.7F,
                        0.0F, 0.0F, 0.0F, 14, null);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1731921065);
                textColor = ThemeValues.INSTANCE.getColorScheme(composer, ThemeValues.stable).getOnSurface();
                composer.endReplaceGroup();
            }
            TextFields.basicTextField(textState, fieldModifier, false, false, inputFilter,
                    new TextStyling(textColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), keyboardSettings, null,
                    lineLimits, null, null, null, null,
                    new PromptCardDecoration(textState, placeholder), null, composer, 102260784, 0, 24204);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Preview that composes AiPromptView with a sample AiPromptState, empty default prompts and a
     * save callback that does nothing.
     */
    @ComposeFunction
    public static final void PromptViewPreview(UiComposer composer, int changed) {
        UiComposer restartComposer = composer.startRestartGroup(1290726128);
        if (restartComposer.shouldExecute(changed != 0, changed & 1)) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1290726128, changed, -1,
                        "com.renvavel.feedme.ui.preference.settings.service.prompt.PromptViewPreview (AiPromptView.kt:178)");
            }
            AiPromptState aiPromptState = new AiPromptState(null, "it is wrong", "",
                    "it is also wrong it is also wrong it is also wrong it is also wrong it is also wrong it is also wrong",
                    1, null);
            // The callback is created only when nothing is cached and is never invalidated, so
            // every recomposition passes the same instance.
            Object rememberedValue = restartComposer.rememberedValue();
            if (rememberedValue == UiComposer.Companion.getEmpty()) {
                rememberedValue = (TwoArgFunction<String, String, UnitResult>) (summary, translation) ->
                        ignorePromptChange(summary, translation);
                restartComposer.updateRememberedValue(rememberedValue);
            }
            // 3504 (0xDB0) fills the slots for both default prompts and onSave, so AiPromptView
            // compares only aiPromptState. Defaults 16 omits the modifier, so the null passed here
            // becomes UiModifier.Companion.
            AiPromptView(aiPromptState, "", "", (TwoArgFunction) rememberedValue, null, restartComposer, 3504, 16);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        RestartScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((nextComposer, nextChanged) -> PromptViewPreviewRestart(changed, nextComposer,
                    nextChanged));
        }
    }

    /**
     * Save callback for the preview; both texts are dropped.
     */
    public static final UnitResult ignorePromptChange(String summary, String translation) {
        return UnitResult.INSTANCE;
    }

    /**
     * Delegates to PromptViewPreview with the same composer and flags.
     */
    public static final void previewAiPromptView(UiComposer composer, int changed) {
        PromptViewPreview(composer, changed);
    }
}
