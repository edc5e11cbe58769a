/*
 * Edits a Highlighter in a dialog. It prefills the word field and two switches from the given
 * object and writes switch changes straight into that object. On the positive button it stores the
 * typed word and hands that same object to onInputed before closing. The caller sets the title and
 * button text through the resource ids it passes.
 */
package com.renvavel.feedme.ui.highlighter

import android.os.Bundle
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.renvavel.feedme.Helper
import com.renvavel.feedme.R
import com.renvavel.feedme.entry.highlighter.Highlighter
import com.renvavel.feedme.repository.LocalRepository
import com.renvavel.feedme.view.dialog.BaseDialog
import com.renvavel.livecolor.view.LiveSwitch
import com.renvavel.utils.ContextUtil

class HighlighterEditNewDialog(
    activity: FragmentActivity,
    private val titleResId: Int,
    private val actionBtnResId: Int,
    private val highlighter: Highlighter,
    private val onInputed: (highlighter: Highlighter) -> Unit
) : BaseDialog(activity) {

    /**
     * Created on first use, which happens only when the nav switch is turned on.
     */
    private val localRepository by lazy { LocalRepository(core) }

    override fun onCreateContentLayout() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogContentView(R.layout.dialog_highlighter_edit_new)
        setCanceledOnTouchOutside(true)
        setDialogTitle(titleResId)
        // Only a non-blank word is copied in; a blank one leaves the field as the layout has it.
        if (!Helper.isBlank(highlighter.word)) {
            findViewById<EditText>(R.id.inputEdt)!!.setText(highlighter.word)
        }

        val matchCaseSwitch = findViewById<LiveSwitch>(R.id.matchCaseSwitch)!!
        matchCaseSwitch.setChecked(highlighter.caseSensitive)
        // The case and nav flags go into highlighter at once, so they stay on the object even if
        // the dialog is then cancelled; only the word waits for the positive button.
        matchCaseSwitch.setOnCheckedChangeListener { _, isChecked ->
            highlighter.caseSensitive = isChecked
        }

        val navSideSwitch = findViewById<LiveSwitch>(R.id.navSideSwitch)!!
        navSideSwitch.setChecked(highlighter.showInNav)
        navSideSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked && localRepository.highlightersReachMax(highlighter)) {
                buttonView.setChecked(false)
                Toast.makeText(activity, core.getString(R.string.highlighter_add_max, 10), Toast.LENGTH_SHORT).show()
            } else {
                highlighter.showInNav = isChecked
            }
        }

        setPositiveButton(actionBtnResId, false) {
            val input = findViewById<EditText>(R.id.inputEdt)!!.text.toString()
            // Blank input returns without dismissing, so the dialog stays open; dismiss runs only
            // after onInputed.
            if (Helper.isBlank(input)) {
                return@setPositiveButton
            }
            highlighter.word = input
            onInputed(highlighter)
            dismiss()
        }

        setNegativeButton(R.string.common_cancel, true, null)

        ContextUtil.showInput(findViewById<EditText>(R.id.inputEdt)!!)
    }
}
