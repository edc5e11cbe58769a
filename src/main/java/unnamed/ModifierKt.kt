/*
 * Collects Modifier extensions that draw shadows, dashed borders and blend-mode layers, swallow or
 * filter pointer input, pad for window insets, resize layout and report visibility. Each extension
 * chains onto its receiver, so its effect depends on where it sits in the chain. Drawing helpers
 * turn Dp into pixels when they draw. Extensions built with composed or marked @Composable must be
 * called from composition. shadowColor is the default tint for boxShadow.
 */
package unnamed

import android.content.res.Configuration
import android.graphics.BlurMaskFilter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.captionBar
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.coroutineScope

/**
 * Black at 7% alpha, a faint tint used as boxShadow's default colour.
 */
val shadowColor = Color.Black.copy(alpha = 0.07F)

// Consumes tap gestures so they do not reach the content below.
fun Modifier.interceptAllTouch() = pointerInput(Unit) {
    coroutineScope {
        detectTapGestures()
    }
}

/**
 * pointerInput is keyed on enabled, so flipping the flag restarts the block. When the flag is
 * false the block returns at once and nothing is consumed.
 */
fun Modifier.consumePointerChangesWhen(enabled: Boolean) = pointerInput(enabled) {
    if (!enabled) return@pointerInput

    awaitPointerEventScope {
        while (true) {
            // The loop runs until the pointerInput coroutine is cancelled. Only pressed changes
            // from non-mouse pointers are consumed, so mouse input and released pointers pass
            // through untouched.
            val event = awaitPointerEvent(PointerEventPass.Main)
            event.changes.forEach {
                if (it.pressed &&
                    it.type != PointerType.Mouse
                ) it.consume()
            }
        }
    }
}

fun Modifier.consumeTouches() = nestedScroll(ConsumeTouchesConnection)

/**
 * A null callback returns the receiver unchanged, so no click handling, semantics or indication is
 * added.
 */
fun Modifier.clickableIfNotNull(onClick: (() -> Unit)?) = if (onClick != null) clickable(onClick = onClick) else this

fun Modifier.boxShadow(
    shape: Shape,
    color: Color = shadowColor,
    x: Dp = 0.dp,
    y: Dp = 4.dp,
    blur: Dp = 4.dp
) = this.drawBehind {
    // The paint colour is fully transparent, so the outline itself is invisible and only its
    // shadow layer shows. At density 2 the defaults give a blur of 8px, no horizontal offset and
    // an 8px downward offset.
    val colorInt = color.toArgb()
    val transparent = color.copy(alpha = 0f).toArgb()
    drawIntoCanvas {
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        frameworkPaint.color = transparent
        frameworkPaint.setShadowLayer(blur.toPx(), x.toPx(), y.toPx(), colorInt)
        val outline: Outline = shape.createOutline(size, layoutDirection, this)
        it.drawOutline(outline, paint)
    }
}

@Composable
fun Modifier.dashedRoundBorder(
    color: Color = MaterialTheme.colorScheme.outline,
    width: Dp = 1.dp,
    dashLength: Dp = 2.dp,
    gap: Dp = 6.dp,
    radius: Dp = Dimens.cornerRadius,
    cap: StrokeCap = StrokeCap.Butt
): Modifier {
    // Density is read once during composition and then used inside the draw lambda for every Dp to
    // pixel conversion.
    val density = LocalDensity.current
    return this.drawBehind {
        val widthPx = density.run { width.toPx() }
        val dashLengthPx = density.run { dashLength.toPx() }
        val gapPx = density.run { gap.toPx() }
        val radiusPx = density.run { radius.toPx() }
        // The interval array is [on, off]. At density 2 the defaults give 4px of dash and 12px of
        // gap, and phase 0 starts a dash at the path origin.
        val pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashLengthPx, gapPx), 0F)
        // With no topLeft or size given, the rectangle covers the whole node. The stroke is
        // centred on that edge, so half its width lies outside the bounds.
        drawRoundRect(
            color = color,
            cornerRadius = CornerRadius(radiusPx, radiusPx),
            style = Stroke(
                width = widthPx,
                cap = cap,
                pathEffect = pathEffect
            )
        )
    }
}

@Composable
@NonRestartableComposable
fun Modifier.cutoutPaddingInLandscape(): Modifier {
    val configuration = LocalConfiguration.current
    // Cutout padding is added only in landscape; any other orientation returns the receiver
    // unchanged.
    return if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        this.padding(WindowInsets.displayCutout.asPaddingValues())
    } else {
        this
    }
}

@Composable
@NonRestartableComposable
fun Modifier.statusBarsOrCaptionBarPadding(): Modifier {
    // union takes the larger inset on each side, so the padding covers whichever of the status bar
    // or the caption bar is bigger.
    return this.windowInsetsPadding(
        WindowInsets.statusBars.union(WindowInsets.captionBar)
    )
}

fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    // One interaction source is remembered per composed instance. Passing a null indication means
    // presses show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = { onClick() }
    )
}

fun Modifier.isVisible(
    /**
     * Called with the current visibility whenever it changes. The node counts as visible
     * while its bounds overlap the bounds of its parent.
     */
    callback: (Boolean) -> Unit
): Modifier = composed {
    // The state starts as false, so the effect calls callback(false) once on first composition,
    // before any layout. After that, each change of the value relaunches the effect.
    var visibleState by remember {
        mutableStateOf(false)
    }
    LaunchedEffect(visibleState) {
        callback(visibleState)
    }
    // This runs after each placement. With no parent the result is false. Rect.overlaps needs
    // strict overlap: a child spanning x 100..150 next to a parent spanning 0..100 counts as not
    // visible.
    onGloballyPositioned { coordinates ->
        visibleState = coordinates.parentLayoutCoordinates?.boundsInWindow()
            ?.overlaps(coordinates.boundsInWindow())
            ?: false
    }
}

/**
 * Lays out the content with its height reduced by [dx].
 */
fun Modifier.shiftLeft(dx: Dp): Modifier {
    return layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)

        // The content keeps its measured height and is placed at the top. For dx 10dp at density
        // 2, a 100px-tall child reports 80px, so its bottom 20px extends past the reported bounds.
        layout(placeable.width, placeable.height - dx.roundToPx()) {
            placeable.place(0, 0)
        }
    }
}

/**
 * Measures the content with its max width extended by [dx] on each side.
 */
fun Modifier.extendWidth(dx: Dp): Modifier {
    return layout { measurable, constraints ->
        val placeable = measurable.measure(
            constraints.copy(maxWidth = constraints.maxWidth + dx.roundToPx() * 2)
        )

        layout(placeable.width, placeable.height) {
            // placeRelative mirrors the position in right-to-left layouts; at x 0 the child sits
            // at the start edge.
            placeable.placeRelative(0, 0)
        }
    }
}

fun Modifier.dropShadow(
    color: Color = Color.Black,
    cornerRadius: Dp = 0.dp,
    blur: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
    spread: Dp = 0.dp
) = composed {
    val density = LocalDensity.current
    // The paint is remembered and keyed on blur and colour only. Spread, offsets and corner radius
    // are read fresh on each draw.
    val paint = remember(blur, color) {
        Paint().apply {
            asFrameworkPaint().apply {
                // The mask filter is set only for a nonzero blur; the colour always.
                if (blur != 0.dp) {
                    maskFilter = BlurMaskFilter(density.run { blur.toPx() }, BlurMaskFilter.Blur.NORMAL)
                }
                this.color = color.toArgb()
            }
        }
    }
    drawBehind {
        drawIntoCanvas {
            val spreadPx = spread.toPx()
            // The rectangle grows by spread on every side and is then shifted by the offsets. For
            // a size of 100x50px with spread 4px and offsetY 2px, the rectangle runs from (-4, -2)
            // to (104, 56).
            val leftTop = 0f - spreadPx
            it.drawRoundRect(
                offsetX.toPx() + leftTop,
                offsetY.toPx() + leftTop,
                size.width + spreadPx + offsetX.toPx(),
                size.height + spreadPx + offsetY.toPx(),
                cornerRadius.toPx(), cornerRadius.toPx(),
                paint
            )
        }
    }
}

@Composable
@NonRestartableComposable
fun Modifier.applyIf(
    enabled: Boolean,
    letFalse: (@Composable Modifier.() -> Modifier)? = null,
    letTrue: @Composable Modifier.() -> Modifier
): Modifier {
    // letTrue wins whenever enabled is true. Otherwise letFalse is applied if given, else the
    // receiver is returned as is.
    return if (enabled) {
        letTrue()
    } else if (letFalse != null) {
        letFalse()
    } else {
        this
    }
}

/**
 * Draws the content into an offscreen layer that is composited with the given blend mode.
 */
fun Modifier.drawColorOverlay(
    blendMode: BlendMode
) = this.drawWithCache {
    // The paint is built once per cache and rebuilt only when the cache is invalidated, for
    // example on a size change.
    val paint = Paint().apply { this.blendMode = blendMode }
    onDrawWithContent {
        val canvas = drawContext.canvas
        // The layer is bounded to the node's size, so content drawn outside it is clipped. restore
        // composites the layer using the paint's blend mode, and it must pair with this saveLayer.
        canvas.saveLayer(size.toRect(), paint)
        drawContent()
        canvas.restore()
    }
}
