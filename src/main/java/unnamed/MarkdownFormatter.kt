/*
 * Walks a Jsoup body fragment recursively. block handles paragraphs, headings, lists, quotes, code
 * and rules; inline handles text, emphasis, links and images. Each hands tags it does not know to
 * the other. Blocks pad themselves freely with newlines, and htmlToMarkdown then collapses any run
 * of three or more into two and trims the ends.
 */
package unnamed

import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode

/** Article HTML as Markdown, for the Markdown export of the starred articles. */
object MarkdownFormatter {

    /** With [keepImages] the images stay as Markdown images; else they are left out. */
    fun htmlToMarkdown(html: String, keepImages: Boolean): String {
        val out = StringBuilder()
        Jsoup.parseBodyFragment(html).body().childNodes().forEach { block(it, out, keepImages, "") }
        // For example, "<p>a</p><p>b</p>" builds "\n\na\n\n\n\nb\n\n", which becomes "a\n\nb".
        return out.toString().replace(Regex("\n{3,}"), "\n\n").trim()
    }

    private fun block(node: Node, out: StringBuilder, images: Boolean, indent: String) {
        if (node !is Element) {
            inline(node, out, images)
            return
        }
        when (val tag = node.tagName()) {
            "h1", "h2", "h3", "h4", "h5", "h6" -> {
                // tag[1] - '0' is the heading digit: "h3" gives 3, so the line starts with "### ".
                out.append("\n\n").append("#".repeat(tag[1] - '0')).append(' ')
                node.childNodes().forEach { inline(it, out, images) }
                out.append("\n\n")
            }
            "p", "div", "section", "article", "figure" -> {
                out.append("\n\n")
                node.childNodes().forEach { block(it, out, images, indent) }
                out.append("\n\n")
            }
            "ul", "ol" -> {
                out.append("\n")
                // Only direct li children are listed. Ordered items are numbered by position from
                // 1, so the third li gets "3. ".
                node.children().filter { it.tagName() == "li" }.forEachIndexed { i, li ->
                    out.append(indent).append(if (tag == "ol") "${i + 1}. " else "- ")
                    li.childNodes().forEach { child ->
                        if (child is Element && (child.tagName() == "ul" || child.tagName() == "ol")) {
                            // A nested list indents two more spaces, such as "  - " under a
                            // top-level item. The list's leading newline starts its items on their
                            // own lines.
                            block(child, out, images, "$indent  ")
                        } else {
                            inline(child, out, images)
                        }
                    }
                    out.append("\n")
                }
                out.append("\n")
            }
            "blockquote" -> {
                // The quote is rendered into its own buffer first, so each of its lines can be
                // prefixed with "> " after the whole is trimmed. A blank inner line becomes "> "
                // alone.
                val inner = StringBuilder()
                node.childNodes().forEach { block(it, inner, images, indent) }
                out.append("\n\n")
                inner.toString().trim().lines().forEach { out.append("> ").append(it).append('\n') }
                out.append("\n")
            }
            "pre" -> out.append("\n\n```\n").append(node.wholeText().trimEnd()).append("\n```\n\n")
            "hr" -> out.append("\n\n---\n\n")
            "script", "style" -> Unit
            else -> inline(node, out, images)
        }
    }

    /**
     * Writes inline Markdown straight into out. Bold, italic and link text go through inlineText
     * so their markers wrap the rendered children. An a tag with no href gives "[text]()", and an
     * image with no alt gives "![](src)".
     */
    private fun inline(node: Node, out: StringBuilder, images: Boolean) {
        if (node is TextNode) {
            // text() collapses runs of whitespace, so the source's line breaks and indentation are
            // not kept.
            out.append(node.text())
            return
        }
        // Comments and other non-element nodes are dropped.
        if (node !is Element) return
        // Unknown tags such as span recurse through block with no indent, so a p inside one still
        // gets paragraph breaks. code uses text(), so any markup inside it is flattened.
        when (node.tagName()) {
            "br" -> out.append("  \n")
            "strong", "b" -> out.append("**").append(inlineText(node, images)).append("**")
            "em", "i" -> out.append('*').append(inlineText(node, images)).append('*')
            "code" -> out.append('`').append(node.text()).append('`')
            "a" -> out.append('[').append(inlineText(node, images)).append("](").append(node.attr("href")).append(')')
            "img" -> if (images) out.append("![").append(node.attr("alt")).append("](").append(node.attr("src")).append(')')
            "script", "style" -> Unit
            else -> node.childNodes().forEach { block(it, out, images, "") }
        }
    }

    /**
     * Renders the children into a separate buffer so the caller can put markers on both sides.
     */
    private fun inlineText(element: Element, images: Boolean): String {
        val sb = StringBuilder()
        element.childNodes().forEach { inline(it, sb, images) }
        return sb.toString()
    }
}
