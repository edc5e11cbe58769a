/*
 * Adapts the component web view for callers that expect a nested listener type, a property-style
 * listener and a few menu methods. Setting actionSelectListener wraps it in the parent's listener
 * type and hands that to setActionSelectListener, turning null strings into empty ones. resetState
 * dismisses the action mode, clears the custom items and registers the script bridge again, in
 * that order.
 */
package com.renvavel.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import unnamed.ActionSelectListener as MenuSelectListener

/**
 * The web view the browser layout and the readers name: [com.renvavel.components.webview.FmWebView]
 * (custom selection-menu items, handed back with the selected text) in the form these callers use.
 */
open class FmWebView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : com.renvavel.components.webview.FmWebView(context, attrs, defStyleAttr) {

    /** Hears a custom menu item (its title as action) chosen over the selected text. */
    interface ActionSelectListener {
        fun onActionSelect(action: String, text: String)
    }

    var actionSelectListener: ActionSelectListener? = null
        set(value) {
            field = value
            // A null listener passes null through to the parent. The field keeps the caller's own
            // instance, so the getter returns what was set and not the wrapper.
            setActionSelectListener(value?.let { listener ->
                MenuSelectListener { title, text -> listener.onActionSelect(title ?: "", text ?: "") }
            })
        }

    /** Registers the script bridge through which custom menu items hand back the selection. */
    fun initMenu() {
        addJsInterface()
    }

    fun clearCustomMenu() {
        clearMenuTexts()
    }

    /** No custom menu items and no open selection menu; the script bridge is registered. */
    fun resetState() {
        dismissActionMode()
        clearCustomMenu()
        initMenu()
    }

    /** The page shows on the theme's background colour until it draws its own. */
    fun applyTheme() {
        val value = TypedValue()
        // resolveAttribute with resolveRefs true follows references. The result is applied only
        // when it is a colour integer, so a drawable or unresolved background leaves the view's
        // colour unchanged.
        if (context.theme.resolveAttribute(android.R.attr.colorBackground, value, true)
            && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT
        ) {
            setBackgroundColor(value.data)
        }
    }
}
