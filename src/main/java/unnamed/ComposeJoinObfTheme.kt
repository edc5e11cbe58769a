/*
 * The theme's names in the obfuscated FmThemeKt.java (conventions: ComposeJoinObf.kt): MaterialTheme,
 * the ripple configuration it provides, the dark-mode check, and the app's colour schemes.
 */
@file:Suppress("unused", "FunctionName", "ObjectPropertyName", "ClassName", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Typography as RTypography
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer
import com.google.android.material.color.utilities.Scheme

/** androidx.compose.material3.MaterialThemeKt: `h` is MaterialTheme(colorScheme, shapes, typography, content) with its default mask. */
object lzh {
    /**
     * Each argument falls back to the current MaterialTheme value when its bit is set or the
     * argument is null: bit 1 for colorScheme, bit 2 for shapes, bit 4 for typography. For
     * example, a mask of 6 with a scheme given keeps that scheme but inherits the current shapes
     * and typography.
     */
    @JvmStatic
    fun h(colorScheme: cw4?, shapes: Any?, typography: Typography?, content: Any, composer: f56, changed: Int, mask: Int) = composer.compose {
        val block = content
        // The content lambda wraps the library's currentComposer in a new Composer and passes 0 as
        // its changed flags. invoke2 then calls the content whether it is a Function2 or an okc.
        MaterialTheme(
            colorScheme = if (mask and 1 != 0 || colorScheme == null) MaterialTheme.colorScheme else colorScheme.real,
            shapes = if (mask and 2 != 0 || shapes == null) MaterialTheme.shapes else unwrap(shapes) as androidx.compose.material3.Shapes,
            typography = if (mask and 4 != 0 || typography == null) MaterialTheme.typography else typography.real,
        ) { invoke2(block, Composer(currentComposer), 0) }
    }
}

/** The typography the theme passes to MaterialTheme (`rub.a.a()`): the library's default type scale. */
object rub {
    @JvmField val a: rub = this
    /**
     * The default Typography is built once, when rub is first used, and the same instance is
     * returned on every call.
     */
    private val typography = Typography(RTypography())
    fun a(): Typography = typography
}

/** A value a composition local provides: androidx.compose.runtime.ProvidedValue. */
class ProvidedValueOf(real: ProvidedValue<*>) : Wrapped<ProvidedValue<*>>(real)

/** androidx.compose.material3.RippleKt: `b()` is LocalRippleConfiguration (its `f` is `provides`). */
object aro {
    class Local internal constructor() {
        /**
         * `provides` is given the wrapped real configuration. A null qqo provides null for
         * LocalRippleConfiguration.
         */
        fun f(value: qqo?): ProvidedValueOf = ProvidedValueOf(LocalRippleConfiguration provides value?.real)
    }

    private val local = Local()
    /**
     * b returns the same Local on every call.
     */
    @JvmStatic fun b(): Local = local
}

/** The changed flags the theme passes with a provided value (ProvidedValue.$stable). */
object mfn {
    /**
     * The flag word is always 0.
     */
    @JvmField val i: Int = 0
}

/** androidx.compose.runtime.CompositionLocalKt: `f` is CompositionLocalProvider(value, content). */
object x66 {
    /**
     * Only the single provided value is installed. The content runs inside the provider with a
     * fresh Composer around currentComposer and changed flags of 0.
     */
    @JvmStatic fun f(value: ProvidedValueOf, content: Any, composer: f56, changed: Int) = composer.compose {
        CompositionLocalProvider(value.real) { invoke2(content, Composer(currentComposer), 0) }
    }
}

/** androidx.compose.material.ripple.RippleAlpha. */
class nqo(draggedAlpha: Float, focusedAlpha: Float, hoveredAlpha: Float, pressedAlpha: Float) :
    Wrapped<RippleAlpha>(RippleAlpha(draggedAlpha, focusedAlpha, hoveredAlpha, pressedAlpha))

/** androidx.compose.material3.RippleConfiguration(color, rippleAlpha); the second constructor has the default mask. */
class qqo private constructor(real: RippleConfiguration) : Wrapped<RippleConfiguration>(real) {
    /**
     * This constructor takes no mask, so the colour is always used and a null rippleAlpha passes
     * null.
     */
    constructor(color: Long, rippleAlpha: nqo?, marker: Any?) : this(RippleConfiguration(color(color), rippleAlpha?.real))
    /**
     * Bit 1 replaces the colour with Color.Unspecified and bit 2 replaces the alpha with null. For
     * example, a mask of 1 with any colour yields an Unspecified colour and keeps the given alpha.
     */
    constructor(color: Long, rippleAlpha: nqo?, mask: Int, marker: Any?) : this(
        RippleConfiguration(
            if (mask and 1 != 0) androidx.compose.ui.graphics.Color.Unspecified else color(color),
            if (mask and 2 != 0) null else rippleAlpha?.real,
        )
    )
}

/** androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme. */
object u77 {
    /**
     * isSystemInDarkTheme is composable, so it is read inside compose. If that block did not run,
     * the result stays false.
     */
    @JvmStatic fun a(composer: f56, changed: Int): Boolean {
        var dark = false
        composer.compose { dark = isSystemInDarkTheme() }
        return dark
    }
}

/** kotlin.jvm.internal.Intrinsics: `g` is areEqual. */
object yse {
    /**
     * `==` checks for null first and then calls equals, so two nulls give true and a null against
     * a non-null gives false.
     */
    @JvmStatic fun g(first: Any?, second: Any?): Boolean = first == second
}

/** The app's colour schemes (ColorSchemes): `a` dark, `b` light. */
object shp {
    /**
     * `a` refers to the object itself; the methods a and b return the dark and light schemes for
     * the given seed.
     */
    @JvmField val a: shp = this
    fun a(seed: Int): Scheme = ColorSchemes.dark(seed)
    fun b(seed: Int): Scheme = ColorSchemes.light(seed)
}

/**
 * The app's scheme conversions: `c` is the Compose colour scheme of a Material scheme; `d` applies
 * the exact accent colour, as ThemeBean's primary roles do when accentExact is set.
 */
object o4r {
    /**
     * Each call wraps the converted scheme in a new cw4.
     */
    @JvmStatic fun c(scheme: Scheme): cw4 = cw4(ColorSchemes.toColorScheme(scheme))
    /**
     * The exact accent is applied to the real scheme, and the result is wrapped in a new cw4.
     */
    @JvmStatic fun d(scheme: cw4, seed: Int, isDark: Boolean): cw4 = cw4(ColorSchemes.withExactAccent(scheme.real, seed, isDark))
}

/** The app's colour arithmetic (ColorUtil, `mb5.a`): `j` is getOnColor. */
object mb5 {
    @JvmField val a: mb5 = this
    /**
     * j forwards the colour int unchanged to ColorUtil.getOnColor.
     */
    fun j(color: Int): Int = ColorUtil.getOnColor(color)
}
