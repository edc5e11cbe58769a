/*
 * Emits a layout node that places the caller's content between two identical krr.a calls. The body
 * runs only when currentComposer.z(...) returns true; otherwise h0() is called. FmBottomBarContent
 * does the work. FmBottomBar is the entry that the scope lambda calls, and it re-enters with
 * changed | 1 passed through ezn.a.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FmBottomBarKt {
    public static qnv FmBottomBar(okc content, int changed, int defaultFlags, f56 composer, int force) {
        FmBottomBarContent(content, composer, ezn.a(changed | 1), defaultFlags);
        return qnv.a;
    }

    @ci5
    public static final void FmBottomBarContent(
            okc<? super f56, ? super Integer, qnv> initialContent,
            f56 composer,
            int changed,
            int defaultFlags
    ) {
        int dirty;
        okc<? super f56, ? super Integer, qnv> content = initialContent;
        f56 currentComposer = composer.q(429766857);
        // Bit 0 of defaultFlags marks content as not supplied. In that case its bits (mask 6) are
        // set without any check, and content is replaced by yo5.a.b() once the body runs.
        int contentDefault = defaultFlags & 1;
        if (contentDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            // Unless the caller already set those bits, V decides them: 4 when it returns true and
            // 2 when it returns false. For example, changed 0 with V false gives dirty 2, and
            // since (2 & 3) == 2 and bit 0 is clear, z receives false and 0.
            if ((changed & 6) == 0) {
                dirty |= currentComposer.V(content) ? 4 : 2;
            }
        }
        if (currentComposer.z((dirty & 3) != 2, dirty & 1)) {
            if (contentDefault != 0) {
                content = yo5.a.b();
            }
            if (k56.G()) {
                k56.P(429766857, dirty, -1, "com.renvavel.feedme.ui.custom.FmBottomBar (FmBottomBar.kt:20)");
            }
            d7j.a companion = d7j.G;
            d7j modifier = y8l.s(u7j.A(s7r.i(acx.q(vu1.d(s7r.h(companion, 0.0f, 1, null), wt4.w(fzh.a.a(currentComposer, fzh.b).g(), 0.9f, 0.0f, 0.0f, 0.0f, 14, null), null, 2, null)), xx8.g(64.0f))), xx8.g(8.0f), 0.0f, 2, null);
            nx.c verticalAlignment = nx.a_4.q();
            v0i measurePolicy = fxo.e(pu0.a.u(), verticalAlignment, currentComposer, 48);
            int compositeKeyHash = Long.hashCode(g36.l(currentComposer, 0));
            y66 localMap = currentComposer.D();
            d7j materializedModifier = e56.n(currentComposer, modifier);
            r46.a node = r46.j;
            Function0<r46> factory = node.b();
            // The node is created through the factory when n() is true and reused through E()
            // otherwise, and then the updater writes the measure policy, local map, hash and
            // modifier.
            if (currentComposer.t() == null) {
                g36.r();
            }
            currentComposer.a0();
            if (currentComposer.n()) {
                currentComposer.W(factory);
            } else {
                currentComposer.E();
            }
            f56 updater = vrv.d(currentComposer);
            vrv.m(updater, measurePolicy, node.f());
            vrv.m(updater, localMap, node.h());
            vrv.m(updater, compositeKeyHash, node.c());
            vrv.k(updater, node.a());
            vrv.m(updater, materializedModifier, node.g());
            mxo rowScope = mxo.a;
            // equally weighted spacers on both sides center the content
            krr.a(ixo.m(rowScope, companion, 1.0f, false, 2, null), currentComposer, 0);
            // dirty & 14 forwards only the bits that belong to this parameter.
            content.invoke(currentComposer, Integer.valueOf(dirty & 14));
            krr.a(ixo.m(rowScope, companion, 1.0f, false, 2, null), currentComposer, 0);
            currentComposer.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            currentComposer.h0();
        }
        kip scope = currentComposer.u();
        if (scope != null) {
            // The lambda needs an effectively final copy, because content may have been reassigned
            // to the default.
            okc<? super f56, ? super Integer, qnv> finalContent = content;
            scope.a((composer2, force) -> FmBottomBar(finalContent, changed, defaultFlags, composer2, force));
        }
    }
}
