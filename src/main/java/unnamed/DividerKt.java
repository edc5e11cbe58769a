/*
 * Emits one childless layout node for the given modifier, with mrr.a as its measure policy. It
 * reads the composite key hash, the current composition-local map and the materialized modifier
 * from the composer. When composer.n() is true it builds the node through W(nodeFactory);
 * otherwise it takes the E() path. It then writes those values through vrv and closes with J().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DividerKt {
    @ci5
    public static final void drawSpacer(d7j modifier, f56 composer, int i) {
        // The k56.P and k56.O calls form a pair, and both are guarded by the same k56.G() check.
        if (k56.G()) {
            k56.P(-72882467, i, -1, "androidx.compose.foundation.layout.Spacer (Spacer.kt:37)");
        }
        mrr spacerMeasurePolicy = mrr.a;
        int compositeKeyHash = Long.hashCode(g36.l(composer, 0));
        d7j materializedModifier = e56.n(composer, modifier);
        y66 compositionLocalMapCurrentCompositionLocalMap = composer.D();
        r46.a companion = r46.j;
        Function0<r46> nodeFactory = companion.b();
        if (composer.t() == null) {
            g36.r();
        }
        composer.a0();
        if (composer.n()) {
            composer.W(nodeFactory);
        } else {
            composer.E();
        }
        f56 composerConstruct = vrv.d(composer);
        vrv.m(composerConstruct, spacerMeasurePolicy, companion.f());
        vrv.m(composerConstruct, compositionLocalMapCurrentCompositionLocalMap, companion.h());
        vrv.k(composerConstruct, companion.a());
        vrv.m(composerConstruct, materializedModifier, companion.g());
        vrv.m(composerConstruct, compositeKeyHash, companion.c());
        composer.J();
        if (k56.G()) {
            k56.O();
        }
    }
}
