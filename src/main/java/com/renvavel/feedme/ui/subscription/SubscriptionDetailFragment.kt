/*
 * Shows one feed subscription's settings as a Compose screen and turns each user action into a
 * call on a fragment-scoped detail view model. The feed config arrives in the fragment arguments
 * and is handed to the detail view model in onViewCreated, before the first refresh. Setting
 * changes and resets pass a completion lambda that refreshes the activity-scoped list view model,
 * which keeps the list in step with the detail screen. Unsubscribing goes through a confirmation
 * dialog and shows progress. It finishes in onResult, which the detail view model reaches through
 * the callback registered here.
 */
package com.renvavel.feedme.ui.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.FeedConfig
import com.renvavel.feedme.rss.bo.Feed
import com.renvavel.feedme.ui.base.AppViewModelFactory
import com.renvavel.feedme.ui.base.BaseFragment
import com.renvavel.feedme.ui.base.dialog.MessageDialog
import com.renvavel.feedme.view.dialog.SubscribeDialog
import com.renvavel.utils.StateValue
import setting.SubscriptionDetailState
import setting.SettingItem
import theme.AppContent

class SubscriptionDetailFragment : BaseFragment(), SubscriptionDetailViewModel.UnsubscribeCallback, SubscribeDialog.Callback {

    // Shared with the activity so the subscription list sees the changes made here
    private val listViewModel by activityViewModels<SubscriptionListViewModel> { AppViewModelFactory(appActivity()) }
    /**
     * Scoped to this fragment, unlike listViewModel, so its state is dropped when the fragment
     * goes away.
     */
    private val detailViewModel by viewModels<SubscriptionDetailViewModel> { AppViewModelFactory(appActivity()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                AppContent(appActivity().core) {
                    // Falls back to an empty title when there are no arguments or no "title"
                    // entry.
                    val title = arguments?.getString("title") ?: ""
                    SettingScreen(
                        title = title,
                        uiState = detailViewModel.state,
                        listener = object : SettingListener {
                            // These four events are deliberately ignored on this screen.
                            override fun onHeaderTapped(item: SettingItem) = Unit
                            override fun onOptionSelected(item: SettingItem) = Unit
                            override fun onClearSelection(item: SettingItem) = Unit
                            override fun onItemLongTapped(item: SettingItem) = Unit
                            override fun onFilterTypeSwitch(filterType: Boolean) {
                                detailViewModel.setFilterType(filterType)
                            }

                            override fun onFilterClick(filter: String) {
                                detailViewModel.setFilter(filter)
                            }

                            override fun onFilterMobilizerSelectorClick(filter: String) {
                                detailViewModel.setMobilizerSelector(filter)
                            }

                            override fun onFilterNameClick(filter: String) {
                                detailViewModel.setName(filter)
                            }

                            // The url argument is not used; the dialog takes the feed from the
                            // detail view model's current state.
                            override fun onEdit(url: String) {
                                showEditDialog()
                            }

                            // The url is ignored here too; the remove dialog reads the feed from
                            // the current state.
                            override fun onCancel(url: String) {
                                showRemoveDialog()
                            }

                            override fun onClose() {
                                navigateUp()
                            }

                            override fun onResetClick(type: ConfigKey) {
                                // Without a loaded config there is nothing to reset, so the tap is
                                // ignored.
                                val feedConfig = detailViewModel.getFeedConfig() ?: return
                                // Only types 2 and 3 have a branch; any other config type makes
                                // the reset tap do nothing.
                                when (feedConfig.type) {
                                    // Type 2 resets just this key for this config's id, after the
                                    // user confirms.
                                    2 -> MessageDialog.Builder(appActivity())
                                        .messageRes(R.string.subscribe_reset_one_setting)
                                        .positiveButton(
                                            textRes = android.R.string.ok,
                                            callback = {
                                                detailViewModel.resetOne(key = type, configId = feedConfig.id) {
                                                    listViewModel.refresh()
                                                    Toast.makeText(activity, R.string.subscribe_reset_one_setting_complete, Toast.LENGTH_SHORT).show()
                                                }
                                            }
                                        )
                                        .negativeButton(
                                            textRes = R.string.common_cancel
                                        )
                                        .show(dialogOwner())

                                    // Type 3 resets the key through resetGlobal, which takes no
                                    // config id, after a confirmation with a different message.
                                    3 -> MessageDialog.Builder(appActivity())
                                        .messageRes(R.string.subscribe_reset_one_setting_global)
                                        .positiveButton(
                                            textRes = android.R.string.ok,
                                            callback = {
                                                detailViewModel.resetGlobal(key = type) {
                                                    listViewModel.refresh()
                                                    Toast.makeText(activity, R.string.subscribe_reset_one_setting_complete, Toast.LENGTH_SHORT).show()
                                                }
                                            }
                                        )
                                        .negativeButton(
                                            textRes = R.string.common_cancel
                                        )
                                        .show(dialogOwner())
                                }
                            }

                            // The list refresh runs in the completion lambda, so it only happens
                            // after the index update has been handed back.
                            override fun onTypeSelected(type: ConfigKey, index: Int) {
                                detailViewModel.updateIndex(
                                    key = type,
                                    index = index,
                                ) {
                                    listViewModel.refresh()
                                }
                            }

                            // Free-text settings follow the same pattern: update first, then
                            // refresh the shared list when the view model calls back.
                            override fun onConfirm(type: ConfigKey, value: String) {
                                detailViewModel.updateSetting(
                                    key = type,
                                    value = value,
                                ) {
                                    listViewModel.refresh()
                                }

                            }
                        },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The config comes from the "feed-config" argument and is null if it is missing; it is
        // stored before the refresh is requested.
        detailViewModel.setFeedConfig(arguments?.getSerializable("feed-config") as FeedConfig?)
        detailViewModel.refresh()
        // Registers this fragment as the UnsubscribeCallback, so the outcome of unsubscribe
        // reaches onResult.
        detailViewModel.setCallback(this)
    }

    /**
     * Refreshes both view models, so the detail screen and the shared subscription list reload
     * together.
     */
    override fun refreshData() {
        detailViewModel.refresh()
        listViewModel.refresh()
    }

    override fun onEmptyEvent() {
    }

    private fun showEditDialog() {
        // Returns without a dialog when the state has no content or no feed yet. The edit dialog
        // reports back through this fragment's SubscribeDialog.Callback.
        val feed = ((detailViewModel.state.value as StateValue).content() as SubscriptionDetailState?)?.feed ?: return
        SubscribeDialog(
            context = hostContext(),
            name = feed.title,
            id = feed.id,
            url = feed.url,
            isEdit = true,
            callback = this,
        ).show()
    }

    private fun showRemoveDialog() {
        // Same lookup as showEditDialog; without a loaded feed the remove prompt is not shown.
        val feed = ((detailViewModel.state.value as StateValue).content() as SubscriptionDetailState?)?.feed ?: return
        MessageDialog.Builder(appActivity())
            .messageText(String.format(getString(R.string.subscribe_remove_tip), feed.title))
            .positiveButton(
                textRes = android.R.string.ok,
                callback = { removeFeed(feed) },
            )
            .negativeButton(R.string.common_cancel)
            .show(hostContext())
    }

    /**
     * The progress indicator stays up until the view model answers through onResult.
     */
    private fun removeFeed(feed: Feed) {
        showProgress()
        detailViewModel.unsubscribe(feed.id)
    }

    /**
     * Hides the progress shown by removeFeed whatever the outcome.
     */
    override fun onResult(result: Boolean) {
        hideProgress()
        if (result) {
            Toast.makeText(hostContext(), R.string.subscribe_remove_success, Toast.LENGTH_SHORT).show()
            // On success the list is refreshed before leaving, so the removed feed is gone from it
            // when the user returns. On failure the user stays on this screen.
            listViewModel.refresh()
            navigateUp()
        } else {
            Toast.makeText(hostContext(), R.string.subscribe_remove_failed, Toast.LENGTH_SHORT).show()
        }
    }

    override fun getDialogType(): Int = 0
}
