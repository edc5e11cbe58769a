/*
 * Builds the rows of a settings list as composable functions: a clickable row, a plain list row, a
 * row with a switch, and a section header. Each row function first folds its arguments into a
 * $dirty bitmask and fills in defaults from changed2. It then wraps the title, the subtitle and
 * any trailing piece in ComposableLambdaKt.e lambdas that call the small render helpers further
 * down, and hands them all to apb.c. At the end it registers one of the *Stub functions with
 * scope.a. That stub re-enters the same row function with the original arguments and the original
 * changed2, so defaults are applied again on every re-entry.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.join.FmThemeKt;
import androidx.compose.ui.tooling.preview.Preview;

public final class SettingsItemsKt {

    @Composable
    public static final Painter rememberDrawablePainter(int resId, Composer composer, int changed) {
        if (ComposerKt.G()) {
            ComposerKt.P(-95302337, changed, -1, "com.renvavel.feedme.ui.preference.compose.rememberDrawablePainter (SettingsItems.kt:26)");
        }
        // changed & 14 keeps only bits 1–3, the bit slot that belongs to resId, before handing it
        // to iel.c together with resId.
        Painter composer2 = iel.c(resId, composer, changed & 14);
        if (ComposerKt.G()) {
            ComposerKt.O();
        }
        return composer2;
    }
    
    /**
     * Layout of $dirty: bit 0 is passed in through changed, and parameter i owns the 3-bit slot
     * starting at bit 3i+1. For example, title uses bits 1–3, subtitle 4–6, enabled 7–9,
     * trailingIcon 10–12, showChevron 13–15, useTrailingChevron 16–18 and onClick 19–21. In
     * changed2, bit i set means parameter i was left at its default.
     */
    @Composable
    public static final void ClickSettingItem(String title, String subtitle, boolean enabled, Painter trailingIcon, boolean showChevron, boolean useTrailingChevron, Function0<Unit> onClick, Composer composer, int changed, int changed2) {
        Function2 trailingContent2;
        boolean showChevron2;
        boolean useTrailingChevron2;
        boolean enabled2;
        Painter trailingIcon2;
        int $dirty;
        Composer $composer = composer.q(2010920517);
        int $dirty2 = changed;
        if ((changed & 6) == 0) {
            // Title has no default bit, so its slot becomes 4 (0b010 in the slot) or 2 (0b001),
            // depending on v0.
            $dirty2 |= $composer.v0(title) ? 4 : 2;
        }
        // A defaulted parameter gets 0b011 in its slot. For subtitle that is 0b011 << 4 = 48, and
        // for enabled it is 0b011 << 7 = 384.
        if ((changed2 & 2) != 0) {
            $dirty2 |= 48;
        } else if ((changed & 48) == 0) {
            $dirty2 |= $composer.v0(subtitle) ? 32 : 16;
        }
        if ((changed2 & 4) != 0) {
            $dirty2 |= 384;
        } else if ((changed & 384) == 0) {
            $dirty2 |= $composer.c(enabled) ? 256 : 128;
        }
        if ((changed2 & 8) != 0) {
            $dirty2 |= 3072;
        } else if ((changed & 3072) == 0) {
            // Bit 4096 is the top bit of trailingIcon's slot (bit 12). Whether it is set in the
            // incoming changed decides whether the icon is compared with v0 or with V.
            $dirty2 |= ((changed & 4096) == 0 ? $composer.v0(trailingIcon) : $composer.V(trailingIcon)) ? 2048 : 1024;
        }
        if ((changed2 & 16) != 0) {
            $dirty2 |= 24576;
        } else if ((changed & 24576) == 0) {
            $dirty2 |= $composer.c(showChevron) ? 16384 : 8192;
        }
        if ((changed2 & 32) != 0) {
            $dirty2 |= 196608;
        } else if ((196608 & changed) == 0) {
            $dirty2 |= $composer.c(useTrailingChevron) ? 131072 : 65536;
        }
        // onClick has no default bit, so its slot (bits 19–21) is only filled from the comparison,
        // never with 0b011.
        if ((1572864 & changed) == 0) {
            $dirty2 |= $composer.V(onClick) ? 1048576 : 524288;
        }
        $dirty = $dirty2;
        // 599187 has bits 0, 1, 4, 7, 10, 13, 16 and 19 set: bit 0 plus the lowest bit of each of
        // the seven slots. The masked value equals 599186 only when bit 0 is clear and every
        // slot's lowest bit is set (0b001 or 0b011). Any slot holding 0b010 or 0b000, or a set bit
        // 0, makes the first argument true.
        if ($composer.z(($dirty & 599187) != 599186, $dirty & 1)) {
            // Defaults are applied only in this branch. The else branch below keeps the incoming
            // values, and those are what the restart lambda captures.
            if ((changed2 & 2) != 0) {
                subtitle = null;
            }
            if ((changed2 & 4) != 0) {
                enabled2 = true;
            } else {
                enabled2 = enabled;
            }
            if ((changed2 & 8) != 0) {
                trailingIcon2 = null;
            } else {
                trailingIcon2 = trailingIcon;
            }
            if ((changed2 & 16) != 0) {
                showChevron2 = false;
            } else {
                showChevron2 = showChevron;
            }
            if ((changed2 & 32) != 0) {
                useTrailingChevron2 = false;
            } else {
                useTrailingChevron2 = useTrailingChevron;
            }
            if (ComposerKt.G()) {
                ComposerKt.P(2010920517, $dirty, -1, "com.renvavel.feedme.ui.preference.compose.ClickSettingItem (SettingsItems.kt:39)");
            }
            // A non-null icon takes priority over useTrailingChevron. The singleton trailing
            // content is used only when there is no icon, and otherwise the trailing slot stays
            // null.
            if (trailingIcon2 != null) {
                $composer.w0(1129592301);
                // These copies exist because showChevron2 and trailingIcon2 are assigned on more
                // than one path, so Java lambdas cannot capture them directly.
                boolean currentShowChevron = showChevron2;
                Painter currentIcon = trailingIcon2;
                trailingContent2 = ComposableLambdaKt.e(1855246874, true, (Function2<Composer, Integer, Unit>) (p, $changed) -> ClickSettingIcon(currentIcon, currentShowChevron, p, $changed), $composer, 54);
                $composer.o0();
            } else {
                if (useTrailingChevron2) {
                    $composer.w0(1129915941);
                    $composer.o0();
                    trailingContent2 = ComposableSingletons.a.k();
                } else {
                    $composer.w0(1129987736);
                    $composer.o0();
                    trailingContent2 = null;
                }
            }
            ComposableLambda contentSlot2 = null;
            // Only a null subtitle leaves the subtitle slot empty. An empty string still gets a
            // lambda here, unlike SectionTitle.
            if (subtitle == null) {
                $composer.w0(1130103211);
                $composer.o0();
            } else {
                $composer.w0(1130103212);
                String effectiveSubtitleKey = subtitle;
                contentSlot2 = ComposableLambdaKt.e(-818407765, true, (Function2<Composer, Integer, Unit>) (p, $changed) -> ClickSettingSubtitle(effectiveSubtitleKey, p, $changed), $composer, 54);
                $composer.o0();
            }
            // enabled2 drives two things: it is handed to qi4.s together with onClick, and it
            // picks the 0.38f versus 1.0f value passed to AlphaKt.a.
            Modifier clickModifier = qi4.s(Modifier.G, enabled2, null, null, null, onClick, 14, null);
            boolean enabledAlpha = enabled2;
            Modifier alphaModifier = AlphaKt.a(clickModifier, enabledAlpha ? 1.0f : 0.38f);
            // The final 316 is binary 100111100, bits 2–5 and 8. Those match the positional
            // arguments passed as null or 0.0f at indices 2, 3, 4, 5 and 8. The trailing argument
            // (6) and the content argument (7) are left out of that mask.
            apb.c(ComposableLambdaKt.e(-489066230, true, (Function2<Composer, Integer, Unit>) (p, $changed) -> ClickSettingLabel(title, p, $changed), $composer, 54), alphaModifier, null, 0.0f, 0.0f, null, trailingContent2, contentSlot2, null, $composer, 6, 316);
            if (ComposerKt.G()) {
                ComposerKt.O();
            }
        } else {
            // Skipped path: parameters keep their incoming values, so the captured restart
            // arguments never have defaults substituted here.
            $composer.h0();
            enabled2 = enabled;
            trailingIcon2 = trailingIcon;
            showChevron2 = showChevron;
            useTrailingChevron2 = useTrailingChevron;
        }
        // subtitle may have been reassigned to null above, so it is not effectively final. This
        // copy lets the restart lambda capture it.
        String finalSubtitle = subtitle;
        ScopeUpdateScope scope = $composer.u();
        // When u returns no scope, nothing is registered and the function simply returns.
        if (scope == null) {
            return;
        }
        // The lambda's own $changed is ignored. The stub re-enters with the original changed and
        // changed2, and ClickSettingItemStub sets bit 0 in changed.
        Function2<Composer, Integer, Unit> block = (p, $changed) -> ClickSettingItemStub(title, finalSubtitle, enabled2, trailingIcon2, showChevron2, useTrailingChevron2, onClick, changed, changed2, p, $changed);
        scope.a(block);
    }
    
    /**
     * showChevron only affects the color argument here. When it is true the Color stays null, and
     * when it is false a color read from MaterialTheme is passed instead.
     */
    public static Unit ClickSettingIcon(Painter painter, boolean showChevron, Composer p, int $changed) {
        // 3 & $changed keeps bits 0 and 1. The first argument is false only when bit 1 is set and
        // bit 0 is clear.
        if (p.z((3 & $changed) != 2, 1 & $changed)) {
            if (ComposerKt.G()) {
                ComposerKt.P(1855246874, $changed, -1, "com.renvavel.feedme.ui.preference.compose.ClickSettingItem.<anonymous> (SettingsItems.kt:43)");
            }
            Modifier iconModifier = s7r.w(Modifier.G, Dp.g(24.0f));
            Color sizeSketch = null;
            if (showChevron) {
                p.w0(2020659907);
                p.o0();
            } else {
                p.w0(480825731);
                long color = MaterialTheme.a.a(p, MaterialTheme.b).v0();
                p.o0();
                sizeSketch = Color.n(color);
            }
            // sizeSketch is the null-or-theme Color chosen above, passed in the fourth position
            // next to the 24 dp modifier.
            fob.e(painter, iconModifier, null, sizeSketch, null, null, p, Painter.B | 0 | 432, 48);
            if (ComposerKt.G()) {
                ComposerKt.O();
            }
        } else {
            p.h0();
        }
        return Unit.INSTANCE;
    }
    
    public static Unit ClickSettingLabel(String str, Composer p, int $changed) {
        if (p.z((3 & $changed) != 2, 1 & $changed)) {
            if (ComposerKt.G()) {
                ComposerKt.P(-489066230, $changed, -1, "com.renvavel.feedme.ui.preference.compose.ClickSettingItem.<anonymous> (SettingsItems.kt:59)");
            }
            // 4094 sets bits 1–11, matching the eleven arguments after str that are passed as
            // null, 0L, 0, false or 0.0f.
            FmTextKt.renderStyledString(str, null, null, null, null, 0L, 0, false, null, null, null, 0.0f, p, 0 | 0, 0, 4094);
            if (ComposerKt.G()) {
                ComposerKt.O();
            }
        } else {
            p.h0();
        }
        return Unit.INSTANCE;
    }
    
    @Composable
    public static final Unit ClickSettingSubtitle(String str, Composer p, int $changed) {
        if (p.z((3 & $changed) != 2, 1 & $changed)) {
            if (ComposerKt.G()) {
                ComposerKt.P(-818407765, $changed, -1, "com.renvavel.feedme.ui.preference.compose.ClickSettingItem.<anonymous>.<anonymous> (SettingsItems.kt:62)");
            }
            // 4058 is 4094 with bits 2 and 5 cleared (4094 − 4 − 32). Those are exactly the
            // positions where TextSize.X_SMALL and the theme color are supplied.
            FmTextKt.renderStyledString(str, null, TextSize.X_SMALL, null, null, MaterialTheme.a.a(p, MaterialTheme.b).w0(), 0, false, null, null, null, 0.0f, p, 384 | 0, 0, 4058);
            if (ComposerKt.G()) {
                ComposerKt.O();
            }
        } else {
            p.h0();
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Slots are title bits 1–3, subtitle 4–6, enabled 7–9 and onClick 10–12. Defaults are null for
     * subtitle and true for enabled, and there is no trailing content.
     */
    @Composable
    public static final void ListSettingItem(String title, String subtitle, boolean enabled, Function0<Unit> onClick, Composer composer, int changed, int changed2) {
        int $dirty;
        String subtitle2;
        boolean enabled2;
        ComposableLambda subtitleContent;
        Composer $composer = composer.q(-821741298);
        int $dirty2 = changed;
        if ((changed & 6) == 0) {
            $dirty2 |= $composer.v0(title) ? 4 : 2;
        }
        if ((changed2 & 2) != 0) {
            $dirty2 |= 48;
        } else if ((changed & 48) == 0) {
            $dirty2 |= $composer.v0(subtitle) ? 32 : 16;
        }
        if ((changed2 & 4) != 0) {
            $dirty2 |= 384;
        } else if ((changed & 384) == 0) {
            $dirty2 |= $composer.c(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            $dirty2 |= $composer.V(onClick) ? 2048 : 1024;
        }
        $dirty = $dirty2;
        // 1171 has bits 0, 1, 4, 7 and 10 set: bit 0 plus the lowest bit of each of the four
        // slots, compared against 1170.
        if ($composer.z(($dirty & 1171) != 1170, $dirty & 1)) {
            subtitle2 = (changed2 & 2) != 0 ? null : subtitle;
            if ((changed2 & 4) != 0) {
                enabled2 = true;
            } else {
                enabled2 = enabled;
            }
            if (ComposerKt.G()) {
                ComposerKt.P(-821741298, $dirty, -1, "com.renvavel.feedme.ui.preference.compose.ListSettingItem (SettingsItems.kt:120)");
            }
            if (subtitle2 == null) {
                $composer.w0(818809154);
                $composer.o0();
                subtitleContent = null;
            } else {
                $composer.w0(818809155);
                String effectiveSubtitleKey = subtitle2;
                subtitleContent = ComposableLambdaKt.e(774840808, true, (Function2<Composer, Integer, Unit>) (p, $changed2) -> ListSettingSubtitle(effectiveSubtitleKey, p, $changed2), $composer, 54);
                $composer.o0();
            }
            Modifier clickModifier = qi4.s(Modifier.G, enabled2, null, null, null, onClick, 14, null);
            Modifier alphaModifier = AlphaKt.a(clickModifier, enabled2 ? 1.0f : 0.38f);
            // 380 is 316 plus 64, so bit 6 also marks the trailing argument as defaulted, because
            // this row passes null there.
            apb.c(ComposableLambdaKt.e(526348969, true, (Function2<Composer, Integer, Unit>) (p, $changed2) -> ListSettingLabel(title, p, $changed2), $composer, 54), alphaModifier, null, 0.0f, 0.0f, null, null, subtitleContent, null, $composer, 6, 380);
            if (ComposerKt.G()) {
                ComposerKt.O();
            }
        } else {
            $composer.h0();
            subtitle2 = subtitle;
            enabled2 = enabled;
        }
        ScopeUpdateScope scope = $composer.u();
        if (scope == null) {
            return;
        }
        Function2<Composer, Integer, Unit> block = (p, $changed2) -> ListSettingItemStub(title, subtitle2, enabled2, onClick, changed, changed2, p, $changed2);
        scope.a(block);
    }
    
    public static Unit ListSettingLabel(String str, Composer p, int $changed) {
        if (p.z((3 & $changed) != 2, 1 & $changed)) {
            if (ComposerKt.G()) {
                ComposerKt.P(526348969, $changed, -1, "com.renvavel.feedme.ui.preference.compose.ListSettingItem.<anonymous> (SettingsItems.kt:122)");
            }
            FmTextKt.renderStyledString(str, null, null, null, null, 0L, 0, false, null, null, null, 0.0f, p, 0 | 0, 0, 4094);
            if (ComposerKt.G()) {
                ComposerKt.O();
            }
        } else {
            p.h0();
        }
        return Unit.INSTANCE;
    }
    
    @Composable
    public static final Unit ListSettingSubtitle(String str, Composer p, int $changed) {
        if (p.z((3 & $changed) != 2, 1 & $changed)) {
            if (ComposerKt.G()) {
                ComposerKt.P(774840808, $changed, -1, "com.renvavel.feedme.ui.preference.compose.ListSettingItem.<anonymous>.<anonymous> (SettingsItems.kt:125)");
            }
            FmTextKt.renderStyledString(str, null, TextSize.X_SMALL, null, null, MaterialTheme.a.a(p, MaterialTheme.b).w0(), 0, false, null, null, null, 0.0f, p, 384 | 0, 0, 4058);
            if (ComposerKt.G()) {
                ComposerKt.O();
            }
        } else {
            p.h0();
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Emits a column with the title and an optional subtitle. Title is in slot bits 1–3 and
     * subtitle in bits 4–6, and subtitle defaults to null when bit 1 of changed2 is set.
     */
    @Composable
    public static final void SectionTitle(String title, String subtitle, Composer composer, int changed, int changed2) {
        int $dirty;
        String subtitle2;
        Composer $composer = composer.q(436965612);
        int $dirty3 = changed;
        if ((changed & 6) == 0) {
            $dirty = $dirty3 | ($composer.v0(title) ? 4 : 2);
        } else {
            $dirty = $dirty3;
        }
        if ((changed2 & 2) != 0) {
            $dirty = $dirty | 48;
        } else if ((changed & 48) == 0) {
            $dirty = $dirty | ($composer.v0(subtitle) ? 32 : 16);
        }
        // 19 has bits 0, 1 and 4 set, which covers the two parameter slots plus bit 0.
        if ($composer.z(($dirty & 19) != 18, $dirty & 1)) {
            subtitle2 = (changed2 & 2) != 0 ? null : subtitle;
            if (ComposerKt.G()) {
                ComposerKt.P(436965612, $dirty, -1, "com.renvavel.feedme.ui.preference.compose.SectionTitle (SettingsItems.kt:139)");
            }
            // The Dp values are passed as 16, 16, 16 and 4, in that order.
            Modifier wrapContentHeight$default = y8l.t(Modifier.G, Dp.g(16.0f), Dp.g(16.0f), Dp.g(16.0f), Dp.g(4.0f));
            MeasurePolicy materialized = ColumnKt.b(Arrangement.a.w(), Alignment.Companion.u(), $composer, 0);
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.l($composer, 0));
            CompositionLocalMap localMap = $composer.D();
            Modifier materialized2 = ComposedModifierKt.n($composer, wrapContentHeight$default);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.j;
            Function0<ComposeUiNode> block = nodeCompanion.b();
            if ($composer.t() == null) {
                ComposablesKt.r();
            }
            // Everything emitted from here on sits before the J call, after the subtitle, so both
            // text calls are placed inside this block.
            $composer.a0();
            if ($composer.n()) {
                $composer.W(block);
            } else {
                $composer.E();
            }
            Composer $this$SectionTitle_u24lambda_u2410 = Updater.d($composer);
            Updater.m($this$SectionTitle_u24lambda_u2410, materialized, nodeCompanion.f());
            Updater.m($this$SectionTitle_u24lambda_u2410, localMap, nodeCompanion.h());
            Updater.m($this$SectionTitle_u24lambda_u2410, currentCompositeKeyHash, nodeCompanion.c());
            Updater.k($this$SectionTitle_u24lambda_u2410, nodeCompanion.a());
            Updater.m($this$SectionTitle_u24lambda_u2410, materialized2, nodeCompanion.g());
            ColumnScopeInstance this_$iv2 = ColumnScopeInstance.a;
            MaterialTheme materialTheme = MaterialTheme.a;
            int themeStable = MaterialTheme.b;
            TextStyle this_$iv = materialTheme.e($composer, themeStable).G();
            // $dirty & 14 forwards the title's slot unchanged, since title is also the first
            // parameter of renderStyledString. 3806 is 4094 minus 32 and 256, clearing bits 5 and
            // 8, where the color and the TextStyle are supplied.
            FmTextKt.renderStyledString(title, null, null, null, null, materialTheme.a($composer, themeStable).D0(), 0, false, this_$iv, null, null, 0.0f, $composer, $dirty & 14, 0, 3806);
            // Unlike the other rows, an empty subtitle is treated like null here, so no second
            // text is rendered.
            if (subtitle2 == null || subtitle2.length() == 0) {
                $composer.w0(1382507840);
                $composer.o0();
            } else {
                $composer.w0(1382321406);
                // ($dirty >> 3) & 14 moves subtitle's slot from bits 4–6 down to bits 1–3, the
                // slot of renderStyledString's first parameter. 384 marks the supplied TextSize
                // slot (bits 7–9) as 0b011.
                FmTextKt.renderStyledString(subtitle2, null, TextSize.X_SMALL, null, null, materialTheme.a($composer, themeStable).w0(), 0, false, null, null, null, 0.0f, $composer, (($dirty >> 3) & 14) | 384, 0, 4058);
                $composer.o0();
            }
            $composer.J();
            if (ComposerKt.G()) {
                ComposerKt.O();
            }
        } else {
            $composer.h0();
            subtitle2 = subtitle;
        }
        ScopeUpdateScope scope = $composer.u();
        if (scope == null) {
            return;
        }
        Function2<Composer, Integer, Unit> block6 = (p, $changed) -> SectionTitleStub(title, subtitle2, changed, changed2, p, $changed);
        scope.a(block6);
    }
    
    /**
     * Slots are title 1–3, subtitle 4–6, checked 7–9, enabled 10–12, trailingIcon 13–15,
     * showChevron 16–18 and onCheckedChange 19–21. In changed2, bit 1 is subtitle, bit 3 enabled,
     * bit 4 trailingIcon and bit 5 showChevron, so checked and onCheckedChange must always be
     * given.
     */
    @Composable
    public static final void SwitchSettingItem(String title, String subtitle, boolean checked, boolean enabled, Painter trailingIcon, boolean showChevron, Function1<? super Boolean, Unit> onCheckedChange, Composer composer, int changed, int changed2) {
        String subtitle2;
        boolean enabled2;
        Painter trailingIcon2;
        boolean showChevron2;
        Composer $composer = composer.q(257861100);
        int $dirty2 = changed;
        if ((changed & 6) == 0) {
            $dirty2 |= $composer.v0(title) ? 4 : 2;
        }
        if ((changed2 & 2) != 0) {
            $dirty2 |= 48;
        } else if ((changed & 48) == 0) {
            $dirty2 |= $composer.v0(subtitle) ? 32 : 16;
        }
        // checked has no default bit, so changed2 & 4 is never tested and its slot comes only from
        // the comparison.
        if ((changed & 384) == 0) {
            $dirty2 |= $composer.c(checked) ? 256 : 128;
        }
        if ((changed2 & 8) != 0) {
            $dirty2 |= 3072;
        } else if ((changed & 3072) == 0) {
            $dirty2 |= $composer.c(enabled) ? 2048 : 1024;
        }
        if ((changed2 & 16) != 0) {
            $dirty2 |= 24576;
        } else if ((changed & 24576) == 0) {
            // Bit 32768 is bit 15, the top of trailingIcon's slot. As in ClickSettingItem, it
            // chooses between v0 and V for the comparison.
            $dirty2 |= ((changed & 32768) == 0 ? $composer.v0(trailingIcon) : $composer.V(trailingIcon)) ? 16384 : 8192;
        }
        if ((changed2 & 32) != 0) {
            $dirty2 |= 196608;
        } else if ((196608 & changed) == 0) {
            $dirty2 |= $composer.c(showChevron) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            $dirty2 |= $composer.V(onCheckedChange) ? 1048576 : 524288;
        }
        int $dirty3 = $dirty2;
        // Same 599187 mask as ClickSettingItem, because this function also has seven parameter
        // slots.
        if ($composer.z(($dirty3 & 599187) != 599186, $dirty3 & 1)) {
            ComposableLambda subtitleContent = null;
            subtitle2 = (changed2 & 2) != 0 ? null : subtitle;
            enabled2 = (changed2 & 8) != 0 ? true : enabled;
            trailingIcon2 = (changed2 & 16) != 0 ? null : trailingIcon;
            showChevron2 = (changed2 & 32) != 0 ? false : showChevron;
            if (ComposerKt.G()) {
                ComposerKt.P(257861100, $dirty3, -1, "com.renvavel.feedme.ui.preference.compose.SwitchSettingItem (SettingsItems.kt:85)");
            }
            ComposableLambda iconContent;
            // Without an icon the trailing slot stays null. There is no chevron fallback like
            // ClickSettingItem's useTrailingChevron.
            if (trailingIcon2 == null) {
                $composer.w0(-1756184125);
                $composer.o0();
                iconContent = null;
            } else {
                $composer.w0(-1756184124);
                boolean currentShowChevron = showChevron2;
                Painter currentIcon = trailingIcon2;
                iconContent = ComposableLambdaKt.e(561155234, true, (Function2<Composer, Integer, Unit>) (p, $changed) -> SwitchSettingIcon(currentShowChevron, currentIcon, p, $changed), $composer, 54);
                $composer.o0();
            }
            if (subtitle2 == null) {
                $composer.w0(-1755799260);
                $composer.o0();
            } else {
                $composer.w0(-1755799259);
                String effectiveSubtitleKey = subtitle2;
                subtitleContent = ComposableLambdaKt.e(2053166084, true, (Function2<Composer, Integer, Unit>) (p, $changed) -> SwitchSettingSubtitle(effectiveSubtitleKey, p, $changed), $composer, 54);
                $composer.o0();
            }
            // Only the 0.38f or 1.0f value is applied to the row modifier, and no click handler is
            // attached to it. enabled2 reaches the switch separately through currentEnabled.
            Modifier alphaModifier = AlphaKt.a(Modifier.G, enabled2 ? 1.0f : 0.38f);
            ComposableLambda labelContent = ComposableLambdaKt.e(67683271, true, (Function2<Composer, Integer, Unit>) (p, $changed) -> SwitchSettingLabel(title, p, $changed), $composer, 54);
            boolean currentEnabled = enabled2;
            // 100663302 equals 6 plus 0b011 << 25: a 0b011 slot for the label (bits 1–3) and for
            // the ninth argument (bits 25–27). 60 marks arguments 2–5 as defaulted and leaves
            // argument 8, the switch lambda, as supplied.
            apb.c(labelContent, alphaModifier, null, 0.0f, 0.0f, null, iconContent, subtitleContent, ComposableLambdaKt.e(2102798527, true, (Function2<Composer, Integer, Unit>) (p, $changed) -> SwitchSettingContent(checked, onCheckedChange, currentEnabled, p, $changed), $composer, 54), $composer, 100663302, 60);
            if (ComposerKt.G()) {
                ComposerKt.O();
            }
        } else {
            $composer.h0();
            subtitle2 = subtitle;
            enabled2 = enabled;
            trailingIcon2 = trailingIcon;
            showChevron2 = showChevron;
        }
        ScopeUpdateScope scope = $composer.u();
        if (scope == null) {
            return;
        }
        Function2<Composer, Integer, Unit> block = (p, $changed) -> SwitchSettingItemStub(title, subtitle2, checked, enabled2, trailingIcon2, showChevron2, onCheckedChange, changed, changed2, p, $changed);
        scope.a(block);
    }
    
    /**
     * Same body as ClickSettingIcon, but with the boolean first and the Painter second. Callers
     * must keep that order.
     */
    @Composable
    public static final Unit SwitchSettingIcon(boolean showChevron, Painter painter, Composer p, int $changed) {
        if (p.z((3 & $changed) != 2, 1 & $changed)) {
            if (ComposerKt.G()) {
                ComposerKt.P(561155234, $changed, -1, "com.renvavel.feedme.ui.preference.compose.SwitchSettingItem.<anonymous>.<anonymous> (SettingsItems.kt:89)");
            }
            Modifier iconModifier = s7r.w(Modifier.G, Dp.g(24.0f));
            Color sizeSketch = null;
            if (showChevron) {
                p.w0(1363059579);
                p.o0();
            } else {
                p.w0(-1895691829);
                long color = MaterialTheme.a.a(p, MaterialTheme.b).v0();
                p.o0();
                sizeSketch = Color.n(color);
            }
            fob.e(painter, iconModifier, null, sizeSketch, null, null, p, Painter.B | 0 | 432, 48);
            if (ComposerKt.G()) {
                ComposerKt.O();
            }
        } else {
            p.h0();
        }
        return Unit.INSTANCE;
    }
    
    public static Unit SwitchSettingLabel(String str, Composer p, int $changed) {
        if (p.z((3 & $changed) != 2, 1 & $changed)) {
            if (ComposerKt.G()) {
                ComposerKt.P(67683271, $changed, -1, "com.renvavel.feedme.ui.preference.compose.SwitchSettingItem.<anonymous> (SettingsItems.kt:97)");
            }
            FmTextKt.renderStyledString(str, null, null, null, null, 0L, 0, false, null, null, null, 0.0f, p, 0 | 0, 0, 4094);
            if (ComposerKt.G()) {
                ComposerKt.O();
            }
        } else {
            p.h0();
        }
        return Unit.INSTANCE;
    }
    
    @Composable
    public static final Unit SwitchSettingSubtitle(String str, Composer p, int $changed) {
        if (p.z((3 & $changed) != 2, 1 & $changed)) {
            if (ComposerKt.G()) {
                ComposerKt.P(2053166084, $changed, -1, "com.renvavel.feedme.ui.preference.compose.SwitchSettingItem.<anonymous>.<anonymous> (SettingsItems.kt:100)");
            }
            FmTextKt.renderStyledString(str, null, TextSize.X_SMALL, null, null, MaterialTheme.a.a(p, MaterialTheme.b).w0(), 0, false, null, null, null, 0.0f, p, 384 | 0, 0, 4058);
            if (ComposerKt.G()) {
                ComposerKt.O();
            }
        } else {
            p.h0();
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Forwards checked, the callback and enabled as they are. 108 (bits 2, 3, 5, 6) marks the four
     * null arguments as defaulted.
     */
    public static Unit SwitchSettingContent(boolean checked, Function1 $onCheckedChange, boolean enabled, Composer p, int $changed) {
        if (p.z((3 & $changed) != 2, 1 & $changed)) {
            if (ComposerKt.G()) {
                ComposerKt.P(2102798527, $changed, -1, "com.renvavel.feedme.ui.preference.compose.SwitchSettingItem.<anonymous> (SettingsItems.kt:108)");
            }
            SwitchKt.c(checked, $onCheckedChange, null, null, enabled, null, null, p, 0, 108);
            if (ComposerKt.G()) {
                ComposerKt.O();
            }
        } else {
            p.h0();
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Takes no parameters besides the composer, so no parameter slots are built.
     */
    @Preview
    @Composable
    public static final void SwitchSettingItemPreview(Composer composer, int changed) {
        Composer $composer = composer.q(-999681680);
        // With no parameter slots, any non-zero changed makes the first argument true.
        if ($composer.z(changed != 0, changed & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.P(-999681680, changed, -1, "com.renvavel.feedme.ui.preference.compose.SwitchSettingItemPreview (SettingsItems.kt:160)");
            }
            // 3 marks the first two arguments (false, 0) as defaulted. 384 puts 0b011 in the third
            // argument's slot (bits 7–9), the singleton content.
            FmThemeKt.fmAppThemeByMode(false, 0, ComposableSingletons.a.j(), $composer, 384, 3);
            if (ComposerKt.G()) {
                ComposerKt.O();
            }
        } else {
            $composer.h0();
        }
        ScopeUpdateScope scope = $composer.u();
        if (scope == null) {
            return;
        }
        Function2<Composer, Integer, Unit> block = (p, $changed) -> SwitchSettingPreviewStub(changed, p, $changed);
        scope.a(block);
    }
    
    /**
     * Re-enters the preview with bit 0 of changed set, passed through RecomposeScopeImplKt.a. The
     * lambda's $changed is unused.
     */
    public static Unit SwitchSettingPreviewStub(int changed, Composer p, int $changed) {
        SwitchSettingItemPreview(p, RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }
    
    /**
     * These stubs all follow one pattern: $changed is dropped, changed gets bit 0 ORed in before
     * RecomposeScopeImplKt.a, and changed2 is forwarded untouched so the same defaults apply
     * again.
     */
    public static Unit ClickSettingItemStub(String str, String subtitle, boolean enabled, Painter trailingIcon, boolean showChevron, boolean useTrailingChevron, Function0 $onClick, int changed, int changed2, Composer p, int $changed) {
        ClickSettingItem(str, subtitle, enabled, trailingIcon, showChevron, useTrailingChevron, $onClick, p, RecomposeScopeImplKt.a(changed | 1), changed2);
        return Unit.INSTANCE;
    }
    
    public static Unit ListSettingItemStub(String str, String subtitle, boolean enabled, Function0 $onClick, int changed, int changed2, Composer p, int $changed) {
        ListSettingItem(str, subtitle, enabled, $onClick, p, RecomposeScopeImplKt.a(changed | 1), changed2);
        return Unit.INSTANCE;
    }
    
    public static Unit SectionTitleStub(String str, String subtitle, int changed, int changed2, Composer p, int $changed) {
        SectionTitle(str, subtitle, p, RecomposeScopeImplKt.a(changed | 1), changed2);
        return Unit.INSTANCE;
    }
    
    public static Unit SwitchSettingItemStub(String str, String subtitle, boolean checked, boolean enabled, Painter trailingIcon, boolean showChevron, Function1 $onCheckedChange, int changed, int changed2, Composer p, int $changed) {
        SwitchSettingItem(str, subtitle, checked, enabled, trailingIcon, showChevron, $onCheckedChange, p, RecomposeScopeImplKt.a(changed | 1), changed2);
        return Unit.INSTANCE;
    }
}
