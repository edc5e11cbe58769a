/*
 * Compose card composables that place content in two nested boxes: an outer one clipped to the
 * shape and an inner one carrying decoration modifiers. renderOutlineCard and renderVariantCard
 * choose theme colors and border settings and delegate to renderCard; renderDashedCard builds its
 * own boxes and decorates the inner one with withDashedBorder, which draws through
 * drawDashedBorder and drawOutline. The four card functions share one protocol: pack change state
 * into a dirty int of three-bit slots, fill parameters flagged in defaultMask, run the body only
 * when z allows it, then register a restart lambda that re-enters through the matching *Block
 * function.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.tooling.preview.Preview;

/**
 * Only static members; DashedStrokeWidth is its sole field and, being final, is never reassigned.
 */
public final class FmCardKt {
    /**
     * Stroke width for renderDashedCard's border and the border width renderOutlineCard passes to
     * renderCard; withDashedBorder$default falls back to xx8.g(1.0F) instead.
     */
    public static final float DashedStrokeWidth = xx8.g(1.5F);

    /**
     * Re-entry target for renderDashedCard's restart lambda: forwards the captured arguments,
     * passes changed with bit 0 set through ezn.a, keeps defaultMask and ignores its last int.
     */
    public static qnv renderDashedCardBlock(d7j modifier, i9l padding, xkq shape, float dashLength, float gapLength,
            Function3 content, int changed, int defaultMask, f56 composer, int unused) {
        renderDashedCard(modifier, padding, shape, dashLength, gapLength, content, composer, ezn.a(changed | 1),
                defaultMask);
        return qnv.a;
    }

    /**
     * Same re-entry pattern as renderDashedCardBlock, for renderOutlineCard.
     */
    public static qnv renderOutlineCardBlock(d7j modifier, i9l padding, xkq shape, Function3 content, int changed,
            int defaultMask, f56 composer, int unused) {
        renderOutlineCard(modifier, padding, shape, content, composer, ezn.a(changed | 1), defaultMask);
        return qnv.a;
    }

    /**
     * Same re-entry pattern, for renderCard; the captured values pass through unchanged.
     */
    public static qnv renderCardBlock(d7j modifier, i9l padding, long containerColor, xkq shape, float borderWidth,
            long borderColor, Function3 content, int changed, int defaultMask, f56 composer, int unused) {
        renderCard(modifier, padding, containerColor, shape, borderWidth, borderColor, content, composer,
                ezn.a(changed | 1), defaultMask);
        return qnv.a;
    }

    /**
     * Builds the dash stroke and the shape's outline, then returns scope.w wrapping a draw lambda;
     * withDashedBorder reaches it through h49.c.
     */
    public static k49 drawDashedBorder(float strokeWidth, float dashLength, float gapLength, xkq shape, long color,
            of3 scope) {
        // Stroke width, dash length and gap length all pass through scope.s9 before use; the
        // two-entry array holds the dash length followed by the gap length.
        xis stroke = new xis(scope.s9(strokeWidth), 0.0F, 0, 0,
                pol.a.d(pol.a_4, new float[]{scope.s9(dashLength), scope.s9(gapLength)}, 0.0F, 2, null), 14, null);
        // The outline is computed from scope.h() and the layout direction, so it follows the size
        // and direction this scope reports.
        a4l outline = shape.a(scope.h(), scope.getLayoutDirection(), scope);
        // Outline, color and stroke are captured by the draw lambda, so each call to it reuses
        // them rather than rebuilding them.
        return scope.w(drawScope -> drawOutline(outline, color, stroke, drawScope));
    }

    /**
     * Re-entry for renderPreview, which has no defaults, so only changed is adjusted.
     */
    public static qnv renderPreviewBlock(int changed, f56 composer, int unused) {
        renderPreview(composer, ezn.a(changed | 1));
        return qnv.a;
    }

    /**
     * Same re-entry pattern, for renderVariantCard.
     */
    public static qnv renderVariantCardBlock(d7j modifier, i9l padding, xkq shape, Function3 content, int changed,
            int defaultMask, f56 composer, int unused) {
        renderVariantCard(modifier, padding, shape, content, composer, ezn.a(changed | 1), defaultMask);
        return qnv.a;
    }

    /**
     * changed holds bit 0 plus one three-bit slot per parameter from bit 1, in declaration order:
     * modifier 0xE, padding 0x70, containerColor 0x380, shape 0x1C00, borderWidth 0xE000,
     * borderColor 0x70000, content 0x380000. Within a slot, the lowest bit set means the check
     * (v0, h, e or V) returned false, the next bit means true, both bits mean defaulted or fixed
     * by the caller, and 0 means not yet checked. defaultMask bit i, counting from 0, marks
     * parameter i as omitted.
     */
    @ci5
    public static final void renderCard(d7j modifier, i9l padding, long containerColor, xkq shape, float borderWidth,
            long borderColor, Function3<? super xv2, ? super f56, ? super Integer, qnv> content, f56 composer,
            int changed, int defaultMask) {
        int dirty = changed;
        f56 group = composer.q(-1208815466);
        int modifierDefault = defaultMask & 1;
        // A defaulted modifier gets slot value 6 without consulting the composer; a slot the
        // caller already filled is kept; only an empty slot asks v0, giving 4 on true and 2 on
        // false.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (group.v0(modifier) ? 4 : 2) | changed;
        }
        int paddingDefault = defaultMask & 2;
        i9l currentPadding;
        if (paddingDefault != 0) {
            dirty |= 0x30;
            currentPadding = padding;
        } else if ((changed & 0x30) == 0) {
            currentPadding = padding;
            dirty |= group.v0(padding) ? 32 : 16;
        } else {
            currentPadding = padding;
        }
        // containerColor is checked with h only when not defaulted; a defaulted one gets 128 here
        // even though its value is replaced below, and that slot is zeroed again after
        // replacement.
        if ((changed & 0x180) == 0) {
            int changedFlag;
            if ((defaultMask & 4) == 0 && group.h(containerColor)) {
                changedFlag = 256;
            } else {
                changedFlag = 128;
            }
            dirty |= changedFlag;
        }
        xkq currentShape;
        // Shape follows the same scheme, with 1024 as the placeholder for a defaulted shape.
        if ((changed & 0xc00) == 0) {
            int changedFlag;
            if ((defaultMask & 8) == 0) {
                currentShape = shape;
                if (group.v0(shape)) {
                    changedFlag = 2048;
                } else {
                    changedFlag = 1024;
                }
            } else {
                currentShape = shape;
                changedFlag = 1024;
            }
            dirty |= changedFlag;
        } else {
            currentShape = shape;
        }
        // borderWidth and borderColor are checked with e and h; when defaulted they are marked 6
        // in their slots, 0x6000 and 0x30000.
        int borderWidthDefault = defaultMask & 0x10;
        if (borderWidthDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= group.e(borderWidth) ? 16384 : 8192;
        }
        int borderColorDefault = defaultMask & 0x20;
        if (borderColorDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= group.h(borderColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= group.V(content) ? 1048576 : 524288;
        }
        d7j currentModifier;
        // The flag is false only when bit 0 is clear and every slot has its low bit set. Example:
        // all seven checks returning false gives 2+16+128+1024+8192+65536+524288 = 599186, so the
        // flag is false; one true check or bit 0 set makes it true.
        if (group.z((0x92493 & dirty) != 599186, dirty & 1)) {
            group.X();
            // With bit 0 set and n0() false, passed values are kept even for flagged parameters,
            // since a restart passes values already resolved; otherwise each defaultMask bit
            // substitutes its default.
            if ((changed & 1) != 0 && !group.n0()) {
                group.h0();
                // After a default applies to containerColor or shape, its slot is zeroed, dropping
                // the placeholder set above.
                if ((defaultMask & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaultMask & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                currentModifier = modifier;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = d7j.G;
                } else {
                    currentModifier = modifier;
                }
                if (paddingDefault != 0) {
                    // Default padding is y8l.f of xx8.g(16); below, default border width is
                    // xx8.g(0) and border color wt4.b.s().
                    currentPadding = y8l.f(xx8.g(16.0F));
                }
                if ((defaultMask & 4) != 0) {
                    // Default container color is M0() of what fzh.a.a returns for this composer.
                    containerColor = fzh.a.a(group, fzh.b).M0();
                    dirty &= ~0x380;
                }
                if ((defaultMask & 8) != 0) {
                    currentShape = ewo.h(bqc.a.a());
                    dirty &= ~0x1c00;
                }
                if (borderWidthDefault != 0) {
                    borderWidth = xx8.g(0.0F);
                }
                if (borderColorDefault != 0) {
                    borderColor = wt4.b.s();
                }
            }
            group.K();
            // k56.P and k56.O are both gated by k56.G() and bracket the body; P receives the same
            // key passed to q and the final dirty.
            if (k56.G()) {
                k56.P(-1208815466, dirty, -1, "com.renvavel.components.FmCard (FmCard.kt:39)");
            }
            // Outer box clipped to the shape, inner box carries border, background and padding
            d7j outerModifier = gj4.a(d7j.G, currentShape);
            // Both boxes use this alignment through rv2.j(alignment.C(), false).
            nx.a alignment = nx.a_4;
            v0i outerPolicy = rv2.j(alignment.C(), false);
            int keyHash = Long.hashCode(g36.l(group, 0));
            y66 localMap = group.D();
            d7j outerMaterialized = e56.n(group, outerModifier);
            r46.a node = r46.j;
            Function0<r46> outerFactory = node.b();
            // Node setup, repeated for the inner box: g36.r() runs when t() is null, then a0(),
            // then W(factory) when n() is true or E() otherwise, then the updater writes policy,
            // locals, key hash, node.a() and the materialized modifier.
            if (group.t() == null) {
                g36.r();
            }
            group.a0();
            if (group.n()) {
                group.W(outerFactory);
            } else {
                group.E();
            }
            f56 outerUpdater = vrv.d(group);
            vrv.m(outerUpdater, outerPolicy, node.f());
            vrv.m(outerUpdater, localMap, node.h());
            vrv.m(outerUpdater, keyHash, node.c());
            vrv.k(outerUpdater, node.a());
            vrv.m(outerUpdater, outerMaterialized, node.g());
            yv2 boxScope = yv2.a;
            // The caller's modifier is wrapped first by bq2.i with border width, color and shape,
            // then by vu1.c with container color and shape, and last by y8l.p with the padding;
            // the outer box is built from d7j.G, so the caller's modifier applies only to the
            // inner box.
            d7j innerModifier = y8l.p(vu1.c(bq2.i(currentModifier, borderWidth, borderColor, currentShape),
                    containerColor, currentShape), currentPadding);
            v0i innerPolicy = rv2.j(alignment.C(), false);
            int innerKeyHash = Long.hashCode(g36.l(group, 0));
            y66 innerLocalMap = group.D();
            d7j innerMaterialized = e56.n(group, innerModifier);
            // Moves content's slot (bits 19 to 21) down 9 bits; the later >> 6 completes a 15-bit
            // shift into bits 4 to 6. Example: 4 << 19 = 2097152 becomes 4096, then 64.
            int contentFlags = dirty >> 9 & 0x1c00;
            Function0<r46> innerFactory = node.b();
            if (group.t() == null) {
                g36.r();
            }
            group.a0();
            if (group.n()) {
                group.W(innerFactory);
            } else {
                group.E();
            }
            f56 innerUpdater = vrv.d(group);
            vrv.m(innerUpdater, innerPolicy, node.f());
            vrv.m(innerUpdater, innerLocalMap, node.h());
            vrv.m(innerUpdater, innerKeyHash, node.c());
            vrv.k(innerUpdater, node.a());
            vrv.m(innerUpdater, innerMaterialized, node.g());
            // content runs inside the inner node with boxScope as receiver, whose slot is marked
            // 6.
            content.invoke(boxScope, group, contentFlags >> 6 & 0x70 | 6);
            // These two J() calls balance the inner and outer a0() calls, inner first.
            group.J();
            group.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            // When the body did not run, the restart lambda captures the incoming arguments with
            // no defaults applied.
            group.h0();
            currentModifier = modifier;
        }
        xkq finalShape = currentShape;
        float finalBorderWidth = borderWidth;
        // The lambda captures the current values plus the original changed and defaultMask, and is
        // registered only when u() is non-null; the copies exist because Java lambdas capture only
        // effectively final locals and the parameters were reassigned.
        kip scope = group.u();
        if (scope != null) {
            d7j capturedModifier = currentModifier;
            i9l capturedPadding = currentPadding;
            long capturedContainerColor = containerColor;
            long capturedBorderColor = borderColor;
            scope.a((nextComposer, nextChanged) -> renderCardBlock(capturedModifier, capturedPadding,
                    capturedContainerColor, finalShape, finalBorderWidth, capturedBorderColor, content, changed,
                    defaultMask, nextComposer, nextChanged));
        }
    }

    /**
     * Slots: modifier 0xE, padding 0x70, shape 0x380, dashLength 0x1C00, gapLength 0xE000, content
     * 0x70000, with defaultMask bits in the same order; the dash color is not a parameter but the
     * theme's C0().
     */
    @ci5
    public static final void renderDashedCard(d7j modifier, i9l padding, xkq shape, float dashLength, float gapLength,
            Function3<? super xv2, ? super f56, ? super Integer, qnv> content, f56 composer, int changed,
            int defaultMask) {
        int dirty = changed;
        f56 group = composer.q(-1905131623);
        int modifierDefault = defaultMask & 1;
        d7j currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (group.v0(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int paddingDefault = defaultMask & 2;
        i9l currentPadding;
        if (paddingDefault != 0) {
            dirty |= 0x30;
            currentPadding = padding;
        } else if ((changed & 0x30) == 0) {
            currentPadding = padding;
            dirty |= group.v0(padding) ? 32 : 16;
        } else {
            currentPadding = padding;
        }
        xkq currentShape;
        if ((changed & 0x180) == 0) {
            int changedFlag;
            if ((defaultMask & 4) == 0) {
                currentShape = shape;
                if (group.v0(shape)) {
                    changedFlag = 256;
                } else {
                    changedFlag = 128;
                }
            } else {
                currentShape = shape;
                changedFlag = 128;
            }
            dirty |= changedFlag;
        } else {
            currentShape = shape;
        }
        int dashDefault = defaultMask & 8;
        if (dashDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= group.e(dashLength) ? 2048 : 1024;
        }
        int gapDefault = defaultMask & 0x10;
        if (gapDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= group.e(gapLength) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= group.V(content) ? 131072 : 65536;
        }
        // False only when bit 0 is clear and all six slots have their low bit set:
        // 2+16+128+1024+8192+65536 = 74898.
        if (group.z((0x12493 & dirty) != 74898, dirty & 1)) {
            group.X();
            if ((changed & 1) != 0 && !group.n0()) {
                group.h0();
                if ((defaultMask & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = d7j.G;
                }
                if (paddingDefault != 0) {
                    currentPadding = y8l.f(xx8.g(16.0F));
                }
                if ((defaultMask & 4) != 0) {
                    currentShape = ewo.h(bqc.a.a());
                    dirty &= ~0x380;
                }
                // Both dash and gap default to xx8.g(6.0F).
                if (dashDefault != 0) {
                    dashLength = xx8.g(6.0F);
                }
                if (gapDefault != 0) {
                    gapLength = xx8.g(6.0F);
                }
            }
            group.K();
            if (k56.G()) {
                k56.P(-1905131623, dirty, -1, "com.renvavel.components.FmDashedCard (FmCard.kt:101)");
            }
            d7j outerModifier = gj4.a(d7j.G, currentShape);
            nx.a alignment = nx.a_4;
            v0i outerPolicy = rv2.j(alignment.C(), false);
            int keyHash = Long.hashCode(g36.l(group, 0));
            y66 localMap = group.D();
            d7j outerMaterialized = e56.n(group, outerModifier);
            r46.a node = r46.j;
            Function0<r46> outerFactory = node.b();
            if (group.t() == null) {
                g36.r();
            }
            group.a0();
            if (group.n()) {
                group.W(outerFactory);
            } else {
                group.E();
            }
            f56 outerUpdater = vrv.d(group);
            vrv.m(outerUpdater, outerPolicy, node.f());
            vrv.m(outerUpdater, localMap, node.h());
            vrv.m(outerUpdater, keyHash, node.c());
            vrv.k(outerUpdater, node.a());
            vrv.m(outerUpdater, outerMaterialized, node.g());
            yv2 boxScope = yv2.a;
            // No background here: the inner box gets only the dashed border, in C0() color with
            // DashedStrokeWidth and the current dash, gap and shape, then the padding.
            d7j innerModifier = y8l.p(withDashedBorder(currentModifier, fzh.a.a(group, fzh.b).C0(),
                    FmCardKt.DashedStrokeWidth, dashLength, gapLength, currentShape), currentPadding);
            // Content's slot at bits 16 to 18 is shifted 6 here and 6 more below, 12 in total,
            // landing in bits 4 to 6 as in renderCard.
            int contentFlags = dirty >> 6 & 0x1c00;
            v0i innerPolicy = rv2.j(alignment.C(), false);
            int innerKeyHash = Long.hashCode(g36.l(group, 0));
            y66 innerLocalMap = group.D();
            d7j innerMaterialized = e56.n(group, innerModifier);
            Function0<r46> innerFactory = node.b();
            if (group.t() == null) {
                g36.r();
            }
            group.a0();
            if (group.n()) {
                group.W(innerFactory);
            } else {
                group.E();
            }
            f56 innerUpdater = vrv.d(group);
            vrv.m(innerUpdater, innerPolicy, node.f());
            vrv.m(innerUpdater, innerLocalMap, node.h());
            vrv.m(innerUpdater, innerKeyHash, node.c());
            vrv.k(innerUpdater, node.a());
            vrv.m(innerUpdater, innerMaterialized, node.g());
            content.invoke(boxScope, group, contentFlags >> 6 & 0x70 | 6);
            group.J();
            group.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            group.h0();
        }
        i9l finalPadding = currentPadding;
        kip scope = group.u();
        if (scope != null) {
            d7j capturedModifier = currentModifier;
            xkq capturedShape = currentShape;
            float capturedDash = dashLength;
            float capturedGap = gapLength;
            scope.a((nextComposer, nextChanged) -> renderDashedCardBlock(capturedModifier, finalPadding,
                    capturedShape, capturedDash, capturedGap, content, changed, defaultMask, nextComposer,
                    nextChanged));
        }
    }

    /**
     * Slots: modifier 0xE, padding 0x70, shape 0x380, content 0x1C00. Delegates to renderCard with
     * the theme's M0() as container color, DashedStrokeWidth as border width and C0() as border
     * color.
     */
    @ci5
    public static final void renderOutlineCard(d7j modifier, i9l padding, xkq shape,
            Function3<? super xv2, ? super f56, ? super Integer, qnv> content, f56 composer, int changed,
            int defaultMask) {
        int dirty = changed;
        f56 group = composer.q(-956057998);
        int modifierDefault = defaultMask & 1;
        d7j currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (group.v0(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int paddingDefault = defaultMask & 2;
        i9l currentPadding;
        if (paddingDefault != 0) {
            dirty |= 0x30;
            currentPadding = padding;
        } else if ((changed & 0x30) == 0) {
            currentPadding = padding;
            dirty |= group.v0(padding) ? 32 : 16;
        } else {
            currentPadding = padding;
        }
        xkq currentShape;
        if ((changed & 0x180) == 0) {
            int changedFlag;
            if ((defaultMask & 4) == 0) {
                currentShape = shape;
                if (group.v0(shape)) {
                    changedFlag = 256;
                } else {
                    changedFlag = 128;
                }
            } else {
                currentShape = shape;
                changedFlag = 128;
            }
            dirty |= changedFlag;
        } else {
            currentShape = shape;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= group.V(content) ? 2048 : 1024;
        }
        // 1170 = 2+16+128+1024: the flag is false only when all four slots read their low bit and
        // bit 0 is clear.
        if (group.z((dirty & 0x493) != 1170, dirty & 1)) {
            group.X();
            if ((changed & 1) != 0 && !group.n0()) {
                group.h0();
                if ((defaultMask & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = d7j.G;
                }
                if (paddingDefault != 0) {
                    currentPadding = y8l.f(xx8.g(16.0F));
                }
                if ((defaultMask & 4) != 0) {
                    currentShape = ewo.h(bqc.a.a());
                    dirty &= ~0x380;
                }
            }
            group.K();
            if (k56.G()) {
                k56.P(-956057998, dirty, -1, "com.renvavel.components.FmOutlineCard (FmCard.kt:77)");
            }
            fzh theme = fzh.a;
            int themeStable = fzh.b;
            // Remaps slots to renderCard's layout: modifier and padding stay, shape moves up 3
            // bits to 0x1C00, content moves up 9 bits into 0x380000 (2048 becomes 1048576),
            // borderWidth is fixed at 6 via 0x6000, and both color slots stay 0 so renderCard
            // checks them with h. defaultMask is 0 because every argument is supplied.
            renderCard(currentModifier, currentPadding, theme.a(group, themeStable).M0(), currentShape,
                    DashedStrokeWidth, theme.a(group, themeStable).C0(), content, group,
                    dirty & 0xe | 0x6000 | dirty & 0x70 | dirty << 3 & 0x1c00 | dirty << 9 & 0x380000, 0);
            if (k56.G()) {
                k56.O();
            }
        } else {
            group.h0();
        }
        kip scope = group.u();
        if (scope != null) {
            d7j capturedModifier = currentModifier;
            i9l capturedPadding = currentPadding;
            xkq capturedShape = currentShape;
            scope.a((nextComposer, nextChanged) -> renderOutlineCardBlock(capturedModifier, capturedPadding,
                    capturedShape, content, changed, defaultMask, nextComposer, nextChanged));
        }
    }

    /**
     * Same slot layout and defaults as renderOutlineCard; only the values handed to renderCard
     * differ.
     */
    @ci5
    public static final void renderVariantCard(d7j modifier, i9l padding, xkq shape,
            Function3<? super xv2, ? super f56, ? super Integer, qnv> content, f56 composer, int changed,
            int defaultMask) {
        int dirty = changed;
        f56 group = composer.q(-290453681);
        int modifierDefault = defaultMask & 1;
        d7j currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (group.v0(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int paddingDefault = defaultMask & 2;
        i9l currentPadding;
        if (paddingDefault != 0) {
            dirty |= 0x30;
            currentPadding = padding;
        } else if ((changed & 0x30) == 0) {
            currentPadding = padding;
            dirty |= group.v0(padding) ? 32 : 16;
        } else {
            currentPadding = padding;
        }
        xkq currentShape;
        if ((changed & 0x180) == 0) {
            int changedFlag;
            if ((defaultMask & 4) == 0) {
                currentShape = shape;
                if (group.v0(shape)) {
                    changedFlag = 256;
                } else {
                    changedFlag = 128;
                }
            } else {
                currentShape = shape;
                changedFlag = 128;
            }
            dirty |= changedFlag;
        } else {
            currentShape = shape;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= group.V(content) ? 2048 : 1024;
        }
        if (group.z((dirty & 0x493) != 1170, dirty & 1)) {
            group.X();
            if ((changed & 1) != 0 && !group.n0()) {
                group.h0();
                if ((defaultMask & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = d7j.G;
                }
                if (paddingDefault != 0) {
                    currentPadding = y8l.f(xx8.g(16.0F));
                }
                if ((defaultMask & 4) != 0) {
                    currentShape = ewo.h(bqc.a.a());
                    dirty &= ~0x380;
                }
            }
            group.K();
            if (k56.G()) {
                k56.P(-290453681, dirty, -1, "com.renvavel.components.FmVariantCard (FmCard.kt:59)");
            }
            // Container color is the theme's V0(), border width xx8.g(0) and border color
            // wt4.b.s(); 0x36000 marks both border slots 6, and the rest of the mask maps as in
            // renderOutlineCard.
            renderCard(currentModifier, currentPadding, fzh.a.a(group, fzh.b).V0(), currentShape, xx8.g(0.0F),
                    wt4.b.s(), content, group,
                    dirty & 0xe | 0x36000 | dirty & 0x70 | dirty << 3 & 0x1c00 | dirty << 9 & 0x380000, 0);
            if (k56.G()) {
                k56.O();
            }
        } else {
            group.h0();
        }
        kip scope = group.u();
        if (scope != null) {
            d7j capturedModifier = currentModifier;
            i9l capturedPadding = currentPadding;
            xkq capturedShape = currentShape;
            scope.a((nextComposer, nextChanged) -> renderVariantCardBlock(capturedModifier, capturedPadding,
                    capturedShape, content, changed, defaultMask, nextComposer, nextChanged));
        }
    }

    @Preview
    @ci5
    public static final void renderPreview(f56 composer, int changed) {
        f56 group = composer.q(251518370);
        // The flag is true whenever any bit of changed is set, including bit 0 on a restart.
        if (group.z(changed != 0, changed & 1)) {
            if (k56.G()) {
                k56.P(251518370, changed, -1, "com.renvavel.components.Preview (FmCard.kt:157)");
            }
            // Shows the lambda from ComposableSingletons$FmCardKt.getLambda1$app_release() inside
            // ThemeSurface.
            ThemeSurface.show(0, ComposableSingletons$FmCardKt.INSTANCE.getLambda1$app_release(), group, 48, 1);
            if (k56.G()) {
                k56.O();
            }
        } else {
            group.h0();
        }
        kip scope = group.u();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> renderPreviewBlock(changed, nextComposer, nextChanged));
        }
    }

    /**
     * Attaches the dashed border through h49.c; drawDashedBorder runs with the scope that h49.c
     * supplies, so the outline follows that scope's size.
     */
    public static final d7j withDashedBorder(d7j modifier, long color, float strokeWidth, float dashLength,
            float gapLength, xkq shape) {
        return h49.c(modifier, scope -> drawDashedBorder(strokeWidth, dashLength, gapLength, shape, color, scope));
    }

    /**
     * Mask bits pick defaults for the parameters after modifier: 2 strokeWidth xx8.g(1.0F), 4
     * dashLength and 8 gapLength xx8.g(6.0F), 0x10 shape ewo.h(bqc.a.a()); bit 1 is never read, so
     * color is always required. Example: mask 0x0C keeps strokeWidth and shape but replaces dash
     * and gap.
     */
    public static d7j withDashedBorder$default(d7j modifier, long color, float strokeWidth, float dashLength,
            float gapLength, xkq shape, int mask, Object unused) {
        return withDashedBorder(modifier, color, (mask & 2) != 0 ? xx8.g(1.0F) : strokeWidth,
                (mask & 4) != 0 ? xx8.g(6.0F) : dashLength, (mask & 8) != 0 ? xx8.g(6.0F) : gapLength,
                (mask & 0x10) != 0 ? ewo.h(bqc.a.a()) : shape);
    }

    // Draws the content first, then strokes the outline on top of it
    public static final qnv drawOutline(a4l outline, long color, xis stroke, fg6 drawScope) {
        drawScope.mb();
        // Each outline subtype gets its own l49 call with the same color and stroke: b passes
        // nothing more, c adds kuk.b.e(), drawScope.h() and its b().t() value, and a passes its
        // b() object.
        if (outline instanceof a4l.b) {
            l49.S3(drawScope, color, 0L, 0L, 0.0F, stroke, null, 0, 110, null);
        } else if (outline instanceof a4l.c) {
            l49.T9(drawScope, color, kuk.b.e(), drawScope.h(), ((a4l.c) outline).b().t(), stroke, 0.0F, null, 0,
                    224, null);
        } else {
            // Any other outline type calls q.a() and returns null instead of qnv.a.
            if (!(outline instanceof a4l.a)) {
                q.a();
                return null;
            }
            l49.B4(drawScope, ((a4l.a) outline).b(), color, 0.0F, stroke, null, 0, 52, null);
        }
        return qnv.a;
    }
}
