/*
 * Shows a Compose dialog through DialogUtils that holds the blocked-images sheet. The sheet's
 * close callback dismisses the dialog and, only when the current fragment is an ArticlesFragment,
 * calls its showPage. A null id throws before the action exists, and the name and icon match the
 * registry entry for 602.
 */
package com.renvavel.feedme.menu

import androidx.compose.runtime.currentComposer
import androidx.fragment.app.Fragment
import com.renvavel.feedme.R
import com.renvavel.feedme.ui.articles.ArticlesFragment
import com.renvavel.utils.DialogUtils
import unnamed.BlockImageBottomScreenKt
import unnamed.ComposeDialog
import unnamed.Composer
import unnamed.WindowHost

/**
 * The article list's blocked-images action (602): the sheet of the blocked images
 * (BlockImageBottomScreenKt), where one is unblocked; closed, the article shows again.
 */
class BlockImageAction(
    id: Int?,
    title: String,
    activity: WindowHost,
    fragment: Fragment
) : BaseAction(id!!, title, activity, fragment) {

    override fun getName() = R.string.action_block_image

    override fun getIcon() = R.drawable.ic_block_black_24dp

    override fun onActive() {
        val articles = getFragment() as? ArticlesFragment
        DialogUtils.show(activity, ComposeDialog { onDismiss ->
            BlockImageBottomScreenKt.BlockImageBottomScreen({
                onDismiss()
                articles?.showPage()
            }, Composer(currentComposer), 0)
        })
    }
}
