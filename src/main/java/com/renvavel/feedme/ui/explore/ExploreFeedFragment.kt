/*
 * Shows the items of one explored feed channel in a list under a collapsing header, and lets the
 * user subscribe to the feed, share an item or open its link. onCreateView copies the channel from
 * the activity-scoped channel view model into the explore view model and starts watching its
 * loading flag. onViewCreated then reads the "feedUrl" argument, binds the view model and calls
 * bindChannel, which builds the list adapter from that channel's items. Methods that touch the
 * binding assume onCreateView has already inflated it.
 */
package com.renvavel.feedme.ui.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.renvavel.feedme.DateFormatter
import com.renvavel.feedme.R
import com.renvavel.feedme.core.ItemConverter
import com.renvavel.feedme.dao.FeedDao
import com.renvavel.feedme.databinding.ExploreFeedBinding
import com.renvavel.feedme.menu.BrowserAction
import com.renvavel.feedme.ui.base.AppViewModelFactory
import com.renvavel.feedme.ui.base.BaseFragment
import com.renvavel.feedme.view.activity.adapter.ItemClickListener
import com.renvavel.feedme.view.dialog.SubscribeDialog
import com.renvavel.rssparser.Rss
import com.renvavel.utils.ToastUtils
import com.renvavel.utils.ViewUtils
import kale.adapter.CommonRcvAdapter

class ExploreFeedFragment : BaseFragment(), ExploreFeedViewModel.ExploreFeedViewModelListener,
    ItemClickListener<Rss.Channel.Item> {

    /**
     * Activity-scoped with the default factory, so fragments of the same activity share this
     * instance.
     */
    val exploreViewModel: ExploreFeedViewModel by activityViewModels()
    /**
     * Also activity-scoped but built by AppViewModelFactory; its channel seeds exploreViewModel in
     * onCreateView.
     */
    val channelViewModel: ExploreChannelViewModel by activityViewModels {
        createViewModelFactory(this)
    }

    /**
     * Assigned only in onCreateView; every later use dereferences it with !!.
     */
    private var binding: ExploreFeedBinding? = null

    /**
     * Only the top inset goes to the header and only the bottom inset to the list; left and right
     * are ignored and other padding is kept, e.g. t=48 gives the header a top padding of 48.
     */
    override fun applyWindowInsets(l: Int, t: Int, r: Int, b: Int) {
        binding!!.headerView.setPadding(
            binding!!.headerView.paddingLeft,
            t,
            binding!!.headerView.paddingRight,
            binding!!.headerView.paddingBottom
        )
        binding!!.itemsRecyclerView.setPadding(
            binding!!.itemsRecyclerView.paddingLeft,
            binding!!.itemsRecyclerView.paddingTop,
            binding!!.itemsRecyclerView.paddingRight,
            b,
        )
    }

    override fun onSubscribeRequest(name: String, feedUrl: String, commentUrl: String) {
        // A feed already stored under this URL only gets a toast; otherwise the dialog receives
        // all three values.
        if (FeedDao.findByUrl(feedUrl, baseContext()) != null) {
            ToastUtils.showToast(this, baseContext(), baseContext().getString(R.string.subscribe_search_exist))
        } else {
            SubscribeDialog(baseContext(), name, feedUrl, commentUrl).show()
        }
    }

    override val sourceType: Int
        get() = 0

    override fun open() {
    }

    inner class ExploreItemsAdapter(list: List<Rss.Channel.Item>) :
        CommonRcvAdapter<Rss.Channel.Item>(list) {

        /**
         * The data argument is ignored: every row gets the same kind of holder, wired to the
         * shared view model with this fragment as its click listener.
         */
        override fun createItem(data: Any): j4.a_2<Rss.Channel.Item> {
            return ExploreItemViewHolder(
                exploreViewModel,
                baseActivity(),
                this@ExploreFeedFragment
            )
        }
    }

    private fun createViewModelFactory(f: ExploreFeedFragment): ViewModelProvider.Factory {
        return AppViewModelFactory(f.baseActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Copied before the view exists so bindChannel can read it later.
        exploreViewModel.channel.setValue(channelViewModel.channel)

        observeViewModel()

        binding = ExploreFeedBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val feedUrl: String? = arguments?.getString("feedUrl")

        // Without a feed URL there is nothing to explore, so only the empty tips are shown
        if (feedUrl == null) {
            ViewUtils.hide(binding!!.appBarLayout)
            binding!!.tipsLayout.show(R.drawable.ic_doze_black_24dp)
            return
        }
        // Reached only with a non-null URL.
        exploreViewModel.feedUrl.setValue(feedUrl)

        ViewUtils.show(binding!!.appBarLayout)
        binding!!.tipsLayout.showAll()

        // Routes the view model's callbacks, such as onSubscribeRequest, to this fragment.
        exploreViewModel.setListener(this)

        binding!!.setViewModel(exploreViewModel)
        binding!!.setActivity(baseActivity())
        // Lets LiveData used in the layout update with the view's lifecycle.
        binding!!.setLifecycleOwner(viewLifecycleOwner)

        bindChannel()
    }

    private fun observeViewModel() {
        exploreViewModel.loading.observe(getViewLifecycleOwner()) { loading ->
            handleLoadingState(loading)
        }
    }

    private fun handleLoadingState(loading: Boolean) {
        if (loading) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    private fun bindChannel() {
        val channel = exploreViewModel.channel.getValue()

        setToolbarTitle(channel?.title)
        initToolbar()

        // Fade the header out as the app bar collapses
        binding!!.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i
            ->
            val fullHeight: Float = binding!!.headerView.height.toFloat()
            val abTotalHegiht: Int = binding!!.titleView.height
            // Header 300 px, title 100 px, offset -50 gives 1 - (50+100)/300 = 0.5; at offset 0 it
            // is about 0.67.
            binding!!.headerView.alpha = 1 - (Math.abs(i) + abTotalHegiht) / fullHeight
        })

        val channel2 = exploreViewModel.channel.getValue()
        // With no channel, no adapter is set and the list stays empty.
        if (channel2 != null) {
            binding!!.itemsRecyclerView.adapter = ExploreItemsAdapter(channel2.items)
        }
    }

    override fun onEmptyClick() {
    }

    override fun onItemShare(item: Rss.Channel.Item, channel: Rss.Channel) {
        // The link is normalized and the item converted together with its channel before sharing.
        baseActivity().shareHelper.share(
            DateFormatter.normalizeLink(item.link), ItemConverter.fromRss(
                item,
                channel
            ), activity
        )
    }

    override fun onItemLinkClick(view: View, item: Rss.Channel.Item, position: Int) {
        // Opens the link as stored, without the normalization used for sharing.
        BrowserAction.openUrl(baseContext(), item.link)
    }
}
