/*
 * Menu action that opens the subscription search. When the clipboard holds a URL, it first offers
 * that URL as the search term.
 */
package com.renvavel.feedme.menu

import androidx.fragment.app.Fragment
import com.renvavel.feedme.FeedUtils
import com.renvavel.feedme.R
import com.renvavel.feedme.ui.MainActivity
import unnamed.LinkValidator
import unnamed.WindowHost

class SubscribeAction(
    id: Int?,
    title: String,
    activity: WindowHost,
    fragment: Fragment
) : BaseAction(id!!, title, activity, fragment) {

    override fun getName() = R.string.subscribe_search_title

    override fun getIcon() = getBaseIcon(R.styleable.MyView_ic_add, R.drawable.ic_add_white_24dp)

    override fun onActive() {
        checkClipboardLink(getActivity() as? MainActivity)
    }

    companion object {
        /** [checkClipboardLink] under the name the subscription screen calls. */
        fun show(activity: MainActivity?) = checkClipboardLink(activity)

        /**
         * Does nothing when activity is null. Since onActive uses a safe cast, this also covers a
         * host that is not a MainActivity.
         */
        fun checkClipboardLink(activity: MainActivity?) {
            if (activity != null) {
                // Offer to subscribe to a link found on the clipboard
                val text = FeedUtils.clipboardText(activity)
                if (LinkValidator.isUrl(text)) {
                    // Both answers open the search: confirming pre-fills it with the clipboard
                    // text, and declining opens it empty. The return keeps the fallback below from
                    // opening a second search.
                    activity.showConfirm(
                        activity.getString(R.string.subscribe_search_with_clipboard_link, text),
                        { activity.subscribeController().openSearch(text) },
                        { activity.subscribeController().openSearch(null) })
                    return
                }
                activity.subscribeController().openSearch(null)
            }
        }
    }
}
