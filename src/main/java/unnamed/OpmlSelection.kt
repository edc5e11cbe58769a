/*
 * Holds the tree of outlines offered for OPML import and its select-all state. It also holds a
 * recursive counter of the feeds in that tree and the record of the import's progress.
 */
package unnamed

import com.renvavel.rssparser.Opml

/** An outline of an OPML file offered for import, with its children, checked and expanded. */
class OpmlItem(
    val outline: Opml.Outline,
    val children: List<OpmlItem>? = null,
    @get:JvmName("isChecked") val checked: Boolean = false,
    @get:JvmName("isExpanded") val expanded: Boolean = false,
) {
    /** The Kotlin default-argument form the Java preview calls: a bit of mask set takes that parameter's default. */
    constructor(outline: Opml.Outline, children: List<OpmlItem>?, checked: Boolean, expanded: Boolean, mask: Int, marker: Any?) :
        this(outline, if (mask and 2 != 0) null else children, mask and 4 == 0 && checked, mask and 8 == 0 && expanded)
}

/** [OpmlItem] under the name the list's view model uses. */
typealias OutlineNode = OpmlItem

/** The outlines of an OPML file offered for import, and whether all are selected. */
data class OpmlImportState(
    @get:JvmName("isChecked") val selectAll: Boolean,
    @get:JvmName("getChildren") val nodes: List<OpmlItem>?,
) {
    /** The Kotlin default-argument form the Java preview calls (mask bit 1: selectAll left out). */
    constructor(selectAll: Boolean, nodes: List<OpmlItem>?, mask: Int, marker: Any?) : this(mask and 1 == 0 && selectAll, nodes)
}

/** [OpmlImportState] under the name the list's view model uses. */
typealias OpmlState = OpmlImportState

/**
 * Leaves are feeds, and a folder adds only its children's count, so a folder's own checked flag
 * never counts. A folder with two feeds, one of them checked, counts 1 with checkedOnly and 2
 * without; a null list counts 0.
 */
object OpmlCounter {

    /** The feeds among the nodes (a folder counts its feeds), only the checked ones when [checkedOnly]. */
    fun count(nodes: List<OutlineNode>?, checkedOnly: Boolean): Int = nodes.orEmpty().sumOf { node ->
        if (node.children.isNullOrEmpty()) {
            // A node with an empty child list counts as a feed, just like one with null children.
            if (!checkedOnly || node.checked) 1 else 0
        } else {
            // The recursion goes as deep as the outlines are nested.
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
