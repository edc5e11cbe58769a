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

// --- running Java content lambdas from the library --------------------------------------------

/** A `Function2<Composer, Integer, Unit>` of the Java files as a composable lambda of the library. */
internal fun javaContent(f: kotlin.jvm.functions.Function2<*, *, *>): @Composable () -> kotlin.Unit =
    { (f as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(Composer(currentComposer), 0) }

internal fun javaContentOrNull(f: kotlin.jvm.functions.Function2<*, *, *>?): (@Composable () -> kotlin.Unit)? = f?.let { javaContent(it) }

/** A `Function3<RowScope, Composer, Integer, Unit>` of the Java files as RowScope content. */
internal fun javaRowContent(f: kotlin.jvm.functions.Function3<*, *, *, *>): @Composable RRowScope.() -> kotlin.Unit =
    { (f as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(RowScope(this), Composer(currentComposer), 0) }

internal fun javaColumnContent(f: kotlin.jvm.functions.Function3<*, *, *, *>): @Composable RColumnScope.() -> kotlin.Unit =
    { (f as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(ColumnScope(this), Composer(currentComposer), 0) }

internal fun javaBoxContent(f: kotlin.jvm.functions.Function3<*, *, *, *>): @Composable RBoxScope.() -> kotlin.Unit =
    { (f as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(BoxScope(this), Composer(currentComposer), 0) }

internal fun click(f: kotlin.jvm.functions.Function0<*>): () -> kotlin.Unit = { f.invoke() }

// --- buttons ----------------------------------------------------------------------------------

/** androidx.compose.material3.IconButtonKt.IconButton (the form with a shape). */
object IconButtonKt {
    @JvmStatic
    fun IconButton(onClick: kotlin.jvm.functions.Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?,
                   shape: Shape?, content: kotlin.jvm.functions.Function2<*, *, *>, composer: Composer, changed: Int, mask: Int) = composer.compose {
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
}

/**
 * The app's clickable icon (com.renvavel.components, missing from the tree): an icon that takes
 * clicks and long clicks, as FmIconButton draws it inside its IconButton. Note the orders the
 * callers use: ClickableIcon takes the long-click handler first, ClickablePainterIcon the click.
 */
object ClickableIconKt {
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun ClickableIcon(icon: ImageVector, modifier: Modifier?, contentDescription: String?, tint: Long,
                      onLongClick: kotlin.jvm.functions.Function0<*>?, onClick: kotlin.jvm.functions.Function0<*>,
                      composer: Composer, changed: Int, mask: Int) = composer.compose {
        androidx.compose.material3.Icon(icon.real, contentDescription,
            modifier.orEmpty(mask, 2).combinedClickable(onLongClick = onLongClick?.let { click(it) }, onClick = click(onClick)), color(tint))
    }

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
        @JvmField val a: FilledIcons = this
    }

    @JvmStatic fun getIcons(): FilledIcons = FilledIcons
    @JvmStatic fun getClear(set: Any?): ImageVector = ImageVector(RIcons.Filled.Clear)

    object Companion {
        @JvmStatic fun getFilled(): FilledIcons = FilledIcons
        @JvmStatic fun getRefresh(): ImageVector = ImageVector(RIcons.Filled.Refresh)
    }
}

object ArrowBackIcon {
    @JvmStatic fun getArrowBack(set: Any?): ImageVector = ImageVector(RIcons.Filled.ArrowBack)
}

/** The preview icon of FmIconButton: the library's Filled.Repeat. */
object RetweetVariantIcon {
    @JvmStatic fun getRetweetVariant(set: Any?): ImageVector = ImageVector(RIcons.Filled.Repeat)
}

object DropdownArrowIcon {
    @JvmStatic fun getDropdownArrow(set: Any?): ImageVector = ImageVector(RIcons.Filled.ArrowDropDown)
}
