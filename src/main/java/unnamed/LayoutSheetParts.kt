/*
 * What the article layout sheet (LayoutSettingBottomScreenKt) draws with, written from its calls:
 * a list layout's card data (LayoutStyle), the grey placeholder boxes and lines its previews are
 * made of (SkeletonKt), and the chips that pick the content type (ContentTypeSelectorKt).
 */
@file:Suppress("FunctionName")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renvavel.feedme.R
import androidx.compose.ui.Modifier as RModifier

/** A list layout the sheet offers: its key (saved in the settings), its title and its preview. */
class LayoutStyle(val key: String, val titleRes: Int, val preview: okc<in f56, in Int, *>)

/** The heights of a placeholder line. */
enum class SkeletonHeight(val height: Dp) {
    /**
     * Line heights run from 6 to 12 dp; SkeletonLine takes one of these and never a free height.
     */
    X_SMALL(6.dp),
    SMALL(8.dp),
    MEDIUM(12.dp),
}

/** The part of the width a placeholder line takes. */
enum class SkeletonFraction(val fraction: Float) {
    /**
     * Passed to fillMaxWidth, so QUARTER is a quarter of the width the parent offers.
     */
    QUARTER(0.25f),
    THREE_QUARTERS(0.75f),
    FULL(1f),
}

/** The placeholders, as the Java file calls them (composer, changed, default mask last). */
object SkeletonKt {
    /**
     * Corners of 50 percent make a line's ends fully round, whatever its height.
     */
    private val lineShape = RoundedCornerShape(50)
    /**
     * The box shape used when the caller's shape is defaulted or null.
     */
    private val boxShape = RoundedCornerShape(4.dp)

    /**
     * A box in the placeholder colour, drawn at [alpha] in [shape] (mask 2: rounded corners), in
     * [color] (mask 4: the theme's surface variant), with [content] (mask 16: none) inside.
     */
    @JvmStatic
    fun SkeletonBox(modifier: d7j, shape: Shape?, color: Long, alpha: Float, content: kotlin.jvm.functions.Function3<*, *, *, *>?,
                    composer: f56, changed: Int, mask: Int) = composer.compose {
        // Each set bit of mask marks a parameter left to its default: mask 6 (bits 2 and 4) gives
        // the rounded box and the surface variant colour, and ignores the shape and colour passed
        // in.
        val fill = if (mask and 4 != 0) MaterialTheme.colorScheme.surfaceVariant else color(color)
        val clip = if (mask and 2 != 0 || shape == null) boxShape else shape.real
        // The clip comes before the background, so the fill takes the shape; alpha applies to the
        // fill and the content alike.
        Box(modifier.real.clip(clip).alpha(alpha).background(fill)) {
            // Content is drawn only when it is passed and not defaulted.
            if (mask and 16 == 0 && content != null) {
                (content as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(xv2(this), Composer(currentComposer), 0)
            }
        }
    }

    /** A rounded line [height] high over [fraction] of the width, drawn at [alpha] (mask 4: no modifier). */
    @JvmStatic
    fun SkeletonLine(height: SkeletonHeight, fraction: SkeletonFraction, modifier: d7j?, alpha: Float, composer: f56, changed: Int, mask: Int) =
        composer.compose {
            // The size and clip come after the caller's modifier, so its padding or offsets apply
            // first.
            val base = modifier.orEmpty(mask, 4)
            // Because it is clipped to the pill shape before the fill, the line draws as a rounded
            // bar.
            Box(base.fillMaxWidth(fraction.fraction).height(height.height).clip(lineShape).alpha(alpha)
                .background(MaterialTheme.colorScheme.surfaceVariant))
        }
}

/** The content types as chips; [onSelect] gets the number (LayoutTypes.contentTypeKey) of the one tapped. */
object ContentTypeSelectorKt {
    /** [unusedFlag] is left to its default by the one caller and shows nothing of its role (mask 4). */
    @JvmStatic
    fun ContentTypeSelector(modifier: d7j?, selectedIndex: Int, @Suppress("UNUSED_PARAMETER") unusedFlag: Boolean, onSelect: kotlin.jvm.functions.Function1<Int, *>,
                            composer: f56, changed: Int, mask: Int) = composer.compose {
        val context = LocalContext.current
        // Makes one chip per content type in LayoutTypes order, labelled with the entry whose
        // value matches that type in the settings arrays.
        val chips = LayoutTypes.CONTENT_TYPES.map {
            ThemeChip(ResourceArrays.entryForValue(context, R.array.entries_list_setting_content_type, R.array.entriesvalue_list_setting_content_type, it))
        }
        // The chip group's selection is passed to onSelect unchanged; bit 1 of mask marks the
        // modifier as defaulted.
        ChipGroup(chips, selectedIndex, { onSelect.invoke(it) }, modifier.orEmpty(mask, 1))
    }
}
