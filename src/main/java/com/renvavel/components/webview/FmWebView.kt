/*
 * Extends the touch-locking web view so that text selection menus get extra items defined by the
 * app, and clicks on them send the selected text back to Kotlin. Each non-null ActionMode callback
 * is wrapped in ActionModeCallbackWrapper. When the menu is prepared, applyActionMode adds one
 * item per entry in menuTexts and records the mode. Clicking such an item runs runSelectionScript,
 * whose JavaScript reads the page selection and calls JsBridge.callback under the name in
 * jsInterfaceName, and the bridge hands the title and text to actionSelectListener. addJsInterface
 * and setMenuText must be called before a selection for this path to work.
 */
package com.renvavel.components.webview

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import java.util.ArrayList
import unnamed.ActionSelectListener

open class FmWebView : TouchLockWebView {

    // 包装 ActionMode.Callback, 在菜单中加入自定义项
    class ActionModeCallbackWrapper(private val callback: ActionMode.Callback, private val webView: FmWebView) : ActionMode.Callback2() {

        companion object {

            fun hideActionMode(webView: FmWebView?) {
                webView?.dismissActionMode()
            }
        }

        /**
         * There are three outcomes. A title found in menuTexts runs the selection script,
         * schedules the close and returns true without calling the wrapped callback. Any other
         * non-empty title first goes to the listener with empty text, then to the wrapped
         * callback. An item with no title goes straight to the wrapped callback.
         */
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            if (item != null && !TextUtils.isEmpty(item.title)) {
                val title = item.title.toString()
                if (webView.menuTexts != null && webView.menuTexts.contains(title)) {
                    try {
                        webView.runSelectionScript(title)
                        // The close is posted 200 ms later rather than run at once, after the
                        // script has been handed to evaluateJavascript.
                        webView.postDelayed({ hideActionMode(webView) }, 200)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    return true
                } else {
                    val selectListener = webView.actionSelectListener
                    if (selectListener != null) {
                        selectListener!!.onActionSelected(title, "")
                    }
                }
                return callback.onActionItemClicked(mode, item)
            } else {
                return callback.onActionItemClicked(mode, item)
            }
        }

        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return callback.onCreateActionMode(mode, menu)
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
            callback.onDestroyActionMode(mode)
        }

        /**
         * Content-rect queries reach the wrapped callback only when it is itself a Callback2;
         * otherwise the Callback2 default is used.
         */
        override fun onGetContentRect(mode: ActionMode?, view: View?, outRect: Rect?) {
            if (callback is ActionMode.Callback2) {
                (callback as ActionMode.Callback2).onGetContentRect(mode, view, outRect)
            } else {
                super.onGetContentRect(mode, view, outRect)
            }
        }

        /**
         * The wrapped callback prepares first and its return value is ignored. The custom items
         * are then added, and every item, including those with id 0, is left visible.
         */
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            callback.onPrepareActionMode(mode, menu)

            webView.applyActionMode(mode)
            // Expects a non-null menu; a null one throws here.
            val size = menu!!.size()
            for (i in 0 until size) {
                val menuItem = menu.getItem(i)
                if (menuItem.itemId == 0) {
                    val item = menuItem.intent?.component
                    if (item != null && webView.context?.packageName == item.packageName) {
                        menuItem.isVisible = true
                    } else {
                        menuItem.isVisible = true
                    }
                } else {
                    menuItem.isVisible = true
                }
            }
            return true
        }
    }

    /**
     * JS交互的消耗接口, 需注册
     */
    inner class JsBridge(var webView: WebView?) {

        /**
         * The annotation exposes this method to page JavaScript. The arguments change order on the
         * way out, so the listener gets the title first and the selected text second.
         */
        @JavascriptInterface
        fun callback(text: String?, path: String?) {
            val selectListener = actionSelectListener
            if (selectListener != null) {
                selectListener!!.onActionSelected(path, text)
            }
        }
    }

    // region: private properties
    private var actionModeCallback: ActionMode.Callback? = null
    private var actionSelectListener: ActionSelectListener? = null
    /**
     * Must match the object name used inside runSelectionScript, because the script calls the
     * bridge by this name.
     */
    private val jsInterfaceName = "CustomMenuJSInterface" // addJavascriptInterface callback js name
    /**
     * Duplicates are kept, so adding the same title twice gives two menu items.
     */
    private val menuTexts = ArrayList<String>()
    /**
     * Set in applyActionMode and cleared by dismissActionMode.
     */
    private var activeActionMode: ActionMode? = null // 最后一个打开的ActionMode

    // endregion

    // region: construct
    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.webViewStyle) : super(context, attrs, defStyleAttr) {
    }
    // endregion

    fun addJsInterface() {
        // Without this registration the script's callback has no Kotlin object to reach.
        this.addJavascriptInterface(JsBridge(this), jsInterfaceName)
    }

    fun dismissActionMode() {
        if (activeActionMode != null) {
            activeActionMode?.finish()
            activeActionMode = null
        }
    }

    /**
     * A null context gives a null title, which the String overload ignores.
     */
    fun setMenuText(stringRes: Int) {
        setMenuText(context?.getString(stringRes))
    }

    fun setMenuText(title: String?) {
        if (!TextUtils.isEmpty(title)) {
            menuTexts.add(title!!)
        }
    }

    /**
     * Only non-null callbacks are wrapped; null goes to the framework unchanged. The overload with
     * a type follows the same rule.
     */
    override fun startActionMode(callback: ActionMode.Callback?): ActionMode? {
        var actionMode: ActionMode? = null
        if (callback != null) {
            actionMode = super.startActionMode(wrapCallback(callback))
        } else {
            actionMode = super.startActionMode(null)
        }
        return actionMode
    }

    override fun startActionMode(callback: ActionMode.Callback?, type: Int): ActionMode? {
        var actionMode: ActionMode? = null
        if (callback != null) {
            actionMode = super.startActionMode(wrapCallback(callback), type)
        } else {
            actionMode = super.startActionMode(null, type)
        }
        return actionMode
    }

    /**
     * Custom items take the group of the first existing item, use id 0 and order 0, and carry an
     * intent whose component names this app's package. The prepare step reads that component. The
     * mode is returned unchanged.
     */
    private fun applyActionMode(mode: ActionMode?): ActionMode? {
        var mode = mode
        if (mode != null && menuTexts != null) {
            val menu = mode.menu
            var groupId = 0
            if (menu.size() > 0) {
                groupId = menu.getItem(0).groupId
            }
            val length = menuTexts.size
            for (i in 0 until length) {
                val intent = Intent()
                intent.component = ComponentName(context.packageName, "")
                val menuItem = menu.add(groupId, 0, 0, menuTexts[i])
                menuItem.intent = intent
            }
            activeActionMode = mode
        }
        return mode
    }

    fun setActionSelectListener(listener: ActionSelectListener?) {
        actionSelectListener = listener
    }

    // region: private methods
    // 自定义ActionModeCallback, 主要为修正弹出框Menu
    private fun wrapCallback(callback: ActionMode.Callback): ActionMode.Callback? {
        return ActionModeCallbackWrapper(callback, this)
    }

    /**
     * Takes effect from the next menu preparation.
     */
    fun clearMenuTexts() {
        this.menuTexts.clear()
    }

    /**
     * The title is placed in the script inside double quotes as it is. The selection is read
     * through up to three browser APIs in turn. The script's result is discarded because no value
     * callback is passed.
     */
    private fun runSelectionScript(title: String?) {
        val js = "javascript:(function getSelectedText() {" + "var txt;" + "var title = \"" + title + "\";" + "if (window.getSelection) {" + "txt = window.getSelection().toString();" +
                "} else if (window.document.getSelection) {" + "txt = window.document.getSelection().toString();" +
                "} else if (window.document.selection) {" + "txt = window.document.selection.createRange().text;" +
                "}" + jsInterfaceName + ".callback(txt,title);" + "})()"

        this.evaluateJavascript(js, null)
    }
}
