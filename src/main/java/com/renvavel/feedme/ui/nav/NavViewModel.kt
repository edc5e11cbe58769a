/*
 * Backs the navigation drawer: builds a CategoryTree, flattens its top-level children into
 * NavListState entries with expand flags, and tracks the selected node. UI state lives in one
 * MutableStateFlow that changes only through update, while expansion flags are shared through the
 * global ExpandStateStore. categoryTree is lateinit, so reloadTree must run before any lookup, as
 * init does. Clicks go through navItemClick, which selects the node, may rebuild the drawer, and
 * sends a NavAction.
 */
package com.renvavel.feedme.ui.nav

import androidx.lifecycle.viewModelScope
import com.renvavel.feedme.bo.CategoryNode
import com.renvavel.feedme.bo.CategoryNodeType
import com.renvavel.feedme.bo.CategoryTree
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.ui.base.Base2ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppDispatchers
import unnamed.ExpandStateStore
import unnamed.IabManager
import unnamed.ItemStore
import unnamed.NavEntry
import unnamed.NavListState
import unnamed.PrefsChecker
import unnamed.RootTreeBuilder

class NavViewModel(
    val core: Core
) : Base2ViewModel<NavAction>() {

    private val _uiState = MutableStateFlow(NavListState())
    val uiStateFlow = _uiState.asStateFlow()

    lateinit var categoryTree: CategoryTree

    init {
        if (core.getPreferences().ui_nav_keep_expanded) {
            ExpandStateStore.restore(core)
        }
        _uiState.update {
            NavListState(
                accountTypeName = core.getToken().accoutType,
                email = core.getToken().email,
                creditsLabel = IabManager.INSTANCE.creditsLabel,
                filterText = null,
                showAccountInfo = core.getPreferences().account_info_show,
                showUnread = false,
                viewType = core.getAccount().viewType,
                nodes = emptyList(),
            )
        }
        // Only the tree is built here, not the entry list, so nodes stays empty and selectNode
        // below records a null selectedNextId.
        reloadTree(hasAll = false, fullLoad = true)
        val node = findDefaultNode()
        if (node != null) {
            selectNode(node)
        }
    }

    fun findNode(type: CategoryNodeType): CategoryNode? {
        return categoryTree.findFirst(type)
    }

    /**
     * View types 2 and 3 both give the first starred node and ignore type and source; otherwise an
     * empty type and source mean the all node.
     */
    fun findNodeByKey(type: String, source: String, viewType: Int): CategoryNode? {
        return when (viewType) {
            2 -> {
                categoryTree.findFirst(CategoryNodeType.STARRED)
            }
            3 -> {
                categoryTree.findFirst(CategoryNodeType.STARRED)
            }
            else -> {
                if (type.isEmpty() && source.isEmpty()) {
                    categoryTree.findFirst(CategoryNodeType.NORMAL_ALL)
                } else {
                    categoryTree.findFirst(type, source)
                }
            }
        }
    }

    fun findDefaultNode(): CategoryNode? {
        val account = core.getAccount()
        var result: CategoryNode? = null
        // Only top-level children are scanned, and the first one matching the account's saved all
        // title, category or feed id wins.
        for (node in categoryTree.rootNode.children) {
            if ((node.type == CategoryNodeType.STARRED && node.title == account.allTitle)
                || (node.type == CategoryNodeType.NORMAL_ALL && node.title == account.allTitle)
                || (node.type == CategoryNodeType.NORMAL_CATEGORY &&
                        node.category == account.category)
                || (node.type == CategoryNodeType.NORMAL_UNCATEGORIZED_FEED &&
                        node.id == account.feedId)
            ) {
                result = node
                break
            }
        }

        // A matched category yields its child feed whose id equals account.feedId; when no child
        // matches, null is returned rather than the category itself.
        if (result != null && result.type == CategoryNodeType.NORMAL_CATEGORY) {
            var child: CategoryNode? = null
            for (t in result.children) {
                if (t.type == CategoryNodeType.NORMAL_FEED && t.id == account.feedId) {
                    child = t
                    break
                }
            }
            return child
        }
        return result
    }

    fun findNextSelectedNode(): CategoryNode? {
        // The selected/next pair is taken from the first parent of the first displayed entry,
        // using the tree as it was before the reload below.
        val node = _uiState.value.nodes.firstOrNull()?.node
        val parentNode = node?.parents?.firstOrNull()
        val pair = parentNode?.getSelectedAndNextCategoryNodePair(
            uiStateFlow.value.selectedId
        )
        val selectedNode = pair?.second
        reloadTree(hasAll = false, fullLoad = true)
        if (selectedNode == null) return null
        // Only feed, uncategorized-feed and category nodes are returned.
        if (selectedNode.type == CategoryNodeType.NORMAL_UNCATEGORIZED_FEED
            || selectedNode.type == CategoryNodeType.NORMAL_FEED
            || selectedNode.type == CategoryNodeType.NORMAL_CATEGORY
        ) {
            return selectedNode
        }
        return null
    }

    fun navItemClick(
        node: CategoryNode,
        fullLoad: Boolean,
        fromChangingViewType: Boolean
    ) {
        viewModelScope.launch {
            // Dividers do nothing; the listed destination types are only selected and announced,
            // without rebuilding the drawer or touching ItemStore.
            when (node.type) {
                CategoryNodeType.DIVIDER -> {
                    // do nothing
                }
                CategoryNodeType.PLAY,
                CategoryNodeType.ARTICLE,
                CategoryNodeType.SUBSCRIPTION,
                CategoryNodeType.EXPLORE,
                CategoryNodeType.SETTING,
                CategoryNodeType.HIGHLIGHTER_TAG_ADD,
                CategoryNodeType.INSTANCE,
                CategoryNodeType.INSTANCE_ADD -> {
                    selectNode(node)
                    sendEvent(NavAction.NavEvent(node))
                }
                else -> {
                    // Selection is set first so that refreshTree can find the selected node and
                    // expand its parent.
                    selectNode(node)
                    refreshTree(false, fullLoad)
                    ItemStore.cleanup(core)
                    if (!fromChangingViewType) {
                        sendEvent(NavAction.NavEvent(node))
                    } else {
                        // 如果是因为切换文章展示模式触发的话，不直接触发导航
                        sendEvent(NavAction.ChangeViewType(node))
                    }
                }
            }
        }
    }

    fun toggleExpanded(node: CategoryNode) {
        val currentNodes = _uiState.value.nodes
        // A node not in the current list counts as expanded, so its new flag becomes false.
        val currentExpanded = currentNodes.firstOrNull { it.node.id == node.id }?.expanded ?: true
        val newState = !currentExpanded

        ExpandStateStore.overrides[node.id] = newState
        ExpandStateStore.expandedStates[node.id] = newState

        if (core.getPreferences().ui_nav_keep_expanded) {
            ExpandStateStore.save(core)
        }

        // Flipping the entry's own flag matches newState whenever the node is listed; an unlisted
        // node leaves the list unchanged.
        _uiState.update { s ->
            s.copy(
                nodes = s.nodes.map { n ->
                    if (n.node.id == node.id) n.copy(expanded = !n.expanded) else n
                }
            )
        }
    }

    /**
     * Only categoryTree changes, and refreshTree rebuilds the list. hasAll picks RootTreeBuilder;
     * otherwise the filter preference picks the filtered or the plain PrefsChecker build.
     */
    fun reloadTree(hasAll: Boolean, fullLoad: Boolean) {
        categoryTree = when {
            hasAll -> RootTreeBuilder.build(core)
            else -> {
                val pref = core.getPreferences().filter
                if (pref) PrefsChecker.buildFiltered(core, fullLoad) else PrefsChecker.build(
                    core,
                    fullLoad
                )
            }
        }
    }

    fun refreshTree(hasAll: Boolean, fullLoad: Boolean) {
        reloadTree(hasAll, fullLoad)

        // The selected node is found in the new tree by the stored selectedId so that its first
        // parent can be expanded.
        val parent = categoryTree.rootNode.getSelectedAndNextCategoryNodePair(_uiState.value.selectedId)
        val selectedNode = parent?.first

        val keepExpanded = core.getPreferences().ui_nav_keep_expanded
        // Without keep-expanded the stored flags are cleared and the first two rules below are
        // skipped, so only the selection's parent opens.
        if (!keepExpanded) ExpandStateStore.clear(core)

        val allPreviousExpanded = ExpandStateStore.expandedStates

        val newNodes = categoryTree.rootNode.children.map { n ->
            val parentId = selectedNode?.id
            val parentNodeId = selectedNode?.parents?.firstOrNull()?.id

            // Priority: override, then previous flag, then being the selection's first parent. For
            // example, with keep-expanded on, overrides[C]=false keeps category C collapsed even
            // while its feed is selected.
            val expanded = when {
                keepExpanded && n.id in ExpandStateStore.overrides ->
                    ExpandStateStore.overrides[n.id]!!
                keepExpanded && allPreviousExpanded.getOrDefault(n.id, false) ->
                    true
                parentId != null && parentNodeId == n.id ->
                    true
                else ->
                    false
            }

            NavEntry(
                node = n.copy(),
                expanded = expanded
            )
        }

        // The store is rewritten to exactly the flags now shown, so top-level nodes that vanished
        // from the tree lose their entries.
        ExpandStateStore.expandedStates.clear()
        ExpandStateStore.expandedStates.putAll(newNodes.associate { it.node.id to it.expanded })
        if (keepExpanded) ExpandStateStore.save(core)

        _uiState.update { current ->
            current.copy(nodes = newNodes)
        }
    }

    /** The node the drawer shows as selected, or null. */
    fun selectedNode(): CategoryNode? {
        val id = _uiState.value.selectedId ?: return null
        // Depth-first search over the whole tree comparing idForSelect, returning the first match
        // in preorder; null when nothing is selected or no node matches.
        fun find(nodes: List<CategoryNode>): CategoryNode? {
            for (n in nodes) {
                if (n.idForSelect() == id) return n
                find(n.children)?.let { return it }
            }
            return null
        }
        return find(categoryTree.rootNode.children)
    }

    /** Draws the drawer again from the tree, built anew from the database. */
    fun refresh(expanded: Boolean, reload: Boolean) {
        refreshTree(false, reload)
    }

    /** The line under the account (the last sync time). */
    fun updateSubtitle(subtitle: String) {
        _uiState.update { it.copy(subtitle = subtitle) }
    }

    fun setAccountTypeName(accountTypeName: String?) {
        _uiState.update { it.copy(accountTypeName = accountTypeName) }
    }

    fun selectNode(node: CategoryNode) {
        // selectedNextId is null when the list is empty or its first entry has no parent.
        val parentNode = _uiState.value.nodes.firstOrNull()?.node?.parents?.firstOrNull()
        val pair = parentNode?.getSelectedAndNextCategoryNodePair(node.idForSelect())
        _uiState.update { state ->
            state.copy(
                selectedId = node.idForSelect(),
                selectedNextId = pair?.second?.idForSelect()
            )
        }
    }

    fun setShowUnread(showUnread: Boolean) {
        _uiState.update { it.copy(showUnread = showUnread) }
    }

    fun setFilterText(filterText: String?) {
        _uiState.update { it.copy(filterText = filterText) }
    }

    fun setViewType(type: Int) {
        // On the IO dispatcher the new view type is saved, then the all node is clicked with
        // fromChangingViewType, so ChangeViewType is sent; without an all node it stops after the
        // state update.
        viewModelScope.launch(AppDispatchers.io()) {
            val account = core.getAccount()
            account.viewType = type
            core.setAccount(account)
            _uiState.update { it.copy(viewType = type) }
            val normalAllNode = findNode(CategoryNodeType.NORMAL_ALL) ?: return@launch
            navItemClick(normalAllNode, fullLoad = true, fromChangingViewType = true)
        }
    }

}
