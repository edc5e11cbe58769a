package unnamed

import kotlin.math.roundToInt

/**
 * Measures line heights for a text style and remembers the most recently created instance.
 *
 * @param resolver Current [resolver] being cached
 * @param textStyle Current [textStyle] being cached
 * @param density Current [density] being cached
 * @param fontFamilyResolver Current [fontFamilyResolver] being cached
 */
class TextLayoutCache internal constructor(
    resolver: LayoutDirection,
    textStyle: TextStyle,
    density: Density2,
    fontFamilyResolver: FontFamily.Resolver
) {
    /**
     * There is a single shared slot with no locking, so only the most recently created instance is
     * kept.
     */
    companion object {
        // Most recently created instance
        private var lastInstance: TextLayoutCache? = null

        /**
         * Returns [previous] or the last created instance when it matches the given arguments,
         * otherwise creates a new instance and remembers it.
         */
        fun getOrCreate(
            previous: TextLayoutCache?,
            resolver: LayoutDirection,
            textStyle: TextStyle,
            density: Density2,
            fontFamilyResolver: FontFamily.Resolver
        ): TextLayoutCache {
            // The stored style is already resolved, so the incoming style is resolved before
            // comparing. Density is compared by its density value alone, and the resolver by
            // identity.
            if (previous != null && resolver == previous.resolver && (resolveDefaults(textStyle, resolver)) == previous.textStyle && density.density == previous.density.density && fontFamilyResolver === previous.fontFamilyResolver) {
                return previous
            }

            // If previous does not match or is null, an instance made elsewhere can still be
            // reused.
            if (lastInstance != null) {
                val cachedInstance = lastInstance!!
                if (resolver == cachedInstance.resolver && (resolveDefaults(
                        textStyle,
                        resolver
                    )) == cachedInstance.textStyle && density.density == cachedInstance.density.density && fontFamilyResolver === cachedInstance.fontFamilyResolver
                ) {
                    return cachedInstance
                }
            }

            // The instance keeps the resolved style and a density rebuilt from its density and
            // fontScale.
            val newInstance = TextLayoutCache(
                resolver = resolver,
                textStyle = (resolveDefaults(textStyle, resolver)),
                density = (densityOf(density.density, density.fontScale)),
                fontFamilyResolver = fontFamilyResolver
            )

            lastInstance = newInstance
            return newInstance
        }
    }

    /**
     * Default [resolver] supplied to the [TextLayoutCache] instance
     */
    val resolver: LayoutDirection = resolver

    /**
     * Default [textStyle] supplied to the [TextLayoutCache] instance
     */
    val textStyle: TextStyle = textStyle

    /**
     * Default [density] supplied to the [TextLayoutCache] instance
     */
    val density: Density2 = density

    /**
     * Default [fontFamilyResolver] supplied to the [TextLayoutCache] instance
     */
    val fontFamilyResolver: FontFamily.Resolver = fontFamilyResolver

    /**
     * The derived [TextStyle] from the initial [textStyle] supplied to the [TextLayoutCache]
     */
    private val mergedStyle: TextStyle = (resolveDefaults(textStyle, resolver))

    /**
     * Height of a single line of text, measured on first use. Not thread-safe.
     */
    private var singleLineHeight: Float = Float.NaN

    /**
     * Height that each further line adds, measured on first use. Not thread-safe.
     */
    private var extraLineHeight: Float = Float.NaN

    /**
     * Returns [layoutConstraints] with the minimum height raised to fit [maxLines] lines,
     * never exceeding the maximum height.
     */
    fun constrainedSize(layoutConstraints: Long, maxLines: Int): Long {
        var singleLineHeightVal = singleLineHeight
        var extraLineHeightVal = extraLineHeight

        // Both heights are measured together on first use, then reused on later calls.
        if (singleLineHeightVal.isNaN() || extraLineHeightVal.isNaN()) {
            val p1 = AndroidParagraph(
                text = singleLineText(),
                style = mergedStyle,
                constraints = makeConstraints(),
                density = density,
                fontFamilyResolver = fontFamilyResolver,
                maxLines = 1,
                overflow = TextOverflow.Clip
            )

            val p2 = AndroidParagraph(
                text = twoLineText(),
                style = mergedStyle,
                constraints = makeConstraints(),
                density = density,
                fontFamilyResolver = fontFamilyResolver,
                maxLines = 2,
                overflow = TextOverflow.Clip
            )

            singleLineHeightVal = p1.height
            // Each extra line adds the two-line height minus the one-line height. For example,
            // heights of 20 and 44 give 24.
            extraLineHeightVal = p2.height - singleLineHeightVal

            singleLineHeight = singleLineHeightVal
            extraLineHeight = extraLineHeightVal
        }

        // With heights of 20 and 24, three lines give 20 + 24 × 2 = 68, clamped to between 0 and
        // the maximum height. A value of zero or below also lands at 0.
        val maxLinesHeight = if (maxLines != 1) {
            (singleLineHeightVal + extraLineHeightVal * (maxLines - 1)).roundToInt()
                .coerceAtLeast(0)
                .coerceAtMost(Dimens.maxHeight(layoutConstraints))
        } else {
            // A single line keeps the given minimum height unchanged.
            Dimens.minHeight(layoutConstraints)
        }

        val maxHeight = Dimens.maxHeight(layoutConstraints)
        return makeConstraints(
            minWidth = Dimens.minWidth(layoutConstraints),

            maxWidth = Dimens.maxWidth(layoutConstraints),

            minHeight = maxLinesHeight,

            maxHeight = maxHeight
        )
    }
}
