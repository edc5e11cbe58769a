/*
 * Gives each screen of MainActivity the Core, the host window and its view model, and a default
 * Compose view. onCreateView wraps ToolbarScreen in the app theme. ToolbarScreen calls the
 * subclass's Content() for the body and reads the toolbar state. That state changes only when
 * updateToolbar copies in the title and left navigation stored by setToolbarTitle and
 * setLeftNavigation. Back and key presses come from the host through back() and onKeyDown, which
 * screens may override.
 */
package unnamed

import android.content.Context
import android.content.ServiceConnection
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.service.play.PlayService
import com.renvavel.feedme.ui.MainActivity
import com.renvavel.feedme.ui.MainViewModel

/**
 * Base of the screens shown in MainActivity's navigation host and drawer: the Core, the host and
 * its view model, and the back and key presses the host hands on to the screen that shows.
 * A screen that gives its Compose Content() (and no view of its own) shows it below a toolbar
 * with the title and left navigation it sets.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Looked up from the activity's application on each access, so it throws while the fragment is
     * not attached.
     */
    val core: Core
        get() = requireActivity().application as Core

    fun core(): Core = core

    fun appContext(): Context = requireContext().applicationContext

    val baseActivity: WindowHost
        get() = requireActivity() as WindowHost

    /**
     * Requires the host to be MainActivity. mainViewModel, openDrawer and getServiceConnection all
     * go through this cast.
     */
    fun mainActivity(): MainActivity = requireActivity() as MainActivity

    /** [mainActivity] as a property and the host [baseActivity], as the screens name them. */
    val mainActivity: MainActivity
        get() = mainActivity()

    val hostActivity: WindowHost
        get() = baseActivity

    val ctx: Context
        get() = requireContext()

    fun mainViewModel(): MainViewModel = mainActivity().viewModel

    /** The host's progress dialog, while the screen works. */
    fun showLoading() = baseActivity.showLoading()

    fun hideLoading() = baseActivity.hideLoading()

    /** Back was pressed on this screen: the previous destination shows, or the app closes. */
    open fun back() {
        // popBackStack returns false when this screen is the first destination. With nothing to go
        // back to, the activity finishes.
        if (!NavHostFragment.findNavController(this).popBackStack()) {
            requireActivity().finish()
        }
    }

    /** A key the host did not handle; true when the screen used it. */
    open fun onKeyDown(event: KeyEvent): Boolean = false

    /** The screen's navigation helper, for screens that give one. */
    open val navigator: Navigator?
        get() = null

    /**
     * One snapshot of the toolbar, so the title, the button and its handler change together in a
     * single state write.
     */
    private class ToolbarState(val title: String?, val left: LeftNavigation, val onLeft: (() -> Unit)?)

    /**
     * The screen sets these without redrawing anything. They show only after updateToolbar.
     */
    private var toolbarTitle: String? = null
    private var leftNavigation = LeftNavigation.NONE
    private var onLeftNavigation: (() -> Unit)? = null
    private val toolbar = mutableStateOf(ToolbarState(null, LeftNavigation.NONE, null))

    fun setToolbarTitle(title: String?) {
        toolbarTitle = title
    }

    fun setLeftNavigation(type: LeftNavigation, onClick: (() -> Unit)? = null) {
        leftNavigation = type
        onLeftNavigation = onClick
    }

    /** The title and left navigation set so far show in the toolbar. */
    fun updateToolbar() {
        toolbar.value = ToolbarState(toolbarTitle, leftNavigation, onLeftNavigation)
    }

    fun openDrawer() = mainActivity().openDrawer()

    /** The activity the screen's dialogs show in. */
    fun dialogHost(): FragmentActivity = requireActivity()

    /** The host's insets for the screen's content; a screen with a view of its own applies them. */
    open fun setContentPadding(start: Int, top: Int, end: Int, bottom: Int) {}

    /** The host's play service, null until it is bound. */
    fun getPlayService(): PlayService? = (activity as? PlayServiceProvider)?.getPlayService()

    /** The host's connection to the play service, whose hash its connect events carry. */
    fun getServiceConnection(): ServiceConnection = mainActivity().getServiceConnection()

    fun goBack() = back()

    /** The screen's content below the toolbar. */
    @Composable
    open fun Content(): @Composable BoxScope.() -> kotlin.Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        ComposeView(requireContext()).apply {
            // Disposes the composition with the view tree's lifecycle, so it does not outlive the
            // fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                fmAppTheme(PrefsChecker.getThemeBean(core)) {
                    ToolbarScreen()
                }
            }
        }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun ToolbarScreen() {
        // Content() runs during composition and returns the body lambda. That lambda is invoked
        // inside the Box below, so the body gets BoxScope.
        val content = Content()
        // Reading toolbar.value here makes the screen recompose after each updateToolbar.
        val state = toolbar.value
        Column(Modifier.fillMaxSize()) {
            TopAppBar(
                title = { Text(state.title.orEmpty()) },
                navigationIcon = {
                    if (state.left == LeftNavigation.DRAWER) {
                        // DRAWER with no handler draws the menu button, but clicking it does
                        // nothing.
                        IconButton(onClick = { state.onLeft?.invoke() }) {
                            Icon(Icons.Filled.Menu, contentDescription = null)
                        }
                    } else if (state.left == LeftNavigation.CLOSE) {
                        // CLOSE with no handler falls back to back(). Any other value draws no
                        // navigation button.
                        IconButton(onClick = { state.onLeft?.invoke() ?: back() }) {
                            Icon(Icons.Filled.Close, contentDescription = null)
                        }
                    }
                },
            )
            // weight(1f) gives the body all the height under the toolbar.
            Box(Modifier.weight(1f).fillMaxSize()) {
                content()
            }
        }
    }
}
