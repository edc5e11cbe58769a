/*
 * Builds a color scheme from a theme name and a seed color and wraps the caller's content in it.
 * fmAppTheme starts from a ThemeBean. fmAppThemeByMode maps a dark flag to "Dark" or "Light" and
 * calls fmAppThemeInner, which picks a base scheme from the name. Each body runs applyFmTheme,
 * which sets background, card, text and divider colors for the theme name, and then passes the
 * scheme and a content lambda to lzh.h. Each entry method keeps two dirty bits per parameter and
 * registers a lambda on the scope from u() that calls the method again with bit 0 of changed set.
 */
package unnamed;

import com.renvavel.feedme.R;
import com.renvavel.feedme.bo.ThemeBean;

public final class FmThemeKt {
    /**
     * Dirty bits 1–2 (mask 6) track themeBean and bits 4–5 (mask 0x30) track content. Each slot
     * gets the 2/4 or 16/32 value picked by V, unless the caller already filled that slot in
     * changed.
     */
    @ci5
    public static final void fmAppTheme(final ThemeBean themeBean, final okc<? super f56, ? super Integer, qnv> content, f56 composer, int changed) {
        f56 restartComposer = composer.q(681523191);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.V(themeBean) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.V(content) ? 32 : 16;
        }
        // 0x13 keeps bits 0, 1 and 4, and 18 is bits 1 and 4. The test is therefore false only
        // when bit 0 is clear and both V calls gave the low value; for example, changed 0 with V
        // false twice gives dirty 18, so z receives false.
        if (restartComposer.z((dirty & 0x13) != 18, dirty & 1)) {
            if (k56.G()) {
                k56.P(681523191, dirty, -1, "com.renvavel.feedme.ui.theme.FmAppTheme (FmTheme.kt:118)");
            }
            // applyFmTheme gets defaults 0, so the bean's accent seed is never cleared to null
            // there. The theme string must be non-null, since applyFmTheme switches on it.
            cw4 colorScheme = applyFmTheme(o4r.c(themeBean.getSchema()), themeBean.getThemeString(), themeBean.getAccentSeed(), restartComposer, 0, 0);
            // The exact accent is not applied to the Eink theme.
            lzh.h((!themeBean.getAccentExact() || yse.g(themeBean.getThemeString(), "Eink")) ? colorScheme : o4r.d(colorScheme, themeBean.getAccentSeed(), themeBean.isDark()), null, rub.a.a(),
                    (okc) aj5.e(1275886755, true, (okc<f56, Integer, qnv>) (innerComposer, innerChanged) -> fmAppThemeContent(content, innerComposer, innerChanged),
                    restartComposer, 54), restartComposer, 3456, 2);
            if (k56.G()) {
                k56.O();
            }
        } else {
            restartComposer.h0();
        }
        // If u() returns null, nothing is registered. Otherwise the lambda re-enters fmAppTheme
        // through themeBeanUpdate with the same bean and content.
        kip updateScope = restartComposer.u();
        if (updateScope != null) {
            updateScope.a((scopeComposer, scopeChanged) -> themeBeanUpdate(themeBean, content, changed, scopeComposer, scopeChanged));
        }
    }

    /**
     * Sets bit 0 of the original changed, passes it through ezn.a and always returns qnv.a.
     */
    public static qnv themeBeanUpdate(ThemeBean themeBean, okc content, int changed, f56 composer, int scopeChanged) {
        fmAppTheme(themeBean, content, composer, ezn.a(changed | 1));
        return qnv.a;
    }

    /**
     * The slots are isDark in mask 6, seed in 0x30 and content in 0x180. Bit 0 of defaults marks
     * isDark as defaulted and bit 1 marks seed. A defaulted slot gets 2 or 16 by short-circuit,
     * without calling c or g.
     */
    @ci5
    public static final void fmAppThemeByMode(boolean isDark, int seed, final okc<? super f56, ? super Integer, qnv> content, f56 composer, int changed, int defaults) {
        f56 restartComposer = composer.q(182961129);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ((defaults & 1) == 0 && restartComposer.c(isDark) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= (defaults & 2) == 0 && restartComposer.g(seed) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.V(content) ? 256 : 128;
        }
        // 0x93 keeps bits 0, 1, 4 and 7, and 146 is bits 1, 4 and 7, so z gets false only when bit
        // 0 is clear and all three slots hold their low value.
        if (restartComposer.z((dirty & 0x93) != 146, dirty & 1)) {
            restartComposer.X();
            // With bit 0 of changed set and n0() false, isDark and seed are kept exactly as passed
            // and only the dirty bits of defaulted slots are cleared. For this reason the update
            // lambda below passes back the values resolved on the earlier run.
            if ((changed & 1) != 0 && !restartComposer.n0()) {
                restartComposer.h0();
                if ((defaults & 1) != 0) {
                    // ~0xe clears bits 1–3, the isDark slot, so the 2 written for a defaulted flag
                    // does not reach later masks.
                    dirty &= ~0xe;
                }
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else {
                // Bits of defaults mark parameters that take their default value.
                if ((defaults & 1) != 0) {
                    // The default flag comes from u77.a, the same call getRippleConfiguration uses
                    // to choose its ripple.
                    isDark = u77.a(restartComposer, 0);
                    dirty &= ~0xe;
                }
                if ((defaults & 2) != 0) {
                    seed = ThemeColors.defaultColors.c();
                    dirty &= ~0x70;
                }
            }
            restartComposer.K();
            if (k56.G()) {
                k56.P(182961129, dirty, -1, "com.renvavel.feedme.ui.theme.FmAppTheme (FmTheme.kt:183)");
            }
            // dirty & 0x3f0 keeps bits 4–9, so seed (0x30) and content (0x180) arrive in the same
            // slots fmAppThemeInner reads. The themeString slot (mask 6) arrives as 0 and is
            // recomputed there through v0; for example, dirty 0x92 becomes 0x90.
            fmAppThemeInner(isDark ? "Dark" : "Light", seed, content, restartComposer, dirty & 0x3f0, 0);
            if (k56.G()) {
                k56.O();
            }
        } else {
            restartComposer.h0();
        }
        kip updateScope = restartComposer.u();
        if (updateScope != null) {
            // isDark and seed may be reassigned above, and a Java lambda can capture only
            // effectively final variables. These copies carry the resolved defaults into the next
            // call.
            boolean resolvedDark = isDark;
            int resolvedSeed = seed;
            updateScope.a((scopeComposer, scopeChanged) -> fmAppThemeModeUpdate(resolvedDark, resolvedSeed, content, changed, defaults, scopeComposer, scopeChanged));
        }
    }

    /**
     * The slots match fmAppThemeByMode except that themeString sits in mask 6. With defaults bit 0
     * that slot is forced to 6, v0 is skipped and themeString later becomes "Light". Defaults bit
     * 1 takes the seed from ThemeColors.defaultColors.c().
     */
    @ci5
    public static final void fmAppThemeInner(String themeString, int seed, okc<? super f56, ? super Integer, qnv> content, f56 composer, int changed, int defaults) {
        int dirty = changed;
        f56 restartComposer = composer.q(-1382762132);
        int useDefaultTheme = defaults & 1;
        if (useDefaultTheme != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.v0(themeString) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= (defaults & 2) == 0 && restartComposer.g(seed) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.V(content) ? 256 : 128;
        }
        if (restartComposer.z((dirty & 0x93) != 146, dirty & 1)) {
            restartComposer.X();
            // Only the seed slot is cleared here, so a defaulted themeString keeps dirty bits 1–2
            // set.
            if ((changed & 1) != 0 && !restartComposer.n0()) {
                restartComposer.h0();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else {
                if (useDefaultTheme != 0) {
                    themeString = "Light";
                }
                if ((defaults & 2) != 0) {
                    seed = ThemeColors.defaultColors.c();
                    dirty &= ~0x70;
                }
            }
            restartComposer.K();
            if (k56.G()) {
                k56.P(-1382762132, dirty, -1, "com.renvavel.feedme.ui.theme.FmAppThemeInner (FmTheme.kt:149)");
            }
            // Night, Dark, SepiaDark and SolarizedDark use shp.a.a(seed). Every other name,
            // including Light, SolarizedLight and unknown strings, uses shp.a.b(seed). A null
            // themeString throws NullPointerException at the first equals.
            cw4 baseScheme = o4r.c(themeString.equals("Night") ? shp.a.a(seed) : themeString.equals("Dark") ? shp.a.a(seed) : themeString.equals("Eink") ? shp.a.b(seed) : themeString.equals("Paper") ? shp.a.b(seed) : themeString.equals("SepiaLight") ? shp.a.b(seed) : themeString.equals("SepiaDark") ? shp.a.a(seed) : themeString.equals("SolarizedDark") ? shp.a.a(seed) : shp.a.b(seed));
            // Shifting left by 3 moves the themeString bits 1–2 to 4–5 and the seed bits 4–5 to
            // 7–8, the slots of applyFmTheme's second and third parameters. For example, dirty
            // 0x12 gives 0x90. The int seed is boxed, so it is never null here.
            lzh.h(applyFmTheme(baseScheme, themeString, seed, restartComposer, dirty << 3 & 0x3f0, 0), null, rub.a.a(),
                    (okc) aj5.e(2108607768, true, (okc<f56, Integer, qnv>) (innerComposer, innerChanged) -> fmAppThemeInnerContent(content, innerComposer, innerChanged),
                    restartComposer, 54), restartComposer, 3456, 2);
            if (k56.G()) {
                k56.O();
            }
        } else {
            restartComposer.h0();
        }
        // Copied for the same effectively-final capture rule. This holds "Light" when the default
        // was applied above, not the caller's argument.
        String resolvedTheme = themeString;
        int resolvedSeed = seed;
        kip updateScope = restartComposer.u();
        if (updateScope != null) {
            updateScope.a((scopeComposer, scopeChanged) -> fmAppThemeInnerUpdate(resolvedTheme, resolvedSeed, content, changed, defaults, scopeComposer, scopeChanged));
        }
    }

    /**
     * Returns cw4.f applied to colorScheme with the theme's color resources for baseground,
     * cardground, primary and secondary text and divider, chosen by exact themeString match. Names
     * without a case use the light_ resources. Bit 1 of defaults sets seed to null.
     */
    @ci5
    public static final cw4 applyFmTheme(cw4 colorScheme, String themeString, Integer seed, f56 composer, int changed, int defaults) {
        if ((defaults & 2) != 0) {
            seed = null;
        }
        Integer seedColor = seed;
        if (k56.G()) {
            k56.P(-1694631900, changed, -1, "com.renvavel.feedme.ui.theme.applyFmTheme (FmTheme.kt:26)");
        }
        cw4 themed;
        // A switch on a String throws NullPointerException for null.
        switch (themeString) {
            case "SepiaLight":
                {
                    // Each branch opens with w0 under its own key and calls o0 before break, so
                    // the pair stays balanced whichever case runs.
                    composer.w0(-1731765595);
                    // Arguments evaluate left to right, so reading cardground first keeps the
                    // bw4.a order: cardground, baseground, text primary, text secondary, divider.
                    // This is the order the Solarized and Eink branches use.
                    long cardground = bw4.a(R.color.sepia_light_cardground, composer, 0);
                    themed = cw4.f(colorScheme, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            bw4.a(R.color.sepia_light_baseground, composer, 0), 0L, cardground,
                            bw4.a(R.color.sepia_light_text_primary, composer, 0), 0L,
                            bw4.a(R.color.sepia_light_text_secondary, composer, 0), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            bw4.a(R.color.sepia_light_divider, composer, 0), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -134586369, 65535, null);
                    composer.o0();
                    break;
                }
            case "SolarizedDark":
                {
                    composer.w0(-1729776356);
                    long cardground = bw4.a(R.color.solarized_dark_cardground, composer, 0);
                    long baseground = bw4.a(R.color.solarized_dark_baseground, composer, 0);
                    long textPrimary = bw4.a(R.color.solarized_dark_text_primary, composer, 0);
                    long textSecondary = bw4.a(R.color.solarized_dark_text_secondary, composer, 0);
                    long divider = bw4.a(R.color.solarized_dark_divider, composer, 0);
                    // With a seed, the first two slots get ju4.b(seed) and ju4.b(mb5.a.j(seed)).
                    // With a null seed they fall back to colorScheme.D0() and n0(). Only the two
                    // Solarized branches read the seed.
                    themed = cw4.f(colorScheme, seedColor != null ? ju4.b(seedColor.intValue()) : colorScheme.D0(),
                            seedColor != null ? ju4.b(mb5.a.j(seedColor.intValue())) : colorScheme.n0(), 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, baseground, 0L, cardground, textPrimary, 0L, textSecondary, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, divider, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -134586372, 65535, null);
                    composer.o0();
                    break;
                }
            case "SepiaDark":
                {
                    composer.w0(-1731313398);
                    long cardground = bw4.a(R.color.sepia_dark_cardground, composer, 0);
                    themed = cw4.f(colorScheme, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            bw4.a(R.color.sepia_dark_baseground, composer, 0), 0L, cardground,
                            bw4.a(R.color.sepia_dark_text_primary, composer, 0), 0L,
                            bw4.a(R.color.sepia_dark_text_secondary, composer, 0), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            bw4.a(R.color.sepia_dark_divider, composer, 0), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, -134586369, 65535, null);
                    composer.o0();
                    break;
                }
            case "SolarizedLight":
                {
                    composer.w0(-1730436873);
                    long cardground = bw4.a(R.color.solarized_light_cardground, composer, 0);
                    long baseground = bw4.a(R.color.solarized_light_baseground, composer, 0);
                    long textPrimary = bw4.a(R.color.solarized_light_text_primary, composer, 0);
                    long textSecondary = bw4.a(R.color.solarized_light_text_secondary, composer, 0);
                    long divider = bw4.a(R.color.solarized_light_divider, composer, 0);
                    themed = cw4.f(colorScheme, seedColor != null ? ju4.b(seedColor.intValue()) : colorScheme.D0(),
                            seedColor != null ? ju4.b(mb5.a.j(seedColor.intValue())) : colorScheme.n0(), 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, baseground, 0L, cardground, textPrimary, 0L, textSecondary, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, divider, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -134586372, 65535, null);
                    composer.o0();
                    break;
                }
            case "Dark":
                {
                    composer.w0(-1732185304);
                    long cardground = bw4.a(R.color.dark_cardground, composer, 0);
                    themed = cw4.f(colorScheme, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            bw4.a(R.color.dark_baseground, composer, 0), 0L, cardground, bw4.a(R.color.dark_text_primary, composer, 0), 0L,
                            bw4.a(R.color.dark_text_secondary, composer, 0), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            bw4.a(R.color.dark_divider, composer, 0), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, -134586369, 65535, null);
                    composer.o0();
                    break;
                }
            case "Eink":
                {
                    composer.w0(-1732752666);
                    long cardground = bw4.a(R.color.eink_cardground, composer, 0);
                    long baseground = bw4.a(R.color.eink_baseground, composer, 0);
                    long textPrimary = bw4.a(R.color.eink_text_primary, composer, 0);
                    long textSecondary = bw4.a(R.color.eink_text_secondary, composer, 0);
                    long divider = bw4.a(R.color.eink_divider, composer, 0);
                    // The first four slots come from wt4.b: a() in the first and third, w() in the
                    // second and fourth. The seed is ignored.
                    wt4.a colors = wt4.b;
                    themed = cw4.f(colorScheme, colors.a(), colors.w(), colors.a(), colors.w(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, baseground, 0L, cardground, textPrimary, 0L,
                            textSecondary, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, divider, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, -134586384, 65535, null);
                    composer.o0();
                    break;
                }
            case "Night":
                {
                    composer.w0(-1730871741);
                    long cardground = bw4.a(R.color.night_cardground, composer, 0);
                    themed = cw4.f(colorScheme, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            bw4.a(R.color.night_baseground, composer, 0), 0L, cardground, bw4.a(R.color.night_text_primary, composer, 0), 0L,
                            bw4.a(R.color.night_text_secondary, composer, 0), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            bw4.a(R.color.night_divider, composer, 0), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, -134586369, 65535, null);
                    composer.o0();
                    break;
                }
            case "Paper":
                {
                    composer.w0(-1733174173);
                    long cardground = bw4.a(R.color.paper_cardground, composer, 0);
                    themed = cw4.f(colorScheme, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            bw4.a(R.color.paper_baseground, composer, 0), 0L, cardground, bw4.a(R.color.paper_text_primary, composer, 0), 0L,
                            bw4.a(R.color.paper_text_secondary, composer, 0), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            bw4.a(R.color.paper_divider, composer, 0), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, -134586369, 65535, null);
                    composer.o0();
                    break;
                }
            // Covers "Light" and every unmatched name.
            default:
                {
                    composer.w0(-1729160541);
                    long cardground = bw4.a(R.color.light_cardground, composer, 0);
                    themed = cw4.f(colorScheme, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            bw4.a(R.color.light_baseground, composer, 0), 0L, cardground, bw4.a(R.color.light_text_primary, composer, 0), 0L,
                            bw4.a(R.color.light_text_secondary, composer, 0), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            bw4.a(R.color.light_divider, composer, 0), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, -134586369, 65535, null);
                    composer.o0();
                    break;
                }
        }
        if (k56.G()) {
            k56.O();
        }
        return themed;
    }

    /**
     * Each call creates a new qqo. When u77.a is true it uses wt4.b.w() and an nqo of 0.16, 0.16,
     * 0.08 and 0.24. Otherwise it uses qqo(0L, null, 3, null).
     */
    @ci5
    public static final qqo getRippleConfiguration(f56 composer, int changed) {
        qqo rippleConfiguration;
        if (k56.G()) {
            k56.P(-1073642352, changed, -1, "com.renvavel.feedme.ui.theme.getRippleConfiguration (FmTheme.kt:189)");
        }
        if (u77.a(composer, 0)) {
            rippleConfiguration = new qqo(wt4.b.w(), new nqo(0.16f, 0.16f, 0.08f, 0.24f), null);
        } else {
            rippleConfiguration = new qqo(0L, null, 3, null);
        }
        if (k56.G()) {
            k56.O();
        }
        return rippleConfiguration;
    }

    /**
     * Runs under key 1275886755, the same key aj5.e receives in fmAppTheme. The ripple
     * configuration is recomputed on each run, so it reflects u77.a at that time. z gets false
     * only when changed & 3 is 2.
     */
    public static qnv fmAppThemeContent(okc content, f56 composer, int changed) {
        if (composer.z((changed & 3) != 2, changed & 1)) {
            if (k56.G()) {
                k56.P(1275886755, changed, -1, "com.renvavel.feedme.ui.theme.FmAppTheme.<anonymous> (FmTheme.kt:133)");
            }
            x66.f(aro.b().f(getRippleConfiguration(composer, 0)), content, composer, mfn.i);
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        return qnv.a;
    }

    /**
     * Same body as fmAppThemeContent, but under key 2108607768, the key aj5.e receives in
     * fmAppThemeInner.
     */
    public static qnv fmAppThemeInnerContent(okc content, f56 composer, int changed) {
        if (composer.z((changed & 3) != 2, changed & 1)) {
            if (k56.G()) {
                k56.P(2108607768, changed, -1, "com.renvavel.feedme.ui.theme.FmAppThemeInner.<anonymous> (FmTheme.kt:168)");
            }
            x66.f(aro.b().f(getRippleConfiguration(composer, 0)), content, composer, mfn.i);
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        return qnv.a;
    }

    /**
     * Replays fmAppThemeByMode with the captured resolved values, the original defaults and
     * changed with bit 0 set, passed through ezn.a.
     */
    public static qnv fmAppThemeModeUpdate(boolean isDark, int seed, okc content, int changed, int defaults, f56 composer, int scopeChanged) {
        fmAppThemeByMode(isDark, seed, content, composer, ezn.a(changed | 1), defaults);
        return qnv.a;
    }

    /**
     * Replays fmAppThemeInner the same way, with the resolved theme name and seed.
     */
    public static qnv fmAppThemeInnerUpdate(String themeString, int seed, okc content, int changed, int defaults, f56 composer, int scopeChanged) {
        fmAppThemeInner(themeString, seed, content, composer, ezn.a(changed | 1), defaults);
        return qnv.a;
    }
}
