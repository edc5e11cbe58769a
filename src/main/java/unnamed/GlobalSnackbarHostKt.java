/*
 * Shows a list of SnackbarItem values as a column of clickable cards inside a full-size box, each
 * removed through a callback. GlobalSnackbarHost walks the list, groups each card under the item's
 * id, and builds a click lambda that sends that id to onDismiss. SnackbarCard wraps
 * snackbarCardContent in kg0.j with fade-plus-slide enter and exit specs, and snackbarCardContent
 * draws the card whose text comes from snackbarCardText. The recompose methods re-enter their
 * composables with bit 0 of $changed set.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class GlobalSnackbarHostKt {
    // Restarts GlobalSnackbarHost when its recompose scope is invalidated.
    public static qnv recomposeGlobalSnackbarHost(List messages, Function1 onDismiss, int $changed, f56 composer, int $force) {
        GlobalSnackbarHost(messages, onDismiss, composer, ezn.a($changed | 1));
        return qnv.a;
    }

    /**
     * onClick goes into the qi4.s modifier, and GlobalSnackbarHost builds it to send this item's
     * id to onDismiss. The card's contentColor is the same v0() accessor that snackbarCardText
     * uses for its text.
     */
    public static qnv snackbarCardContent(Function0 onClick, SnackbarItem message, lg0 visibilityScope, f56 $composer, int $changed) {
        if (k56.G()) {
            k56.P(-1937720757, $changed, -1, "com.renvavel.feedme.ui.snackbar.SnackbarCard.<anonymous> (GlobalSnackbarHost.kt:80)");
        }
        d7j modifier = qi4.s(gj4.a(s7r.h(d7j.G, 0.0F, 1, null), ewo.h(xx8.g(8.0f))), false, null, null, null, onClick, 15, null);
        long containerColor = fzh.a.a($composer, fzh.b).M0();
        long contentColor = fzh.a.a($composer, fzh.b).v0();
        float elevation = xx8.g(3.0f);
        cys.b(modifier, ewo.h(xx8.g(8.0f)), containerColor, contentColor, 0.0F, elevation, null,
                (okc) aj5.e(-607402778, true, (okc<f56, Integer, qnv>) (textComposer, textChanged) -> snackbarCardText(message, textComposer, (int) textChanged), $composer, 54), $composer,
                12779520, 80);
        if (k56.G()) {
            k56.O();
        }
        return qnv.a;
    }

    // Restarts SnackbarCard when its recompose scope is invalidated.
    public static qnv recomposeSnackbarCard(SnackbarItem message, Function0 onClick, int $changed, f56 composer, int $force) {
        SnackbarCard(message, onClick, composer, ezn.a($changed | 1));
        return qnv.a;
    }

    @ci5
    public static final void GlobalSnackbarHost(List<SnackbarItem> messages, Function1<? super Long, qnv> onDismiss, f56 composer, int $changed) {
        int $dirty = $changed;
        f56 $composer = composer.q(-174930401);
        if (($changed & 6) == 0) {
            // messages fills slot bits 1–3 and onDismiss bits 4–6, each with 4 or 2 times the slot
            // base, depending on V.
            $dirty = ($composer.V(messages) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.V(onDismiss) ? 32 : 16;
        }
        // 19 keeps bit 0 and the low bit of both slots, so z gets false only when the slots hold 2
        // and 16 and bit 0 is clear.
        if ($composer.z(($dirty & 19) != 18, $dirty & 1)) {
            if (k56.G()) {
                k56.P(-174930401, $dirty, -1, "com.renvavel.feedme.ui.snackbar.GlobalSnackbarHost (GlobalSnackbarHost.kt:43)");
            }
            d7j.a modifierCompanion = d7j.G;
            d7j modifier = acx.q(s7r.f(modifierCompanion, 0.0F, 1, null));
            nx.a alignment = nx.a_4;
            v0i contentMeasurePolicy = rv2.j(alignment.C(), false);
            int hashCode = Long.hashCode(g36.l($composer, 0));
            y66 localMap = $composer.D();
            d7j materialized = e56.n($composer, modifier);
            r46.a nodes = r46.j;
            Function0<r46> factory = nodes.b();
            if ($composer.t() == null) {
                g36.r();
            }
            $composer.a0();
            if ($composer.n()) {
                $composer.W(factory);
            } else {
                $composer.E();
            }
            f56 updater = vrv.d($composer);
            vrv.m(updater, contentMeasurePolicy, nodes.f());
            vrv.m(updater, localMap, nodes.h());
            vrv.m(updater, hashCode, nodes.c());
            vrv.k(updater, nodes.a());
            vrv.m(updater, materialized, nodes.g());
            yv2 boxScope = yv2.a;
            // The column is placed through boxScope.c at alignment.c() and given 16 and 16 through
            // y8l.r, with pu0.a.E(8) as its arrangement.
            d7j modifier2 = s7r.h(boxScope.c(modifierCompanion, alignment.c()), 0.0F, 1, null);
            d7j modifier3 = y8l.r(modifier2, xx8.g(16.0f), xx8.g(16.0f));
            v0i measurePolicy = zb5.b(pu0.a.E(xx8.g(8.0f)), alignment.m(), $composer, 54);
            int hashCode2 = Long.hashCode(g36.l($composer, 0));
            y66 localMap2 = $composer.D();
            d7j materialized2 = e56.n($composer, modifier3);
            Function0<r46> factory2 = nodes.b();
            if ($composer.t() == null) {
                g36.r();
            }
            $composer.a0();
            if ($composer.n()) {
                $composer.W(factory2);
            } else {
                $composer.E();
            }
            f56 updater2 = vrv.d($composer);
            vrv.m(updater2, measurePolicy, nodes.f());
            vrv.m(updater2, localMap2, nodes.h());
            vrv.m(updater2, hashCode2, nodes.c());
            vrv.k(updater2, nodes.a());
            vrv.m(updater2, materialized2, nodes.g());
            gc5 columnScope = gc5.a;
            // The loop runs between w0 and o0, and each iteration calls Y with the item's id
            // before its card and t0 after it.
            $composer.w0(1339306295);
            Iterator<SnackbarItem> messageIterator = ot4.c1(messages).iterator();
            while (messageIterator.hasNext()) {
                final SnackbarItem message = messageIterator.next();
                $composer.Y(1339307986, Long.valueOf(message.getId()));
                // The lambda is rebuilt when onDismiss's slot is exactly 32 or v0(message) is
                // true; otherwise the stored one is reused.
                boolean invalid = ($dirty & 112) == 32 | $composer.v0(message);
                Object onClick = $composer.T();
                if (invalid || onClick == f56.a_4.a()) {
                    onClick = (Function0<qnv>) () -> dismissMessage(onDismiss, message);
                    $composer.G(onClick);
                }
                // Passing 0 for $changed makes SnackbarCard check message and onClick itself.
                SnackbarCard(message, (Function0) onClick, $composer, 0);
                $composer.t0();
            }
            $composer.o0();
            $composer.J();
            $composer.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            $composer.h0();
        }
        kip endScope = $composer.u();
        if (endScope != null) {
            endScope.a((nextComposer, force) -> recomposeGlobalSnackbarHost(messages, onDismiss, $changed, nextComposer, force));
        }
    }

    /**
     * Only the id goes out, so the receiver has to find the item by id.
     */
    public static final qnv dismissMessage(Function1 onDismiss, SnackbarItem message) {
        onDismiss.invoke(Long.valueOf(message.getId()));
        return qnv.a;
    }

    @ci5
    public static final void SnackbarCard(SnackbarItem message, Function0<qnv> onClick, f56 composer, int $changed) {
        f56 $composer = composer.q(369134963);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.v0(message) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.V(onClick) ? 32 : 16;
        }
        if ($composer.z(($dirty & 19) != 18, $dirty & 1)) {
            if (k56.G()) {
                k56.P(369134963, $dirty, -1, "com.renvavel.feedme.ui.snackbar.SnackbarCard (GlobalSnackbarHost.kt:74)");
            }
            eu9 fadeIn = cu9.p(null, 0.0F, 3, null);
            // Both offset lambdas capture nothing, so they are built only when T() returns a_4.a()
            // and are reused afterwards.
            Object initialOffset = $composer.T();
            f56.a composerCompanion = f56.a_4;
            if (initialOffset == composerCompanion.a()) {
                initialOffset = (Function1<Integer, Integer>) it -> slideInOffset((int) it);
                $composer.G(initialOffset);
            }
            eu9 slideIn = cu9.J(null, (Function1) initialOffset, 1, null);
            eu9 enter = fadeIn.c(slideIn);
            c3a fadeOut = cu9.r(null, 0.0F, 3, null);
            Object targetOffset = $composer.T();
            if (targetOffset == composerCompanion.a()) {
                targetOffset = (Function1<Integer, Integer>) it -> slideOutOffset((int) it);
                $composer.G(targetOffset);
            }
            c3a slideOut = cu9.P(null, (Function1) targetOffset, 1, null);
            c3a exit = fadeOut.d(slideOut);
            kg0.j(true, null, enter, exit, null,
                    (Function3) aj5.e(-1937720757, true,
                    (Function3<lg0, f56, Integer, qnv>) (visibilityScope, contentComposer, contentChanged) -> snackbarCardContent(onClick, message, visibilityScope, contentComposer,
                    contentChanged), $composer, 54), $composer, 200070, 18);
            if (k56.G()) {
                k56.O();
            }
        } else {
            $composer.h0();
        }
        kip endScope = $composer.u();
        if (endScope != null) {
            endScope.a((nextComposer, force) -> recomposeSnackbarCard(message, onClick, $changed, nextComposer, force));
        }
    }

    /**
     * Returns its input unchanged, e.g. 120 in gives 120 out; slideOutOffset does the same for the
     * exit slide.
     */
    public static final int slideInOffset(int it) {
        return it;
    }

    public static final int slideOutOffset(int it) {
        return it;
    }

    @ci5
    public static final qnv snackbarCardText(SnackbarItem message, f56 $composer, int $changed) {
        // No parameter slot is tracked, so only bits 0 and 1 are read; z gets false only when they
        // equal 2.
        if ($composer.z(($changed & 3) != 2, $changed & 1)) {
            if (k56.G()) {
                k56.P(-607402778, $changed, -1, "com.renvavel.feedme.ui.snackbar.SnackbarCard.<anonymous>.<anonymous> (GlobalSnackbarHost.kt:90)");
            }
            // The text gets 24 and 16 through y8l.r, weight m4u.MEDIUM, and the theme color from
            // the v0() accessor.
            vtb.k(message.getMessage(), y8l.r(s7r.h(d7j.G, 0.0F, 1, null), xx8.g(24.0f), xx8.g(16.0f)), m4u.MEDIUM, null, null, fzh.a.a($composer, fzh.b).v0(), 0, false, null, null, null, 0.0F, $composer, 432, 0, 4056);
            if (k56.G()) {
                k56.O();
            }
        } else {
            $composer.h0();
        }
        return qnv.a;
    }
}
