/*
 * Events the navigation view model sends, each carrying the chosen category node.
 */
package com.renvavel.feedme.ui.nav

import com.renvavel.feedme.bo.CategoryNode

sealed class NavAction {
    data class NavEvent(val node: CategoryNode) : NavAction()
    data class ChangeViewType(val node: CategoryNode) : NavAction()
}
