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

/**
 * A dialog whose content is a composable: given as [content] (called with the dismiss action), or
 * by a subclass overriding [Content]. It shows in the app's theme.
 */
open class ComposeDialog(private val content: (@Composable (onDismiss: () -> kotlin.Unit) -> kotlin.Unit)? = null) : DialogFragment() {

    val core: Core get() = requireContext().applicationContext as Core

    /** A [content] can't be kept when the system builds the dialog again (after a rotation): that dialog closes. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (content == null && javaClass == ComposeDialog::class.java) dismiss()
    }

    @Composable
    open fun Content() {
        content?.invoke { dismiss() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { AppTheme { this@ComposeDialog.Content() } }
        }
}
