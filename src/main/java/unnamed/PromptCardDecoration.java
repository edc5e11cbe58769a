/*
 * Decorates a prompt card's text field by drawing a placeholder and then the field itself, using
 * the text state and placeholder that PromptCardContent passes in. The placeholder is emitted
 * first, in the bodyLarge style with a copy of onSurfaceVariant whose first component is 0.7, and
 * only while the text is empty. The inner field is composed after it in both cases.
 */
package unnamed;

public final class PromptCardDecoration implements DecorationContent {
    /**
     * Read on every Decoration call to decide whether the placeholder is emitted.
     */
    public final TextState textState;
    public final String placeholder;

    public PromptCardDecoration(TextState textState, String placeholder) {
        this.textState = textState;
        this.placeholder = placeholder;
    }

    /**
     * Re-entry used by the restart scope: it re-runs Decoration on the same instance with bit 0 of
     * the stored changed flags set.
     */
    public static UnitResult DecorationRestart(PromptCardDecoration decoration, TwoArgFunction innerTextField,
            int changed, UiComposer composer, int ignored) {
        decoration.Decoration(innerTextField, composer, RecomposeScopeUtils.updateChangedFlags(changed | 1));
        return UnitResult.INSTANCE;
    }

    /**
     * Slot bits 1-2 hold innerTextField, compared with changedInstance. Bits 4-5 hold this object
     * itself, compared with changed.
     */
    @Override
    @ComposeFunction
    public final void Decoration(TwoArgFunction<? super UiComposer, ? super Integer, UnitResult> innerTextField,
            UiComposer composer, int changed) {
        int dirty = changed;
        UiComposer restartComposer = composer.startRestartGroup(249244551);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(innerTextField) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(this) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the low bit of both slots. 18 (2+16) means both slots are unchanged
        // and bit 0 is clear, and that is the only case where the body may be skipped.
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(249244551, dirty, -1,
                        "com.renvavel.feedme.ui.preference.settings.service.prompt.PromptCard.<anonymous>.<anonymous>.<anonymous>.<no name provided>.Decoration (AiPromptView.kt:149)");
            }
            // the placeholder is drawn only while the field is empty
            if (textState.getText().length() == 0) {
                restartComposer.startReplaceGroup(-753919567);
                ThemeValues theme = ThemeValues.INSTANCE;
                int themeStable = ThemeValues.stable;
                TextStyle bodyLarge = theme.getTypography(restartComposer, themeStable).getBodyLarge();
                long placeholderColor = ColorValues.copy(
                        theme.getColorScheme(restartComposer, themeStable).getOnSurfaceVariant(), 0.7F, 0.0F, 0.0F,
                        0.0F, 14, null);
                Texts.text(placeholder, null, placeholderColor, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, bodyLarge, restartComposer, 0, 0, 131066);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-753638149);
                restartComposer.endReplaceGroup();
            }
            // dirty & 0xe forwards innerTextField's own slot as its changed flags. It is called
            // whether or not a placeholder was emitted, and always after it.
            innerTextField.invoke(restartComposer, dirty & 0xe);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        RestartScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((nextComposer, nextChanged) -> DecorationRestart(this, innerTextField, changed,
                    nextComposer, nextChanged));
        }
    }
}
