/*
 * Menu action that opens the tag editing dialog for the article currently selected in the article
 * list.
 */
package com.renvavel.feedme.menu

import androidx.fragment.app.Fragment
import com.renvavel.feedme.R
import com.renvavel.feedme.rss.bo.Item
import com.renvavel.feedme.ui.articles.ArticlesFragment
import unnamed.TagManagerDialog
import unnamed.WindowHost

class TagManagerAction(
    id: Int?,
    title: String,
    activity: WindowHost,
    fragment: Fragment
) : BaseAction(id!!, title, activity, fragment) {

    override fun getName() = R.string.action_edit_tag

    override fun getIcon() = getBaseIcon(R.styleable.MyView_ic_tag, R.drawable.ic_bookmark_border_white_24dp)

    override fun onActive() {
        // The fragment must be an ArticlesFragment. When there is no current item, editTags
        // returns without showing a dialog.
        editTags(getActivity(), (getFragment() as ArticlesFragment).currentItem)
    }

    companion object {
        fun editTags(activity: WindowHost, item: Item?) {
            item ?: return
            TagManagerDialog.newInstance(item).show(activity)
        }
    }
}
