/*
 * Shows the subscription tree in the list pane of a two-pane layout as a Compose screen driven by
 * a view model shared with the host activity. Tapping a node either opens a config dialog or
 * navigates the detail pane with a FeedConfig and the node's title. OPML import goes from a file
 * picker to a confirmation dialog, and import events from the view model are collected to show a
 * selection dialog or a toast. Export writes OPML built from the view model's data into a document
 * the user creates. After the view is created, data loading starts first, then the UI is built,
 * then events are observed.
 */
package com.renvavel.feedme.ui.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.CategoryNode
import com.renvavel.feedme.bo.CategoryNodeType
import com.renvavel.feedme.bo.FeedConfig
import com.renvavel.feedme.databinding.FragmentSubscriptionListBinding
import com.renvavel.feedme.menu.SubscribeAction
import com.renvavel.feedme.ui.TwoPaneFragment
import com.renvavel.feedme.ui.base.AppViewModelFactory
import com.renvavel.rssparser.OpmlBuilder
import com.renvavel.utils.DialogUtils
import com.renvavel.utils.DocumentUtils
import com.renvavel.utils.ToastUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import theme.AppTheme

class SubscriptionListFragment : TwoPaneFragment() {

    /**
     * Assigned in onCreateListPaneView; contentViews and initView read it, so they must only run
     * after inflation.
     */
    private lateinit var binding: FragmentSubscriptionListBinding

    /**
     * Scoped to the host activity, so fragments of the same activity share this instance and its
     * state.
     */
    val viewModel: SubscriptionListViewModel by activityViewModels { AppViewModelFactory(openApp) }

    /**
     * Registered during construction because registerForActivityResult must be called before the
     * fragment is created; the callback receives null when the user cancels.
     */
    val exportLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.CreateDocument("text/opml")
    ) { uri ->
        writeOpml(uri?.toString())
    }

    /**
     * On cancel the URI is null and nothing happens; otherwise its string form is passed to the
     * confirmation dialog.
     */
    val importLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        uri?.let { DialogUtils.show(hostContext(), OpmlImportConfirmDialog.newInstance(it.toString())) }
    }

    override fun onCreateListPaneView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached here; the caller attaches the returned view.
        binding = FragmentSubscriptionListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onListPaneViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onListPaneViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view triggers a fresh load.
        viewModel.load()
        initView()
        initObserver()
    }

    override fun checkSupport() {
        checkFeatureSupport("708", openApp.rssApi().supportSubscribe())
    }

    override fun pageId(): Int {
        return 5
    }

    private fun initObserver() {
        // Collection restarts each time the lifecycle reaches STARTED and is cancelled below it;
        // collectLatest drops handling of an event once a newer one arrives.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.importEvent.collectLatest {
                    // Loaded opens the item selection dialog, ReachMax shows a toast formatted
                    // with 1000, and every other event shows the generic error toast.
                    when (it) {
                        is OpmlImportEvent.Loaded -> OpmlImportDialog(
                            this@SubscriptionListFragment,
                            viewModel,
                            it.items
                        ).show()
                        is OpmlImportEvent.ReachMax -> ToastUtils.showText(
                            this@SubscriptionListFragment,
                            hostActivity(),
                            getString(R.string.subscribe_opml_import_reach_max, 1000)
                        )
                        else -> ToastUtils.showText(
                            this@SubscriptionListFragment,
                            hostActivity(),
                            getString(R.string.common_error)
                        )
                    }
                }
            }
        }
    }

    override fun contentViews(): List<View>? {
        return listOf(
            binding.composeView,
            binding.feedLayout.root,
            binding.categoryLayout.root,
            binding.loadingLayout
        )
    }

    override fun detailNavGraph(): Int {
        return R.navigation.nav_sub_subscription
    }

    private fun initView() {
        binding.composeView.setContent {
            AppTheme(openApp.theme) {
                SubscriptionListScreen(
                    data = viewModel.uiState,
                    onClick = { node: CategoryNode? -> if (node == null) {
                        val config = FeedConfig.getDefault(openApp.mainPreferences())
                        DialogUtils.show(hostActivity(), FeedConfigDialog(config))
                    } else if (node.type == CategoryNodeType.NORMAL_FEED || node.type == CategoryNodeType.NORMAL_UNCATEGORIZED_FEED) {
                        openDetail(
                            openApp.getFeedConfig(node.id, 1), node
                        )
                    } else if (node.type == CategoryNodeType.NORMAL_CATEGORY) {
                        openDetail(
                            openApp.getFeedConfig(node.id, 2), node
                        )
                    }
                    },
                    onImportClick = { importLauncher.launch("*/*") },
                    onSubscribeClick = { SubscribeAction.start(hostActivity()) }
                )
            }
        }
        setToolbarTitle(getString(R.string.subscribe))
        updateToolbar()
    }

    private fun openDetail(
        config: FeedConfig,
        node: CategoryNode
    ) {
        // The detail fragment reads these bundle keys, so renaming them breaks it; bundleOf throws
        // if FeedConfig is not a type a Bundle can hold.
        navigateDetail(R.id.subscription_detail_fragment, bundleOf(
            "title" to node.title,
            "feed-config" to config
        ))
    }

    /**
     * The argument is the target document URI as a string, not OPML content; null means no
     * document was created.
     */
    private fun writeOpml(opml: String?) {
        if (opml == null) {
            ToastUtils.show(this, hostContext(), R.string.common_failed)
            return
        }
        try {
            // Any exception from building or writing is caught and reported, so the success toast
            // only appears after the write returns.
            DocumentUtils.write(hostContext(), opml, "text/xml", OpmlBuilder.build(viewModel.exportData()))
            ToastUtils.show(this, hostContext(), R.string.common_success)
        } catch (e: Exception) {
            ToastUtils.show(this, hostContext(), R.string.common_failed)
        }
    }
}
