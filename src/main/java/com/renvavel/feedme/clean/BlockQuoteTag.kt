/*
 * Rewrites a blockquote while cleaning HTML. If the quote holds a link whose href has "/status/"
 * followed later by "?", the text between them becomes an id, and the quote is replaced by a
 * dark-themed iframe that embeds that post. Otherwise the tag is written back with its style.
 * beforeClean must run first for each node, because it sets type, which every later callback reads
 * to choose its branch.
 */
package com.renvavel.feedme.clean

import org.htmlcleaner.TagNode
import java.net.URLEncoder

class BlockQuoteTag : BaseTag("blockquote", true, true) {

    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_TWITTER = 1
    }

    /**
     * Per-node state: set by beforeClean, then read by the start, attribute and end callbacks of
     * the same node.
     */
    var type = TYPE_NORMAL

    override fun beforeClean(b: StringBuilder, node: TagNode) {
        type = parseType(node)
        bodyReserved = type != TYPE_TWITTER
    }

    override fun onTagStart(b: StringBuilder, node: TagNode) {
        // Writes "<name" without the closing ">"; onAttributes appends the style and then closes
        // the tag.
        if (tagReserved && type == TYPE_NORMAL) {
            b.append("<" + node.name)
        }
    }

    override fun onAttributes(b: StringBuilder, node: TagNode) {
        if (tagReserved && type == TYPE_NORMAL) {
            onStyle(b, node)
            b.append(">")
        } else if (type == TYPE_TWITTER) {
            val id = URLEncoder.encode(findId(node) ?: "", "UTF-8")
            val s =
                String.format(
                    "<iframe frameborder=\"0\" allowfullscreen=\"true\" style=\"width:%s;height:%s;\" src=\"https://platform.twitter.com/embed/index.html?id=%s&theme=%s\"></iframe>",
                    "100%",
                    "100%",
                    id,
                    "dark"
                )
            b.append(s)
        }
    }

    private fun parseType(node: TagNode): Int {
        val id = findId(node)
        // Any non-null id selects the embed, even an empty one from an href containing
        // "/status/?".
        if (id == null) {
            return TYPE_NORMAL
        }
        return TYPE_TWITTER
    }

    override fun afterClean(b: StringBuilder, node: TagNode) {
    }

    override fun onTagEnd(b: StringBuilder, node: TagNode) {
        // The embed case writes no closing tag, matching onTagStart, which wrote no opening tag.
        if (tagReserved && type == TYPE_NORMAL) {
            b.append("</" + node.name + ">")
        }
    }

    /**
     * Returns the text between "/status/" and the following "?" in the href of the first link found
     */
    private fun findId(node: TagNode?): String? {
        if (node == null) {
            return null
        }
        if (node.hasChildren()) {
            val length = node.childTags.size
            val tags: Array<TagNode> = node.childTags
            for (i in 0 until length) {
                val tag = tags[i]
                if (tag.name == "a") {
                    // The first a tag reached in depth-first order decides the result. If its href
                    // lacks the pattern, null is returned and later links are not checked.
                    val href: String = tag.getAttributeByName("href") ?: return null
                    var index = href.indexOf("/status/")
                    if (index == -1) {
                        return null
                    }
                    var index2 = href.indexOf("?", index)
                    if (index2 == -1) {
                        return null
                    }
                    return href.substring(index + "/status/".length, index2)
                } else {
                    findId(tag)?.let {
                        return it
                    }
                }
            }
        }
        return null
    }


}
