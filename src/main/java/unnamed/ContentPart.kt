package unnamed

/** One part of FmRichText's text: its words and whether they are bold (FmTextKt.renderRichText). */
data class ContentPart(val text: String, val isBold: Boolean)
