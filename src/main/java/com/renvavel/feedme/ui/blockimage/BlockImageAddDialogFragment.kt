/*
 * Bottom sheet that saves a rule for one image URL of a feed, either as the plain URL or as a
 * user-entered regular expression, through the activity-wide BlockImageViewModel. Instances come
 * from newInstance, which sets adImgConfig before the view is built; a non-null fileUrl selects
 * adding, null selects updating. The button compiles the regex, asks for confirmation when it does
 * not match the image URL, then calls addAdImg, which saves and closes the sheet.
 */
package com.renvavel.feedme.ui.blockimage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.renvavel.feedme.R
import com.renvavel.feedme.logic.adimg.AdImgConfig
import com.renvavel.feedme.view.activity.fragment.BaseBottomSheetDialogFragment
import com.renvavel.feedme.view.dialog.BaseAlertDialog
import com.renvavel.livecolor.view.LiveSwitch

class BlockImageAddDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {
        const val TAG = "block-image-add"

        fun newInstance(adImgConfig: AdImgConfig, fileUrl: String? = null): BlockImageAddDialogFragment {
            val fragment = BlockImageAddDialogFragment()
            fragment.setData(adImgConfig)
            fragment.fileUrl = fileUrl
            return fragment
        }
    }

    val vm by lazy {
        // Scoped to the activity, so the same instance is shared with other fragments of that
        // activity.
        ViewModelProviders.of(mActivity as FragmentActivity).get(BlockImageViewModel::class.java)
    }

    private val addBtn by lazy {
        // view!! makes these lookups valid only after onCreateView; initView runs from
        // onViewCreated, which meets that.
        view!!.findViewById<TextView>(R.id.addBtn)
    }
    private val enableRegExSwitch by lazy {
        view!!.findViewById<LiveSwitch>(R.id.enableRegExSwitch)
    }
    private val regExEdit by lazy {
        view!!.findViewById<AppCompatEditText>(R.id.regExEdit)
    }
    private val urlText by lazy {
        view!!.findViewById<TextView>(R.id.urlText)
    }

    lateinit var adImgConfig: AdImgConfig
    var fileUrl: String? = null

    private fun setData(adImgConfig: AdImgConfig) {
        this.adImgConfig = adImgConfig
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_block_image_add, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        addBtn.setText(getString(if (fileUrl != null) R.string.common_add else R.string.common_update))
        // Regex mode starts on only when the config already has a non-empty regex; otherwise the
        // edit box is prefilled with the plain URL as a starting pattern.
        var enableRegEx = !adImgConfig.regex.isNullOrEmpty()
        enableRegExSwitch.isChecked = enableRegEx
        regExEdit.visibility = if (enableRegEx) View.VISIBLE else View.GONE
        regExEdit.setText(if (enableRegEx) adImgConfig.regex else adImgConfig.url)
        urlText.text = adImgConfig.url
        enableRegExSwitch.setOnCheckedChangeListener { _, b ->
            regExEdit.visibility = if (b) View.VISIBLE else View.GONE
        }
        addBtn.setOnClickListener {
            enableRegEx = enableRegExSwitch.isChecked
            if (enableRegEx) {
                val regex = regExEdit.text.toString()
                // An invalid pattern such as "a(" shows the parser message and leaves the sheet
                // open.
                val compiled = try {
                    regex.toRegex()
                } catch (e: IllegalArgumentException) {
                    Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // matches needs the whole URL to match, not a substring; on a mismatch, Yes saves
                // anyway and Cancel keeps the sheet open.
                if (!compiled.matches(adImgConfig.url)) {
                    BaseAlertDialog.Builder(mActivity as FragmentActivity)
                        .setMessage(R.string.action_block_image_regex_not_match)
                        .setPositiveButton(android.R.string.yes) {
                            addAdImg(regex)
                        }
                        .setNegativeButton(R.string.common_cancel, null)
                        .create().show()
                } else {
                    addAdImg(regex)
                }
            } else {
                // Switch off saves with a null regex; any text left in the edit box is ignored.
                addAdImg(null)
            }
        }
    }

    private fun addAdImg(regex: String?) {
        if (fileUrl != null) {
            // Both branches show the same toast only when the view model returns true, and the
            // sheet is dismissed either way.
            if (vm.addImage(adImgConfig.feedId, adImgConfig.url, regex, fileUrl!!)) {
                Toast.makeText(context, R.string.action_mark_as_ad_img_added, Toast.LENGTH_SHORT).show()
            }
        } else {
            if (vm.updateImage(adImgConfig.feedId, adImgConfig.url, regex)) {
                Toast.makeText(context, R.string.action_mark_as_ad_img_added, Toast.LENGTH_SHORT).show()
            }
        }
        dismiss()
    }

}
