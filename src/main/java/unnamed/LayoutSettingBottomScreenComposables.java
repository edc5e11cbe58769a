/*
 * Holds eleven composable content functions and shares them through static fields. The static
 * initializer wraps each content method with ComposableLambdaKt.c under a fixed integer key and
 * stores the result, and the instance getters return those fields. Every content method passes a
 * bit test on its changed flags to composer.z, then either runs its body or calls composer.h0.
 * Eight bodies make a single LayoutSettingBottomScreenKt skeleton call. rowContent builds nested
 * nodes around several skeletons, and footerContent lays out styleListLambda, which draws one card
 * per layout style.
 */
package unnamed;

import java.util.Collection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LayoutSettingBottomScreenComposables {
    /**
     * Each field is set once by the static initializer; they are public and non-final, so other
     * code can replace them, and the getters and footerContent read whatever value is current when
     * they run.
     */
    public static okc<f56, Integer, qnv> headerLambda;
    public static okc<f56, Integer, qnv> footerLambda;
    public static Function3<xv2, f56, Integer, qnv> rowLambda;
    public static okc<f56, Integer, qnv> item1Lambda;
    public static okc<f56, Integer, qnv> item2Lambda;
    public static okc<f56, Integer, qnv> item3Lambda;
    public static okc<f56, Integer, qnv> item4Lambda;
    public static okc<f56, Integer, qnv> item5Lambda;
    public static okc<f56, Integer, qnv> item6Lambda;
    public static okc<f56, Integer, qnv> item7Lambda;
    public static Function3<mjb, f56, Integer, qnv> styleListLambda;

    /**
     * The getters read only static fields, so this instance and any newly constructed one return
     * the same values.
     */
    public static final LayoutSettingBottomScreenComposables INSTANCE = new LayoutSettingBottomScreenComposables();

    static {
        Object object;
        // Each wrap passes a fixed key, false and a method reference; the same key comes back as
        // the first argument of k56.P inside that method.
        object = ComposableLambdaKt.c(-1513714240, false, (okc<f56, Integer, qnv>) LayoutSettingBottomScreenComposables::headerContent);
        headerLambda = (okc<f56, Integer, qnv>) object;
        object = ComposableLambdaKt.c(877792961, false, (okc<f56, Integer, qnv>) LayoutSettingBottomScreenComposables::item1Content);
        item1Lambda = (okc<f56, Integer, qnv>) object;
        object = ComposableLambdaKt.c(-1025667134, false, (okc<f56, Integer, qnv>) LayoutSettingBottomScreenComposables::item2Content);
        item2Lambda = (okc<f56, Integer, qnv>) object;
        object = ComposableLambdaKt.c(1365840067, false, (okc<f56, Integer, qnv>) LayoutSettingBottomScreenComposables::item4Content);
        item4Lambda = (okc<f56, Integer, qnv>) object;
        object = ComposableLambdaKt.c(-537620028, false, (okc<f56, Integer, qnv>) LayoutSettingBottomScreenComposables::item3Content);
        item3Lambda = (okc<f56, Integer, qnv>) object;
        object = ComposableLambdaKt.c(1853887173, false, (okc<f56, Integer, qnv>) LayoutSettingBottomScreenComposables::item5Content);
        item5Lambda = (okc<f56, Integer, qnv>) object;
        object = ComposableLambdaKt.c(-49572922, false, (okc<f56, Integer, qnv>) LayoutSettingBottomScreenComposables::item7Content);
        item7Lambda = (okc<f56, Integer, qnv>) object;
        object = ComposableLambdaKt.c(-1953033017, false, (okc<f56, Integer, qnv>) LayoutSettingBottomScreenComposables::item6Content);
        item6Lambda = (okc<f56, Integer, qnv>) object;
        object = ComposableLambdaKt.c(-1048003073, false, (Function3<xv2, f56, Integer, qnv>) LayoutSettingBottomScreenComposables::rowContent);
        rowLambda = (Function3<xv2, f56, Integer, qnv>) object;
        object = ComposableLambdaKt.c(-745611471, false, (Function3<mjb, f56, Integer, qnv>) LayoutSettingBottomScreenComposables::styleListContent);
        styleListLambda = (Function3<mjb, f56, Integer, qnv>) object;
        object = ComposableLambdaKt.c(354361836, false, (okc<f56, Integer, qnv>) LayoutSettingBottomScreenComposables::footerContent);
        footerLambda = (okc<f56, Integer, qnv>) object;
    }

    public static qnv item3Content(f56 composer, int changed) {
        // The first argument is changed & 3 compared with 2, the second is changed & 1: changed =
        // 2 gives false and 0, 6 also gives false because 6 & 3 is 2, 3 gives true and 1, and 0
        // gives true and 0. When z returns false, only composer.h0() runs.
        if (composer.z((changed & 3) != 2, changed & 1)) {
            // k56.P before the body and k56.O after it each sit under their own k56.G() check.
            if (k56.G()) {
                k56.P(-537620028, changed, -1,
                        "com.renvavel.feedme.ui.preference.settings.ComposableSingletons$LayoutSettingBottomScreenKt.lambda$-537620028.<anonymous> (LayoutSettingBottomScreen.kt:192)");
            }
            // The whole body; the key -537620028 passed to k56.P matches the one item3Lambda is
            // created with.
            LayoutSettingBottomScreenKt.accessPodcastSkeleton(composer, 0);
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        return qnv.a;
    }

    public static qnv footerContent(f56 composer, int changed) {
        if (composer.z((changed & 3) != 2, changed & 1)) {
            if (k56.G()) {
                k56.P(354361836, changed, -1,
                        "com.renvavel.feedme.ui.preference.settings.ComposableSingletons$LayoutSettingBottomScreenKt.lambda$354361836.<anonymous> (LayoutSettingBottomScreen.kt:497)");
            }
            d7j.a modifierCompanion = d7j.G;
            // This modifier reaches only the outer column through e56.n; the child built further
            // down starts again from modifierCompanion.
            d7j paddedModifier = y8l.q(modifierCompanion, Dp.g(16.0F));
            pu0 arrangement = pu0.a;
            v0i columnPolicy = zb5.b(arrangement.w(), nx.a_4.u(), composer, 0);
            // Long.hashCode folds the 64-bit value into an int by XORing its two halves, so a
            // g36.l result of 0x0000000100000002L gives 1 ^ 2 = 3.
            int compositeKeyHash = Long.hashCode(g36.l(composer, 0));
            y66 localMap = composer.D();
            d7j columnModifier = e56.n(composer, paddedModifier);
            r46.a nodeCompanion = r46.j;
            Function0<r46> nodeFactory = nodeCompanion.b();
            // composer.t() is checked for null before any node is opened, and g36.r() is called in
            // that case.
            if (composer.t() == null) {
                g36.r();
            }
            composer.a0();
            // composer.n() decides whether nodeFactory is handed to W or E is called instead; the
            // factory is never invoked directly here.
            if (composer.n()) {
                composer.W(nodeFactory);
            } else {
                composer.E();
            }
            // The updater gets the policy, local map, key hash, a vrv.k call and the modifier in
            // this order, each with its own nodeCompanion accessor; rowContent repeats this order
            // for every node it opens.
            f56 columnUpdater = vrv.d(composer);
            vrv.m(columnUpdater, columnPolicy, nodeCompanion.f());
            vrv.m(columnUpdater, localMap, nodeCompanion.h());
            vrv.m(columnUpdater, compositeKeyHash, nodeCompanion.c());
            vrv.k(columnUpdater, nodeCompanion.a());
            vrv.m(columnUpdater, columnModifier, nodeCompanion.g());
            gc5 columnScope = gc5.a;
            // The single child gets two identical arrangement.E(Dp.g(12.0F)) values and
            // styleListLambda as content, so the cards come from that field as it stands when the
            // footer runs.
            iib.n(s7r.h(modifierCompanion, 0.0F, 1, null), arrangement.E(Dp.g(12.0F)), arrangement.E(Dp.g(12.0F)), null, 2, 0, styleListLambda, composer, 1597878, 40);
            // Pairs with the composer.a0() above; footerContent has one of each.
            composer.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        return qnv.a;
    }

    public static qnv item5Content(f56 composer, int changed) {
        if (composer.z((changed & 3) != 2, changed & 1)) {
            if (k56.G()) {
                k56.P(1853887173, changed, -1,
                        "com.renvavel.feedme.ui.preference.settings.ComposableSingletons$LayoutSettingBottomScreenKt.lambda$1853887173.<anonymous> (LayoutSettingBottomScreen.kt:195)");
            }
            // Same guard and k56 calls as item3Content; only the key and the accessVideoSkeleton
            // call differ.
            LayoutSettingBottomScreenKt.accessVideoSkeleton(composer, 0);
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        return qnv.a;
    }

    public static qnv item6Content(f56 composer, int changed) {
        if (composer.z((changed & 3) != 2, changed & 1)) {
            if (k56.G()) {
                k56.P(-1953033017, changed, -1,
                        "com.renvavel.feedme.ui.preference.settings.ComposableSingletons$LayoutSettingBottomScreenKt.lambda$-1953033017.<anonymous> (LayoutSettingBottomScreen.kt:201)");
            }
            // Body of item6Lambda, which the static initializer creates after item7Lambda; calls
            // accessCardSkeleton.
            LayoutSettingBottomScreenKt.accessCardSkeleton(composer, 0);
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        return qnv.a;
    }

    public static qnv item1Content(f56 composer, int changed) {
        if (composer.z((changed & 3) != 2, changed & 1)) {
            if (k56.G()) {
                k56.P(877792961, changed, -1,
                        "com.renvavel.feedme.ui.preference.settings.ComposableSingletons$LayoutSettingBottomScreenKt.lambda$877792961.<anonymous> (LayoutSettingBottomScreen.kt:183)");
            }
            // Body of item1Lambda: a single accessTextSkeleton call with composer and 0.
            LayoutSettingBottomScreenKt.accessTextSkeleton(composer, 0);
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        return qnv.a;
    }

    public static qnv item4Content(f56 composer, int changed) {
        if (composer.z((changed & 3) != 2, changed & 1)) {
            if (k56.G()) {
                k56.P(1365840067, changed, -1,
                        "com.renvavel.feedme.ui.preference.settings.ComposableSingletons$LayoutSettingBottomScreenKt.lambda$1365840067.<anonymous> (LayoutSettingBottomScreen.kt:189)");
            }
            // Body of item4Lambda, created before item3Lambda; calls accessSocialSkeleton.
            LayoutSettingBottomScreenKt.accessSocialSkeleton(composer, 0);
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        return qnv.a;
    }

    public static qnv item2Content(f56 composer, int changed) {
        if (composer.z((changed & 3) != 2, changed & 1)) {
            if (k56.G()) {
                k56.P(-1025667134, changed, -1,
                        "com.renvavel.feedme.ui.preference.settings.ComposableSingletons$LayoutSettingBottomScreenKt.lambda$-1025667134.<anonymous> (LayoutSettingBottomScreen.kt:186)");
            }
            LayoutSettingBottomScreenKt.accessMixSkeleton(composer, 0);
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        return qnv.a;
    }

    public static qnv rowContent(xv2 scope, f56 composer, int changed) {
        // Mask 0x11 covers bits 0 and 4: changed = 16 gives false and 0, so only composer.h0()
        // runs, while 17 gives true and 1 and 0 gives true and 0.
        if (composer.z((changed & 0x11) != 16, changed & 1)) {
            if (k56.G()) {
                k56.P(-1048003073, changed, -1,
                        "com.renvavel.feedme.ui.preference.settings.ComposableSingletons$LayoutSettingBottomScreenKt.lambda$-1048003073.<anonymous> (LayoutSettingBottomScreen.kt:343)");
            }
            d7j.a modifierCompanion = d7j.G;
            nx.a alignmentCompanion = nx.a_4;
            // The outer node's policy comes from rv2.j with alignmentCompanion.C() and false,
            // unlike the two nested nodes, whose policies come from zb5.b.
            v0i boxPolicy = rv2.j(alignmentCompanion.C(), false);
            int boxKeyHash = Long.hashCode(g36.l(composer, 0));
            y66 boxLocalMap = composer.D();
            d7j boxModifier = e56.n(composer, modifierCompanion);
            r46.a nodeCompanion = r46.j;
            Function0<r46> boxFactory = nodeCompanion.b();
            if (composer.t() == null) {
                g36.r();
            }
            // First of three composer.a0() calls here; the lines column is closed before the text
            // area opens, and the last two J calls close the text area and then this outer node.
            composer.a0();
            if (composer.n()) {
                composer.W(boxFactory);
            } else {
                composer.E();
            }
            f56 boxUpdater = vrv.d(composer);
            vrv.m(boxUpdater, boxPolicy, nodeCompanion.f());
            vrv.m(boxUpdater, boxLocalMap, nodeCompanion.h());
            vrv.m(boxUpdater, boxKeyHash, nodeCompanion.c());
            vrv.k(boxUpdater, nodeCompanion.a());
            vrv.m(boxUpdater, boxModifier, nodeCompanion.g());
            xv2 boxScope = yv2.a;
            pu0 arrangement = pu0.a;
            v0i linesPolicy = zb5.b(arrangement.w(), alignmentCompanion.u(), composer, 0);
            int linesKeyHash = Long.hashCode(g36.l(composer, 0));
            y66 linesLocalMap = composer.D();
            d7j linesModifier = e56.n(composer, modifierCompanion);
            Function0<r46> linesFactory = nodeCompanion.b();
            if (composer.t() == null) {
                g36.r();
            }
            composer.a0();
            if (composer.n()) {
                composer.W(linesFactory);
            } else {
                composer.E();
            }
            f56 linesUpdater = vrv.d(composer);
            vrv.m(linesUpdater, linesPolicy, nodeCompanion.f());
            vrv.m(linesUpdater, linesLocalMap, nodeCompanion.h());
            vrv.m(linesUpdater, linesKeyHash, nodeCompanion.c());
            vrv.k(linesUpdater, nodeCompanion.a());
            vrv.m(linesUpdater, linesModifier, nodeCompanion.g());
            gc5 columnScope = gc5.a;
            // Two identical accessNineGridSkeleton calls fill the lines column; dropping one
            // changes what the column holds.
            LayoutSettingBottomScreenKt.accessNineGridSkeleton(null, composer, 0, 1);
            LayoutSettingBottomScreenKt.accessNineGridSkeleton(null, composer, 0, 1);
            // Ends the lines column, so the text area's a0 below is not nested inside it.
            composer.J();
            // Starts from boxScope.c with alignmentCompanion.g(), then applies y8l.q with
            // Dp.g(12.0F); boxScope is the yv2.a value taken after the outer node was opened.
            d7j textAreaModifier = y8l.q(boxScope.c(modifierCompanion, alignmentCompanion.g()), Dp.g(12.0F));
            v0i textAreaPolicy = zb5.b(arrangement.E(Dp.g(6.0F)), alignmentCompanion.u(), composer, 6);
            int textAreaKeyHash = Long.hashCode(g36.l(composer, 0));
            y66 textAreaLocalMap = composer.D();
            d7j textAreaMaterialized = e56.n(composer, textAreaModifier);
            Function0<r46> textAreaFactory = nodeCompanion.b();
            if (composer.t() == null) {
                g36.r();
            }
            composer.a0();
            if (composer.n()) {
                composer.W(textAreaFactory);
            } else {
                composer.E();
            }
            f56 textAreaUpdater = vrv.d(composer);
            vrv.m(textAreaUpdater, textAreaPolicy, nodeCompanion.f());
            vrv.m(textAreaUpdater, textAreaLocalMap, nodeCompanion.h());
            vrv.m(textAreaUpdater, textAreaKeyHash, nodeCompanion.c());
            vrv.k(textAreaUpdater, nodeCompanion.a());
            vrv.m(textAreaUpdater, textAreaMaterialized, nodeCompanion.g());
            // The title skeleton comes first, then the state skeleton, as the text area's two
            // entries.
            LayoutSettingBottomScreenKt.accessTitleSkeleton(composer, 0);
            LayoutSettingBottomScreenKt.accessStateSkeleton(composer, 0);
            // These two J calls balance the text area's a0 and the outer node's a0; removing
            // either leaves the counts unequal.
            composer.J();
            composer.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        return qnv.a;
    }

    public static qnv styleListContent(mjb scope, f56 composer, int changed) {
        // Only when bits 1 and 2 of changed are both clear is scope tested with composer.v0,
        // adding 4 on true or 2 on false; otherwise the caller's bits stay and v0 is not called.
        if ((changed & 6) == 0) {
            changed |= composer.v0(scope) ? 4 : 2;
        }
        // Mask 0x13 covers bits 0, 1 and 4. With changed = 0 the step above yields 4 or 2, neither
        // equals 18, so z gets true. With changed = 18, 18 & 6 is 2 so v0 is skipped, 18 & 0x13 is
        // 18, and z gets false with 0, leading to composer.h0().
        if (composer.z((changed & 0x13) != 18, changed & 1)) {
            if (k56.G()) {
                k56.P(-745611471, changed, -1,
                        "com.renvavel.feedme.ui.preference.settings.ComposableSingletons$LayoutSettingBottomScreenKt.lambda$-745611471.<anonymous> (LayoutSettingBottomScreen.kt:504)");
            }
            // One card per element of accessLayoutItems().values(), in the order that collection
            // yields them; an empty collection draws nothing but still reaches k56.O().
            for (LayoutStyle style : (Collection<LayoutStyle>) LayoutSettingBottomScreenKt.accessLayoutItems().values()) {
                // the click action is remembered once and then reused
                Object remembered = composer.T();
                // composer.T() is read once per loop pass; only when it equals f56.a_4.a() is a
                // new lambda made and given to composer.G, otherwise the stored object is cast and
                // reused.
                if (remembered == f56.a_4.a()) {
                    remembered = (Function0<qnv>) () -> emptyAction();
                    composer.G(remembered);
                }
                Function0 onClick = (Function0) remembered;
                d7j.a modifierCompanion = d7j.G;
                mjb itemScope = scope;
                // Each card gets its style, false, the label "style", the click action and an
                // ixo.m modifier on the row scope with 1.0F; the action does nothing beyond
                // returning qnv.a.
                LayoutSettingBottomScreenKt.accessLayoutStyleCard(style, false, "style", onClick, ixo.m(itemScope, modifierCompanion, 1.0F, false, 2, null), composer, 3504, 0);
                scope = itemScope;
            }
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        return qnv.a;
    }

    public static qnv headerContent(f56 composer, int changed) {
        if (composer.z((changed & 3) != 2, changed & 1)) {
            if (k56.G()) {
                k56.P(-1513714240, changed, -1,
                        "com.renvavel.feedme.ui.preference.settings.ComposableSingletons$LayoutSettingBottomScreenKt.lambda$-1513714240.<anonymous> (LayoutSettingBottomScreen.kt:180)");
            }
            // Body of headerLambda: one accessMiniSkeleton call under the same guard as the item
            // methods.
            LayoutSettingBottomScreenKt.accessMiniSkeleton(composer, 0);
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        return qnv.a;
    }

    public static qnv item7Content(f56 composer, int changed) {
        if (composer.z((changed & 3) != 2, changed & 1)) {
            if (k56.G()) {
                k56.P(-49572922, changed, -1,
                        "com.renvavel.feedme.ui.preference.settings.ComposableSingletons$LayoutSettingBottomScreenKt.lambda$-49572922.<anonymous> (LayoutSettingBottomScreen.kt:198)");
            }
            // Body of item7Lambda: one accessImageSkeleton call.
            LayoutSettingBottomScreenKt.accessImageSkeleton(composer, 0);
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        return qnv.a;
    }

    /**
     * Returns qnv.a and nothing else; it is the only action styleListContent gives its cards.
     */
    public static final qnv emptyAction() {
        return qnv.a;
    }

    /**
     * Each getter returns the last value assigned to its static field, including one replaced from
     * outside.
     */
    public final okc<f56, Integer, qnv> getHeaderLambda() {
        return headerLambda;
    }

    public final okc<f56, Integer, qnv> getItem1Lambda() {
        return item1Lambda;
    }

    public final okc<f56, Integer, qnv> getItem2Lambda() {
        return item2Lambda;
    }

    public final okc<f56, Integer, qnv> getItem4Lambda() {
        return item4Lambda;
    }

    public final okc<f56, Integer, qnv> getItem3Lambda() {
        return item3Lambda;
    }

    public final okc<f56, Integer, qnv> getItem5Lambda() {
        return item5Lambda;
    }

    public final okc<f56, Integer, qnv> getItem7Lambda() {
        return item7Lambda;
    }

    public final okc<f56, Integer, qnv> getItem6Lambda() {
        return item6Lambda;
    }

    public final Function3<xv2, f56, Integer, qnv> getRowLambda() {
        return rowLambda;
    }

    public final Function3<mjb, f56, Integer, qnv> getStyleListLambda() {
        return styleListLambda;
    }

    public final okc<f56, Integer, qnv> getFooterLambda() {
        return footerLambda;
    }
}
