/*
 * The app's card (unnamed/FmCardKt.java renderCard) under the name its readable callers use
 * (FmCard), with the readable Modifier, PaddingValues and Composer; the content gets the card's box
 * scope as a CardContentScope. The callers' import line points here. Conventions:
 * unnamed/ComposeJoinObf.kt.
 */
@file:Suppress("FunctionName", "UNCHECKED_CAST")

package unnamed.join

import unnamed.CardContentScope
import unnamed.Composer
import unnamed.Modifier
import unnamed.PaddingValues
import unnamed.Shape
import unnamed.d7j
import unnamed.f56
import unnamed.i9l
import unnamed.qnv
import unnamed.xkq
import unnamed.xv2

/**
 * Adapts the readable join types to renderCard and passes containerColor, the border values,
 * changed and mask unchanged. A null modifier, padding or shape stays null. A modifier that is
 * already a d7j or a shape that is already an xkq is reused; others are wrapped from their real
 * value, and padding is always wrapped anew in an i9l. The composer must be an f56 at runtime, or
 * the cast fails.
 */
object FmCardKt {
    /** Mask bits as renderCard's (1 modifier, 2 padding, 4 colour, 8 shape, 16 border width, 32 border colour). */
    @JvmStatic
    fun FmCard(modifier: Modifier?, padding: PaddingValues?, containerColor: Long, shape: Shape?, borderWidth: Float, borderColor: Long,
               content: kotlin.jvm.functions.Function3<*, *, *, *>, composer: Composer, changed: Int, mask: Int) =
        unnamed.FmCardKt.renderCard(
            modifier?.let { it as? d7j ?: d7j(it.real) }, padding?.let { i9l(it.real) }, containerColor, shape?.let { it as? xkq ?: xkq(it.real) },
            borderWidth, borderColor,
            { scope: xv2, c: f56, ch: Int ->
                (content as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(CardContentScope(scope.real), c, ch)
                // The adapter wraps the scope's real value in CardContentScope for content and
                // returns qnv.a, dropping whatever content returned.
                qnv.a
            },
            composer as f56, changed, mask,
        )
}
