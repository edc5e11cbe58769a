/*
 * Shows a one-button message dialog: the Builder collects the message and the button's label, and
 * show hands both to ConfirmDialog inside a ContentDialog fragment tagged with this object's class
 * name.
 */
package com.renvavel.feedme.ui.base.dialog

import android.content.Context
import androidx.fragment.app.FragmentActivity
import unnamed.ConfirmDialog
import unnamed.ConfirmListener
import unnamed.ContentDialog

/** A message with one button that closes it (ConfirmDialog's dialog). */
object MessageDialog {

    class Builder(private val context: Context) {
        private var message = ""
        /**
         * A string resource id; the platform's OK label unless setNegativeButton changes it.
         */
        private var button = android.R.string.ok

        fun setMessage(message: String) = apply { this.message = message }

        fun setNegativeButton(resId: Int) = apply { button = resId }

        fun show(host: FragmentActivity) {
            // Nothing runs on confirm.
            val closeOnly = object : ConfirmListener {
                override fun onConfirm() {}
            }
            ContentDialog { controller ->
                ConfirmDialog.show(message, false, closeOnly, controller, context.getString(button))
            }.show(host.supportFragmentManager, MessageDialog::class.java.name)
        }
    }
}
