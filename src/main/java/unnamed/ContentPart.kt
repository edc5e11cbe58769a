package unnamed

/** One part of FmRichText's text: its words and whether they are bold (FmTextKt.renderRichText). */
data class ContentPart(val text: String, val isBold: Boolean) {
    /** The constructor with defaults as the Java callers write it: mask bit 2 leaves the part plain. */
    constructor(text: String, isBold: Boolean, mask: Int, marker: Void?) : this(text, mask and 2 == 0 && isBold)
}
