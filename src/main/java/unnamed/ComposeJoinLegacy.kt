/*
 * Opens the app-wide default feed configuration for editing in the subscription detail sheet,
 * shown as a Compose dialog over the given activity.
 */
@file:JvmName("ComposeJoinLegacy")

package unnamed

import androidx.fragment.app.FragmentActivity
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.FeedConfig
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.ui.subscription.detail.SubscriptionDetailBottomScreen
import com.renvavel.utils.DialogUtils

/**
 * The global feed settings (the default FeedConfig) in the subscription detail sheet, as the
 * subscriptions screen shows them: what the old sync page's advanced entry opens (FeedGlobalDialog
 * is the older copy).
 */
fun showGlobalFeedSettings(activity: FragmentActivity) {
    // Read once, before the dialog opens. The cast needs the activity's application to be Core, or
    // it throws ClassCastException.
    val config = FeedConfig.getDefault((activity.application as Core).preferences)
    // The sheet gets the onDismiss that the content lambda receives, as its own dismiss action.
    DialogUtils.showCompose(activity, ComposeContent { onDismiss ->
        SubscriptionDetailBottomScreen(activity.getString(R.string.subscribe_global_setting), config, onDismiss)
    })
}
