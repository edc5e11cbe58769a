/*
 * Holds a drawable with its source, scale type and optional tint and description, as a
 * DrawableState.
 */
package unnamed

import android.graphics.drawable.Drawable

/**
 * Tint and description default to null; visible and loading default to false.
 */
data class DrawableSpec(
    override val icon: Drawable, override val source: ImageSource, val scaleType: ScaleType,
    val tint: Palette.Tint? = null, val contentDescription : String? = null, val visible : Boolean = false, val loading : Boolean = false,
    ) : DrawableState()
