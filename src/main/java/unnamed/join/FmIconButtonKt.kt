/*
 * The app's icon button (unnamed/FmIconButtonKt.java) in the form the obfuscated FmTopBarKt calls
 * it: (icon, modifier, enabled, tint, contentDescription, onLongClick, onClick), onLongClick the
 * defaultable sixth parameter (mask bit 32) and onClick the seventh, where FmIconButtonKt takes
 * onClick sixth and onLongClick seventh (bit 64). FmTopBarKt's import line points here.
 * Conventions: unnamed/ComposeJoinObf.kt.
 */
@file:Suppress("FunctionName", "UNCHECKED_CAST")

package unnamed.join

import unnamed.Composer
import unnamed.ImageVector
import unnamed.Modifier

/**
 * Passes an icon button call whose long-click handler comes before the click handler on to
 * unnamed.FmIconButtonKt.FmIconButton, which takes the two the other way round, and moves the
 * long-click default flag from mask bit 32 to bit 64.
 */
object FmIconButtonKt {
    @JvmStatic
    fun FmIconButton(imageVector: ImageVector, modifier: Modifier?, enabled: Boolean, tint: Long, contentDescription: String?,
                     onLongClick: kotlin.jvm.functions.Function0<*>?, onClick: kotlin.jvm.functions.Function0<*>,
                     composer: Composer, changed: Int, mask: Int) {
        // Bit 32 set means the caller left the long-click handler out, so none is passed on.
        val longClick = if (mask and 32 != 0) null else onLongClick
        // Only the five low bits go on as they came. Example: mask 34 (modifier and long click
        // defaulted) goes on as (34 and 31) or 64 = 66.
        unnamed.FmIconButtonKt.FmIconButton(
            imageVector, modifier, enabled, tint, contentDescription,
            { onClick.invoke() }, longClick?.let { f -> { f.invoke(); kotlin.Unit } },
            composer, 0, (mask and 0x1f) or (if (longClick == null) 64 else 0),
        )
    }
}
