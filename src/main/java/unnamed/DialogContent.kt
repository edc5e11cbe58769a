/*
 * Shows Compose content in a DialogFragment. The caller passes a DialogContent; ContentDialog
 * draws it in a ComposeView under the app theme and passes itself to it as the DialogController.
 * DialogFragment's own dismiss fulfils that controller.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import com.renvavel.feedme.core.Core

/** The dialog a [DialogContent] shows in: the content closes it with [dismiss]. */
interface DialogController {
    fun dismiss()
}

/** The body of a dialog that DialogUtils.showDialog(context, content) shows. */
fun interface DialogContent {
    @Composable
    fun Content(controller: DialogController)
}

/**
 * The dialog window of a [DialogContent], in the app's theme. Made again by the system (after a
 * configuration change) it has no content and closes.
 */
class ContentDialog(private val content: DialogContent?) : DialogFragment(), DialogController {

    /**
     * The system rebuilds fragments through this constructor, which is why a restored dialog has
     * no content.
     */
    constructor() : this(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (content == null) {
            // Allows state loss because a restored fragment can reach onCreate after its state was
            // saved.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition together with the fragment's view rather than when the view
            // detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            val core = requireContext().applicationContext as Core
            setContent {
                fmAppTheme(themeBeanOf(core)) {
                    content?.Content(this@ContentDialog)
                }
            }
        }
}
