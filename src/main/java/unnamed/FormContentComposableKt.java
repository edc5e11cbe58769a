/*
 * Shows a settings form on the shared form screen: a title with a back action, an optional labeled
 * first text field, a labeled token field and a save button. The two field texts live in state
 * objects made on the first pass and fetched back on later passes, so typed text survives
 * redrawing. Pressing save reads both states at that moment and hands token and url to onSave. Two
 * preview entry points feed sample values. Each entry point also registers a restart lambda that
 * calls it again with the same arguments.
 */
package unnamed;

import com.renvavel.feedme.R;

import unnamed.join.FmTextFieldKt;
import unnamed.join.FmThemeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FormContentComposableKt {
    /**
     * Builds the dirty bitmask with three bits per parameter, then runs or skips the body. A slot
     * whose bits in changed are zero is checked with v0 or V: title gets 4 or 2, tokenLabel 32 or
     * 16, and each later slot sits three bits higher. In defaults, bit 8 marks urlLabel as
     * omitted, 0x10 url and 0x20 onBack; an omitted slot gets its full pattern instead of a check.
     */
    @ci5
    public static final void FormContentComposable(String title, String tokenLabel, String token, String urlLabel,
            String url, Function0<qnv> onBack, okc<? super String, ? super String, qnv> onSave, f56 composer, int changed,
            int defaults) {
        String tokenText = token;
        int dirty = changed;
        f56 group = composer.q(985640863);
        if ((changed & 6) == 0) {
            dirty = (group.v0(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.v0(tokenLabel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= group.v0(token) ? 256 : 128;
        }
        int urlLabelDefault = defaults & 8;
        String urlLabelValue;
        if (urlLabelDefault != 0) {
            dirty |= 0xc00;
            urlLabelValue = urlLabel;
        } else if ((changed & 0xc00) == 0) {
            urlLabelValue = urlLabel;
            dirty |= group.v0(urlLabel) ? 2048 : 1024;
        } else {
            urlLabelValue = urlLabel;
        }
        int urlDefault = defaults & 0x10;
        String urlText;
        if (urlDefault != 0) {
            dirty |= 0x6000;
            urlText = url;
        } else if ((changed & 0x6000) == 0) {
            urlText = url;
            dirty |= group.v0(url) ? 16384 : 8192;
        } else {
            urlText = url;
        }
        int onBackDefault = defaults & 0x20;
        Function0 onBackValue;
        if (onBackDefault != 0) {
            dirty |= 0x30000;
            onBackValue = onBack;
        } else if ((0x30000 & changed) == 0) {
            onBackValue = onBack;
            dirty |= group.V(onBack) ? 131072 : 65536;
        } else {
            onBackValue = onBack;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= group.V(onSave) ? 1048576 : 524288;
        }
        // The first argument is false only when bit 0 is clear and each masked slot holds just its
        // middle bit, the all-unchanged pattern 0x92492. z's answer decides whether the body runs
        // or h0 skips it.
        if (group.z((0x92493 & dirty) != 599186, dirty & 1)) {
            // Parameters left out by the caller fall back to null
            if (urlLabelDefault != 0) {
                urlLabelValue = null;
            }
            if (urlDefault != 0) {
                urlText = null;
            }
            if (onBackDefault != 0) {
                onBackValue = null;
            }
            if (k56.G()) {
                k56.P(985640863, dirty, -1,
                        "com.renvavel.feedme.ui.base.FormContentComposable (FormContentComposable.kt:33)");
            }
            // T() returns the cached value, and a new state is made and stored with G only when
            // that value equals companion.a(). So the token argument seeds the field once; a
            // different token on a later pass does not replace text already held. A null token
            // starts the field as an empty string.
            Object tokenStateValue = group.T();
            f56.a companion = f56.a_4;
            Object empty = companion.a();
            String blank = "";
            if (tokenStateValue == empty) {
                tokenStateValue = wjr.l(token == null ? "" : tokenText, null, 2, null);
                group.G(tokenStateValue);
            }
            hqj tokenState = (hqj) tokenStateValue;
            Object urlStateValue = group.T();
            if (urlStateValue == companion.a()) {
                // The url state follows the same rule and starts from blank when url is null or
                // omitted.
                urlStateValue = wjr.l(urlText != null ? urlText : blank, null, 2, null);
                group.G(urlStateValue);
            }
            hqj urlState = (hqj) urlStateValue;
            String label = urlLabelValue;
            // Passes title, onBackValue and a cached lambda for the body. The flags copy title's
            // bits (dirty & 0xe), set 0x180 for the lambda slot, and shift onBack's bits down into
            // the second slot: 0x70000 >> 12 is 0x70.
            FormScreenKt.formScreen(title, onBackValue,
                    (Function3) aj5.e(256250495, true,
                    (Function3<cc5, f56, Integer, qnv>) (column, content, contentChanged) -> formContent(label,
                    tokenLabel, onSave, urlState, tokenState, column, content, contentChanged), group, 54), group,
                    dirty & 0xe | 0x180 | dirty >> 12 & 0x70, 0);
            if (k56.G()) {
                k56.O();
            }
        } else {
            group.h0();
        }
        String urlFinal = urlText;
        // u() may return null. When it returns a scope, that scope gets a lambda that re-enters
        // this method through restartFormContent with the same arguments and defaults.
        kip scope = group.u();
        if (scope != null) {
            String labelFinal = urlLabelValue;
            Function0 onBackFinal = onBackValue;
            scope.a((restartComposer, force) -> restartFormContent(title, tokenLabel, token, labelFinal, urlFinal,
                    onBackFinal, onSave, changed, defaults, restartComposer, force));
        }
    }

    /**
     * Plain accessors over the two states. Both states use the same hqj type, so swapping
     * tokenState and urlState in a call still compiles.
     */
    public static final String tokenValue(hqj<String> state) {
        return state.getValue();
    }

    public static final void setTokenValue(hqj<String> state, String value) {
        state.setValue(value);
    }

    public static final String urlValue(hqj<String> state) {
        return state.getValue();
    }

    public static final void setUrlValue(hqj<String> state, String value) {
        state.setValue(value);
    }

    /**
     * Input callbacks write the new text straight into the state and return qnv.a to satisfy the
     * Function1 return type.
     */
    public static final qnv onUrlChange(hqj state, String value) {
        setUrlValue(state, value);
        return qnv.a;
    }

    public static final qnv onTokenChange(hqj state, String value) {
        setTokenValue(state, value);
        return qnv.a;
    }

    /**
     * Reads both states when save is pressed, not when the lambda was made, so onSave sees the
     * latest text. The url state is sent even when no url field is shown; it then still holds its
     * starting value.
     */
    public static final qnv onSaveClick(okc onSave, hqj tokenState, hqj urlState) {
        onSave.invoke(tokenValue(tokenState), urlValue(urlState));
        return qnv.a;
    }

    public static qnv formContent(String urlLabel, String tokenLabel, okc onSave, hqj urlState, hqj tokenState,
            cc5 column, f56 composer, int changed) {
        // Skips only when bit 4 of changed is set and bit 0 is clear; otherwise z is asked to run
        // the body.
        if (composer.z((changed & 0x11) != 16, changed & 1)) {
            if (k56.G()) {
                k56.P(256250495, changed, -1,
                        "com.renvavel.feedme.ui.base.FormContentComposable.<anonymous> (FormContentComposable.kt:40)");
            }
            // The optional first field is shown only when its label is given
            if (urlLabel != null) {
                // Each branch opens and closes a group under its own key (1801667944 or
                // 1802339683) through w0 and o0, keeping the two branches' content under separate
                // keys.
                composer.w0(1801667944);
                d7j.a modifier = d7j.G;
                // Spacing is 16 above each label and 8 between a label and its field; another 16
                // sits above the button.
                krr.a(s7r.i(modifier, xx8.g(16.0F)), composer, 6);
                fzh theme = fzh.a;
                int themeFlags = fzh.b;
                b1u.r(urlLabel, null, theme.a(composer, themeFlags).v0(), null, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, theme.e(composer, themeFlags).y(), composer, 0, 0, 131066);
                krr.a(s7r.i(modifier, xx8.g(8.0F)), composer, 6);
                String url = urlValue(urlState);
                d7j fieldModifier = s7r.h(modifier, 0.0F, 1, null);
                long textColor = theme.a(composer, themeFlags).g();
                // Only the url field gets these kkf options; the token field passes null in that
                // slot.
                kkf keyboardOptions = new kkf(0, null, 0, h7e.b.g(), null, null, null, 119, null);
                // The change lambda captures only urlState, which is fixed after the first pass,
                // so it is stored once with no key check.
                Object urlChange = composer.T();
                if (urlChange == f56.a_4.a()) {
                    urlChange = (Function1<String, qnv>) value -> onUrlChange(urlState, value);
                    composer.G(urlChange);
                }
                FmTextFieldKt.fmTextFieldContent(fieldModifier, url, (Function1) urlChange, null, false, false, textColor,
                        false, null, null, keyboardOptions, null, null, 0L, false, null, null, composer, 390, 6,
                        129976);
                composer.o0();
            } else {
                composer.w0(1802339683);
                composer.o0();
            }
            d7j.a modifier = d7j.G;
            krr.a(s7r.i(modifier, xx8.g(16.0F)), composer, 6);
            fzh theme = fzh.a;
            int themeFlags = fzh.b;
            b1u.r(tokenLabel, null, theme.a(composer, themeFlags).v0(), null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, theme.e(composer, themeFlags).y(), composer, 0, 0, 131066);
            krr.a(s7r.i(modifier, xx8.g(8.0F)), composer, 6);
            String token = tokenValue(tokenState);
            d7j fieldModifier = s7r.h(modifier, 0.0F, 1, null);
            long textColor = theme.a(composer, themeFlags).g();
            Object tokenChange = composer.T();
            f56.a companion = f56.a_4;
            if (tokenChange == companion.a()) {
                tokenChange = (Function1<String, qnv>) value -> onTokenChange(tokenState, value);
                composer.G(tokenChange);
            }
            FmTextFieldKt.fmTextFieldContent(fieldModifier, token, (Function1) tokenChange, null, false, false, textColor,
                    false, null, null, null, null, null, 0L, false, null, null, composer, 390, 0, 131000);
            krr.a(s7r.i(modifier, xx8.g(16.0F)), composer, 6);
            d7j buttonModifier = s7r.h(modifier, 0.0F, 1, null);
            String saveText = igs.d(R.string.common_save, composer, 0);
            // Unlike the field callbacks, the save lambda captures onSave. It is rebuilt and
            // stored again whenever v0 reports a different onSave; otherwise the old callback
            // would run.
            boolean saveChanged = composer.v0(onSave);
            Object saveClick = composer.T();
            if (saveChanged || saveClick == companion.a()) {
                saveClick = (Function0<qnv>) () -> onSaveClick(onSave, tokenState, urlState);
                composer.G(saveClick);
            }
            FmButtonKt.primaryButton(saveText, buttonModifier, null, false, false, 0L, 0L, (Function0) saveClick, composer,
                    48, 124);
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        return qnv.a;
    }

    /**
     * Re-enters FormContentComposable with changed | 1 passed through ezn.a and the same defaults.
     */
    public static qnv restartFormContent(String title, String tokenLabel, String token, String urlLabel, String url,
            Function0 onBack, okc onSave, int changed, int defaults, f56 composer, int force) {
        FormContentComposable(title, tokenLabel, token, urlLabel, url, onBack, onSave, composer, ezn.a(changed | 1),
                defaults);
        return qnv.a;
    }

    @tpb
    @ci5
    public static final void FormContentComposablePreview(f56 composer, int changed) {
        f56 group = composer.q(-1455124662);
        // Any nonzero changed makes the first argument true; at zero, z decides whether the body
        // runs or h0 skips it.
        if (group.z(changed != 0, changed & 1)) {
            if (k56.G()) {
                k56.P(-1455124662, changed, -1,
                        "com.renvavel.feedme.ui.base.FormContentComposablePreview (FormContentComposable.kt:87)");
            }
            String title = igs.d(R.string.service_listen_notes, group, 0);
            String tokenLabel = igs.d(R.string.service_listen_notes_api_token, group, 0);
            FmThemeKt.fmTheme(false, 0,
                    (okc) aj5.e(-844277780, true,
                    (okc<f56, Integer, qnv>) (content, contentChanged) -> previewContent(title, tokenLabel,
                    "whoseyourdaddy", content, contentChanged), group, 54),
                    group, 384, 3);
            if (k56.G()) {
                k56.O();
            }
        } else {
            group.h0();
        }
        kip scope = group.u();
        if (scope != null) {
            scope.a((restartComposer, force) -> restartPreview(changed, restartComposer, force));
        }
    }

    public static qnv previewContent(String title, String tokenLabel, String token, f56 composer, int changed) {
        if (composer.z((changed & 3) != 2, changed & 1)) {
            if (k56.G()) {
                k56.P(-844277780, changed, -1,
                        "com.renvavel.feedme.ui.base.FormContentComposablePreview.<anonymous> (FormContentComposable.kt:92)");
            }
            // The save callback captures nothing, so it is made and stored only on the first pass.
            Object onSave = composer.T();
            if (onSave == f56.a_4.a()) {
                onSave = (okc<String, String, qnv>) (savedToken, savedUrl) -> ignoreSave(savedToken, savedUrl);
                composer.G(onSave);
            }
            // Defaults 56 is 8 | 16 | 32, so urlLabel, url and onBack count as omitted and become
            // null, giving a token-only form. Changed 1573248 is 0x180180, which fills the token
            // and onSave slots so their v0 and V checks are skipped.
            FormContentComposable(title, tokenLabel, token, null, null, null, (okc) onSave, composer, 1573248, 56);
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        return qnv.a;
    }

    /**
     * Drops both values and returns qnv.a.
     */
    public static final qnv ignoreSave(String token, String url) {
        return qnv.a;
    }

    public static qnv restartPreview(int changed, f56 composer, int force) {
        FormContentComposablePreview(composer, ezn.a(changed | 1));
        return qnv.a;
    }

    @tpb
    @ci5
    public static final void FormContentComposableKarakeepPreview(f56 composer, int changed) {
        f56 group = composer.q(-1796505760);
        if (group.z(changed != 0, changed & 1)) {
            if (k56.G()) {
                k56.P(-1796505760, changed, -1,
                        "com.renvavel.feedme.ui.base.FormContentComposableKarakeepPreview (FormContentComposable.kt:98)");
            }
            String title = igs.d(R.string.service_karakeep, group, 0);
            String urlLabel = igs.d(R.string.service_karakeep_api_url, group, 0);
            String tokenLabel = igs.d(R.string.service_karakeep_api_token, group, 0);
            FmThemeKt.fmTheme(false, 0,
                    (okc) aj5.e(458917378, true,
                    (okc<f56, Integer, qnv>) (content, contentChanged) -> karakeepPreviewContent(title, tokenLabel,
                    "whoseyourdaddy", urlLabel, "https://sample.com", content, contentChanged), group, 54),
                    group, 384, 3);
            if (k56.G()) {
                k56.O();
            }
        } else {
            group.h0();
        }
        kip scope = group.u();
        if (scope != null) {
            scope.a((restartComposer, force) -> restartKarakeepPreview(changed, restartComposer, force));
        }
    }

    public static qnv karakeepPreviewContent(String title, String tokenLabel, String token, String urlLabel,
            String url, f56 composer, int changed) {
        if (composer.z((changed & 3) != 2, changed & 1)) {
            if (k56.G()) {
                k56.P(458917378, changed, -1,
                        "com.renvavel.feedme.ui.base.FormContentComposableKarakeepPreview.<anonymous> (FormContentComposable.kt:105)");
            }
            Object onSave = composer.T();
            if (onSave == f56.a_4.a()) {
                onSave = (okc<String, String, qnv>) (savedToken, savedUrl) -> ignoreKarakeepSave(savedToken, savedUrl);
                composer.G(onSave);
            }
            // Defaults 32 omits only onBack, so both fields appear. Changed 1597824 is 0x186180,
            // which adds the url slot 0x6000 to the token and onSave slots.
            FormContentComposable(title, tokenLabel, token, urlLabel, url, null, (okc) onSave, composer, 1597824, 32);
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        return qnv.a;
    }

    public static final qnv ignoreKarakeepSave(String token, String url) {
        return qnv.a;
    }

    /**
     * Re-enters the second preview with changed | 1 through ezn.a, as restartPreview does for the
     * first.
     */
    public static qnv restartKarakeepPreview(int changed, f56 composer, int force) {
        FormContentComposableKarakeepPreview(composer, ezn.a(changed | 1));
        return qnv.a;
    }
}
