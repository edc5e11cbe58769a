/*
 * Builds a bottom sheet of article reading settings and the content shown inside it.
 * ViewForArticleBottomSheet reads the current font, alignment, indent, size, margin and line
 * height from Core. It starts a "fonts" HandlerThread with a Handler for font requests and builds
 * keyed callbacks. It then hands all of this to ViewForArticleContent, which lays out two
 * dropdowns, three FmStepperRow steppers and an indent switch. Integer settings go through
 * saveSetting (putIntPref, then resetAndReload). Indent and align save and reload only when the
 * value really changes. A font pick goes through loadFont, which applies system fonts at once and
 * requests others, ending in applyFont, which saves and recreates the activity. A preview
 * composable drives the same content with fixed values and do-nothing handlers.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.activity.compose.LocalActivityKt;

import com.renvavel.feedme.R;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.ui.articles.ArticlesFragment;
import com.renvavel.feedme.ui.preference.MainPreferences;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.Unit;
import unnamed.join.FmThemeKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has no fields: the only state lives in objects stored through the composer, in FontLoadState,
 * and in the preferences held by Core.
 */
public final class ViewForArticleBottomScreenKt {
    /**
     * Shows a label and a stepper side by side in one row; value, min, max, step, the resolved
     * formatter and onValueChange go to StepperKt.FmStepper. Bit 0x20 of defaults means the caller
     * left valueLabel out, and a formatter that appends "dp" is used instead.
     */
    @Composable
    public static final void FmStepperRow(String label, int value, int min, int max, int step,
            Callback<? super Integer, String> valueLabel, Callback<? super Integer, Unit> onValueChange,
            Composer composer, int changed, int defaults) {
        // Each parameter owns a 3-bit group in the flags: label 0x6, value 0x30, min 0x180, max
        // 0xc00, step 0x6000, valueLabel 0x30000, onValueChange 0x180000. A group that is zero in
        // changed is filled here from a check on the argument: the higher pattern (4, 32, 256 and
        // so on) when the check is true, otherwise the lower one (2, 16, 128 and so on).
        int dirty = changed;
        Composer restartComposer = composer.q(-1155904480);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.v0(label) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.g(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.g(min) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.g(max) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.g(step) ? 16384 : 8192;
        }
        // When valueLabel was omitted, its group is set to 0x30000 without any check, because the
        // passed value is not used.
        int valueLabelDefault = defaults & 0x20;
        // Starts as the passed valueLabel in every branch; it is replaced only in the defaulted
        // case below, and that replaced instance is also what the restart lambda captures.
        Callback labelFormatter;
        if (valueLabelDefault != 0) {
            dirty |= 0x30000;
            labelFormatter = valueLabel;
        } else if ((0x30000 & changed) == 0) {
            labelFormatter = valueLabel;
            dirty |= restartComposer.V(valueLabel) ? 131072 : 65536;
        } else {
            labelFormatter = valueLabel;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.V(onValueChange) ? 1048576 : 524288;
        }
        // 0x92493 keeps bit 0 plus the lower pattern bit of all seven groups, and 599186 is
        // 0x92492. The first argument is false only when every group shows its lower pattern and
        // bit 0 is clear. For example, an unchanged label alone contributes 2 and keeps the sum on
        // 599186.
        if (restartComposer.z((0x92493 & dirty) != 599186, dirty & 1)) {
            if (valueLabelDefault != 0) {
                // Without a formatter the value is shown in dp
                Object remembered = restartComposer.T();
                // The formatter is created only when the value read back equals the Composer.a.a()
                // sentinel. After that, the same lambda instance is handed to FmStepper on each
                // pass, so its argument does not look new every time.
                if (remembered == Composer.a.a()) {
                    remembered = (Callback<Integer, String>) number -> FmStepperRow$lambda$31$lambda$30((int) number);
                    restartComposer.G(remembered);
                }
                labelFormatter = (Callback) remembered;
            }
            // P here is matched by O after the body, under the same G check; keep the two together
            // when moving code.
            if (ComposerKt.G()) {
                ComposerKt.P(-1155904480, dirty, -1,
                        "com.renvavel.feedme.view.dialog.FmStepperRow (ViewForArticleBottomScreen.kt:156)");
            }
            // The modifier starts from Modifier.G and is given the 48dp value; the trailing 1, 2
            // and null arguments are default masks for the omitted parameters.
            Modifier rowModifier = SizeKt.k(SizeKt.h(Modifier.G, 0.0F, 1, null), Dp.g(48.0F), 0.0F, 2, null);
            MeasurePolicy measurePolicy = RowKt.e(Arrangement.a.q(), Alignment.a.q(), restartComposer, 54);
            int hashCode = Long.hashCode(ComposablesKt.l(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.D();
            Modifier materialized = ComposedModifierKt.n(restartComposer, rowModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.j;
            Function0<ComposeUiNode> constructor = nodeFactory.b();
            if (restartComposer.t() == null) {
                ComposablesKt.r();
            }
            // The node calls from a0 down to J bracket the row's children (the label text and the
            // stepper). Any new child belongs after the Updater calls and before J, or the nesting
            // no longer matches.
            restartComposer.a0();
            if (restartComposer.n()) {
                restartComposer.W(constructor);
            } else {
                restartComposer.E();
            }
            Composer updater = Updater.d(restartComposer);
            Updater.m(updater, measurePolicy, nodeFactory.f());
            Updater.m(updater, localMap, nodeFactory.h());
            Updater.m(updater, hashCode, nodeFactory.c());
            Updater.k(updater, nodeFactory.a());
            Updater.m(updater, materialized, nodeFactory.g());
            RowScopeInstance rowScopeInstance = RowScopeInstance.a;
            MaterialTheme materialTheme = MaterialTheme.a;
            int themeFlags = MaterialTheme.b;
            // The label's style and colour are both read from MaterialTheme. dirty & 0xe passes
            // the label's 3-bit group unchanged, because label is the text call's first argument.
            TextStyle textStyle = materialTheme.e(restartComposer, themeFlags).w();
            TextKt.r(label, null, materialTheme.a(restartComposer, themeFlags).v0(), null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, textStyle, restartComposer, dirty & 0xe, 0, 131066);
            // FmStepper takes null as its first argument, so value through onValueChange occupy
            // the same groups as here. dirty & 0x3ffff0 forwards exactly those groups, from bit 4
            // through bit 21.
            StepperKt.FmStepper(null, value, min, max, step, labelFormatter, onValueChange, restartComposer,
                    dirty & 0x3ffff0, 1);
            restartComposer.J();
            if (ComposerKt.G()) {
                ComposerKt.O();
            }
        } else {
            restartComposer.h0();
        }
        // When a scope exists, a lambda is stored that runs FmStepperRow again with the same
        // arguments and the original changed and defaults words.
        ScopeUpdateScope scope = restartComposer.u();
        if (scope != null) {
            Callback finalLabelFormatter = labelFormatter;
            scope.a((nextComposer, nextChanged) -> FmStepperRow$lambda$32(label, value, min, max, step,
                    finalLabelFormatter, onValueChange, changed, defaults, nextComposer, nextChanged));
        }
    }

    public static final String FmStepperRow$lambda$31$lambda$30(int i) {
        return i + "dp";
    }

    /**
     * Preview entry point: shows the sheet inside FmTheme with sample data and handlers that do
     * nothing.
     */
    @PreviewAnnotation
    @Composable
    public static final void ViewForArticleBottomScreenPreview(Composer composer, int changed) {
        Composer restartComposer = composer.q(1977689590);
        // With changed equal to zero the first argument is false; each restart passes changed | 1,
        // so bit 0 is set on later passes.
        if (restartComposer.z(changed != 0, changed & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.P(1977689590, changed, -1,
                        "com.renvavel.feedme.view.dialog.ViewForArticleBottomScreenPreview (ViewForArticleBottomScreen.kt:273)");
            }
            // Sample lists for the preview; the content is called with index 0 for both, so
            // "System Default" and "start" appear selected.
            String[] fontFamilies = {"System Default", "Roboto", "Noto Sans SC"};
            String[] alignValues = {"start", "center", "end", "justify"};
            FmThemeKt.FmTheme(false, 0,
                    (Function2) ComposableLambdaKt.e(203762456, true,
                    (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> ViewForArticleBottomScreenPreview$lambda$6(
                    fontFamilies, alignValues, innerComposer, innerChanged), restartComposer, 54),
                    restartComposer, 384, 3);
            if (ComposerKt.G()) {
                ComposerKt.O();
            }
        } else {
            restartComposer.h0();
        }
        ScopeUpdateScope scope = restartComposer.u();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> ViewForArticleBottomScreenPreview$lambda$7(changed, nextComposer,
                    nextChanged));
        }
    }

    /**
     * Dismiss action for the preview sheet; it has no effect.
     */
    public static final Unit noOp() {
        return Unit.INSTANCE;
    }

    /**
     * Preview sheet body: stores one lambda per setting, each forwarding to a do-nothing handler,
     * and passes fixed values. With these values the size stepper reads "16dp", padding 1 reads
     * "8dp", line height reads "150%", and the indent switch starts on.
     */
    @Composable
    public static final Unit ViewForArticleBottomScreenPreview$lambda$6$lambda$5(String[] fontFamilies,
            String[] alignValues, ColumnScope columnScope, Composer composer, int changed) {
        // 0x11 holds bit 0 and bit 4, where the 4 covers the composer argument's group; 16 with
        // bit 0 clear is the only combination that leaves the first argument false.
        if (composer.z((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.P(-673810389, changed, -1,
                        "com.renvavel.feedme.view.dialog.ViewForArticleBottomScreenPreview.<anonymous>.<anonymous> (ViewForArticleBottomScreen.kt:286)");
            }
            Object rememberedFontSize = composer.T();
            Composer.Companion companion = Composer.a;
            // Each of the six callbacks is created once, when the sentinel is read, and reused
            // after that; none of them has a key, because none captures anything.
            if (rememberedFontSize == companion.a()) {
                rememberedFontSize = (Callback<Integer, Unit>) size -> onFontSizeChange((int) size);
                composer.G(rememberedFontSize);
            }
            Callback fontSizeCallback = (Callback) rememberedFontSize;
            Object rememberedMargin = composer.T();
            if (rememberedMargin == companion.a()) {
                rememberedMargin = (Callback<Integer, Unit>) margin -> onMarginChange((int) margin);
                composer.G(rememberedMargin);
            }
            Callback marginCallback = (Callback) rememberedMargin;
            Object rememberedLineHeight = composer.T();
            if (rememberedLineHeight == companion.a()) {
                rememberedLineHeight = (Callback<Integer, Unit>) lineHeight -> onLineHeightChange((int) lineHeight);
                composer.G(rememberedLineHeight);
            }
            Callback lineHeightCallback = (Callback) rememberedLineHeight;
            Object rememberedIndent = composer.T();
            if (rememberedIndent == companion.a()) {
                rememberedIndent = (Callback<Boolean, Unit>) checked -> onIndentChange((boolean) checked);
                composer.G(rememberedIndent);
            }
            Callback indentCallback = (Callback) rememberedIndent;
            Object rememberedAlign = composer.T();
            if (rememberedAlign == companion.a()) {
                rememberedAlign = (Callback<String, Unit>) align -> onAlignChange(align);
                composer.G(rememberedAlign);
            }
            Callback alignCallback = (Callback) rememberedAlign;
            Object rememberedFont = composer.T();
            if (rememberedFont == companion.a()) {
                rememberedFont = (Callback<String, Unit>) font -> onFontChange(font);
                composer.G(rememberedFont);
            }
            // The two large integers are the changed words for the fourteen arguments. They are
            // fixed here because every argument is a constant or a stored lambda.
            ViewForArticleContent(fontFamilies, alignValues, 0, 0, true, 16, 1, 150, fontSizeCallback, marginCallback,
                    lineHeightCallback, indentCallback, alignCallback, (Callback) rememberedFont, composer, 920350080,
                    3510);
            if (ComposerKt.G()) {
                ComposerKt.O();
            }
        } else {
            composer.h0();
        }
        return Unit.INSTANCE;
    }

    /**
     * These six handlers ignore their argument and return Unit. In the preview, only the indent
     * switch visibly flips, through the local state inside ViewForArticleContent.
     */
    public static final Unit onFontSizeChange(int i) {
        return Unit.INSTANCE;
    }

    public static final Unit onMarginChange(int i) {
        return Unit.INSTANCE;
    }

    public static final Unit onLineHeightChange(int i) {
        return Unit.INSTANCE;
    }

    public static final Unit onIndentChange(boolean z) {
        return Unit.INSTANCE;
    }

    public static final Unit onAlignChange(String it) {
        return Unit.INSTANCE;
    }

    public static final Unit onFontChange(String it) {
        return Unit.INSTANCE;
    }

    /**
     * Real settings sheet: takes Core for preferences and fonts, the fragment to reload, and
     * onDismiss, which goes straight to DialogKt.BottomSheet.
     */
    @Composable
    public static final void ViewForArticleBottomSheet(Core core, ArticlesFragment fragment, Function0<Unit> onDismiss,
            Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.q(-1026600783);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.V(core) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.V(fragment) ? 32 : 16;
        }
        // Adds onDismiss's group (0x180) in the same way as core (0x6) and fragment (0x30).
        int dirtyFlags = (changed & 0x180) == 0 ? dirty | (restartComposer.V(onDismiss) ? 256 : 128) : dirty;
        // 0x93 keeps bit 0 and the lower pattern bits 2, 16 and 128, and 146 is 2 + 16 + 128. The
        // first argument is false only when all three arguments show their lower pattern and bit 0
        // is clear.
        if (restartComposer.z((dirtyFlags & 0x93) != 146, dirtyFlags & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.P(-1026600783, dirtyFlags, -1,
                        "com.renvavel.feedme.view.dialog.ViewForArticleBottomSheet (ViewForArticleBottomScreen.kt:51)");
            }
            // The activity is taken from LocalActivity and cast to WindowHost; it is later used
            // for font requests and recreate.
            WindowHost activity = (WindowHost) restartComposer.x(LocalActivityKt.getLocalActivity());
            // Both checks run, because | does not short-circuit. A new FontLoadState is built when
            // either check is true or nothing is stored yet; otherwise the same instance, and its
            // loading state, carries across passes.
            boolean loadStateKeysChanged = restartComposer.v0(activity) | restartComposer.v0(core);
            Object rememberedLoadState = restartComposer.T();
            if (loadStateKeysChanged || rememberedLoadState == Composer.a.a()) {
                rememberedLoadState = new FontLoadState(activity, core);
                restartComposer.G(rememberedLoadState);
            }
            FontLoadState fontLoadState = (FontLoadState) rememberedLoadState;
            Object rememberedThread = restartComposer.T();
            Composer.Companion companion = Composer.a;
            // The thread is created and started only on the first pass, when the sentinel is read.
            // Later passes reuse it, so the background thread is not restarted.
            if (rememberedThread == companion.a()) {
                // Background thread on which font downloads are delivered
                HandlerThread thread = new HandlerThread("fonts");
                rememberedThread = thread;
                thread.start();
                restartComposer.G(rememberedThread);
            }
            HandlerThread thread = (HandlerThread) rememberedThread;
            // The Handler is tied to the stored thread's looper. Because the thread instance stays
            // the same after the first pass, the Handler is normally built only once.
            boolean threadChanged = restartComposer.v0(thread);
            Object rememberedHandler = restartComposer.T();
            if (threadChanged || rememberedHandler == companion.a()) {
                rememberedHandler = new Handler(thread.getLooper());
                restartComposer.G(rememberedHandler);
            }
            Handler handler = (Handler) rememberedHandler;
            Unit unit = Unit.INSTANCE;
            // The effect callback is rebuilt only when the thread check is true. It returns a
            // HandlerThreadDisposable wrapping that thread. Unit is passed to EffectsKt.c as its
            // first argument.
            boolean threadInstanceChanged = restartComposer.V(thread);
            Object rememberedEffect = restartComposer.T();
            if (threadInstanceChanged || rememberedEffect == companion.a()) {
                rememberedEffect = (Callback<DisposableEffectScope, DisposableEffectResult>) effectScope -> createFontLoader$lambda$1$lambda$0(
                        thread, effectScope);
                restartComposer.G(rememberedEffect);
            }
            EffectsKt.c(unit, (Callback) rememberedEffect, restartComposer, 6);
            // The font list comes from the font manager, and the alignment list is fixed. These
            // are the values shown in the dropdowns and matched against the saved preferences.
            String[] fontFamilies = core.getFontManager().getFontFamilies();
            String[] alignValues = {"start", "center", "end", "justify"};
            // Both indexes are used directly in ViewForArticleContent to read
            // fontFamilies[fontIndex] and alignValues[alignIndex]. They must fall inside the
            // arrays, or the array read throws ArrayIndexOutOfBoundsException.
            int fontIndex = com.renvavel.utils.ArrayUtils.indexOf(core, fontFamilies, core.getMainPreferences().getUi_artdtl_font());
            int alignIndex = com.renvavel.utils.ArrayUtils.indexOf(core, alignValues, core.getMainPreferences().getUi_artdtl_align());
            // applyFont is rebuilt when core or the activity changes, so it always writes to the
            // current preferences and recreates the current activity.
            boolean applyFontKeysChanged = restartComposer.V(core) | restartComposer.V(activity);
            Object rememberedApplyFont = restartComposer.T();
            if (applyFontKeysChanged || rememberedApplyFont == companion.a()) {
                rememberedApplyFont = (Function2<String, Typeface, Unit>) (family, typeface) -> applyFont$lambda$3$lambda$2(
                        core, activity, family, typeface);
                restartComposer.G(rememberedApplyFont);
            }
            Function2 applyFont = (Function2) rememberedApplyFont;
            // loadFont captures applyFont, the load state, the activity and the handler, and is
            // rebuilt if any of these four checks is true. It therefore has to be built after all
            // of them.
            boolean loadFontKeysChanged = restartComposer.v0(applyFont) | restartComposer.V(fontLoadState)
                    | restartComposer.V(activity) | restartComposer.V(handler);
            String[] families = fontFamilies;
            Object rememberedLoadFont = restartComposer.T();
            if (loadFontKeysChanged || rememberedLoadFont == companion.a()) {
                rememberedLoadFont = (Callback<String, Unit>) family -> loadFontFamily$lambda$6$lambda$5(applyFont,
                        fontLoadState, activity, handler, family);
                restartComposer.G(rememberedLoadFont);
            }
            Callback loadFont = (Callback) rememberedLoadFont;
            // saveSetting captures core and fragment and is rebuilt when either changes; every
            // integer stepper writes through it.
            boolean saveSettingKeysChanged = restartComposer.V(core) | restartComposer.V(fragment);
            Object rememberedSaveSetting = restartComposer.T();
            if (saveSettingKeysChanged || rememberedSaveSetting == companion.a()) {
                rememberedSaveSetting = (Function2<String, Integer, Unit>) (key, value) -> saveSetting$lambda$8$lambda$7(
                        core, fragment, key, (int) value);
                restartComposer.G(rememberedSaveSetting);
            }
            Function2 saveSetting = (Function2) rememberedSaveSetting;
            // Worked shift: onDismiss's group 0x180 >> 3 is 0x30, which is group 1 (0x70) and
            // matches onDismiss being BottomSheet's second argument. The | 0x180 sets the content
            // lambda's group to a fixed pattern.
            DialogKt.BottomSheet(StringResources_androidKt.d(R.string.ui_view, restartComposer, 0), onDismiss,
                    (Function3) ComposableLambdaKt.e(1407884734, true,
                    (Function3<ColumnScope, Composer, Integer, Unit>) (columnScope, contentComposer, contentChanged) -> ViewForArticleBottomSheet$lambda$10(
                    families, alignValues, fontIndex, alignIndex, core, saveSetting, fragment, loadFont, columnScope,
                    contentComposer, contentChanged), restartComposer, 54), restartComposer,
                    dirtyFlags >> 3 & 0x70 | 0x180, 0);
            if (ComposerKt.G()) {
                ComposerKt.O();
            }
        } else {
            restartComposer.h0();
        }
        // The restart lambda runs the sheet again with the same core, fragment and onDismiss and
        // with the original changed word.
        ScopeUpdateScope scope = restartComposer.u();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> ViewForArticleBottomSheet$lambda$23(core, fragment, onDismiss,
                    changed, nextComposer, nextChanged));
        }
    }

    /**
     * Effect body: ignores the scope and wraps the font thread in a HandlerThreadDisposable, which
     * becomes the effect's result.
     */
    public static final DisposableEffectResult createFontLoader$lambda$1$lambda$0(HandlerThread thread,
            DisposableEffectScope effectScope) {
        return new HandlerThreadDisposable(thread);
    }

    /**
     * Does nothing if the chosen family is already the saved one, so picking the current font
     * never recreates the activity. Otherwise it saves the family, hands the typeface to the font
     * manager, and recreates the activity so the new font takes effect. The typeface is null when
     * called for a system font.
     */
    public static final Unit applyFont$lambda$3$lambda$2(Core core, WindowHost activity, String newFontFamily,
            Typeface typeface) {
        MainPreferences preferences = core.getMainPreferences();
        if (Intrinsics.areEqual(preferences.getUi_artdtl_font(), newFontFamily)) {
            return Unit.INSTANCE;
        }
        preferences.setUi_artdtl_font(newFontFamily);
        core.savePreferences(preferences);
        core.getFontManager().setTypeface(typeface);
        activity.recreate();
        return Unit.INSTANCE;
    }

    /**
     * System fonts skip the request and go straight to applyFont with a null typeface. Any other
     * family first marks the load state as loading, then asks FontLoader to fetch it on the
     * handler's thread. FontRequestCallback receives the same state, applyFont, family and
     * activity for when the request ends.
     */
    public static final Unit loadFontFamily$lambda$6$lambda$5(Function2 applyFont, FontLoadState fontLoadState,
            WindowHost activity, Handler handler, String family) {
        FontLoader fontLoader = FontLoader.INSTANCE;
        if (fontLoader.isSystemFont(family)) {
            applyFont.invoke(family, null);
        } else {
            fontLoadState.startLoading();
            fontLoader.requestFont(activity, handler, family,
                    new FontRequestCallback(fontLoadState, applyFont, family, activity));
        }
        return Unit.INSTANCE;
    }

    /**
     * Unlike the indent and align handlers, this one has no equality check: each call writes the
     * preference and reloads the fragment, even when the value is the same.
     */
    public static final Unit saveSetting$lambda$8$lambda$7(Core core, ArticlesFragment fragment, String key,
            int value) {
        core.putIntPref(key, value);
        fragment.resetAndReload();
        return Unit.INSTANCE;
    }

    /**
     * Font-size stepper handler: stores the new value under "setting_ui_artdtl_fontsize", for
     * example 18 after one step up from 16.
     */
    public static final Unit ViewForArticleBottomSheet$lambda$10$lambda$9(Function2 saveSetting, int i) {
        saveSetting.invoke("setting_ui_artdtl_fontsize", i);
        return Unit.INSTANCE;
    }

    /**
     * Padding stepper handler: stores the raw step count (1 to 8), not the dp figure shown in the
     * label.
     */
    public static final Unit ViewForArticleBottomSheet$lambda$10$lambda$11(Function2 saveSetting, int i) {
        saveSetting.invoke("setting_ui_artdtl_margin", i);
        return Unit.INSTANCE;
    }

    /**
     * Line-height stepper handler: stores the percentage value shown by the stepper, from 110 to
     * 200.
     */
    public static final Unit ViewForArticleBottomSheet$lambda$10$lambda$13(Function2 saveSetting, int i) {
        saveSetting.invoke("setting_ui_artdtl_line_height", i);
        return Unit.INSTANCE;
    }

    /**
     * Saves and reloads only when the new indent flag differs from the stored one; a repeat of the
     * same value does nothing.
     */
    public static final Unit ViewForArticleBottomSheet$lambda$10$lambda$15$lambda$14(Core core,
            ArticlesFragment fragment, boolean z) {
        MainPreferences preferences = core.getMainPreferences();
        if (preferences.getUi_artdtl_indent() != z) {
            preferences.setUi_artdtl_indent(z);
            core.savePreferences(preferences);
            fragment.resetAndReload();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same rule as indent, for the alignment string: save and reload only when it differs from the
     * stored one.
     */
    public static final Unit ViewForArticleBottomSheet$lambda$10$lambda$17$lambda$16(Core core,
            ArticlesFragment fragment, String newValue) {
        MainPreferences preferences = core.getMainPreferences();
        if (!Intrinsics.areEqual(preferences.getUi_artdtl_align(), newValue)) {
            preferences.setUi_artdtl_align(newValue);
            core.savePreferences(preferences);
            fragment.resetAndReload();
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards the chosen font name to loadFont unchanged.
     */
    public static final Unit ViewForArticleBottomSheet$lambda$10$lambda$19$lambda$18(Callback loadFont, String it) {
        loadFont.invoke(it);
        return Unit.INSTANCE;
    }

    /**
     * Lays out the settings column: font dropdown, size stepper, a divider, padding and
     * line-height steppers, indent switch, and align dropdown. The first ten arguments take their
     * 3-bit groups in changed, and the last four callbacks take theirs in changed1.
     */
    @Composable
    public static final void ViewForArticleContent(String[] fontFamilies, String[] alignValues, int fontIndex,
            int alignIndex, boolean indent, int fontSize, int margin, int lineHeight,
            Callback<? super Integer, Unit> onFontSizeChange, Callback<? super Integer, Unit> onMarginChange,
            Callback<? super Integer, Unit> onLineHeightChange, Callback<? super Boolean, Unit> onIndentChange,
            Callback<? super String, Unit> onAlignChange, Callback<? super String, Unit> onFontChange,
            Composer composer, int changed, int changed1) {
        int dirty = changed;
        int dirty1 = changed1;
        Composer restartComposer = composer.q(1245536047);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.V(fontFamilies) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.V(alignValues) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.g(fontIndex) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.g(alignIndex) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.c(indent) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.g(fontSize) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.g(margin) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.g(lineHeight) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.V(onFontSizeChange) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.V(onMarginChange) ? 536870912 : 268435456;
        }
        if ((changed1 & 6) == 0) {
            dirty1 = (restartComposer.V(onLineHeightChange) ? 4 : 2) | changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= restartComposer.V(onIndentChange) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= restartComposer.V(onAlignChange) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= restartComposer.V(onFontChange) ? 2048 : 1024;
        }
        // 306783378 is 0x12492492 and 1170 is 0x492: the lower pattern of all ten groups in the
        // first word and of all four in the second. The first argument is false only when both
        // words match those patterns and bit 0 of dirty is clear.
        if (restartComposer.z((dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170, dirty & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.P(1245536047, dirty, dirty1,
                        "com.renvavel.feedme.view.dialog.ViewForArticleContent (ViewForArticleBottomScreen.kt:196)");
            }
            // indentState is seeded from indent only when the sentinel is read. Later indent
            // arguments are not copied in, so the switch follows this state, which changes only
            // through the switch's own callback.
            Object rememberedIndent = restartComposer.T();
            Composer.Companion companion = Composer.a;
            if (rememberedIndent == companion.a()) {
                rememberedIndent = SnapshotStateKt.l(indent, null, 2, null);
                restartComposer.G(rememberedIndent);
            }
            MutableState indentState = (MutableState) rememberedIndent;
            Modifier.Companion modifier = Modifier.G;
            // The column's modifier combines full width, the 24dp and 8dp values, and a scroll
            // state obtained from ScrollKt.f.
            Modifier columnModifier = ScrollKt.m(
                    PaddingKt.r(SizeKt.h(modifier, 0.0F, 1, null), Dp.g(24.0F), Dp.g(8.0F)),
                    ScrollKt.f(0, restartComposer, 0, 1), false, null, false, 14, null);
            MeasurePolicy measurePolicy = ColumnKt.b(Arrangement.a.w(), Alignment.a.u(), restartComposer, 0);
            int hashCode = Long.hashCode(ComposablesKt.l(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.D();
            Modifier materialized = ComposedModifierKt.n(restartComposer, columnModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.j;
            Function0<ComposeUiNode> constructor = nodeFactory.b();
            if (restartComposer.t() == null) {
                ComposablesKt.r();
            }
            // Same node bracketing as in FmStepperRow: every row below sits between the Updater
            // calls and the matching J.
            restartComposer.a0();
            if (restartComposer.n()) {
                restartComposer.W(constructor);
            } else {
                restartComposer.E();
            }
            Composer updater = Updater.d(restartComposer);
            Updater.m(updater, measurePolicy, nodeFactory.f());
            Updater.m(updater, localMap, nodeFactory.h());
            Updater.m(updater, hashCode, nodeFactory.c());
            Updater.k(updater, nodeFactory.a());
            Updater.m(updater, materialized, nodeFactory.g());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            // Shows fontFamilies[fontIndex] as the current value and the whole array as options.
            // dirty1 & 0x1c00 passes onFontChange's group, which is also the dropdown's
            // fourth-argument group.
            FmDropdownComponents.DropdownRow(StringResources_androidKt.d(R.string.ui_font, restartComposer, 0),
                    fontFamilies[fontIndex], ArraysKt.asList(fontFamilies), onFontChange, restartComposer,
                    dirty1 & 0x1c00);
            SpacerKt.a(SizeKt.i(modifier, Dp.g(8.0F)), restartComposer, 6);
            // Font size runs from 8 to 32 in steps of 2, and defaults 32 (bit 0x20) selects the dp
            // formatter. Worked shift: fontSize's group at bits 16-18, shifted right by 12, lands
            // in 0x70. onFontSizeChange's group at bits 25-27, shifted right by 6, lands in
            // 0x380000, which is onValueChange's place.
            FmStepperRow(StringResources_androidKt.d(R.string.ui_size, restartComposer, 0), fontSize, 8, 32, 2, null,
                    onFontSizeChange, restartComposer, dirty >> 12 & 0x70 | 0x6d80 | dirty >> 6 & 0x380000, 32);
            DividerKt.g(PaddingKt.u(modifier, 0.0F, Dp.g(8.0F), 0.0F, Dp.g(8.0F), 5, null), Dp.g(1.0F), 0L,
                    restartComposer, 54, 4);
            String paddingLabel = StringResources_androidKt.d(R.string.ui_padding, restartComposer, 0);
            // The padding formatter is stored once; it turns the step count into dp by multiplying
            // by 8.
            Object rememberedPaddingFormatter = restartComposer.T();
            if (rememberedPaddingFormatter == companion.a()) {
                rememberedPaddingFormatter = (Callback<Integer, String>) number -> ViewForArticleContent$lambda$25$lambda$6$lambda$5(
                        (int) number);
                restartComposer.G(rememberedPaddingFormatter);
            }
            // Padding runs from 1 to 8 in steps of 1, so the label goes from "8dp" to "64dp".
            // defaults is 0 because a formatter is passed.
            FmStepperRow(paddingLabel, margin, 1, 8, 1, (Callback) rememberedPaddingFormatter, onMarginChange,
                    restartComposer, dirty >> 15 & 0x70 | 0x36d80 | dirty >> 9 & 0x380000, 0);
            String lineHeightLabel = StringResources_androidKt.d(R.string.ui_line_height, restartComposer, 0);
            Object rememberedLineHeightFormatter = restartComposer.T();
            if (rememberedLineHeightFormatter == companion.a()) {
                rememberedLineHeightFormatter = (Callback<Integer, String>) number -> ViewForArticleContent$lambda$25$lambda$8$lambda$7(
                        (int) number);
                restartComposer.G(rememberedLineHeightFormatter);
            }
            // Line height runs from 110 to 200 in steps of 10, shown as a percentage.
            // onLineHeightChange sits in group 0 of dirty1, and shifting it left by 18 moves it to
            // 0x380000.
            FmStepperRow(lineHeightLabel, lineHeight, 110, 200, 10, (Callback) rememberedLineHeightFormatter,
                    onLineHeightChange, restartComposer, dirty >> 18 & 0x70 | 0x36d80 | dirty1 << 18 & 0x380000, 0);
            String indentLabel = StringResources_androidKt.d(R.string.ui_indent, restartComposer, 0);
            boolean indentChecked = ViewForArticleContent$lambda$25$lambda$2(indentState);
            // Is 1 when onIndentChange's group shows the higher pattern (32). In that case the
            // switch callback is rebuilt so it captures the new handler.
            int indentCallbackChanged = (dirty1 & 0x70) == 32 ? 1 : 0;
            Object rememberedIndentChange = restartComposer.T();
            if (indentCallbackChanged != 0 || rememberedIndentChange == companion.a()) {
                rememberedIndentChange = (Callback<Boolean, Unit>) checked -> ViewForArticleContent$lambda$25$lambda$4$lambda$3(
                        onIndentChange, indentState, (boolean) checked);
                restartComposer.G(rememberedIndentChange);
            }
            // The switch's checked value is read from indentState, not from the indent argument.
            FmDropdownComponents.SwitchRow(indentLabel, indentChecked, (Callback) rememberedIndentChange,
                    restartComposer, 0);
            SpacerKt.a(SizeKt.i(modifier, Dp.g(8.0F)), restartComposer, 6);
            // Worked shift: onAlignChange's group at bits 7-9, shifted left by 3, lands in 0x1c00,
            // the dropdown's fourth-argument group.
            FmDropdownComponents.DropdownRow(StringResources_androidKt.d(R.string.ui_align, restartComposer, 0),
                    alignValues[alignIndex], ArraysKt.asList(alignValues), onAlignChange, restartComposer,
                    dirty1 << 3 & 0x1c00);
            restartComposer.J();
            if (ComposerKt.G()) {
                ComposerKt.O();
            }
        } else {
            restartComposer.h0();
        }
        // The restart lambda runs the content again with all fourteen arguments and both original
        // changed words.
        ScopeUpdateScope scope = restartComposer.u();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> ViewForArticleContent$lambda$26(fontFamilies, alignValues,
                    fontIndex, alignIndex, indent, fontSize, margin, lineHeight, onFontSizeChange, onMarginChange,
                    onLineHeightChange, onIndentChange, onAlignChange, onFontChange, changed, changed1, nextComposer,
                    nextChanged));
        }
    }

    /**
     * Reads the indent state, unboxing the stored Boolean.
     */
    public static final boolean ViewForArticleContent$lambda$25$lambda$2(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    public static final void ViewForArticleContent$lambda$25$lambda$3(MutableState<Boolean> mutableState,
            boolean z) {
        mutableState.setValue(z);
    }

    /**
     * Padding label: 3 steps becomes "24dp".
     */
    public static final String ViewForArticleContent$lambda$25$lambda$6$lambda$5(int i) {
        return i * 8 + "dp";
    }

    /**
     * Line-height label: 150 becomes "150%".
     */
    public static final String ViewForArticleContent$lambda$25$lambda$8$lambda$7(int i) {
        return i + "%";
    }

    /**
     * Restart helper: ignores nextChanged, passes changed | 1 through RecomposeScopeImplKt.a, and
     * passes defaults as it was.
     */
    public static Unit FmStepperRow$lambda$32(String label, int value, int min, int max, int step,
            Callback valueLabel, Callback onValueChange, int changed, int defaults, Composer composer,
            int nextChanged) {
        FmStepperRow(label, value, min, max, step, valueLabel, onValueChange, composer,
                RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Updates the local state before calling the handler, so the switch shows the new value even
     * when the handler, as in the preview, does nothing.
     */
    public static final Unit ViewForArticleContent$lambda$25$lambda$4$lambda$3(Callback onIndentChange,
            MutableState mutableState, boolean z) {
        ViewForArticleContent$lambda$25$lambda$3(mutableState, z);
        onIndentChange.invoke(z);
        return Unit.INSTANCE;
    }

    /**
     * Preview restart helper: sets bit 0 of the original changed and ignores nextChanged.
     */
    public static Unit ViewForArticleBottomScreenPreview$lambda$7(int changed, Composer composer, int nextChanged) {
        ViewForArticleBottomScreenPreview(composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Only the first changed word gets | 1; changed1 is passed through RecomposeScopeImplKt.a
     * without it.
     */
    public static Unit ViewForArticleContent$lambda$26(String[] fontFamilies, String[] alignValues, int fontIndex,
            int alignIndex, boolean indent, int fontSize, int margin, int lineHeight, Callback onFontSizeChange,
            Callback onMarginChange, Callback onLineHeightChange, Callback onIndentChange, Callback onAlignChange,
            Callback onFontChange, int changed, int changed1, Composer composer, int nextChanged) {
        ViewForArticleContent(fontFamilies, alignValues, fontIndex, alignIndex, indent, fontSize, margin, lineHeight,
                onFontSizeChange, onMarginChange, onLineHeightChange, onIndentChange, onAlignChange, onFontChange,
                composer, RecomposeScopeImplKt.a(changed | 1), RecomposeScopeImplKt.a(changed1));
        return Unit.INSTANCE;
    }

    /**
     * Preview wrapper inside FmTheme: puts the content in DialogKt.BottomSheet with the ui_view
     * title and a dismiss lambda that is created once.
     */
    public static Unit ViewForArticleBottomScreenPreview$lambda$6(String[] fontFamilies, String[] alignValues,
            Composer composer, int changed) {
        // (changed & 3) != 2 is false only when the low group shows pattern 2 and bit 0 is clear.
        if (composer.z((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.P(203762456, changed, -1,
                        "com.renvavel.feedme.view.dialog.ViewForArticleBottomScreenPreview.<anonymous> (ViewForArticleBottomScreen.kt:282)");
            }
            String title = StringResources_androidKt.d(R.string.ui_view, composer, 0);
            Object rememberedDismiss = composer.T();
            if (rememberedDismiss == Composer.a.a()) {
                rememberedDismiss = (Function0<Unit>) () -> noOp();
                composer.G(rememberedDismiss);
            }
            DialogKt.BottomSheet(title, (Function0) rememberedDismiss,
                    (Function3) ComposableLambdaKt.e(-673810389, true,
                    (Function3<ColumnScope, Composer, Integer, Unit>) (columnScope, contentComposer, contentChanged) -> ViewForArticleBottomScreenPreview$lambda$6$lambda$5(
                    fontFamilies, alignValues, columnScope, contentComposer, (int) contentChanged), composer, 54),
                    composer, 432, 0);
            if (ComposerKt.G()) {
                ComposerKt.O();
            }
        } else {
            composer.h0();
        }
        return Unit.INSTANCE;
    }

    /**
     * Sheet body: reads the four stored values from Core each time it runs, so a reload after a
     * save shows the new values. It then builds the six callbacks and passes them with the two
     * indexes to ViewForArticleContent.
     */
    public static Unit ViewForArticleBottomSheet$lambda$10(String[] fontFamilies, String[] alignValues, int fontIndex,
            int alignIndex, Core core, Function2 saveSetting, ArticlesFragment fragment, Callback loadFont,
            ColumnScope columnScope, Composer composer, int changed) {
        if (composer.z((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.P(1407884734, changed, -1,
                        "com.renvavel.feedme.view.dialog.ViewForArticleBottomSheet.<anonymous> (ViewForArticleBottomScreen.kt:114)");
            }
            boolean ui_artdtl_indent = core.getMainPreferences().getUi_artdtl_indent();
            int ui_artdtl_fontsize = core.getMainPreferences().getUi_artdtl_fontsize();
            int ui_artdtl_margin = core.getMainPreferences().getUi_artdtl_margin();
            int ui_artdtl_line_height = core.getMainPreferences().getUi_artdtl_line_height();
            // The three integer callbacks are each keyed on saveSetting by their own check, so all
            // three are rebuilt together if saveSetting changes.
            boolean fontSizeKeyChanged = composer.v0(saveSetting);
            Object rememberedFontSize = composer.T();
            if (fontSizeKeyChanged || rememberedFontSize == Composer.a.a()) {
                rememberedFontSize = (Callback<Integer, Unit>) size -> ViewForArticleBottomSheet$lambda$10$lambda$9(
                        saveSetting, (int) size);
                composer.G(rememberedFontSize);
            }
            Callback fontSizeCallback = (Callback) rememberedFontSize;
            boolean marginKeyChanged = composer.v0(saveSetting);
            Object rememberedMargin = composer.T();
            if (marginKeyChanged || rememberedMargin == Composer.a.a()) {
                rememberedMargin = (Callback<Integer, Unit>) margin -> ViewForArticleBottomSheet$lambda$10$lambda$11(
                        saveSetting, (int) margin);
                composer.G(rememberedMargin);
            }
            Callback marginCallback = (Callback) rememberedMargin;
            boolean lineHeightKeyChanged = composer.v0(saveSetting);
            Object rememberedLineHeight = composer.T();
            if (lineHeightKeyChanged || rememberedLineHeight == Composer.a.a()) {
                rememberedLineHeight = (Callback<Integer, Unit>) lineHeight -> ViewForArticleBottomSheet$lambda$10$lambda$13(
                        saveSetting, (int) lineHeight);
                composer.G(rememberedLineHeight);
            }
            Callback lineHeightCallback = (Callback) rememberedLineHeight;
            // Indent and align capture core and fragment directly, not saveSetting, because they
            // save through MainPreferences and compare first.
            boolean indentKeysChanged = composer.V(core) | composer.V(fragment);
            Object rememberedIndent = composer.T();
            if (indentKeysChanged || rememberedIndent == Composer.a.a()) {
                rememberedIndent = (Callback<Boolean, Unit>) checked -> ViewForArticleBottomSheet$lambda$10$lambda$15$lambda$14(
                        core, fragment, (boolean) checked);
                composer.G(rememberedIndent);
            }
            Callback indentCallback = (Callback) rememberedIndent;
            boolean alignKeysChanged = composer.V(core) | composer.V(fragment);
            Object rememberedAlign = composer.T();
            if (alignKeysChanged || rememberedAlign == Composer.a.a()) {
                rememberedAlign = (Callback<String, Unit>) align -> ViewForArticleBottomSheet$lambda$10$lambda$17$lambda$16(
                        core, fragment, align);
                composer.G(rememberedAlign);
            }
            Callback alignCallback = (Callback) rememberedAlign;
            boolean fontKeyChanged = composer.v0(loadFont);
            Object rememberedFont = composer.T();
            if (fontKeyChanged || rememberedFont == Composer.a.a()) {
                rememberedFont = (Callback<String, Unit>) font -> ViewForArticleBottomSheet$lambda$10$lambda$19$lambda$18(
                        loadFont, font);
                composer.G(rememberedFont);
            }
            // Passes 0 for both changed words, so every argument is checked inside
            // ViewForArticleContent.
            ViewForArticleContent(fontFamilies, alignValues, fontIndex, alignIndex, ui_artdtl_indent,
                    ui_artdtl_fontsize, ui_artdtl_margin, ui_artdtl_line_height, fontSizeCallback, marginCallback,
                    lineHeightCallback, indentCallback, alignCallback, (Callback) rememberedFont, composer, 0, 0);
            if (ComposerKt.G()) {
                ComposerKt.O();
            }
        } else {
            composer.h0();
        }
        return Unit.INSTANCE;
    }

    /**
     * Sheet restart helper: runs ViewForArticleBottomSheet again with the original arguments and
     * changed | 1.
     */
    public static Unit ViewForArticleBottomSheet$lambda$23(Core core, ArticlesFragment fragment, Function0 onDismiss,
            int changed, Composer composer, int nextChanged) {
        ViewForArticleBottomSheet(core, fragment, onDismiss, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }
}
