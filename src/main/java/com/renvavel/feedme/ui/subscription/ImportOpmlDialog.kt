/*
 * Shows a non-dismissable loading dialog while the SubscriptionViewModel imports subscriptions
 * from url. onCreate builds the view and fetches the activity-scoped view model; onStart then
 * starts the import. Progress text is shown in textView. On success, failure or cancel the dialog
 * closes and, when the host is a SubscriptionActivity, reports onDialogResult(0). A toast
 * describes the outcome only for success and failure.
 */
package com.renvavel.feedme.ui.subscription

import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import com.renvavel.feedme.R
import com.renvavel.feedme.view.activity.SubscriptionActivity
import com.renvavel.feedme.view.activity.SubscriptionViewModel
import com.renvavel.feedme.view.dialog.BaseDialog
import com.renvavel.utils.LoggingPlugin
import com.renvavel.utils.ToastPlugin

import org.xmlpull.v1.XmlPullParserException

class ImportOpmlDialog(activity: FragmentActivity?, val url: String) : BaseDialog(activity),
    LoggingPlugin, ToastPlugin {

    /**
     * Null until onCreate; safe calls make subscribe do nothing before then.
     */
    var vm: SubscriptionViewModel? = null
    var textView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setDialogContentView(R.layout.dialog_loading)
        setCanceledOnTouchOutside(false)
        setDialogTitle(R.string.common_processing)
        // Cancelling stops the subscription before dismissing. It reports the same code 0 as
        // success and failure, so the activity can't tell outcomes apart by the code.
        setNegativeButton(R.string.common_cancel, false) {
            vm?.cancelSubscribe()
            dismiss()

            when (activity) {
                is SubscriptionActivity -> {
                    (activity as SubscriptionActivity).onDialogResult(0)
                }
            }
        }

        // Scoped to the activity, so the dialog shares the view model instance with the activity;
        // the dialog's core is handed to it.
        vm = ViewModelProviders.of(activity).get(SubscriptionViewModel::class.java)
        vm?.core = core

        textView = findViewById(R.id.textView)
    }

    override fun onCreateContentLayout() {
    }

    override fun onStart() {
        super.onStart()

        // onStart follows onCreate, so vm and textView are already set.
        subscribe()
    }

    fun subscribe() {
        // Positional callbacks: the first shows progress text, the second and third do nothing
        // here, the fourth handles completion, and the fifth receives the thrown error.
        vm?.subscribe(url,
                {
                    textView?.text = it
                },
                { },
                {  },
                {
                    dismiss()
                    when (activity) {
                        is SubscriptionActivity -> {
                            (activity as SubscriptionActivity).onDialogResult(0)
                        }
                    }
                    toast(activity, R.string.common_success)
                }, {
            e(it)
            // A parser error means the file isn't readable XML and gets its own message; any other
            // error gets the generic failure text.
            if (it is XmlPullParserException) {
                toast(activity, R.string.subscribe_opml_import_invalid_file)
            } else {
                toast(activity, R.string.common_failed)
            }
            dismiss()
            when (activity) {
                is SubscriptionActivity -> {
                    (activity as SubscriptionActivity).onDialogResult(0)
                }
            }
        })
    }
}
