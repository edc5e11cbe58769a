/*
 * The Compose join layer, the theme sheet's from/to time dialog (TwoTimeComposeDialog): the names
 * that file calls, each beside the member it stands for.
 */
@file:Suppress("unused", "FunctionName")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The Java Compose dialogs' base: a [ComposeDialog] whose content is the subclass's
 * Content(composer, changed), called with the dialog's composer.
 */
open class BaseComposeDialog : ComposeDialog() {
    @Composable
    override fun Content() {
        // The dialog's composable entry point wraps the current composer and passes changed 0.
        // Subclasses override only the two-argument form.
        Content(Composer(currentComposer), 0)
    }

    /**
     * The default body draws nothing, so a subclass that does not override it shows an empty
     * dialog.
     */
    open fun Content(composer: Composer, changed: Int) {
    }
}

/** The app's wheel TimePicker (TimePicker.kt) as the Java files call it. */
object FmtimePickerKt {
    /**
     * changed and mask are not read. time goes to TimePicker as given, null included, and each
     * selected value is handed to onTimeSelected.
     */
    @JvmStatic
    fun TimePicker(time: String?, onTimeSelected: kotlin.jvm.functions.Function1<String, kotlin.Unit>, composer: Composer, changed: Int, mask: Int) =
        composer.compose { unnamed.TimePicker(time) { onTimeSelected.invoke(it) } }
}
