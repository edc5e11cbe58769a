/*
 * The Compose join layer, part 4: material components, lazy grids, dialogs and icons as the Java
 * Compose files name them (conventions: ComposeJoin.kt). Content lambdas from Java are run from
 * the library's content slot through the helpers below.
 */
@file:Suppress("unused", "UNCHECKED_CAST", "FunctionName", "ObjectPropertyName", "LocalVariableName")

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.material.icons.Icons as RIcons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.RowScope as RRowScope
import androidx.compose.foundation.layout.ColumnScope as RColumnScope
import androidx.compose.foundation.layout.BoxScope as RBoxScope
import androidx.compose.foundation.interaction.MutableInteractionSource as RMutableInteractionSource
import androidx.compose.ui.graphics.Shape as RShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.WindowInsets as RWindowInsets
import androidx.compose.foundation.layout.captionBar
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.composed
import androidx.compose.foundation.layout.asPaddingValues

// --- running Java content lambdas from the library --------------------------------------------

/** A `Function2<Composer, Integer, Unit>` of the Java files as a composable lambda of the library. */
internal fun javaContent(f: kotlin.jvm.functions.Function2<*, *, *>): @Composable () -> kotlin.Unit =
    { (f as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(Composer(currentComposer), 0) }

/**
 * A null slot stays null, so the library gets no composable for it rather than an empty one.
 */
internal fun javaContentOrNull(f: kotlin.jvm.functions.Function2<*, *, *>?): (@Composable () -> kotlin.Unit)? = f?.let { javaContent(it) }

/**
 * A `Function3<RowScope, Composer, Integer, Unit>` of the Java files as RowScope content (the scope
 * an ixo, the obfuscated files' name for it, so both kinds of file take it).
 */
internal fun javaRowContent(f: kotlin.jvm.functions.Function3<*, *, *, *>): @Composable RRowScope.() -> kotlin.Unit =
    { (f as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(ixo(this), Composer(currentComposer), 0) }

/**
 * Works like javaRowContent, but the Java lambda gets the column receiver wrapped in ColumnScope.
 * Each run wraps the current composer afresh and passes 0 as the changed flags.
 */
internal fun javaColumnContent(f: kotlin.jvm.functions.Function3<*, *, *, *>): @Composable RColumnScope.() -> kotlin.Unit =
    { (f as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(ColumnScope(this), Composer(currentComposer), 0) }

/**
 * Works the same way for boxes, with the receiver going in as a BoxContentScope.
 */
internal fun javaBoxContent(f: kotlin.jvm.functions.Function3<*, *, *, *>): @Composable RBoxScope.() -> kotlin.Unit =
    { (f as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(BoxContentScope(this), Composer(currentComposer), 0) }

/**
 * The Java function's result is dropped, so any Function0 fits a Unit-returning click slot.
 */
internal fun click(f: kotlin.jvm.functions.Function0<*>): () -> kotlin.Unit = { f.invoke() }

// --- buttons ----------------------------------------------------------------------------------

/** androidx.compose.material3.IconButtonKt.IconButton (the form with a shape). */
object IconButtonKt {
    /**
     * Mask bits: 2 modifier, 4 enabled (then true), 8 colors, 16 interactionSource (then null), 32
     * shape. A null colors or shape also takes the default. A non-null colors must unwrap to
     * IconButtonColors, or the cast throws ClassCastException.
     */
    @JvmStatic
    fun IconButton(onClick: kotlin.jvm.functions.Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?,
                   shape: Shape?, content: kotlin.jvm.functions.Function2<*, *, *>, composer: Composer, changed: Int, mask: Int) = composer.compose {
        // The Java content is a two-argument function, so it goes through javaContent and gets no
        // scope.
        androidx.compose.material3.IconButton(
            onClick = click(onClick),
            modifier = modifier.orEmpty(mask, 2),
            enabled = if (mask.on(4)) true else enabled,
            colors = if (mask.on(8) || colors == null) IconButtonDefaults.iconButtonColors() else unwrap(colors) as androidx.compose.material3.IconButtonColors,
            interactionSource = if (mask.on(16)) null else unwrap(interactionSource) as RMutableInteractionSource?,
            shape = if (mask.on(32) || shape == null) IconButtonDefaults.standardShape else shape.real,
            content = javaContent(content),
        )
    }

    /**
     * Takes the same parameters in the same order and forwards them all to IconButton.
     */
    @JvmStatic
    fun y(onClick: kotlin.jvm.functions.Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?,
          shape: Shape?, content: kotlin.jvm.functions.Function2<*, *, *>, composer: Composer, changed: Int, mask: Int) =
        IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content, composer, changed, mask)
}

/**
 * The app's clickable icon (com.renvavel.components, missing from the tree): an icon that takes
 * clicks and long clicks, as FmIconButton draws it inside its IconButton. Note the orders the
 * callers use: ClickableIcon takes the long-click handler first, ClickablePainterIcon the click.
 */
object ClickableIconKt {
    /**
     * combinedClickable goes after the caller's modifier, so the click area covers what that
     * modifier lays out. A null onLongClick registers no long-click action. The Long tint is
     * always applied.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun ClickableIcon(icon: ImageVector, modifier: Modifier?, contentDescription: String?, tint: Long,
                      onLongClick: kotlin.jvm.functions.Function0<*>?, onClick: kotlin.jvm.functions.Function0<*>,
                      composer: Composer, changed: Int, mask: Int) = composer.compose {
        androidx.compose.material3.Icon(icon.real, contentDescription,
            modifier.orEmpty(mask, 2).combinedClickable(onLongClick = onLongClick?.let { click(it) }, onClick = click(onClick)), color(tint))
    }

    /**
     * Unlike ClickableIcon, the tint may be null here. Null maps to Color.Unspecified, so the
     * painter is drawn without a tint.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun ClickablePainterIcon(painter: Painter, modifier: Modifier?, contentDescription: String?, tint: Color?,
                             onClick: kotlin.jvm.functions.Function0<*>, onLongClick: kotlin.jvm.functions.Function0<*>?,
                             composer: Composer, changed: Int, mask: Int) = composer.compose {
        androidx.compose.material3.Icon(painter.real, contentDescription,
            modifier.orEmpty(mask, 2).combinedClickable(onLongClick = onLongClick?.let { click(it) }, onClick = click(onClick)),
            if (tint == null) androidx.compose.ui.graphics.Color.Unspecified else color(tint.value))
    }
}

// --- icons ------------------------------------------------------------------------------------

/**
 * androidx.compose.material.icons.Icons and its sets as the files name them. The icons are the
 * library's (material-icons-extended); each `XIcon.getX(set)` below is one library icon.
 */
object IconSet {
    object FilledIcons {
        /**
         * a is the object itself, so FilledIcons.a and FilledIcons are the same instance.
         */
        @JvmField val a: FilledIcons = this
    }

    /**
     * getIcons and Companion.getFilled return the same FilledIcons object.
     */
    @JvmStatic fun getIcons(): FilledIcons = FilledIcons
    /**
     * The set argument is not read, so any value, null included, gives Filled.Clear. Each call
     * makes a new ImageVector wrapper around the library's shared vector.
     */
    @JvmStatic fun getClear(set: Any?): ImageVector = ImageVector(RIcons.Filled.Clear)

    /** Icons.Filled as the readable files name its type (`IconSet.Filled.INSTANCE`). */
    object Filled

    /**
     * Companion is a plain nested object here, so its getters are reached as
     * IconSet.Companion.getX rather than through IconSet.
     */
    object Companion {
        @JvmStatic fun getFilled(): FilledIcons = FilledIcons
        @JvmStatic fun getRefresh(): ImageVector = ImageVector(RIcons.Filled.Refresh)
    }
}

object ArrowBackIcon {
    /**
     * Like getClear, these getters ignore set and wrap the shared library icon anew on each call.
     */
    @JvmStatic fun getArrowBack(set: Any?): ImageVector = ImageVector(RIcons.Filled.ArrowBack)
}

/** The preview icon of FmIconButton: the library's Filled.Repeat. */
object RetweetVariantIcon {
    @JvmStatic fun getRetweetVariant(set: Any?): ImageVector = ImageVector(RIcons.Filled.Repeat)
}

object DropdownArrowIcon {
    @JvmStatic fun getDropdownArrow(set: Any?): ImageVector = ImageVector(RIcons.Filled.ArrowDropDown)
}

// --- lazy grids -------------------------------------------------------------------------------

/** androidx.compose.foundation.lazy.grid.GridCells. */
open class GridCells(@JvmField val real: androidx.compose.foundation.lazy.grid.GridCells) {
    /** GridCells.Adaptive(minSize); the second argument is the compiler's constructor marker. */
    class Adaptive(minSize: Float, marker: Any?) : GridCells(androidx.compose.foundation.lazy.grid.GridCells.Adaptive(minSize.d))

    /** GridCells.Fixed(count). */
    class Fixed(count: Int) : GridCells(androidx.compose.foundation.lazy.grid.GridCells.Fixed(count))
}

/** androidx.compose.foundation.lazy.grid.LazyGridScope (the static member is the interface's items$default). */
class GridScope(real: androidx.compose.foundation.lazy.grid.LazyGridScope) : Wrapped<androidx.compose.foundation.lazy.grid.LazyGridScope>(real) {
    companion object {
        /** items(count, key, span, contentType, itemContent) with the compiler's default mask. */
        @JvmStatic
        fun itemsDefault(scope: GridScope, count: Int, key: kotlin.jvm.functions.Function1<Any?, Any>?, span: Any?, contentType: kotlin.jvm.functions.Function1<Any?, Any?>?,
                         itemContent: kotlin.jvm.functions.Function4<*, *, *, *, *>, mask: Int, marker: Any?) {
            // The cast is unchecked, so a lambda with other parameter types fails only when an
            // item is composed. span is not forwarded, so each item takes the library's default
            // span. Mask bit 2 or a null key gives null, and the library then keys items by
            // position. Bit 8 or a null contentType gives a lambda returning null for every index.
            // Each item's content gets a GridItemScope, the index, a fresh composer wrapper and 0.
            val content = itemContent as kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>
            scope.real.items(
                count,
                key = if (mask.on(2) || key == null) null else { i: Int -> key.invoke(i) },
                contentType = if (mask.on(8) || contentType == null) { _: Int -> null } else { i: Int -> contentType.invoke(i) },
            ) { index -> content.invoke(GridItemScope(this), index, Composer(currentComposer), 0) }
        }
    }
}

/** androidx.compose.foundation.lazy.grid.LazyGridItemScope. */
class GridItemScope(real: androidx.compose.foundation.lazy.grid.LazyGridItemScope) : Wrapped<androidx.compose.foundation.lazy.grid.LazyGridItemScope>(real)

/** The item count LoginComposableKt hands the grid (the count itself). */
object ItemCounts {
    /**
     * Returns the size unchanged.
     */
    @JvmStatic fun count(size: Int): Int = size
}

/** androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid with the compiler's default mask. */
object LazyGridKt {
    /**
     * Mask bits: 2 modifier, 4 state (then rememberLazyGridState), 8 contentPadding (then 0 dp),
     * 16 reverseLayout (then false), 32 verticalArrangement, 64 horizontalArrangement (then
     * Start), 128 flingBehavior, 256 userScrollEnabled (then true). A null object argument also
     * takes the default. overscrollEffect, changed and changed1 are not passed on.
     */
    @JvmStatic
    fun lazyVerticalGrid(columns: GridCells, modifier: Modifier?, state: Any?, contentPadding: PaddingValues?, reverseLayout: Boolean,
                         verticalArrangement: Arrangement.Vertical?, horizontalArrangement: Arrangement.Horizontal?, flingBehavior: Any?,
                         userScrollEnabled: Boolean, overscrollEffect: Any?, content: kotlin.jvm.functions.Function1<*, *>,
                         composer: Composer, changed: Int, changed1: Int, mask: Int) = composer.compose {
        // The grid's LazyGridScope is wrapped in a GridScope before the Java block sees it, and
        // the block's return value is dropped.
        val block = content as kotlin.jvm.functions.Function1<Any?, Any?>
        androidx.compose.foundation.lazy.grid.LazyVerticalGrid(
            columns = columns.real,
            modifier = modifier.orEmpty(mask, 2),
            state = if (mask.on(4) || state == null) androidx.compose.foundation.lazy.grid.rememberLazyGridState()
                else unwrap(state) as androidx.compose.foundation.lazy.grid.LazyGridState,
            contentPadding = if (mask.on(8) || contentPadding == null) androidx.compose.foundation.layout.PaddingValues(0.dp) else contentPadding.real,
            reverseLayout = if (mask.on(16)) false else reverseLayout,
            verticalArrangement = if (mask.on(32) || verticalArrangement == null) {
                // The default vertical arrangement follows the resolved reverse flag. Mask 32 with
                // reverseLayout true gives Bottom, but mask 48 also forces reverseLayout to false
                // and so gives Top.
                if (reverseLayout && !mask.on(16)) androidx.compose.foundation.layout.Arrangement.Bottom else androidx.compose.foundation.layout.Arrangement.Top
            } else verticalArrangement.v,
            horizontalArrangement = if (mask.on(64) || horizontalArrangement == null) androidx.compose.foundation.layout.Arrangement.Start else horizontalArrangement.h,
            flingBehavior = if (mask.on(128) || flingBehavior == null) androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior()
                else unwrap(flingBehavior) as androidx.compose.foundation.gestures.FlingBehavior,
            userScrollEnabled = if (mask.on(256)) true else userScrollEnabled,
        ) { block.invoke(GridScope(this)) }
    }
}

// --- window insets ----------------------------------------------------------------------------

/** androidx.compose.foundation.layout.WindowInsets. */
class Insets(real: androidx.compose.foundation.layout.WindowInsets) : Wrapped<androidx.compose.foundation.layout.WindowInsets>(real) {
    /**
     * Gives Java a value of Insets.Companion to pass to getSystemInsets, which does not read it.
     */
    companion object Companion
}

/** androidx.compose.foundation.layout.WindowInsets_androidKt: the system bars' insets. */
object InsetsKt {
    /**
     * WindowInsets.systemBars is a composable getter, so it is read inside compose and carried out
     * through insets. The !! throws if the block did not run.
     */
    @JvmStatic fun getSystemInsets(companion: Insets.Companion, composer: Composer, changed: Int): Insets {
        var insets: androidx.compose.foundation.layout.WindowInsets? = null
        composer.compose { insets = androidx.compose.foundation.layout.WindowInsets.systemBars }
        return Insets(insets!!)
    }
}

/** androidx.compose.foundation.layout.WindowInsetsKt.asPaddingValues. */
object InsetsPaddingKt {
    /**
     * asPaddingValues is composable because it reads the density, hence the compose block and the
     * local that carries the result out.
     */
    @JvmStatic fun asPaddingValues(insets: Insets, composer: Composer, changed: Int): PaddingValues {
        var padding: androidx.compose.foundation.layout.PaddingValues? = null
        composer.compose { padding = insets.real.asPaddingValues() }
        return PaddingValues(padding!!)
    }

    /** navigationBarsPadding, and the status-or-caption-bar padding below, as the article-vision widget's configure screen calls them. */
    @JvmStatic fun navigationBarPadding(modifier: Modifier): Modifier = Modifier(modifier.real.navigationBarsPadding())
    /**
     * This overload needs no composer. composed defers reading statusBars and captionBar until the
     * modifier is materialized, where those composable getters can be called.
     */
    @JvmStatic fun statusBarOrCaptionBarPadding(modifier: Modifier): Modifier =
        Modifier(modifier.real.composed { windowInsetsPadding(RWindowInsets.statusBars.union(RWindowInsets.captionBar)) })

    /** Padding for the status bar, or the caption bar where a window has one instead. */
    @JvmStatic fun statusBarOrCaptionBarPadding(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // This composer overload instead reads the union during this composition and applies it
        // with the plain windowInsetsPadding modifier. Both overloads pad by the union, which
        // takes the larger of the two bars' insets on each side.
        var insets: androidx.compose.foundation.layout.WindowInsets? = null
        composer.compose {
            insets = RWindowInsets.statusBars.union(RWindowInsets.captionBar)
        }
        return Modifier(modifier.real.windowInsetsPadding(insets!!))
    }
}

// --- segmented buttons (material3) ------------------------------------------------------------

/** androidx.compose.material3.SingleChoiceSegmentedButtonRowScope. */
class SegmentedRowScope(real: androidx.compose.material3.SingleChoiceSegmentedButtonRowScope) :
    Wrapped<androidx.compose.material3.SingleChoiceSegmentedButtonRowScope>(real)

/** androidx.compose.material3.SegmentedButtonColors. */
class SegmentedButtonColors(real: androidx.compose.material3.SegmentedButtonColors) : Wrapped<androidx.compose.material3.SegmentedButtonColors>(real)

/** androidx.compose.material3.SegmentedButtonDefaults. */
object SegmentedButtonDefaults {
    /** colors(activeContainerColor, ..., disabledInactiveBorderColor): 12 colours with the compiler's default mask. */
    fun colors(activeContainerColor: Long, activeContentColor: Long, activeBorderColor: Long, inactiveContainerColor: Long,
               inactiveContentColor: Long, inactiveBorderColor: Long, disabledActiveContainerColor: Long, disabledActiveContentColor: Long,
               disabledActiveBorderColor: Long, disabledInactiveContainerColor: Long, disabledInactiveContentColor: Long,
               disabledInactiveBorderColor: Long, composer: Composer, changed: Int, changed1: Int, mask: Int): SegmentedButtonColors {
        var colors: androidx.compose.material3.SegmentedButtonColors? = null
        composer.compose {
            // d is built only to supply each colour whose mask bit is set. The bits run from 1 to
            // 2048 in parameter order.
            val d = androidx.compose.material3.SegmentedButtonDefaults.colors()
            // Example: mask 3 takes the default active container and content colours and uses the
            // ten given colours for the rest.
            fun pick(bit: Int, value: Long, default: androidx.compose.ui.graphics.Color) = if (mask.on(bit)) default else color(value)
            colors = androidx.compose.material3.SegmentedButtonDefaults.colors(
                pick(1, activeContainerColor, d.activeContainerColor), pick(2, activeContentColor, d.activeContentColor),
                pick(4, activeBorderColor, d.activeBorderColor), pick(8, inactiveContainerColor, d.inactiveContainerColor),
                pick(16, inactiveContentColor, d.inactiveContentColor), pick(32, inactiveBorderColor, d.inactiveBorderColor),
                pick(64, disabledActiveContainerColor, d.disabledActiveContainerColor), pick(128, disabledActiveContentColor, d.disabledActiveContentColor),
                pick(256, disabledActiveBorderColor, d.disabledActiveBorderColor), pick(512, disabledInactiveContainerColor, d.disabledInactiveContainerColor),
                pick(1024, disabledInactiveContentColor, d.disabledInactiveContentColor), pick(2048, disabledInactiveBorderColor, d.disabledInactiveBorderColor),
            )
        }
        return SegmentedButtonColors(colors!!)
    }

    /** itemShape(index, count, baseShape) with the compiler's default mask. */
    fun itemShape(index: Int, count: Int, baseShape: Shape?, composer: Composer, changed: Int, mask: Int): Shape {
        var shape: RShape? = null
        composer.compose {
            // Mask bit 4 or a null baseShape gives the library's default base shape. Otherwise the
            // wrapped shape must be a CornerBasedShape, or the cast throws ClassCastException.
            shape = if (mask.on(4) || baseShape == null) androidx.compose.material3.SegmentedButtonDefaults.itemShape(index, count)
            else androidx.compose.material3.SegmentedButtonDefaults.itemShape(index, count, baseShape.real as androidx.compose.foundation.shape.CornerBasedShape)
        }
        return Shape(shape!!)
    }
}

// --- spacer -----------------------------------------------------------------------------------

/**
 * androidx.compose.foundation.layout.SpacerKt.Spacer as some files name it. (unnamed/DividerKt.java
 * is a copy of the library's Spacer and stays out of the build: the library's is the one copy.)
 */
object DividerKt {
    /** material3 HorizontalDivider(modifier) with its default thickness and colour. */
    @JvmStatic fun HorizontalDivider(modifier: Modifier, composer: Composer, changed: Int) = composer.compose {
        // Only the modifier is given, so thickness and colour come from DividerDefaults.
        androidx.compose.material3.HorizontalDivider(modifier.real)
    }
    /**
     * spacer and drawSpacer make the same call to SpacerKt.Spacer with the same arguments.
     */
    @JvmStatic fun spacer(modifier: Modifier, composer: Composer, changed: Int) = SpacerKt.Spacer(modifier, composer, changed)
    @JvmStatic fun drawSpacer(modifier: Modifier, composer: Composer, changed: Int) = SpacerKt.Spacer(modifier, composer, changed)
    /** HorizontalDivider(modifier, thickness, color) (minified: g); mask bits 1, 2, 4 take the library's defaults. */
    @JvmStatic fun HorizontalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, mask: Int) =
        g(modifier, thickness, color, composer, changed, mask)
    /**
     * Here the modifier is bit 1, not 2 as in the button methods. Example: mask 6 keeps the given
     * modifier and uses DividerDefaults' thickness and colour.
     */
    @JvmStatic fun g(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, mask: Int) = composer.compose {
        androidx.compose.material3.HorizontalDivider(modifier.orEmpty(mask, 1),
            if (mask.on(2)) androidx.compose.material3.DividerDefaults.Thickness else thickness.d,
            if (mask.on(4)) androidx.compose.material3.DividerDefaults.color else color(color))
    }
}
