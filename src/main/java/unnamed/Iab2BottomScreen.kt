/*
 * Renders the in-app purchase sheet: gets the view model through a factory built from the Core
 * application, reloads it once on entry, and passes its status to IabView. Item taps either start
 * a billing purchase using product details the billing helper has already loaded, or open the
 * store's subscription page for that item. A successful purchase reloads the view model.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import com.android.billingclient.api.Purchase
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.iab.BillingManager
import com.renvavel.feedme.iab.IabItem
import com.renvavel.feedme.view.iab.Iab2ViewModel

/**
 * 应用内购买的底部 Sheet 内容。
 *
 * @param onDismiss 关闭 Sheet 的回调
 */
@Composable
fun Iab2BottomScreen(onDismiss: () -> Unit) {
    // The cast throws if the hosting activity is not a SettingsHost, so this sheet must be shown
    // from one.
    val activity = LocalActivity.current as SettingsHost
    val core = activity.application as Core
    val vm: Iab2ViewModel = viewModel(factory = CoreViewModelFactory(core))

    // 首次进入时加载
    LaunchedEffect(Unit) { vm.reload() }

    IabView(
        state = vm.status.collectAsState(),
        onItemClick = { item -> launchPurchaseFlow(item, activity, vm) },
        onSubscriptionClick = { item -> openSubscriptionSettings(item, activity) },
        onRefresh = { vm.reload() },
        onDone = onDismiss,
    )
}

/**
 * 打开Google Play订阅管理页面。
 */
fun openSubscriptionSettings(item: IabItem, activity: SettingsHost) {
    // The query carries this app's package name and the item id as the sku, so the page opens for
    // that subscription.
    val intent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("https://play.google.com/store/account/subscriptions?package=${activity.packageName}&sku=${item.id}")
    )
    activity.startActivity(intent)
}

/**
 * 通过BillingManager启动购买流程。
 */
fun launchPurchaseFlow(item: IabItem, activity: SettingsHost, vm: Iab2ViewModel) {
    val billingHelper = IabManager.billingHelper
    // A zero credit marks a subscription: an item with credit 0 is looked up in subsDetails, any
    // other value in inappDetails.
    val isSub = item.credit == 0
    val details = if (isSub) {
        billingHelper.subsDetails.find { it.productId == item.id }
    } else {
        billingHelper.inappDetails.find { it.productId == item.id }
    } ?: return // 未加载到商品详情时忽略

    // The listener reloads status on success, shows a short toast with the error text on failure,
    // and does nothing on cancel.
    billingHelper.startPurchaseFlow(activity, details, isSub, object : BillingManager.PurchaseListener {
        override fun onPurchased(purchase: Purchase) {
            vm.reload()
        }

        override fun onPurchaseError(error: String) {
            Toast.makeText(activity, activity.getString(R.string.iab_purchase_failed, error), Toast.LENGTH_SHORT).show()
        }

        override fun onCancelled() {
        }
    })
}
