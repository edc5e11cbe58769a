/*
 * Renders a top bar as one row: an optional navigation icon button, then either caller-supplied
 * title content or a styled, clickable title text, then a trailing actions slot. FmTopBar uses two
 * bitmasks. $changed carries per-argument change info from the caller. $default marks arguments
 * that should be replaced by default values. Defaulted callbacks are kept in composer slots
 * through T/G so a stored lambda is read back instead of rebuilt. When a scope is returned at the
 * end, a lambda is registered that calls recomposeFmTopBar. That method re-enters FmTopBar with
 * the final argument values.
 */
package unnamed;

import com.renvavel.feedme.R;
import unnamed.join.FmIconButtonKt;
import unnamed.join.FmTextKt;
import kotlin.jvm.functions.Function0;

public final class FmTopBarKt {

    /**
     * Re-enters FmTopBar with the given arguments, the original $default, and $changed with bit 0
     * set, passed through ezn.a. It returns qnv.a so it can serve as the body of the lambda
     * registered at the end of FmTopBar.
     */
    public static qnv recomposeFmTopBar(String title, int titleRightPadding, BackNavigation navigation,
            Function0<qnv> onNavigationOnClick, okc<? super f56, ? super Integer, qnv> titleContent,
            Function0<qnv> onTitleOnClick, Function0<qnv> onTitleOnLongClick, okc<? super f56, ? super Integer, qnv> actions,
            int $changed, int $default, f56 $composer, int $force) {
        FmTopBar(title, titleRightPadding, navigation, onNavigationOnClick, titleContent, onTitleOnClick,
                onTitleOnLongClick, actions, $composer, ezn.a($changed | 1), $default);
        return qnv.a;
    }

    /**
     * The same number passed to q here also appears in the trace call, so both refer to this
     * function.
     */
    @ci5
    public static final void FmTopBar(String title, int titleRightPadding, BackNavigation navigation,
            Function0<qnv> onNavigationOnClick, okc<? super f56, ? super Integer, qnv> titleContent,
            Function0<qnv> onTitleOnClick, Function0<qnv> onTitleOnLongClick, okc<? super f56, ? super Integer, qnv> actions,
            f56 $composer, int $changed, int $default) {
        f56 composer = $composer.q(388820773);
        // dirty gives each of the eight parameters a three-bit slot, starting at bit 1 in
        // parameter order: title uses bits 1 to 3 and actions uses bits 22 to 24. When the caller
        // left a slot's two tested bits at zero, a composer check fills it. The higher bit is set
        // (4, 32, 256, …) when the check returns true, and the lower bit (2, 16, 128, …) when it
        // returns false. Bit 0 is copied straight from $changed.
        int dirty = $changed;
        if (($changed & 6) == 0) {
            dirty |= composer.v0(title) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            dirty |= composer.g(titleRightPadding) ? 32 : 16;
        }
        // A bit in $default (4 for navigation, up to 128 for actions) marks that argument as
        // defaulted. Its slot then gets both bits, e.g. 384 = 256 + 128, and no composer check
        // runs.
        if (($default & 4) != 0) {
            dirty |= 384;
        } else if (($changed & 384) == 0) {
            // navigation is compared by its ordinal, with null mapped to -1.
            dirty |= composer.g(navigation == null ? -1 : navigation.ordinal()) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            dirty |= composer.V(onNavigationOnClick) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            dirty |= composer.V(titleContent) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            dirty |= composer.V(onTitleOnClick) ? 131072 : 65536;
        }
        if (($default & 64) != 0) {
            dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            dirty |= composer.V(onTitleOnLongClick) ? 1048576 : 524288;
        }
        if (($default & 128) != 0) {
            dirty |= 12582912;
        } else if (($changed & 12582912) == 0) {
            dirty |= composer.V(actions) ? 8388608 : 4194304;
        }
        // The mask keeps bit 0 plus the low bit of every slot, so the sum of all low bits,
        // 4793490, means each slot reported the lower bit and bit 0 is clear. Defaulted slots also
        // count as the low bit: 384 & 4793491 is 128. Only when z returns false is the bar skipped
        // and h0 called instead.
        if (composer.z((dirty & 4793491) != 4793490, dirty & 1)) {
            if (($default & 4) != 0) {
                navigation = BackNavigation.NONE;
            }
            if (($default & 8) != 0) {
                // T returns what is stored in this position. When that equals the sentinel from
                // f56.a_4.a(), a new no-op lambda is created and handed to G. Otherwise the stored
                // lambda is cast and reused.
                Object remembered = composer.T();
                if (remembered == f56.a_4.a()) {
                    remembered = (Function0<qnv>) () -> emptyAction();
                    composer.G(remembered);
                }
                onNavigationOnClick = (Function0<qnv>) remembered;
            }
            if (($default & 16) != 0) {
                titleContent = null;
            }
            if (($default & 32) != 0) {
                Object remembered = composer.T();
                if (remembered == f56.a_4.a()) {
                    remembered = (Function0<qnv>) () -> emptyTrailingAction();
                    composer.G(remembered);
                }
                onTitleOnClick = (Function0<qnv>) remembered;
            }
            if (($default & 64) != 0) {
                Object remembered = composer.T();
                if (remembered == f56.a_4.a()) {
                    remembered = (Function0<qnv>) () -> emptyEndAction();
                    composer.G(remembered);
                }
                onTitleOnLongClick = (Function0<qnv>) remembered;
            }
            if (($default & 128) != 0) {
                actions = FmTopBarSingletons.INSTANCE.emptyActions();
            }
            // The trace call is guarded by k56.G(), and the matching k56.O() at the end is guarded
            // the same way, so the two stay paired.
            if (k56.G()) {
                k56.P(388820773, dirty, -1, "com.renvavel.feedme.ui.custom.FmTopBar (FmTopBar.kt:38)");
            }
            d7j modifier = s7r.h(d7j.G, 0.0F, 1, null);
            fzh theme = fzh.a;
            int themeKey = fzh.b;
            // The background colour comes from the theme's g() value with 0.9F passed to wt4.w.
            // The bar height is given as 64.0F through xx8.g. titleRightPadding is converted
            // through xx8.g and applied last in the chain.
            d7j modifier3 = y8l.s(s7r.i(u7j.O(u7j.A(vu1.d(modifier, wt4.w(theme.a(composer, themeKey).g(), 0.9F,
                    0.0F, 0.0F, 0.0F, 14, null), null, 2, null)), composer, 0), xx8.g(64.0F)),
                    xx8.g(titleRightPadding), 0.0F, 2, null);
            nx.a alignments = nx.a_4;
            nx.c vertical = alignments.q();
            v0i rowMeasure = fxo.e(pu0.a.u(), vertical, composer, 48);
            int hash = Long.hashCode(g36.l(composer, 0));
            y66 localMap = composer.D();
            d7j modifier4 = e56.n(composer, modifier3);
            r46.a nodeFactory = r46.j;
            Function0<r46> rowConstructor = nodeFactory.b();
            // g36.r() runs when t() returns null. After a0, n() decides whether W gets
            // rowConstructor or E is called. The vrv.m calls then pass the measure policy, local
            // map, hash and modifier, each paired with a nodeFactory accessor. The title box below
            // repeats this sequence.
            if (composer.t() == null) {
                g36.r();
            }
            composer.a0();
            if (composer.n()) {
                composer.W(rowConstructor);
            } else {
                composer.E();
            }
            f56 rowUpdater = vrv.d(composer);
            vrv.m(rowUpdater, rowMeasure, nodeFactory.f());
            vrv.m(rowUpdater, localMap, nodeFactory.h());
            vrv.m(rowUpdater, Integer.valueOf(hash), nodeFactory.c());
            vrv.k(rowUpdater, nodeFactory.a());
            vrv.m(rowUpdater, modifier4, nodeFactory.g());
            mxo rowScope = mxo.a;
            kel navPair;
            // navigation must be non-null here; passing null with its default bit clear makes the
            // switch throw NullPointerException. Each case runs inside its own w0/o0 pair with a
            // distinct key and yields an (icon, description) pair.
            switch (navigation) {
                case BACK:
                    composer.w0(1113579432);
                    navPair = v6v.a(mx0.a(i1e.a_4.a()), igs.d(R.string.common_back, composer, 0));
                    composer.o0();
                    break;
                case DRAWER:
                    composer.w0(1113582437);
                    navPair = v6v.a(dvi.a(i1e.a_4.a()), igs.d(R.string.common_drawer, composer, 0));
                    composer.o0();
                    break;
                case CLOSE:
                    composer.w0(1113585317);
                    navPair = v6v.a(qk4.a(i1e.a_4.a()), igs.d(R.string.common_close, composer, 0));
                    composer.o0();
                    break;
                case NONE:
                    composer.w0(1113588115);
                    composer.o0();
                    // NONE yields a null icon, which makes the check below skip the navigation
                    // button entirely.
                    navPair = v6v.a(null, "");
                    break;
                default:
                    composer.w0(1113578267);
                    composer.o0();
                    q.a();
                    return;
            }
            x6e navIcon = (x6e) navPair.a();
            String navDescription = (String) navPair.b();
            if (navIcon != null) {
                composer.w0(161552099);
                // Shifting dirty left by 9 moves onNavigationOnClick's slot (bits 10 to 12) to
                // bits 19 to 21, which the mask 3670016 keeps. That is the slot of FmIconButton's
                // seventh argument, where the callback is passed. The default mask 46 = 2 + 4 + 8
                // + 32 covers the null, false, 0L and null arguments.
                FmIconButtonKt.FmIconButton(navIcon, null, false, 0L, navDescription, null, onNavigationOnClick,
                        composer, (dirty << 9) & 3670016, 46);
                composer.o0();
            } else {
                composer.w0(161727001);
                composer.o0();
            }
            // Custom titleContent takes precedence; when it is present, the title text and both
            // title click handlers are not used.
            if (titleContent != null) {
                composer.w0(161779794);
                d7j modifier5 = ixo.m(rowScope, d7j.G, 1.0F, false, 2, null);
                v0i boxMeasure = rv2.j(alignments.C(), false);
                int hash2 = Long.hashCode(g36.l(composer, 0));
                y66 localMap2 = composer.D();
                d7j modifier6 = e56.n(composer, modifier5);
                Function0<r46> boxConstructor = nodeFactory.b();
                if (composer.t() == null) {
                    g36.r();
                }
                composer.a0();
                if (composer.n()) {
                    composer.W(boxConstructor);
                } else {
                    composer.E();
                }
                f56 boxUpdater = vrv.d(composer);
                vrv.m(boxUpdater, boxMeasure, nodeFactory.f());
                vrv.m(boxUpdater, localMap2, nodeFactory.h());
                vrv.m(boxUpdater, Integer.valueOf(hash2), nodeFactory.c());
                vrv.k(boxUpdater, nodeFactory.a());
                vrv.m(boxUpdater, modifier6, nodeFactory.g());
                yv2 boxScope = yv2.a;
                // Shifting dirty right by 12 brings titleContent's slot (bits 13 to 15) down to
                // bits 1 to 3, which mask 14 keeps, so the lambda receives its own change info as
                // its first slot.
                titleContent.invoke(composer, Integer.valueOf((dirty >> 12) & 14));
                composer.J();
                composer.o0();
            } else {
                composer.w0(161911761);
                // The title text gets the same ixo.m modifier as the custom box, with click and
                // long-click handlers attached through qi4.D. dirty & 14 forwards title's slot.
                // 384 and 1572864 fill the slots of the constant third and seventh arguments. The
                // default mask 3992 covers arguments 3, 4 and 7 to 11.
                FmTextKt.renderStyledString(title, qi4.D(ixo.m(rowScope, d7j.G, 1.0F, false, 2, null), false, null,
                        null, null, onTitleOnLongClick, null, false, null, onTitleOnClick, 239, null),
                        TextSize.LARGE, null, null, theme.a(composer, themeKey).v0(), 1, false, null, null, null,
                        0.0F, composer, (dirty & 14) | 384 | 1572864, 0, 3992);
                composer.o0();
            }
            // Shifting dirty right by 21 moves actions' slot (bits 22 to 24) down to bits 1 to 3.
            actions.invoke(composer, Integer.valueOf((dirty >> 21) & 14));
            composer.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        // The registration runs after both branches, so a restart lambda is set up whether the
        // body ran or was skipped.
        kip scope = composer.u();
        if (scope != null) {
            // Copies are needed because these parameters may have been reassigned to defaults
            // above. A lambda may only capture effectively final locals, and this way it replays
            // the substituted values.
            BackNavigation finalNavigation = navigation;
            Function0<qnv> finalOnNavigationOnClick = onNavigationOnClick;
            okc<? super f56, ? super Integer, qnv> finalTitleContent = titleContent;
            Function0<qnv> finalOnTitleOnClick = onTitleOnClick;
            Function0<qnv> finalOnTitleOnLongClick = onTitleOnLongClick;
            okc<? super f56, ? super Integer, qnv> finalActions = actions;
            scope.a((nextComposer, force) -> recomposeFmTopBar(title, titleRightPadding, finalNavigation,
                    finalOnNavigationOnClick, finalTitleContent, finalOnTitleOnClick, finalOnTitleOnLongClick,
                    finalActions, $changed, $default, nextComposer, force));
        }
    }

    /**
     * The three no-op methods serve as defaulted click callbacks; each returns qnv.a and does
     * nothing else.
     */
    public static final qnv emptyAction() {
        return qnv.a;
    }

    public static final qnv emptyTrailingAction() {
        return qnv.a;
    }

    public static final qnv emptyEndAction() {
        return qnv.a;
    }
}
