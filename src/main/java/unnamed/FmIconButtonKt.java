/*
 * Draws three icon buttons built on the Material 3 IconButton, plus two theme previews of them.
 * FmCircleIconButton paints a filled circle behind a 20dp icon. FmIconButton and
 * FmPainterIconButton fix the button at 40dp, give IconButton a remembered no-op click, and pass
 * the real click and long-click callbacks to a clickable icon that fills the button. Each
 * composable runs the same steps in order: merge the caller's change bits with its own
 * comparisons, decide whether to run or skip, resolve defaults, emit content, then register a
 * restart lambda that calls back through the matching WithDefaults helper.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FmIconButtonKt {

    /**
     * In the defaults mask, bit 1 is modifier, 4 is enabled, 8 is backgroundColor, 16 is tint, 32
     * is contentDescription and 64 is onClick; imageVector has no default. Each parameter owns a
     * three-bit slot in changed, starting at bit 1 (masks 6, 48, 384, 3072, 24576, 196608,
     * 1572864), and bit 0 is passed to shouldExecute as the forced-run flag.
     */
    @Composable
    public static final void FmCircleIconButton(Modifier modifier, ImageVector imageVector, boolean enabled, long backgroundColor, long tint, String contentDescription, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        // dirty starts as the caller's bits. For each slot the caller left at zero, it gains the
        // higher bit (changed) or the lower bit (same), depending on the composer's comparison
        // with the last stored value.
        int dirty = changed;
        Composer restartGroup = composer.startRestartGroup(-1540539529);
        int modifierDefault = defaults & 1;
        // A defaulted modifier gets both slot bits (6), so it is never compared here; its real
        // value is chosen inside the defaults group below.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartGroup.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartGroup.changed(imageVector) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartGroup.changed(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // A defaulted color skips the comparison and reads as same (1024), because the theme
            // value resolved later replaces whatever was passed in.
            dirty |= (defaults & 8) == 0 && restartGroup.changed(backgroundColor) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= (defaults & 16) == 0 && restartGroup.changed(tint) ? 16384 : 8192;
        }
        int descriptionDefault = defaults & 32;
        String description = contentDescription;
        if (descriptionDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= restartGroup.changed(contentDescription) ? 131072 : 65536;
        }
        int onClickDefault = defaults & 64;
        if (onClickDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            // Lambdas are compared with changedInstance, by identity, so a new lambda object on
            // each call counts as a change even if it does the same thing.
            dirty |= restartGroup.changedInstance(onClick) ? 1048576 : 524288;
        }
        Function0<Unit> clickAction;
        // 599187 selects bit 0 plus the lower bit of each of the seven slots. The masked value
        // equals 599186 only when every slot reports same or defaulted and no forced run is asked.
        // Example: all slots same gives 2+16+128+1024+8192+65536+524288 = 599186, so shouldExecute
        // is told nothing changed and may skip the body.
        if (restartGroup.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            // Defaults are resolved inside their own group, between startDefaults and endDefaults,
            // so that a restart can skip recomputing them.
            restartGroup.startDefaults();
            Modifier appliedModifier;
            // On a restart (bit 0 set) with defaults still valid, the arguments were already
            // resolved by the previous run and replayed by the restart lambda. The defaults group
            // is skipped and those arguments are used as they are.
            if ((changed & 1) != 0 && !restartGroup.getDefaultsInvalid()) {
                restartGroup.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // -7169 clears bits 10 to 12, the backgroundColor slot, dropping the
                    // comparison result for a value that the theme supplies.
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    // -57345 clears bits 13 to 15, the tint slot, for the same reason.
                    dirty &= -57345;
                }
                appliedModifier = modifier;
                clickAction = onClick;
            } else {
                // On a first run or invalid defaults, the defaults are: empty Modifier, enabled
                // true, surfaceVariant background, onSurfaceVariant tint and an empty description.
                appliedModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 8) != 0) {
                    // Colors are read from the MaterialTheme color scheme at composition time, so
                    // they follow whatever theme is in effect where the button is placed.
                    backgroundColor = MaterialTheme.INSTANCE.getColorScheme(restartGroup, MaterialTheme.$stable).getSurfaceVariant();
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    tint = MaterialTheme.INSTANCE.getColorScheme(restartGroup, MaterialTheme.$stable).getOnSurfaceVariant();
                    dirty &= -57345;
                }
                if (descriptionDefault != 0) {
                    description = "";
                }
                if (onClickDefault != 0) {
                    // The default onClick is kept with remember, so every recomposition reuses one
                    // no-op instance instead of creating a new lambda that changedInstance would
                    // count as changed.
                    Object rememberedValue = restartGroup.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = (Function0<Unit>) () -> noop();
                        restartGroup.updateRememberedValue(rememberedValue);
                    }
                    clickAction = (Function0<Unit>) rememberedValue;
                } else {
                    clickAction = onClick;
                }
            }
            restartGroup.endDefaults();
            // Trace markers are written only while a composition trace is recording; each
            // traceEventStart is paired with the traceEventEnd after the content.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1540539529, dirty, -1, "com.renvavel.components.FmCircleIconButton (FmIconButton.kt:27)");
            }
            // The circle is drawn by a background modifier on the button itself, underneath the
            // IconButton content, in the resolved backgroundColor.
            Modifier backgroundModifier = BackgroundKt.background(appliedModifier, backgroundColor, RoundedCornerShapeKt.getCircleShape());
            final String contentDescriptionValue = description;
            final long tintValue = tint;
            // The content lambda captures the resolved description and tint as finals, so the icon
            // draws with the values chosen above and not with the raw parameters.
            Function2<Composer, Integer, Unit> content = (contentComposer, contentChanged) -> FmCircleIconButtonContent$lambda$0(imageVector, contentDescriptionValue, tintValue, contentComposer, contentChanged);
            // modifier is overwritten with the resolved one so that the restart lambda replays the
            // resolved modifier.
            modifier = appliedModifier;
            // (dirty >> 18) & 14 moves the onClick slot (bits 19 to 21) into IconButton's first
            // slot. dirty & 896 keeps the enabled slot in place, since enabled is the third
            // argument in both calls. 1572864 marks the content slot as same. The trailing 56 sets
            // default bits 8, 16 and 32 for the three null arguments.
            IconButtonKt.IconButton(clickAction, backgroundModifier, enabled, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1477633177, true, content, restartGroup, 54), restartGroup, ((dirty >> 18) & 14) | 1572864 | (dirty & 896), 56);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, nothing is emitted and the earlier output stays on screen; clickAction
            // falls back to the argument so the restart lambda still has a value to replay.
            restartGroup.skipToGroupEnd();
            clickAction = onClick;
        }
        final Modifier restartModifier = modifier;
        // If a scope is returned, the lambda registered on it re-runs this composable with the
        // resolved values and the original defaults mask.
        ScopeUpdateScope scopeUpdateScope = restartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            final boolean restartEnabled = enabled;
            final long restartBackgroundColor = backgroundColor;
            final long restartTint = tint;
            final String restartDescription = description;
            final Function0<Unit> restartClickAction = clickAction;
            scopeUpdateScope.updateScope((scopeComposer, scopeChanged) -> FmCircleIconButtonWithDefaults(restartModifier, imageVector, restartEnabled, restartBackgroundColor, restartTint, restartDescription, restartClickAction, changed, defaults, scopeComposer, scopeChanged));
        }
    }

    /**
     * Renders the circle-button sample inside AppTheme. With no parameters of its own, its body
     * may be skipped only when changed is zero.
     */
    @Preview
    @Composable
    public static final void FmCircleIconButtonPreview(Composer composer, final int changed) {
        Composer restartGroup = composer.startRestartGroup(-1468637175);
        if (restartGroup.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1468637175, changed, -1, "com.renvavel.components.FmCircleIconButtonPreview (FmIconButton.kt:109)");
            }
            // The preview content comes from a singleton holder, so the same lambda instance is
            // passed on every call.
            AppThemeKt.AppTheme(0, ComposableSingletons$FmIconButtonKt.INSTANCE.getCirclePreviewContent(), restartGroup, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = restartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((scopeComposer, scopeChanged) -> FmCircleIconButtonPreviewWithFlags(changed, scopeComposer, scopeChanged));
        }
    }

    /**
     * In the defaults mask, bit 2 is modifier, 4 is enabled, 8 is tint, 16 is contentDescription,
     * 32 is onClick and 64 is onLongClick; imageVector in slot 0 has no default. Unlike the circle
     * variant, defaulted callbacks become null rather than a no-op, and IconButton's own click is
     * a separate remembered no-op.
     */
    @Composable
    public static final void FmIconButton(ImageVector imageVector, Modifier modifier, boolean enabled, long tint, String contentDescription, Function0<Unit> onClick, Function0<Unit> onLongClick, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer restartGroup = composer.startRestartGroup(-199784978);
        if ((changed & 6) == 0) {
            dirty = (restartGroup.changed(imageVector) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier appliedModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartGroup.changed(modifier) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartGroup.changed(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= (defaults & 8) == 0 && restartGroup.changed(tint) ? 2048 : 1024;
        }
        int descriptionDefault = defaults & 16;
        String description = contentDescription;
        if (descriptionDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartGroup.changed(contentDescription) ? 16384 : 8192;
        }
        int onClickDefault = defaults & 32;
        // clickAction is set to the argument before any branch, so both the restart path and the
        // skipped path keep the caller's callback; only a defaulted onClick is replaced with null.
        Function0<Unit> clickAction = onClick;
        if (onClickDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= restartGroup.changedInstance(onClick) ? 131072 : 65536;
        }
        int onLongClickDefault = defaults & 64;
        if (onLongClickDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= restartGroup.changedInstance(onLongClick) ? 1048576 : 524288;
        }
        Function0<Unit> longClickAction;
        if (restartGroup.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            restartGroup.startDefaults();
            // Restart path: the arguments are already resolved. Only the tint slot bits are
            // dropped, and only when the tint came from the theme.
            if ((changed & 1) != 0 && !restartGroup.getDefaultsInvalid()) {
                restartGroup.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
                longClickAction = onLongClick;
            } else {
                if (modifierDefault != 0) {
                    appliedModifier = Modifier.Companion;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 8) != 0) {
                    // The tint resolves to onSurfaceVariant from the current color scheme; -7169
                    // then clears its slot, which here is bits 10 to 12.
                    tint = MaterialTheme.INSTANCE.getColorScheme(restartGroup, MaterialTheme.$stable).getOnSurfaceVariant();
                    dirty &= -7169;
                }
                if (descriptionDefault != 0) {
                    description = "";
                }
                if (onClickDefault != 0) {
                    clickAction = null;
                }
                if (onLongClickDefault != 0) {
                    longClickAction = null;
                } else {
                    longClickAction = onLongClick;
                }
            }
            restartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-199784978, dirty, -1, "com.renvavel.components.FmIconButton (FmIconButton.kt:54)");
            }
            // The button's own click does nothing; the icon inside receives the actions.
            Object rememberedValue = restartGroup.rememberedValue();
            // The no-op is remembered, so IconButton sees the same instance on every
            // recomposition; that is why its slot can be passed as same (the 6 inside 1572870).
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0<Unit>) () -> noopTap();
                restartGroup.updateRememberedValue(rememberedValue);
            }
            Function0<Unit> buttonClick = (Function0<Unit>) rememberedValue;
            // The button is sized to 40dp on top of the caller's modifier; the clickable icon
            // content fills that area.
            Modifier sizedModifier = SizeKt.size(appliedModifier, Dp2.dp(40.0F));
            final String contentDescriptionValue = description;
            final long tintValue = tint;
            final Function0<Unit> clickValue = clickAction;
            final Function0<Unit> longClickValue = longClickAction;
            // Both callbacks reach the content lambda as captured finals, and either may be null
            // when defaulted.
            Function2<Composer, Integer, Unit> content = (contentComposer, contentChanged) -> FmIconButtonContent$lambda$2(imageVector, contentDescriptionValue, tintValue, longClickValue, clickValue, contentComposer, contentChanged);
            // dirty & 896 forwards the enabled slot. 1572870 = 1572864 + 6 marks both the content
            // slot and the click slot as same. 56 again leaves the three null arguments to
            // IconButton's defaults.
            IconButtonKt.IconButton(buttonClick, sizedModifier, enabled, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1439101040, true, content, restartGroup, 54), restartGroup, (dirty & 896) | 1572870, 56);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
            // The skipped path keeps the caller's long-click callback so the restart lambda can
            // replay it.
            longClickAction = onLongClick;
        }
        ScopeUpdateScope scopeUpdateScope = restartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            final Modifier restartModifier = appliedModifier;
            final boolean restartEnabled = enabled;
            final long restartTint = tint;
            final String restartDescription = description;
            final Function0<Unit> restartClickAction = clickAction;
            final Function0<Unit> restartLongClickAction = longClickAction;
            scopeUpdateScope.updateScope((scopeComposer, scopeChanged) -> FmIconButtonWithDefaults(imageVector, restartModifier, restartEnabled, restartTint, restartDescription, restartClickAction, restartLongClickAction, changed, defaults, scopeComposer, scopeChanged));
        }
    }

    /**
     * Renders the FmIconButton sample inside AppTheme. Its skip rule is the same as the circle
     * preview's: the body may be skipped only when changed is zero.
     */
    @Preview
    @Composable
    public static final void FmIconButtonPreview(Composer composer, final int changed) {
        Composer restartGroup = composer.startRestartGroup(2023319257);
        if (restartGroup.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2023319257, changed, -1, "com.renvavel.components.FmIconButtonPreview (FmIconButton.kt:99)");
            }
            AppThemeKt.AppTheme(0, ComposableSingletons$FmIconButtonKt.INSTANCE.getIconPreviewContent(), restartGroup, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = restartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((scopeComposer, scopeChanged) -> FmIconButtonPreviewWithFlags(changed, scopeComposer, scopeChanged));
        }
    }

    /**
     * Uses the same layout and defaults mask as FmIconButton, but for a Painter, with tint carried
     * as a boxed Color. A defaulted tint is boxed from the theme value with Color.boxImpl.
     */
    @Composable
    public static final void FmPainterIconButton(Painter painter, Modifier modifier, boolean enabled, Color tint, String contentDescription, Function0<Unit> onClick, Function0<Unit> onLongClick, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer restartGroup = composer.startRestartGroup(1452218171);
        if ((changed & 6) == 0) {
            // If bit 8 of the painter slot is set, the painter is compared with changedInstance
            // (identity); otherwise it is compared with changed (equality).
            dirty = (((changed & 8) == 0 ? restartGroup.changed(painter) : restartGroup.changedInstance(painter)) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier appliedModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartGroup.changed(modifier) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartGroup.changed(enabled) ? 256 : 128;
        }
        Color appliedTint = tint;
        if ((changed & 3072) == 0) {
            dirty |= (defaults & 8) == 0 && restartGroup.changed(tint) ? 2048 : 1024;
        }
        int descriptionDefault = defaults & 16;
        String description = contentDescription;
        if (descriptionDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartGroup.changed(contentDescription) ? 16384 : 8192;
        }
        int onClickDefault = defaults & 32;
        Function0<Unit> clickAction = onClick;
        if (onClickDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= restartGroup.changedInstance(onClick) ? 131072 : 65536;
        }
        int onLongClickDefault = defaults & 64;
        // Both callbacks start as the arguments; the defaults block below swaps in null only for
        // the ones that are defaulted.
        Function0<Unit> longClickAction = onLongClick;
        if (onLongClickDefault != 0) {
            dirty |= 1572864;
        } else if ((1572864 & changed) == 0) {
            dirty |= restartGroup.changedInstance(onLongClick) ? 1048576 : 524288;
        }
        // The skip test uses the same 599187/599186 mask as the other two buttons, because this
        // composable also has seven parameter slots.
        if (restartGroup.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            restartGroup.startDefaults();
            if ((changed & 1) != 0 && !restartGroup.getDefaultsInvalid()) {
                restartGroup.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
            } else {
                if (modifierDefault != 0) {
                    appliedModifier = Modifier.Companion;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 8) != 0) {
                    appliedTint = Color.boxImpl(MaterialTheme.INSTANCE.getColorScheme(restartGroup, MaterialTheme.$stable).getOnSurfaceVariant());
                    dirty &= -7169;
                }
                if (descriptionDefault != 0) {
                    description = "";
                }
                if (onClickDefault != 0) {
                    clickAction = null;
                }
                if (onLongClickDefault != 0) {
                    longClickAction = null;
                }
            }
            restartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1452218171, dirty, -1, "com.renvavel.components.FmIconButton (FmIconButton.kt:80)");
            }
            // The button's own click does nothing; the icon inside receives the actions.
            Object rememberedValue = restartGroup.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0<Unit>) () -> noopClick();
                restartGroup.updateRememberedValue(rememberedValue);
            }
            Function0<Unit> buttonClick = (Function0<Unit>) rememberedValue;
            Modifier sizedModifier = SizeKt.size(appliedModifier, Dp2.dp(40.0F));
            final String contentDescriptionValue = description;
            final Color tintValue = appliedTint;
            final Function0<Unit> clickValue = clickAction;
            final Function0<Unit> longClickValue = longClickAction;
            Function2<Composer, Integer, Unit> content = (contentComposer, contentChanged) -> FmPainterIconButtonContent$lambda$3(painter, contentDescriptionValue, tintValue, clickValue, longClickValue, contentComposer, contentChanged);
            // The flags match FmIconButton: enabled slot forwarded, click and content slots passed
            // as same.
            IconButtonKt.IconButton(buttonClick, sizedModifier, enabled, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1381318179, true, content, restartGroup, 54), restartGroup, (dirty & 896) | 1572870, 56);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = restartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            final Modifier restartModifier = appliedModifier;
            final boolean restartEnabled = enabled;
            final Color restartTint = appliedTint;
            final String restartDescription = description;
            final Function0<Unit> restartClickAction = clickAction;
            final Function0<Unit> restartLongClickAction = longClickAction;
            scopeUpdateScope.updateScope((scopeComposer, scopeChanged) -> FmPainterIconButtonWithDefaults(painter, restartModifier, restartEnabled, restartTint, restartDescription, restartClickAction, restartLongClickAction, changed, defaults, scopeComposer, scopeChanged));
        }
    }

    /**
     * Restart entry for the circle preview: sets bit 0 on the original flags and passes them
     * through updateChangedFlags before calling the preview again.
     */
    public static Unit FmCircleIconButtonPreviewWithFlags(int changed, Composer composer, int scopeChanged) {
        FmCircleIconButtonPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Called from the restart scope with the values resolved by the previous run. changed | 1
     * forces the rerun and sends it down the restart path of the defaults block.
     */
    public static Unit FmCircleIconButtonWithDefaults(Modifier modifier, ImageVector imageVector, boolean enabled, long backgroundColor, long tint, String contentDescription, Function0 onClick, int changed, int defaults, Composer composer, int scopeChanged) {
        FmCircleIconButton(modifier, imageVector, enabled, backgroundColor, tint, contentDescription, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the FmIconButton preview, forcing the rerun in the same way.
     */
    public static Unit FmIconButtonPreviewWithFlags(int changed, Composer composer, int scopeChanged) {
        FmIconButtonPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Replays FmIconButton with its resolved values and the original defaults mask, with bit 0
     * set.
     */
    public static Unit FmIconButtonWithDefaults(ImageVector imageVector, Modifier modifier, boolean enabled, long tint, String contentDescription, Function0 onClick, Function0 onLongClick, int changed, int defaults, Composer composer, int scopeChanged) {
        FmIconButton(imageVector, modifier, enabled, tint, contentDescription, onClick, onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Replays FmPainterIconButton with its resolved values and the original defaults mask, with
     * bit 0 set.
     */
    public static Unit FmPainterIconButtonWithDefaults(Painter painter, Modifier modifier, boolean enabled, Color tint, String contentDescription, Function0 onClick, Function0 onLongClick, int changed, int defaults, Composer composer, int scopeChanged) {
        FmPainterIconButton(painter, modifier, enabled, tint, contentDescription, onClick, onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Content of the circle button. (changed & 3) != 2 lets it skip when its own flags report
     * nothing changed; otherwise it draws a 20dp Icon, with flag 384 marking the fixed modifier
     * slot as same.
     */
    public static Unit FmCircleIconButtonContent$lambda$0(ImageVector imageVector, String contentDescription, long tint, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1477633177, changed, -1, "com.renvavel.components.FmCircleIconButton.<anonymous> (FmIconButton.kt:36)");
            }
            IconKt.Icon(imageVector, contentDescription, SizeKt.size(Modifier.Companion, Dp2.dp(20.0F)), tint, composer, 384, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Content of FmIconButton: a ClickableIcon that fills the whole 40dp button, so the icon
     * rather than IconButton receives presses; flag 48 marks the fixed modifier slot as same.
     */
    public static Unit FmIconButtonContent$lambda$2(ImageVector imageVector, String contentDescription, long tint, Function0 onLongClick, Function0 onClick, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1439101040, changed, -1, "com.renvavel.components.FmIconButton.<anonymous> (FmIconButton.kt:60)");
            }
            ClickableIconKt.ClickableIcon(imageVector, SizeKt.fillMaxSize$default(Modifier.Companion, 0.0F, 1, null), contentDescription, tint, onLongClick, onClick, composer, 48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Content of FmPainterIconButton: a ClickablePainterIcon that fills the button, with the
     * painter's stability bits combined with the fixed modifier slot.
     */
    public static Unit FmPainterIconButtonContent$lambda$3(Painter painter, String contentDescription, Color tint, Function0 onClick, Function0 onLongClick, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1381318179, changed, -1, "com.renvavel.components.FmIconButton.<anonymous> (FmIconButton.kt:86)");
            }
            ClickableIconKt.ClickablePainterIcon(painter, SizeKt.fillMaxSize$default(Modifier.Companion, 0.0F, 1, null), contentDescription, tint, onClick, onLongClick, composer, Painter.$stable | 48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Remembered as the default onClick of FmCircleIconButton.
     */
    public static final Unit noop() {
        return Unit.INSTANCE;
    }

    /**
     * Remembered as IconButton's own click in FmPainterIconButton.
     */
    public static final Unit noopClick() {
        return Unit.INSTANCE;
    }

    /**
     * Remembered as IconButton's own click in FmIconButton.
     */
    public static final Unit noopTap() {
        return Unit.INSTANCE;
    }
}
