/*
 * Renders a video element as HTML. render reads the "src" value through node.p; when that is empty
 * it uses the first "source" child, matched by u0(), that has a non-empty one. It then appends a
 * video tag with controls, the "poster" value and 100% width. The other four render hooks append
 * nothing. buildDisabledHtml makes a text fallback with one URL used as both link target and text.
 * Every inserted value passes through escapeHtml.
 */
package unnamed

class VideoTagHandler : HtmlTagHandler(TAG, true, false) {

    override fun renderStart(builder: StringBuilder, node: ohk) {
        // no-op
    }

    override fun renderEnd(builder: StringBuilder, node: ohk) {
        // no-op
    }

    override fun renderText(builder: StringBuilder, node: ohk) {
        // no-op
    }

    override fun renderNode(builder: StringBuilder, node: ohk) {
        // no-op
    }

    override fun render(builder: StringBuilder, node: ohk) {
        // The local names are crossed: src holds the poster value and poster holds the video URL.
        // buildVideoHtml's parameters cross the same way, so the poster value fills the poster
        // attribute and the URL fills the source tag.
        var src = node.p(ATTR_POSTER)

        var poster = node.p(ATTR_SRC)
        // Children are scanned only when the element has no URL of its own. The scan stops at the
        // first source child with a non-empty value, and later ones are ignored.
        if (poster.isEmpty()) {
            val childNodes = node.D()
            var childIndex = ZERO
            val childCount = childNodes.size
            while (childIndex < childCount) {
                val childNode = childNodes[childIndex]
                if (TAG_SOURCE == childNode.u0()) {
                    poster = childNode.p(ATTR_SRC)

                    if (poster.isNotEmpty()) {
                        break
                    }
                }
                childIndex += 1
            }
        }

        // With no URL anywhere nothing is appended, even if a poster value exists.
        if (poster.isEmpty()) return

        val content = buildVideoHtml(poster, src)
        builder.append(content)
    }

    companion object {
        private const val TAG = "video"
        private const val ATTR_SRC = "src"
        private const val TAG_SOURCE = "source"
        private const val ATTR_POSTER = "poster"
        const val VIDEO_TEMPLATE =
            "<video controls=\"controls\" poster=\"%s\" style=\"width: %s;\"><source src=\"%s\"></video>"
        const val DISABLED_TEMPLATE =
            "<div class=\"video-disable\">please go to <a href=\"%s\">%s</a> to watch video, or enable JavaScript in Settings -> Lab.</div>"
        private const val WIDTH = "100%"

        private const val ZERO = 0

        /**
         * The template takes the poster, the width and the source URL, in that order. A null
         * poster becomes an empty attribute.
         */
        fun buildVideoHtml(src: String?, poster: String?) =
            String.format(VIDEO_TEMPLATE, escapeHtml(poster ?: ""), WIDTH, src?.let { escapeHtml(it) })

        fun buildDisabledHtml(poster: String?): String {
            val link = escapeHtml(poster ?: "")
            return String.format(DISABLED_TEMPLATE, link, link)
        }

        // Keeps values taken from the page from breaking out of the generated markup
        private fun escapeHtml(value: String): String =
            value.replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;")
    }
}
