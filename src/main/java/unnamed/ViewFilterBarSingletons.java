/*
 * Holds one shared composable lambda that emits an empty Box node aligned top-start and then a
 * full-width filter bar 48 units tall. The static field wraps the body method in a composable
 * lambda once, at class load, and the getter returns that same instance each time. The body skips
 * all work when the composer reports nothing to redo; otherwise it builds the Box node step by
 * step and then calls FilterBar.
 */
package unnamed;

public final class ViewFilterBarSingletons {
    public static final ViewFilterBarSingletons INSTANCE = new ViewFilterBarSingletons();
    public static Function2<Composer, Integer, Unit> viewFilterBarLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(353340377, false,
            (Function2<Composer, Integer, Unit>) ViewFilterBarSingletons::viewFilterBarLambda$lambda$0);

    public static Unit viewFilterBarLambda$lambda$0(Composer composer, int i) {
        // The low two bits of i are compared with 2. For i = 2, (2 & 3) == 2 and i & 1 == 0, so
        // the composer may skip the body; for i = 3 the body runs.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(353340377, i, -1, "com.renvavel.feedme.ui.nav.view.ComposableSingletons$ViewFilterBarKt.lambda$353340377.<anonymous> (ViewFilterBar.kt:67)");
            }
            Modifier.Companion baseModifier = Modifier.Companion;
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment2.Companion.getTopStart(), false);
            // The composite key hash is a long, and Long.hashCode folds it into the int the node
            // stores.
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier modifier = LayoutModifierKt.materializeModifier(composer, baseModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new node is built from the constructor only while inserting; on recomposition the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composer2 = ComposerUpdate.constructorImpl(composer);
            ComposerUpdate.setImpl(composer2, measurePolicy, node.getSetMeasurePolicy());
            ComposerUpdate.setImpl(composer2, density, node.getSetResolvedCompositionLocals());
            ComposerUpdate.setImpl(composer2, hashCode, node.getSetCompositeKeyHash());
            ComposerUpdate.initImpl(composer2, node.getApplyOnDeactivatedNodeAssertion());
            ComposerUpdate.setImpl(composer2, modifier, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The Box is closed before FilterBar is called, so the bar is emitted after the empty
            // Box rather than inside it.
            composer.endNode();
            FilterBarKt.FilterBar(PaddingKt2.height(PaddingKt2.fillMaxWidth$default(baseModifier, 0.0f, 1, null), Units.constructorImpl(48.0f)), 5, false, null, composer, 54, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2<Composer, Integer, Unit> getViewFilterBarLambda() {
        return viewFilterBarLambda;
    }
}
