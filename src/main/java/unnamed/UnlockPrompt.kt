/*
 * Opens the purchase sheet as a Compose dialog on the given context.
 */
package unnamed

import android.content.Context
import com.renvavel.utils.DialogUtils

/**
 * What a locked feature shows (its callers check IabManager.canUnlock first): the purchase screen,
 * where the feature's item or a subscription is bought.
 */
object UnlockPrompt {
    fun show(context: Context?) {
        context ?: return
        // The sheet receives the dialog's dismiss callback, so it can close itself.
        DialogUtils.show(context, ComposeDialog { onDismiss -> Iab2BottomScreen(onDismiss) })
    }
}
