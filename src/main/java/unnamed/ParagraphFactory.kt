/*
 * Lays out text as paragraphs and caches the results by their full input. layoutString wraps a
 * plain string and passes it to layoutParagraph. layoutParagraph bundles every parameter into a
 * LayoutInput and returns a cached result resized to the current constraints when one exists.
 * Otherwise it builds a MultiParagraph through buildParagraph and stores it. Direction, density
 * and font resolver default to the values given to the constructor.
 */
package unnamed

class ParagraphFactory(
    private val fontFamilyResolver: FontFamily.Resolver,
    private val density: Density,
    private val layoutDirection: LayoutDirection,
    cacheSize: Int = 8
) {

    /**
     * A cacheSize of zero or less turns caching off, so every call builds a fresh layout.
     */
    private val cache = if (cacheSize > 0) LayoutCache(cacheSize) else null

    fun layoutString(
        text: String,
        style: TextStyle = TextStyle.Default,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        constraints: Constraints = Constraints(),
        layoutDirection: LayoutDirection = this.layoutDirection,
        density: Density = this.density,
        fontFamilyResolver: FontFamily.Resolver = this.fontFamilyResolver,
        ignoreCache: Boolean = false
    ): LayoutResult {
        return layoutParagraph(
            text = TextContent(text),
            style = style,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            constraints = constraints,
            layoutDirection = layoutDirection,
            density = density,
            fontFamilyResolver = fontFamilyResolver,
            ignoreCache = ignoreCache
        )
    }

    fun layoutParagraph(
        text: TextContent,
        style: TextStyle = TextStyle.Default,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        placeholders: List<TextContent.Range<Placeholder>> = emptyList(),
        constraints: Constraints = Constraints(),
        layoutDirection: LayoutDirection = this.layoutDirection,
        density: Density = this.density,
        fontFamilyResolver: FontFamily.Resolver = this.fontFamilyResolver,
        ignoreCache: Boolean = false
    ): LayoutResult {

        val layoutInput = LayoutInput(
            text,
            style,
            placeholders,
            maxLines,
            softWrap,
            overflow,
            density,
            layoutDirection,
            fontFamilyResolver,
            constraints
        )

        // ignoreCache only skips the lookup, and the fresh result is still stored in the cache
        // below.
        val cached: LayoutResult? = if (ignoreCache) null else cache?.get(layoutInput)
        if (cached != null) {
            // The cached width and height are rounded up to whole pixels and packed into IntSize,
            // with width in the high 32 bits and height in the low 32 bits. The result is then
            // clamped to the new constraints.
            return cached.copy(
                layoutInput,
                constraints.constrain(
                    IntSize(
                        (ceilToIntPx(cached.multiParagraph.width).toLong() shl 32) or
                            (ceilToIntPx(cached.multiParagraph.height).toLong() and 4294967295L)
                    )
                )
            )
        }
        val paragraph = buildParagraph(layoutInput)
        cache?.put(layoutInput, paragraph)
        return paragraph
    }

    companion object {

        private fun buildParagraph(input: LayoutInput): LayoutResult {


            val intrinsics = ParagraphIntrinsics(
                input.text,
                resolveDefaults(input.style, input.layoutDirection),
                input.placeholders,
                input.density,
                input.fontFamilyResolver
            )


            val minWidth = input.constraints.minWidth
            // Width is unbounded when the text neither wraps nor ellipsizes, or when the
            // constraints set no width bound, so a single line can take its natural length.
            val maxWidth = if (!input.softWrap && !isEllipsis(input.overflow) || !input.constraints.hasBoundedWidth) Int.MAX_VALUE else input.constraints.maxWidth
            // Text that does not wrap but ellipsizes is limited to one line, so the ellipsis lands
            // on that line.
            val maxLines = if (!input.softWrap && isEllipsis(input.overflow)) 1 else input.maxLines
            // With min 0, max 200 and an intrinsic width of 150.3, the width rounds up to 151 and
            // stays inside the range. When min equals max, that fixed width is used directly.
            val rWidth = if (minWidth != maxWidth) ceilToIntPx(intrinsics.maxIntrinsicWidth).coerceIn(minWidth, maxWidth) else maxWidth


            val paragraph = MultiParagraph(
                intrinsics,
                Constraints.fitPrioritizingWidth(0, rWidth, 0, input.constraints.maxHeight),
                maxLines,
                input.overflow
            )

            // Uses the same round-up-and-pack scheme as the cached path, so a cached result and a
            // fresh result report sizes the same way.
            val width = Math.ceil(paragraph.width.toDouble()).toFloat().toInt()
            val height = Math.ceil(paragraph.height.toDouble()).toFloat().toInt()

            return LayoutResult(
                input,
                paragraph,
                input.constraints.constrain(IntSize((width.toLong() shl 32) or (height.toLong() and 4294967295L)))
            )
        }

    }
}
