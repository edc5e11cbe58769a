/*
 * Holds the precompiled composable lambdas for an in-app-purchase screen as static singletons so
 * each body is allocated once and reused across compositions. Each field wraps a static body
 * method with ComposableLambdaKt.composableLambdaInstance under a fixed integer key, and a
 * matching getter exposes it. Every body follows the same flow: ask the composer whether to run,
 * wrap the work in optional trace events, emit content, or otherwise skip to the group end. The
 * content covers spacers, labels, a subscribed badge row, and previews that drive IabView with a
 * Failure or Loading state and no-op callbacks.
 */
package unnamed;

import com.renvavel.feedme.R;
import com.renvavel.feedme.iab.IabItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$IabViewKt {
    /**
     * Shared instance through which callers reach the getters; the lambdas themselves live in
     * static fields.
     */
    public static final ComposableSingletons$IabViewKt INSTANCE = new ComposableSingletons$IabViewKt();
    /**
     * Function3 entries take a ColumnScope receiver and are used as column content; each key here
     * equals the key its body passes to traceEventStart, so the two should be changed together.
     */
    public static Function3<ColumnScope, Composer, Integer, Unit> lambda$_1786710101 = (Function3<ColumnScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1786710101,
            false, (Function3<ColumnScope, Composer, Integer, Unit>) ComposableSingletons$IabViewKt::lambda__1786710101$lambda__1786710101);
    public static Function3<ColumnScope, Composer, Integer, Unit> lambda$139387554 = (Function3<ColumnScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(139387554,
            false, (Function3<ColumnScope, Composer, Integer, Unit>) ComposableSingletons$IabViewKt::lambda_139387554$lambda$139387554);
    public static Function3<ColumnScope, Composer, Integer, Unit> lambda$492044068 = (Function3<ColumnScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(492044068,
            false, (Function3<ColumnScope, Composer, Integer, Unit>) ComposableSingletons$IabViewKt::lambda_492044068$lambda$492044068);
    public static Function3<ColumnScope, Composer, Integer, Unit> lambda$1021028839 = (Function3<ColumnScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1021028839,
            false, (Function3<ColumnScope, Composer, Integer, Unit>) ComposableSingletons$IabViewKt::lambda_1021028839$lambda$1021028839);
    /**
     * Function2 entries take only the composer and change flags, with no layout scope.
     */
    public static Function2<Composer, Integer, Unit> lambda$_2083576923 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2083576923, false,
            (Function2<Composer, Integer, Unit>) ComposableSingletons$IabViewKt::lambda__2083576923$lambda__2083576923);
    public static Function2<Composer, Integer, Unit> lambda$_10702087 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-10702087, false,
            (Function2<Composer, Integer, Unit>) ComposableSingletons$IabViewKt::lambda__10702087$lambda__10702087);
    public static Function2<Composer, Integer, Unit> lambda$1284934729 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1284934729, false,
            (Function2<Composer, Integer, Unit>) ComposableSingletons$IabViewKt::lambda_1284934729$lambda$1284934729);
    public static Function2<Composer, Integer, Unit> lambda$1774172167 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1774172167, false,
            (Function2<Composer, Integer, Unit>) ComposableSingletons$IabViewKt::lambda_1774172167$lambda$1774172167);
    public static Function2<Composer, Integer, Unit> lambda$_1299720901 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1299720901, false,
            (Function2<Composer, Integer, Unit>) ComposableSingletons$IabViewKt::lambda__1299720901$lambda__1299720901);

    /**
     * No-op item callback for the Failure preview; it ignores the item and returns Unit so
     * selecting an item in the preview does nothing.
     */
    public static final Unit lambda_1774172167$lambda$1774172167$lambda$6(IabItem item) {
        return Unit.INSTANCE;
    }

    public static final Unit lambda_1774172167$lambda$1774172167$lambda$7(IabItem item) {
        return Unit.INSTANCE;
    }

    /**
     * No-argument no-op callback for the Failure preview.
     */
    public static final Unit lambda_1774172167$lambda$1774172167$lambda$8() {
        return Unit.INSTANCE;
    }

    public static final Unit lambda_1774172167$lambda$1774172167$lambda$9() {
        return Unit.INSTANCE;
    }

    /**
     * No-op item callback for the Loading preview.
     */
    public static final Unit lambda__1299720901$lambda__1299720901$lambda$10(IabItem item) {
        return Unit.INSTANCE;
    }

    public static final Unit lambda__1299720901$lambda__1299720901$lambda$11(IabItem item) {
        return Unit.INSTANCE;
    }

    /**
     * No-argument no-op callbacks for the Loading preview.
     */
    public static final Unit lambda__1299720901$lambda__1299720901$lambda$12() {
        return Unit.INSTANCE;
    }

    public static final Unit lambda__1299720901$lambda__1299720901$lambda$13() {
        return Unit.INSTANCE;
    }

    /**
     * Renders IabPreview with false as its first argument.
     */
    public static Unit lambda_1284934729$lambda$1284934729(Composer $composer, int $changed) {
        // With mask 3, the first argument is false only when ($changed & 3) equals 2: $changed = 2
        // gives 2 and asks to skip, while $changed = 3 gives 3 and asks to run; bit 0 is passed as
        // the second argument.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1284934729, $changed, -1,
                        "com.renvavel.feedme.view.iab.ComposableSingletons$IabViewKt.lambda$1284934729.<anonymous> (IabView.kt:681)");
            }
            IabViewKt.IabPreview(false, $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the output from the previous composition of this group instead of
            // emitting new content.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Column content that inserts a 32 dp vertical spacer; the ColumnScope argument is not read.
     */
    public static Unit lambda_1021028839$lambda$1021028839(ColumnScope item, Composer $composer, int $changed) {
        // Column variants mask with 17 (binary 10001) against 16: $changed = 16 skips, while 17 or
        // 0 runs the body.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1021028839, $changed, -1,
                        "com.renvavel.feedme.view.iab.ComposableSingletons$IabViewKt.lambda$1021028839.<anonymous> (IabView.kt:214)");
            }
            DividerKt.drawSpacer(SizeKt.m1215height3ABfNKs(Modifier.INSTANCE, Dp.m6524constructorimpl(32.0f)), $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Preview that feeds IabView a state holding a Failure, with four no-op callbacks.
     */
    public static Unit lambda_1774172167$lambda$1774172167(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1774172167, $changed, -1,
                        "com.renvavel.feedme.view.iab.ComposableSingletons$IabViewKt.lambda$1774172167.<anonymous> (IabView.kt:689)");
            }
            // The state is built with mutableStateOf directly and is not remembered, so every run
            // of this body creates a fresh state object.
            MutableState state = SnapshotStateKt.mutableStateOf(new Failure<>(new Exception("Something went wrong"), null, 2, null));
            // Each no-op callback is created once and kept in the composition
            Object remembered = $composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // On the first composition at this slot rememberedValue returns the composer's Empty
            // marker, so the lambda is created and stored; later runs read back the same instance,
            // keeping the callback identity stable for IabView.
            if (remembered == composerCompanion.getEmpty()) {
                remembered = (Function1<IabItem, Unit>) item -> lambda_1774172167$lambda$1774172167$lambda$6(item);
                $composer.updateRememberedValue(remembered);
            }
            Function1 itemCallback = (Function1) remembered;
            // The four rememberedValue reads consume consecutive slots, so their order must stay
            // fixed between compositions or values would be read from the wrong slot.
            Object remembered2 = $composer.rememberedValue();
            if (remembered2 == composerCompanion.getEmpty()) {
                remembered2 = (Function1<IabItem, Unit>) item -> lambda_1774172167$lambda$1774172167$lambda$7(item);
                $composer.updateRememberedValue(remembered2);
            }
            Function1 secondItemCallback = (Function1) remembered2;
            Object remembered3 = $composer.rememberedValue();
            if (remembered3 == composerCompanion.getEmpty()) {
                remembered3 = (Function0<Unit>) () -> lambda_1774172167$lambda$1774172167$lambda$8();
                $composer.updateRememberedValue(remembered3);
            }
            Function0 callback = (Function0) remembered3;
            Object remembered4 = $composer.rememberedValue();
            if (remembered4 == composerCompanion.getEmpty()) {
                remembered4 = (Function0<Unit>) () -> lambda_1774172167$lambda$1774172167$lambda$9();
                $composer.updateRememberedValue(remembered4);
            }
            // Order of arguments: state, two item callbacks, then two no-argument callbacks,
            // followed by the composer and change flags.
            IabViewKt.IabView(state, itemCallback, secondItemCallback, callback, (Function0) remembered4, $composer, 28080);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Column content that shows the already-purchased label in body-medium style and the theme's
     * gray color.
     */
    public static Unit lambda_492044068$lambda$492044068(ColumnScope item, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(492044068, $changed, -1,
                        "com.renvavel.feedme.view.iab.ComposableSingletons$IabViewKt.lambda$492044068.<anonymous> (IabView.kt:187)");
            }
            String text = StringResources_androidKt.stringResource(R.string.iab_already_purchased_label, $composer, 0);
            TextStyle style = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getBodyMedium();
            long color = Color.INSTANCE.getGray0d7_KjU();
            // Under Kotlin's default-argument masks, 2 defaults the vertical value of the inner
            // padding, leaving 24 dp horizontal; 13 (binary 1101) defaults start, end and bottom
            // of the outer padding, so only the 16 dp top applies.
            TextKt.Text(text, PaddingKt.m1161paddingqDBjuR0$default(PaddingKt.paddingVpY3zN4$default(Modifier.INSTANCE, Dp.m6524constructorimpl(24.0f), 0.0f, 2, null), 0.0f, Dp.m6524constructorimpl(16.0f), 0.0f, 0.0f, 13, null), color,
                    null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer, 432, 0, 131064);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Column content that inserts a 16 dp vertical spacer, half the height of the other spacer
     * body.
     */
    public static Unit lambda__1786710101$lambda__1786710101(ColumnScope item, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1786710101, $changed, -1,
                        "com.renvavel.feedme.view.iab.ComposableSingletons$IabViewKt.lambda$-1786710101.<anonymous> (IabView.kt:157)");
            }
            DividerKt.drawSpacer(SizeKt.m1215height3ABfNKs(Modifier.INSTANCE, Dp.m6524constructorimpl(16.0f)), $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Column content that shows the one-time purchases heading in title-medium style, tinted with
     * the theme's primary color.
     */
    public static Unit lambda_139387554$lambda$139387554(ColumnScope item, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(139387554, $changed, -1,
                        "com.renvavel.feedme.view.iab.ComposableSingletons$IabViewKt.lambda$139387554.<anonymous> (IabView.kt:166)");
            }
            String text = StringResources_androidKt.stringResource(R.string.iab_one_time_purchases_label, $composer, 0);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            TextStyle style = theme.getTypography($composer, themeStable).getTitleMedium();
            // Padding is 24 dp horizontally and 8 dp vertically, both given explicitly.
            TextKt.Text(text, PaddingKt.paddingVpY3zN4(Modifier.INSTANCE, Dp.m6524constructorimpl(24.0f), Dp.m6524constructorimpl(8.0f)), theme.getColors($composer, themeStable).getPrimary(), null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, style, $composer, 48, 0, 131064);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits a Row with start arrangement and vertical centering, padded 12 dp horizontally and 4
     * dp vertically, holding the subscribed label.
     */
    public static Unit lambda__2083576923$lambda__2083576923(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2083576923, $changed, -1,
                        "com.renvavel.feedme.view.iab.ComposableSingletons$IabViewKt.lambda$-2083576923.<anonymous> (IabView.kt:254)");
            }
            // Inlined Row layout holding the subscribed label
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Modifier modifier = PaddingKt.paddingVpY3zN4(Modifier.INSTANCE, Dp.m6524constructorimpl(12.0f), Dp.m6524constructorimpl(4.0f));
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer, 48);
            // The composer's long composite key hash is folded to an int via Long.hashCode before
            // it is stored on the node.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            // The node can only be emitted when an applier is attached; otherwise control goes to
            // invalidApplier.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode must be paired with the endNode call below; on first insertion a
            // new node is created from the factory, and on recomposition the existing node is
            // reused.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are written onto the
            // node before its children are emitted, so the Text below is laid out by this row
            // policy.
            Composer nodeComposer = Updater.constructorImpl($composer);
            Updater.setImpl(nodeComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.setImpl(nodeComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.setImpl(nodeComposer, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.initImpl(nodeComposer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.setImpl(nodeComposer, materialized, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The label uses the theme's success color, 12 sp, and the font family from FontSets.
            TextKt.Text(StringResources_androidKt.stringResource(R.string.iab_subscription_subscribed, $composer, 0), null, MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable).getSuccess(), null, TextUnitKt.getSp(12),
                    null, FontSets.INSTANCE.getFamily(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597440, 0, 262058);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders IabPreview with true as its first argument, the counterpart of the body that passes
     * false.
     */
    public static Unit lambda__10702087$lambda__10702087(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-10702087, $changed, -1,
                        "com.renvavel.feedme.view.iab.ComposableSingletons$IabViewKt.lambda$-10702087.<anonymous> (IabView.kt:673)");
            }
            IabViewKt.IabPreview(true, $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Preview that feeds IabView a state holding Loading.INSTANCE, with no-op callbacks remembered
     * the same way as in the Failure preview.
     */
    public static Unit lambda__1299720901$lambda__1299720901(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1299720901, $changed, -1,
                        "com.renvavel.feedme.view.iab.ComposableSingletons$IabViewKt.lambda$-1299720901.<anonymous> (IabView.kt:703)");
            }
            // As in the Failure preview, this state is not remembered and is rebuilt on every run.
            MutableState state = SnapshotStateKt.mutableStateOf(Loading.INSTANCE);
            // Each no-op callback is created once and kept in the composition
            Object remembered = $composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (remembered == composerCompanion.getEmpty()) {
                remembered = (Function1<IabItem, Unit>) item -> lambda__1299720901$lambda__1299720901$lambda$10(item);
                $composer.updateRememberedValue(remembered);
            }
            Function1 itemCallback = (Function1) remembered;
            Object remembered2 = $composer.rememberedValue();
            if (remembered2 == composerCompanion.getEmpty()) {
                remembered2 = (Function1<IabItem, Unit>) item -> lambda__1299720901$lambda__1299720901$lambda$11(item);
                $composer.updateRememberedValue(remembered2);
            }
            Function1 secondItemCallback = (Function1) remembered2;
            Object remembered3 = $composer.rememberedValue();
            if (remembered3 == composerCompanion.getEmpty()) {
                remembered3 = (Function0<Unit>) () -> lambda__1299720901$lambda__1299720901$lambda$12();
                $composer.updateRememberedValue(remembered3);
            }
            Function0 callback = (Function0) remembered3;
            Object remembered4 = $composer.rememberedValue();
            if (remembered4 == composerCompanion.getEmpty()) {
                remembered4 = (Function0<Unit>) () -> lambda__1299720901$lambda__1299720901$lambda$13();
                $composer.updateRememberedValue(remembered4);
            }
            IabViewKt.IabView(state, itemCallback, secondItemCallback, callback, (Function0) remembered4, $composer, 28080);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The getters only return the static fields; they do not create new lambdas.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_10702087$app_filterRelease() {
        return lambda$_10702087;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_1299720901$app_filterRelease() {
        return lambda$_1299720901;
    }

    public final Function3<ColumnScope, Composer, Integer, Unit> getLambda$_1786710101$app_filterRelease() {
        return lambda$_1786710101;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_2083576923$app_filterRelease() {
        return lambda$_2083576923;
    }

    public final Function3<ColumnScope, Composer, Integer, Unit> getLambda$1021028839$app_filterRelease() {
        return lambda$1021028839;
    }

    public final Function2<Composer, Integer, Unit> getLambda$1284934729$app_filterRelease() {
        return lambda$1284934729;
    }

    public final Function3<ColumnScope, Composer, Integer, Unit> getLambda$139387554$app_filterRelease() {
        return lambda$139387554;
    }

    public final Function2<Composer, Integer, Unit> getLambda$1774172167$app_filterRelease() {
        return lambda$1774172167;
    }

    public final Function3<ColumnScope, Composer, Integer, Unit> getLambda$492044068$app_filterRelease() {
        return lambda$492044068;
    }
}
