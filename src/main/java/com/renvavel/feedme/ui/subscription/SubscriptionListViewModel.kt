/*
 * Backs the subscription screen and the OPML import dialog with coroutine state flows.
 * initSubscriptionListData builds the category tree, adds any missing feed configs and publishes
 * the result on treeState. parseOpmlFile turns OPML text into top-level OutlineNode groups on
 * opmlState, and selectOmpl and expandOpmlGroup replace those groups with rewritten copies.
 * importOpml collects the checked outlines into a StartImport event, while startSubscribe and
 * stopSubscribe drive the progress on uiState through loadJob. buildOpml writes the stored
 * categories and feeds out as an Opml document.
 */
package com.renvavel.feedme.ui.subscription

import androidx.lifecycle.viewModelScope
import com.renvavel.feedme.bo.FeedConfig
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.ui.base.BaseViewModel
import com.renvavel.rssparser.Opml
import com.renvavel.rssparser.OpmlLoader
import com.renvavel.rssparser.OpmlParser
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.CategoryRepository
import unnamed.ErrorState as Error
import unnamed.FeedConfigFinder
import unnamed.FeedConfigs
import unnamed.FeedRepository
import unnamed.UiStateEmpty as Loading
import unnamed.OpmlCounter
import unnamed.OpmlState
import unnamed.OutlineNode
import unnamed.PrefsChecker
import unnamed.UiState as Resource
import unnamed.LoadingState as ResourceEmpty
import unnamed.UiStateSuccess as Success
import unnamed.SubscriptionRepository
import unnamed.CategoryTreeState as SubscriptionTree
import unnamed.ImportProgress as UiState

/**
 * Every repository call, parser and config lookup here reads from the one Core passed in.
 */
class SubscriptionListViewModel(val core: Core) : BaseViewModel() {
    companion object {
        /**
         * Applies only to "Local RSS" accounts: with 990 local feeds and an OPML count of 15, 1005
         * > 1000, so selectOmpl drops the toggle and emits ImportEvent.Idle.
         */
        const val MAX_ITEMS = 1000
    }

    internal val repository by lazy { SubscriptionRepository(core) }

    // The names the subscription screen, its list pane and the import call these by.
    internal val subscriptionRepository get() = repository
    val navUiState get() = treeState
    val state get() = treeState
    val importActions get() = importEvents
    internal val listState get() = mutableUiState
    /**
     * Because this is a getter, each read runs buildOpml again and queries both repositories
     * afresh.
     */
    val exportTree get() = buildOpml()
    fun start() = initSubscriptionListData()
    fun reload() = refresh()
    fun refreshList() = refresh()

    // The names the OPML import dialog calls these by: the file's outlines, choosing and importing.
    val items get() = opmlState
    /**
     * Reads the content at uri through OpmlLoader, then parses the text in the view model's scope.
     */
    fun loadOpml(uri: String) = parseOpmlFile(OpmlLoader.read(uri, core))
    fun toggleSelection(item: OutlineNode?) = selectOmpl(item)
    fun selectItem(item: OutlineNode) = expandOpmlGroup(item)
    fun importSelected() = importOpml()

    /**
     * Set by startSubscribe so that stopSubscribe can cancel it; each new start replaces the
     * reference.
     */
    private var loadJob: Job? = null

    internal val mutableTreeState: MutableStateFlow<Resource<SubscriptionTree>> = MutableStateFlow(ResourceEmpty)
    val treeState: StateFlow<Resource<SubscriptionTree>> = mutableTreeState

    internal val mutableOpmlState: MutableStateFlow<Resource<OpmlState>> = MutableStateFlow(ResourceEmpty)// opml解析+加载状态
    val opmlState: StateFlow<Resource<OpmlState>> = mutableOpmlState

    internal val mutableUiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())// 导入opml中的状态
    val uiState: StateFlow<UiState> = mutableUiState

    /**
     * Has no replay, so an event emitted while nothing is collecting is not kept for later
     * collectors.
     */
    internal val mutableImportEvents: MutableSharedFlow<ImportEvent?> = MutableSharedFlow()// 导入时的事件
    val importEvents: SharedFlow<ImportEvent?> = mutableImportEvents

    fun initSubscriptionListData() {
        viewModelScope.launch {
            // Resets observers to ResourceEmpty before the tree is rebuilt.
            mutableTreeState.emit(ResourceEmpty)
            val tree = PrefsChecker.buildCategoryTree(core, false)
            // If the root has no children, the method ends with Loading() instead of Success.
            if (tree.rootNode.children.isEmpty()) {
                mutableTreeState.emit(Loading())
                return@launch
            }

            // This is a copy, so configs created below go into it and core.feedConfigMap stays
            // unchanged; lookups still read core.feedConfigMap.
            val configMap = core.feedConfigMap.toMutableMap()
            for (node in tree.nodesMap.values) {
                val type = FeedConfig.getTypeBy(node.type)
                val config = FeedConfigFinder.find(core.feedConfigMap, node.id, type)
                if (config == null) {
                    val newConfig = FeedConfigs.create(core, node.id, type)
                    configMap[newConfig.uniqueId] = newConfig
                }
            }

            mutableTreeState.emit(Success(SubscriptionTree(tree, configMap, core.preferences.ui_artlist_margin_horizontal)))
        }
    }


    /**
     * 解析opml
     */
    fun parseOpmlFile(content: String) {
        viewModelScope.launch {
            try {
                mutableOpmlState.emit(ResourceEmpty)
                val opml = OpmlParser.parse(content, core)
                val nodes = opml.body.map {
                    // Top-level outlines with neither an xmlUrl nor children are dropped. For a
                    // body of A (no url, no children), B (url) and C (no url, two children), the
                    // result is B and C, with children wrapped one level deep.
                    if (it.xmlUrl.isNullOrEmpty() && it.outlines.isEmpty()) {
                        null
                    } else {
                        val nodes: List<OutlineNode> = it.outlines.map {
                            OutlineNode(it)
                        }
                        OutlineNode(it, nodes)
                    }
                }.filterNotNull()
                // With no usable outline the state becomes Loading(); otherwise selection starts
                // with selectAll false. Any parse failure is emitted as Error.
                if (nodes.isEmpty()) {
                    mutableOpmlState.emit(Loading())
                } else {
                    mutableOpmlState.emit(Success(OpmlState(false, nodes)))
                }
            } catch (e: Exception) {
                mutableOpmlState.emit(Error(e))
            }
        }
    }

    /**
     * 点击选择或取消选择opml项目
     */
    fun selectOmpl(node: OutlineNode?) {
        viewModelScope.launch {
            try {
                // With no parsed state the cast throws, and the catch emits ImportEvent.Finished
                // instead of a new state.
                var uiState = mutableOpmlState.value.data as OpmlState
                // A null node flips selectAll and sets every group and child to the new value.
                // Otherwise nodes are matched by outline.text. Tapping a group flips it and sets
                // its children to its new value, while tapping a child flips only that child.
                // Equal texts in different groups toggle together.
                uiState = uiState.copy(selectAll = if (node == null) !uiState.selectAll else uiState.selectAll, nodes = uiState.nodes?.map { parent ->
                    OutlineNode(parent.outline, parent.children?.map {
                        OutlineNode(it.outline, it.children, if (node == null) !uiState.selectAll else if (node.outline.text == parent.outline.text) !parent.checked else if (node.outline.text == it.outline.text) !it.checked else it.checked, it.expanded)
                    }, if (node == null) !uiState.selectAll else if (node.outline.text == parent.outline.text) !parent.checked else parent.checked, parent.expanded)
                })
                // Accounts other than "Local RSS" skip the limit check.
                if ("Local RSS" != core.token.accoutType) {
                    mutableOpmlState.emit(Success(uiState))
                    return@launch
                }

                val localItems = FeedRepository.INSTANCE.getAllFeeds(false, core).size
                val opmlItems = OpmlCounter.count(uiState.nodes, true)

                // Over the limit, the new selection is not published.
                if (localItems + opmlItems > MAX_ITEMS) {
                    mutableImportEvents.emit(ImportEvent.Idle)
                    return@launch
                } else {
                    mutableOpmlState.emit(Success(uiState))
                }

            } catch (e : Exception) {
                mutableImportEvents.emit(ImportEvent.Finished)
            }
        }
    }

    /**
     * 启动订阅
     */
    fun startSubscribe(outlines: List<Opml.Outline>) {
        // Clears the progress of any earlier run before the new job starts.
        mutableUiState.value = UiState()
        loadJob = launchUI(SubscribeCoroutine(outlines, this))
    }

    fun refresh() {
        initSubscriptionListData()
    }

    fun stopSubscribe() {
        loadJob?.cancel()
        // Marks the run done so the UI can finish, since the cancelled job no longer updates the
        // state.
        mutableUiState.value = mutableUiState.value.copy(done = true)
    }

    // 展开和关闭列表
    fun expandOpmlGroup(node: OutlineNode) {
        viewModelScope.launch {
            var uiState = mutableOpmlState.value.data as OpmlState
            // Flips expanded only on top-level groups whose text matches. Checked marks are kept,
            // but selectAll resets to false. There is no try, so a missing state throws inside the
            // coroutine.
            uiState = uiState.copy(selectAll = false, nodes = uiState.nodes?.map {
                OutlineNode(it.outline, it.children, it.checked, if (node.outline.text == it.outline.text) !it.expanded else it.expanded)
            })
            mutableOpmlState.emit(Success(uiState))
        }
    }

    fun buildOpml(): Opml {
        val opml = Opml()
        opml.head = Opml.Header("FeedMe subscriptions")
        val categories = CategoryRepository.INSTANCE.getCategories(true, core)
        val feeds = FeedRepository.INSTANCE.getAllFeeds(true, core)
        for (category in categories) {
            // Feeds are matched by category title. A category with a null title matches nothing,
            // and a feed listed in two categories is written under both.
            val outlines = feeds.filter { feed -> category.title?.let { feed.categorys?.contains(it) } ?: false }
            if (outlines.isNotEmpty()) {
                opml.body.add(Opml.Outline(text = category.title, title = category.title).also { outline ->
                    outlines.forEach {
                        outline.outlines.add(Opml.Outline("rss", it.title, it.title, it.feedUrl, it.url))
                    }
                })
            }
        }
        // Feeds with null or empty categorys go at the top level. A feed whose categories match no
        // listed category is not written at all.
        feeds.filter { it.categorys.isNullOrEmpty() }.forEach {
            opml.body.add(Opml.Outline("rss", it.title, it.title, it.feedUrl, it.url))
        }
        return opml
    }

    fun importOpml() {
        viewModelScope.launch {
            val result = mutableOpmlState.value.data
            if (result == null) {
                return@launch
            }
            val opmls = result.nodes
            if (opmls == null) {
                return@launch
            }
            val imports = mutableListOf<Opml.Outline>()
            for (outline in opmls) {
                // A group is imported when it or any of its children is checked.
                if (outline.checked || (outline.children?.any { it.checked } == true)) {
                    imports.add(outline.outline)
                }

                // 有子节点被选中时,只保留 outline 中被选中的子节点
                if (outline.children != null && outline.children.isNotEmpty() && outline.children.any { it.checked }) {
                    val children = mutableListOf<Opml.Outline>()
                    for (child in outline.children) {
                        if (child.checked) {
                            children.add(child.outline)
                        }
                    }
                    outline.outline.outlines = children
                }
            }

            // Emitted even when nothing is selected, with an empty list.
            mutableImportEvents.emit(ImportEvent.StartImport(imports))
        }
    }
}
