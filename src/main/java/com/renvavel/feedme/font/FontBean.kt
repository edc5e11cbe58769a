/*
 * Keeps the main, content, comment and quote font names and turns those not found locally into
 * stylesheet link tags for a page.
 */
package com.renvavel.feedme.font

import com.renvavel.feedme.font.FontManager

/**
 * Defaults cascade, so FontBean("A", "B") gets comment and quote fonts "B".
 */
data class FontBean(val mainFont: String, val contentFont: String = mainFont, val commentFont: String = contentFont, val quoteFont: String = commentFont) {

    // Stylesheet links for each distinct font that is not available locally
    val webFontCode: String
        get() {
            val fontStyleBuilder = StringBuilder()
            // Empty names are skipped before FontManager is consulted.
            if (mainFont.length > 0 && !FontManager.Companion.isLocalFont(mainFont)) {
                fontStyleBuilder.append("<link rel=\"stylesheet\" href=\"https://fonts.googleapis.com/css?family=" + mainFont + "\">")
            }
            if (contentFont.length > 0 && !FontManager.Companion.isLocalFont(contentFont) && contentFont != mainFont) {
                fontStyleBuilder.append("<link rel=\"stylesheet\" href=\"https://fonts.googleapis.com/css?family=" + contentFont + "\">")
            }
            // Each later font is compared with all earlier ones, so four fonts all "Lato" yield a
            // single link.
            if (commentFont.length > 0 && !FontManager.Companion.isLocalFont(commentFont) && commentFont != mainFont && commentFont != contentFont) {
                fontStyleBuilder.append("<link rel=\"stylesheet\" href=\"https://fonts.googleapis.com/css?family=" + commentFont + "\">")
            }
            if (quoteFont.length > 0 && !FontManager.Companion.isLocalFont(quoteFont) && quoteFont != mainFont && quoteFont != contentFont && quoteFont != commentFont) {
                fontStyleBuilder.append("<link rel=\"stylesheet\" href=\"https://fonts.googleapis.com/css?family=" + quoteFont + "\">")
            }
            // Returns an empty string when every name is empty or local.
            return fontStyleBuilder.toString()
        }

    companion object {
        fun create(font: String): FontBean {
            // Same result as FontBean(font), since the defaults cascade from the main font.
            return FontBean(font, font, font, font)
        }
    }
}
