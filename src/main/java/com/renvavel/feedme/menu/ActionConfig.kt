/*
 * Maps each menu action id to an ActionConfig that holds a fully qualified class name, a string
 * resource, an icon resource and a fixed-colour flag. The table is built once, on first use, and
 * the LinkedHashMap keeps the order in which the entries are added, so getActionMap iterates in
 * that order. toMenuArray takes menus as saved and refreshes every entry from this table.
 */
package com.renvavel.feedme.menu

import com.renvavel.feedme.R
import com.renvavel.feedme.bo.MenuConfig

/**
 * The action registry: each menu action id (the codes the menus store, see bo/MenuConfig) with the
 * class that unnamed/ActionFactory creates by name, its name and its icon (a MyView theme
 * attribute, or a drawable). Ids whose action class is in no file of the tree keep an empty class
 * name: the factory gives no action for them.
 */
open class ActionConfig() {
    /**
     * The defaults are an empty id and class name, and 0 for the name and icon, meaning no
     * resource.
     */
    var id: String = ""
    var className: String = ""
    var name: Int = 0
    var icon: Int = 0
    var fixedColor: Boolean = false

    constructor(id: String, className: String, name: Int, icon: Int, fixedColor: Boolean) : this() {
        this.id = id
        this.className = className
        this.name = name
        this.icon = icon
        this.fixedColor = fixedColor
    }

    companion object {
        /**
         * add prefixes only non-empty class names: "ToggleReadAction" becomes
         * "com.renvavel.feedme.menu.ToggleReadAction", while "" stays "" instead of becoming the
         * bare package.
         */
        private const val PKG = "com.renvavel.feedme.menu."

        /**
         * by lazy is synchronized by default, so concurrent first calls build the table once.
         * Adding a duplicate id would replace the earlier entry but keep its first position in the
         * iteration order.
         */
        private val actionMap: LinkedHashMap<String, ActionConfig> by lazy {
            val map = LinkedHashMap<String, ActionConfig>()
            fun add(id: String, cls: String, name: Int, icon: Int, fixedColor: Boolean = false) {
                map[id] = ActionConfig(id, if (cls.isEmpty()) "" else PKG + cls, name, icon, fixedColor)
            }
            add("100", "ToggleReadAction", R.string.action_toggle_read, R.styleable.MyView_ic_read)
            add("101", "ToggleStarAction", R.string.action_toggle_starred, R.styleable.MyView_ic_star)
            add("102", "TagManagerAction", R.string.action_edit_tag, R.styleable.MyView_ic_tag)
            add("103", "ShareContentAction", R.string.action_share_content, R.styleable.MyView_ic_share)
            add("200", "ShareAction", R.string.action_share, R.styleable.MyView_ic_share)
            add("201", "BrowserAction", R.string.article_browser, R.styleable.MyView_ic_browser)
            // One entry per installed share target: its name and icon come from the target (extra).
            add("203", "InstalledShareAction", 0, 0, true)
            add("301", "MarkAllReadAction", R.string.action_mark_all_read, R.styleable.MyView_ic_accept)
            add("302", "SyncAction", R.string.action_sync, R.styleable.MyView_ic_sync)
            add("303", "SearchAction", R.string.common_search, R.styleable.MyView_ic_search)
            add("304", "FilterAction", R.string.item_view_filter, R.styleable.MyView_ic_sort)
            add("305", "ViewForListAction", R.string.ui_view, R.styleable.MyView_ic_visibility)
            add("306", "", R.string.article_mark_read_until_here_down, R.styleable.MyView_ic_accept_down)
            add("401", "", R.string.action_back, R.styleable.MyView_sideLeft)
            add("501", "", R.string.service_instapaper, R.styleable.MyView_ic_instapaper)
            add("503", "ReadabilityAction", R.string.service_readability, R.styleable.MyView_ic_readability)
            add("504", "WizAction", R.string.service_wiz, R.styleable.MyView_ic_wiz)
            // Only 203, 505 and 506 are registered with a fixed colour.
            add("505", "WeChatAction", R.string.service_wechat, R.styleable.MyView_ic_wechat, true)
            add("506", "WeChatMomentAction", R.string.service_wechat_moment, R.styleable.MyView_ic_wechat_moment, true)
            add("507", "KarakeepAction", R.string.service_karakeep, R.styleable.MyView_ic_karakeep)
            add("600", "SaveImageAction", R.string.action_save_image, R.styleable.MyView_ic_save)
            add("601", "ShareImageAction", R.string.action_share_image, R.styleable.MyView_ic_share)
            // 602 takes its icon from a drawable rather than a theme attribute, the same icon that
            // BlockImageAction.getIcon returns.
            add("602", "BlockImageAction", R.string.action_block_image, R.drawable.ic_block_black_24dp)
            add("702", "FeedManagerAction", R.string.subscribe, R.styleable.MyView_ic_sort)
            add("704", "LogoutAction", R.string.logout, R.styleable.MyView_ic_logout)
            add("705", "RefreshPageAction", R.string.action_refresh_page, R.styleable.MyView_ic_refresh)
            add("706", "ViewForArticleAction", R.string.ui_view, R.styleable.MyView_ic_visibility)
            add("708", "SubscribeAction", R.string.subscribe_search_title, R.styleable.MyView_ic_add)
            add("710", "SubscriptionSortAction", R.string.subscribe_sort_title, R.styleable.MyView_ic_sort)
            add("711", "ScrollUpAction", R.string.action_up, R.styleable.MyView_sideUp)
            add("712", "ScrollDownAction", R.string.action_down, R.styleable.MyView_sideDown)
            add("713", "ScrollPrevAction", R.string.action_previous, R.styleable.MyView_sideLeft)
            add("714", "ScrollNextAction", R.string.action_next, R.styleable.MyView_sideRight)
            add("715", "", R.string.action_play, R.styleable.MyView_ic_play)
            add("716", "", R.string.action_play_add, R.styleable.MyView_ic_playlist_add)
            add("717", "PlaySingleAction", R.string.action_play_single, R.styleable.MyView_ic_play_single)
            add("718", "PlayNextAction", R.string.action_play_next, R.styleable.MyView_ic_play_next)
            add("719", "PlayListAction", R.string.action_play_list, R.styleable.MyView_ic_play_list)
            add("720", "SubscriptionImportAction", R.string.subscribe_opml_import, R.styleable.MyView_ic_import)
            add("721", "SubscriptionExportAction", R.string.subscribe_opml_export, R.styleable.MyView_ic_export)
            add("723", "PlayListSummaryAction", R.string.action_play_list_summary, R.styleable.MyView_ic_play_list)
            add("724", "ScrollDetailUpAction", R.string.action_up, R.styleable.MyView_sideUp)
            add("725", "ScrollDetailDownAction", R.string.action_down, R.styleable.MyView_sideDown)
            add("726", "TranslateFullTextAction", R.string.article_translate_translation, R.styleable.MyView_ic_translator)
            add("901", "", R.string.highlighter, R.styleable.MyView_ic_tag)
            map
        }

        /** Every action of the app by its id. */
        @JvmStatic
        fun getActionMap(): Map<String, ActionConfig> = actionMap

        /**
         * The menus as saved, with each entry's class, name and icon read again from the registry
         * (resource ids change from one build to the next); an entry whose id the registry no
         * longer knows is left out. A fixed colour set on a saved entry stays.
         */
        @JvmStatic
        fun toMenuArray(menus: HashMap<Int, List<MenuConfig>>): HashMap<Int, List<MenuConfig>> {
            // The saved MenuConfig objects are changed in place and placed in new lists, so the
            // lists passed in see the same edits. A menu whose entries are all unknown maps to an
            // empty list and is not removed.
            val result = HashMap<Int, List<MenuConfig>>()
            for ((activityId, list) in menus) {
                val configs = ArrayList<MenuConfig>()
                for (config in list) {
                    // An id such as "999" is dropped. An id such as "306" is kept, but with an
                    // empty class name.
                    val action = actionMap[config.id] ?: continue
                    config.className = action.className
                    config.name = action.name
                    config.icon = action.icon
                    // The OR keeps a fixed colour the user saved; for example, a saved "505" entry
                    // with false becomes true.
                    config.fixedColor = config.fixedColor || action.fixedColor
                    configs.add(config)
                }
                result[activityId] = configs
            }
            return result
        }
    }
}
