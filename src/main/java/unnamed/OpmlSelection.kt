package unnamed

import com.renvavel.rssparser.Opml

/** An outline of an OPML file offered for import, with its children, checked and expanded. */
class OutlineNode(
    val outline: Opml.Outline,
    val children: List<OutlineNode>? = null,
    val checked: Boolean = false,
    val expanded: Boolean = false,
)

/** The outlines of an OPML file offered for import, and whether all are selected. */
data class OpmlState(val selectAll: Boolean, val nodes: List<OutlineNode>?)

object OpmlCounter {

    /** The feeds among the nodes (a folder counts its feeds), only the checked ones when [checkedOnly]. */
    fun count(nodes: List<OutlineNode>?, checkedOnly: Boolean): Int = nodes.orEmpty().sumOf { node ->
        if (node.children.isNullOrEmpty()) {
            if (!checkedOnly || node.checked) 1 else 0
        } else {
            count(node.children, checkedOnly)
        }
    }
}

/** The progress of an OPML import: feeds in all, the one being subscribed, and the end. */
data class ImportProgress(
    val total: Int = 0,
    val current: Int = 0,
    val title: String = "",
    val loading: Boolean = false,
    val done: Boolean = false,
    val error: Exception? = null,
)
