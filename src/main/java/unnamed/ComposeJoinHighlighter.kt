/*
 * Compose names of the highlighter list (HighlighterKt) and the blocked-images sheets
 * (BlockImageBottomScreenKt, BlockImageAddBottomScreenKt) that the join layer lacked: the empty
 * list's tip, the words a row highlights, DisposableEffect, LazyColumn, OutlinedTextField and
 * AndroidView in the Java form the files call, kotlin.Result, the app's dialog builders, the image
 * viewer and the sheets' singletons. Conventions: unnamed/ComposeJoin.kt and ComposeJoinObf.kt.
 */
@file:JvmName("ComposeJoinHighlighter")
@file:Suppress("FunctionName", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.view.View
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.utils.DialogUtils
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.unit.dp
import com.renvavel.feedme.entry.highlighter.Highlighter
import androidx.compose.foundation.layout.Arrangement as RArrangement
import androidx.compose.foundation.layout.PaddingValues as RPaddingValues
import androidx.compose.foundation.lazy.LazyColumn as RLazyColumn
import androidx.compose.runtime.DisposableEffect as RDisposableEffect
import androidx.compose.foundation.lazy.LazyListScope as RLazyListScope
import androidx.compose.ui.Alignment as RAlignment
import androidx.compose.ui.Modifier as RModifier

/** The tip an empty list shows in its place. */
@Composable
fun EmptyTip(text: String) {
    // The box spans the parent's width with 32 dp of padding on every side and centres the text
    // inside it, so a short tip sits in the middle of the empty list's area.
    Box(RModifier.fillMaxWidth().padding(32.dp), contentAlignment = RAlignment.Center) {
        // Colour and type come from the current MaterialTheme, so the tip follows the active
        // colour scheme without values of its own.
        Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * Java callers reach the composable here with a composer and flag words; the call names the
 * top-level EmptyTip in full and hands it to composer.compose.
 */
object EmptyTipKt {
    @JvmStatic
    fun EmptyTip(text: String, composer: Composer, changed: Int, defaults: Int) = composer.compose { unnamed.EmptyTip(text) }
}

/** The highlighters a highlighter list row's word is drawn with: its own. */
object HighlighterUtil {
    /**
     * The list always holds exactly one element, the highlighter passed in, so a row never gets an
     * empty word list.
     */
    @JvmStatic
    fun getWords(highlighter: Highlighter): List<Highlighter> = listOf(highlighter)
}

/** androidx.compose.runtime.EffectsKt. */
object EffectsKt {
    /**
     * Runs the library DisposableEffect keyed on key1 passed through unwrap. By that effect's
     * rule, it disposes and reruns whenever the unwrapped key differs between compositions, and
     * disposes when the call leaves the composition.
     */
    @JvmStatic
    fun DisposableEffect(key1: Any?, effect: (DisposableEffectScope) -> DisposableEffectResult, composer: Composer, changed: Int) =
        composer.compose { RDisposableEffect(unwrap(key1), effect) }

    /**
     * c is a second name for DisposableEffect and forwards every argument unchanged.
     */
    @JvmStatic
    fun c(key1: Any?, effect: (DisposableEffectScope) -> DisposableEffectResult, composer: Composer, changed: Int) =
        DisposableEffect(key1, effect, composer, changed)
}

/** kotlin.Result as BlockImageAddBottomScreenKt builds it: `b` is the value itself, `i` tells a failure ([tmo]). */
class rmo private constructor() {
    class a

    companion object {
        /**
         * w is one shared instance of a, created when the companion loads, so every reader gets
         * the same object.
         */
        @JvmField val w = a()
        /**
         * A success is carried as the bare value, so i on it answers false unless that value is
         * itself a failed Result.
         */
        @JvmStatic fun b(value: Any?): Any? = value
        /**
         * Only a boxed Result that is a failure gives true; null, a plain value or a successful
         * Result gives false. Example: i(tmo.a(e)) is true, and i(b("x")) is false.
         */
        @JvmStatic fun i(result: Any?): Boolean = (result as? Result<*>)?.isFailure == true
    }
}

/** kotlin.ResultKt.createFailure. */
object tmo {
    /**
     * Wraps the exception in Result.failure and returns it typed as Any, so the caller keeps it in
     * the same untyped slot as a success value and tells the two apart with rmo.i.
     */
    @JvmStatic fun a(exception: Throwable): Any = Result.failure<Any?>(exception)
}

/** androidx.compose.material3.OutlinedTextField (String value); `d5l.i` with the compiler's default mask. */
object d5l {
    /**
     * Bit 1 shl n of mask marks the nth parameter as left out, counting value as 0. So 4 is
     * modifier, 8 enabled, 16 readOnly, 32 textStyle, 0x2000 isError, 0x20000 singleLine, 0x40000
     * maxLines and 0x80000 minLines.
     */
    @JvmStatic
    fun i(
        value: String, onValueChange: kotlin.jvm.functions.Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?,
        supportingText: Any?, isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?, colors: Any?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, mask: Int,
    ) = composer.compose {
        // The cast lets the field's String callback reach a function typed with wildcards; each
        // edit invokes it with the new text.
        val onChange = onValueChange as kotlin.jvm.functions.Function1<Any?, Any?>
        // A left-out singleLine means false. Example: mask 0x20000 with singleLine true still
        // gives a multi-line field.
        val single = mask and 0x20000 == 0 && singleLine
        // A left-out enabled becomes true, and a left-out readOnly or isError becomes false. For
        // maxLines, mask 0x40000 gives 1 when single is true and Int.MAX_VALUE when it is false,
        // and a passed value of 0 or less counts as left out; minLines falls back to 1 the same
        // way.
        OutlinedTextField(
            value = value,
            onValueChange = { onChange.invoke(it) },
            modifier = modifier?.takeIf { mask and 4 == 0 }?.real ?: RModifier,
            enabled = mask and 8 != 0 || enabled,
            readOnly = mask and 16 == 0 && readOnly,
            textStyle = textStyle?.takeIf { mask and 32 == 0 }?.real ?: LocalTextStyle.current,
            isError = mask and 0x2000 == 0 && isError,
            singleLine = single,
            maxLines = if (mask and 0x40000 != 0 || maxLines <= 0) (if (single) 1 else Int.MAX_VALUE) else maxLines,
            minLines = if (mask and 0x80000 != 0 || minLines <= 0) 1 else minLines,
        )
    }
}

/** androidx.compose.ui.viewinterop.AndroidView (factory, modifier, update); `a` with its default mask. */
object AndroidView_androidKt {
    /**
     * Counting factory as 0, mask bit 2 drops modifier (parameter 1) and bit 4 drops update
     * (parameter 2).
     */
    @JvmStatic
    fun a(factory: kotlin.jvm.functions.Function1<*, *>, modifier: Modifier?, update: kotlin.jvm.functions.Function1<*, *>?,
          composer: Composer, changed: Int, mask: Int) = composer.compose {
        // The factory gets the Context that AndroidView supplies; a factory returning something
        // other than a View throws ClassCastException when AndroidView takes the result.
        val make = factory as kotlin.jvm.functions.Function1<Context, View>
        val apply = (update as kotlin.jvm.functions.Function1<View, Any?>?)?.takeIf { mask and 4 == 0 }
        // An update lambda is always passed to AndroidView; when update was left out or null it
        // does nothing, so the view keeps whatever state the factory gave it.
        AndroidView({ make.invoke(it) }, modifier?.takeIf { mask and 2 == 0 }?.real ?: RModifier, { view -> apply?.invoke(view) })
    }
}

/**
 * The app's confirmation dialog ([ConfirmDialog]) under the names the blocked-images sheets and the
 * category sort dialog call it: a message, OK and Cancel, each running its action.
 */
class AppDialog private constructor() {
    /**
     * Each setter records its value on the one ConfirmDialog.Builder below and returns this
     * builder, so calls chain before show.
     */
    open class Builder(private val context: Context) {
        private val dialog = ConfirmDialog.Builder(context)

        fun setMessage(resId: Int) = apply { dialog.setMessage(resId) }

        /**
         * The action is wrapped in a fresh lambda, so any () -> Any? can serve as the OK button's
         * handler.
         */
        fun setPositiveButton(resId: Int, action: () -> Any?) = apply { dialog.setPositiveButton(resId) { action() } }

        @JvmOverloads
        fun setNegativeButton(resId: Int, action: (() -> Any?)? = null) = apply { dialog.setNegativeButton(resId) { action?.invoke() } }

        /**
         * The dialog is shown on the activity that DialogUtils.findActivity finds for host and is
         * tagged with the runtime class name, so a DialogBuilder shows under its own name. A host
         * with no activity throws NullPointerException at the !!.
         */
        fun show(host: Context) = dialog.show(DialogUtils.findActivity(host)!!, javaClass.name)

        /**
         * Example: mask 2 with a non-null action still sets Cancel with no action, while mask 0
         * keeps the action.
         */
        companion object {
            /** setNegativeButton with the compiler's default mask (bit 2 leaves the action out). */
            @JvmStatic
            fun setNegativeButton(builder: Builder, resId: Int, action: (() -> Any?)?, mask: Int, marker: Any?) =
                builder.setNegativeButton(resId, if (mask and 2 != 0) null else action)
        }
    }
}

/** The same dialog under the name BlockImageAddBottomScreenKt gives it, its question as the title. */
class Dialogs private constructor() {
    /**
     * The subclass shares AppDialog's builder and show path, so a DialogBuilder's buttons and
     * display behave exactly like AppDialog's.
     */
    class DialogBuilder(context: Context) : AppDialog.Builder(context) {
        /**
         * The question goes into the message slot, so it shows as the dialog's text.
         */
        fun setTitle(resId: Int) = setMessage(resId)

        companion object {
            // Forwards to AppDialog.Builder's masked setNegativeButton, so the same bit 2 rule
            // applies.
            @JvmStatic
            fun `setNegativeButton$default`(builder: AppDialog.Builder, resId: Int, action: (() -> Any?)?, mask: Int, marker: Any?) =
                AppDialog.Builder.setNegativeButton(builder, resId, action, mask, marker)
        }
    }
}

/** A blocked image shown on its own: the picture at the rule's address, the width of a dialog. */
class ImageViewer private constructor() {
    companion object Companion {
        /**
         * Opens a dialog showing the rule's image as a square as wide as the dialog. The
         * application context must be a Core, or the cast throws ClassCastException when the
         * content composes.
         */
        fun open(activity: Context, rule: AdRule) {
            DialogUtils.show(activity, ComposeDialog {
                val core = LocalContext.current.applicationContext as Core
                // The current composer is wrapped for the Java-shaped BlockImageThumb call, and
                // both flag words are 0.
                BlockImageBottomScreenKt.BlockImageThumb(rule.url, core, Modifier(RModifier.fillMaxWidth().aspectRatio(1f)), Composer(currentComposer), 0, 0)
            })
        }
    }
}

/** The composable lambdas of BlockImageBottomScreenKt (the compiler's singleton, missing from the tree). */
object BlockImageComposableSingletons {
    /** The remove button's icon of a blocked-images row. */
    val removeIcon: ComposableLambda =
        ComposableLambdaKt.composableLambdaInstance(-1109238418, false, { c: Composer, _: Int ->
            c.compose { Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.action_block_image_remove)) }
        })

    /** The preview: the list of an account with no blocked images. */
    val previewContent: okc<f56, Int, qnv> =
        ComposableLambdaKt.composableLambdaInstance(1460930176, false, { c: Composer, _: Int ->
            BlockImageBottomScreenKt.BlockImageListContent(emptyList(), null, Callback<AdRule, kotlin.Unit> {}, Callback<AdRule, kotlin.Unit> {}, c, 0)
        })

    /** The preview of the add sheet (Composables.getPreviewBlockImage): an empty rule, in the theme's colours. */
    val previewAdd: okc<f56, Int, qnv> =
        ComposableLambdaKt.composableLambdaInstance(-1235107396, false, { c: Composer, _: Int ->
            BlockImageAddBottomScreenKt.blockImageAddContent(AdRule(), "", 0L, 0L, { qnv.a }, c.obf(), 0, 12)
        })
}
