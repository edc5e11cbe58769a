/*
 * Menu action that toggles the read state of the current article in the article list, with its
 * label and icon chosen from the item's flag. onActive calls toggleItemFlag, which routes by flag
 * to setItemReadState (unread) or markItemRead (read), and then update() refreshes the action.
 * Both helpers go through ReadStateHelper and may show a short toast. markItemRead also tells the
 * main window that its items changed.
 */
package com.renvavel.feedme.menu

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.rss.bo.Item
import com.renvavel.feedme.ui.MainActivity
import com.renvavel.feedme.ui.articles.ArticlesFragment
import unnamed.ReadStateHelper
import unnamed.WindowHost

class ToggleReadAction(
    id: Int?,
    title: String,
    activity: WindowHost,
    fragment: Fragment
) : BaseAction(id!!, title, activity, fragment) {

    override fun getName(): Int {
        val f = getFragment()
        val item = (f as? ArticlesFragment)?.currentItem
        // Flags 2 and 3 label the action as unread. Any other flag, or no item at all, labels it
        // as read.
        return if (item?.flag == 2 || item?.flag == 3)
            R.string.item_flag_unread else R.string.item_flag_read
    }

    override fun getIcon(): Int {
        val f = getFragment()
        val item = (f as? ArticlesFragment)?.currentItem
        // The icon follows the same flags: 2 and 3 each have their own icon, and everything else,
        // including a null item, gets the default read icon.
        return when (item?.flag) {
            2 ->
                getBaseIcon(R.styleable.MyView_ic_unread, R.drawable.ic_brightness_1_white_24dp)
            3 ->
                getBaseIcon(R.styleable.MyView_ic_keep_unread, R.drawable.ic_keep_unread_white_24dp)
            else ->
                getBaseIcon(R.styleable.MyView_ic_read, R.drawable.ic_radio_button_unchecked_white_24dp)
        }
    }

    override fun onActive() {
        val f = getFragment()
        val item = (f as? ArticlesFragment)?.currentItem
        // Called with showFlag and enable both true. So flag 2 goes to setItemReadState with
        // showFlag true and shows no toast, while flag 3 goes to markItemRead and shows the read
        // toast.
        toggleItemFlag(item, getActivity(), getCore(), true, true)
        update()
    }

    companion object {
        /**
         * Flags 0, 1, 4 and 5 go to setItemReadState with showFlag false. Flag 2 goes there with
         * showFlag true when showFlag is set, and otherwise to markItemRead. Flag 3 always goes to
         * markItemRead, and any other flag does nothing. In both markItemRead calls, this method's
         * enable becomes markItemRead's showFlag and its enable is fixed to true, so the
         * preference check there never stops them.
         */
        fun toggleItemFlag(item: Item?, activity: Context, core: Core, showFlag: Boolean, enable: Boolean) {
            if (item == null) return
            if (item.flag == 0 ||
                item.flag == 1 ||
                item.flag == 4 ||
                item.flag == 5) {
                setItemReadState(item, activity, core, false, enable)
            } else if (item.flag == 2) {
                if (showFlag) {
                    setItemReadState(item, activity, core, true, enable)
                } else {
                    markItemRead(item, activity, core, enable, true)
                }
            } else if (item.flag == 3) {
                markItemRead(item, activity, core, enable, true)
            }
        }

        fun markItemRead(item: Item?, activity: Context, core: Core, showFlag: Boolean, enable: Boolean) {
            // With enable false, the item is marked read only when ui_mark_read_after_read is
            // true; null preferences also returns early.
            if (!enable && core.preferences?.ui_mark_read_after_read != true) return
            ReadStateHelper.markRead(item, core)
            (activity as? MainActivity)?.notifyItemsChanged(true)
            if (showFlag) {
                Toast.makeText(activity, R.string.item_flag_read, Toast.LENGTH_SHORT).show()
            }
        }

        fun setItemReadState(item: Item?, activity: Context, core: Core, showFlag: Boolean, enable: Boolean) {
            ReadStateHelper.markUnread(item, core, showFlag)
            // The unread toast appears only when showFlag is false and enable is true. For
            // example, onActive on a flag 0 item passes false to markUnread, and the toast shows.
            if (showFlag || !enable) {
                return
            }
            Toast.makeText(activity, R.string.item_flag_unread, Toast.LENGTH_SHORT).show()
        }
    }
}
