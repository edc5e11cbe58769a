/*
 * Shows a bottom sheet where the user picks a theme type, sets the time window for the dynamic
 * theme and chooses one of five themes from cards. Saved preferences are read when the views are
 * built, and each change is written back through core.saveMainPreferences. The hosting activity is
 * then told to re-theme. Row visibility and the selection marks are driven by LiveData on the
 * ThemeChangeViewModel, which initObserver subscribes to after initView has wired the controls.
 */
package com.renvavel.feedme.ui.setting

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView

import androidx.fragment.app.activityViewModels

import com.renvavel.feedme.R
import com.renvavel.feedme.databinding.FragmentThemeChangeBinding
import com.renvavel.feedme.view.activity.fragment.BaseBottomSheetDialogFragment
import com.renvavel.feedme.view.activity.preference.BasePreferenceActivity
import com.renvavel.feedme.view.dialog.TwoTimeDialog
import com.renvavel.support.ktx.onClick
import com.renvavel.utils.LogUtils
import com.renvavel.utils.tint

class ThemeChangeDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {
        const val TAG = "theme-change"

        @JvmStatic
        fun newInstance(): ThemeChangeDialogFragment {
            return ThemeChangeDialogFragment()
        }
    }

    private lateinit var binding: FragmentThemeChangeBinding
    /**
     * Scoped to the hosting activity, so this state outlives the sheet's own view and is shared
     * with anything else in that activity using the same ViewModel.
     */
    private val vm by activityViewModels<ThemeChangeViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentThemeChangeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // core must be set before init, since init may read preferences through it.
        vm.core = core
        vm.init()
        initView()
        initObserver()
    }

    private fun initView() {
        val ui_theme_type = core.mainPreferences.ui_theme_type
        // Spinner labels and the stored type values are built in parallel. Below Android Q the
        // follow-system option is left out, so on those devices position 0 maps to stored value 1
        // (dynamic) instead of 0.
        val arrayKeys: Array<String>
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayKeys = arrayOf(
                    getString(R.string.ui_theme_type_follow_system),
                    getString(R.string.ui_theme_type_dynamic_theme),
                    getString(R.string.ui_theme_type_fixed_theme))
        } else {
            arrayKeys = arrayOf(
                    getString(R.string.ui_theme_type_dynamic_theme),
                    getString(R.string.ui_theme_type_fixed_theme))
        }
        // On a new selection the chosen value is saved first and the activity re-themes last.
        // Value 1 shows the dynamic time rows. Value 2 hides the light and dark labels. For
        // example, choosing follow system (0) hides the time rows but keeps the labels.
        initValueSpinner(arrayKeys,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) intArrayOf(0, 1, 2) else intArrayOf(1, 2),
                ui_theme_type, { value ->
            val p = core.mainPreferences
            p.ui_theme_type = value
            core.saveMainPreferences(p)
            vm.showDynamicThemeLayout.value = value == 1
            vm.showLightDarkLabel.value = value != 2
            (mActivity as BasePreferenceActivity).onThemeChange()
        })
        // Dynamic Theme config
        initAutoThemeValue()
        // The dialog returns a from/to pair. Both are saved together, and then the label is
        // rebuilt so it shows the new window.
        binding.dynamicThemeValue.onClick { v ->
            TwoTimeDialog(activity) { from, to ->
                val p = core.mainPreferences
                p.ui_theme_auto_from = from
                p.ui_theme_auto_to = to
                core.saveMainPreferences(p)
                initAutoThemeValue()
                (mActivity as BasePreferenceActivity).onThemeChange()
            }.show()
        }
        // theme cards
        binding.lightCard.setBackgroundResource(R.color.light_cardground)
        binding.lightCard.onClick {
            // The theme is identified to the ViewModel by this literal name. The callback
            // re-themes the activity once the ViewModel has applied it.
            vm.updateTheme("Light", {
                (mActivity as BasePreferenceActivity).onThemeChange()
            })
        }
        binding.paperCard.setBackgroundResource(R.color.paper_cardground)
        binding.paperCard.onClick {
            vm.updateTheme("Paper", {
                (mActivity as BasePreferenceActivity).onThemeChange()
            })
        }
        binding.einkCard.setBackgroundResource(R.color.eink_cardground)
        binding.einkCard.onClick {
            vm.updateTheme("Eink", {
                (mActivity as BasePreferenceActivity).onThemeChange()
            })
        }
        binding.darkCard.setBackgroundResource(R.color.dark_cardground)
        binding.darkCard.onClick {
            vm.updateTheme("Dark", {
                (mActivity as BasePreferenceActivity).onThemeChange()
            })
        }
        // This card is named led in the layout but selects the theme called "Night".
        binding.ledCard.setBackgroundResource(R.color.night_cardground)
        binding.ledCard.onClick {
            vm.updateTheme("Night", {
                (mActivity as BasePreferenceActivity).onThemeChange()
            })
        }
    }

    private fun initAutoThemeValue() {
        // Always reads the current preferences, so calling it again after a save refreshes the
        // text.
        binding.dynamicThemeValue.text = core.getString(R.string.ui_theme_auto_time_tip,
                core.mainPreferences.ui_theme_auto_from, core.mainPreferences.ui_theme_auto_to)
    }

    private fun initObserver() {
        // The observers are bound to viewLifecycleOwner, so they stop when the sheet's view is
        // destroyed and are added again if it is rebuilt.
        vm.showDynamicThemeLayout.observe(viewLifecycleOwner, { show ->
            binding.dynamicThemeLabel.visibility = if (show) View.VISIBLE else View.GONE
            binding.dynamicThemeValue.visibility = if (show) View.VISIBLE else View.GONE
        })
        vm.showLightDarkLabel.observe(viewLifecycleOwner, { show ->
            binding.lightLabel.visibility = if (show) View.VISIBLE else View.GONE
            binding.darkLabel.visibility = if (show) View.VISIBLE else View.GONE
        })
        vm.showLightSelect.observe(viewLifecycleOwner, { show -> showSelect(binding.lightSelect, show) })
        vm.showPaperSelect.observe(viewLifecycleOwner, { show -> showSelect(binding.paperSelect, show) })
        vm.showEinkSelect.observe(viewLifecycleOwner, { show -> showSelect(binding.einkSelect, show) })
        vm.showDarkSelect.observe(viewLifecycleOwner, { show -> showSelect(binding.darkSelect, show) })
        vm.showLedSelect.observe(viewLifecycleOwner, { show -> showSelect(binding.ledSelect, show) })
    }

    private fun showSelect(select: ImageView, show: Boolean) {
        select.visibility = if (show) View.VISIBLE else View.GONE
        // The mark is re-tinted with the current accent colour each time it changes, so it follows
        // a theme switch.
        select.tint(core.themeBean.accentColor)
    }

    private fun initValueSpinner(keys: Array<String>, values: IntArray, value: Int, onChange: (Int) -> Unit) {
        val adapter = ArrayAdapter(mActivity, R.layout.spinner_item, keys)
        binding.themeTypeSpinner.adapter = adapter
        // Turns the stored type value into a spinner position by looking it up in values.
        val selection: Int = core.getSelection(values, value)
        binding.themeTypeSpinner.setSelection(selection)
        binding.themeTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position indexes values directly, so keys and values must have the same
                // length and order.
                val value = values[position]
                LogUtils.debug("value changed:${value}")
                onChange.invoke(value)
            }
        }
    }
}
