/*
 * Imports subscriptions from an OPML document and exports the stored categories and feeds as one.
 * subscribe parses the OPML inside a coroutine from launchUI, walks the outlines and passes each
 * feed outline, with its folder outline or null, to the repository, reporting progress through the
 * callbacks. The job is kept so cancelSubscribe can stop it. generateOpml reads all categories and
 * feeds through the DAOs and builds folder outlines plus top-level feed outlines. core must be set
 * before either method runs, because the repository is built lazily from it.
 */
package com.renvavel.feedme.view.activity

import com.renvavel.feedme.core.Core
import com.renvavel.feedme.dao.CategoryDAO
import com.renvavel.feedme.dao.FeedDAO
import com.renvavel.feedme.repository.SubscriptionRepository
import com.renvavel.rssparser.Opml
import com.renvavel.rssparser.OpmlUtil

import kotlinx.coroutines.Job

class SubscriptionViewModel : BaseViewModel() {
    lateinit var core: Core
    private var navigator: SubscriptionViewModel.Navigator? = null

    /**
     * 当取消订阅的时候，可以通过cancel该任务来停止
     */
    private var subscribeJob: Job? = null

    private val subscriptionRepository: SubscriptionRepository by lazy {
        SubscriptionRepository(core)
    }

    interface Navigator {
    }

    fun setNavigator(navigator: SubscriptionViewModel.Navigator) {
        this.navigator = navigator
    }

    fun subscribe(
        url: String,
        onOne: (String) -> Unit,
        onOneDone: () -> Unit,
        onOneError: () -> Unit,
        onDone: () -> Unit,
        onError: (Exception) -> Unit
    ) {
        subscribeJob = launchUI {
            try {
                // A parse failure goes to the catch below, so onError receives it and onDone is
                // not called.
                var opml = OpmlUtil.parse(url, core)

                for (outline in opml.body) {
                    // Only type "rss" is subscribed at top level. Any other outline is treated as
                    // a folder: only its direct children are subscribed, whatever their type, and
                    // the folder is passed as their parent.
                    if (outline.type == "rss") {
                        onOne.invoke(outline.title ?: "")
                        subscriptionRepository.subscribe(
                            outline,
                            null,
                            { onOneDone.invoke() },
                            { onOneError.invoke() }
                        )
                    } else {
                        for (_outline in outline.outlines) {
                            onOne.invoke(_outline.title ?: "")
                            subscriptionRepository.subscribe(
                                _outline,
                                outline,
                                { onOneDone.invoke() },
                                { onOneError.invoke() }
                            )
                        }
                    }
                }
                onDone.invoke()
            } catch (e: Exception) {
                onError.invoke(e)
            }
        }
    }

    /**
     * 停止正在进行的订阅
     */
    fun cancelSubscribe() {
        // Does nothing if subscribe never ran, and it only reaches the latest job, because each
        // subscribe call overwrites subscribeJob.
        subscribeJob?.cancel()
    }

    fun generateOpml(): Opml {
        val opml = Opml()
        opml.head = Opml.Header("FeedMe subscriptions")

        val categories = CategoryDAO.getAll(true, core)
        val feeds = FeedDAO.getAll(true, core)

        categories.forEach { category ->
            val feedsInCategory = feeds.filter { it.categorys?.contains(category.title) == true }
            if (feedsInCategory.isNotEmpty()) {
                opml.body.add(Opml.Outline(text = category.title, title = category.title).apply {
                    feedsInCategory.forEach { feed ->
                        outlines.add(
                            Opml.Outline(
                                type = "rss",
                                text = feed.title,
                                title = feed.title,
                                xmlUrl = feed.feedUrl,
                                htmlUrl = feed.url
                            )
                        )
                    }
                })
            }
        }

        // Feeds with a null or empty category list go at the top level. A feed whose category
        // names match no stored category appears in neither place.
        val uncategorizedFeeds = feeds.filter { it.categorys.isNullOrEmpty() }
        uncategorizedFeeds.forEach { feed ->
            opml.body.add(
                Opml.Outline(
                    type = "rss",
                    text = feed.title,
                    title = feed.title,
                    xmlUrl = feed.feedUrl,
                    htmlUrl = feed.url
                )
            )
        }

        return opml
    }
}
