/*
 * Holds four Compose lambdas, created once as static fields and reused across compositions. Two of
 * them render a padded full-width row holding a single bodyLarge text. The other two center an
 * FmSelectedCard in a full-width box and pass it one of those text lambdas: selectableCardLambda
 * shows the Selected card text and selectedCardActionLambda shows the Disabled card text. Every
 * body follows the same steps: a skip check, optional tracing, manual layout node emission and a
 * matching endNode.
 */
package unnamed;

public final class SelectedCardSingletons {
    /**
     * Singleton used only for the instance getters below; the lambdas themselves are static.
     */
    public static final SelectedCardSingletons INSTANCE = new SelectedCardSingletons();

    /**
     * The integer is the lambda's group key and is repeated in its traceEventStart call; false
     * creates the lambda untracked.
     */
    public static Function2<Composer, Integer, Unit> selectedCardLambda =
            (Function2<Composer, Integer, Unit>) ComposableLambdaKt.composableLambdaInstance(-198328679, false,
                    (Function2<Composer, Integer, Unit>) SelectedCardSingletons::selectedCardLambda$lambda$2);

    /**
     * Its body reads selectedCardLambda only when it runs, not at class initialization, so the
     * order of these fields does not matter.
     */
    public static Function2<Composer, Integer, Unit> selectableCardLambda =
            (Function2<Composer, Integer, Unit>) ComposableLambdaKt.composableLambdaInstance(-852147421, false,
                    (Function2<Composer, Integer, Unit>) SelectedCardSingletons::selectableCardLambda$lambda$1);

    public static Function2<Composer, Integer, Unit> disabledCardLambda =
            (Function2<Composer, Integer, Unit>) ComposableLambdaKt.composableLambdaInstance(-1096330187, false,
                    (Function2<Composer, Integer, Unit>) SelectedCardSingletons::disabledCardLambda$lambda$0);

    /**
     * Reads disabledCardLambda only when invoked, by which time all four fields are set.
     */
    public static Function2<Composer, Integer, Unit> selectedCardActionLambda =
            (Function2<Composer, Integer, Unit>) ComposableLambdaKt.composableLambdaInstance(-691097921, false,
                    (Function2<Composer, Integer, Unit>) SelectedCardSingletons::selectedCardActionLambda$lambda$3);

    /**
     * Emits a Row with full width, 16 dp padding on all sides, start arrangement and vertical
     * centering, holding the text Disabled card styled with the theme's bodyLarge.
     */
    public static Unit disabledCardLambda$lambda$0(Composer composer, int i) {
        // i is the changed bitmask; when its low two bits equal 2, the composer may skip. For
        // example, i = 2 gives 2 & 3 = 2, so false is passed and skipToGroupEnd can run; i = 0
        // passes true and asks for the body to run.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // The label string is passed only while a trace is in progress, and traceEventEnd
            // below is guarded the same way.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1096330187, i, -1,
                        "com.renvavel.components.ComposableSingletons$FmSelectedCardKt.lambda$-1096330187.<anonymous> (FmSelectedCard.kt:108)");
            }
            // fillMaxWidth is applied before the 16 dp padding, so the text sits 16 dp inside each
            // edge of the full width.
            Modifier modifier = PaddingKt.padding(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null),
                    Dp.constructorImpl(16.0F));
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment,
                    composer, 48);
            // The 64-bit composite key hash is folded to an int with Long.hashCode for
            // setCompositeKeyHash.
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.currentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            // A missing applier is reported before any node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode must be matched by endNode below. createNode builds a new node on
            // first insertion, and useNode reuses the existing node on recomposition.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The updater writes the measure policy, the composition locals and the key hash, runs
            // the init hook, and then sets the materialized modifier, in that order.
            Composer updater = Updater.constructorImpl(composer);
            Updater.setImpl(updater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.setImpl(updater, localMap, companion.getSetResolvedCompositionLocals());
            Updater.setImpl(updater, currentCompositeKeyHash, companion.getSetCompositeKeyHash());
            Updater.initImpl(updater, companion.getInitNode());
            Updater.setImpl(updater, materializedModifier, companion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The typography is read from MaterialTheme during composition, so it follows the
            // surrounding theme.
            TextKt.Text("Disabled card", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyLarge(), composer, 6, 0,
                    131070);
            // Closes the node opened by startReusableNode; leaving it out would unbalance the
            // composer's node structure.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the previously emitted node as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits a full-width Box that centers an FmSelectedCard. The card gets true as its first
     * argument, false as its fifth and selectedCardLambda as its composable argument.
     */
    public static Unit selectableCardLambda$lambda$1(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-852147421, i, -1,
                        "com.renvavel.components.ComposableSingletons$FmSelectedCardKt.lambda$-852147421.<anonymous> (FmSelectedCard.kt:77)");
            }
            // No padding is added at this level; any padding comes from the text lambda inside the
            // card.
            Modifier modifier = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.currentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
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
            Updater.setImpl(updater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.setImpl(updater, localMap, companion.getSetResolvedCompositionLocals());
            Updater.setImpl(updater, currentCompositeKeyHash, companion.getSetCompositeKeyHash());
            Updater.initImpl(updater, companion.getInitNode());
            Updater.setImpl(updater, materializedModifier, companion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // On first composition the slot holds the Empty marker, so a no-op click lambda is
            // stored. Later recompositions get the same instance back, which keeps the argument
            // stable.
            Object onClick = composer.rememberedValue();
            if (onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0<Unit>) () -> onCardClickNoOp();
                composer.updateRememberedValue(onClick);
            }
            // The card is the Box's only child and is centered by the Box's measure policy.
            FmSelectedCardKt.FmSelectedCard(true, (Function0<Unit>) onClick, null, 0L, false, selectedCardLambda,
                    composer, 196662, 28);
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
     * Same row layout as disabledCardLambda$lambda$0, with the text Selected card; this is the
     * composable that selectableCardLambda passes to its card.
     */
    public static Unit selectedCardLambda$lambda$2(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-198328679, i, -1,
                        "com.renvavel.components.ComposableSingletons$FmSelectedCardKt.lambda$-198328679.<anonymous> (FmSelectedCard.kt:82)");
            }
            Modifier modifier = PaddingKt.padding(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null),
                    Dp.constructorImpl(16.0F));
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment,
                    composer, 48);
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.currentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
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
            Updater.setImpl(updater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.setImpl(updater, localMap, companion.getSetResolvedCompositionLocals());
            Updater.setImpl(updater, currentCompositeKeyHash, companion.getSetCompositeKeyHash());
            Updater.initImpl(updater, companion.getInitNode());
            Updater.setImpl(updater, materializedModifier, companion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            TextKt.Text("Selected card", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyLarge(), composer, 6, 0,
                    131070);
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
     * Like selectableCardLambda$lambda$1, but with true as the fifth argument, onCardActionNoOp as
     * the remembered click handler and disabledCardLambda as the composable argument.
     */
    public static Unit selectedCardActionLambda$lambda$3(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-691097921, i, -1,
                        "com.renvavel.components.ComposableSingletons$FmSelectedCardKt.lambda$-691097921.<anonymous> (FmSelectedCard.kt:102)");
            }
            Modifier modifier = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.currentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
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
            Updater.setImpl(updater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.setImpl(updater, localMap, companion.getSetResolvedCompositionLocals());
            Updater.setImpl(updater, currentCompositeKeyHash, companion.getSetCompositeKeyHash());
            Updater.initImpl(updater, companion.getInitNode());
            Updater.setImpl(updater, materializedModifier, companion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Object onClick = composer.rememberedValue();
            if (onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0<Unit>) () -> onCardActionNoOp();
                composer.updateRememberedValue(onClick);
            }
            // The card is the Box's only child, centered like the one in the selectable variant.
            FmSelectedCardKt.FmSelectedCard(true, (Function0<Unit>) onClick, null, 0L, true, disabledCardLambda,
                    composer, 221238, 12);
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
     * Does nothing; serves as the remembered click handler of selectedCardActionLambda.
     */
    public static final Unit onCardActionNoOp() {
        return Unit.INSTANCE;
    }

    /**
     * Does nothing; remembered as the click handler of selectableCardLambda.
     */
    public static final Unit onCardClickNoOp() {
        return Unit.INSTANCE;
    }

    /**
     * Instance accessor that returns the shared static lambda, so every caller gets the same
     * object.
     */
    public final Function2<Composer, Integer, Unit> getDisabledCardLambda() {
        return disabledCardLambda;
    }

    public final Function2<Composer, Integer, Unit> getSelectableCardLambda() {
        return selectableCardLambda;
    }

    public final Function2<Composer, Integer, Unit> getSelectedCardActionLambda() {
        return selectedCardActionLambda;
    }

    public final Function2<Composer, Integer, Unit> getSelectedCardLambda() {
        return selectedCardLambda;
    }
}
