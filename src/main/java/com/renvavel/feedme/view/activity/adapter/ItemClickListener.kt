/*
 * Callback for a clicked list item, giving its view, data and position.
 */
package com.renvavel.feedme.view.activity.adapter

import android.view.View

interface ItemClickListener<T> {
    fun onItemClick(v: View, t: T, position: Int)
}
