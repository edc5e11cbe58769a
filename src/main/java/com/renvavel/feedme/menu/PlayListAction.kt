/*
 * Menu action that loads the current article list into the play list, asking first when the play
 * list already holds items. onActive calls addToPlayList, which either shows a confirm dialog or
 * goes straight to addItemsToPlayList. That method queries up to 100 items using the account's
 * current list settings, wraps each one as an id and playback pair for the data loader, and
 * reports how many were added. showPlayList is a separate entry point that navigates the main
 * window to the player screen.
 */
package com.renvavel.feedme.menu

import androidx.fragment.app.Fragment
import com.renvavel.feedme.R
import unnamed.DialogBuilder
import unnamed.IdValuePair
import unnamed.ItemQuery
import unnamed.showMessageText
import unnamed.PlaybackController
import unnamed.WindowHost

/**
 * The id must not be null, because it is unwrapped with !! before it reaches BaseAction.
 */
class PlayListAction(
    id: Int?,
    title: String,
    activity: WindowHost,
    fragment: Fragment
) : BaseAction(id!!, title, activity, fragment) {

    override fun getName() = R.string.action_play_list

    override fun getIcon() = getBaseIcon(R.styleable.MyView_ic_play_list, R.drawable.ic_playlist_play_white_24dp)

    override fun onActive() {
        addToPlayList(getActivity(), false)
    }

    companion object {
        /**
         * Opens the player screen of the main window; with [showList] its play list sheet shows
         * at once (the player's "show_playlist" argument).
         */
        @JvmStatic
        fun showPlayList(activity: WindowHost, showList: Boolean) {
            (activity as com.renvavel.feedme.ui.MainActivity).getNavController()
                .navigate(R.id.play_now_fragment, android.os.Bundle().apply { putBoolean("show_playlist", showList) })
        }

        /**
         * background is passed through unchanged to every playback entry. The play list size is
         * read at call time. If the list holds one or more items, the add only happens on OK, and
         * Cancel adds nothing.
         */
        fun addToPlayList(activity: WindowHost, background: Boolean) {
            // Ask before adding when the play list already holds items
            if (activity.core.dataLoader.getPlayList().items.size > 0) {
                DialogBuilder.Builder(activity.core)
                    .setMessage(R.string.play_list_add_confirm)
                    .setPositiveButton(android.R.string.ok) { addItemsToPlayList(activity, background) }
                    .setNegativeButton(R.string.common_cancel)
                    .show(activity)
            } else {
                addItemsToPlayList(activity, background)
            }
        }

        fun addItemsToPlayList(activity: WindowHost, background: Boolean) {
            val account = activity.core.account
            // Asks for page 1 with a page size of 100, so one call adds at most 100 items. The
            // list type, ids, tag, keyword and starred flag come from the account, and the filter
            // and order come from the preferences.
            val items = ItemQuery(activity.core).queryItems(
                account.listType(), activity.core.preferences.filter, account.listId(),
                account.listParentId(), account.listTagId(), account.listKeyword(), account.listStarred(),
                activity.core.preferences.ui_artlist_order, 100, 1
            )
            activity.core.dataLoader.addItems(items.map {
                IdValuePair<Any, Any>(
                    it.id,
                    PlaybackController.fromItem(it, activity.core, background)
                )
            }, activity)

            // Exactly 100 results means more items may exist beyond this page, so the excess
            // message (with 100) replaces the plain count. For example, 37 items shows the ok
            // message with 37.
            if (items.size == 100) {
                showMessageText(activity, activity,
                    activity.core.getString(R.string.play_list_add_excess, 100))
            } else {
                showMessageText(activity, activity,
                    activity.core.getString(R.string.play_list_add_ok, items.size))
            }
        }
    }
}
