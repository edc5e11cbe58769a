/*
 * Models one tree node whose parent links are kept in step with its children. The init block sets
 * each child's back link when the node is built. idForSelect keys a node by type, category and id,
 * and the pair search flattens the subtree in pre-order to find a node and its successor.
 * Equality, hashing and text ignore parents, so the two-way links do not recurse.
 */
package com.renvavel.feedme.bo

/**
 * One entry of the navigation tree: a category, a feed, a tag or a special entry (all, starred,
 * play list, ...), with its unread or total count, its children and the nodes it hangs under.
 */
data class CategoryNode(
    val id: String,
    val itemId: Long = 0L,
    val type: CategoryNodeType,
    val title: String,
    val url: String? = null,
    val category: String,
    var count: Int = 0,
    var children: MutableList<CategoryNode> = ArrayList(),
    var parents: MutableList<CategoryNode> = ArrayList(),
) {
    /**
     * For Java callers of the Kotlin default-argument form: each bit of mask set takes that
     * parameter's default (bit 0 = id, bit 1 = itemId, ...).
     */
    constructor(
        id: String, itemId: Long, type: CategoryNodeType, title: String, url: String?,
        category: String, count: Int, children: List<CategoryNode>?, parents: List<CategoryNode>?,
        mask: Int, marker: Any?,
    ) : this(
        id, itemId, type, title,
        if (mask and 16 != 0) null else url,
        category,
        if (mask and 64 != 0) 0 else count,
        if (mask and 128 != 0 || children == null) ArrayList() else children.toMutableList(),
        if (mask and 256 != 0 || parents == null) ArrayList() else parents.toMutableList(),
    )

    /** The count the drawer's row shows (NavComposableKt). */
    val count2: Int
        get() = count

    init {
        // Children passed at construction get this node as a parent. The contains test uses the
        // data-class equality, so an equal parent already in the list is not added twice. Children
        // added to the list later get no back link here; CategoryTree.addToLevelOne sets it
        // itself.
        children.forEach { child -> if (!child.parents.contains(this)) child.parents.add(this) }
    }

    /**
     * Key of this node among all nodes of the tree: a feed may stand under several categories.
     */
    fun idForSelect(): String = "${type.name}|$category|$id"

    /**
     * Searches this node's descendants, depth first, for the node whose [idForSelect] is
     * selectedId; returns it with the node that follows it, or null when no node matches.
     */
    fun getSelectedAndNextCategoryNodePair(selectedId: String?): Pair<CategoryNode, CategoryNode?>? {
        // A null id matches nothing, even when a node's key would be empty.
        if (selectedId == null) return null
        val flat = ArrayList<CategoryNode>()
        // The node the search is called on is not in the list, only its descendants in pre-order.
        collect(flat)
        val index = flat.indexOfFirst { it.idForSelect() == selectedId }
        // When the id is not found, the result is null.
        if (index < 0) return null
        // The next node is the pre-order successor: a first child, the next sibling or a node of a
        // later branch. For example, with flattened nodes [A, A1, B], selecting A1 gives (A1, B).
        // Selecting B gives (B, null).
        return Pair(flat[index], flat.getOrNull(index + 1))
    }

    /**
     * Recursive pre-order walk: a node is added before its children, and children keep their list
     * order.
     */
    private fun collect(into: MutableList<CategoryNode>) {
        for (child in children) {
            into.add(child)
            child.collect(into)
        }
    }

    // parents point back up the tree, so they stay out of equality, hash and text
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryNode) return false
        // children is compared with list equality, which compares the subtrees node by node.
        // parents is left out.
        return id == other.id && itemId == other.itemId && type == other.type && title == other.title &&
                url == other.url && category == other.category && count == other.count && children == other.children
    }

    /**
     * The hash uses only fields that equals also compares, so equal nodes hash alike. count is
     * mutable and hashed, so the hash changes when the count does.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + count
        return result
    }

    /**
     * Children are shown only by their number, so printing a node does not print its whole
     * subtree.
     */
    override fun toString(): String = "CategoryNode(id=$id, type=$type, title=$title, category=$category, count=$count, children=${children.size})"
}
