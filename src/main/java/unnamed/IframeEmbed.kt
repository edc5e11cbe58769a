/*
 * Renders an embed as HTML, with two flags choosing the output. A full-screen video fills the
 * iframe template from the element's src. Any other video uses EmbedTemplates.buildPlayerHtml with
 * the constructor url, and a non-video uses buildLinkHtml(url).
 */
package unnamed

class IframeEmbed(private val url: String?, private val isFullScreen: Boolean, private val isVideo: Boolean) :
    HtmlEmbed {
    
    companion object {
        const val VIDEO_EMBED_TEMPLATE =
            "<iframe class=\"video\" id=\"player\" " +
                    "type=\"text/html\" " +
                    "frameborder=\"0\" " +
                    "src=\"%s\" " +
                    "width=\"%s\" " +
                    "height=\"%s\" " +
                    "allowfullscreen=\"true\"" +
                    "></iframe>"
        /**
         * Written as-is into the height attribute.
         */
        const val SCREEN_HEIGHT_PLACEHOLDER = "SCREEN_HEIGHT_PLACEHOLDER"
    }

    override fun getUrl(): String? {
        return url
    }

    override fun render(element: HtmlNode): String {
        val src: String = element.attr("src")
        val stringBuilder = StringBuilder()

        if (isVideo) {
            if (isFullScreen) {
                // The arguments fill the %s slots in order: src, width, height. "100%" is passed
                // as an argument, so its % isn't read as a format specifier.
                stringBuilder.append(
                    java.lang.String.format(
                        VIDEO_EMBED_TEMPLATE,
                        escapeAttribute(src),
                        "100%",
                        SCREEN_HEIGHT_PLACEHOLDER
                    )
                )
            } else {
                val templates = EmbedTemplates
                stringBuilder.append(templates.buildPlayerHtml(url, null))
            }
        } else {
            val templates2 = EmbedTemplates
            stringBuilder.append(templates2.buildLinkHtml(url))
        }
        return stringBuilder.toString()
    }

    private fun escapeAttribute(value: String): String {
        // & is replaced first so the entities added by later replacements aren't escaped again.
        return value.replace("&", "&amp;")
            .replace("\"", "&quot;")
            .replace("'", "&#39;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
    }
}
