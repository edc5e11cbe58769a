/*
 * Shows a bottom sheet for marking an ad rule's image text as blocked, optionally through a regex,
 * and saves the result through BlockImageViewModel. blockImageAddBottomScreen resolves the
 * WindowHost, its Core application and the view model, then hands them to
 * blockImageAddBottomContent inside bottomSheetScreen. That content draws blockImageAddContent,
 * which keeps the switch and the text in two remembered holders and, on click, passes the text or
 * null to onRegexSubmit. confirmBlockImage then saves directly or asks first when the regex does
 * not match, and saveBlockImage finishes by calling onDismiss. The update methods repeat a
 * composable call from its restart scope.
 */
package unnamed;

import android.widget.Toast;

import androidx.activity.compose.LocalActivityKt;
import unnamed.join.ViewModelKt;

import com.renvavel.feedme.R;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.ui.blockimage.BlockImageViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Regex;

public final class BlockImageAddBottomScreenKt {
    /**
     * Repeats blockImageAddContent with the captured arguments, passing changed with bit 0 forced
     * on through ezn.a (for example 0 becomes 1) and the original defaults unchanged.
     */
    public static qnv updateBlockImageAddContent(AdRule adRule, String currentRegex, long matchColor, long mismatchColor, Function1 onSubmit, int changed, int defaults, f56 composer, int scopeChanged) {
        blockImageAddContent(adRule, currentRegex, matchColor, mismatchColor, onSubmit, composer, ezn.a(changed | 1), defaults);
        return qnv.a;
    }

    /**
     * Returns qnv.a so the dialog's OK lambda can run saveBlockImage with the same arguments the
     * direct path uses.
     */
    public static qnv addBlockImage(Core core, WindowHost windowHost, BlockImageViewModel blockImageViewModel, AdRule adRule, String currentRegex, String regex, Function0 onDismiss) {
        saveBlockImage(core, windowHost, blockImageViewModel, adRule, currentRegex, regex, onDismiss);
        return qnv.a;
    }

    public static qnv blockImageAddBottomContent(AdRule adRule, String currentRegex, Core core, WindowHost windowHost, BlockImageViewModel blockImageViewModel, Function0 onDismiss, cc5 columnScope, f56 composer, int changed) {
        // The body is skipped through h0 when the check fails, for example when (changed & 0x11)
        // is 16, meaning the single flag field reads unchanged and bit 0 is clear.
        if (composer.z((changed & 0x11) != 16, changed & 1)) {
            if (k56.G()) {
                k56.P(1917208333, changed, -1,
                        "com.renvavel.feedme.ui.blockimage.BlockImageAddBottomScreen.<anonymous> (BlockImageAddBottomScreen.kt:55)");
            }
            // The match color comes from the theme's primary color and the mismatch color from its
            // secondary on-surface color, and both are converted by ju4.b to the long form the
            // content takes.
            long matchColor = ju4.b(UnreadCounts.getFmTheme(core).getPrimary());
            long mismatchColor = ju4.b(UnreadCounts.getFmTheme(core).getOnSurfaceSecondary());
            // The non-short-circuit | runs every comparison. A change in any of the six captured
            // inputs rebuilds the submit lambda; otherwise the stored one is reused, so
            // blockImageAddContent gets the same onSubmit instance.
            boolean invalid = composer.V(core) | composer.V(windowHost) | composer.V(blockImageViewModel) | composer.V(adRule) | composer.v0(currentRegex) | composer.v0(onDismiss);
            Object rememberedValue = composer.T();
            if (invalid || rememberedValue == f56.a_4.a()) {
                Function1 onSubmit = (Function1<String, qnv>) regex -> onRegexSubmit(core, windowHost, blockImageViewModel, adRule, currentRegex, onDismiss, regex);
                composer.G(onSubmit);
                rememberedValue = onSubmit;
            }
            // Passing 0 for both changed and defaults makes blockImageAddContent compare each
            // argument itself and use no defaults, so the colors given here are kept.
            blockImageAddContent(adRule, currentRegex, matchColor, mismatchColor, (Function1) rememberedValue, composer, 0, 0);
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        return qnv.a;
    }

    /**
     * Repeats blockImageAddBottomScreen from its restart scope with bit 0 of changed forced on and
     * the original defaults.
     */
    public static qnv updateBlockImageAddBottomScreen(AdRule adRule, String currentRegex, Function0 onDismiss, int changed, int defaults, f56 composer, int scopeChanged) {
        blockImageAddBottomScreen(adRule, currentRegex, onDismiss, composer, ezn.a(changed | 1), defaults);
        return qnv.a;
    }

    public static qnv updateBlockImageAddBottomScreenPreview(int changed, f56 composer, int scopeChanged) {
        blockImageAddBottomScreenPreview(composer, ezn.a(changed | 1));
        return qnv.a;
    }

    /**
     * Flags in dirty use two-bit fields per argument: adRule at 0x6, currentRegex at 0x30 and
     * onDismiss at 0x180. Bit 2 of defaults marks currentRegex as defaulted, which turns it into
     * null before the sheet is built.
     */
    @ci5
    public static final void blockImageAddBottomScreen(AdRule adRule, String currentRegex, Function0<qnv> onDismiss, f56 composer, int changed, int defaults) {
        int dirty = changed;
        f56 startedComposer = composer.q(1217469120);
        // adRule is compared only when the caller left its field at 0. A result of 4 marks it
        // changed and 2 unchanged, so an unchanged rule with changed 0 gives dirty 2.
        if ((changed & 6) == 0) {
            dirty = (startedComposer.V(adRule) ? 4 : 2) | changed;
        }
        int regexDefault = defaults & 2;
        String regex;
        if (regexDefault != 0) {
            dirty |= 0x30;
            regex = currentRegex;
        } else if ((changed & 0x30) == 0) {
            regex = currentRegex;
            dirty |= startedComposer.v0(currentRegex) ? 32 : 16;
        } else {
            regex = currentRegex;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startedComposer.V(onDismiss) ? 256 : 128;
        }
        // 0x93 masks the low bit of each of the three fields plus bit 0. The body is skipped only
        // when z agrees and the masked value is 146 (0x92), that is, when every field reads
        // unchanged and bit 0 is clear.
        if (startedComposer.z((dirty & 0x93) != 146, dirty & 1)) {
            if (regexDefault != 0) {
                regex = null;
            }
            if (k56.G()) {
                k56.P(1217469120, dirty, -1,
                        "com.renvavel.feedme.ui.blockimage.BlockImageAddBottomScreen (BlockImageAddBottomScreen.kt:50)");
            }
            // The casts need the local activity to be a WindowHost and its application a Core. Any
            // other type throws ClassCastException here.
            WindowHost windowHost = (WindowHost) startedComposer.x(LocalActivityKt.getLocalActivity());
            Core core = (Core) windowHost.getApplication();
            BlockImageViewModel blockImageViewModel = (BlockImageViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(BlockImageViewModel.class),
                    null, null, null, null, startedComposer, 0, 30);
            // This copy is effectively final, so the lambda below can capture it even though regex
            // is reassigned above.
            String sheetRegex = regex;
            // dirty >> 3 & 0x70 moves onDismiss's flags from 0x180 to 0x30, the slot of
            // bottomSheetScreen's second argument, and 0x180 is added for the content lambda.
            BottomSheetScreenKt.bottomSheetScreen(null, onDismiss,
                    (Function3) aj5.e(1917208333, true,
                    (Function3<cc5, f56, Integer, qnv>) (columnScope, contentComposer, contentChanged) -> blockImageAddBottomContent(adRule, sheetRegex, core, windowHost, blockImageViewModel,
                    onDismiss, columnScope, contentComposer, contentChanged), startedComposer, 54), startedComposer, dirty >> 3 & 0x70 | 0x180, 1);
            if (k56.G()) {
                k56.O();
            }
        } else {
            startedComposer.h0();
        }
        // The restart lambda receives the original changed and defaults, not dirty, so a restart
        // repeats the comparisons from scratch.
        kip scope = startedComposer.u();
        if (scope != null) {
            String scopeRegex = regex;
            scope.a((scopeComposer, scopeChanged) -> updateBlockImageAddBottomScreen(adRule, scopeRegex, onDismiss, changed, defaults, scopeComposer, scopeChanged));
        }
    }

    /**
     * Puts the typed regex, which may be null, first in the argument list and forwards everything
     * else unchanged to confirmBlockImage.
     */
    public static final qnv onRegexSubmit(Core core, WindowHost windowHost, BlockImageViewModel blockImageViewModel, AdRule adRule, String currentRegex, Function0 onDismiss, String regex) {
        confirmBlockImage(regex, core, windowHost, blockImageViewModel, adRule, currentRegex, onDismiss);
        return qnv.a;
    }

    /**
     * Renders the preview block-image content inside fmAppThemeByMode. It is skipped through h0
     * when changed is 0 and z agrees.
     */
    @tpb
    @ci5
    public static final void blockImageAddBottomScreenPreview(f56 composer, int changed) {
        f56 startedComposer = composer.q(-670609641);
        if (startedComposer.z(changed != 0, changed & 1)) {
            if (k56.G()) {
                k56.P(-670609641, changed, -1,
                        "com.renvavel.feedme.ui.blockimage.BlockImageAddBottomScreenPreview (BlockImageAddBottomScreen.kt:202)");
            }
            FmThemeKt.fmAppThemeByMode(false, 0, Composables.INSTANCE.getPreviewBlockImage(), startedComposer, 384, 3);
            if (k56.G()) {
                k56.O();
            }
        } else {
            startedComposer.h0();
        }
        kip scope = startedComposer.u();
        if (scope != null) {
            scope.a((scopeComposer, scopeChanged) -> updateBlockImageAddBottomScreenPreview(changed, scopeComposer, scopeChanged));
        }
    }

    /**
     * Adds flag fields for matchColor (0x380), mismatchColor (0x1c00) and onSubmit (0xe000). A
     * color is compared only when its defaults bit (4 or 8) is clear. The remembered switch, text
     * and match values survive recomposition at this call site.
     */
    @ci5
    public static final void blockImageAddContent(AdRule adRule, String currentRegex, long matchColor, long mismatchColor, Function1<? super String, qnv> onSubmit, f56 composer, int changed, int defaults) {
        int dirty = changed;
        f56 startedComposer = composer.q(-1691645175);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.V(adRule) ? 4 : 2) | changed;
        }
        int regexDefault = defaults & 2;
        String regex;
        if (regexDefault != 0) {
            dirty |= 0x30;
            regex = currentRegex;
        } else if ((changed & 0x30) == 0) {
            regex = currentRegex;
            dirty |= startedComposer.v0(currentRegex) ? 32 : 16;
        } else {
            regex = currentRegex;
        }
        if ((changed & 0x180) == 0) {
            // A defaulted color is always flagged 128, which marks it unchanged, because the value
            // passed in is ignored and replaced below.
            dirty |= (defaults & 4) == 0 && startedComposer.h(matchColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            int mismatchFlag;
            if ((defaults & 8) == 0 && startedComposer.h(mismatchColor)) {
                mismatchFlag = 2048;
            } else {
                mismatchFlag = 1024;
            }
            dirty |= mismatchFlag;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= startedComposer.V(onSubmit) ? 16384 : 8192;
        }
        // 0x2493 masks the low bit of all five fields plus bit 0. The value 9362 (0x2492) means
        // every field reads unchanged and the body can be skipped.
        if (startedComposer.z((dirty & 0x2493) != 9362, dirty & 1)) {
            startedComposer.X();
            // When bit 0 of changed is set and n0 is false, the defaults are not recomputed. Only
            // the flag fields of the defaulted colors are cleared, and the colors keep the values
            // that were passed in.
            if ((changed & 1) != 0 && !startedComposer.n0()) {
                startedComposer.h0();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                // A defaulted regex becomes null, which also makes the button show the
                // common_update label.
                if (regexDefault != 0) {
                    regex = null;
                }
                // Default colors come from the theme when not passed in.
                if ((defaults & 4) != 0) {
                    matchColor = fzh.a.a(startedComposer, fzh.b).D0();
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    mismatchColor = fzh.a.a(startedComposer, fzh.b).w0();
                    dirty &= ~0x1c00;
                }
            }
            startedComposer.K();
            if (k56.G()) {
                k56.P(-1691645175, dirty, -1,
                        "com.renvavel.feedme.ui.blockimage.BlockImageAddContent (BlockImageAddBottomScreen.kt:121)");
            }
            // The regex switch starts on when the rule already has a regex.
            Object rememberedEnabled = startedComposer.T();
            f56.a composerCompanion = f56.a_4;
            if (rememberedEnabled == composerCompanion.a()) {
                CharSequence ruleRegex = adRule.getRegexText();
                // The holder is created only on the first pass through this code. Later changes to
                // adRule do not reset it, because no key is compared.
                rememberedEnabled = wjr.l(!(ruleRegex == null || ruleRegex.length() == 0), null, 2, null);
                startedComposer.G(rememberedEnabled);
            }
            hqj regexEnabledState = (hqj) rememberedEnabled;
            Object rememberedText = startedComposer.T();
            Object empty = composerCompanion.a();
            String emptyText = "";
            // The starting text is the rule's regex when the switch starts on, or the alternate
            // text otherwise, with null turned into "". Like the switch, it is set only once.
            if (rememberedText == empty) {
                String initialText;
                if (isRegexEnabled(regexEnabledState)) {
                    initialText = adRule.getRegexText();
                    if (initialText == null) {
                        initialText = "";
                    }
                } else {
                    initialText = adRule.getRegexTextAlt();
                    if (initialText == null) {
                        initialText = "";
                    }
                }
                rememberedText = wjr.l(initialText, null, 2, null);
                startedComposer.G(rememberedText);
            }
            hqj regexTextState = (hqj) rememberedText;
            boolean enabled = isRegexEnabled(regexEnabledState);
            String currentText = getRegexText(regexTextState);
            // The match is recomputed only when the switch value or the text changes. For example,
            // with the switch on, alternate text "ad_banner.png" and text "ad_.*" it is true. With
            // the switch off or an empty alternate text it is false, and the regex is not run.
            boolean matchInvalid = startedComposer.c(enabled) | startedComposer.v0(currentText);
            Object rememberedMatch = startedComposer.T();
            if (matchInvalid || rememberedMatch == composerCompanion.a()) {
                CharSequence matchedText;
                boolean matched;
                if (isRegexEnabled(regexEnabledState) && (matchedText = adRule.getRegexTextAlt()) != null && matchedText.length() != 0 && matchesRegex(adRule.getRegexTextAlt(), getRegexText(regexTextState))) {
                    matched = true;
                } else {
                    matched = false;
                }
                rememberedMatch = matched;
                startedComposer.G(rememberedMatch);
            }
            boolean regexMatches = (Boolean) rememberedMatch;
            d7j.a modifier = d7j.G;
            d7j columnModifier = y8l.q(s7r.h(modifier, 0.0F, 1, null), xx8.g(24.0F));
            pu0 arrangement = pu0.a;
            Arrangement.Vertical verticalArrangement = arrangement.w();
            nx.a alignment = nx.a_4;
            // The column, switch row and icon row each follow the same steps: get the policy, key
            // hash, locals and modifier, open with a0, call W with the factory or E, write the
            // five values through vrv, and close with J. Each a0 must stay paired with its J.
            v0i columnPolicy = zb5.b(verticalArrangement, alignment.u(), startedComposer, 0);
            int columnKeyHash = Long.hashCode(g36.l(startedComposer, 0));
            y66 columnLocals = startedComposer.D();
            d7j columnMaterialized = e56.n(startedComposer, columnModifier);
            r46.a node = r46.j;
            Function0<r46> columnFactory = node.b();
            if (startedComposer.t() == null) {
                g36.r();
            }
            startedComposer.a0();
            if (startedComposer.n()) {
                startedComposer.W(columnFactory);
            } else {
                startedComposer.E();
            }
            f56 columnUpdater = vrv.d(startedComposer);
            vrv.m(columnUpdater, columnPolicy, node.f());
            vrv.m(columnUpdater, columnLocals, node.h());
            vrv.m(columnUpdater, columnKeyHash, node.c());
            vrv.k(columnUpdater, node.a());
            vrv.m(columnUpdater, columnMaterialized, node.g());
            cc5 columnScope = gc5.a;
            String title = igs.d(R.string.action_mark_as_ad_img, startedComposer, 0);
            fzh theme = fzh.a;
            int themeKey = fzh.b;
            g5u titleStyle = theme.e(startedComposer, themeKey).E();
            b1u.r(title, null, theme.a(startedComposer, themeKey).v0(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, startedComposer, 0, 0, 131066);
            krr.a(s7r.i(modifier, xx8.g(16.0F)), startedComposer, 6);
            // The rule's alternate text, or "" when it is null, is shown at 12 sp. This is the
            // text the regex is tested against.
            String imageText = adRule.getRegexTextAlt();
            String shownText = imageText != null ? imageText : emptyText;
            g5u smallStyle = g5u.m(theme.e(startedComposer, themeKey).i(), 0L, h6u.m(12), null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null);
            b1u.r(shownText, null, theme.a(startedComposer, themeKey).w0(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    smallStyle, startedComposer, 0, 0, 131066);
            krr.a(s7r.i(modifier, xx8.g(16.0F)), startedComposer, 6);
            nx.c centerVertically = alignment.q();
            v0i switchRowPolicy = fxo.e(arrangement.u(), centerVertically, startedComposer, 48);
            int switchRowKeyHash = Long.hashCode(g36.l(startedComposer, 0));
            y66 switchRowLocals = startedComposer.D();
            d7j switchRowMaterialized = e56.n(startedComposer, modifier);
            Function0<r46> switchRowFactory = node.b();
            if (startedComposer.t() == null) {
                g36.r();
            }
            startedComposer.a0();
            if (startedComposer.n()) {
                startedComposer.W(switchRowFactory);
            } else {
                startedComposer.E();
            }
            f56 switchRowUpdater = vrv.d(startedComposer);
            vrv.m(switchRowUpdater, switchRowPolicy, node.f());
            vrv.m(switchRowUpdater, switchRowLocals, node.h());
            vrv.m(switchRowUpdater, switchRowKeyHash, node.c());
            vrv.k(switchRowUpdater, node.a());
            vrv.m(switchRowUpdater, switchRowMaterialized, node.g());
            mxo rowScope = mxo.a;
            boolean switchChecked = isRegexEnabled(regexEnabledState);
            boolean ruleChanged = startedComposer.V(adRule);
            Object rememberedToggle = startedComposer.T();
            // The toggle lambda is rebuilt only when adRule differs. The two holders are the same
            // stored objects on every pass, so they need no key.
            if (ruleChanged || rememberedToggle == composerCompanion.a()) {
                rememberedToggle = (Function1<Boolean, qnv>) checked -> onRegexEnabledChanged(adRule, regexEnabledState, regexTextState, (boolean) checked);
                startedComposer.G(rememberedToggle);
            }
            SwitchKt.c(switchChecked, (Function1) rememberedToggle, null, null, false, null, null, startedComposer, 0, 124);
            krr.a(s7r.B(modifier, xx8.g(8.0F)), startedComposer, 6);
            b1u.r(igs.d(R.string.block_image_regex, startedComposer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, theme.e(startedComposer, themeKey).e(), startedComposer, 0, 0, 131070);
            startedComposer.J();
            // w0 opens a group with a different key in each branch, so the optional field and icon
            // section stays separate from the empty branch. o0 closes the group on both paths.
            if (isRegexEnabled(regexEnabledState)) {
                startedComposer.w0(837112912);
                krr.a(s7r.i(modifier, xx8.g(16.0F)), startedComposer, 6);
                String fieldText = getRegexText(regexTextState);
                Object rememberedInput = startedComposer.T();
                // The input lambda captures only the text holder, so it is stored once with no
                // key.
                if (rememberedInput == composerCompanion.a()) {
                    rememberedInput = (Function1<String, qnv>) input -> onRegexTextChanged(regexTextState, input);
                    startedComposer.G(rememberedInput);
                }
                d5l.i(fieldText, (Function1) rememberedInput, s7r.h(modifier, 0.0F, 1, null), false, false,
                        g5u.m(theme.e(startedComposer, themeKey).i(), 0L, h6u.m(12), null, null, null, null, null, 0L, null, null, null, 0L,
                        null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null), null, null, null,
                        null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, startedComposer, 432,
                        12582912, 0, 8257496);
                krr.a(s7r.i(modifier, xx8.g(8.0F)), startedComposer, 6);
                nx.c iconRowAlignment = alignment.q();
                v0i iconRowPolicy = fxo.e(arrangement.u(), iconRowAlignment, startedComposer, 48);
                int iconRowKeyHash = Long.hashCode(g36.l(startedComposer, 0));
                y66 iconRowLocals = startedComposer.D();
                d7j iconRowMaterialized = e56.n(startedComposer, modifier);
                Function0<r46> iconRowFactory = node.b();
                if (startedComposer.t() == null) {
                    g36.r();
                }
                startedComposer.a0();
                if (startedComposer.n()) {
                    startedComposer.W(iconRowFactory);
                } else {
                    startedComposer.E();
                }
                f56 iconRowUpdater = vrv.d(startedComposer);
                vrv.m(iconRowUpdater, iconRowPolicy, node.f());
                vrv.m(iconRowUpdater, iconRowLocals, node.h());
                vrv.m(iconRowUpdater, iconRowKeyHash, node.c());
                vrv.k(iconRowUpdater, node.a());
                vrv.m(iconRowUpdater, iconRowMaterialized, node.g());
                // The check icon is tinted by whether the regex matches the shown text.
                Painter checkIcon = iel.c(R.drawable.ic_check_circle, startedComposer, 0);
                // regexMatches picks the tint: true gives matchColor and false gives
                // mismatchColor.
                ColorFilter tint = ColorFilter.tint$default(ColorFilter.Companion, regexMatches ? matchColor : mismatchColor, 0, 2, null);
                ImageKt.image(checkIcon, "regex match", s7r.w(modifier, xx8.g(24.0F)), null, null, 0.0F, tint, startedComposer, Painter.$stable | 0x1b0, 56);
                startedComposer.J();
                startedComposer.o0();
            } else {
                startedComposer.w0(837911503);
                startedComposer.o0();
            }
            krr.a(s7r.i(modifier, xx8.g(24.0F)), startedComposer, 6);
            // The value (dirty & 0xe000) == 16384 means onSubmit was flagged as changed, and only
            // then is the click lambda rebuilt.
            int submitChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object rememberedSubmit = startedComposer.T();
            if (submitChanged != 0 || rememberedSubmit == composerCompanion.a()) {
                rememberedSubmit = (Function0<qnv>) () -> submitRegexText(onSubmit, regexEnabledState, regexTextState);
                startedComposer.G(rememberedSubmit);
            }
            Function0 onClick = (Function0) rememberedSubmit;
            // The button is placed with alignment.s() inside the column scope and is 36 dp tall.
            d7j buttonModifier = s7r.i(columnScope.r(modifier, alignment.s()), xx8.g(36.0F));
            String buttonRegex = regex;
            ButtonKt.button(onClick, buttonModifier, false, null, null, null, null, null, null,
                    (Function3) aj5.e(-1635421213, true,
                    (Function3<ixo, f56, Integer, qnv>) (buttonScope, buttonComposer, buttonChanged) -> blockImageAddButton(buttonRegex, buttonScope, buttonComposer, (int) buttonChanged), startedComposer, 54), startedComposer,
                    805306368, 508);
            startedComposer.J();
            if (k56.G()) {
                k56.O();
            }
            // Sets regex back so the restart lambda below captures the value the button used.
            regex = buttonRegex;
        } else {
            startedComposer.h0();
        }
        kip scope = startedComposer.u();
        if (scope != null) {
            String scopeRegex = regex;
            long scopeMatchColor = matchColor;
            long scopeMismatchColor = mismatchColor;
            scope.a((scopeComposer, scopeChanged) -> updateBlockImageAddContent(adRule, scopeRegex, scopeMatchColor, scopeMismatchColor, onSubmit, changed, defaults, scopeComposer, scopeChanged));
        }
    }

    public static final boolean isRegexEnabled(hqj<Boolean> regexEnabledState) {
        return regexEnabledState.getValue().booleanValue();
    }

    public static final void setRegexEnabled(hqj<Boolean> regexEnabledState, boolean enabled) {
        regexEnabledState.setValue(enabled);
    }

    public static final String getRegexText(hqj<String> regexTextState) {
        return regexTextState.getValue();
    }

    public static final void setRegexText(hqj<String> regexTextState, String text) {
        regexTextState.setValue(text);
    }

    /**
     * Turning the switch on replaces the text with the rule's regex, falling back to the alternate
     * text and then "". Turning it off leaves the text as it is, so edits are lost when the switch
     * goes on again. For example, a null regex and alternate text "x.png" give "x.png".
     */
    public static final qnv onRegexEnabledChanged(AdRule adRule, hqj regexEnabledState, hqj regexTextState, boolean enabled) {
        setRegexEnabled(regexEnabledState, enabled);
        if (enabled) {
            String regexText = adRule.getRegexText();
            if (regexText == null) {
                regexText = adRule.getRegexTextAlt();
                if (regexText == null) {
                    regexText = "";
                }
            }
            setRegexText(regexTextState, regexText);
        }
        return qnv.a;
    }

    public static final qnv onRegexTextChanged(hqj regexTextState, String text) {
        setRegexText(regexTextState, text);
        return qnv.a;
    }

    /**
     * Sends the text only while the switch is on. Otherwise it sends null, which confirmBlockImage
     * saves without any match check.
     */
    public static final qnv submitRegexText(Function1 onSubmit, hqj regexEnabledState, hqj regexTextState) {
        onSubmit.invoke(isRegexEnabled(regexEnabledState) ? getRegexText(regexTextState) : null);
        return qnv.a;
    }

    /**
     * The label is common_add when currentRegex is non-null and common_update when it is null.
     */
    @ci5
    public static final qnv blockImageAddButton(String currentRegex, ixo buttonScope, f56 composer, int changed) {
        if (composer.z((changed & 0x11) != 16, changed & 1)) {
            if (k56.G()) {
                k56.P(-1635421213, changed, -1,
                        "com.renvavel.feedme.ui.blockimage.BlockImageAddContent.<anonymous>.<anonymous> (BlockImageAddBottomScreen.kt:191)");
            }
            b1u.r(igs.d(currentRegex != null ? R.string.common_add : R.string.common_update, composer, 0), null, 0L, null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        return qnv.a;
    }

    /**
     * Forwards every argument unchanged to blockImageAddContent.
     */
    public static final void access$blockImageAddContent(AdRule adRule, String currentRegex, long matchColor, long mismatchColor, Function1 onSubmit, f56 composer, int changed, int defaults) {
        blockImageAddContent(adRule, currentRegex, matchColor, mismatchColor, onSubmit, composer, changed, defaults);
    }

    /**
     * A non-null currentRegex goes to addImage and a null one to updateImage. Both get the rule
     * id, the alternate text and the chosen regex. The toast appears only when the call returns
     * true, but onDismiss runs either way.
     */
    public static final void saveBlockImage(Core core, WindowHost windowHost, BlockImageViewModel blockImageViewModel, AdRule adRule, String currentRegex, String regex, Function0<qnv> onDismiss) {
        if (currentRegex != null ? blockImageViewModel.addImage(adRule.getId(), adRule.getRegexTextAlt(), regex, currentRegex) : blockImageViewModel.updateImage(adRule.getId(), adRule.getRegexTextAlt(), regex)) {
            Toast.makeText(windowHost, R.string.action_mark_as_ad_img_added, 0).show();
        }
        onDismiss.invoke();
    }

    // Asks for confirmation before saving a regex that does not match the shown text.
    public static final void confirmBlockImage(String regex, Core core, WindowHost windowHost, BlockImageViewModel blockImageViewModel, AdRule adRule, String currentRegex, Function0<qnv> onDismiss) {
        // A null regex skips the match check and is saved as null.
        if (regex != null) {
            if (!matchesRegex(adRule.getRegexTextAlt(), regex)) {
                // OK saves through addBlockImage with the same arguments. Cancel gets no callback,
                // so onDismiss is not called on that path.
                Dialogs.DialogBuilder.setNegativeButton$default(new Dialogs.DialogBuilder(core).setTitle(R.string.action_block_image_regex_not_match)
                        .setPositiveButton(android.R.string.ok, () -> addBlockImage(core, windowHost, blockImageViewModel, adRule, currentRegex, regex, onDismiss)), R.string.common_cancel,
                        null, 2, null).show(windowHost);
                // This return stops the save from running before the user confirms.
                return;
            }
            saveBlockImage(core, windowHost, blockImageViewModel, adRule, currentRegex, regex, onDismiss);
            return;
        }
        saveBlockImage(core, windowHost, blockImageViewModel, adRule, currentRegex, null, onDismiss);
    }

    // An invalid pattern or a missing text counts as no match.
    public static final boolean matchesRegex(String text, String regex) {
        Object result;
        try {
            rmo.a resultCompanion = rmo.w;
            result = rmo.b(new Regex(regex).matches(text));
        } catch (Throwable e) {
            rmo.a resultCompanion = rmo.w;
            result = rmo.b(tmo.a(e));
        }
        Boolean fallback = Boolean.FALSE;
        // matches tests the whole text. Regex "ad.*" with text "ad1" gives true, "ad" with "ad1"
        // gives false, and a pattern that fails to compile also gives false.
        return (Boolean) (rmo.i(result) ? fallback : result);
    }
}
