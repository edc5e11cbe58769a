/*
 * Draws a warning dialog body with Compose: an icon, a centred title, an optional checkbox row, a
 * full-width confirm button and, when their labels are non-empty, an outlined cancel button and a
 * text footer button. AlertComposable remembers one boolean state for the checkbox. The checkbox
 * handler writes it, and each button handler reads it at click time and passes it to the matching
 * caller callback, so every callback receives whether the box was ticked. Omitted arguments are
 * flagged in the defaults bitmask and replaced by null labels, false, or remembered no-op
 * callbacks. The two *Update methods re-enter the composables when Compose restarts their groups.
 */
package unnamed;

import com.renvavel.feedme.R;

import kotlin.jvm.functions.Function3;

public final class AlertComposableKt {
    /**
     * Restart entry called from the scope registered at the end of AlertComposable. It re-invokes
     * AlertComposable with the values captured then and the original defaults mask. OR-ing 1 into
     * the flags sets bit 0, which the check guarding the body counts as a reason to run instead of
     * skip.
     */
    public static Unit AlertComposableUpdate(String title, String confirmText, Function1 onConfirm, String cancelText,
            Function1 onCancel, String footerText, Function1 onFooterClick, boolean showRemember,
            Function1 onRememberChecked, int changed, int defaults, Composer composer, int restartChanged) {
        AlertComposable(title, confirmText, onConfirm, cancelText, onCancel, footerText, onFooterClick, showRemember,
                onRememberChecked, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the preview, like AlertComposableUpdate: it sets bit 0 of the caller's
     * flags and calls AlertComposablePreview again.
     */
    public static Unit AlertComposablePreviewUpdate(int changed, Composer composer, int restartChanged) {
        AlertComposablePreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * In the changed and dirty masks each argument owns a three-bit slot, starting at bit 1 for
     * title and moving up by three: confirmText uses bits 4-6, onConfirm bits 7-9, and so on up to
     * onRememberChecked at bits 25-27. Bit 0 asks for a forced run. Bit i of defaults means
     * argument i was left out. Only arguments 2 to 8 are tested there, so title and confirmText
     * are always taken as given. The key given to startRestartGroup must stay the same on every
     * composition.
     */
    @Composable
    public static final void AlertComposable(String title, String confirmText, Function1<? super Boolean, Unit> onConfirm,
            String cancelText, Function1<? super Boolean, Unit> onCancel, String footerText,
            Function1<? super Boolean, Unit> onFooterClick, boolean showRemember,
            Function1<? super Boolean, Unit> onRememberChecked, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(1151948084);
        // Collect which arguments differ from the previous composition
        if ((changed & 6) == 0) {
            // Runs only when the caller's flags say nothing about title (both bits clear). The
            // composer is then asked: 4 marks it changed, 2 unchanged. The other caller bits are
            // kept by OR-ing in changed.
            dirty = (startRestartGroup.changed(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changed(confirmText) ? 32 : 16;
        }
        int confirmDefault = defaults & 4;
        Function1 confirmCallback;
        // An omitted argument gets both state bits of its slot (0x180 here). That includes the
        // unchanged bit, so an omitted callback never makes the body run by itself.
        if (confirmDefault != 0) {
            dirty |= 0x180;
            confirmCallback = onConfirm;
        } else if ((changed & 0x180) == 0) {
            confirmCallback = onConfirm;
            // changedInstance compares the lambda by identity, so a new lambda object passed on
            // each recomposition counts as changed every time.
            dirty |= startRestartGroup.changedInstance(onConfirm) ? 256 : 128;
        } else {
            confirmCallback = onConfirm;
        }
        int cancelTextDefault = defaults & 8;
        String cancelLabel;
        if (cancelTextDefault != 0) {
            dirty |= 0xc00;
            cancelLabel = cancelText;
        } else if ((changed & 0xc00) == 0) {
            cancelLabel = cancelText;
            dirty |= startRestartGroup.changed(cancelText) ? 2048 : 1024;
        } else {
            cancelLabel = cancelText;
        }
        // The remaining arguments follow the same pattern. A default sets both bits of the slot;
        // otherwise the composer is asked only when the caller's bits for that slot are clear.
        int cancelDefault = defaults & 0x10;
        if (cancelDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= startRestartGroup.changedInstance(onCancel) ? 16384 : 8192;
        }
        int footerTextDefault = defaults & 0x20;
        if (footerTextDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= startRestartGroup.changed(footerText) ? 131072 : 65536;
        }
        int footerDefault = defaults & 0x40;
        Function1 footerCallback;
        if (footerDefault != 0) {
            dirty |= 0x180000;
            footerCallback = onFooterClick;
        } else {
            footerCallback = onFooterClick;
            if ((changed & 0x180000) == 0) {
                dirty |= startRestartGroup.changedInstance(onFooterClick) ? 1048576 : 524288;
            }
        }
        int showRememberDefault = defaults & 0x80;
        if (showRememberDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            // The boolean goes through changed(boolean), which compares by value: 8388608 marks it
            // changed, 4194304 unchanged.
            dirty |= startRestartGroup.changed(showRemember) ? 8388608 : 4194304;
        }
        int rememberDefault = defaults & 0x100;
        if (rememberDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= startRestartGroup.changedInstance(onRememberChecked) ? 67108864 : 33554432;
        }
        Function1 rememberCallback;
        Function1 cancelCallback;
        String footerLabel;
        // 0x2492493 keeps bit 0 plus the low state bit of each of the nine slots. The body is
        // skipped only when the result is exactly 0x2492492, meaning every slot reports unchanged
        // and no forced run is asked. Example: if only title changed, bits 1-2 hold 4, so bit 1 is
        // clear, the masked value differs, and the body runs.
        if (startRestartGroup.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            // Arguments left out by the caller fall back to their defaults
            if (confirmDefault != 0) {
                // Remembered slots are read in a fixed order. rememberedValue returns Empty only
                // the first time this slot is composed, so the no-op lambda is built once and the
                // same instance is reused afterwards.
                Object remembered = startRestartGroup.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1<Boolean, Unit>) checked -> defaultConfirmCallback(checked);
                    startRestartGroup.updateRememberedValue(remembered);
                }
                confirmCallback = (Function1) remembered;
            }
            if (cancelTextDefault != 0) {
                // An omitted cancel label becomes null, which later hides both the cancel button
                // and its spacer.
                cancelLabel = null;
            }
            if (cancelDefault != 0) {
                Object remembered = startRestartGroup.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1<Boolean, Unit>) checked -> defaultCancelClickCallback(checked);
                    startRestartGroup.updateRememberedValue(remembered);
                }
                cancelCallback = (Function1) remembered;
            } else {
                cancelCallback = onCancel;
            }
            // Likewise an omitted footer label is null and hides the footer button and its spacer.
            footerLabel = footerTextDefault != 0 ? null : footerText;
            if (footerDefault != 0) {
                Object remembered = startRestartGroup.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1<Boolean, Unit>) checked -> defaultFooterClickCallback(checked);
                    startRestartGroup.updateRememberedValue(remembered);
                }
                footerCallback = (Function1) remembered;
            }
            // An omitted showRemember is false, so the checkbox row is left out.
            showRemember = showRememberDefault != 0 ? false : showRemember;
            Function1 rememberCheckedCallback;
            if (rememberDefault != 0) {
                Object remembered = startRestartGroup.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1<Boolean, Unit>) checked -> defaultRememberCheckedCallback(checked);
                    startRestartGroup.updateRememberedValue(remembered);
                }
                rememberCheckedCallback = (Function1) remembered;
            } else {
                rememberCheckedCallback = onRememberChecked;
            }
            // Tracing runs only while a trace is active. Each traceEventStart here is paired with
            // the traceEventEnd before the node work finishes.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1151948084, dirty, -1, "com.renvavel.feedme.ui.base.dialog.AlertComposable (AlertComposable.kt:43)");
            }
            // Whether the "remember my choice" box is ticked
            Object remembered = startRestartGroup.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // The state starts false and is created once for this dialog's place in the
            // composition, so a tick survives recompositions. Nothing writes it while the row is
            // hidden, so buttons then report its last value, which is false if the box was never
            // ticked.
            if (remembered == composerCompanion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                startRestartGroup.updateRememberedValue(remembered);
            }
            MutableState rememberState = (MutableState) remembered;
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillMaxWidth = SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The column fills the width and draws the surface colour inside a 24dp rounded shape.
            // It then adds 24dp of padding around the content, so the corners are not covered by
            // children.
            Modifier columnModifier = PaddingKt.padding(InsetsPaddingKt.insetsPadding(BackgroundKt.background(fillMaxWidth,
                    materialTheme.getColorScheme(startRestartGroup, themeStable).getSurface(),
                    RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(24.0F)))), Dp.constructorImpl(24.0F));
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children stack from the top and are centred horizontally, which centres the icon,
            // title and buttons.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally,
                    startRestartGroup, 48);
            // The long composite key hash is folded to an int with Long.hashCode before it is
            // stored on the node.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0));
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            // invalidApplier is called when no applier is attached, since a node cannot be emitted
            // without one.
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // On first composition a new layout node is created. Later compositions reuse the
            // existing node, and the Updater calls below push values to it.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.constructorImpl(startRestartGroup);
            Updater.set(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.set(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.reconcile(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(updater, materialized, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The warning drawable is tinted with onSurface so it follows the theme colours.
            // "alert icon" is its content description.
            Painter warningIcon = PainterResources_androidKt.painterResource(R.drawable.baseline_warning_amber_24,
                    startRestartGroup, 0);
            ColorFilter iconTint = ((ColorFilter.Companion) null).tint$default(ColorFilter.Companion,
                    materialTheme.getColorScheme(startRestartGroup, themeStable).getOnSurface(), 0, 2, null);
            int iconChanged = Painter.$stable | 0x30;
            ImageKt.Image(warningIcon, "alert icon", null, null, null, 0.0F, iconTint, startRestartGroup, iconChanged, 60);
            SpacerKt.Spacer(SizeKt.height(companion, Dp.constructorImpl(16.0F)), startRestartGroup, 6);
            TextStyle titleStyle = materialTheme.getTypography(startRestartGroup, themeStable).getTitleMedium();
            long textColor = materialTheme.getColorScheme(startRestartGroup, themeStable).getOnSurface();
            TextAlign.Companion textAlign = TextAlign.Companion;
            // dirty & 0xe hands title's own change bits (bits 1-3) to Text as the flags of its
            // first argument, so Text learns whether the title string itself changed.
            TextKt.Text(title, null, textColor, null, 0L, null, null, null, 0L, null, TextAlign.boxImpl(textAlign.getCenter()),
                    0L, 0, false, 0, 0, null, titleStyle, startRestartGroup, dirty & 0xe, 0, 130042);
            SpacerKt.Spacer(SizeKt.height(companion, Dp.constructorImpl(16.0F)), startRestartGroup, 6);
            // Each branch opens a replace group with its own key, and the hidden branch opens an
            // empty one. Toggling showRemember therefore swaps one group for another instead of
            // shifting the slots that follow.
            if (showRemember) {
                startRestartGroup.startReplaceGroup(241510167);
                Alignment.Vertical centerVertically = alignment.getCenterVertically();
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically,
                        startRestartGroup, 48);
                int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0));
                CompositionLocalMap rowLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(startRestartGroup, companion);
                Function0<ComposeUiNode> rowConstructor = nodeCompanion.getConstructor();
                if (startRestartGroup.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(rowConstructor);
                } else {
                    startRestartGroup.useNode();
                }
                Composer rowUpdater = Updater.constructorImpl(startRestartGroup);
                Updater.set(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.set(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                Updater.set(rowUpdater, rowKeyHash, nodeCompanion.getSetCompositeKeyHash());
                Updater.reconcile(rowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                Updater.set(rowUpdater, rowMaterialized, nodeCompanion.getSetModifier());
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // Reading the state here ties this composition to it, so ticking the box
                // recomposes the dialog.
                boolean remember = (Boolean) rememberState.getValue();
                // True only when bits 25-27 hold exactly 0x4000000, meaning onRememberChecked was
                // reported changed. Example: an omitted callback sets 0x6000000, which masks to
                // 0x6000000, not equal, so the remembered handler is kept.
                boolean rememberChanged = (0xe000000 & dirty) == 67108864;
                Object checkedChange = startRestartGroup.rememberedValue();
                // The handler is rebuilt on first composition or when the callback was reported
                // changed, so a newly passed callback replaces the captured one.
                if (rememberChanged || checkedChange == composerCompanion.getEmpty()) {
                    checkedChange = (Function1<Boolean, Unit>) checked -> rememberCheckedChange(rememberState,
                            rememberCheckedCallback, checked);
                    startRestartGroup.updateRememberedValue(checkedChange);
                }
                CheckboxKt.Checkbox(remember, (Function1) checkedChange, null, false, null, null, startRestartGroup, 0, 60);
                // The label comes from a string resource and is start-aligned beside the checkbox
                // in titleMedium style.
                String rememberTips = StringResources_androidKt.stringResource(R.string.remember_choose_tips,
                        startRestartGroup, 0);
                TextStyle tipsStyle = materialTheme.getTypography(startRestartGroup, themeStable).getTitleMedium();
                TextKt.Text(rememberTips, null, materialTheme.getColorScheme(startRestartGroup, themeStable).getOnSurface(),
                        null, 0L, null, null, null, 0L, null, TextAlign.boxImpl(textAlign.getStart()), 0L, 0, false, 0, 0,
                        null, tipsStyle, startRestartGroup, 0, 0, 130042);
                // Closes the Row node opened above; node open and close calls must pair inside
                // this replace group.
                startRestartGroup.endNode();
                SpacerKt.Spacer(SizeKt.height(companion, Dp.constructorImpl(8.0F)), startRestartGroup, 6);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(242095416);
                startRestartGroup.endReplaceGroup();
            }
            // Same test for onConfirm: bits 7-9 equal to 256 means it was reported changed, so the
            // click handler is rebuilt.
            boolean confirmChanged = (dirty & 0x380) == 256;
            Object confirmAction = startRestartGroup.rememberedValue();
            if (confirmChanged || confirmAction == composerCompanion.getEmpty()) {
                // confirmCallback is assigned more than once, so it is copied to an effectively
                // final local that the lambda can capture.
                Function1 confirm = confirmCallback;
                // The handler reads the checkbox state when clicked, not when composed, so the
                // callback gets the latest tick.
                confirmAction = (Function0<Unit>) () -> confirmClick(confirm, rememberState);
                startRestartGroup.updateRememberedValue(confirmAction);
            }
            // The confirm button is always present, fills the width and shows confirmText through
            // confirmButtonContent.
            ButtonKt.Button((Function0) confirmAction, SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null), false, null,
                    null, null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1041147750, true,
                            (Function3<RowScope, Composer, Integer, Unit>) (buttonScope, content, contentChanged) ->
                                    confirmButtonContent(confirmText, buttonScope, content, contentChanged),
                            startRestartGroup, 54),
                    startRestartGroup, 805306416, 508);
            // The cancel button appears only for a non-null, non-empty label. A null label or ""
            // emits just an empty group.
            if (cancelLabel != null && cancelLabel.length() != 0) {
                startRestartGroup.startReplaceGroup(242339107);
                SpacerKt.Spacer(SizeKt.height(companion, Dp.constructorImpl(8.0F)), startRestartGroup, 6);
                // Bits 13-15 equal to 16384 means onCancel was reported changed.
                boolean cancelChanged = (0xe000 & dirty) == 16384;
                Object cancelAction = startRestartGroup.rememberedValue();
                if (cancelChanged || cancelAction == composerCompanion.getEmpty()) {
                    Function1 cancel = cancelCallback;
                    cancelAction = (Function0<Unit>) () -> cancelClick(cancel, rememberState);
                    startRestartGroup.updateRememberedValue(cancelAction);
                }
                // cancelLabel is assigned more than once, so a Java lambda cannot capture it; this
                // effectively final copy is captured instead.
                String cancelButtonText = cancelLabel;
                ButtonKt.OutlinedButton((Function0) cancelAction, SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null),
                        false, null, null, null, null, null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(204391406, true,
                                (Function3<RowScope, Composer, Integer, Unit>) (buttonScope, content, contentChanged) ->
                                        cancelButtonContent(cancelButtonText, buttonScope, content, contentChanged),
                                startRestartGroup, 54),
                        startRestartGroup, 805306416, 508);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(242605304);
                startRestartGroup.endReplaceGroup();
            }
            // The footer button follows the same rule as cancel, keyed on footerLabel: null or ""
            // hides it and its spacer.
            if (footerLabel != null && footerLabel.length() != 0) {
                startRestartGroup.startReplaceGroup(242656361);
                SpacerKt.Spacer(SizeKt.height(companion, Dp.constructorImpl(8.0F)), startRestartGroup, 6);
                // Bits 19-21 equal to 1048576 means onFooterClick was reported changed.
                boolean footerChanged = (dirty & 0x380000) == 1048576;
                Object footerAction = startRestartGroup.rememberedValue();
                if (footerChanged || footerAction == composerCompanion.getEmpty()) {
                    Function1 footer = footerCallback;
                    footerAction = (Function0<Unit>) () -> footerClick(footer, rememberState);
                    startRestartGroup.updateRememberedValue(footerAction);
                }
                String footerButtonText = footerLabel;
                ButtonKt.TextButton((Function0) footerAction, SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null),
                        false, null, null, null, null, null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-1574704774, true,
                                (Function3<RowScope, Composer, Integer, Unit>) (buttonScope, content, contentChanged) ->
                                        footerButtonContent(footerButtonText, buttonScope, content, contentChanged),
                                startRestartGroup, 54),
                        startRestartGroup, 805306416, 508);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(242916792);
                startRestartGroup.endReplaceGroup();
            }
            // Closes the Column node, after every child above has been emitted.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            rememberCallback = rememberCheckedCallback;
        } else {
            // When skipped, the previous output is kept and the locals take the raw arguments, so
            // the restart scope below captures those.
            startRestartGroup.skipToGroupEnd();
            cancelCallback = onCancel;
            footerLabel = footerText;
            rememberCallback = onRememberChecked;
        }
        // endRestartGroup returns null when nothing in the body can invalidate this group.
        // Otherwise the lambda lets Compose re-run just this call with the resolved values, the
        // original changed flags and the defaults mask.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // These values are copied into effectively final locals so the restart lambda can
            // capture them.
            Function1 confirmValue = confirmCallback;
            String cancelLabelValue = cancelLabel;
            Function1 cancelValue = cancelCallback;
            String footerLabelValue = footerLabel;
            Function1 footerValue = footerCallback;
            boolean showRememberValue = showRemember;
            Function1 rememberValue = rememberCallback;
            endRestartGroup.updateScope((restartComposer, restartChanged) -> AlertComposableUpdate(title, confirmText,
                    confirmValue, cancelLabelValue, cancelValue, footerLabelValue, footerValue, showRememberValue,
                    rememberValue, changed, defaults, restartComposer, restartChanged));
        }
    }

    /**
     * Used when onConfirm is omitted: it ignores the tick and does nothing. The three methods
     * below do the same for the other omitted callbacks.
     */
    public static final Unit defaultConfirmCallback(boolean checked) {
        return Unit.INSTANCE;
    }

    public static final Unit defaultCancelClickCallback(boolean checked) {
        return Unit.INSTANCE;
    }

    public static final Unit defaultFooterClickCallback(boolean checked) {
        return Unit.INSTANCE;
    }

    public static final Unit defaultRememberCheckedCallback(boolean checked) {
        return Unit.INSTANCE;
    }

    /**
     * Writes the new tick into the shared state before calling the caller's callback, so the
     * checkbox redraws and later button clicks see the new value even if the callback throws.
     */
    public static final Unit rememberCheckedChange(MutableState state, Function1 callback, boolean checked) {
        state.setValue(checked);
        callback.invoke(checked);
        return Unit.INSTANCE;
    }

    /**
     * Passes the current tick (a Boolean) from the shared state to the caller's confirm callback.
     */
    public static final Unit confirmClick(Function1 callback, MutableState state) {
        callback.invoke(state.getValue());
        return Unit.INSTANCE;
    }

    /**
     * Content of the confirm button: the label in labelLarge style. 0x11 keeps bits 0 and 4, so
     * drawing is skipped only when bit 4 is set and bit 0 is clear.
     */
    @Composable
    public static final Unit confirmButtonContent(String text, RowScope rowScope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1041147750, changed, -1,
                        "com.renvavel.feedme.ui.base.dialog.AlertComposable.<anonymous>.<anonymous> (AlertComposable.kt:85)");
            }
            TextKt.Text(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelLarge(), composer, 0, 0,
                    131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same as confirmClick, for the cancel callback.
     */
    public static final Unit cancelClick(Function1 callback, MutableState state) {
        callback.invoke(state.getValue());
        return Unit.INSTANCE;
    }

    /**
     * Same as confirmButtonContent, under its own trace key, for the cancel label.
     */
    @Composable
    public static final Unit cancelButtonContent(String text, RowScope rowScope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(204391406, changed, -1,
                        "com.renvavel.feedme.ui.base.dialog.AlertComposable.<anonymous>.<anonymous> (AlertComposable.kt:90)");
            }
            TextKt.Text(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelLarge(), composer, 0, 0,
                    131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same as confirmClick, for the footer callback.
     */
    public static final Unit footerClick(Function1 callback, MutableState state) {
        callback.invoke(state.getValue());
        return Unit.INSTANCE;
    }

    /**
     * Same as confirmButtonContent, under its own trace key, for the footer label.
     */
    @Composable
    public static final Unit footerButtonContent(String text, RowScope rowScope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1574704774, changed, -1,
                        "com.renvavel.feedme.ui.base.dialog.AlertComposable.<anonymous>.<anonymous> (AlertComposable.kt:96)");
            }
            TextKt.Text(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelLarge(), composer, 0, 0,
                    131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs whenever changed is non-zero and skips when it is 0. It draws a prebuilt lambda inside
     * fmAppThemeByMode, then registers a restart scope like AlertComposable does.
     */
    @Preview
    @Composable
    public static final void AlertComposablePreview(Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-1120279142);
        if (startRestartGroup.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1120279142, changed, -1, "com.renvavel.feedme.ui.base.dialog.AlertComposablePreview (AlertComposable.kt:104)");
            }
            FmThemeKt.fmAppThemeByMode(false, 0, ComposableSingletons$AlertComposableKt.INSTANCE.getLambda2$ui_release(),
                    startRestartGroup, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, restartChanged) -> AlertComposablePreviewUpdate(changed,
                    restartComposer, restartChanged));
        }
    }
}
