/*
 * Renders a chip whose checked flag lives in a remembered state seeded from _default. FmChip picks
 * two colors from that flag, wraps the text in a clickable row node, and on each click
 * toggleChecked flips the flag before passing the new value to the callback. Omitted arguments are
 * marked by bits in defaults and filled in only inside the run branch. Bit groups in changed and
 * dirty record per-argument check results. When g.u() gives a scope, FmChipWrapper is registered
 * to call FmChip again; Preview follows the same pattern around PreviewTheme.
 */
package unnamed;

import unnamed.join.FmTextKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.tooling.preview.Preview;

/**
 * A toggleable chip that keeps its own checked state and reports every change.
 */
public final class FmChipKt {

    /**
     * Re-entry point for Preview's scope. It sets bit 0 of changed through ezn.a before calling
     * Preview again.
     */
    public static qnv PreviewWrapper(int changed, f56 composer, int force) {
        Preview(composer, ezn.a(changed | 1));
        return qnv.a;
    }

    /**
     * Re-entry point for FmChip's scope. It receives the caller's original changed value, not the
     * computed dirty bits, and sets bit 0 before passing it on.
     */
    public static qnv FmChipWrapper(String text, d7j modifier, boolean _default, Function1 onCheckedChange, int changed, int defaults, f56 composer, int force) {
        FmChip(text, modifier, _default, onCheckedChange, composer, ezn.a(changed | 1), defaults);
        return qnv.a;
    }

    @ci5
    public static final void FmChip(String text, d7j modifier, boolean _default, Function1<? super Boolean, qnv> onCheckedChange, f56 composer, int changed, int defaults) {
        // Each argument owns a bit group: text 0x6, modifier 0x30, _default 0x180, onCheckedChange
        // 0xc00. A group the caller left at zero is filled with 4, 32, 256 or 2048 when g.v0, g.c
        // or g.V returns true. It is filled with 2, 16, 128 or 1024 when that check returns false.
        int dirty = changed;
        f56 g = composer.q(1584976460);
        if ((changed & 6) == 0) {
            dirty = (g.v0(text) ? 4 : 2) | changed;
        }
        // Bits 2, 4 and 8 of defaults mark modifier, _default and onCheckedChange as omitted; text
        // has no default. An omitted argument's group is set in full (0x30, 0x180, 0xc00).
        int modifierDefault = defaults & 2;
        d7j currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= g.v0(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int checkedDefault = defaults & 4;
        if (checkedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= g.c(_default) ? 256 : 128;
        }
        int callbackDefault = defaults & 8;
        Function1 currentCallback;
        if (callbackDefault != 0) {
            dirty |= 0xc00;
            currentCallback = onCheckedChange;
        } else if ((changed & 0xc00) == 0) {
            currentCallback = onCheckedChange;
            dirty |= g.V(onCheckedChange) ? 2048 : 1024;
        } else {
            currentCallback = onCheckedChange;
        }
        // 0x493 selects bit 0 plus the low bit of each group. g.z gets false as its first argument
        // only when that selection equals 1170 (2+16+128+1024), the values set when every check
        // returned false. g.z decides between this branch and g.h0().
        if (g.z((dirty & 0x493) != 1170, dirty & 1)) {
            // Defaults are applied only here: d7j.G for the modifier, false for the flag, and
            // ignoreChange as the callback.
            if (modifierDefault != 0) {
                currentModifier = d7j.G;
            }
            if (checkedDefault != 0) {
                _default = false;
            }
            if (callbackDefault != 0) {
                // When g.T() yields f56.a_4.a(), a new lambda is made and passed to g.G. Any other
                // value is reused as the callback.
                Object defaultCallback = g.T();
                if (defaultCallback == f56.a_4.a()) {
                    defaultCallback = (Function1<Boolean, qnv>) value -> ignoreChange((boolean) value);
                    g.G(defaultCallback);
                }
                currentCallback = (Function1) defaultCallback;
            }
            if (k56.G()) {
                k56.P(1584976460, dirty, -1, "com.renvavel.components.FmChip (FmChip.kt:26)");
            }
            // 0x380 covers the _default group plus the bit above it, and gives 256 only when the
            // caller left that group zero and g.c returned true. The state is then rebuilt from
            // _default, dropping any value set by clicks. An omitted _default sets the group to
            // 0x180, so the state is made only when g.T() yields the sentinel.
            boolean checkedChanged = (dirty & 0x380) == 256;
            Object remembered = g.T();
            if (checkedChanged || remembered == f56.a_4.a()) {
                remembered = wjr.l(_default, null, 2, null);
                g.G(remembered);
            }
            hqj checkedState = (hqj) remembered;
            kel colors;
            // The two branches differ only in the theme members read (E0 with o0, M0 with v0), and
            // each second color gets 0.23F through wt4.w. g.w0 and g.o0 bracket each branch with
            // its own key.
            if (getChecked(checkedState)) {
                g.w0(-836457888);
                fzh theme = fzh.a;
                int themeFlags = fzh.b;
                colors = v6v.a(wt4.n(theme.a(g, themeFlags).E0()), wt4.n(wt4.w(theme.a(g, themeFlags).o0(), 0.23F, 0.0F, 0.0F, 0.0F, 14, null)));
                g.o0();
            } else {
                g.w0(-836335438);
                fzh theme = fzh.a;
                int themeFlags = fzh.b;
                colors = v6v.a(wt4.n(theme.a(g, themeFlags).M0()), wt4.n(wt4.w(theme.a(g, themeFlags).v0(), 0.23F, 0.0F, 0.0F, 0.0F, 14, null)));
                g.o0();
            }
            long containerColor = ((wt4) colors.a()).M();
            long borderColor = ((wt4) colors.b()).M();
            d7j chipModifier = bq2.i(vu1.c(gj4.a(currentModifier, ewo.k()), containerColor, ewo.k()), xx8.g(1.0F), borderColor, ewo.k());
            // The click lambda is rebuilt when g.v0(checkedState) is true or the callback group
            // equals 2048. It captures the local copy of currentCallback.
            boolean clickChanged = g.v0(checkedState) | ((dirty & 0x1c00) == 2048);
            Object onClick = g.T();
            if (clickChanged || onClick == f56.a_4.a()) {
                Function1 callback = currentCallback;
                onClick = (Function0<qnv>) () -> toggleChecked(callback, checkedState);
                g.G(onClick);
            }
            d7j clickableModifier = y8l.r(qi4.s(chipModifier, false, null, null, null, (Function0) onClick, 15, null), xx8.g(12.0F), xx8.g(4.0F));
            v0i rowMeasurePolicy = fxo.e(pu0.a.u(), nx.a_4.w(), g, 0);
            int compositeKeyHash = Long.hashCode(g36.l(g, 0));
            y66 localMap = g.D();
            d7j viewModifier = e56.n(g, clickableModifier);
            r46.a node = r46.j;
            Function0<r46> constructor = node.b();
            // The row node is opened with g.a0(). It is created through g.W(constructor) when
            // g.n() is true, or handled by g.E() otherwise. The updater then sets
            // rowMeasurePolicy, localMap, compositeKeyHash and viewModifier, and FmText is emitted
            // before g.J() closes the node.
            if (g.t() == null) {
                g36.r();
            }
            g.a0();
            if (g.n()) {
                g.W(constructor);
            } else {
                g.E();
            }
            f56 updater = vrv.d(g);
            vrv.m(updater, rowMeasurePolicy, node.f());
            vrv.m(updater, localMap, node.h());
            vrv.m(updater, compositeKeyHash, node.c());
            vrv.k(updater, node.a());
            vrv.m(updater, viewModifier, node.g());
            mxo rowScope = mxo.a;
            // dirty & 0xe forwards the text group, so FmText receives the result already found for
            // text.
            FmTextKt.FmText(text, null, TextSize.SMALL, null, null, 0L, 1, true, null, null, null, 0.0F, g, dirty & 0xe | 0xd80180, 0, 3898);
            g.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            g.h0();
        }
        // Captures modifier, flag and callback after defaults were applied, but passes the
        // original changed and defaults, so the re-run repeats the same default handling.
        kip scope = g.u();
        if (scope != null) {
            d7j finalModifier = currentModifier;
            boolean finalChecked = _default;
            Function1 finalCallback = currentCallback;
            scope.a((scopeComposer, force) -> FmChipWrapper(text, finalModifier, finalChecked, finalCallback, changed, defaults, scopeComposer, force));
        }
    }

    /**
     * Default callback: it accepts the new flag and does nothing with it.
     */
    public static final qnv ignoreChange(boolean it) {
        return qnv.a;
    }

    public static final boolean getChecked(hqj<Boolean> it) {
        return it.getValue().booleanValue();
    }

    public static final void setChecked(hqj<Boolean> it, boolean value) {
        it.setValue(value);
    }

    /**
     * Writes the flipped value first, then reads it back for the callback. A false flag becomes
     * true and the callback receives true.
     */
    public static final qnv toggleChecked(Function1 $onCheckedChange, hqj $checked$delegate) {
        setChecked($checked$delegate, !getChecked($checked$delegate));
        $onCheckedChange.invoke(getChecked($checked$delegate));
        return qnv.a;
    }

    @Preview
    @ci5
    public static final void Preview(f56 composer, int changed) {
        f56 g = composer.q(443968230);
        // g.z chooses between the PreviewTheme body and g.h0(). In both cases the scope below is
        // registered with PreviewWrapper.
        if (g.z(changed != 0, changed & 1)) {
            if (k56.G()) {
                k56.P(443968230, changed, -1, "com.renvavel.components.Preview (FmChip.kt:55)");
            }
            PreviewThemeKt.PreviewTheme(0, FmChipSingletons.INSTANCE.getPreviewContent(), g, 48, 1);
            if (k56.G()) {
                k56.O();
            }
        } else {
            g.h0();
        }
        kip scope = g.u();
        if (scope != null) {
            scope.a((scopeComposer, force) -> PreviewWrapper(changed, scopeComposer, force));
        }
    }
}
