/*
 * Composes a single-line text field over a shared TextFieldState. FmBaseTextField fills in
 * defaults for omitted parameters, builds a text style and a modifier chain, and hands the state
 * to BasicTextField together with a TextFieldDecoration that draws the prefix, placeholder, clear
 * button and suffix around the inner field. Both composables follow the restart-group pattern:
 * they record in an int bitmask which parameters changed, skip their body when none did, and
 * register a lambda that re-enters through the matching recompose helper with the same arguments.
 */
package unnamed;

public final class FmBaseTextFieldKt {
    /**
     * Re-entry point for the preview's restart scope; OR-ing 1 into the saved flags marks the call
     * as forced, so the body runs instead of being skipped.
     */
    public static Unit recomposeFmTextFieldPreview(int changed, Composer composer, int flags) {
        FmTextFieldPreview(composer, RecomposeScopeKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Re-entry point registered by FmBaseTextField; it replays the resolved arguments with the
     * caller's original changed and defaults masks, and sets bit 0 of changed to force execution.
     */
    public static Unit recomposeFmBaseTextField(TextFieldState value, Modifier modifier, Integer placeholder, boolean showClearButton,
            boolean isPrefixKey, long textColor, Function2 prefix, Function2 suffix, int changed,
            int defaults, Composer composer, int flags) {
        FmBaseTextField(value, modifier, placeholder, showClearButton, isPrefixKey, textColor, prefix, suffix, composer,
                RecomposeScopeKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    @Composable
    public static final void FmBaseTextField(TextFieldState value, Modifier modifier, Integer placeholder, boolean showClearButton,
            boolean isPrefixKey, long textColor,
            Function2<? super Composer, ? super Integer, Unit> prefix, Function2<? super Composer, ? super Integer, Unit> suffix,
            Composer composer, int changed, int defaults) {
        // Each parameter owns a slot in dirty; value's slot is masked by 6, where 4 means it
        // differs from the last composition and 2 means it is the same. A slot the caller already
        // filled in changed is kept as is.
        int dirty = changed;
        Composer composer2 = composer.startRestartGroup(-1799217760);
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(value) ? 4 : 2) | changed;
        }
        // Bits of defaults mark omitted parameters (modifier 2, placeholder 4, showClearButton 8,
        // isPrefixKey 0x10, textColor 0x20, prefix 0x40, suffix 0x80); an omitted parameter's slot
        // gets a fixed value instead of a comparison with the composer.
        int modifierDefault = defaults & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            dirty |= composer2.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int placeholderDefault = defaults & 4;
        Integer placeholder2;
        if (placeholderDefault != 0) {
            dirty |= 0x180;
            placeholder2 = placeholder;
        } else if ((changed & 0x180) == 0) {
            placeholder2 = placeholder;
            dirty |= composer2.changed(placeholder) ? 256 : 128;
        } else {
            placeholder2 = placeholder;
        }
        int showClearDefault = defaults & 8;
        if (showClearDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer2.changed(showClearButton) ? 2048 : 1024;
        }
        int prefixKeyDefault = defaults & 0x10;
        if (prefixKeyDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer2.changed(isPrefixKey) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            int colorFlag;
            // textColor is compared only when supplied; a defaulted color is recorded as unchanged
            // here, and its slot is cleared again once the default color has been read.
            if ((defaults & 0x20) == 0 && composer2.changed(textColor)) {
                colorFlag = 131072;
            } else {
                colorFlag = 65536;
            }
            dirty |= colorFlag;
        }
        int prefixDefault = defaults & 0x40;
        if (prefixDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer2.changedInstance(prefix) ? 1048576 : 524288;
        }
        int suffixDefault = defaults & 0x80;
        if (suffixDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer2.changedInstance(suffix) ? 8388608 : 4194304;
        }
        Function2 function22;
        Function2 function2;
        boolean z2;
        // The mask keeps bit 0 plus the low bit of each of the eight slots; it equals 0x492492
        // only when every slot reports unchanged or fixed and the call is not forced, which is the
        // one case where the body is skipped.
        if (composer2.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            composer2.startDefaults();
            // A forced restart with defaults still valid skips the defaults group, so the
            // arguments replayed by recomposeFmBaseTextField are used as they are.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((defaults & 0x20) == 0) {
                    function2 = prefix;
                    function22 = suffix;
                } else {
                    function2 = prefix;
                    // The default text color was read from the theme, so its slot is cleared,
                    // leaving its changed state unknown.
                    dirty &= ~0x70000;
                    function22 = suffix;
                }
            } else {
                // First composition or invalid defaults: each omitted parameter takes its default,
                // for example an omitted showClearButton becomes true and an omitted isPrefixKey
                // becomes false.
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (placeholderDefault != 0) {
                    placeholder2 = null;
                }
                if (showClearDefault != 0) {
                    showClearButton = true;
                }
                if (prefixKeyDefault != 0) {
                    isPrefixKey = false;
                }
                if ((defaults & 0x20) != 0) {
                    // The default background is the surfaceContainer color of the theme, read
                    // through the composer, so it follows the current color scheme.
                    textColor = MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable).getSurfaceContainer();
                    dirty &= ~0x70000;
                }
                function2 = prefixDefault != 0 ? null : prefix;
                if (suffixDefault != 0) {
                    function22 = null;
                } else {
                    function22 = suffix;
                }
            }
            composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1799217760, dirty, -1, "com.renvavel.components.FmBaseTextField (FmBaseTextField.kt:47)");
            }
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            TextStyle bodyLarge = theme.getTypography(composer2, stable).getBodyLarge();
            long onSurface = theme.getColorScheme(composer2, stable).getOnSurface();
            TextAlign.Companion textAlign = TextAlign.Companion;
            // The typography's bodyLarge with the onSurface color; isPrefixKey switches the
            // alignment between TextAlign's getOther and getDefault. The same style is handed to
            // the decoration, so the placeholder matches the typed text.
            TextStyle matchedTextStyle = TextStyle.copy(bodyLarge, onSurface, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, null,
                    isPrefixKey ? textAlign.getOther() : textAlign.getDefault(),
                    0, 0L, null, null, null, 0, 0, null, 16744446, null);
            // Limits the field's text to 1000 characters.
            InputTransformation inputTransformation = InputTransformationKt.maxLength(InputTransformation.Companion, 1000);
            // The IME action is Done; every other keyboard option keeps its default.
            KeyboardOptions keyboardOptions = new KeyboardOptions(0, null, 0, ImeAction.Companion.getDone(), null, null, null, 119, null);
            TextFieldLineLimits.SingleLine singleLine = TextFieldLineLimits.SingleLine.INSTANCE;
            // The modifier chain, from the caller's modifier outward, sets a 48dp minimum width,
            // fills the width, paints textColor in a RoundedCornerShapeKt.shape of 24dp, then adds
            // 8dp of end padding inside that background. The cursor uses the theme's primary
            // color, and the decoration receives the resolved prefix, suffix, placeholder and
            // state.
            BasicTextFieldKt.BasicTextField(value,
                    PaddingKt.padding(BackgroundKt.background(SizeKt.fillMaxWidth(SizeKt.minWidth(modifier2, Units2.toDp(48f)), 0.0f, 1, null),
                            textColor, RoundedCornerShapeKt.shape(Units2.toDp(24f))), 0.0f, 0.0f, Units2.toDp(8f), 0.0f, 11, null),
                    showClearButton, false, inputTransformation, matchedTextStyle, keyboardOptions, null, singleLine, null, null,
                    new SolidColor(theme.getColorScheme(composer2, stable).getPrimary(), null), null,
                    new TextFieldDecoration(function2, z2 = isPrefixKey, showClearButton, value, function22, placeholder2, matchedTextStyle),
                    null, composer2, dirty & 0xe | 0x6186000 | dirty >> 3 & 0x380, 0, 22152);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
            function22 = suffix;
            z2 = isPrefixKey;
            function2 = prefix;
        }
        // When the composer keeps this scope, it stores a lambda that re-enters through
        // recomposeFmBaseTextField with the resolved values and the original changed and defaults
        // masks.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            Integer placeholder3 = placeholder2;
            boolean showClearButton3 = showClearButton;
            boolean isPrefixKey3 = z2;
            long textColor3 = textColor;
            Function2 prefix3 = function2;
            Function2 suffix3 = function22;
            endRestartGroup.updateScope((composer3, flags) -> recomposeFmBaseTextField(value, modifier3, placeholder3, showClearButton3,
                    isPrefixKey3, textColor3, prefix3, suffix3, changed, defaults, composer3, flags));
        }
    }

    /**
     * The preview body only composes IconsKt.preview with ColorKey's default; it runs whenever i
     * is nonzero and otherwise skips to the group end.
     */
    @Preview
    @Composable
    public static final void FmTextFieldPreview(Composer composer, int i) {
        Composer compose = composer.startRestartGroup(1296164950);
        if (compose.shouldExecute(i != 0, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1296164950, i, -1, "com.renvavel.components.FmTextFieldPreview (FmBaseTextField.kt:107)");
            }
            IconsKt.preview(0, ColorKey.INSTANCE.getDefault(), compose, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            compose.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = compose.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, flags) -> recomposeFmTextFieldPreview(i, composer2, flags));
        }
    }
}
