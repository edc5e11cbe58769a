package com.renvavel.feedme.menu

import androidx.navigation.fragment.NavHostFragment
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.rss.bo.Feed
import com.renvavel.feedme.rss.bo.Item
import com.renvavel.feedme.start.AppLauncher
import com.renvavel.feedme.start.AppLauncher.waitUntil
import com.renvavel.feedme.ui.MainActivity
import com.renvavel.feedme.ui.articles.ArticlesFragment
import com.renvavel.feedme.ui.login.LoginActivity
import unnamed.ItemStore
import unnamed.ServiceLocator
import java.util.Date

/**
 * From the app's start with a Local RSS account: one stored article ("a1", "Kotlin on Android",
 * http://localhost/a1) of feed "f1", [prepare] run before the main screen starts, then the article
 * opened in the article list. The menu actions run against the screen this gives.
 */
fun openStoredArticle(rounds: Int = 100, prepare: (Core) -> Unit = {}): Pair<MainActivity, ArticlesFragment> {
    val login = AppLauncher.launchFromHome() as LoginActivity
    login.startLoginForType("Local RSS") { _, _, _ -> }
    val core = login.application as Core
    ServiceLocator.getInstance(core).feedDao()
        .insert(Feed("f1", "Tech", "", "http://localhost", "http://localhost/rss", ",News,", ""))
    ItemStore.saveItem(Item().also {
        it.id = "a1"
        it.fid = "f1"
        it.title = "Kotlin on Android"
        it.link = "http://localhost/a1"
        it.description = "text"
        it.flag = Item.FLAG_UNREAD
        it.publisheddate = Date(1_700_000_000_000L)
        it.updateddate = it.publisheddate
    }, core)
    prepare(core)

    val main = AppLauncher.follow(login) as MainActivity
    val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    waitUntil(rounds) { host.childFragmentManager.primaryNavigationFragment is ArticlesFragment }
    val articles = host.childFragmentManager.primaryNavigationFragment as ArticlesFragment
    waitUntil(rounds) {
        articles.openArticleAt(0)
        articles.currentItem != null
    }
    return main to articles
}
