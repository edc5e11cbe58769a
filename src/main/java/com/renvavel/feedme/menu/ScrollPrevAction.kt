/*
 * Menu action that moves backward. In an article list it opens the previous article; in an article
 * pager it selects the preceding article, or signals the boundary before the first one.
 */
package com.renvavel.feedme.menu

import androidx.fragment.app.Fragment
import com.renvavel.feedme.R
import com.renvavel.feedme.ui.articles.ArticlesFragment
import unnamed.ArticlePager
import unnamed.WindowHost

class ScrollPrevAction(
    id: Int?,
    title: String,
    activity: WindowHost,
    fragment: Fragment
) : BaseAction(id!!, title, activity, fragment) {

    override fun getName() = R.string.action_previous

    override fun getIcon() = getBaseIcon(R.styleable.MyView_sideLeft, R.drawable.ic_keyboard_arrow_left_white_24dp)

    override fun onActive() {
        val f = getFragment()
        if (f is ArticlesFragment) {
            goToPreviousPage(f)
        } else if (f is ArticlePager) {
            selectPreviousArticle(f)
        }
    }

    companion object {
        fun goToPreviousPage(fragment: ArticlesFragment) {
            fragment.openPreviousArticle()
        }

        fun selectPreviousArticle(fragment: ArticlePager) {
            // From index 0 the target is -1, so onBoundary is called instead of selectArticle.
            // From index 3 the target is 2, which is selected with the same true argument as the
            // forward action.
            val index = fragment.currentIndex() - 1
            if (index < 0) {
                fragment.onBoundary()
                return
            }
            fragment.selectArticle(index, true)
        }
    }
}
