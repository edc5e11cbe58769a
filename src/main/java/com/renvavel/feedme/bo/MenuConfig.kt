/*
 * Describes one menu action entry and builds the default menu lists for each screen. Each entry
 * looks up its class name, label, icon and colour in ActionConfig.getActionMap() by id, then holds
 * a sort position and a TYPE_* placement. getDefaultMenuArray builds one list per ACTIVITY_ID_*
 * key from fixed entries. The article list also draws on share targets and service preferences
 * from Core. parseArray reads the same map shape back from JSON, and addInstalledShare and
 * removeInstalledShare edit a list in place using the package name held in extra.
 */
package com.renvavel.feedme.bo

import com.google.gson.JsonSyntaxException
import com.renvavel.feedme.FeedUtils
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.menu.ActionConfig
import com.renvavel.feedme.rss.bo.Entity
import unnamed.JsonHelper
import unnamed.JsonTypeToken
import unnamed.ProviderRepository

class MenuConfig : ActionConfig {
    /**
     * Placement of the entry: one of TYPE_FAB, TYPE_SHOW, TYPE_HIDE or TYPE_DISABLE.
     * addInstalledShare checks for TYPE_FAB at index 0 so that entry stays first.
     */
    var type: Int = 0
    var afk: Boolean = false
    /**
     * Position within its list; the builders number entries from 1 in the order they are added.
     */
    var sort: Int = 0
    /**
     * Package name for entries made by addInstalledShare or by the share-target loop in
     * addToArticle. removeInstalledShare matches on it, and entries built without it hold null.
     */
    var extra: String? = null
    /**
     * Only the first constructor assigns it; the id-based constructors leave it 0.
     */
    var category: Int = 0

    constructor(category: Int, nameRes: Int, fabRes: Int) {
        this.category = category
        name = nameRes
        icon = fabRes
    }

    constructor(id: String, sort: Int, type: Int) : this(id, sort, type, null)

    /**
     * The id must be a key of ActionConfig.getActionMap(); otherwise the !! throws
     * NullPointerException.
     */
    constructor(id: String, sort: Int, type: Int, extra: String?) {
        val action = ActionConfig.getActionMap().get(id)!!
        this.id = id
        className = action.className
        name = action.name
        icon = action.icon
        fixedColor = action.fixedColor
        this.sort = sort
        this.type = type
        afk = false
        this.extra = extra
    }

    companion object {
        // fab
        const val TYPE_FAB = 1
        const val TYPE_SHOW = 2
        const val TYPE_HIDE = 3
        const val TYPE_DISABLE = 4

        const val ACTIVITY_ID_LIST = 1
        const val ACTIVITY_ID_ARTICLE = 2
        const val ACTIVITY_ID_IMAGE = 3
        const val ACTIVITY_ID_BROWSER = 4
        const val ACTIVITY_ID_SUBSCRIPTION = 5
        const val ACTIVITY_ID_SUBSCRIPTION_NEW = 7
        const val ACTIVITY_ID_HIGHLIGHTER = 8

        const val CATEGORY_CATEGORY = 1
        const val CATEGORY_ITEM = 2

        /**
         * The first three entries have fixed positions, and each later entry takes the next
         * number, so later positions depend on share targets and enabled services. Example: two
         * share targets get 4 and 5, then "200" gets 6 and "102" gets 7. With no service enabled,
         * "706" gets 8 and the last entry, "714", gets 21.
         */
        fun addToArticle(list: MutableList<MenuConfig>, core: Core) {
            list.add(MenuConfig("101", 1, TYPE_FAB))
            list.add(MenuConfig("100", 2, TYPE_SHOW))
            list.add(MenuConfig("726", 3, TYPE_SHOW))
            var sort = 4
            val targets = ProviderRepository.getShareTargets(core)
            for (app in targets) {
                list.add(MenuConfig("203", sort, TYPE_SHOW, app))
                sort++
            }
            list.add(MenuConfig("200", sort, TYPE_SHOW))
            sort++
            list.add(MenuConfig("102", sort, TYPE_SHOW))
            sort++
            if (core.preferences.service_instapaper_enable) {
                list.add(MenuConfig("501", sort, TYPE_SHOW))
                sort++
            }
            if (core.preferences.service_karakeep_enable) {
                list.add(MenuConfig("507", sort, TYPE_SHOW))
                sort++
            }
            if (core.preferences.service_readability_enable) {
                list.add(MenuConfig("503", sort, TYPE_SHOW))
                sort++
            }
            if (core.preferences.service_wiz_enable) {
                list.add(MenuConfig("504", sort, TYPE_SHOW))
                sort++
            }
            if (core.preferences.service_wechat_enable) {
                list.add(MenuConfig("505", sort, TYPE_SHOW))
                sort++
            }
            if (core.preferences.service_wechat_moment_enable) {
                list.add(MenuConfig("506", sort, TYPE_SHOW))
                sort++
            }

            list.add(MenuConfig("706", sort, TYPE_HIDE))
            sort++
            list.add(MenuConfig("103", sort, TYPE_HIDE))
            sort++
            list.add(MenuConfig("705", sort, TYPE_HIDE))
            sort++
            list.add(MenuConfig("201", sort, TYPE_HIDE))
            sort++
            list.add(MenuConfig("717", sort, TYPE_HIDE))
            sort++
            list.add(MenuConfig("715", sort, TYPE_HIDE))
            sort++
            list.add(MenuConfig("718", sort, TYPE_HIDE))
            sort++
            list.add(MenuConfig("716", sort, TYPE_HIDE))
            sort++
            list.add(MenuConfig("702", sort, TYPE_HIDE))
            sort++
            list.add(MenuConfig("401", sort, TYPE_DISABLE))
            sort++
            list.add(MenuConfig("724", sort, TYPE_DISABLE))
            sort++
            list.add(MenuConfig("725", sort, TYPE_DISABLE))
            sort++
            list.add(MenuConfig("713", sort, TYPE_DISABLE))

            sort++
            list.add(MenuConfig("714", sort, TYPE_DISABLE))
        }

        /**
         * Builds fresh lists on each call, keyed by ACTIVITY_ID_*. ACTIVITY_ID_SUBSCRIPTION_NEW
         * gets no entry, so looking it up in the result returns null. The article list reflects
         * core's preferences and share targets at the time of the call.
         */
        fun getDefaultMenuArray(core: Core): HashMap<Int, List<MenuConfig>> {
            val map: HashMap<Int, List<MenuConfig>> = HashMap()
            map.put(ACTIVITY_ID_LIST, ArrayList<MenuConfig>().also { addToList(it) })
            map.put(ACTIVITY_ID_ARTICLE, ArrayList<MenuConfig>().also { addToArticle(it, core) })

            map.put(ACTIVITY_ID_IMAGE, ArrayList<MenuConfig>().also {
                it.add(MenuConfig("600", 1, TYPE_FAB))
                it.add(MenuConfig("601", 2, TYPE_SHOW))
                it.add(MenuConfig("401", 3, TYPE_DISABLE))
                it.add(MenuConfig("713", 4, TYPE_DISABLE))
                it.add(MenuConfig("714", 5, TYPE_DISABLE))
            })
            map.put(ACTIVITY_ID_HIGHLIGHTER, ArrayList<MenuConfig>().also {
                it.add(MenuConfig("901", 1, TYPE_FAB))
            })
            map.put(ACTIVITY_ID_SUBSCRIPTION, ArrayList<MenuConfig>().also {
                it.add(MenuConfig("708", 1, TYPE_FAB))
                it.add(MenuConfig("710", 2, TYPE_SHOW))
                it.add(MenuConfig("720", 3, TYPE_SHOW))
                it.add(MenuConfig("721", 4, TYPE_SHOW))


                it.add(MenuConfig("401", 5, TYPE_DISABLE))
            })
            map.put(ACTIVITY_ID_BROWSER, ArrayList<MenuConfig>().also {
                it.add(MenuConfig("200", 1, TYPE_FAB))
                it.add(MenuConfig("201", 2, TYPE_SHOW))




                it.add(MenuConfig("401", 16, TYPE_DISABLE))
                it.add(MenuConfig("711", 17, TYPE_DISABLE))
                it.add(MenuConfig("712", 18, TYPE_DISABLE))
            })
            return map;
        }

        fun addToList(list: MutableList<MenuConfig>) {
            list.add(MenuConfig("301", 1, TYPE_FAB))
            list.add(MenuConfig("302", 2, TYPE_SHOW))
            list.add(MenuConfig("303", 3, TYPE_SHOW))
            list.add(MenuConfig("304", 4, TYPE_SHOW))
            list.add(MenuConfig("719", 5, TYPE_SHOW))
            list.add(MenuConfig("306", 6, TYPE_SHOW))
            list.add(MenuConfig("723", 7, TYPE_HIDE))
            list.add(MenuConfig("305", 8, TYPE_HIDE))
            list.add(MenuConfig("702", 9, TYPE_HIDE))
            list.add(MenuConfig("602", 10, TYPE_HIDE))
            list.add(MenuConfig("401", 11, TYPE_DISABLE))
            list.add(MenuConfig("711", 12, TYPE_DISABLE))
            list.add(MenuConfig("712", 13, TYPE_DISABLE))
        }

        /**
         * The anonymous JsonTypeToken subclass passes the full generic map type to the parser.
         * Malformed JSON surfaces as the exception Entity.wrapException builds from the input and
         * the JsonSyntaxException.
         */
        fun parseArray(json: String): HashMap<Int, List<MenuConfig>> {
            return try {
                JsonHelper().fromJson(json, object : JsonTypeToken<HashMap<Int, List<MenuConfig>>>() {}.getType())
            } catch (e: JsonSyntaxException) {
                throw Entity.wrapException(json, e)
            }
        }

        /**
         * A null list or an empty package name leaves the list unchanged.
         */
        fun addInstalledShare(list: MutableList<MenuConfig>?, packageName: String) {
            if (list == null || FeedUtils.DateFormatUtils.isEmpty(packageName)) {
                return
            }
            val config = MenuConfig("203", 0, TYPE_SHOW, packageName)
            // Inserting after a leading TYPE_FAB entry keeps that entry first; otherwise the new
            // entry becomes the head.
            if (list.get(0).type == TYPE_FAB) {
                list.add(1, config)
            } else {
                list.add(0, config)
            }
            // Renumbers every entry from 1 in list order, which replaces the new entry's sort of
            // 0. Example: [FAB 1, A 2] becomes [FAB 1, new 2, A 3].
            var sort = 1
            for (cfg in list) {
                cfg.sort = sort
                sort++
            }
        }
        fun removeInstalledShare(list: MutableList<MenuConfig>?, packageName: String) {
            if (list == null || FeedUtils.DateFormatUtils.isEmpty(packageName)) {
                return
            }
            // Removing through the iterator drops every matching entry in one pass without the
            // ConcurrentModificationException a removal inside a for loop would cause. Entries
            // whose extra is null never match a non-empty package name.
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val config = iterator.next()
                if (packageName == config.extra) {
                    iterator.remove()
                }
            }
        }
    }
}
