/*
 * A callback contract that receives the clicked item of type T.
 */
package com.renvavel.feedme.view.dialog

interface OnItemClickListener<T> {
    fun onItemClick(t: T)
}
