/*
 * Draws a two-option switch in Compose: an outer box holds an animated indicator and a row of two
 * clickable label boxes. The selected index (0 for label1, 1 for label2) lives in one remembered
 * qoj state object that every part reads. FmToggle resolves defaults, builds that tree, and hands
 * toggleState to ToggleIndicator, which moves the indicator to offset 0 or to half the width. The
 * same state goes to the click lambdas selectOff and selectOn, which write 0 or 1 and then report
 * it through onChanged. fmToggleWithDefaults and previewDefault re-enter FmToggle and Preview with
 * bit 0 of $changed forced on.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.tooling.preview.Preview;

public final class FmToggleKt {
    // Restarts Preview when its recompose scope is invalidated.
    public static qnv previewDefault(int $changed, f56 composer, int $force) {
        Preview(composer, ezn.a($changed | 1));
        return qnv.a;
    }

    // Restarts FmToggle when its recompose scope is invalidated.
    public static qnv fmToggleWithDefaults(String label1, String label2, d7j modifier, int initialState, ToggleSize toggleSize,
            long backgroundColor, long indicatorColor, long selectedTextColor, long unselectedTextColor, Function1 onChanged,
            int $changed, int $default, f56 composer, int $force) {
        // $default goes through unchanged, so parameters the first caller left out are resolved
        // again on every restart; $force is not read.
        FmToggle(label1, label2, modifier, initialState, toggleSize, backgroundColor, indicatorColor, selectedTextColor,
                unselectedTextColor, onChanged, composer, ezn.a($changed | 1), $default);
        return qnv.a;
    }

    /**
     * label1 is option 0 and label2 is option 1. $default bits 4, 8, 16, 32, 64, 128 and 256 mark
     * modifier, initialState, toggleSize and the four colors as left out. Those fall back to
     * d7j.G, 0, ToggleSize.Medium and accessors on fzh.a.a($composer, fzh.b).
     */
    @ci5
    public static final void FmToggle(String label1, String label2, d7j modifier, int initialState, ToggleSize toggleSize, long backgroundColor, long indicatorColor, long selectedTextColor, long unselectedTextColor, Function1<? super Integer, qnv> onChanged, f56 composer, int $changed, int $default) {
        // Each parameter owns a 3-bit slot starting at bit 1 (label1 bits 1–3, label2 bits 4–6, up
        // to onChanged at bits 28–30). When the caller left a slot at 0, this method fills it with
        // the upper or the lower flag, depending on a $composer check.
        int $dirty = $changed;
        f56 $composer = composer.q(1157987201);
        if (($changed & 6) == 0) {
            // Example: with $changed 0, a true v0(label1) gives $dirty 4 and a false one gives 2.
            $dirty = ($composer.v0(label1) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.v0(label2) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        d7j modifier2;
        if (modifierDefault != 0) {
            // A defaulted modifier records 384, both slot bits, and skips the check; modifier2
            // keeps the passed value until defaults are applied below.
            $dirty |= 384;
            modifier2 = modifier;
        } else if (($changed & 384) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.v0(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int initialStateDefault = $default & 8;
        if (initialStateDefault != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer.g(initialState) ? 2048 : 1024;
        }
        int toggleSizeDefault = $default & 16;
        if (toggleSizeDefault != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            // The enum goes in as its ordinal, with -1 used for null, so g always receives an int.
            $dirty |= $composer.g(toggleSize == null ? -1 : toggleSize.ordinal()) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            // The $default test sits inside the same expression, so a defaulted color always gets
            // the lower flag (65536 here) and its h check is short-circuited away.
            $dirty |= ($default & 32) == 0 && $composer.h(backgroundColor) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= ($default & 64) == 0 && $composer.h(indicatorColor) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= ($default & 128) == 0 && $composer.h(selectedTextColor) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            $dirty |= ($default & 256) == 0 && $composer.h(unselectedTextColor) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            $dirty |= $composer.V(onChanged) ? 536870912 : 268435456;
        }
        ToggleSize toggleSize2;
        // The first argument is false only when bit 0 of $dirty is clear and every slot has its
        // lowest bit set. 306783379 masks bit 0 plus bits 1, 4, 7 … 28, and those slot bits sum to
        // 306783378. Example: label1 flagged 4 leaves bit 1 clear, so the comparison differs and z
        // gets true.
        if ($composer.z(($dirty & 306783379) != 306783378, $dirty & 1)) {
            $composer.X();
            // When bit 0 of $changed is set and n0() is false, the passed values are kept and no
            // defaults are computed. The defaulted colors only have their slots zeroed: -458753
            // clears bits 16–18 (backgroundColor), and the next three masks clear the following
            // three slots.
            if (($changed & 1) != 0 && !$composer.n0()) {
                $composer.h0();
                if (($default & 32) != 0) {
                    $dirty &= -458753;
                }
                if (($default & 64) != 0) {
                    $dirty &= -3670017;
                }
                if (($default & 128) != 0) {
                    $dirty &= -29360129;
                }
                if (($default & 256) != 0) {
                    $dirty &= -234881025;
                }
                toggleSize2 = toggleSize;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = d7j.G;
                }
                if (initialStateDefault != 0) {
                    initialState = 0;
                }
                toggleSize2 = toggleSizeDefault != 0 ? ToggleSize.Medium : toggleSize;
                // Each defaulted color is read from the object fzh.a.a returns, then its dirty
                // slot is zeroed with the same mask as in the branch above.
                if (($default & 32) != 0) {
                    backgroundColor = fzh.a.a($composer, fzh.b).V0();
                    $dirty &= -458753;
                }
                if (($default & 64) != 0) {
                    indicatorColor = fzh.a.a($composer, fzh.b).D0();
                    $dirty &= -3670017;
                }
                if (($default & 128) != 0) {
                    selectedTextColor = fzh.a.a($composer, fzh.b).n0();
                    $dirty &= -29360129;
                }
                if (($default & 256) != 0) {
                    unselectedTextColor = fzh.a.a($composer, fzh.b).w0();
                    $dirty &= -234881025;
                }
            }
            $composer.K();
            // Every k56.P in these bodies is paired with a k56.O at the end of its branch, and
            // both are guarded by k56.G().
            if (k56.G()) {
                k56.P(1157987201, $dirty, -1, "com.renvavel.components.FmToggle (FmToggle.kt:49)");
            }
            // Created once, when T() returns the a_4.a() value, and then shared by the clickable
            // modifiers of both label boxes.
            Object rememberedSource = $composer.T();
            f56.a composerCompanion = f56.a_4;
            if (rememberedSource == composerCompanion.a()) {
                rememberedSource = qpe.a();
                $composer.G(rememberedSource);
            }
            roj interactionSource = (roj) rememberedSource;
            // 7168 masks initialState's slot (bits 10–12). The state is rebuilt from initialState
            // only when that slot is exactly 2048 or when nothing is stored yet. A defaulted
            // initialState puts 3072 there, and a flag of 1024 also keeps the stored state, so the
            // existing selection is kept.
            boolean initialStateChanged = ($dirty & 7168) == 2048;
            Object rememberedState = $composer.T();
            if (initialStateChanged || rememberedState == composerCompanion.a()) {
                rememberedState = qir.b(initialState);
                $composer.G(rememberedState);
            }
            qoj toggleState = (qoj) rememberedState;
            // Combines the caller's modifier with toggleSize2.getHeight(), backgroundColor with
            // the ewo.k() shape, and toggleSize2.getPadding(). Each box or row below follows the
            // same pattern: a0, then W with the node factory or E, then an updater fed the measure
            // policy, local map, hash and materialized modifier.
            d7j outerModifier = y8l.q(vu1.c(s7r.i(modifier2, toggleSize2.getHeight()), backgroundColor, ewo.k()), toggleSize2.getPadding());
            nx.a alignment = nx.a_4;
            v0i outerMeasurePolicy = rv2.j(alignment.C(), false);
            int hashCode = Long.hashCode(g36.l($composer, 0));
            y66 outerLocalMap = $composer.D();
            d7j outerMaterialized = e56.n($composer, outerModifier);
            r46.a nodes = r46.j;
            Function0<r46> outerFactory = nodes.b();
            if ($composer.t() == null) {
                g36.r();
            }
            $composer.a0();
            if ($composer.n()) {
                $composer.W(outerFactory);
            } else {
                $composer.E();
            }
            f56 outerUpdater = vrv.d($composer);
            vrv.m(outerUpdater, outerMeasurePolicy, nodes.f());
            vrv.m(outerUpdater, outerLocalMap, nodes.h());
            vrv.m(outerUpdater, hashCode, nodes.c());
            vrv.k(outerUpdater, nodes.a());
            vrv.m(outerUpdater, outerMaterialized, nodes.g());
            yv2 boxScope = yv2.a;
            d7j.a modifierCompanion = d7j.G;
            // Copied because indicatorColor may have been reassigned above, and a Java lambda can
            // capture only effectively final locals.
            long indicatorColorValue = indicatorColor;
            // The indicator is emitted before the label row in the outer box and gets the
            // constraints scope that ToggleIndicator halves for its width.
            cw2.d(modifierCompanion, null, false,
                    (Function3) aj5.e(1062437925, true,
                    (Function3<dw2, f56, Integer, qnv>) (constraintsScope, indicatorComposer, indicatorChanged) -> ToggleIndicator(indicatorColorValue, toggleState, constraintsScope, indicatorComposer, (int) indicatorChanged), $composer, 54), $composer,
                    3078, 6);
            d7j rowModifier = s7r.f(modifierCompanion, 0.0F, 1, null);
            v0i rowMeasurePolicy = fxo.e(pu0.a.u(), alignment.w(), $composer, 0);
            int hashCode2 = Long.hashCode(g36.l($composer, 0));
            y66 rowLocalMap = $composer.D();
            d7j rowMaterialized = e56.n($composer, rowModifier);
            Function0<r46> rowFactory = nodes.b();
            if ($composer.t() == null) {
                g36.r();
            }
            $composer.a0();
            if ($composer.n()) {
                $composer.W(rowFactory);
            } else {
                $composer.E();
            }
            f56 rowUpdater = vrv.d($composer);
            vrv.m(rowUpdater, rowMeasurePolicy, nodes.f());
            vrv.m(rowUpdater, rowLocalMap, nodes.h());
            vrv.m(rowUpdater, hashCode2, nodes.c());
            vrv.k(rowUpdater, nodes.a());
            vrv.m(rowUpdater, rowMaterialized, nodes.g());
            mxo rowScope = mxo.a;
            d7j firstModifier = s7r.d(ixo.m(rowScope, modifierCompanion, 1.0F, false, 2, null), 0.0F, 1, null);
            boolean stateChanged = $composer.v0(toggleState);
            // onChanged's slot is bits 28–30 (0x70000000). The value 536870912 there means
            // V(onChanged) returned true, so a fresh click lambda capturing the new callback is
            // built and stored.
            int onChangedBits = $dirty & 0x70000000;
            boolean invalidFirst = stateChanged | onChangedBits == 536870912;
            Object firstClick = $composer.T();
            if (invalidFirst || firstClick == composerCompanion.a()) {
                // Clicking label1 writes 0 and then reports 0.
                firstClick = (Function0<qnv>) () -> selectOff(onChanged, toggleState);
                $composer.G(firstClick);
            }
            d7j firstBoxModifier = qi4.o(firstModifier, interactionSource, null, false, null, null, (Function0) firstClick, 28, null);
            v0i firstMeasurePolicy = rv2.j(alignment.i(), false);
            int hashCode3 = Long.hashCode(g36.l($composer, 0));
            y66 firstLocalMap = $composer.D();
            d7j firstMaterialized = e56.n($composer, firstBoxModifier);
            Function0<r46> firstFactory = nodes.b();
            if ($composer.t() == null) {
                g36.r();
            }
            $composer.a0();
            if ($composer.n()) {
                $composer.W(firstFactory);
            } else {
                $composer.E();
            }
            f56 firstUpdater = vrv.d($composer);
            vrv.m(firstUpdater, firstMeasurePolicy, nodes.f());
            vrv.m(firstUpdater, firstLocalMap, nodes.h());
            vrv.m(firstUpdater, hashCode3, nodes.c());
            vrv.k(firstUpdater, nodes.a());
            vrv.m(firstUpdater, firstMaterialized, nodes.g());
            long firstFontSize = toggleSize2.getFontSize();
            // A label uses selectedTextColor when the state equals its index (0 here, 1 for
            // label2); any other stored value leaves both labels unselected.
            long firstTextColor = getToggleState(toggleState) == 0 ? selectedTextColor : unselectedTextColor;
            // $dirty & 0xe forwards label1's slot into the call's first slot; the label2 call
            // shifts right by 3 to bring bits 4–6 into the same place.
            vtb.k(label1, null, null, g6u.c(firstFontSize), null, firstTextColor, 1, true, null, null, null, 0.0F, $composer, $dirty & 0xe | 0xd80000, 0, 3862);
            // Each a0 in this body is followed by one J in nested order: this one follows the
            // first label box, and the three after the second label follow that box, the row and
            // the outer box.
            $composer.J();
            d7j secondModifier = s7r.d(ixo.m(rowScope, modifierCompanion, 1.0F, false, 2, null), 0.0F, 1, null);
            // Uses the same rebuild rule as the first lambda, with state and onChanged as the
            // inputs.
            boolean invalidSecond = $composer.v0(toggleState) | onChangedBits == 536870912;
            Object secondClick = $composer.T();
            if (invalidSecond || secondClick == composerCompanion.a()) {
                // Clicking label2 writes 1 and then reports 1.
                secondClick = (Function0<qnv>) () -> selectOn(onChanged, toggleState);
                $composer.G(secondClick);
            }
            d7j secondBoxModifier = qi4.o(secondModifier, interactionSource, null, false, null, null, (Function0) secondClick, 28, null);
            v0i secondMeasurePolicy = rv2.j(alignment.i(), false);
            int hashCode4 = Long.hashCode(g36.l($composer, 0));
            y66 secondLocalMap = $composer.D();
            d7j secondMaterialized = e56.n($composer, secondBoxModifier);
            Function0<r46> secondFactory = nodes.b();
            if ($composer.t() == null) {
                g36.r();
            }
            $composer.a0();
            if ($composer.n()) {
                $composer.W(secondFactory);
            } else {
                $composer.E();
            }
            f56 secondUpdater = vrv.d($composer);
            vrv.m(secondUpdater, secondMeasurePolicy, nodes.f());
            vrv.m(secondUpdater, secondLocalMap, nodes.h());
            vrv.m(secondUpdater, hashCode4, nodes.c());
            vrv.k(secondUpdater, nodes.a());
            vrv.m(secondUpdater, secondMaterialized, nodes.g());
            long secondFontSize = toggleSize2.getFontSize();
            long secondTextColor = getToggleState(toggleState) == 1 ? selectedTextColor : unselectedTextColor;
            vtb.k(label2, null, null, g6u.c(secondFontSize), null, secondTextColor, 1, true, null, null, null, 0.0F, $composer, $dirty >> 3 & 0xe | 0xd80000, 0,
                    3862);
            $composer.J();
            $composer.J();
            $composer.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            $composer.h0();
            // toggleSize2 still needs a value because the restart lambda below captures it.
            toggleSize2 = toggleSize;
        }
        // A returned scope gets a lambda that calls fmToggleWithDefaults with the resolved values.
        // The final copies are needed because several parameters were reassigned above.
        kip endScope = $composer.u();
        if (endScope != null) {
            final d7j modifier3 = modifier2;
            final int initialState2 = initialState;
            final ToggleSize toggleSize3 = toggleSize2;
            final long backgroundColor2 = backgroundColor;
            final long indicatorColor2 = indicatorColor;
            final long selectedTextColor2 = selectedTextColor;
            final long unselectedTextColor2 = unselectedTextColor;
            endScope.a((nextComposer, force) -> fmToggleWithDefaults(label1, label2, modifier3, initialState2, toggleSize3, backgroundColor2, indicatorColor2, selectedTextColor2, unselectedTextColor2, onChanged, $changed, $default, nextComposer, force));
        }
    }

    /**
     * FmToggle, ToggleIndicator and both click lambdas read and write the selection only through
     * this pair, using d() and g(int) on the shared qoj.
     */
    public static final int getToggleState(qoj toggleState) {
        return toggleState.d();
    }

    public static final void setToggleState(qoj toggleState, int i) {
        toggleState.g(i);
    }

    /**
     * Width is half of constraintsScope.j(), and xe0.d moves the offset toward that width when the
     * state is 1, else toward 0. Example: j() of 240 gives width 120, so choosing label2 moves the
     * offset from 0 to 120 and choosing label1 moves it back.
     */
    @ci5
    public static final qnv ToggleIndicator(long indicatorColor, qoj toggleState, dw2 constraintsScope, f56 $composer, int $changed) {
        // Only constraintsScope is tracked in $changed; indicatorColor and toggleState arrive
        // captured by the lambda in FmToggle.
        if (($changed & 6) == 0) {
            $changed |= $composer.v0(constraintsScope) ? 4 : 2;
        }
        if ($composer.z(($changed & 19) != 18, $changed & 1)) {
            if (k56.G()) {
                k56.P(1062437925, $changed, -1, "com.renvavel.components.FmToggle.<anonymous>.<anonymous> (FmToggle.kt:60)");
            }
            // The indicator covers half of the available width.
            float indicatorWidth = xx8.g(constraintsScope.j() / 2.0F);
            k7s<xx8> indicatorOffset = xe0.d(getToggleState(toggleState) == 1 ? indicatorWidth : xx8.g(0.0F), ih0.r(0.0F, 200.0F, null, 5, null), "indicator", null,
                    $composer, 432, 8);
            rv2.c(vu1.c(s7r.B(s7r.d(uuk.j(d7j.G, getIndicatorOffset(indicatorOffset), 0.0F, 2, null), 0.0F, 1, null), indicatorWidth), indicatorColor, ewo.k()), $composer, 0);
            if (k56.G()) {
                k56.O();
            }
        } else {
            $composer.h0();
        }
        return qnv.a;
    }

    /**
     * z() unwraps the xx8 held by the animated value into the float that uuk.j uses as the offset.
     */
    public static final float getIndicatorOffset(k7s<xx8> indicatorOffset) {
        return indicatorOffset.getValue().z();
    }

    /**
     * The state is written before the callback runs, and the callback gets only the index, never
     * the label text.
     */
    public static final qnv selectOff(Function1 onChanged, qoj toggleState) {
        setToggleState(toggleState, 0);
        onChanged.invoke(0);
        return qnv.a;
    }

    public static final qnv selectOn(Function1 onChanged, qoj toggleState) {
        setToggleState(toggleState, 1);
        onChanged.invoke(1);
        return qnv.a;
    }

    @Preview
    @ci5
    public static final void Preview(f56 composer, int $changed) {
        f56 $composer = composer.q(-1871131618);
        // With no parameters, any nonzero $changed makes the first argument true; the body is a
        // single ir0.c call.
        if ($composer.z($changed != 0, $changed & 1)) {
            if (k56.G()) {
                k56.P(-1871131618, $changed, -1, "com.renvavel.components.Preview (FmToggle.kt:135)");
            }
            ir0.c(0, ks5.a.e(), $composer, 48, 1);
            if (k56.G()) {
                k56.O();
            }
        } else {
            $composer.h0();
        }
        kip endScope = $composer.u();
        if (endScope != null) {
            endScope.a((nextComposer, force) -> previewDefault($changed, nextComposer, force));
        }
    }
}
