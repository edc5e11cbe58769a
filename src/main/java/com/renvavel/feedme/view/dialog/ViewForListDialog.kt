/*
 * A dialog of article-list display options: sort order, font, layout style, summary and thumbnail
 * toggles, and list font size. onCreate sets the layout, and onCreateContentLayout wires every
 * control. Each control reads its current value from core's preferences. A change is written back
 * through core.saveMainPreferences or core.saveFeedConfig, and the host is then asked to rebuild
 * its layout manager or re-render. Layout style is stored per feed or label when core.tmpCursor
 * names one, and globally otherwise. The handlers cast activity to ListActivity, so the dialog
 * expects to be hosted by one.
 */
package com.renvavel.feedme.view.dialog

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import androidx.fragment.app.FragmentActivity
import com.renvavel.feedme.Helper
import com.renvavel.feedme.R
import com.renvavel.feedme.view.activity.ListActivity
import com.renvavel.livecolor.view.LiveSwitch
import com.renvavel.utils.LogUtils
import com.renvavel.utils.tintWithPrimaryTextColor

class ViewForListDialog(activity: FragmentActivity) : BaseViewDialog(activity), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogContentView(R.layout.dialog_view_for_list, true)
        setCanceledOnTouchOutside(true)
    }

    override fun onCreateContentLayout() {
        (findViewById(R.id.sizeIncreaseView) as ImageView).tintWithPrimaryTextColor(core)
        (findViewById(R.id.sizeIncreaseView) as ImageView).setOnClickListener(this)
        (findViewById(R.id.sizeDecreaseView) as ImageView).tintWithPrimaryTextColor(core)
        (findViewById(R.id.sizeDecreaseView) as ImageView).setOnClickListener(this)
        // The spinners and switches must be wired before updateLayoutSub. updateLayoutSub reads
        // the current style through loadLayout to decide which switches to show.
        initOrderSpinner()
        initFontSpinner()
        initLayoutSpinner()
        initLayoutSub()
        updateLayoutSub()
        render()
    }

    private fun initOrderSpinner() {
        val spinner = findViewById(R.id.orderSpinner) as Spinner
        val orderArray = activity.resources.getStringArray(R.array.entries_list_setting_ui_artlist_order)
        val adapter = ArrayAdapter(context, R.layout.spinner_item, orderArray)
        spinner.setAdapter(adapter)
        val mainPreferences = core.mainPreferences
        // The spinner shows the entries array but looks up the selection in the entriesvalue
        // array. Both arrays must therefore list the same options in the same order and with the
        // same length.
        spinner.setSelection(core.getSelection(R.array.entriesvalue_list_setting_ui_artlist_order, mainPreferences.ui_artlist_order))
        spinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // The position is mapped to the stored value, not to the displayed label.
                val orderValueArray = activity.resources.getStringArray(R.array.entriesvalue_list_setting_ui_artlist_order)
                val order = orderValueArray[position]
                LogUtils.debug("order changed:${order}")
                // If the spinner reports the order already saved, this guard skips the save and
                // re-render.
                if (core.mainPreferences.ui_artlist_order == order) {
                    return
                }
                sort(order)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })
    }

    private fun initLayoutSpinner() {
        val layoutSpinner = findViewById(R.id.layoutSpinner) as Spinner
        val layoutArray = activity.resources.getStringArray(R.array.entries_list_setting_ui_artlist_style)
        val adapter = ArrayAdapter<String>(context, R.layout.spinner_item, layoutArray)
        layoutSpinner.setAdapter(adapter)

        // The preselection comes from loadLayout, so it reflects the feed or label style when one
        // is active.
        layoutSpinner.setSelection(core.getSelection(R.array.entriesvalue_list_setting_ui_artlist_style, loadLayout()))
        layoutSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                val layoutArray = activity.resources.getStringArray(R.array.entriesvalue_list_setting_ui_artlist_style)
                val selectedLayout = layoutArray[position]
                LogUtils.debug("layout changed:${selectedLayout}")
                // saveLayout returns false for an unchanged style, so reporting the current choice
                // does nothing. On a real change, the fragment rebuilds its layout manager, the
                // list re-renders with render(false), and the dialog closes.
                if (saveLayout(selectedLayout)) {
                    (activity  as ListActivity).getArticleListFragment().initLayoutManager()
                    (activity as ListActivity).render(false)
                    dismiss()
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })
    }

    /**
     * The two switches follow one pattern: compare with the stored flag, save, rebuild the layout
     * manager, and re-render.
     */
    private fun initLayoutSub() {
        var ls = findViewById(R.id.summarySwitch) as LiveSwitch
        ls.setChecked(core.mainPreferences.ui_artlist_layout_summary)
        ls.setOnCheckedChangeListener { buttonView, isChecked ->
            val mainSetting = core.mainPreferences
            // If the switch reports the value already stored, nothing is saved or redrawn.
            if (mainSetting.ui_artlist_layout_summary == isChecked) {
                return@setOnCheckedChangeListener
            }
            mainSetting.ui_artlist_layout_summary = isChecked
            core.saveMainPreferences(mainSetting)
            (activity as ListActivity).getArticleListFragment().initLayoutManager()
            (activity as ListActivity).render(false)
        }
        // The same local is reused for the second switch. The first listener is already attached,
        // so reassigning it is harmless.
        ls = findViewById(R.id.thumbnailSwitch) as LiveSwitch
        ls.setChecked(core.mainPreferences.ui_artlist_layout_thumbnail)
        ls.setOnCheckedChangeListener { buttonView, isChecked ->
            val mainSetting = core.mainPreferences
            if (mainSetting.ui_artlist_layout_thumbnail == isChecked) {
                return@setOnCheckedChangeListener
            }
            mainSetting.ui_artlist_layout_thumbnail = isChecked
            core.saveMainPreferences(mainSetting)
            (activity as ListActivity).getArticleListFragment().initLayoutManager()
            (activity as ListActivity).render(false)
        }
    }

    /**
     * The switches shown depend on the style. For example, "LIST" and "LIST2" show both switches,
     * while "CARD" shows only the summary switch. Any other value, including an unknown one, hides
     * both.
     */
    private fun updateLayoutSub() {
        val summaryView = (findViewById(R.id.summarySwitchLayout))
        val thumbnailView = (findViewById(R.id.thumbnailSwitchLayout))
        when (loadLayout()) {
            "LIST", "LIST2" -> {
                summaryView.setVisibility(View.VISIBLE)
                thumbnailView.setVisibility(View.VISIBLE)
            }
            "CARD" -> {
                summaryView.setVisibility(View.VISIBLE)
                thumbnailView.setVisibility(View.GONE)
            }
            else -> {
                summaryView.setVisibility(View.GONE)
                thumbnailView.setVisibility(View.GONE)
            }
        }
    }

    /**
     * The global style is used only when both tmpCursor.feedId and tmpCursor.label are blank. For
     * example, a blank feedId with a non-blank label reads feedConfig.layout.
     */
    private fun loadLayout(): String {
        return if (Helper.isBlank(core.tmpCursor.feedId) && Helper.isBlank(core.tmpCursor.label)) {
            core.mainPreferences.ui_artlist_style
        } else {
            core.feedConfig.layout
        }
    }

    /**
     * This takes the same branch as loadLayout, so reads and writes hit the same store. It returns
     * true only when a different value was actually saved.
     */
    private fun saveLayout(value: String): Boolean {
        if (Helper.isBlank(core.tmpCursor.feedId) && Helper.isBlank(core.tmpCursor.label)) {
            val mainSetting = core.mainPreferences
            if (mainSetting.ui_artlist_style == value) {
                return false
            }
            mainSetting.ui_artlist_style = value
            core.saveMainPreferences(mainSetting)
        } else {
            val feedConfig = core.feedConfig
            if (feedConfig.layout == value) {
                return false
            }
            feedConfig.layout = value
            core.saveFeedConfig(feedConfig)
        }
        return true
    }

    /**
     * Each tap changes the list font size by 2.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.sizeIncreaseView -> size(2)
            R.id.sizeDecreaseView -> size(-2)
        }
    }

    /**
     * There is no equality check here, because the order listener already filters unchanged
     * values. It always saves and re-renders with render(true).
     */
    private fun sort(order: String) {
        val mainSetting = core.mainPreferences
        mainSetting.ui_artlist_order = order
        core.saveMainPreferences(mainSetting)
        (activity as ListActivity).render(true)
    }

    private fun render() {
    }

    /**
     * Growth stops once the size is 32 or more, and shrinking stops at 8 or less. For example, 30
     * becomes 32 after one tap, and a further increase is ignored. Likewise, 10 becomes 8, and a
     * further decrease is ignored.
     */
    private fun size(delta: Int) {
        val mainSetting = core.mainPreferences
        if (mainSetting.ui_artlist_fontsize >= 32 && delta > 0) {
            return
        } else if (delta < 0 && mainSetting.ui_artlist_fontsize <= 8) {
            return
        }
        mainSetting.ui_artlist_fontsize += delta
        core.saveMainPreferences(mainSetting)
        (activity as ListActivity).render(true)
    }

}
