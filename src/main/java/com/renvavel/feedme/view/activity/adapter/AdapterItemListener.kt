/*
 * Adds to the click callbacks a row type the implementer fixes and a reset notice.
 */
package com.renvavel.feedme.view.activity.adapter

/**
 * A screen whose list rows report their clicks ([MyItemClickListener]); it also names the type of
 * its rows and hears when its list is reset.
 */
interface AdapterItemListener : MyItemClickListener {
    val itemType: Int

    fun onReset()
}
