/*
 * Keeps a RenderItem's expanded flag in step with the expand or fold state that the text widget
 * reports.
 */
package com.renvavel.feedme.view.activity.adapter

import com.renvavel.feedme.view.controller.RenderItem
import com.wildma.wildmaexpandfoldtext.Expandable

class ArticleItemExpandListener(private val item: RenderItem) : Expandable.OnExpandListener {

    override fun onExpandChanged(expanded: Boolean) {
        item.expanded = expanded
    }
}
