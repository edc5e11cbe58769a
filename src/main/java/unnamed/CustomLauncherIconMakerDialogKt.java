/*
 * Builds a Jetpack Compose dialog for making a custom launcher icon. It shows an optional preview
 * bitmap, a small editable text field and, depending on isMonet, either a row of three mask shapes
 * or three red, green and blue sliders. CustomLauncherIconMakerContent seeds remembered state
 * holders for the channels, text and mask from its arguments, then passes a content lambda to
 * BaseDialogContent along with the title, create and cancel labels. Widget events go to small
 * handler methods that first write the shared state and then call the caller's callbacks. Slider
 * events pass through one channel-keyed handler, so each color report carries all three current
 * values. Each composable compares its arguments, skips when nothing changed, and registers a
 * restart lambda that calls it again with the force bit set.
 */
package unnamed;

import android.graphics.Bitmap;

import com.renvavel.feedme.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.join.FmThemeKt;

/**
 * Holds only static members. The getters and setters below are thin wrappers that read or write a
 * state holder the caller passes in, so the handlers and the UI body share the same values.
 */
public final class CustomLauncherIconMakerDialogKt {
    /**
     * No-op color callback used when the caller leaves out onColorSelected; it ignores all three
     * channel values and returns Unit.
     */
    public static final Unit emptyActionThreeInts(int r, int g, int b) {
        return Unit.INSTANCE;
    }

    /**
     * Reading the int state during composition subscribes the reading scope, so a later setGreen
     * makes the sliders recompose with the new value.
     */
    public static final int getGreen(MutableIntState $green$delegate) {
        return $green$delegate.getIntValue();
    }

    /**
     * Writing here invalidates every scope that read the green state, which redraws the green
     * slider.
     */
    public static final void setGreen(MutableIntState $green$delegate, int value) {
        $green$delegate.setIntValue(value);
    }

    public static final int getBlue(MutableIntState $blue$delegate) {
        return $blue$delegate.getIntValue();
    }

    public static final void setBlue(MutableIntState $blue$delegate, int value) {
        $blue$delegate.setIntValue(value);
    }

    /**
     * Returns the text currently held by the remembered state, which is what the text field shows,
     * not the original text argument.
     */
    public static final String getText(MutableState<String> $text$delegate) {
        return $text$delegate.getValue();
    }

    public static final void setText(MutableState<String> $text$delegate, String value) {
        $text$delegate.setValue(value);
    }

    /**
     * The shape row compares this value with 1, 2 and 3 to decide which mask is drawn as selected.
     */
    public static final int getSelectedMask(MutableIntState $selectedMask$delegate) {
        return $selectedMask$delegate.getIntValue();
    }

    /**
     * No-op text callback used when onTextSelected is defaulted.
     */
    public static final Unit emptyTextAction(String value) {
        return Unit.INSTANCE;
    }

    /**
     * Stores the chosen mask id; the shape row reads it back on the next composition to move the
     * highlight.
     */
    public static final void setSelectedMask(MutableIntState $selectedMask$delegate, int value) {
        $selectedMask$delegate.setIntValue(value);
    }

    // Stores the edited channel and reports the resulting red, green and blue values.
    public static final Unit updateColorChannel$lambda$58$lambda$48(Function3 $onColorSelected, MutableIntState $red$delegate, MutableIntState $green$delegate, MutableIntState $blue$delegate, String channel, int next) {
        // Java's String hash of a one-character string equals its char code, so 66, 71 and 82
        // select "B", "G" and "R", and equals guards each case. Any other channel string matches
        // nothing, so no state is written and no callback runs. Example: with red 10, green 20,
        // blue 30, channel "G" and next 99, green becomes 99 and the callback gets (10, 99, 30).
        switch (channel.hashCode()) {
            case 66:
                if (channel.equals("B")) {
                    setBlue($blue$delegate, next);
                    // Each channel is read back after the write, so the callback sees the value
                    // just stored together with the two unchanged ones.
                    $onColorSelected.invoke(Integer.valueOf(getRed($red$delegate)), Integer.valueOf(getGreen($green$delegate)), Integer.valueOf(getBlue($blue$delegate)));
                    break;
                }
                break;
            case 71:
                if (channel.equals("G")) {
                    setGreen($green$delegate, next);
                    $onColorSelected.invoke(Integer.valueOf(getRed($red$delegate)), Integer.valueOf(getGreen($green$delegate)), Integer.valueOf(getBlue($blue$delegate)));
                    break;
                }
                break;
            case 82:
                if (channel.equals("R")) {
                    setRed($red$delegate, next);
                    $onColorSelected.invoke(Integer.valueOf(getRed($red$delegate)), Integer.valueOf(getGreen($green$delegate)), Integer.valueOf(getBlue($blue$delegate)));
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Wraps onIconClick so it can be remembered as a single lambda for the clickable icon.
     */
    public static final Unit contentBody$lambda$37$lambda$18$lambda$17$lambda$16(Function0 $onIconClick) {
        $onIconClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * The state is updated before the callback runs, so the field shows the edit on the next frame
     * whether or not the caller feeds it back.
     */
    public static final Unit contentBody$lambda$37$lambda$23$lambda$22(Function1 $onTextSelected, MutableState $text$delegate, String it) {
        setText($text$delegate, it);
        $onTextSelected.invoke(it);
        return Unit.INSTANCE;
    }

    /**
     * Mask id 1 is the one attached to the round mask drawable in the shape row; the state is set
     * first, then the caller is told.
     */
    public static final Unit contentBody$lambda$37$lambda$33$lambda$27$lambda$26(Function1 $onMaskSelected, MutableIntState $selectedMask$delegate) {
        setSelectedMask($selectedMask$delegate, 1);
        $onMaskSelected.invoke(1);
        return Unit.INSTANCE;
    }

    /**
     * Mask id 2 belongs to the rounded-square drawable; same order: store, then notify.
     */
    public static final Unit contentBody$lambda$37$lambda$33$lambda$30$lambda$29(Function1 $onMaskSelected, MutableIntState $selectedMask$delegate) {
        setSelectedMask($selectedMask$delegate, 2);
        $onMaskSelected.invoke(2);
        return Unit.INSTANCE;
    }

    /**
     * Mask id 3 belongs to the square drawable.
     */
    public static final Unit contentBody$lambda$37$lambda$33$lambda$32$lambda$31(Function1 $onMaskSelected, MutableIntState $selectedMask$delegate) {
        setSelectedMask($selectedMask$delegate, 3);
        $onMaskSelected.invoke(3);
        return Unit.INSTANCE;
    }

    /**
     * Tags a red slider value with "R" so the shared channel handler knows which state to write.
     */
    public static final Unit contentBody$lambda$37$lambda$34$lambda$14$lambda$13(Function2 $onSeedColorSelected, int it) {
        $onSeedColorSelected.invoke("R", it);
        return Unit.INSTANCE;
    }

    /**
     * Tags a green slider value with "G" for the shared channel handler.
     */
    public static final Unit contentBody$lambda$37$lambda$34$lambda$18$lambda$15$lambda$14(Function2 $onSeedColorSelected, int it) {
        $onSeedColorSelected.invoke("G", it);
        return Unit.INSTANCE;
    }

    /**
     * Tags a blue slider value with "B" for the shared channel handler.
     */
    public static final Unit contentBody$lambda$37$lambda$34$lambda$18$lambda$17$lambda$16(Function2 $onSeedColorSelected, int it) {
        $onSeedColorSelected.invoke("B", it);
        return Unit.INSTANCE;
    }

    /**
     * No-op used when onIconClick is defaulted.
     */
    public static final Unit emptyActionA() {
        return Unit.INSTANCE;
    }

    /**
     * No-op used when onConfirm is defaulted.
     */
    public static final Unit emptyActionB() {
        return Unit.INSTANCE;
    }

    /**
     * No-op used when onCancel is defaulted.
     */
    public static final Unit emptyActionC() {
        return Unit.INSTANCE;
    }

    /**
     * Read by the red slider and by the channel handler when it builds the color report.
     */
    public static final int getRed(MutableIntState $red$delegate) {
        return $red$delegate.getIntValue();
    }

    /**
     * Called only from the channel handler, just before the color callback.
     */
    public static final void setRed(MutableIntState $red$delegate, int value) {
        $red$delegate.setIntValue(value);
    }

    /**
     * Preview that wraps the singleton's custom-preview content in the app theme; it has no
     * parameters, so only the force bit decides whether it runs.
     */
    @Preview
    @Composable
    public static final void CustomPreview(Composer composer, int changed) {
        Composer restart = composer.startRestartGroup(1845699350);
        // With no parameters, a nonzero changed value can only be the force bit, so the body runs
        // only when forced or on first composition; otherwise it skips to the group end.
        if (restart.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1845699350, changed, -1,
                        "com.renvavel.feedme.ui.preference.settings.CustomPreview (CustomLauncherIconMakerDialog.kt:413)");
            }
            FmThemeKt.fmAppThemeByMode(false, 0, ComposableSingletons$CustomLauncherIconMakerDialogKt.INSTANCE.getCustomPreviewContent(), restart, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restart.skipToGroupEnd();
        }
        // A null scope means there is nothing to restart. Otherwise the lambda lets Compose rerun
        // this function on its own.
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, flags) -> CustomPreview$lambda$71$lambda$70(changed, nextComposer, flags));
        }
    }

    /**
     * Second preview, built the same way around the singleton's preview content.
     */
    @Preview
    @Composable
    public static final void Preview(Composer composer, int changed) {
        Composer restart = composer.startRestartGroup(2080758277);
        if (restart.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2080758277, changed, -1,
                        "com.renvavel.feedme.ui.preference.settings.Preview (CustomLauncherIconMakerDialog.kt:393)");
            }
            FmThemeKt.fmAppThemeByMode(false, 0, ComposableSingletons$CustomLauncherIconMakerDialogKt.INSTANCE.getPreviewContent(), restart, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restart.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, flags) -> Preview$lambda$68(changed, nextComposer, flags));
        }
    }

    /**
     * Draws a 48dp clickable mask drawable tinted with selectedColor when selected and
     * unselectedColor otherwise.
     */
    @Composable
    public static final void ShapeItem(int drawableId, boolean isSelected, long selectedColor, long unselectedColor, Function0<Unit> onClick, Composer composer, int changed) {
        int dirty = changed;
        Composer restart = composer.startRestartGroup(874720154);
        // Each parameter has a three-bit slot starting at bit 1. A nonzero slot means the caller
        // already knows the change state; otherwise the value is compared with the last
        // composition, and 4 marks it changed while 2 marks it unchanged.
        if ((changed & 6) == 0) {
            dirty = (restart.changed(drawableId) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restart.changed(isSelected) ? 32 : 16;
        }
        long selected;
        if ((changed & 0x180) == 0) {
            selected = selectedColor;
            dirty |= restart.changed(selectedColor) ? 256 : 128;
        } else {
            selected = selectedColor;
        }
        long unselected = unselectedColor;
        if ((changed & 0xc00) == 0) {
            dirty |= restart.changed(unselectedColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // changedInstance compares the lambda by identity, which is why callers remember their
            // click lambdas.
            dirty |= restart.changedInstance(onClick) ? 16384 : 8192;
        }
        // The mask keeps bit 0 and the low bit of each of the five slots. If all five report
        // unchanged, dirty holds 2+16+128+1024+8192 = 9362 and the body is skipped.
        if (restart.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(874720154, dirty, -1,
                        "com.renvavel.feedme.ui.preference.settings.ShapeItem (CustomLauncherIconMakerDialog.kt:349)");
            }
            // Only the selected flag picks the tint; both colors are compared above, so changing
            // either one recomposes the item.
            long tint = isSelected ? selected : unselected;
            // dirty & 0xe forwards the drawableId slot, so painterResource does not compare the id
            // a second time.
            Painter painter = PainterResources_androidKt.painterResource(drawableId, restart, dirty & 0xe);
            // The tint$default mask 2 leaves the blend mode at its default and supplies only the
            // color.
            ColorFilter colorFilter = ColorFilter.Companion.tint$default(ColorFilter.Companion, tint, 0, 2, null);
            // The content description is null. clickable$default with mask 15 keeps the leading
            // options at their defaults and supplies only onClick.
            ImageKt.Image(painter, null, ClickableKt.clickable$default(SizeKt.size(Modifier.Companion, Dp.constructorImpl(48.0F)), false, null, null, null, onClick, 15, null), null, null,
                    0.0F, colorFilter, restart, Painter.$stable | 0x30, 56);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restart.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, flags) -> ShapeItem$lambda$66(drawableId, isSelected, selectedColor, unselectedColor, onClick, changed, nextComposer, flags));
        }
    }

    /**
     * ORing in bit 1 sets the force flag, so the restarted call runs its body instead of skipping
     * on stale flags.
     */
    public static Unit ShapeItem$lambda$66(int $drawableId, boolean $isSelected, long $selectedColor, long $unselectedColor, Function0 $onClick, int $changed, Composer composer, int flags) {
        ShapeItem($drawableId, $isSelected, $selectedColor, $unselectedColor, $onClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Forwards every argument and flag word unchanged to CustomLauncherIconMakerContent.
     */
    public static final void access$CustomLauncherIconMakerContent(Bitmap icon, int red, int green, int blue, String text, int selectedMask, boolean isMonet, long selectedColor, long unselectedColor,
            Function1 onMaskSelected, Function3 onColorSelected, Function1 onTextSelected, Function0 onIconClick, Function0 onConfirm, Function0 onCancel, Composer composer, int changed, int changed1, int defaults) {
        CustomLauncherIconMakerContent(icon, red, green, blue, text, selectedMask, isMonet, selectedColor, unselectedColor, onMaskSelected, onColorSelected, onTextSelected, onIconClick, onConfirm, onCancel, composer, changed, changed1, defaults);
    }

    /**
     * Restart entry for ColorSlider; the force bit makes the rerun execute.
     */
    public static Unit ColorSlider$lambda$55(String $channel, int $value, long $color, Function1 $onValueChange, int $changed, Composer composer, int flags) {
        ColorSlider($channel, $value, $color, $onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for Preview with the force bit set.
     */
    public static Unit Preview$lambda$68(int $changed, Composer $composer, int it) {
        Preview($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for CustomPreview with the force bit set.
     */
    public static Unit CustomPreview$lambda$71$lambda$70(int $changed, Composer $composer, int it) {
        CustomPreview($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Body of the dialog's content slot: a full-width, horizontally centered column holding the
     * icon, the text row and either the shape row or the sliders. It reads the shared state
     * holders, so edits recompose it.
     */
    public static Unit CustomLauncherIconMakerContent$lambda$10(Bitmap icon, boolean isMonet, Function2 colorSelected, Function0 onIconClick, Function1 onTextSelected, MutableState textState,
            long selectedColor, long unselectedColor, Function1 onMaskSelected, MutableIntState selectedMaskState, MutableIntState redState, MutableIntState greenState,
            MutableIntState blueState, ColumnScope columnScope, Composer composer, int changed) {
        // The body runs unless bit 0 is clear and bit 4 is set, the pattern that marks the call as
        // unchanged and not forced.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-482859073, changed, -1,
                        "com.renvavel.feedme.ui.preference.settings.CustomLauncherIconMakerContent.<anonymous> (CustomLauncherIconMakerDialog.kt:245)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // fillMaxWidth$default with mask 1 keeps the default fraction, so the column spans the
            // full dialog width.
            Modifier columnModifier = SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // When inserting, a new layout node is created; on recomposition the existing one is
            // reused. The setters below then push the measure policy, locals, key hash and
            // modifier into it, and the node is closed by the matching endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.constructorImpl(composer);
            Updater.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Updater.set(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            Updater.init(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // Fixed 16dp gap above the icon.
            SpacerKt.Spacer(SizeKt.height(modifierCompanion, Dp.constructorImpl(16.0F)), composer, 6);
            Unit iconShown;
            if (icon == null) {
                // The null and non-null branches use different group keys, so switching between
                // them replaces the other branch's slots, including its remembered click lambda,
                // instead of reusing them.
                composer.startReplaceGroup(-1069506973);
                composer.endReplaceGroup();
                iconShown = null;
            } else {
                composer.startReplaceGroup(-1069506972);
                // The bitmap is shown at 72dp, clipped to 16dp rounded corners, with no content
                // description.
                ImageBitmap image = AndroidImageBitmap_androidKt.asImageBitmap(icon);
                Modifier iconModifier = ClipKt.clip(SizeKt.size(modifierCompanion, Dp.constructorImpl(72.0F)), RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(16.0F)));
                // The click lambda is rebuilt only when onIconClick changes or on first use, so
                // clickable sees a stable instance across recompositions.
                boolean iconClickChanged = composer.changed(onIconClick);
                Object iconClick = composer.rememberedValue();
                if (iconClickChanged || iconClick == Composer.Companion.getEmpty()) {
                    iconClick = (Function0<Unit>) () -> contentBody$lambda$37$lambda$18$lambda$17$lambda$16(onIconClick);
                    composer.updateRememberedValue(iconClick);
                }
                ImageKt.Image(image, null, ClickableKt.clickable$default(iconModifier, false, null, null, null, (Function0) iconClick, 15, null), null, null, 0.0F, null, 0,
                        composer, 48, 248);
                // Marks that the icon was drawn so the placeholder below is not added.
                iconShown = Unit.INSTANCE;
                composer.endReplaceGroup();
            }
            // Without an icon, an empty space of the same height keeps the layout stable.
            if (iconShown == null) {
                composer.startReplaceGroup(-1142867522);
                SpacerKt.Spacer(SizeKt.height(modifierCompanion, Dp.constructorImpl(72.0F)), composer, 6);
            } else {
                // The empty group keeps the group structure balanced with the placeholder branch.
                composer.startReplaceGroup(-1142879302);
            }
            composer.endReplaceGroup();
            // Fixed 16dp gap between the icon area and the text row.
            SpacerKt.Spacer(SizeKt.height(modifierCompanion, Dp.constructorImpl(16.0F)), composer, 6);
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            // The label and the field are centered in the row along both axes.
            MeasurePolicy textRowPolicy = RowKt.rowMeasurePolicy(arrangement.getCenter(), centerVertically, composer, 54);
            int textRowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap textRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier textRowMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            Function0<ComposeUiNode> textRowFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(textRowFactory);
            } else {
                composer.useNode();
            }
            Composer textRowUpdater = Updater.constructorImpl(composer);
            Updater.set(textRowUpdater, textRowPolicy, node.getSetMeasurePolicy());
            Updater.set(textRowUpdater, textRowLocals, node.getSetResolvedCompositionLocals());
            Updater.set(textRowUpdater, textRowKeyHash, node.getSetCompositeKeyHash());
            Updater.init(textRowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set(textRowUpdater, textRowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // padding$default with mask 7 keeps start, top and end at their defaults and adds only
            // 3dp at the bottom.
            Modifier labelModifier = PaddingKt.padding$default(modifierCompanion, 0.0F, 0.0F, 0.0F, Dp.constructorImpl(3.0F), 7, null);
            TextSize labelSize = TextSize.SMALL;
            // Fixed small-size label shown before the editable text; its flags mark the literal,
            // modifier and size as static.
            AppTextKt.AppText("Feed", labelModifier, labelSize, null, null, 0L, 0, false, null, null, null, 0.0F, composer, 438, 0, 4088);
            SpacerKt.Spacer(SizeKt.width(modifierCompanion, Dp.constructorImpl(4.0F)), composer, 6);
            // Shows the text from the remembered state, so typing updates the field even though
            // the text argument never changes.
            String currentText = getText(textState);
            boolean textCallbackChanged = composer.changed(onTextSelected);
            Object textChange = composer.rememberedValue();
            // The change handler is remembered and rebuilt only when onTextSelected changes.
            if (textCallbackChanged || textChange == Composer.Companion.getEmpty()) {
                textChange = (Function1<String, Unit>) newText -> contentBody$lambda$37$lambda$23$lambda$22(onTextSelected, textState, newText);
                composer.updateRememberedValue(textChange);
            }
            Function1 onValueChange = (Function1) textChange;
            // Intrinsic minimum width with a 0dp lower bound lets the field shrink to fit its text
            // instead of filling the row.
            Modifier fieldModifier = PaddingKt.padding(SizeKt.widthIn$default(IntrinsicKt.width(modifierCompanion, IntrinsicSize.Min), Dp.constructorImpl(0.0F), 0.0F, 2, null), Dp.constructorImpl(0.0F));
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The style copies bodyMedium, recolors it to onSurface and sets its size from the
            // same TextSize.SMALL as the label so both match. true asks for a single line, and the
            // decoration comes from the shared singleton.
            BasicTextFieldKt.BasicTextField(currentText, onValueChange, fieldModifier, false, false,
                    TextStyle.copy$default(theme.getTypography(composer, themeStable).getBodyMedium(), theme.getColorScheme(composer, themeStable).getOnSurface(), TextUnitKt.getSp(labelSize.getSize()), null, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null), null,
                    null, true, 0, 0, null, null, null, null, ComposableSingletons$CustomLauncherIconMakerDialogKt.INSTANCE.getTextFieldContent(), composer, 100663680, 196608, 32472);
            // Closes the text row node; the branch below adds its children to the outer column.
            composer.endNode();
            // With isMonet set, the sliders are replaced by a mask picker; otherwise the three RGB
            // sliders are shown.
            if (isMonet) {
                composer.startReplaceGroup(-1067443426);
                SpacerKt.Spacer(SizeKt.height(modifierCompanion, Dp.constructorImpl(16.0F)), composer, 6);
                Modifier shapesModifier = SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
                // The three shapes are spaced evenly across the full width and aligned to the top.
                MeasurePolicy shapesPolicy = RowKt.rowMeasurePolicy(arrangement.getSpaceEvenly(), alignment.getTop(), composer, 6);
                int shapesKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap shapesLocals = composer.getCurrentCompositionLocalMap();
                Modifier shapesMaterialized = ComposedModifierKt.materializeModifier(composer, shapesModifier);
                Function0<ComposeUiNode> shapesFactory = node.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(shapesFactory);
                } else {
                    composer.useNode();
                }
                Composer shapesUpdater = Updater.constructorImpl(composer);
                Updater.set(shapesUpdater, shapesPolicy, node.getSetMeasurePolicy());
                Updater.set(shapesUpdater, shapesLocals, node.getSetResolvedCompositionLocals());
                Updater.set(shapesUpdater, shapesKeyHash, node.getSetCompositeKeyHash());
                Updater.init(shapesUpdater, node.getApplyOnDeactivatedNodeAssertion());
                Updater.set(shapesUpdater, shapesMaterialized, node.getSetModifier());
                // Mask ids 1, 2 and 3 map to the round, rounded-square and square drawables. Each
                // item compares the current state with its own id, so one item is highlighted for
                // values 1 to 3 and none for any other value.
                int roundMask = R.drawable.mask_round;
                boolean roundSelected = getSelectedMask(selectedMaskState) == 1;
                // Each shape has its own remembered click slot, taken in a fixed order, and
                // rebuilt only when onMaskSelected changes.
                boolean roundChanged = composer.changed(onMaskSelected);
                Object roundClick = composer.rememberedValue();
                if (roundChanged || roundClick == Composer.Companion.getEmpty()) {
                    roundClick = (Function0<Unit>) () -> contentBody$lambda$37$lambda$33$lambda$27$lambda$26(onMaskSelected, selectedMaskState);
                    composer.updateRememberedValue(roundClick);
                }
                // Passing changed 0 makes ShapeItem compare every argument itself.
                ShapeItem(roundMask, roundSelected, selectedColor, unselectedColor, (Function0) roundClick, composer, 0);
                int roundedSquareMask = R.drawable.mask_rounded_square;
                boolean roundedSquareSelected = getSelectedMask(selectedMaskState) == 2;
                boolean roundedSquareChanged = composer.changed(onMaskSelected);
                Object roundedSquareClick = composer.rememberedValue();
                if (roundedSquareChanged || roundedSquareClick == Composer.Companion.getEmpty()) {
                    roundedSquareClick = (Function0<Unit>) () -> contentBody$lambda$37$lambda$33$lambda$30$lambda$29(onMaskSelected, selectedMaskState);
                    composer.updateRememberedValue(roundedSquareClick);
                }
                ShapeItem(roundedSquareMask, roundedSquareSelected, selectedColor, unselectedColor, (Function0) roundedSquareClick, composer, 0);
                int squareMask = R.drawable.mask_square;
                boolean squareSelected = getSelectedMask(selectedMaskState) == 3;
                boolean squareChanged = composer.changed(onMaskSelected);
                Object squareClick = composer.rememberedValue();
                if (squareChanged || squareClick == Composer.Companion.getEmpty()) {
                    squareClick = (Function0<Unit>) () -> contentBody$lambda$37$lambda$33$lambda$32$lambda$31(onMaskSelected, selectedMaskState);
                    composer.updateRememberedValue(squareClick);
                }
                ShapeItem(squareMask, squareSelected, selectedColor, unselectedColor, (Function0) squareClick, composer, 0);
                // Closes the shape row node and then the isMonet group, in that order.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1066211796);
                SpacerKt.Spacer(SizeKt.height(modifierCompanion, Dp.constructorImpl(16.0F)), composer, 6);
                // The slider shows the remembered red value, so dragging moves it before the
                // caller reacts.
                int redValue = getRed(redState);
                // The track color comes from the theme's red, green or blue value for each slider.
                long redColor = ThemeColorsKt.getRed();
                boolean redChanged = composer.changed(colorSelected);
                Object redChange = composer.rememberedValue();
                if (redChanged || redChange == Composer.Companion.getEmpty()) {
                    // Rebuilt only when the shared channel handler changes; it forwards the value
                    // tagged with "R".
                    redChange = (Function1<Integer, Unit>) next -> contentBody$lambda$37$lambda$34$lambda$14$lambda$13(colorSelected, next);
                    composer.updateRememberedValue(redChange);
                }
                // Flag 6 marks the channel literal as static, so ColorSlider never compares it.
                ColorSlider("R", redValue, redColor, (Function1) redChange, composer, 6);
                int greenValue = getGreen(greenState);
                long greenColor = ThemeColorsKt.getGreen();
                boolean greenChanged = composer.changed(colorSelected);
                Object greenChange = composer.rememberedValue();
                if (greenChanged || greenChange == Composer.Companion.getEmpty()) {
                    greenChange = (Function1<Integer, Unit>) next -> contentBody$lambda$37$lambda$34$lambda$18$lambda$15$lambda$14(colorSelected, next);
                    composer.updateRememberedValue(greenChange);
                }
                ColorSlider("G", greenValue, greenColor, (Function1) greenChange, composer, 6);
                int blueValue = getBlue(blueState);
                long blueColor = ThemeColorsKt.getBlue();
                boolean blueChanged = composer.changed(colorSelected);
                Object blueChange = composer.rememberedValue();
                if (blueChanged || blueChange == Composer.Companion.getEmpty()) {
                    blueChange = (Function1<Integer, Unit>) next -> contentBody$lambda$37$lambda$34$lambda$18$lambda$17$lambda$16(colorSelected, next);
                    composer.updateRememberedValue(blueChange);
                }
                ColorSlider("B", blueValue, blueColor, (Function1) blueChange, composer, 6);
                composer.endReplaceGroup();
            }
            // Fixed 16dp gap at the bottom of the column before it is closed.
            SpacerKt.Spacer(SizeKt.height(modifierCompanion, Dp.constructorImpl(16.0F)), composer, 6);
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
     * Restart entry for the main content. Only the first flag word gets the force bit; the
     * defaults mask is passed again so omitted callbacks fall back in the same way.
     */
    public static Unit CustomLauncherIconMakerContent$lambda$0(Bitmap $icon, int $red, int $green, int $blue, String $text, int $selectedMask, boolean $isMonet, long $selectedColor, long $unselectedColor, Function1 $onMaskSelected,
            Function3 $onColorSelected, Function1 $onTextSelected, Function0 $onIconClick, Function0 $onConfirm, Function0 $onCancel, int $changed, int $changed1, int $default, Composer composer, int flags) {
        CustomLauncherIconMakerContent($icon, $red, $green, $blue, $text, $selectedMask, $isMonet, $selectedColor, $unselectedColor, $onMaskSelected, $onColorSelected, $onTextSelected, $onIconClick, $onConfirm, $onCancel, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
        return Unit.INSTANCE;
    }

    /**
     * One labelled row for a single channel: a 16dp label, an 8dp gap and a weighted value slider
     * that reports integer values through onValueChange.
     */
    @Composable
    public static final void ColorSlider(String channel, int value, long color, Function1<? super Integer, Unit> onValueChange, Composer composer, int changed) {
        int dirty = changed;
        Composer restart = composer.startRestartGroup(-1281745951);
        if ((changed & 6) == 0) {
            dirty = (restart.changed(channel) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restart.changed(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restart.changed(color) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restart.changedInstance(onValueChange) ? 2048 : 1024;
        }
        // With bit 0 clear and all four slots unchanged, dirty & 0x493 equals 2+16+128+1024 = 1170
        // and the row is skipped.
        if (restart.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1281745951, dirty, -1,
                        "com.renvavel.feedme.ui.preference.settings.ColorSlider (CustomLauncherIconMakerDialog.kt:367)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Full-width row with 4dp of vertical padding; the horizontal padding argument is
            // defaulted by mask 1.
            Modifier rowModifier = PaddingKt.padding$default(SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null), 0.0F, Dp.constructorImpl(4.0F), 1, null);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Children start at the left and are centered vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, restart, 48);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restart, 0));
            CompositionLocalMap rowLocals = restart.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(restart, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowFactory = node.getConstructor();
            if (restart.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restart.startReusableNode();
            if (restart.getInserting()) {
                restart.createNode(rowFactory);
            } else {
                restart.useNode();
            }
            Composer rowUpdater = Updater.constructorImpl(restart);
            Updater.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            Updater.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Updater.set(rowUpdater, rowKeyHash, node.getSetCompositeKeyHash());
            Updater.init(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography(restart, MaterialTheme.$stable).getTitleMedium();
            // dirty & 0xe forwards the channel slot to Text, and 0x30 marks the width modifier as
            // static.
            TextKt.Text(channel, SizeKt.width(modifierCompanion, Dp.constructorImpl(16.0F)), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, restart, dirty & 0xe | 0x30, 0, 131068);
            SpacerKt.Spacer(SizeKt.width(modifierCompanion, Dp.constructorImpl(8.0F)), restart, 6);
            // Weight 1 gives the slider all the width left after the label and the gap.
            Modifier sliderModifier = RowScopeDefaults.weight$default(rowScope, modifierCompanion, 1.0F, false, 2, null);
            // Bits 0x1c00 are the onValueChange slot. The value 2048 means the caller reported it
            // changed, and only then is the float handler rebuilt.
            int callbackChanged = (dirty & 0x1c00) != 2048 ? 0 : 1;
            Object valueChange = restart.rememberedValue();
            if (callbackChanged != 0 || valueChange == Composer.Companion.getEmpty()) {
                // The slider reports floats, so they are converted before they reach the int
                // callback.
                valueChange = (Function1<Float, Unit>) newValue -> ColorSlider$lambda$54$lambda$51(onValueChange, newValue);
                restart.updateRememberedValue(valueChange);
            }
            // Each channel ranges over 0..255.
            ValueSliderKt.ValueSlider(0, 255, value, (Function1) valueChange, sliderModifier, false, null, Color.boxImpl(color), restart, dirty << 3 & 0x380 | 0x36 | dirty << 15 & 0x1c00000,
                    96);
            restart.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restart.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            // Captures the original changed flags, not dirty, so the rerun compares arguments
            // afresh.
            scope.updateScope((nextComposer, flags) -> ColorSlider$lambda$55(channel, value, color, onValueChange, changed, nextComposer, flags));
        }
    }

    /**
     * The cast truncates toward zero: 127.9 becomes 127, and the maximum 255.0 stays 255.
     */
    public static final Unit ColorSlider$lambda$54$lambda$51(Function1 $onValueChange, float it) {
        $onValueChange.invoke((int) it);
        return Unit.INSTANCE;
    }

    /**
     * Top-level dialog body. It resolves defaulted callbacks, seeds state, builds the channel
     * handler and hands the layout to BaseDialogContent. The defaults bits and the two flag words
     * must stay in parameter order, because every mask below depends on each parameter's position.
     */
    @Composable
    public static final void CustomLauncherIconMakerContent(Bitmap icon, int red, int green, int blue, String text, int selectedMask, boolean isMonet, long selectedColor, long unselectedColor,
            Function1<? super Integer, Unit> onMaskSelected, Function3<? super Integer, ? super Integer, ? super Integer, Unit> onColorSelected,
            Function1<? super String, Unit> onTextSelected, Function0<Unit> onIconClick, Function0<Unit> onConfirm, Function0<Unit> onCancel, Composer composer, int changed, int changed1, int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        Composer restart = composer.startRestartGroup(-297294053);
        if ((changed & 6) == 0) {
            // The bitmap is compared by instance, not by contents.
            dirty = (restart.changedInstance(icon) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restart.changed(red) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restart.changed(green) ? 256 : 128;
        }
        // 1024 and 8192 are the unchanged markers for the onConfirm and onCancel slots in the
        // second flag word.
        int unchangedConfirmFlag = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= restart.changed(blue) ? 2048 : 1024;
        }
        int unchangedCancelFlag = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= restart.changed(text) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restart.changed(selectedMask) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= restart.changed(isMonet) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= restart.changed(selectedColor) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= restart.changed(unselectedColor) ? 67108864 : 33554432;
        }
        // Defaults bits follow parameter position: bit 9 is onMaskSelected, the tenth parameter,
        // and bits 10 to 14 cover onColorSelected, onTextSelected, onIconClick, onConfirm and
        // onCancel.
        int maskDefault = defaults & 0x200;
        Function1 maskCallback;
        if (maskDefault != 0) {
            // A defaulted callback is marked static (both slot bits set), so it is never compared
            // with changedInstance.
            dirty |= 0x30000000;
            maskCallback = onMaskSelected;
        } else {
            maskCallback = onMaskSelected;
            if ((changed & 0x30000000) == 0) {
                dirty |= restart.changedInstance(onMaskSelected) ? 536870912 : 268435456;
            }
        }
        int colorDefault = defaults & 0x400;
        if (colorDefault != 0) {
            // The second flag word starts its slots at bit 1 again, so onColorSelected uses mask 6
            // here.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restart.changedInstance(onColorSelected) ? 4 : 2);
        }
        int textDefault = defaults & 0x800;
        if (textDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= restart.changedInstance(onTextSelected) ? 32 : 16;
        }
        int iconClickDefault = defaults & 0x1000;
        if (iconClickDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= restart.changedInstance(onIconClick) ? 256 : 128;
        }
        int confirmDefault = defaults & 0x2000;
        if (confirmDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= restart.changedInstance(onConfirm) ? 2048 : unchangedConfirmFlag;
        }
        int cancelDefault = defaults & 0x4000;
        int dirtyAll1;
        if (cancelDefault != 0) {
            dirtyAll1 = dirty1 | 0x6000;
        } else {
            // onCancel is the last slot; dirtyAll1 is the final second flag word used by the skip
            // test and the handler check.
            dirtyAll1 = (changed1 & 0x6000) == 0 ? dirty1 | (restart.changedInstance(onCancel) ? 16384 : unchangedCancelFlag) : dirty1;
        }
        Function1 textCallback;
        Function0 iconClick;
        Function0 cancel;
        Function3 colorCallback;
        Function0 confirm;
        // If all ten first-word slots and all five second-word slots report unchanged, dirty
        // equals 306783378 and dirtyAll1 & 0x2493 equals 9362, so the whole body is skipped.
        if (restart.shouldExecute((dirty & 0x12492493) != 306783378 || (dirtyAll1 & 0x2493) != 9362, dirty & 1)) {
            // Missing callbacks fall back to remembered no-op lambdas.
            if (maskDefault != 0) {
                // A default claims a remember slot only while it is active. The slots are read in
                // order, so the same defaults must apply on each composition for later slots to
                // line up.
                Object remembered = restart.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1<Integer, Unit>) mask -> emptyIntAction(mask);
                    restart.updateRememberedValue(remembered);
                }
                maskCallback = (Function1) remembered;
            }
            if (colorDefault != 0) {
                Object remembered = restart.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function3<Integer, Integer, Integer, Unit>) (r, g, b) -> emptyActionThreeInts(r, g, b);
                    restart.updateRememberedValue(remembered);
                }
                colorCallback = (Function3) remembered;
            } else {
                colorCallback = onColorSelected;
            }
            if (textDefault != 0) {
                Object remembered = restart.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1<String, Unit>) newText -> emptyTextAction(newText);
                    restart.updateRememberedValue(remembered);
                }
                textCallback = (Function1) remembered;
            } else {
                textCallback = onTextSelected;
            }
            if (iconClickDefault != 0) {
                Object remembered = restart.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0<Unit>) () -> emptyActionA();
                    restart.updateRememberedValue(remembered);
                }
                iconClick = (Function0) remembered;
            } else {
                iconClick = onIconClick;
            }
            if (confirmDefault != 0) {
                Object remembered = restart.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0<Unit>) () -> emptyActionB();
                    restart.updateRememberedValue(remembered);
                }
                confirm = (Function0) remembered;
            } else {
                confirm = onConfirm;
            }
            if (cancelDefault != 0) {
                Object remembered = restart.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0<Unit>) () -> emptyActionC();
                    restart.updateRememberedValue(remembered);
                }
                cancel = (Function0) remembered;
            } else {
                cancel = onCancel;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-297294053, dirty, dirtyAll1,
                        "com.renvavel.feedme.ui.preference.settings.CustomLauncherIconMakerContent (CustomLauncherIconMakerDialog.kt:213)");
            }
            // Each state holder is created from its argument only on first composition. After
            // that, a different red, green, blue, text or selectedMask argument does not reset the
            // state while the slot is kept.
            Object redRemembered = restart.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (redRemembered == composerCompanion.getEmpty()) {
                redRemembered = SnapshotIntStateKt.mutableIntStateOf(red);
                restart.updateRememberedValue(redRemembered);
            }
            MutableIntState redState = (MutableIntState) redRemembered;
            Object greenRemembered = restart.rememberedValue();
            if (greenRemembered == composerCompanion.getEmpty()) {
                greenRemembered = SnapshotIntStateKt.mutableIntStateOf(green);
                restart.updateRememberedValue(greenRemembered);
            }
            MutableIntState greenState = (MutableIntState) greenRemembered;
            Object blueRemembered = restart.rememberedValue();
            if (blueRemembered == composerCompanion.getEmpty()) {
                blueRemembered = SnapshotIntStateKt.mutableIntStateOf(blue);
                restart.updateRememberedValue(blueRemembered);
            }
            MutableIntState blueState = (MutableIntState) blueRemembered;
            Object textRemembered = restart.rememberedValue();
            if (textRemembered == composerCompanion.getEmpty()) {
                textRemembered = SnapshotStateKt.mutableStateOf$default(text, null, 2, null);
                restart.updateRememberedValue(textRemembered);
            }
            MutableState textState = (MutableState) textRemembered;
            Object maskRemembered = restart.rememberedValue();
            if (maskRemembered == composerCompanion.getEmpty()) {
                maskRemembered = SnapshotIntStateKt.mutableIntStateOf(selectedMask);
                restart.updateRememberedValue(maskRemembered);
            }
            MutableIntState selectedMaskState = (MutableIntState) maskRemembered;
            // A slot value of 4 means onColorSelected was reported changed, and only then is the
            // channel handler rebuilt around the new callback. A defaulted callback has slot 6, so
            // its handler is kept.
            int colorCallbackChanged = (dirtyAll1 & 0xe) == 4 ? 1 : 0;
            Object colorRemembered = restart.rememberedValue();
            if (colorCallbackChanged != 0 || colorRemembered == composerCompanion.getEmpty()) {
                // Copied to an effectively final local so the lambda can capture the callback
                // chosen above.
                Function3 colorCallbackForUpdate = colorCallback;
                colorRemembered = (Function2<String, Integer, Unit>) (channel, next) -> updateColorChannel$lambda$58$lambda$48(colorCallbackForUpdate, redState, greenState, blueState, channel, next);
                restart.updateRememberedValue(colorRemembered);
            }
            Function2 colorSelected = (Function2) colorRemembered;
            // Localized strings for the dialog title, the confirm button and the cancel button.
            String title = StringResources_androidKt.stringResource(R.string.custom_launcher_title, restart, 0);
            String create = StringResources_androidKt.stringResource(R.string.custom_launcher_create, restart, 0);
            String cancelText = StringResources_androidKt.stringResource(R.string.common_cancel, restart, 0);
            // Effectively final copies so the content lambda can capture the resolved callbacks.
            Function0 iconClickForContent = iconClick;
            Function1 textCallbackForContent = textCallback;
            Function1 maskCallbackForContent = maskCallback;
            // The content is a remembered composable lambda with a fixed key, so its instance
            // stays stable while its captured values are refreshed. The flags copy the onConfirm
            // slot as is and shift the onCancel slot up three bits.
            BaseDialogComposableKt.BaseDialogContent(title, null, create, confirm, cancelText, cancel, null, null, false,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-482859073, true,
                    (Function3<ColumnScope, Composer, Integer, Unit>) (contentScope, contentComposer, contentFlags) -> CustomLauncherIconMakerContent$lambda$10(icon, isMonet, colorSelected, iconClickForContent, textCallbackForContent, textState,
                    selectedColor, unselectedColor, maskCallbackForContent, selectedMaskState, redState, greenState, blueState, contentScope, contentComposer, contentFlags), restart, 54), restart,
                    dirtyAll1 & 0x1c00 | 0x36000000 | dirtyAll1 << 3 & 0x70000, 194);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipping, the callbacks revert to the caller's arguments, so the restart lambda
            // passes the originals and the defaults are applied again on the rerun.
            restart.skipToGroupEnd();
            colorCallback = onColorSelected;
            textCallback = onTextSelected;
            cancel = onCancel;
            iconClick = onIconClick;
            confirm = onConfirm;
        }
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            // Final copies of the chosen callbacks for capture by the restart lambda.
            Function1 maskCallbackForRestart = maskCallback;
            Function3 colorCallbackForRestart = colorCallback;
            Function1 textCallbackForRestart = textCallback;
            Function0 iconClickForRestart = iconClick;
            Function0 confirmForRestart = confirm;
            Function0 cancelForRestart = cancel;
            scope.updateScope((nextComposer, flags) -> CustomLauncherIconMakerContent$lambda$0(icon, red, green, blue, text, selectedMask, isMonet, selectedColor, unselectedColor, maskCallbackForRestart, colorCallbackForRestart, textCallbackForRestart, iconClickForRestart, confirmForRestart, cancelForRestart,
                    changed, changed1, defaults, nextComposer, flags));
        }
    }

    /**
     * No-op mask callback used when onMaskSelected is defaulted.
     */
    public static final Unit emptyIntAction(int value) {
        return Unit.INSTANCE;
    }
}
