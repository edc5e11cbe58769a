/*
 * Interface whose default methods show a toast from a string resource id or a text, short by
 * default.
 */
package com.renvavel.utils

import android.content.Context
import android.widget.Toast

interface ToastPlugin {
    fun toast(context: Context, msg: Int, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, msg, duration).show()
    }

    fun toast(context: Context, msg: String, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, msg, duration).show()
    }
}
