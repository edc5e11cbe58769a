/*
 * ContentHelper variant whose only override builds the dialog: a full-screen black theme, a black
 * window background and the keep-screen-on flag.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import androidx.activity.ComponentDialog
import com.renvavel.feedme.core.Core

/** The window of the video screen: the whole screen, black, kept on while it shows. */
class VideoContentHelper(activity: WindowHost, fragment: BaseDialogFragment, core: Core) :
    ContentHelper(activity, fragment, core) {

    override fun createDialog(): Dialog {
        val dialog = ComponentDialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        // The window may be null; in that case each styling call is skipped and the dialog relies
        // on its theme alone.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        return dialog
    }
}
