/*
 * Menu action that moves forward. In an article list it opens the next article; in an article
 * pager it selects the following article, or signals the boundary past the last one.
 */
package com.renvavel.feedme.menu

import androidx.fragment.app.Fragment
import com.renvavel.feedme.R
import com.renvavel.feedme.ui.articles.ArticlesFragment
import unnamed.ArticlePager
import unnamed.WindowHost

class ScrollNextAction(
    id: Int?,
    title: String,
    activity: WindowHost,
    fragment: Fragment
) : BaseAction(id!!, title, activity, fragment) {

    override fun getName() = R.string.action_next

    override fun getIcon() = getBaseIcon(R.styleable.MyView_sideRight, R.drawable.ic_keyboard_arrow_right_white_24dp)

    override fun onActive() {
        val f = getFragment()
        if (f is ArticlesFragment) {
            goToNextPage(f)
        } else if (f is ArticlePager) {
            selectNextArticle(f)
        }
    }

    companion object {
        fun goToNextPage(fragment: ArticlesFragment) {
            fragment.openNextArticle()
        }

        fun selectNextArticle(fragment: ArticlePager) {
            // Stepping past the last index calls onBoundary instead of selecting. For example,
            // with 5 articles at index 4 the target 5 equals the size, so the pager is told it is
            // at the end.
            val index = fragment.currentIndex() + 1
            if (index >= fragment.articles().size) {
                fragment.onBoundary()
                return
            }
            fragment.selectArticle(index, true)
        }
    }
}
