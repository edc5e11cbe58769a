/*
 * Optional embedding settings, each null when unset; @JvmOverloads gives Java callers shorter
 * constructors.
 */
package unnamed

data class EmbeddingOptions @JvmOverloads constructor(
    val normalize: Boolean? = null,
    val insertSpecialTokens: Boolean? = null,
    val outputSize: Int? = null,
    val visionTokensPerImage: Int? = null
)
