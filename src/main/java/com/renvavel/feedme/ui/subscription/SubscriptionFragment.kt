/*
 * Hosts the subscription screen as a list pane and a detail pane. The list view model belongs to
 * the activity and the detail view model belongs to this fragment. The list pane opens the global
 * or group settings, starts an OPML import through the system picker, and opens a category picker
 * dialog. A non-null addArgs state shows the subscription editor over the detail pane.
 * onViewCreated starts the list model and its observers and wires feed selection into addArgs, so
 * the editor can appear from the first selection onward.
 */
package com.renvavel.feedme.ui.subscription

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.FeedConfig
import com.renvavel.feedme.menu.SubscribeAction
import com.renvavel.feedme.rss.bo.Category
import com.renvavel.feedme.ui.subscription.add.SubscribeAddBottomScreenImpl
import com.renvavel.feedme.ui.subscription.detail.SubscriptionDetailBottomScreen
import com.renvavel.feedme.ui.subscription.detail.SubscriptionDetailPane
import com.renvavel.feedme.ui.subscription.detail.SubscriptionDetailViewModel
import com.renvavel.rssparser.OpmlSerializer
import com.renvavel.utils.DialogUtils
import kotlinx.coroutines.launch
import unnamed.ActionsState
import unnamed.BaseComposeListDetailFragment
import unnamed.CategoryItem
import unnamed.CategoryRepository
import unnamed.CategorySortDialog
import unnamed.ComposeContent
import unnamed.CoreViewModelFactory
import unnamed.FeedConfigUtils
import unnamed.FeedRepository
import unnamed.NewImportOpmlDialog
import unnamed.OpmlExporter
import unnamed.PaneState
import unnamed.ToastUtils
import unnamed.subscriptionListPane

/**
 * 订阅
 */
class SubscriptionFragment : BaseComposeListDetailFragment<FeedConfig>() {

    /**
     * Scoped to the activity, so the import dialog and any other screen using the activity as
     * owner get this same instance and its export tree.
     */
    val listViewModel: SubscriptionListViewModel by activityViewModels {
        CoreViewModelFactory(core)
    }

    /**
     * Scoped to this fragment and built by the same factory, so its saved config lasts only as
     * long as this screen.
     */
    val detailViewModel by viewModels<SubscriptionDetailViewModel> {
        CoreViewModelFactory(core)
    }

    /**
     * Lazy because it needs both view models, which are first resolved when onViewCreated touches
     * it.
     */
    val paneState by lazy {
        PaneState(this, detailViewModel, listViewModel)
    }

    /**
     * The editor receives these four values in this order; in onViewCreated, website is filled
     * from the feed's url.
     */
    data class SubscribeAddArgs(
        val title: String,
        val feedId: String,
        val feedUrl: String,
        val website: String
    )

    // 待添加的订阅源信息，非空时显示添加界面
    var addArgs by mutableStateOf<SubscribeAddArgs?>(null)

    // 分类选择对话框状态
    var showCategoryPicker by mutableStateOf(false)
    /**
     * Compose state, so assigning it in loadCategories recomposes renderList with the new list.
     */
    var categoryPickerCategories by mutableStateOf<List<CategoryItem>>(emptyList())

    val actionsState by lazy {
        /**
         * Lazy so that ctx is read only after the fragment is attached, at load() in
         * onViewCreated.
         */
        ActionsState(ctx, this, core)
    }

    /**
     * The callback gets a null uri when the user cancels creation, and importOpml then shows the
     * failure toast.
     */
    val exportLauncher = registerForActivityResult(
        ActivityResultContracts.CreateDocument("text/opml")
    ) { uri ->
        importOpml(uri?.toString())
    }

    /**
     * A cancelled pick gives a null uri and is ignored silently.
     */
    val importLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        if (uri != null) {
            // The picked file's outlines are offered for choosing; the dialog works on this
            // screen's list view model (the activity's), whose import events this screen collects.
            DialogUtils.showCompose(ctx, ComposeContent { onDismiss ->
                CompositionLocalProvider(LocalViewModelStoreOwner provides requireActivity()) {
                    NewImportOpmlDialog(uri.toString(), onDismiss)
                }
            })
        }
    }

    /**
     * Serializes the list view model's export tree and writes it as text/xml to the given uri. Any
     * exception from serializing or writing becomes a failure toast instead of propagating.
     */
    fun importOpml(uri: String?) {
        if (uri == null) {
            ToastUtils.show(this, ctx, R.string.common_failed)
            return
        }
        try {
            OpmlExporter.write(
                ctx,
                uri,
                "text/xml",
                OpmlSerializer.serialize(listViewModel.exportTree)
            )
            ToastUtils.show(this, ctx, R.string.common_success)
        } catch (e: Exception) {
            ToastUtils.show(this, ctx, R.string.common_failed)
        }
    }

    /**
     * Reloads the shared list on return so that changes made on the other screen are shown.
     */
    override fun onBackNavigated() {
        listViewModel.reload()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the shared list model before the observers below begin collecting its events.
        listViewModel.start()
        actionsState.load()
        initObserver()
        // Selecting a feed fills addArgs, which makes renderDetail show the editor for that feed.
        paneState.setOnFeedSelected { feed ->
            addArgs = SubscribeAddArgs(feed.title, feed.id, feed.feedUrl, feed.url)
        }
    }

    private fun initObserver() {
        lifecycleScope.launch {
            // Collection starts each time the lifecycle reaches STARTED and is cancelled when it
            // drops below, so no import event is handled while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED, CollectImportActionsCoroutine(this@SubscriptionFragment))
        }
        val viewModel = detailViewModel
        // Detail events are handled only while the fragment is resumed.
        lifecycleScope.launchWhenResumed(ObserveEventsCoroutine(viewModel, this@SubscriptionFragment))
    }

    /**
     * Builds the picker list from the repository and appends a synthetic uncategorized entry only
     * when such feeds exist. It then sets the flag that shows CategorySortDialog.
     */
    fun loadCategories() {
        val list = CategoryRepository.INSTANCE.getCategories(true, core)
        if (FeedRepository.INSTANCE.hasUncategorizedFeeds(core)) {
            list.add(
                Category(
                    "feedme_uncategorized_folder",
                    getString(R.string.item_uncategorized), "", 0, 0, 0, false
                )
            )
        }
        categoryPickerCategories = list

        showCategoryPicker = true
    }

    @Composable
    override fun renderList() {
        // Reading these through delegates makes the list recompose whenever an action state
        // changes.
        val mainActions by actionsState.mainActions
        val subActions by actionsState.subActions
        val currentAction by actionsState.currentAction
        // 订阅源-列表
        subscriptionListPane(
            viewModel = listViewModel,
            mainActions = mainActions,
            subActions = subActions,
            currentAction = currentAction,
            listMode = actionsState.listMode,
            isTablet = mainActivity.isTablet,
            onMenuClicked = {
                mainActivity.showMenu()
            },
            onCategoryChanged = { node ->
                if (node == null) { // 全局
                    // A null node means global settings. The defaults from preferences open in a
                    // bottom sheet, not in the detail pane.
                    val config = FeedConfig.getDefault(core.preferences)
                    DialogUtils.showCompose(ctx, ComposeContent { onDismiss ->
                        SubscriptionDetailBottomScreen(
                            title = ctx.getString(R.string.subscribe_global_setting),
                            config = config,
                            onDismiss = onDismiss
                        )
                    })
                } else { // 分组
                    val type = FeedConfig.getTypeBy(node.type)
                    // If the list has no data yet or no config matches the node id and type,
                    // config stays null and the tap does nothing.
                    val config = listViewModel.state.value.data?.feedConfigMap?.let {
                        FeedConfigUtils.find(it, node.id, type)
                    }
                    if (config != null) {
                        // 显示分组设置
                        detailViewModel.setConfig(config)
                        // The config is stored in the detail model and saved before the detail
                        // item loads, so the pane opens on the saved config.
                        detailViewModel.save()
                        lifecycleScope.launch {
                            loadDetailItem(config)
                        }
                    }
                }
            },
            onImport = { importLauncher.launch("*/*") },
            onSubscribe = {
                SubscribeAction.show(mainActivity)
            },
            onExport = { },
            onAction = { actionsState.refresh() },
        )

        // 分类选择对话框
        if (showCategoryPicker) {
            // Shown while the flag is true. Dismissing clears the flag, and the next
            // loadCategories rebuilds the list.
            CategorySortDialog(
                list = categoryPickerCategories,
                core = core,
                onDismiss = { showCategoryPicker = false }
            )
        }
    }

    /**
     * Draws the settings pane for the given config and, on top of it, the subscription editor
     * whenever addArgs is set. Closing the editor clears addArgs and removes it.
     */
    @Composable
    override fun renderDetail(config: FeedConfig) {
        // 分组、feed设置
        SubscriptionDetailPane(
            config = config,
            viewModel = detailViewModel,
            isTablet = isTwoPane(),
            onClose = { closeDetail() }
        )

        // 订阅源编辑器
        addArgs?.let { args ->
            SubscribeAddBottomScreenImpl(
                core,
                args.title,
                args.feedId,
                args.feedUrl,
                args.website,
                true,
                {
                    // After a successful edit the config is saved and the shared list and the
                    // drawer are reloaded, so both show the change.
                    detailViewModel.save()
                    // 刷新列表
                    listViewModel.reload()
                    mainActivity.refresh(true)
                },
                {
                    // 隐藏编辑界面
                    addArgs = null
                }
            )
        }
    }

}
