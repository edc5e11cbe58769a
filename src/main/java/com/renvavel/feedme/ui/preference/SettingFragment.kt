/*
 * Shows the settings screen as a two-pane Compose layout with a menu and the detail for the
 * selected action. The selection lives in three places that applyAction keeps in step: the view
 * model, the fragment arguments under ACTION_KEY, and a Compose state that drives recomposition.
 * onCreate seeds all three from the arguments, falling back to the sync section, and onViewCreated
 * sets up the toolbar and left navigation.
 */
package com.renvavel.feedme.ui.preference

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.renvavel.feedme.R
import com.renvavel.feedme.ui.MainActivity
import unnamed.BaseFragment
import unnamed.Dimens
import unnamed.LeftNavigation
import unnamed.Navigator
import unnamed.SettingDetail
import unnamed.SettingMenu
import unnamed.cutoutInsetsPadding
import unnamed.navigationInsetsPadding
import unnamed.systemInsetsPadding
import unnamed.themeColors

class SettingFragment : BaseFragment() {

    companion object {
        const val ACTION_KEY = "setting_action"
    }

    val viewModel: SettingViewModel by viewModels()
    /**
     * Read by Content, so changing it recomposes both panes with the new selection.
     */
    var actionState: MutableState<String?> = mutableStateOf(null)
    override val navigator: Navigator by lazy { Navigator(baseActivity, this, core) }

    /**
     * The theme background is drawn before the inset and margin padding, so it fills the whole
     * screen, while the rounded surface comes after and fills only the padded area.
     */
    @Composable
    override fun Content(): @Composable BoxScope.() -> Unit = {
        val marginHorizontal = core.mainPreferences.ui_artlist_margin_horizontal.dp
        // Two panes: the setting menu on the left (1/4), the selected section on the right (3/4)
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(themeColors(core).background))
                .systemInsetsPadding()
                .navigationInsetsPadding()
                .cutoutInsetsPadding()
                .padding(horizontal = marginHorizontal)
                .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(Dimens.cornerRadius))
        ) {
            Box(modifier = Modifier.weight(1f).fillMaxSize()) {
                // Menu clicks go through applyAction rather than setting state directly, so
                // arguments and the view model stay in step.
                SettingMenu(actionState.value) { applyAction(it) }
            }
            Box(modifier = Modifier.weight(3f).fillMaxSize()) {
                SettingDetail(actionState.value)
            }
        }
    }

    fun applyAction(value: String) {
        viewModel.selectedValue = value
        // Writing the value back into the arguments lets a recreated fragment restore the same
        // section in onCreate.
        val args = arguments ?: Bundle()
        args.putString(ACTION_KEY, value)
        arguments = args
        actionState.value = value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an ACTION_KEY argument the sync section is selected first.
        viewModel.selectedValue =
            arguments?.getString(ACTION_KEY) ?: "com.renvavel.feedme.prefs.PREFS_SYNC"
        actionState.value = viewModel.selectedValue
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires the host to be MainActivity; any other host throws ClassCastException
        // here.
        if ((baseActivity as MainActivity).isDrawerEnabled()) {
            setLeftNavigation(LeftNavigation.DRAWER) { openDrawer() }
        } else {
            setLeftNavigation(LeftNavigation.NONE)
        }
        setToolbarTitle(getString(R.string.settings))
        updateToolbar()
    }
}
