/*
 * Base for the app's Compose dialogs. onCreateDialog takes the window from createHelper and sends
 * key releases to onKeyUp. onCreateView fills the window with a ComposeView that draws RealContent
 * in the app theme. Subclasses call setTitle and setBackNavigation and then initViews, which
 * copies those values into one Compose state so the top bar redraws. Values set after the last
 * initViews call do not show.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import com.renvavel.feedme.core.Core

/**
 * Base of the app's Compose dialogs: the dialog that its [ContentHelper] makes, showing
 * [RealContent], by default a top bar with the title and navigation set in [initViews]'s time
 * above [Content]. Keys released in the dialog go to [onKeyUp] first.
 */
abstract class BaseDialogFragment : DialogFragment() {

    /**
     * A plain field: it changes nothing on screen until initViews copies it into bar.
     */
    private var title = ""
    private var backNavigation = BackNavigation.NONE
    private var onBack: (() -> kotlin.Unit)? = null
    /**
     * Compose state, unlike the three fields above, so assigning it in initViews recomposes
     * RealContent. Title, navigation and handler change together in one write.
     */
    private var bar by mutableStateOf(Triple("", BackNavigation.NONE, null as (() -> kotlin.Unit)?))

    fun core(): Core = requireActivity().application as Core

    fun hostActivity(): WindowHost = requireActivity() as WindowHost

    fun setTitle(title: String) {
        this.title = title
    }

    /** The top bar's navigation button; without a click handler it closes the dialog. */
    fun setBackNavigation(type: BackNavigation, onClick: (() -> kotlin.Unit)?) {
        backNavigation = type
        onBack = onClick
    }

    /** The title and navigation set so far show in the top bar. */
    open fun initViews() {
        bar = Triple(title, backNavigation, onBack)
    }

    /** A key released in the dialog; true when the dialog used it. */
    open fun onKeyUp(keyEvent: KeyEvent): Boolean = false

    /**
     * Open, so a subclass can supply another helper and, with it, another dialog window.
     */
    open fun createHelper(): ContentHelper = ContentHelper(hostActivity(), this, core())

    /** The dialog's content below its top bar. */
    @Composable
    open fun Content() {
    }

    @Composable
    open fun RealContent() {
        val (barTitle, navigation, onNavigation) = bar
        Column {
            FmTopBar(barTitle, navigation = navigation, onNavigationOnClick = { onNavigation?.invoke() ?: dismiss() })
            Content()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = createHelper().createDialog()
        // Only ACTION_UP events reach onKeyUp. The listener consumes a key only when onKeyUp
        // returns true, so key-down events and unused keys keep the dialog's default handling.
        dialog.setOnKeyListener { _, _, event -> event.action == KeyEvent.ACTION_UP && onKeyUp(event) }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so the content
            // lasts exactly as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                fmAppTheme(PrefsChecker.getThemeBean(core())) {
                    RealContent()
                }
            }
        }
}
