/*
 * Kotlin entry points of the app's components that are Java Compose files (FmTextKt, FmIconButtonKt):
 * Kotlin callers call them as composables; each wrapper passes the current composer with changed 0
 * and sets the default bits of the parameters the caller left out (see ComposeJoin.kt).
 */
@file:JvmName("FmComponents")
@file:Suppress("FunctionName")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color as RColor
import androidx.compose.ui.graphics.painter.Painter as RPainter
import androidx.compose.ui.graphics.vector.ImageVector as RImageVector
import androidx.compose.ui.Modifier as RModifier

/**
 * Returns bit when the argument was left unspecified and 0 otherwise. The receiver value itself is
 * never read.
 */
private fun Long.defaultIf(unspecified: Boolean, bit: Int) = if (unspecified) bit else 0

/** FmText (FmTextKt.renderStyledString): one line of text in the app's sizes. */
@Composable
fun renderStyledString(
    content: String,
    modifier: RModifier = RModifier,
    size: TextSize = TextSize.SMALL,
    textUnit: androidx.compose.ui.unit.TextUnit? = null,
    color: RColor = RColor.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    bold: Boolean = false,
) {
    // Bits 8 to 11 mark the four trailing positions of the callee (the three nulls and 0f after
    // bold) as defaulted, so the callee uses its own values for them.
    var defaults = 0x100 or 0x200 or 0x400 or 0x800
    // Bit 3 (value 8) marks the text unit at position 3 as defaulted when the caller gave none.
    if (textUnit == null) defaults = defaults or 8
    // Bit 5 (0x20) lets the callee choose the colour when the caller left Color.Unspecified. For
    // example, with no textUnit and no colour, 0xF00 becomes 0xF28, and then 0xF38 with the 0x10
    // below.
    if (color == RColor.Unspecified) defaults = defaults or 0x20
    // 0x10 always defaults position 4, the null after the text unit. The current composer is
    // wrapped and changed is passed as 0.
    FmTextKt.renderStyledString(
        content, Modifier(modifier), size, textUnit?.let { TextUnit(it.packed()) }, null, color.bits(), maxLines, bold,
        null, null, null, 0f, Composer(currentComposer), 0, 0, defaults or 0x10,
    )
}

/** The same text component under its own name, FmText (and its size type FmTextSize). */
@Composable
fun FmText(
    content: String,
    modifier: RModifier = RModifier,
    size: TextSize = TextSize.SMALL,
    color: RColor = RColor.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    bold: Boolean = false,
) = renderStyledString(content, modifier, size, null, color, maxLines, bold)

/**
 * Lets callers write FmTextSize for the same TextSize type.
 */
typealias FmTextSize = TextSize

/** FmIconButton with a vector icon (FmIconButtonKt.FmIconButton). */
@Composable
fun FmIconButton(
    imageVector: RImageVector,
    modifier: RModifier = RModifier,
    enabled: Boolean = true,
    tint: RColor = RColor.Unspecified,
    contentDescription: String? = null,
    onClick: () -> kotlin.Unit = {},
    onLongClick: (() -> kotlin.Unit)? = null,
) {
    // Bit 3 (8) defaults the tint when it is Color.Unspecified, and bit 6 (64) defaults the long
    // click when none is given. When both are left out, the mask is 72.
    val defaults = tint.bits().defaultIf(tint == RColor.Unspecified, 8) or (if (onLongClick == null) 64 else 0)
    FmIconButtonKt.FmIconButton(
        ImageVector(imageVector), Modifier(modifier), enabled, tint.bits(), contentDescription, onClick, onLongClick,
        Composer(currentComposer), 0, defaults,
    )
}

/** FmIconButton with a painter (FmIconButtonKt.FmPainterIconButton); a null tint keeps the painter's colours. */
@Composable
fun FmIconButton(
    painter: RPainter,
    modifier: RModifier = RModifier,
    enabled: Boolean = true,
    tint: RColor? = null,
    contentDescription: String? = null,
    onClick: () -> kotlin.Unit = {},
    onLongClick: (() -> kotlin.Unit)? = null,
) {
    // Only the long-click bit (64) can be set here. A null tint is passed through as null rather
    // than marked as defaulted.
    FmIconButtonKt.FmPainterIconButton(
        Painter(painter), Modifier(modifier), enabled, tint?.let { Color(it.bits()) }, contentDescription, onClick, onLongClick,
        Composer(currentComposer), 0, if (onLongClick == null) 64 else 0,
    )
}
