/*
 * The app's expandable label (unnamed/ExpandableTextKt.java ExpandableLabel, written with the
 * obfuscated names) as the readable Java files call it: ExpandableText(modifier, text, textAlign,
 * style, color, composer, changed, default). The files' import line points here. Conventions:
 * unnamed/ComposeJoinObf.kt.
 */
@file:Suppress("FunctionName")

package unnamed.join

import unnamed.Composer
import unnamed.Modifier
import unnamed.TextStyle
import unnamed.g5u
import unnamed.obf

object ExpandableTextKt {
    /**
     * A null modifier becomes a wrapper of the plain Modifier. A style that is already a g5u
     * passes as is; otherwise its real style is wrapped in a new g5u. The other arguments reach
     * ExpandableLabel unchanged.
     */
    @JvmStatic
    fun ExpandableText(modifier: Modifier?, text: String, textAlign: Int, style: TextStyle, color: Long, composer: Composer, changed: Int, mask: Int) =
        unnamed.ExpandableTextKt.ExpandableLabel(
            (modifier ?: Modifier(androidx.compose.ui.Modifier)).obf(), text, textAlign, style as? g5u ?: g5u(style.real), color, composer.obf(), changed, mask,
        )
}
