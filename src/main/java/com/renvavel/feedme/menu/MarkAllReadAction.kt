/*
 * Sends ArticleListAction.MarkAllRead to the view model of the current fragment. It does nothing
 * when that fragment is not an ArticlesFragment or has no view model. The icon comes from
 * getBaseIcon, given a theme attribute and a drawable.
 */
package com.renvavel.feedme.menu

import androidx.fragment.app.Fragment
import com.renvavel.feedme.R
import com.renvavel.feedme.ui.articles.ArticleListAction
import com.renvavel.feedme.ui.articles.ArticlesFragment
import unnamed.WindowHost

/**
 * The article list's mark-all-read action (301): the list's own mark all read
 * (ArticlesFragment.onMarkAllRead, with its question when the settings ask it).
 */
class MarkAllReadAction(
    id: Int?,
    title: String,
    activity: WindowHost,
    fragment: Fragment
) : BaseAction(id!!, title, activity, fragment) {

    override fun getName() = R.string.action_mark_all_read

    override fun getIcon() = getBaseIcon(R.styleable.MyView_ic_accept, R.drawable.ic_check_white_24dp)

    override fun onActive() {
        (getFragment() as? ArticlesFragment)?.articlesViewModel?.onEvent(ArticleListAction.MarkAllRead)
    }
}
