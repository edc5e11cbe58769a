package unnamed;

import com.renvavel.feedme.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;
import unnamed.join.FmThemeKt;

public final class BaseDialogComposableKt {

    @Composable
    public static final void BaseDialogComposable(Function0<Unit> onDismissRequest,
            Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content, Composer composer,
            int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(2110741788);
        // Bit 0 of defaults is set when the caller omitted onDismissRequest; that slot is then
        // reported as static, because the remembered no-op substituted below never changes between
        // compositions.
        int defaultDismiss = defaults & 1;
        // Compose change flags: two bits per parameter.
        int dirty;
        if (defaultDismiss != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The content slot has no default bit, so it is only checked against the composer when the
        // caller left the slot empty.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 32 : 16;
        }
        // Skipping needs both slots at 0b10, meaning unchanged, with bit 0 clear; 0x13 keeps the
        // low bit of each slot plus bit 0, and 18 is 0b10010. A default dismiss handler sets its
        // slot to 0b110, which the mask reduces to 0b10, so a defaulted argument never on its own
        // blocks a skip.
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (defaultDismiss != 0) {
                // The no-op is stored in the slot table so every recomposition hands the dialog
                // the same lambda instance; a fresh lambda on each pass would register as a
                // changed argument to Dialog.
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0<Unit>) () -> noOpAction1();
                    restartComposer.updateRememberedValue(remembered);
                }
                onDismissRequest = (Function0) remembered;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2110741788, dirty, -1,
                        "com.renvavel.feedme.ui.base.dialog.BaseDialogComposable (BaseDialogComposable.kt:157)");
            }
            // Key 54 marks the lambda as tracked and stable; the remembered wrapper keeps the same
            // identity across recompositions and only updates the captured content, so Dialog is
            // not forced to recompose just because the body changed.
            ComposableLambda body = ComposableLambdaKt.rememberComposableLambda(-1891437645, true,
                    (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> baseDialogBody(content,
                    innerComposer, innerChanged), restartComposer, 54);
            // Only the dismiss slot (bits 1 to 3) is forwarded, and 0x180 flags the content
            // argument as static because it is the remembered lambda. Default bit 2 lets Dialog
            // use its own properties, since null is passed here.
            DialogKt.Dialog(onDismissRequest, null, (Function2) body, restartComposer, dirty & 0xe | 0x180, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // The restart scope captures the arguments resolved during this pass, including the
        // substituted default handler, so a recompose started from this scope alone reproduces the
        // same call.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // onDismissRequest may have been reassigned above, and the lambda needs an effectively
            // final copy of it.
            Function0 currentDismiss = onDismissRequest;
            endRestartGroup.updateScope((innerComposer, innerChanged) -> updateBaseDialog(currentDismiss, content,
                    changed, defaults, innerComposer, innerChanged));
        }
    }

    /**
     * Lays out the caller's content inside a plain column with top arrangement and start
     * alignment, with no padding or background of its own.
     */
    public static Unit baseDialogBody(Function3 content, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1891437645, changed, -1,
                        "com.renvavel.feedme.ui.base.dialog.BaseDialogComposable.<anonymous> (BaseDialogComposable.kt:159)");
            }
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composer, 0);
            // The composite key hash is set on the node so state saved for the node can be matched
            // to this position after recreation.
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = node.getConstructor();
            // Every node in a composition needs an applier; invalidApplier throws when there is
            // none, which stops nodes from being emitted into a tree with no owner.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new node is built only on the first insert; on later passes the existing node is
            // reused and only the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructorImpl(composer);
            Updater.setImpl(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.setImpl(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.setImpl(updater, keyHash, node.getSetCompositeKeyHash());
            Updater.initImpl(updater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.setImpl(updater, materialized, node.getSetModifier());
            // 6 tells the content that the scope argument is static, since ColumnScopeInstance is
            // a singleton.
            content.invoke(ColumnScopeInstance.INSTANCE, composer, 6);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Default no-op handler used when the caller passes none.
    public static final Unit noOpAction1() {
        return Unit.INSTANCE;
    }

    /**
     * Reenters the composable from its restart scope. Setting bit 0 of changed forces the body to
     * run instead of skipping, and updateChangedFlags turns the caller's flags into the form
     * required for this reentry.
     */
    public static Unit updateBaseDialog(Function0 onDismissRequest, Function3 content, int changed, int defaults,
            Composer composer, int unused) {
        BaseDialogComposable(onDismissRequest, content, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    @Composable
    public static final void BaseDialogComposable(String title, String primaryText, Function0<Unit> onPrimary,
            String errorText, Function0<Unit> onError, String outlineText, Function0<Unit> onOutline,
            Function0<Unit> onDismissRequest,
            Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content, Composer composer,
            int changed, int defaults) {
        // dirty starts as changed so that bits the caller already filled in are kept for slots
        // that are neither defaulted nor checked below.
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1268987760);
        // Bits 0 to 7 of defaults line up with the eight optional parameters in declaration order;
        // content is required and has no default bit.
        int defaultTitle = defaults & 1;
        if (defaultTitle != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        int defaultPrimaryText = defaults & 2;
        if (defaultPrimaryText != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(primaryText) ? 32 : 16;
        }
        int defaultOnPrimary = defaults & 4;
        if (defaultOnPrimary != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(onPrimary) ? 256 : 128;
        }
        int defaultErrorText = defaults & 8;
        if (defaultErrorText != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(errorText) ? 2048 : 1024;
        }
        int defaultOnError = defaults & 0x10;
        if (defaultOnError != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(onError) ? 16384 : 8192;
        }
        int defaultOutlineText = defaults & 0x20;
        if (defaultOutlineText != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changed(outlineText) ? 131072 : 65536;
        }
        int defaultOnOutline = defaults & 0x40;
        if (defaultOnOutline != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.changedInstance(onOutline) ? 1048576 : 524288;
        }
        int defaultOnDismiss = defaults & 0x80;
        if (defaultOnDismiss != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.changedInstance(onDismissRequest) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 67108864 : 33554432;
        }
        // All nine parameters are unchanged and stable only when every two-bit slot reads 0b10 and
        // bit 0 is clear; the mask keeps the low bit of each slot plus bit 0, and 38347922 is 0b10
        // repeated across the nine slots. If any slot reports a change, or the caller forces
        // recomposition through bit 0, the body runs again.
        if (restartComposer.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            // Omitted texts become null, which is the value that causes the matching button to be
            // left out of the content row.
            if (defaultTitle != 0) {
                title = null;
            }
            if (defaultPrimaryText != 0) {
                primaryText = null;
            }
            if (defaultOnPrimary != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0<Unit>) () -> noOpAction2();
                    restartComposer.updateRememberedValue(remembered);
                }
                onPrimary = (Function0) remembered;
            }
            if (defaultErrorText != 0) {
                errorText = null;
            }
            if (defaultOnError != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0<Unit>) () -> noOpAction3();
                    restartComposer.updateRememberedValue(remembered);
                }
                onError = (Function0) remembered;
            }
            if (defaultOutlineText != 0) {
                outlineText = null;
            }
            if (defaultOnOutline != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0<Unit>) () -> noOpAction4();
                    restartComposer.updateRememberedValue(remembered);
                }
                onOutline = (Function0) remembered;
            }
            if (defaultOnDismiss != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0<Unit>) () -> noOpAction5();
                    restartComposer.updateRememberedValue(remembered);
                }
                onDismissRequest = (Function0) remembered;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1268987760, dirty, -1,
                        "com.renvavel.feedme.ui.base.dialog.BaseDialogComposable (BaseDialogComposable.kt:137)");
            }
            // Copies are needed because the parameters were reassigned above, and a Java lambda
            // can only capture variables that are effectively final.
            String currentTitle = title;
            String currentPrimaryText = primaryText;
            Function0 currentOnPrimary = onPrimary;
            String currentErrorText = errorText;
            Function0 currentOnError = onError;
            String currentOutlineText = outlineText;
            Function0 currentOnOutline = onOutline;
            DialogKt.Dialog(onDismissRequest, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-515595161, true,
                    (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> baseDialogWithButtonsBody(
                    currentTitle, currentPrimaryText, currentOnPrimary, currentErrorText, currentOnError,
                    currentOutlineText, currentOnOutline, content, innerComposer, innerChanged), restartComposer, 54),
                    restartComposer, dirty >> 21 & 0xe | 0x180, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            String currentTitle = title;
            String currentPrimaryText = primaryText;
            Function0 currentOnPrimary = onPrimary;
            String currentErrorText = errorText;
            Function0 currentOnError = onError;
            String currentOutlineText = outlineText;
            Function0 currentOnOutline = onOutline;
            Function0 currentOnDismiss = onDismissRequest;
            endRestartGroup.updateScope((innerComposer, innerChanged) -> updateDialogWithButtons(currentTitle,
                    currentPrimaryText, currentOnPrimary, currentErrorText, currentOnError, currentOutlineText,
                    currentOnOutline, currentOnDismiss, content, changed, defaults, innerComposer, innerChanged));
        }
    }

    public static Unit baseDialogWithButtonsBody(String title, String primaryText, Function0 onPrimary,
            String errorText, Function0 onError, String outlineText, Function0 onOutline, Function3 content,
            Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-515595161, changed, -1,
                        "com.renvavel.feedme.ui.base.dialog.BaseDialogComposable.<anonymous> (BaseDialogComposable.kt:139)");
            }
            // Uses no back button and always pads. 100663296 is 0x6000000, which marks withPadding
            // as static, and default bit 2 leaves onBack to its default.
            BaseDialogContent(title, null, primaryText, onPrimary, errorText, onError, outlineText, onOutline, true,
                    content, composer, 100663296, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit noOpAction2() {
        return Unit.INSTANCE;
    }

    public static final Unit noOpAction3() {
        return Unit.INSTANCE;
    }

    public static final Unit noOpAction4() {
        return Unit.INSTANCE;
    }

    public static final Unit noOpAction5() {
        return Unit.INSTANCE;
    }

    public static Unit updateDialogWithButtons(String title, String primaryText, Function0 onPrimary,
            String errorText, Function0 onError, String outlineText, Function0 onOutline, Function0 onDismissRequest,
            Function3 content, int changed, int defaults, Composer composer, int unused) {
        BaseDialogComposable(title, primaryText, onPrimary, errorText, onError, outlineText, onOutline,
                onDismissRequest, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Renders a sample dialog in light mode for the IDE preview; it does not run in the app.
     */
    @PreviewAnnotation
    @Composable
    public static final void BaseDialogComposablePreview(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(995866540);
        // With no parameters, the only thing that decides whether to skip is whether the caller
        // passed any change flags at all.
        if (restartComposer.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(995866540, changed, -1,
                        "com.renvavel.feedme.ui.base.dialog.BaseDialogComposablePreview (BaseDialogComposable.kt:167)");
            }
            // 384 is 0x180 and flags the singleton preview lambda as a static argument.
            FmThemeKt.FmAppThemeByMode(false, 0, ComposableSingletons$BaseDialogComposableKt.INSTANCE.getLambda1(),
                    restartComposer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((innerComposer, innerChanged) -> updateDialogPreview(changed, innerComposer,
                    innerChanged));
        }
    }

    public static Unit updateDialogPreview(int changed, Composer composer, int unused) {
        BaseDialogComposablePreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Header, content and buttons laid out in one column. A handler that is left out gets a
     * remembered no-op, but a text that is left out stays null and hides its button. onBack has no
     * such no-op, because a null onBack is what hides the back button.
     */
    @Composable
    public static final void BaseDialogContent(String title, Function0<Unit> onBack, String primaryText,
            Function0<Unit> onPrimary, String errorText, Function0<Unit> onError, String outlineText,
            Function0<Unit> onOutline, boolean withPadding,
            Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content, Composer composer,
            int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1579000178);
        int defaultTitle = defaults & 1;
        if (defaultTitle != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        int defaultOnBack = defaults & 2;
        if (defaultOnBack != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onBack) ? 32 : 16;
        }
        int defaultPrimaryText = defaults & 4;
        if (defaultPrimaryText != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(primaryText) ? 256 : 128;
        }
        int defaultOnPrimary = defaults & 8;
        if (defaultOnPrimary != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedInstance(onPrimary) ? 2048 : 1024;
        }
        int defaultErrorText = defaults & 0x10;
        if (defaultErrorText != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(errorText) ? 16384 : 8192;
        }
        int defaultOnError = defaults & 0x20;
        if (defaultOnError != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changedInstance(onError) ? 131072 : 65536;
        }
        int defaultOutlineText = defaults & 0x40;
        if (defaultOutlineText != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.changed(outlineText) ? 1048576 : 524288;
        }
        int defaultOnOutline = defaults & 0x80;
        if (defaultOnOutline != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.changedInstance(onOutline) ? 8388608 : 4194304;
        }
        int defaultWithPadding = defaults & 0x100;
        if (defaultWithPadding != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.changed(withPadding) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 536870912 : 268435456;
        }
        // Same skip test as the button dialog, but over ten slots: title, onBack, the three
        // text/handler pairs, withPadding and content. 306783378 is 0b10 in each slot, so one
        // differing argument is enough to recompose.
        if (restartComposer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            if (defaultTitle != 0) {
                title = null;
            }
            if (defaultOnBack != 0) {
                onBack = null;
            }
            if (defaultPrimaryText != 0) {
                primaryText = null;
            }
            if (defaultOnPrimary != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0<Unit>) () -> noOpAction6();
                    restartComposer.updateRememberedValue(remembered);
                }
                onPrimary = (Function0) remembered;
            }
            if (defaultErrorText != 0) {
                errorText = null;
            }
            if (defaultOnError != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0<Unit>) () -> noOpAction7();
                    restartComposer.updateRememberedValue(remembered);
                }
                onError = (Function0) remembered;
            }
            if (defaultOutlineText != 0) {
                outlineText = null;
            }
            if (defaultOnOutline != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0<Unit>) () -> noOpAction8();
                    restartComposer.updateRememberedValue(remembered);
                }
                onOutline = (Function0) remembered;
            }
            // withPadding defaults to true, so callers get the rounded, inset card unless they opt
            // out.
            if (defaultWithPadding != 0) {
                withPadding = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1579000178, dirty, -1,
                        "com.renvavel.feedme.ui.base.dialog.BaseDialogContent (BaseDialogComposable.kt:53)");
            }
            String currentTitle = title;
            Function0 currentOnBack = onBack;
            String currentErrorText = errorText;
            Function0 currentOnError = onError;
            String currentOutlineText = outlineText;
            Function0 currentOnOutline = onOutline;
            String currentPrimaryText = primaryText;
            Function0 currentOnPrimary = onPrimary;
            Function3 body = ComposableLambdaKt.rememberComposableLambda(-707409662, true,
                    (Function3<ColumnScope, Composer, Integer, Unit>) (scope, innerComposer, innerChanged) ->
                    baseDialogContentBody(currentTitle, currentOnBack, content, currentErrorText, currentOnError,
                    currentOutlineText, currentOnOutline, currentPrimaryText, currentOnPrimary, scope, innerComposer,
                    innerChanged), restartComposer, 54);
            // Each branch emits a different node tree, so each sits in its own replace group with
            // its own key; toggling withPadding then replaces the column rather than trying to
            // reconcile two layouts.
            if (withPadding) {
                restartComposer.startReplaceGroup(-1510281677);
                // Order matters: the 24 by 8 dp outer padding is applied before the fill and the
                // background, so it insets the card from the dialog edges, while the final 24 dp
                // padding insets the content within the rounded background.
                Modifier modifier = PaddingKt.padding(BackgroundKt.background(SizeKt.fillMaxWidth$default(
                        PaddingKt.paddingHorizontalVertical(Modifier.Companion, Dp.constructorImpl(24.0F),
                        Dp.constructorImpl(8.0F)), 0.0F, 1, null),
                        MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable)
                        .getDialogBackground(), RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(24.0F))),
                        Dp.constructorImpl(24.0F));
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                        Alignment.Companion.getStart(), restartComposer, 0);
                int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
                CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, modifier);
                ComposeUiNode.Companion node = ComposeUiNode.Companion;
                Function0<ComposeUiNode> constructor = node.getConstructor();
                if (restartComposer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(constructor);
                } else {
                    restartComposer.useNode();
                }
                Composer updater = Updater.constructorImpl(restartComposer);
                Updater.setImpl(updater, measurePolicy, node.getSetMeasurePolicy());
                Updater.setImpl(updater, localMap, node.getSetResolvedCompositionLocals());
                Updater.setImpl(updater, keyHash, node.getSetCompositeKeyHash());
                Updater.initImpl(updater, node.getApplyOnDeactivatedNodeAssertion());
                Updater.setImpl(updater, materialized, node.getSetModifier());
                // 54 marks both the scope and the composer-side flags as static for the remembered
                // body.
                body.invoke(ColumnScopeInstance.INSTANCE, restartComposer, 54);
                restartComposer.endNode();
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-1509900842);
                // Without the card, only the 24 dp inner padding remains, and no background is
                // drawn; the surrounding surface stays visible.
                Modifier modifier = PaddingKt.padding(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null),
                        Dp.constructorImpl(24.0F));
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                        Alignment.Companion.getStart(), restartComposer, 0);
                int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
                CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, modifier);
                ComposeUiNode.Companion node = ComposeUiNode.Companion;
                Function0<ComposeUiNode> constructor = node.getConstructor();
                if (restartComposer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(constructor);
                } else {
                    restartComposer.useNode();
                }
                Composer updater = Updater.constructorImpl(restartComposer);
                Updater.setImpl(updater, measurePolicy, node.getSetMeasurePolicy());
                Updater.setImpl(updater, localMap, node.getSetResolvedCompositionLocals());
                Updater.setImpl(updater, keyHash, node.getSetCompositeKeyHash());
                Updater.initImpl(updater, node.getApplyOnDeactivatedNodeAssertion());
                Updater.setImpl(updater, materialized, node.getSetModifier());
                body.invoke(ColumnScopeInstance.INSTANCE, restartComposer, 54);
                restartComposer.endNode();
                restartComposer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            String currentTitle = title;
            Function0 currentOnBack = onBack;
            String currentPrimaryText = primaryText;
            Function0 currentOnPrimary = onPrimary;
            String currentErrorText = errorText;
            Function0 currentOnError = onError;
            String currentOutlineText = outlineText;
            Function0 currentOnOutline = onOutline;
            boolean currentWithPadding = withPadding;
            endRestartGroup.updateScope((innerComposer, innerChanged) -> updateDialogContent(currentTitle,
                    currentOnBack, currentPrimaryText, currentOnPrimary, currentErrorText, currentOnError,
                    currentOutlineText, currentOnOutline, currentWithPadding, content, changed, defaults,
                    innerComposer, innerChanged));
        }
    }

    /**
     * Header, then the caller's content, then the button row. The scope flags are checked first
     * because the scope arrives as a lambda argument that was not checked earlier.
     */
    public static Unit baseDialogContentBody(String title, Function0 onBack, Function3 content, String errorText,
            Function0 onError, String outlineText, Function0 onOutline, String primaryText, Function0 onPrimary,
            ColumnScope scope, Composer composer, int changed) {
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-707409662, changed, -1,
                        "com.renvavel.feedme.ui.base.dialog.BaseDialogContent.<anonymous> (BaseDialogComposable.kt:55)");
            }
            // Header row with optional back button and title.
            if (title != null && title.length() != 0 || onBack != null) {
                composer.startReplaceGroup(963370825);
                Modifier.Companion companion = Modifier.Companion;
                Modifier rowModifier = SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null);
                Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                        verticalAlignment, composer, 48);
                int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                ComposeUiNode.Companion node = ComposeUiNode.Companion;
                Function0<ComposeUiNode> constructor = node.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Composer updater = Updater.constructorImpl(composer);
                Updater.setImpl(updater, measurePolicy, node.getSetMeasurePolicy());
                Updater.setImpl(updater, localMap, node.getSetResolvedCompositionLocals());
                Updater.setImpl(updater, keyHash, node.getSetCompositeKeyHash());
                Updater.initImpl(updater, node.getApplyOnDeactivatedNodeAssertion());
                Updater.setImpl(updater, materialized, node.getSetModifier());
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                if (onBack != null) {
                    // Empty replace groups in the else branches keep the group structure the same
                    // on both paths, so switching a button on or off does not shift the slots of
                    // the siblings that follow.
                    composer.startReplaceGroup(1742483862);
                    FmIconButtonKt.FmIconButton(ArrowBackIcon.getArrowBack(IconSet.Companion.getFilled()), null, false,
                            0L, StringResources_androidKt.stringResource(R.string.common_back, composer, 0), null,
                            onBack, composer, 0, 46);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1742740449);
                    composer.endReplaceGroup();
                }
                String titleText = title == null ? "" : title;
                TextSize weight = TextWeight.MEDIUM;
                FmTextKt.renderStyledString(titleText, RowScope.weight$default(rowScope, companion, 1.0F, false, 2,
                        null), weight, null, null, 0L, 0, true, null, null, null, 0.0F, composer, 12583296, 0, 3960);
                composer.endNode();
                SpacerKt.Spacer(SizeKt.height(companion, Dp.constructorImpl(8.0F)), composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(964100224);
                composer.endReplaceGroup();
            }
            // Only the scope slot (bits 1 to 3) is forwarded, since content takes no other
            // arguments from here.
            content.invoke(scope, composer, changed & 0xe);
            Modifier.Companion companion = Modifier.Companion;
            SpacerKt.Spacer(SizeKt.height(companion, Dp.constructorImpl(16.0F)), composer, 6);
            // Button row aligned to the end.
            Modifier buttonsModifier = SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null);
            // End arrangement pushes the buttons to the right edge, in the order error, outline,
            // primary, with the primary button last.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(),
                    Alignment.Companion.getTop(), composer, 6);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, buttonsModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructorImpl(composer);
            Updater.setImpl(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.setImpl(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.setImpl(updater, keyHash, node.getSetCompositeKeyHash());
            Updater.initImpl(updater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.setImpl(updater, materialized, node.getSetModifier());
            if (errorText != null) {
                composer.startReplaceGroup(-645874365);
                FmButtonKt.errorButton(errorText, null, null, false, false, onError, composer, 0, 30);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-645727332);
                composer.endReplaceGroup();
            }
            if (outlineText != null) {
                composer.startReplaceGroup(-645682134);
                // The 16 dp spacer comes before the outline and primary buttons, but not before
                // the error button, so no leading gap appears when the first button shown is not
                // the error one. If errorText is null while outlineText is set, a leading spacer
                // still appears before the outline button.
                SpacerKt.Spacer(SizeKt.width(companion, Dp.constructorImpl(16.0F)), composer, 6);
                FmButtonKt.outlineButton(outlineText, null, null, false, false, onOutline, composer, 0, 30);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-645480324);
                composer.endReplaceGroup();
            }
            if (primaryText != null) {
                composer.startReplaceGroup(-645434072);
                SpacerKt.Spacer(SizeKt.width(companion, Dp.constructorImpl(16.0F)), composer, 6);
                FmButtonKt.primaryButton(primaryText, null, null, false, false, 0L, 0L, onPrimary, composer, 0, 126);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-645230340);
                composer.endReplaceGroup();
            }
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit noOpAction6() {
        return Unit.INSTANCE;
    }

    public static final Unit noOpAction7() {
        return Unit.INSTANCE;
    }

    public static final Unit noOpAction8() {
        return Unit.INSTANCE;
    }

    public static Unit updateDialogContent(String title, Function0 onBack, String primaryText, Function0 onPrimary,
            String errorText, Function0 onError, String outlineText, Function0 onOutline, boolean withPadding,
            Function3 content, int changed, int defaults, Composer composer, int unused) {
        BaseDialogContent(title, onBack, primaryText, onPrimary, errorText, onError, outlineText, onOutline,
                withPadding, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
