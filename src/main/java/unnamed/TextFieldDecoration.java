/*
 * Draws the decoration around a BasicTextField's inner field: a full-width row, centered
 * vertically, holding the prefix (or a 20dp spacer when there is none), a weighted box with the
 * placeholder and the inner field, a clear button, and the suffix. FmBaseTextField builds an
 * instance on each run of its body, carrying that call's resolved prefix, suffix, placeholder,
 * style, flags and shared TextFieldState. The placeholder and the clear button both read the
 * state's current text length, so they swap as the field goes from empty to non-empty, and the
 * clear button empties that same state through onClearClicked.
 */
package unnamed;

public final class TextFieldDecoration implements TextFieldDecorator {
    public final Function2<Composer, Integer, Unit> prefix;
    /**
     * Selects the inner box's alignment: top-start when true, top-end when false.
     */
    public final boolean isPrefixKey;
    /**
     * Enables the clear button, which still appears only while the state holds text.
     */
    public final boolean showClearButton;
    public final TextFieldState state;
    public final Function2<Composer, Integer, Unit> suffix;
    /**
     * String resource id of the placeholder; when null, no placeholder is drawn.
     */
    public final Integer placeholder;
    public final TextStyle textStyle;

    /**
     * Stores the arguments unchanged; the casts only narrow the wildcard function types, and
     * prefix or suffix may be null to leave that slot out.
     */
    public TextFieldDecoration(Function2<? super Composer, ? super Integer, Unit> prefix, boolean isPrefixKey, boolean showClearButton,
            TextFieldState state, Function2<? super Composer, ? super Integer, Unit> suffix, Integer placeholder, TextStyle textStyle) {
        this.prefix = (Function2<Composer, Integer, Unit>) prefix;
        this.isPrefixKey = isPrefixKey;
        this.showClearButton = showClearButton;
        this.state = state;
        this.suffix = (Function2<Composer, Integer, Unit>) suffix;
        this.placeholder = placeholder;
        this.textStyle = textStyle;
    }

    /**
     * Restart entry for Decoration; setting bit 0 of changed forces the body to run on
     * recomposition.
     */
    public static Unit recomposeDecoration(TextFieldDecoration decoration, Function2 innerTextField, int changed, Composer composer, int flags) {
        decoration.Decoration(innerTextField, composer, RecomposeScopeKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Callback of the clear button; once the state is empty, the next composition hides the clear
     * button and shows the placeholder again.
     */
    public static final Unit onClearClicked(TextFieldState state) {
        TextFieldStateKt.clearText(state);
        return Unit.INSTANCE;
    }

    @Override
    @Composable
    public final void Decoration(Function2<? super Composer, ? super Integer, Unit> innerTextField, Composer composer, int i) {
        int i2 = i;
        // Passed as the changed flags when prefix and suffix are invoked, so they compare their
        // own inputs.
        Integer zero = 0;
        Composer compose = composer.startRestartGroup(97789945);
        // innerTextField's slot is masked by 6 and this decoration's own slot by 0x30; each is
        // compared with the previous composition unless the caller already set it.
        if ((i & 6) == 0) {
            i2 = (compose.changedInstance(innerTextField) ? 4 : 2) | i;
        }
        if ((i & 0x30) == 0) {
            i2 |= compose.changed(this) ? 32 : 16;
        }
        // Skips only when both slots read unchanged (bits 1 and 4 set, giving 18) and bit 0 is
        // clear.
        if (compose.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(97789945, i2, -1,
                        "com.renvavel.components.FmBaseTextField.<no name provided>.Decoration (FmBaseTextField.kt:69)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier mod = SizeKt.fillMaxWidth(modifierCompanion, 0.0f, 1, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            Function2<Composer, Integer, Unit> prefixContent = prefix;
            boolean prefixKey = isPrefixKey;
            boolean clearButton = showClearButton;
            TextFieldState fieldState = state;
            Function2<Composer, Integer, Unit> suffixContent = suffix;
            Integer placeholderRes = placeholder;
            TextStyle style = textStyle;
            // Row children start at the start edge and are centered vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, compose, 48);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(compose, 0));
            CompositionLocalMap localMap = compose.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutModifierKt.materialize(compose, mod);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor1 = node.getConstructor();
            // Emitting a node needs an applier; invalidApplier is called when there is none.
            if (compose.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            compose.startNode();
            // A layout node is created on first insertion; on later compositions the existing node
            // is reused and changed only by the updaters below.
            if (compose.getInserting()) {
                compose.createNode(constructor1);
            } else {
                compose.useNode();
            }
            // Updater.set applies a value only when it differs from the one stored for this node
            // last time.
            Composer constructor = Updater.constructor(compose);
            Updater.set(constructor, rowPolicy, node.getSetMeasurePolicy());
            Updater.set(constructor, localMap, node.getSetResolvedCompositionLocals());
            Updater.set(constructor, keyHash, node.getSetCompositeKeyHash());
            Updater.setEmpty(constructor, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set(constructor, materialized, node.getSetModifier());
            TextFieldState tfv = fieldState;
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Unit spacer;
            // Each branch opens a group with its own key, so the slot table stays aligned whether
            // or not prefix is present; spacer records which branch ran.
            if (prefixContent == null) {
                compose.startReplaceableGroup(-2147426940);
                compose.endReplaceableGroup();
                spacer = null;
            } else {
                compose.startReplaceableGroup(1870390813);
                prefixContent.invoke(compose, zero);
                compose.endReplaceableGroup();
                spacer = Unit.INSTANCE;
            }
            // Without a prefix, a 20dp spacer takes its place at the row's start.
            if (spacer == null) {
                compose.startReplaceableGroup(-2147412679);
                DividerKt.drawSpacer(SizeKt.width(modifierCompanion, Units2.toDp(20f)), compose, 6);
                Unit spacer2 = Unit.INSTANCE;
                compose.endReplaceableGroup();
            } else {
                compose.startReplaceableGroup(1870390405);
                compose.endReplaceableGroup();
            }
            // Weight 1 gives the box all width left after the prefix or spacer, the clear button
            // and the suffix.
            Modifier weighted = RowScope.weight(rowScope, modifierCompanion, 1.0f, false, 2, null);
            // With isPrefixKey true, the placeholder and the field sit at the top-start corner;
            // with false, at the top-end corner.
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(prefixKey ? alignment.getTopStart() : alignment.getTopEnd(), false);
            int keyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(compose, 0));
            CompositionLocalMap localMap2 = compose.getCurrentCompositionLocalMap();
            Modifier materialized2 = LayoutModifierKt.materialize(compose, weighted);
            Function0<ComposeUiNode> constructor3 = node.getConstructor();
            if (compose.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            compose.startNode();
            if (compose.getInserting()) {
                compose.createNode(constructor3);
            } else {
                compose.useNode();
            }
            Composer constructor2 = Updater.constructor(compose);
            Updater.set(constructor2, boxPolicy, node.getSetMeasurePolicy());
            Updater.set(constructor2, localMap2, node.getSetResolvedCompositionLocals());
            Updater.set(constructor2, keyHash2, node.getSetCompositeKeyHash());
            Updater.setEmpty(constructor2, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set(constructor2, materialized2, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // the placeholder is shown only while the field is empty
            if (tfv.getText().length() == 0 && placeholderRes != null) {
                compose.startReplaceableGroup(-1247817626);
                // The placeholder uses the field's text style with the theme's onSurfaceVariant
                // color, and it is emitted first in the box so the inner field is drawn over it.
                TextKt.Text(StringResourcesKt.stringResource(placeholderRes, compose, 0), null,
                        MaterialTheme.INSTANCE.getColorScheme(compose, MaterialTheme.$stable).getOnSurfaceVariant(), null, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, style, compose, 0, 0, 131066);
                compose.endReplaceableGroup();
            } else {
                compose.startReplaceableGroup(-1247559117);
                compose.endReplaceableGroup();
            }
            // Only innerTextField's own slot bits (mask 0xe) are passed on.
            innerTextField.invoke(compose, i2 & 0xe);
            // Closes the box; the children that follow belong to the row.
            compose.endNode();
            // For example, with showClearButton true and text "ab" the button appears; after
            // clearing, the length is 0 and the empty group is emitted instead.
            if (clearButton && tfv.getText().length() > 0) {
                compose.startReplaceableGroup(-2146663378);
                ImageVector clearIcon = IconSet.getClear(Icons.FilledIcons.INSTANCE);
                long iconTint = MaterialTheme.INSTANCE.getColorScheme(compose, MaterialTheme.$stable).getOnSurfaceVariant();
                // The click lambda is remembered and rebuilt only when the state object changes,
                // so the button keeps the same callback across recompositions.
                boolean changed = compose.changed(tfv);
                Object rememberedValue = compose.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = (Function0<Unit>) () -> onClearClicked(tfv);
                    compose.updateRememberedValue(rememberedValue);
                }
                FmIconButtonKt.FmIconButton(clearIcon, null, false, iconTint, null, null, (Function0) rememberedValue, compose, 0, 54);
                compose.endReplaceableGroup();
            } else {
                compose.startReplaceableGroup(-2146356819);
                compose.endReplaceableGroup();
            }
            // The suffix comes last in the row, after the box and the clear button.
            if (suffixContent == null) {
                compose.startReplaceableGroup(-2146322844);
                compose.endReplaceableGroup();
            } else {
                compose.startReplaceableGroup(1870426429);
                suffixContent.invoke(compose, zero);
                compose.endReplaceableGroup();
                Unit a4 = Unit.INSTANCE;
            }
            // Closes the row node.
            compose.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            compose.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = compose.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart replays the caller's flags i, not i2, and recomposeDecoration then adds
            // bit 0.
            endRestartGroup.updateScope((composer2, flags) -> recomposeDecoration(this, innerTextField, i, composer2, flags));
        }
    }
}
