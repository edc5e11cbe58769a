/*
 * Join names the subscription detail pane (ui/subscription/detail/SubscriptionDetailPaneKt.java)
 * calls: animation, scrolling, rotation, clipping, the refresh icon, shapes and the scaffold.
 * Conventions: unnamed/ComposeJoin.kt.
 */
@file:Suppress("unused", "UNCHECKED_CAST", "FunctionName")

package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec as RDurationBasedAnimationSpec
import androidx.compose.animation.core.Easing as REasing
import androidx.compose.animation.core.FastOutSlowInEasing as RFastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec as RInfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition as RInfiniteTransition
import androidx.compose.animation.core.RepeatMode as RRepeatMode
import androidx.compose.animation.core.TweenSpec as RTweenSpec
import androidx.compose.animation.core.animateFloat as rAnimateFloat
import androidx.compose.animation.core.infiniteRepeatable as rInfiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition as rRememberInfiniteTransition
import androidx.compose.animation.core.tween as rTween
import androidx.compose.foundation.ScrollState as RScrollState
import androidx.compose.foundation.rememberScrollState as rRememberScrollState
import androidx.compose.foundation.verticalScroll as rVerticalScroll
import androidx.compose.foundation.horizontalScroll as rHorizontalScroll
import androidx.compose.foundation.gestures.FlingBehavior as RFlingBehavior
import androidx.compose.material.icons.Icons as RIcons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.draw.clipToBounds as rClipToBounds
import androidx.compose.ui.draw.rotate as rRotate

/** androidx.compose.animation.core.AnimationSpecKt (tween, infiniteRepeatable with their default masks). */
object AnimationSpecKt {
    /**
     * Each mask bit brings back one default. Bit 1 gives 300 ms, bit 2 gives no delay, and bit 4
     * or a null easing gives FastOutSlowInEasing. For example, tween(500, 100, null, 4, null)
     * lasts 500 ms after a 100 ms delay and uses FastOutSlowInEasing.
     */
    @JvmStatic
    fun <T> tween(durationMillis: Int, delayMillis: Int, easing: REasing?, mask: Int, marker: Any?): RTweenSpec<T> =
        rTween(if (mask.on(1)) 300 else durationMillis, if (mask.on(2)) 0 else delayMillis,
            if (mask.on(4) || easing == null) RFastOutSlowInEasing else easing)

    /** The start offset (a packed value class) is the library's default: the callers leave it out (mask bit 4). */
    @JvmStatic
    fun <T> infiniteRepeatable(animation: RDurationBasedAnimationSpec<T>, repeatMode: RRepeatMode?, initialStartOffset: Long, mask: Int,
                               marker: Any?): RInfiniteRepeatableSpec<T> =
        rInfiniteRepeatable(animation, if (mask.on(2) || repeatMode == null) RRepeatMode.Restart else repeatMode)
}

/** androidx.compose.animation.core.InfiniteTransitionKt. */
object InfiniteTransitionKt {
    /**
     * The transition is created inside composer.compose and carried back out through the captured
     * local below.
     */
    @JvmStatic
    fun rememberInfiniteTransition(label: String?, composer: Composer, changed: Int, mask: Int): RInfiniteTransition {
        var transition: RInfiniteTransition? = null
        // The label "InfiniteTransition" is used when mask bit 1 is set or the label is null. The
        // transition is remembered, so recomposing at this call site keeps the same one.
        composer.compose { transition = rRememberInfiniteTransition(if (mask.on(1) || label == null) "InfiniteTransition" else label) }
        // The !! throws NullPointerException unless the compose block has already run by the time
        // this line is reached. This method relies on composer.compose invoking its block at once.
        return transition!!
    }

    /**
     * This uses the same capture pattern as rememberInfiniteTransition. Mask bit 8, which stands
     * for the label parameter, brings back the default label.
     */
    @JvmStatic
    fun animateFloat(transition: RInfiniteTransition, initialValue: Float, targetValue: Float, animationSpec: RInfiniteRepeatableSpec<Float>,
                     label: String?, composer: Composer, changed: Int, mask: Int): State<Float> {
        var state: androidx.compose.runtime.State<Float>? = null
        composer.compose {
            // The float moves between initialValue and targetValue as the spec says. For example,
            // 0f to 360f under an infiniteRepeatable tween in Restart mode turns a full circle
            // again and again.
            state = transition.rAnimateFloat(initialValue, targetValue, animationSpec, if (mask.on(8) || label == null) "FloatAnimation" else label)
        }
        // The runtime State is wrapped in the app's State type, because that type is what the Java
        // callers read.
        return State(state!!)
    }
}

/** androidx.compose.foundation.ScrollKt. */
object ScrollKt {
    /**
     * This uses the same capture pattern, and mask bit 1 makes the initial scroll position 0.
     */
    @JvmStatic
    fun rememberScrollState(initial: Int, composer: Composer, changed: Int, mask: Int): RScrollState {
        var state: RScrollState? = null
        // rememberScrollState keeps the position across recompositions and, because it is
        // saveable, across configuration changes.
        composer.compose { state = rRememberScrollState(if (mask.on(1)) 0 else initial) }
        // As above, the !! depends on the compose block having run synchronously.
        return state!!
    }

    /** rememberScrollState (minified: f). */
    @JvmStatic
    fun f(initial: Int, composer: Composer, changed: Int, mask: Int): RScrollState = rememberScrollState(initial, composer, changed, mask)

    /**
     * Bits 2, 4 and 8 bring back the defaults: enabled true, a null flingBehavior (which the
     * library replaces with its default fling) and reverseScrolling false. The result is wrapped
     * again by w().
     */
    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: RScrollState, enabled: Boolean, flingBehavior: RFlingBehavior?, reverseScrolling: Boolean,
                       mask: Int, marker: Any?): Modifier =
        modifier.real.rVerticalScroll(state, if (mask.on(2)) true else enabled, if (mask.on(4)) null else flingBehavior,
            if (mask.on(8)) false else reverseScrolling).w()

    /**
     * This method forwards everything to verticalScroll, which reads the mask bits itself. Java
     * callers of either name therefore get the same defaults.
     */
    @JvmStatic
    fun `verticalScroll$default`(modifier: Modifier, state: RScrollState, enabled: Boolean, flingBehavior: RFlingBehavior?,
                                 reverseScrolling: Boolean, mask: Int, marker: Any?): Modifier =
        verticalScroll(modifier, state, enabled, flingBehavior, reverseScrolling, mask, marker)

    /** horizontalScroll(state, enabled, flingBehavior, reverseScrolling) with its default mask. */
    @JvmStatic
    fun `horizontalScroll$default`(modifier: Modifier, state: RScrollState, enabled: Boolean, flingBehavior: RFlingBehavior?,
                                   reverseScrolling: Boolean, mask: Int, marker: Any?): Modifier =
        modifier.real.rHorizontalScroll(state, if (mask.on(2)) true else enabled, if (mask.on(4)) null else flingBehavior,
            if (mask.on(8)) false else reverseScrolling).w()

    /** verticalScroll (minified: m). */
    @JvmStatic
    fun m(modifier: Modifier, state: RScrollState, enabled: Boolean, flingBehavior: RFlingBehavior?, reverseScrolling: Boolean,
          mask: Int, marker: Any?): Modifier = verticalScroll(modifier, state, enabled, flingBehavior, reverseScrolling, mask, marker)
}

/** androidx.compose.ui.draw.RotateKt. */
object RotateKt {
    /**
     * The rotation is in degrees, clockwise, around the centre. It changes only drawing, so the
     * layout size and position stay the same.
     */
    @JvmStatic fun rotate(modifier: Modifier, degrees: Float): Modifier = modifier.real.rRotate(degrees).w()
}

/** androidx.compose.ui.draw.ClipKt.clipToBounds, and the bottom bar padding of the scaffold's content (ArticleScaffold.kt). */
object ClipModifierKt {
    /**
     * Anything drawn outside the node's layout bounds is clipped, which matters for content that
     * is rotated or scrolled inside it.
     */
    @JvmStatic fun clipToBounds(modifier: Modifier): Modifier = modifier.real.rClipToBounds().w()
    /**
     * paddedForBar is applied to the unwrapped modifier, and the result is wrapped again.
     */
    @JvmStatic fun clipPaddedBottom(modifier: Modifier): Modifier = paddedForBar(modifier.real).w()
}

/** androidx.compose.material.icons.Icons: the default (filled) set. */
object Icons {
    /**
     * Icons.Default is an alias of Icons.Filled, so this always returns the filled set.
     */
    fun getDefault(): RIcons.Filled = RIcons.Default
}

/** androidx.compose.material.icons.filled.RefreshKt. */
object RefreshKt {
    /**
     * The set argument only supplies the receiver for the Refresh extension property, and the
     * vector is wrapped in the app's ImageVector.
     */
    @JvmStatic fun getRefresh(set: RIcons.Filled): ImageVector = ImageVector(set.Refresh)
}

/** androidx.compose.foundation.shape.RoundedCornerShapeKt under the name the pane files it. */
object ShapesKt {
    /**
     * size is handed unchanged to RoundedCornerShapeKt.RoundedCornerShape.
     */
    @JvmStatic fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShapeKt.RoundedCornerShape(size)
}

/** androidx.compose.ui.res.PainterResources_androidKt under the name the pane files it. */
object PainterResourcesKt {
    /**
     * The resource id is forwarded unchanged together with composer and changed.
     */
    @JvmStatic fun painterResource(id: Int, composer: Composer, changed: Int): Painter = PainterKt.painterResource(id, composer, changed)
}

/** The app scaffold (ArticleScaffold.kt FmScaffold) and its content padding for the Java files. */
object FmScaffoldKt {
    /** Mask bits 4 to 4096 leave out the parameters from the navigation click to the title content (the scaffold's defaults). */
    @JvmStatic
    fun FmScaffold(title: String, titleRightPadding: Int, navigation: BackNavigation?, onNavigationClick: kotlin.jvm.functions.Function0<*>?,
                   topActions: List<ActionItem>?, bottomActions: List<ActionItem>?, isShowSecondaryBottomBar: Boolean, action: ActionItem?,
                   articleListMode: ArticleListMode?, onSearch: kotlin.jvm.functions.Function0<*>?, onMenu: kotlin.jvm.functions.Function0<*>?,
                   isBarVisible: Boolean, titleContent: Any?, content: kotlin.jvm.functions.Function3<*, *, *, *>,
                   composer: Composer, changed: Int, changed1: Int, mask: Int) = composer.compose {
        // Each optional argument is checked against its mask bit, and the scaffold's default is
        // used when the bit is set or the Java side passed null. For example, mask 20 (4 + 16)
        // gives BackNavigation.NONE and no top actions. The Java Function0 callbacks are wrapped
        // in lambdas that return Unit.
        FmScaffold(
            title = title,
            navIcon = titleRightPadding,
            onNavigationClick = if (mask.on(4) || navigation == null) BackNavigation.NONE else navigation,
            onNavigationLongClick = if (mask.on(8) || onNavigationClick == null) ({}) else ({ onNavigationClick.invoke(); kotlin.Unit }),
            topActions = if (mask.on(16) || topActions == null) emptyList() else topActions,
            bottomActions = if (mask.on(32) || bottomActions == null) emptyList() else bottomActions,
            isShowSecondaryBottomBar = if (mask.on(64)) false else isShowSecondaryBottomBar,
            action = if (mask.on(128)) null else action,
            articleListMode = if (mask.on(256) || articleListMode == null) ArticleListMode.Start else articleListMode,
            onSearch = if (mask.on(512) || onSearch == null) ({}) else ({ onSearch.invoke(); kotlin.Unit }),
            onMenu = if (mask.on(1024) || onMenu == null) ({}) else ({ onMenu.invoke(); kotlin.Unit }),
            isBarVisible = if (mask.on(2048)) true else isBarVisible,
            titleContent = if (mask.on(4096) || titleContent == null) null else javaContentOrNull(fn2(titleContent)),
            content = javaBoxContent(content),
        )
    }

    /** [FmScaffold] under its minified name (the subscription list's): its content takes the box scope as an `xv2`. */
    @JvmStatic
    fun fmScaffold(title: String, titleRightPadding: Int, navigation: BackNavigation?, onNavigationClick: kotlin.jvm.functions.Function0<*>?,
                   topActions: List<ActionItem>?, bottomActions: List<ActionItem>?, isShowSecondaryBottomBar: Boolean, action: ActionItem?,
                   articleListMode: ArticleListMode?, onSearch: kotlin.jvm.functions.Function0<*>?, onMenu: kotlin.jvm.functions.Function0<*>?,
                   isBarVisible: Boolean, titleContent: kotlin.jvm.functions.Function2<*, *, *>?, content: kotlin.jvm.functions.Function3<*, *, *, *>,
                   composer: Composer, changed: Int, changed1: Int, mask: Int) =
        FmScaffold(title, titleRightPadding, navigation, onNavigationClick, topActions, bottomActions, isShowSecondaryBottomBar, action,
            articleListMode, onSearch, onMenu, isBarVisible, titleContent,
            ({ scope: Any?, c: Any?, ch: Any? -> (content as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(xv2((scope as BoxScope).real), c, ch) }
                as kotlin.jvm.functions.Function3<*, *, *, *>),
            composer, changed, changed1, mask)

    /** The content's room under the top bar (ArticleScaffold.kt paddedBottom). */
    @JvmStatic fun scaffoldContentPadding(modifier: Modifier): Modifier = paddedBottom(modifier.real).w()
}

/** androidx.compose.material3.ProgressIndicatorKt. */
object ProgressIndicatorKt {
    /** Mask bits 1, 4, 8, 16 and 32 leave out the modifier, stroke width, track colour, stroke cap and gap (the library's defaults). */
    @JvmStatic
    fun CircularProgressIndicator(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
                                  composer: Composer, changed: Int, mask: Int) = composer.compose {
        // color is always converted from the packed Long. Bits 4 and 8 choose the library's stroke
        // width and track colour over the values passed in, and otherwise strokeWidth goes through
        // .d and trackColor through color().
        androidx.compose.material3.CircularProgressIndicator(
            modifier = modifier.orEmpty(mask, 1),
            color = color(color),
            strokeWidth = if (mask.on(4)) androidx.compose.material3.ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.d,
            trackColor = if (mask.on(8)) androidx.compose.material3.ProgressIndicatorDefaults.circularIndeterminateTrackColor else color(trackColor),
            strokeCap = androidx.compose.material3.ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
        )
    }

    /** `N` LinearProgressIndicator(progress, modifier, ...) and `S` the indeterminate one; the colours and the rest are the library's defaults. */
    @JvmStatic
    fun N(progress: kotlin.jvm.functions.Function0<*>, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
          drawStopIndicator: Any?, composer: Composer, changed: Int, mask: Int) = composer.compose {
        // The progress function is called on each read and its result is cast to Float, so a
        // non-Float result throws ClassCastException. Reading progress through a lambda lets it
        // change without recomposing the caller. Mask bit 2 decides the modifier.
        androidx.compose.material3.LinearProgressIndicator(progress = { progress.invoke() as Float }, modifier = modifier.orEmpty(mask, 2))
    }

    /**
     * This is the indeterminate bar, and only the modifier (mask bit 1) is passed on.
     */
    @JvmStatic
    fun S(modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, mask: Int) =
        composer.compose { androidx.compose.material3.LinearProgressIndicator(modifier = modifier.orEmpty(mask, 1)) }
}
