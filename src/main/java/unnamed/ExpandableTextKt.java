/*
 * Renders three expandable text components and a preview that stacks them in one column.
 * ExpandableText and ExpandableTextWithFooter lay out styled text capped at maxLines (7 by
 * default) while a remembered Boolean is false. Below the text they show an expand or collapse
 * label whose cached click lambda flips that Boolean. The footer variant also copies an overflow
 * flag out of each text layout and shows its label only when that flag or the expanded flag is
 * set. ExpandableLabel flips its own Boolean to switch between the full text and a three-line
 * ellipsized form. Each composable packs per-argument change bits into a dirty int and fills in
 * defaults from a defaults mask. It then gives the returned scope a lambda that calls the function
 * again with the resolved arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.tooling.preview.Preview;

public final class ExpandableTextKt {
    @Preview
    @ci5
    public static final void Preview(f56 composer, int changed) {
        f56 restartComposer = composer.q(-1767728744);
        // The body runs only when z returns true for a non-zero changed; otherwise h0 is called
        // and nothing below is composed.
        if (restartComposer.z(changed != 0, changed & 1)) {
            if (k56.G()) {
                k56.P(-1767728744, changed, -1, "com.renvavel.components.Preview (ExpandableText.kt:183)");
            }
            // The same sample string is passed to all three components through Preview$lambda$4;
            // the key 1744920546 is the one that lambda hands to k56.P.
            ThemedSurface.wrap(0, (okc) aj5.e(1744920546, true,
                    (okc<f56, Integer, qnv>) (contentComposer, contentChanged) -> Preview$lambda$4("1\u4e2d\u56fdAI\u53f2\u4e0a\u6700\u5927\u4e00\u7b14\u878d\u8d44\u53ef\u80fd\u8981\u6765\u4e86\uff01The Information\u7206\u6599\u79f0\uff0cDeepSeek\u6b63\u8ba1\u5212\u8fdb\u884c\u9996\u8f6e\u878d\u8d44\uff0c\u5355\u7b14\u91d1\u989d\u9ad8\u8fbe500\u4ebf\u5143\uff08\u7ea673.5\u4ebf\u7f8e\u5143\uff09\u3002\u5176\u4e2d\uff0c\u521b\u59cb\u4eba\u6881\u6587\u950b\u6216\u81ea\u6295200\u4ebf\uff0c\u5360\u5230\u6574\u8f6e\u878d\u8d44\u768440%\u3002\u5982\u679c\u5b8c\u6210\uff0c\u5176\u4f30\u503c\u5c06\u51b2\u7834515\u4ebf\u7f8e\u5143\uff0c\u4e00\u4e3e\u5237\u65b0\u4e2d\u56fdAI\u516c\u53f8\u7684\u878d\u8d44\u7eaa\u5f55\u3002",
                    contentComposer, contentChanged), restartComposer, 54), restartComposer, 48, 1);
            if (k56.G()) {
                k56.O();
            }
        } else {
            restartComposer.h0();
        }
        // If u returns a scope, it is given a lambda that calls Preview again through
        // Preview$lambda$5.
        kip scope = restartComposer.u();
        if (scope != null) {
            scope.a((scopeComposer, scopeChanged) -> Preview$lambda$5(changed, scopeComposer, scopeChanged));
        }
    }

    /**
     * Calls Preview with bit 0 of changed set before ezn.a is applied, e.g. 0 becomes 1 and 2
     * becomes 3.
     */
    public static qnv Preview$lambda$5(int changed, f56 composer, int scopeChanged) {
        Preview(composer, ezn.a(changed | 1));
        return qnv.a;
    }

    public static qnv Preview$lambda$4(String text, f56 composer, int changed) {
        // (changed & 3) != 2 is false only when bit 1 is set and bit 0 is clear, e.g. changed 2
        // gives false and changed 3 or 0 gives true.
        if (composer.z((changed & 3) != 2, changed & 1)) {
            if (k56.G()) {
                k56.P(1744920546, changed, -1, "com.renvavel.components.Preview.<anonymous> (ExpandableText.kt:188)");
            }
            d7j.a modifierCompanion = d7j.G;
            fzh theme = fzh.a;
            int themeKey = fzh.b;
            d7j background = vu1.d(modifierCompanion, theme.a(composer, themeKey).M0(), null, 2, null);
            v0i measurePolicy = zb5.b(pu0.a.E(xx8.g(8.0F)), nx.a_4.u(), composer, 6);
            int hashCode = Long.hashCode(g36.l(composer, 0));
            y66 localMap = composer.D();
            d7j materialized = e56.n(composer, background);
            r46.a nodeCompanion = r46.j;
            Function0<r46> factory = nodeCompanion.b();
            // If n() is true a new node is built from factory via W, otherwise E is called; the
            // five vrv calls then pass the measure policy, local map, hash code and materialized
            // modifier with the matching r46 companion entries.
            if (composer.t() == null) {
                g36.r();
            }
            composer.a0();
            if (composer.n()) {
                composer.W(factory);
            } else {
                composer.E();
            }
            f56 updater = vrv.d(composer);
            vrv.m(updater, measurePolicy, nodeCompanion.f());
            vrv.m(updater, localMap, nodeCompanion.h());
            vrv.m(updater, hashCode, nodeCompanion.c());
            vrv.k(updater, nodeCompanion.a());
            vrv.m(updater, materialized, nodeCompanion.g());
            gc5 columnScope = gc5.a;
            // maxLines 2 is passed explicitly; defaults 236 = 0x80|0x40|0x20|0x08|0x04, so font,
            // color, fontSize, collapseText and expandText take their fallbacks (the 0 fontSize
            // becomes 16) while the fill modifier and the 2 lines are used as given.
            ExpandableText(new zh0(text, null, 2, null), s7r.h(modifierCompanion, 0.0F, 1, null), null, null, 2, 0, 0L, null, composer, 24630, 236);
            // defaults 494 = 0x100|0x80|0x40|0x20|0x08|0x04|0x02, so everything but text and
            // maxLines is defaulted: the null modifier becomes d7j.G and the 0.0F line height
            // becomes 1.2F.
            ExpandableTextWithFooter(new zh0(text, null, 2, null), null, null, null, 2, 0, 0L, null, 0.0F, composer, 24582, 494);
            // defaults 0 means all five arguments are used as passed; changed 54 = 0x36 presets
            // the modifier group (0x6) and the text group (0x30), so ExpandableLabel skips v0 for
            // both.
            ExpandableLabel(s7r.h(modifierCompanion, 0.0F, 1, null), text, qmt.b.d(), theme.e(composer, themeKey).i(), theme.a(composer, themeKey).w0(), composer, 54, 0);
            composer.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        return qnv.a;
    }

    @ci5
    public static final void ExpandableText(zh0 text, d7j modifier, String expandText, String collapseText, int maxLines, int fontSize, long color, p0c font, f56 composer, int changed, int defaults) {
        // Bit flags recording which arguments changed, used to skip recomposition.
        int dirty = changed;
        f56 restartComposer = composer.q(368035769);
        // In dirty, text holds bits 1-3, modifier 4-6, expandText 7-9, collapseText 10-12,
        // maxLines 13-15, fontSize 16-18, color 19-21 and font 22-24. A group is computed only
        // when the caller left it zero; it then gets its lower bit (2 here) when v0, g or h
        // returns false and its higher bit (4 here) when it returns true.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.v0(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        d7j currentModifier;
        // A defaulted parameter gets both bits of its group (0x30 here), and its lower bit makes
        // it count as unchanged in the check at the z call.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.v0(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int expandDefault = defaults & 4;
        String currentExpandText;
        if (expandDefault != 0) {
            dirty |= 0x180;
            currentExpandText = expandText;
        } else if ((changed & 0x180) == 0) {
            currentExpandText = expandText;
            dirty |= restartComposer.v0(expandText) ? 256 : 128;
        } else {
            currentExpandText = expandText;
        }
        int collapseDefault = defaults & 8;
        String currentCollapseText;
        if (collapseDefault != 0) {
            dirty |= 0xc00;
            currentCollapseText = collapseText;
        } else if ((changed & 0xc00) == 0) {
            currentCollapseText = collapseText;
            dirty |= restartComposer.v0(collapseText) ? 2048 : 1024;
        } else {
            currentCollapseText = collapseText;
        }
        int maxLinesDefault = defaults & 0x10;
        if (maxLinesDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.g(maxLines) ? 16384 : 8192;
        }
        int fontSizeDefault = defaults & 0x20;
        if (fontSizeDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.g(fontSize) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            // Color has no default flag variable of its own: when bit 0x40 is set in defaults the
            // && stops before h, and the group always gets the lower bit 524288.
            dirty |= (defaults & 0x40) == 0 && restartComposer.h(color) ? 1048576 : 524288;
        }
        int fontDefault = defaults & 0x80;
        if (fontDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.v0(font) ? 8388608 : 4194304;
        }
        p0c currentFont;
        // The first argument is false only when bit 0 is clear and every group holds its lower
        // bit, i.e. dirty & 0x492493 equals 0x492492 (bits 1, 4, 7 … 22); a single higher bit,
        // such as 4 from a changed text, makes it true.
        if (restartComposer.z((dirty & 0x492493) != 4793490, dirty & 1)) {
            restartComposer.X();
            // When bit 0 of changed is set and n0 returns false, the passed values are kept and no
            // fallbacks are filled in; a defaulted color still has its group bits 0x380000
            // cleared.
            if ((changed & 1) != 0 && !restartComposer.n0()) {
                restartComposer.h0();
                if ((defaults & 0x40) != 0) {
                    currentFont = font;
                    dirty &= ~0x380000;
                } else {
                    currentFont = font;
                }
            } else {
                // Otherwise each defaulted parameter gets its fallback: d7j.G, "Expand",
                // "Collapse", 7 lines, size 16, the theme's v0 color and a null font.
                if (modifierDefault != 0) {
                    currentModifier = d7j.G;
                }
                if (expandDefault != 0) {
                    currentExpandText = "Expand";
                }
                if (collapseDefault != 0) {
                    currentCollapseText = "Collapse";
                }
                if (maxLinesDefault != 0) {
                    maxLines = 7;
                }
                if (fontSizeDefault != 0) {
                    fontSize = 16;
                }
                if ((defaults & 0x40) != 0) {
                    color = fzh.a.a(restartComposer, fzh.b).v0();
                    // With bits 19-21 cleared, the 0x70000 & shiftedDirty term sends zero for
                    // color to renderStyledText even though a value was resolved here.
                    dirty &= ~0x380000;
                }
                if (fontDefault != 0) {
                    currentFont = null;
                } else {
                    currentFont = font;
                }
            }
            restartComposer.K();
            if (k56.G()) {
                k56.P(368035769, dirty, -1, "com.renvavel.components.ExpandableText (ExpandableText.kt:49)");
            }
            // On first composition T returns the a() sentinel, so a false state is created and
            // stored with G; later passes read back the same object, which is how the expanded
            // flag persists between calls.
            Object expandedSlot = restartComposer.T();
            f56.a composerCompanion = f56.a_4;
            if (expandedSlot == composerCompanion.a()) {
                expandedSlot = wjr.l(Boolean.FALSE, null, 2, null);
                restartComposer.G(expandedSlot);
            }
            hqj expandedState = (hqj) expandedSlot;
            // Shifting by 3 moves the color group from bits 19-21 to 16-18, the slot of
            // renderStyledText's sixth argument.
            int shiftedDirty = dirty >> 3;
            v0i measurePolicy = zb5.b(pu0.a.w(), nx.a_4.u(), restartComposer, 0);
            int hashCode = Long.hashCode(g36.l(restartComposer, 0));
            y66 localMap = restartComposer.D();
            d7j materialized = e56.n(restartComposer, currentModifier);
            r46.a nodeCompanion = r46.j;
            Function0<r46> factory = nodeCompanion.b();
            if (restartComposer.t() == null) {
                g36.r();
            }
            restartComposer.a0();
            if (restartComposer.n()) {
                restartComposer.W(factory);
            } else {
                restartComposer.E();
            }
            f56 updater = vrv.d(restartComposer);
            vrv.m(updater, measurePolicy, nodeCompanion.f());
            vrv.m(updater, localMap, nodeCompanion.h());
            vrv.m(updater, hashCode, nodeCompanion.c());
            vrv.k(updater, nodeCompanion.a());
            vrv.m(updater, materialized, nodeCompanion.g());
            gc5 columnScope = gc5.a;
            d7j.a modifierCompanion = d7j.G;
            d7j textModifier = y8l.u(modifierCompanion, 0.0F, 0.0F, xx8.g(16.0F), 0.0F, 11, null);
            // Expanded shows up to 99 lines and collapsed shows maxLines, so with the preview's 2
            // the text stops at two lines until the label is clicked.
            int visibleLines = isTextExpanded(expandedState) ? 99 : maxLines;
            g6u textSize = g6u.c(h6u.m(fontSize));
            hqj toggleState = expandedState;
            // text bits 1-3 pass through unchanged, 0x30 presets the second argument, font bits
            // 22-24 >> 9 land on 13-15 (fifth argument), and color moves to 16-18 (sixth).
            FmTextKt.renderStyledText(text, textModifier, null, textSize, currentFont, color, visibleLines, false, null, null, null, 0.0F, restartComposer,
                    dirty & 0xe | 0x30 | dirty >> 9 & 0xe000 | 0x70000 & shiftedDirty, 0, 3972);
            // The label names the action the next click performs: collapseText while expanded,
            // expandText while collapsed.
            String label = isTextExpanded(toggleState) ? currentCollapseText : currentExpandText;
            long labelColor = fzh.a.a(restartComposer, fzh.b).D0();
            d7j labelModifier = y8l.s(modifierCompanion, 0.0F, xx8.g(16.0F), 1, null);
            // The toggle lambda is stored only once, because expandedState is the same remembered
            // object on every pass and needs no re-capture.
            Object toggleSlot = restartComposer.T();
            if (toggleSlot == composerCompanion.a()) {
                toggleSlot = (Function0<qnv>) () -> ExpandableText$lambda$5$lambda$4(toggleState);
                restartComposer.G(toggleSlot);
            }
            // 12582912 = 0xC00000 presets the group at bits 22-24, which belongs to the eighth
            // argument, the constant true.
            FmTextKt.renderStyledString(label, qi4.s(labelModifier, false, null, null, null, (Function0) toggleSlot, 15, null), null, null, null, labelColor, 0, true, null,
                    null, null, 0.0F, restartComposer, 12582912, 0, 3932);
            restartComposer.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            restartComposer.h0();
            // With the body skipped no defaults were resolved, so the font passed in is what goes
            // to the scope lambda.
            currentFont = font;
        }
        kip scope = restartComposer.u();
        if (scope != null) {
            // Copies are needed because currentModifier and the others are reassigned above and a
            // Java lambda may capture only effectively final locals.
            d7j finalModifier = currentModifier;
            String finalExpandText = currentExpandText;
            String finalCollapseText = currentCollapseText;
            int finalMaxLines = maxLines;
            int finalFontSize = fontSize;
            long finalColor = color;
            p0c finalFont = currentFont;
            scope.a((scopeComposer, scopeChanged) -> ExpandableText$lambda$6(text, finalModifier, finalExpandText, finalCollapseText, finalMaxLines, finalFontSize, finalColor, finalFont, changed, defaults, scopeComposer, scopeChanged));
        }
    }

    /**
     * Flips the flag read by isTextExpanded; the new value decides both the line cap and the label
     * text.
     */
    public static final qnv ExpandableText$lambda$5$lambda$4(hqj expandedState) {
        setTextExpanded(expandedState, !isTextExpanded(expandedState));
        return qnv.a;
    }

    /**
     * Calls ExpandableText again with the already resolved values, the original defaults mask and
     * changed with bit 0 set.
     */
    public static qnv ExpandableText$lambda$6(zh0 text, d7j modifier, String expandText, String collapseText, int maxLines, int fontSize, long color, p0c font, int changed, int defaults, f56 composer, int scopeChanged) {
        ExpandableText(text, modifier, expandText, collapseText, maxLines, fontSize, color, font, composer, ezn.a(changed | 1), defaults);
        return qnv.a;
    }

    @ci5
    public static final void ExpandableLabel(d7j modifier, String text, int textAlign, g5u style, long color, f56 composer, int changed, int defaults) {
        // Groups here are modifier bits 1-3, text 4-6, textAlign 7-9, style 10-12 and color 13-15;
        // only the modifier has a default (defaults bit 1).
        int dirty = changed;
        f56 restartComposer = composer.q(767319282);
        int modifierDefault = defaults & 1;
        d7j currentModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier sets 6 in dirty now, but it is replaced by d7j.G only once the
            // body runs.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.v0(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.v0(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.g(textAlign) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.v0(style) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.h(color) ? 16384 : 8192;
        }
        // Same test as in ExpandableText, over five groups: dirty & 0x2493 must equal 0x2492 (bits
        // 1, 4, 7, 10, 13) for the first argument to be false.
        if (restartComposer.z((dirty & 0x2493) != 9362, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = d7j.G;
            }
            if (k56.G()) {
                k56.P(767319282, dirty, -1, "com.renvavel.components.ExpandableText (ExpandableText.kt:158)");
            }
            // This label keeps its own flag in its own slot, separate from the states of the other
            // two components.
            Object expandedSlot = restartComposer.T();
            f56.a composerCompanion = f56.a_4;
            if (expandedSlot == composerCompanion.a()) {
                expandedSlot = wjr.l(Boolean.FALSE, null, 2, null);
                restartComposer.G(expandedSlot);
            }
            hqj expandedState = (hqj) expandedSlot;
            d7j animated = dh0.d(currentModifier, ih0.t(100, 0, null, 6, null), null, 2, null);
            // The interaction source is created once, like the state, so qi4.o receives the same
            // object on every pass.
            Object interactionSlot = restartComposer.T();
            if (interactionSlot == composerCompanion.a()) {
                interactionSlot = qpe.a();
                restartComposer.G(interactionSlot);
            }
            roj interactionSource = (roj) interactionSlot;
            Object toggleSlot = restartComposer.T();
            if (toggleSlot == composerCompanion.a()) {
                toggleSlot = (Function0<qnv>) () -> ExpandableLabel$lambda$7$lambda$6(expandedState);
                restartComposer.G(toggleSlot);
            }
            // The cached toggle goes into the clickable modifier built on top of the dh0-wrapped
            // modifier, so the whole column reacts to the click.
            d7j clickable = qi4.o(animated, interactionSource, null, false, null, null, (Function0) toggleSlot, 28, null);
            v0i measurePolicy = zb5.b(pu0.a.w(), nx.a_4.u(), restartComposer, 0);
            int hashCode = Long.hashCode(g36.l(restartComposer, 0));
            y66 localMap = restartComposer.D();
            d7j materialized = e56.n(restartComposer, clickable);
            r46.a nodeCompanion = r46.j;
            Function0<r46> factory = nodeCompanion.b();
            if (restartComposer.t() == null) {
                g36.r();
            }
            restartComposer.a0();
            if (restartComposer.n()) {
                restartComposer.W(factory);
            } else {
                restartComposer.E();
            }
            f56 updater = vrv.d(restartComposer);
            vrv.m(updater, measurePolicy, nodeCompanion.f());
            vrv.m(updater, localMap, nodeCompanion.h());
            vrv.m(updater, hashCode, nodeCompanion.c());
            vrv.k(updater, nodeCompanion.a());
            vrv.m(updater, materialized, nodeCompanion.g());
            gc5 columnScope = gc5.a;
            // Each branch brackets its b1u.r call with w0 and o0 under its own key, -259134808 for
            // expanded and -259017566 for collapsed.
            if (isExpandedStyle(expandedState)) {
                restartComposer.w0(-259134808);
                qmt align = qmt.h(textAlign);
                int shiftedDirty = dirty >> 6;
                // text bits 4-6 >> 3 fill bits 1-3 (first argument), color bits 13-15 >> 6 fill
                // bits 7-9 (third), textAlign >> 6 fills the second int's bits 1-3 (align,
                // eleventh), and style << 12 fills bits 22-24 there (eighteenth).
                b1u.r(text, null, color, null, 0L, null, null, null, 0L, null, align, 0L, 0, false, 0, 0, null, style, restartComposer,
                        dirty >> 3 & 0xe | shiftedDirty & 0x380, shiftedDirty & 0xe | 0x1c00000 & dirty << 12, 130042);
                restartComposer.o0();
            } else {
                // Collapsed: at most three lines with an ellipsis
                restartComposer.w0(-259017566);
                int ellipsis = o2u.b.c();
                qmt align = qmt.h(textAlign);
                int shiftedDirty = dirty >> 6;
                // On top of the expanded flags, 0x6180 presets bits 7-8 for the ellipsis argument
                // and bits 13-14 for the constant 3 line cap.
                b1u.r(text, null, color, null, 0L, null, null, null, 0L, null, align, 0L, ellipsis, false, 3, 0, null, style, restartComposer,
                        dirty >> 3 & 0xe | shiftedDirty & 0x380, shiftedDirty & 0xe | 0x6180 | 0x1c00000 & dirty << 12, 109562);
                restartComposer.o0();
            }
            restartComposer.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            restartComposer.h0();
        }
        kip scope = restartComposer.u();
        if (scope != null) {
            d7j finalModifier = currentModifier;
            // modifier is copied because it may have been reassigned to d7j.G; the other arguments
            // are never reassigned here.
            scope.a((scopeComposer, scopeChanged) -> ExpandableLabel$lambda$8(finalModifier, text, textAlign, style, color, changed, defaults, scopeComposer, scopeChanged));
        }
    }

    public static final qnv ExpandableLabel$lambda$7$lambda$6(hqj expandedState) {
        setExpandedStyle(expandedState, !isExpandedStyle(expandedState));
        return qnv.a;
    }

    public static qnv ExpandableLabel$lambda$8(d7j modifier, String text, int textAlign, g5u style, long color, int changed, int defaults, f56 composer, int scopeChanged) {
        // Calls ExpandableLabel again with changed bit 0 set and the original defaults, so a
        // defaulted modifier is resolved again.
        ExpandableLabel(modifier, text, textAlign, style, color, composer, ezn.a(changed | 1), defaults);
        return qnv.a;
    }

    /**
     * These accessor pairs all read or write a hqj<Boolean>. Every state created in this class
     * starts at Boolean.FALSE, so booleanValue never unboxes a null from them.
     */
    public static final boolean isLinesExpanded(hqj<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * The value is boxed with Boolean.valueOf before being stored.
     */
    public static final void setLinesExpanded(hqj<Boolean> state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Read by ExpandableTextWithFooter for the line cap, the label text and the footer's
     * visibility.
     */
    public static final boolean isExpanded(hqj<Boolean> state) {
        return state.getValue().booleanValue();
    }

    public static final void setExpanded(hqj<Boolean> state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Written only from the footer variant's layout callback.
     */
    public static final boolean isOverflowing(hqj<Boolean> state) {
        return state.getValue().booleanValue();
    }

    public static final void setOverflowing(hqj<Boolean> state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Backs ExpandableText's flag, which both its text and its label read.
     */
    public static final boolean isTextExpanded(hqj<Boolean> state) {
        return state.getValue().booleanValue();
    }

    public static final void setTextExpanded(hqj<Boolean> state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    @ci5
    public static final void ExpandableTextWithFooter(zh0 text, d7j modifier, String expandText, String collapseText, int maxLines, int fontSize, long color, p0c font, float lineHeight, f56 composer, int changed, int defaults) {
        // Bit flags recording which arguments changed, used to skip recomposition.
        int dirty = changed;
        // Uses the same groups as ExpandableText, plus lineHeight at bits 25-27, which has its own
        // default bit 0x100.
        f56 restartComposer = composer.q(1438152170);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.v0(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        d7j currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.v0(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int expandDefault = defaults & 4;
        String currentExpandText;
        if (expandDefault != 0) {
            dirty |= 0x180;
            currentExpandText = expandText;
        } else if ((changed & 0x180) == 0) {
            currentExpandText = expandText;
            dirty |= restartComposer.v0(expandText) ? 256 : 128;
        } else {
            currentExpandText = expandText;
        }
        int collapseDefault = defaults & 8;
        String currentCollapseText;
        if (collapseDefault != 0) {
            dirty |= 0xc00;
            currentCollapseText = collapseText;
        } else if ((changed & 0xc00) == 0) {
            currentCollapseText = collapseText;
            dirty |= restartComposer.v0(collapseText) ? 2048 : 1024;
        } else {
            currentCollapseText = collapseText;
        }
        int maxLinesDefault = defaults & 0x10;
        if (maxLinesDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.g(maxLines) ? 16384 : 8192;
        }
        int fontSizeDefault = defaults & 0x20;
        if (fontSizeDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.g(fontSize) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= (defaults & 0x40) == 0 && restartComposer.h(color) ? 1048576 : 524288;
        }
        int fontDefault = defaults & 0x80;
        if (fontDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.v0(font) ? 8388608 : 4194304;
        }
        int lineHeightDefault = defaults & 0x100;
        if (lineHeightDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            // The float argument goes through e rather than g or h; it gets 33554432 or 67108864
            // in the same lower-bit or higher-bit way.
            dirty |= restartComposer.e(lineHeight) ? 67108864 : 33554432;
        }
        // changedMark is always 1, so resetOverflow gets the same 0 or 1 as resetLines and
        // resetExpanded.
        int changedMark = 1;
        p0c currentFont;
        // With nine groups the mask grows to 0x2492493, and the first argument is false only when
        // dirty & 0x2492493 equals 0x2492492.
        if (restartComposer.z((dirty & 0x2492493) != 38347922, dirty & 1)) {
            restartComposer.X();
            if ((changed & 1) != 0 && !restartComposer.n0()) {
                restartComposer.h0();
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                    currentFont = font;
                } else {
                    currentFont = font;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = d7j.G;
                }
                if (expandDefault != 0) {
                    currentExpandText = "Expand";
                }
                if (collapseDefault != 0) {
                    currentCollapseText = "Collapse";
                }
                if (maxLinesDefault != 0) {
                    maxLines = 7;
                }
                if (fontSizeDefault != 0) {
                    fontSize = 16;
                }
                if ((defaults & 0x40) != 0) {
                    color = fzh.a.a(restartComposer, fzh.b).v0();
                    dirty &= ~0x380000;
                }
                if (fontDefault != 0) {
                    currentFont = null;
                } else {
                    currentFont = font;
                }
                if (lineHeightDefault != 0) {
                    // Only the fallback is set here; the value is forwarded as renderStyledText's
                    // twelfth argument.
                    lineHeight = 1.2F;
                }
            }
            restartComposer.K();
            if (k56.G()) {
                k56.P(1438152170, dirty, -1, "com.renvavel.components.ExpandableTextWithFooter (ExpandableText.kt:98)");
            }
            // Each state is recreated whenever the text changes.
            int textDirty = dirty & 0xe;
            // textDirty is 4 whether the 4 came from the caller's changed bits or from v0(text),
            // e.g. 2 or 6 keeps the stored states.
            int resetLines = textDirty == 4 ? 1 : 0;
            Object linesSlot = restartComposer.T();
            if (resetLines != 0 || linesSlot == f56.a_4.a()) {
                hqj created = wjr.l(Boolean.FALSE, null, 2, null);
                restartComposer.G(created);
                linesSlot = created;
            }
            // linesState is read only to pick the label's line cap: Integer.MAX_VALUE while true,
            // maxLines while false.
            hqj linesState = (hqj) linesSlot;
            int resetExpanded = textDirty == 4 ? 1 : 0;
            Object expandedSlot = restartComposer.T();
            if (resetExpanded != 0 || expandedSlot == f56.a_4.a()) {
                hqj created = wjr.l(Boolean.FALSE, null, 2, null);
                restartComposer.G(created);
                expandedSlot = created;
            }
            hqj expandedState = (hqj) expandedSlot;
            int resetOverflow = textDirty != 4 ? 0 : changedMark;
            Object overflowSlot = restartComposer.T();
            if (resetOverflow != 0 || overflowSlot == f56.a_4.a()) {
                overflowSlot = wjr.l(Boolean.FALSE, null, 2, null);
                restartComposer.G(overflowSlot);
            }
            hqj overflowState = (hqj) overflowSlot;
            Arrangement.Vertical arrangement = pu0.a.w();
            nx.a alignments = nx.a_4;
            int shiftedDirty = dirty >> 3;
            v0i measurePolicy = zb5.b(arrangement, alignments.u(), restartComposer, 0);
            int hashCode = Long.hashCode(g36.l(restartComposer, 0));
            y66 localMap = restartComposer.D();
            d7j materialized = e56.n(restartComposer, currentModifier);
            r46.a nodeCompanion = r46.j;
            Function0<r46> factory = nodeCompanion.b();
            if (restartComposer.t() == null) {
                g36.r();
            }
            restartComposer.a0();
            if (restartComposer.n()) {
                restartComposer.W(factory);
            } else {
                restartComposer.E();
            }
            f56 updater = vrv.d(restartComposer);
            vrv.m(updater, measurePolicy, nodeCompanion.f());
            vrv.m(updater, localMap, nodeCompanion.h());
            vrv.m(updater, hashCode, nodeCompanion.c());
            vrv.k(updater, nodeCompanion.a());
            vrv.m(updater, materialized, nodeCompanion.g());
            gc5 columnScope = gc5.a;
            d7j.a modifierCompanion = d7j.G;
            d7j textModifier = y8l.u(modifierCompanion, 0.0F, 0.0F, xx8.g(16.0F), 0.0F, 11, null);
            long sizeValue = h6u.m(fontSize);
            int visibleLines = isExpanded(expandedState) ? 99 : maxLines;
            g6u textSize = g6u.c(sizeValue);
            // The layout lambda is rebuilt when v0(overflowState) returns true or the slot is
            // empty, so it captures the overflow state that currently sits in the slot, which is
            // replaced on a text change.
            boolean overflowChanged = restartComposer.v0(overflowState);
            Object layoutSlot = restartComposer.T();
            if (overflowChanged || layoutSlot == f56.a_4.a()) {
                layoutSlot = (Function1<h1u, qnv>) layoutResult -> ExpandableTextWithFooter$lambda$13$lambda$12(overflowState, layoutResult);
                restartComposer.G(layoutSlot);
            }
            Function1 onTextLayout = (Function1) layoutSlot;
            // font bits 22-24 >> 9 give 0xe000 (fifth argument); lineHeight bits 25-27 >> 21 give
            // 0x70 in the second int, the group of the twelfth argument.
            int fontFlags = dirty >> 9 & 0xe000;
            int lineHeightFlags = dirty >> 21 & 0x70;
            FmTextKt.renderStyledText(text, textModifier, null, textSize, currentFont, color, visibleLines, false, null, null, onTextLayout, lineHeight, restartComposer, textDirty | 0x30 | fontFlags | shiftedDirty & 0x70000,
                    lineHeightFlags, 900);
            // The footer is shown only when the text overflows or is expanded
            if (!isOverflowing(overflowState) && !isExpanded(expandedState)) {
                // When the footer is hidden, an empty group under key -1827912850 is still opened
                // and closed.
                restartComposer.w0(-1827912850);
                restartComposer.o0();
            } else {
                restartComposer.w0(-1828397504);
                d7j footerPadding = y8l.u(modifierCompanion, 0.0F, xx8.g(8.0F), 0.0F, 0.0F, 13, null);
                // Like the layout lambda, the toggle is rebuilt when v0(expandedState) returns
                // true, so it never flips a state that the slot no longer holds.
                boolean expandedChanged = restartComposer.v0(expandedState);
                Object toggleSlot = restartComposer.T();
                if (expandedChanged || toggleSlot == f56.a_4.a()) {
                    toggleSlot = (Function0<qnv>) () -> ExpandableTextWithFooter$lambda$15$lambda$14(expandedState);
                    restartComposer.G(toggleSlot);
                }
                d7j footerModifier = qi4.s(footerPadding, false, null, null, null, (Function0) toggleSlot, 15, null);
                // Shows collapseText while expanded and expandText otherwise.
                String label = isExpanded(expandedState) ? currentCollapseText : currentExpandText;
                long labelSize = h6u.m(fontSize);
                long labelColor = fzh.a.a(restartComposer, fzh.b).D0();
                int labelLines = isLinesExpanded(linesState) ? Integer.MAX_VALUE : maxLines;
                // The footer reuses fontFlags and lineHeightFlags; no color bits are sent because
                // labelColor comes from the theme and not from the caller.
                FmTextKt.renderStyledString(label, footerModifier, null, g6u.c(labelSize), currentFont, labelColor, labelLines, false, null, null, null, lineHeight, restartComposer, fontFlags, lineHeightFlags, 1924);
                restartComposer.o0();
            }
            restartComposer.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            restartComposer.h0();
            currentFont = font;
        }
        kip scope = restartComposer.u();
        if (scope != null) {
            d7j finalModifier = currentModifier;
            String finalExpandText = currentExpandText;
            String finalCollapseText = currentCollapseText;
            int finalMaxLines = maxLines;
            int finalFontSize = fontSize;
            long finalColor = color;
            p0c finalFont = currentFont;
            float finalLineHeight = lineHeight;
            scope.a((scopeComposer, scopeChanged) -> ExpandableTextWithFooter$lambda$16(text, finalModifier, finalExpandText, finalCollapseText, finalMaxLines, finalFontSize, finalColor, finalFont, finalLineHeight, changed, defaults, scopeComposer, scopeChanged));
        }
    }

    public static final boolean isExpandedStyle(hqj<Boolean> state) {
        return state.getValue().booleanValue();
    }

    public static final void setExpandedStyle(hqj<Boolean> state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * The state is written only when the result's i() differs from the stored flag, so repeated
     * layouts with the same outcome leave overflowState untouched.
     */
    public static final qnv ExpandableTextWithFooter$lambda$13$lambda$12(hqj overflowState, h1u layoutResult) {
        if (layoutResult.i() != isOverflowing(overflowState)) {
            setOverflowing(overflowState, layoutResult.i());
        }
        return qnv.a;
    }

    /**
     * Flips the expanded flag, which switches the text between maxLines and 99 lines and keeps the
     * footer shown while expanded.
     */
    public static final qnv ExpandableTextWithFooter$lambda$15$lambda$14(hqj expandedState) {
        setExpanded(expandedState, !isExpanded(expandedState));
        return qnv.a;
    }

    public static qnv ExpandableTextWithFooter$lambda$16(zh0 text, d7j modifier, String expandText, String collapseText, int maxLines, int fontSize, long color, p0c font, float lineHeight, int changed, int defaults, f56 composer, int scopeChanged) {
        // Calls ExpandableTextWithFooter again with the resolved values, including the line
        // height, and changed with bit 0 set.
        ExpandableTextWithFooter(text, modifier, expandText, collapseText, maxLines, fontSize, color, font, lineHeight, composer, ezn.a(changed | 1), defaults);
        return qnv.a;
    }
}
