/*
 * Join names the widgets' configure screens (ArticleListWidgetConfigureComposableKt.java,
 * ArticleVisionWidgetConfigureComposableKt.java) call, and the Kotlin wrappers their activities
 * call them through. Conventions: unnamed/ComposeJoin.kt.
 */
@file:Suppress("unused", "UNCHECKED_CAST", "FunctionName")

package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement as RArrangement
import androidx.compose.foundation.layout.PaddingValues as RPaddingValues
import androidx.compose.ui.Alignment as RAlignment
import androidx.compose.animation.core.animateFloatAsState as rAnimateFloatAsState
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn as RLazyColumn
import androidx.compose.foundation.lazy.LazyItemScope as RLazyItemScope
import androidx.compose.foundation.lazy.LazyListScope as RLazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.GraphicsLayerScope as RGraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer as rGraphicsLayer
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.Composable as RComposable
import androidx.compose.runtime.State as RState
import androidx.compose.ui.Modifier as RModifier

/** The article-vision widget's configure screen, as ArticleVisionWidgetConfigureActivity calls it. */
@RComposable
fun ArticleVisionWidgetConfigure(
    state: StateFlow<Status<MutableConfig>>,
    onIndexSelected: (Int) -> kotlin.Unit,
    onAddWidget: (String, String?, String?, Int) -> kotlin.Unit,
    onCancel: () -> kotlin.Unit,
) {
    // The Kotlin lambdas are passed as they are, unwrapped, together with a Composer over the
    // current composer and changed 0.
    ArticleVisionWidgetConfigureComposableKt.ArticleVisionWidgetConfigureComposable(
        state, onIndexSelected, onAddWidget, onCancel, Composer(currentComposer), 0,
    )
}

/** The article-list widget's configure screen, as ArticleListWidgetConfigureActivity calls it. */
@RComposable
fun ArticleListWidgetConfigure(
    state: StateFlow<Status<MutableConfig>>,
    onCountSelected: (Int) -> kotlin.Unit,
    onAddWidget: (String, String?, String?, Int) -> kotlin.Unit,
    onCancel: () -> kotlin.Unit,
) {
    // The arguments are forwarded the same way as for the vision widget, with onCountSelected in
    // the third place.
    ArticleListWidgetConfigureComposableKt.ArticleListWidgetConfigureComposable(
        state, onCountSelected, onAddWidget, onCancel, Composer(currentComposer), 0,
    )
}

/**
 * androidx.compose.foundation.lazy.LazyDslKt: LazyColumn(modifier, ..., content) with its default
 * mask (`i` in the minified build).
 */
object LazyDslKt {
    /**
     * Default bits: 1 modifier, 2 state, 4 padding, 8 reverse, 16 arrangement, 32 alignment, 64
     * fling, 128 scrolling. An argument of the wrong type also falls back through the as? casts.
     * Without a state, rememberLazyListState keeps the scroll position across recompositions.
     */
    @JvmStatic
    fun LazyColumn(
        modifier: Modifier?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, verticalArrangement: Any?, horizontalAlignment: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, overscrollEffect: Any?, content: kotlin.jvm.functions.Function1<*, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        // reverse is worked out first because the default arrangement depends on it.
        val reverse = defaults and 8 == 0 && reverseLayout
        // With defaults 16 and reverseLayout true, reverse is true, so the arrangement is Bottom.
        // With defaults 24, reverse is false and the arrangement is Top. Bit 128 makes scrolling
        // enabled whatever userScrollEnabled says.
        RLazyColumn(
            modifier = modifier?.takeIf { defaults and 1 == 0 }?.real ?: RModifier,
            state = (state as? LazyListState)?.takeIf { defaults and 2 == 0 } ?: rememberLazyListState(),
            contentPadding = (contentPadding as? PaddingValues)?.takeIf { defaults and 4 == 0 }?.real ?: RPaddingValues(0.dp),
            reverseLayout = reverse,
            verticalArrangement = (verticalArrangement as? Arrangement.Vertical)?.takeIf { defaults and 16 == 0 }?.v
                ?: if (reverse) RArrangement.Bottom else RArrangement.Top,
            horizontalAlignment = (horizontalAlignment as? Alignment.Horizontal)?.takeIf { defaults and 32 == 0 }?.h ?: RAlignment.Start,
            flingBehavior = (flingBehavior as? FlingBehavior)?.takeIf { defaults and 64 == 0 } ?: ScrollableDefaults.flingBehavior(),
            userScrollEnabled = defaults and 128 != 0 || userScrollEnabled,
        ) { (content as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(LazyListScope(this)) }
    }

    /**
     * i passes every argument unchanged to LazyColumn.
     */
    @JvmStatic
    fun i(
        modifier: Modifier?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, verticalArrangement: Any?, horizontalAlignment: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, overscrollEffect: Any?, content: kotlin.jvm.functions.Function1<*, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) = LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
        overscrollEffect, content, composer, changed, defaults)
}

/**
 * androidx.compose.foundation.lazy.LazyListScope as the files call it: `items` (`k`), and the
 * compiler's default-argument forms `item$default` and `items$default` (`A`), which Java cannot
 * reach in the library; the content lambdas are the Java files' (scope, composer, ...) functions.
 */
class LazyListScope(real: RLazyListScope) : Wrapped<RLazyListScope>(real) {
    /**
     * Each visible index calls itemContent with a LazyItemScope wrapper, the index, a Composer
     * over the current composer and changed 0. A null key lets the library key items by position.
     */
    fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: kotlin.jvm.functions.Function4<*, *, *, *, *>) =
        real.items(count, key, contentType) { index ->
            (itemContent as kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>).invoke(LazyItemScope(this), index, Composer(currentComposer), 0)
        }

    /**
     * k passes every argument unchanged to items.
     */
    fun k(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: kotlin.jvm.functions.Function4<*, *, *, *, *>) =
        items(count, key, contentType, itemContent)

    companion object {
        // Mask bit 1 drops the key and bit 2 drops the content type. The content receives a
        // LazyItemScope wrapper, a Composer and changed 0.
        @JvmStatic
        fun `item$default`(scope: LazyListScope, key: Any?, contentType: Any?, content: kotlin.jvm.functions.Function3<*, *, *, *>, mask: Int, marker: Any?) =
            scope.real.item(if (mask and 1 != 0) null else key, if (mask and 2 != 0) null else contentType) {
                (content as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(LazyItemScope(this), Composer(currentComposer), 0)
            }

        /**
         * items(count, key, contentType, itemContent) with the compiler's default mask; the item
         * content is a composable lambda of (LazyItemScope, index).
         */
        @JvmStatic
        fun `items$default`(
            scope: LazyListScope, count: Int, key: kotlin.jvm.functions.Function1<*, *>?, contentType: kotlin.jvm.functions.Function1<*, *>?,
            itemContent: Any, mask: Int, marker: Any?,
        ) {
            // Here bits 2 and 4 refer to key and contentType, with count always given. With mask
            // 6, keyOf is null and items are keyed by position.
            val keyOf = if (mask.on(2) || key == null) null else { i: Int -> (key as kotlin.jvm.functions.Function1<Int, Any>).invoke(i) }
            // typeOf is never null because items needs a function. By default it returns null for
            // every index, so all items share one content type.
            val typeOf = if (mask.on(4) || contentType == null) ({ _: Int -> null }) else { i: Int -> (contentType as kotlin.jvm.functions.Function1<Int, Any?>).invoke(i) }
            // itemContent must be a four-argument function, or the cast throws ClassCastException.
            scope.items(count, keyOf, typeOf, itemContent as kotlin.jvm.functions.Function4<*, *, *, *, *>)
        }

        // A passes every argument unchanged to items$default.
        @JvmStatic
        fun A(
            scope: LazyListScope, count: Int, key: kotlin.jvm.functions.Function1<*, *>?, contentType: kotlin.jvm.functions.Function1<*, *>?,
            itemContent: Any, mask: Int, marker: Any?,
        ) = `items$default`(scope, count, key, contentType, itemContent, mask, marker)
    }
}

/** androidx.compose.foundation.lazy.LazyItemScope: the real scope too, for the files that import it. */
class LazyItemScope(real: RLazyItemScope) : Wrapped<RLazyItemScope>(real), RLazyItemScope by real

/**
 * androidx.compose.ui.graphics.GraphicsLayerScope: the real scope too, for the files that import it;
 * `D` sets the rotation about the z axis.
 */
class GraphicsLayerScope(real: RGraphicsLayerScope) : Wrapped<RGraphicsLayerScope>(real), RGraphicsLayerScope by real {
    /**
     * The value is in degrees. Because the class also delegates GraphicsLayerScope to real, this
     * and the delegated rotationZ setter change the same scope.
     */
    fun D(degrees: Float) {
        real.rotationZ = degrees
    }
}

/** androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(block) (`c` in the minified build). */
object GraphicsLayerModifierKt {
    /**
     * The block receives a new GraphicsLayerScope wrapper over the scope of each layer update.
     */
    @JvmStatic
    fun graphicsLayer(modifier: Modifier, block: kotlin.jvm.functions.Function1<*, *>) =
        modifier.real.rGraphicsLayer { (block as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(GraphicsLayerScope(this)) }.w()

    /**
     * c passes its arguments unchanged to graphicsLayer.
     */
    @JvmStatic fun c(modifier: Modifier, block: kotlin.jvm.functions.Function1<*, *>) = graphicsLayer(modifier, block)
}

/** androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState with its default mask (`g` in the minified build). */
object AnimateAsStateKt {
    /**
     * The mask bits are read as in animateFloat. changed is not passed on, and the library State
     * is wrapped in this layer's State.
     */
    @JvmStatic
    fun animateFloatAsState(
        target: Float, animationSpec: Any?, visibilityThreshold: Float, label: String?, finishedListener: kotlin.jvm.functions.Function1<*, *>?,
        composer: Composer, changed: Int, mask: Int,
    ): State<Float> = State(animateFloat(target, animationSpec, visibilityThreshold, label, finishedListener, composer, mask))

    /**
     * g passes every argument unchanged to animateFloatAsState.
     */
    @JvmStatic
    fun g(
        target: Float, animationSpec: Any?, visibilityThreshold: Float, label: String?, finishedListener: kotlin.jvm.functions.Function1<*, *>?,
        composer: Composer, changed: Int, mask: Int,
    ) = animateFloatAsState(target, animationSpec, visibilityThreshold, label, finishedListener, composer, changed, mask)
}

/** androidx.compose.foundation.layout.WindowInsetsPadding_androidKt (minified: q navigation bars, v status bars). */
object WindowInsetsPadding_androidKt {
    /**
     * These pad the wrapped modifier by the navigation bar insets (q) or the status bar insets
     * (v).
     */
    @JvmStatic fun q(modifier: Modifier) = modifier.real.navigationBarsPadding().w()
    @JvmStatic fun v(modifier: Modifier) = modifier.real.statusBarsPadding().w()
    /**
     * This pads by the safe drawing insets, which include system bars, display cutouts and the
     * IME.
     */
    @JvmStatic fun safeDrawingPadding(modifier: Modifier): Modifier = modifier.real.safeDrawingPadding().w()
}

/** kotlin.collections.CollectionsKt (its _Collections part; minified: f6 toList, i6 toMutableList). */
object CollectionsKt___CollectionsKt {
    @JvmStatic fun <T> toList(items: Iterable<T>): List<T> = items.toList()
    /**
     * toMutableList and i6 return a new MutableList, so changes to it do not touch the source
     * collection.
     */
    @JvmStatic fun <T> toMutableList(items: Collection<T>): MutableList<T> = items.toMutableList()
    @JvmStatic fun <T> f6(items: Iterable<T>): List<T> = items.toList()
    @JvmStatic fun <T> i6(items: Collection<T>): MutableList<T> = items.toMutableList()
    /** G2 first, L2 firstOrNull (minified). */
    @JvmStatic fun <T> G2(items: List<T>): T = items.first()
    /**
     * G2 throws NoSuchElementException on an empty list, while L2 returns null instead.
     */
    @JvmStatic fun <T> L2(items: List<T>): T? = items.firstOrNull()
}

/** kotlin.collections.CollectionsKt (its Iterables part; minified: d0). */
object CollectionsKt__IterablesKt {
    /**
     * For a Collection the result is its actual size, and for any other Iterable it is default.
     * For example, a size-3 list gives 3 and a plain Iterable with default 10 gives 10.
     */
    @JvmStatic fun <T> collectionSizeOrDefault(items: Iterable<T>, default: Int): Int = if (items is Collection<*>) items.size else default
    /**
     * d0 passes its arguments unchanged to collectionSizeOrDefault.
     */
    @JvmStatic fun <T> d0(items: Iterable<T>, default: Int): Int = collectionSizeOrDefault(items, default)
}

/** kotlin.ranges.RangesKt (minified: g is rangeTo of two floats). */
object RangesKt__RangesKt {
    /**
     * The range includes both ends, so g(0f, 1f) contains 1f. When start is greater than
     * endInclusive the range is empty.
     */
    @JvmStatic fun g(start: Float, endInclusive: Float): ClosedFloatingPointRange<Float> = start..endInclusive
}
