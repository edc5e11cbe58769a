/*
 * Drives IabView with a ready state and checks what it shows and which taps reach its callbacks.
 * The first test builds an inventory from the catalogue, with names taken from the string
 * resources. It holds the monthly and annual plans and every credit item, with the widgets item
 * moved to the end and marked bought. The second test passes a failure state and counts taps on
 * the retry action. The rule chain registers the test activity and runs IabInitializer before each
 * test.
 */
package unnamed

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.renvavel.feedme.R
import com.renvavel.feedme.iab.IabCatalog
import com.renvavel.feedme.iab.IabItem
import com.renvavel.feedme.initializer.IabInitializer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows

/** The purchase screen (IabView with its Java singletons) shows the catalogue and the store's failure. */
@RunWith(RobolectricTestRunner::class)
class IabViewTest {
    private val rule = createComposeRule()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(object : TestWatcher() {
        override fun starting(description: Description) {
            val context = ApplicationProvider.getApplicationContext<Application>()
            Shadows.shadowOf(context.packageManager)
                .addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
            IabInitializer().create(context)
        }
    }).around(rule)

    private fun string(id: Int) = ApplicationProvider.getApplicationContext<Application>().getString(id)

    @Test
    fun theCatalogueShowsThePlansAndTheItemsAndABoughtOneApart() {
        // Names come from itemResources, so each item can be found by the same text the screen
        // shows.
        val items = IabCatalog.items.map { it.copy(name = string(IabCatalog.itemResources[it.id]!!.first)) }
        val grape = items.first { it.id == IabUnlock.WIDGETS.productId }.copy(purchased = true)
        // Only items with credit go into promotionItems, so subscriptions appear only as plan
        // entries; grape is added back at the end with purchased set.
        val inventory = Inventory(
            monthItem = items.first { it.id == SubscriptionIds.monthlyId },
            yearItem = items.first { it.id == SubscriptionIds.annualId },
            promotionItems = items.filter { it.credit > 0 && it.id != grape.id } + grape,
        )
        val clicked = mutableListOf<IabItem>()
        rule.setContent {
            IabView(mutableStateOf(Success(inventory)), { clicked += it }, {}, {}, {})
        }
        rule.onNodeWithText(string(R.string.iab_item_feedme_subscription_annual_name)).assertIsDisplayed()
        rule.onNodeWithText(string(R.string.iab_one_time_purchases_label)).performScrollTo().assertIsDisplayed()
        // This is the item sold for TRANSLATE_FULL_TEXT, as the clicked list below shows;
        // performScrollTo brings it into view in the long list first.
        rule.onNodeWithText(string(R.string.iab_item_feedme_item_9_name)).performScrollTo().performClick()
        rule.onNodeWithText(string(R.string.iab_already_purchased_label)).performScrollTo().assertIsDisplayed()
        rule.onNodeWithText(grape.name).performScrollTo().performClick()
        // a bought item is not sold again
        assertEquals(listOf(IabUnlock.TRANSLATE_FULL_TEXT.productId), clicked.map { it.id })
    }

    @Test
    fun aStoreFailureShowsItsMessageAndRetries() {
        var retries = 0
        rule.setContent {
            // The fourth callback is the retry action: one tap on the refresh label must call it
            // once.
            IabView(mutableStateOf(Failure<Inventory>(Exception(string(R.string.iab_not_available)))), {}, {}, { retries++ }, {})
        }
        rule.onNodeWithText(string(R.string.iab_not_available)).assertIsDisplayed()
        rule.onNodeWithText(string(R.string.feedlist_sync_action_refresh)).performClick()
        assertEquals(1, retries)
    }
}
