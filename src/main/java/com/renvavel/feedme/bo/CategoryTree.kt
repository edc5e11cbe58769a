/*
 * Holds the navigation tree under a root node that none of its walks visit, and keeps the counts
 * in step with article actions. Every search and update goes through forEach, an iterative
 * pre-order walk that matches the order of CategoryNode.collect. Count updates never go below
 * zero. A read article lowers each affected node only once.
 */
package com.renvavel.feedme.bo

/**
 * The navigation tree: a root node whose children are the first level (all, starred, the
 * categories, the feeds without category, ...).
 */
class CategoryTree() {
    /** The Java files' form, given whether the counts are of unread articles (its builder sets the counts). */
    constructor(@Suppress("UNUSED_PARAMETER") unreadOnly: Boolean) : this()

    /**
     * Empty id, title and category. The root is never returned by find or nodesMap because forEach
     * starts at its children.
     */
    val rootNode: CategoryNode = CategoryNode("", 0L, CategoryNodeType.ROOT, "", null, "")

    /**
     * Sets both links by hand, since CategoryNode's init only links children present at
     * construction.
     */
    fun addToLevelOne(node: CategoryNode) {
        node.parents.add(rootNode)
        rootNode.children.add(node)
    }

    /**
     * The first match in pre-order wins, so a type that appears at several levels gives its
     * shallowest first branch's node.
     */
    fun findFirst(type: CategoryNodeType): CategoryNode? = find { it.type == type }

    /**
     * type is the node type's name (any case), source the id or the category of the node.
     */
    fun findFirst(type: String, source: String): CategoryNode? =
        find { it.type.name.equals(type, true) && (it.id == source || it.category == source) }

    /**
     * Matches on id alone, so a feed listed under two categories returns its first occurrence.
     */
    fun getNode(id: String): CategoryNode? = find { it.id == id }

    /** Every node of the tree once, by its type and id (a feed in two categories shows twice in the tree). */
    val nodesMap: Map<String, CategoryNode>
        get() = LinkedHashMap<String, CategoryNode>().also { map -> forEach { map.putIfAbsent("${it.type.name}/${it.id}", it) } }

    /**
     * One article of the feed fid was read: the feed's nodes, the categories above them and the
     * "all" node count one fewer.
     */
    fun onMarkOneItemRead(fid: String?) {
        if (fid == null) return
        // An identity set counts each node object once. For example, a category holding the same
        // feed through two nodes is lowered once, not twice, and nodes that compare equal by
        // fields still stay apart.
        val touched: MutableSet<CategoryNode> = java.util.Collections.newSetFromMap(java.util.IdentityHashMap())
        forEach { node ->
            if (node.id == fid && (node.type == CategoryNodeType.NORMAL_FEED || node.type == CategoryNodeType.NORMAL_UNCATEGORIZED_FEED)) {
                touched.add(node)
                node.parents.filter { it.type == CategoryNodeType.NORMAL_CATEGORY }.forEach { touched.add(it) }
            }
        }
        // If no feed node has that id, nothing changes, not even the "all" count.
        if (touched.isEmpty()) return
        // The "all" node is lowered only when at least one feed node matched.
        findFirst(CategoryNodeType.NORMAL_ALL)?.let { touched.add(it) }
        // Each count stops at zero; a node already at 0 stays at 0.
        touched.forEach { if (it.count > 0) it.count-- }
    }

    /** An article was starred: the starred node counts one more. */
    fun onMarkOneItemStarred() {
        // Every STARRED node in the tree is raised, not only the first.
        forEach { if (it.type == CategoryNodeType.STARRED) it.count++ }
    }

    /** An article was unstarred: the starred node counts one fewer. */
    fun onMarkOneItemUnstar() {
        forEach { if (it.type == CategoryNodeType.STARRED && it.count > 0) it.count-- }
    }

    /**
     * Sets, rather than adds to, the count of every PLAY node.
     */
    fun updatePlayNode(count: Int) {
        forEach { if (it.type == CategoryNodeType.PLAY) it.count = count }
    }

    private fun find(predicate: (CategoryNode) -> Boolean): CategoryNode? {
        var found: CategoryNode? = null
        // The walk goes through the whole tree even after a match; the first match in pre-order is
        // kept.
        forEach { if (found == null && predicate(it)) found = it }
        return found
    }

    private fun forEach(action: (CategoryNode) -> Unit) {
        val stack = ArrayDeque<CategoryNode>()
        // Children are pushed in reverse, so the last pushed, the first child, is popped first.
        // This gives pre-order in list order without recursion.
        rootNode.children.asReversed().forEach { stack.addLast(it) }
        while (stack.isNotEmpty()) {
            val node = stack.removeLast()
            action(node)
            node.children.asReversed().forEach { stack.addLast(it) }
        }
    }
}
