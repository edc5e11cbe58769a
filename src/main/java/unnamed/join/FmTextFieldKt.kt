/*
 * The app's text field (unnamed/FmTextFieldKt.kt fmTextFieldContent) as the Java Compose files call
 * it (FmTextFieldKt.FmTextField with the join's Composer and the compiler's default mask). The
 * files' import line points here. Conventions: unnamed/ComposeJoin.kt.
 */
@file:Suppress("FunctionName", "UNCHECKED_CAST")

package unnamed.join

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import unnamed.Composer
import unnamed.FlowHandler
import unnamed.Modifier
import unnamed.SuggestionItem
import unnamed.fmTextFieldContent

/**
 * Turns the default mask of the Java calls into real arguments for the top-level
 * fmTextFieldContent. Each parameter whose bit is set gets a fixed fallback, and so does a null
 * modifier, text, keyboard options, IME handler, trailing-icon handler or suggestion handler.
 * Colors arrive as the Long bits of a Color and are rebuilt as Color values. The second method
 * only unwraps its keyboard options with .real and calls the first, so both paths share one set of
 * fallbacks.
 */
object FmTextFieldKt {
    /** A set mask bit (1 << parameter index) gives that parameter fmTextFieldContent's default. */
    @JvmStatic
    fun FmTextField(modifier: Modifier?, text: String?, onValueChange: kotlin.jvm.functions.Function1<*, *>, hintRes: Int?, enabled: Boolean,
                    centered: Boolean, backgroundColor: Long, hideText: Boolean, leadingIconRes: Int?, suggestions: List<SuggestionItem>?,
                    keyboardOptions: KeyboardOptions?, onImeAction: kotlin.jvm.functions.Function2<*, *, *>?, trailingIconRes: Int?,
                    trailingIconColor: Long, loading: Boolean, onTrailingIconClick: kotlin.jvm.functions.Function0<*>?,
                    onSuggestion: kotlin.jvm.functions.Function1<*, *>?, composer: Composer, changed: Int, changed1: Int, mask: Int) =
        composer.compose {
            // Bit n of mask stands for parameter n in declaration order: modifier 1, text 2,
            // onValueChange 4 (never tested, it has no fallback), and so on up to onSuggestion
            // 65536. Example: mask 2050 = 2 + 2048 gives empty text and an IME handler that does
            // nothing.
            fun on(bit: Int) = mask and bit != 0
            // The Java side hands in raw Function objects, and these casts are unchecked, so a
            // function with other parameter types passes here and fails only when the field calls
            // it. Each one is wrapped again below in a lambda of the exact type fmTextFieldContent
            // needs.
            val onChange = onValueChange as (String) -> Any?
            val onIme = onImeAction as ((String, FlowHandler) -> Any?)?
            val onTrailing = onTrailingIconClick
            // The named-argument call below has no composer or mask, so it matches only the
            // imported top-level fmTextFieldContent and not this object's method of that name.
            // Colors: toULong keeps all 64 bits, so a color whose top bit is set, which is
            // negative as a Long, still rebuilds as the same Color.
            val onSuggest = onSuggestion as ((FlowHandler) -> Any?)?
            fmTextFieldContent(
                modifier = if (on(1) || modifier == null) androidx.compose.ui.Modifier else modifier.real,
                text = if (on(2) || text == null) "" else text,
                onValueChange = { onChange(it) },
                hintRes = if (on(8)) null else hintRes,
                enabled = if (on(16)) true else enabled,
                centered = if (on(32)) false else centered,
                backgroundColor = if (on(64)) MaterialTheme.colorScheme.surfaceVariant else Color(backgroundColor.toULong()),
                hideText = if (on(128)) false else hideText,
                leadingIconRes = if (on(256)) null else leadingIconRes,
                suggestions = if (on(512)) null else suggestions,
                keyboardOptions = if (on(1024) || keyboardOptions == null) KeyboardOptions(imeAction = ImeAction.Search) else keyboardOptions,
                onImeAction = if (on(2048) || onIme == null) ({ _, _ -> }) else ({ input, type -> onIme(input, type) }),
                trailingIconRes = if (on(4096)) null else trailingIconRes,
                trailingIconColor = if (on(8192)) MaterialTheme.colorScheme.onSurface else Color(trailingIconColor.toULong()),
                loading = if (on(16384)) false else loading,
                onTrailingIconClick = if (on(32768) || onTrailing == null) null else ({ onTrailing.invoke() }),
                onSuggestion = if (on(65536) || onSuggest == null) null else ({ type -> onSuggest(type) }),
            )
        }

    /** fmTextFieldContent as FormContentComposableKt calls it: its keyboard options come as a [unnamed.kkf]. */
    @JvmStatic
    fun fmTextFieldContent(modifier: Modifier?, text: String?, onValueChange: kotlin.jvm.functions.Function1<*, *>, hintRes: Int?, enabled: Boolean,
                           centered: Boolean, backgroundColor: Long, hideText: Boolean, leadingIconRes: Int?, suggestions: List<SuggestionItem>?,
                           keyboardOptions: unnamed.kkf?, onImeAction: kotlin.jvm.functions.Function2<*, *, *>?, trailingIconRes: Int?,
                           trailingIconColor: Long, loading: Boolean, onTrailingIconClick: kotlin.jvm.functions.Function0<*>?,
                           onSuggestion: kotlin.jvm.functions.Function1<*, *>?, composer: Composer, changed: Int, changed1: Int, mask: Int) =
        FmTextField(modifier, text, onValueChange, hintRes, enabled, centered, backgroundColor, hideText, leadingIconRes, suggestions,
            keyboardOptions?.real, onImeAction, trailingIconRes, trailingIconColor, loading, onTrailingIconClick, onSuggestion,
            composer, changed, changed1, mask)
}
