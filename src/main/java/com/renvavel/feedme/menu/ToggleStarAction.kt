/*
 * Turns a star menu action into a change of an item's star state. The companion toggleStar moves
 * the item one step along a fixed state map and saves it through ItemStore. It then adjusts the
 * star and list counters, may refresh MainActivity and show a toast, and starts a background star
 * sync. The action reads its item from an ArticlesFragment, or otherwise from an Itemable that
 * must be set first. It picks its icon and label from the same two starred states.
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
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.ItemStore
import unnamed.PrefsChecker
import unnamed.RssRepository
import unnamed.WindowHost

/**
 * The id must be non-null, because the !! throws before BaseAction is constructed.
 */
class ToggleStarAction(id: Int?, key: String, windowHost: WindowHost, fragment: Fragment) : BaseAction(id!!, key, windowHost, fragment) {
    /**
     * Item source for hosts that are not an ArticlesFragment; setItemable must give it a value
     * before getItem is used there.
     */
    private var itemable: Itemable? = null

    companion object {
        fun toggleStar(item: Item?, context: Context, core: Core, showToast: Boolean) {
            if (item == null) {
                return
            }
            // The first two branches swap the plain states: either unstarred value becomes STARRED
            // with a fresh updateddate, and STARRED becomes UNSTARRED_SHOW. The last two branches
            // pair the CANCELED states with STARRED_SYNCED and skip the MainActivity refresh. For
            // example, star 3 becomes 2, and toggling again gives 6.
            if (item.star == Item.STAR_UNSTARRED || item.star == Item.STAR_UNSTARRED_SHOW) {
                item.star = Item.STAR_STARRED
                item.updateddate = Date()
                ItemStore.updateItem(item, context)
                PrefsChecker.getStarCounter(core, false).onMarkOneItemStarred()
                PrefsChecker.getListCounter(core, false).onMarkOneItemStarred()
                (context as? MainActivity)?.let {
                    it.refresh(true)
                }
                if (showToast) {
                    Toast.makeText(context, R.string.item_star_starred, Toast.LENGTH_SHORT).show()
                }
            } else if (item.star == Item.STAR_STARRED) {
                item.star = Item.STAR_UNSTARRED_SHOW
                ItemStore.updateItem(item, context)
                PrefsChecker.getStarCounter(core, false).onMarkOneItemUnstar()
                PrefsChecker.getListCounter(core, false).onMarkOneItemUnstar()
                (context as? MainActivity)?.let {
                    it.refresh(true)
                }
                if (showToast) {
                    Toast.makeText(context, R.string.item_star_unstarred, Toast.LENGTH_SHORT).show()
                }
            } else if (item.star == Item.STAR_UNSTARRED_CANCELED || item.star == Item.STAR_UNSTARRED_CANCELED_SHOW) {
                item.star = Item.STAR_STARRED_SYNCED
                ItemStore.updateItem(item, context)
                PrefsChecker.getStarCounter(core, false).onMarkOneItemStarred()
                PrefsChecker.getListCounter(core, false).onMarkOneItemStarred()
                if (showToast) {
                    Toast.makeText(context, R.string.item_star_starred, Toast.LENGTH_SHORT).show()
                }
            } else if (item.star == Item.STAR_STARRED_SYNCED) {
                item.star = Item.STAR_UNSTARRED_CANCELED_SHOW
                ItemStore.updateItem(item, context)
                PrefsChecker.getStarCounter(core, false).onMarkOneItemUnstar()
                PrefsChecker.getListCounter(core, false).onMarkOneItemUnstar()
                if (showToast) {
                    Toast.makeText(context, R.string.item_star_unstarred, Toast.LENGTH_SHORT).show()
                }
            }
            // Runs for every non-null item, including one whose star value matched no branch and
            // so stayed unchanged. The sync is not awaited, so the method returns before it
            // finishes.
            GlobalScope.launch(Dispatchers.IO) {
                RssRepository(core).syncItemStar(item)
            }
        }
    }

    private fun getItem(): Item? {
        return if (fragment is ArticlesFragment) {
            fragment.getCurrentItem()
        } else {
            // Throws if no non-null Itemable was set and the host is not an ArticlesFragment.
            itemable!!.getItem()
        }
    }

    override fun getIcon(): Int {
        getItem()?.apply {
            // Only STARRED and STARRED_SYNCED show the filled star; any other value, or no item at
            // all, falls through to the outline icon.
            if (star == Item.STAR_STARRED || star == Item.STAR_STARRED_SYNCED) {
                return getBaseIcon(R.styleable.MyView_ic_star, R.drawable.ic_star_white_24dp)
            }
        }
        return getBaseIcon(R.styleable.MyView_ic_unstar, R.drawable.ic_star_border_white_24dp)
    }

    override fun getName(): Int {
        getItem()?.apply {
            // The label follows the same two starred states as getIcon.
            if (star == Item.STAR_STARRED || star == Item.STAR_STARRED_SYNCED) {
                return R.string.item_star_starred
            }
        }
        return R.string.item_star_unstarred
    }

    override fun onActive() {
        val item = getItem() ?: return
        // Toggles with a toast and calls update() only after the star value has already changed.
        toggleStar(item, getActivity(), getCore(), true)
        update()
    }

    fun setItemable(itemable: Itemable?) {
        this.itemable = itemable
    }
}
