/*
 * Starts IabManager the way the app does, through IabInitializer, and runs the main looper until
 * its posted work is done. No store is reachable, so every feature starts locked and the billing
 * helper reports the not-available message. saveInventory then sets a credit count and bought
 * items directly, and setSubscribed sets a subscription. canUnlock is true while a feature is
 * still locked: with nothing bought it is true for every feature.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.renvavel.feedme.R
import com.renvavel.feedme.iab.IabCatalog
import com.renvavel.feedme.iab.IabItem
import com.renvavel.feedme.initializer.IabInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The purchase checks: started as the app starts them (IabInitializer), the billing client reaches
 * no store, so every paid feature stays locked; only the test's own call sets a purchase.
 */
@RunWith(RobolectricTestRunner::class)
class IabManagerTest {

    private lateinit var app: Application
    private lateinit var iab: IabManager

    @Before
    fun start() {
        app = ApplicationProvider.getApplicationContext()
        iab = IabInitializer().create(app)
        // Idling runs what the initializer posted to the main thread, so the tests see a fully
        // started manager.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns the catalogue entry with that id, marked purchased; first throws if no entry has the
     * id.
     */
    private fun catalogueItem(id: String): IabItem =
        IabCatalog.items.first { it.id == id }.copy(purchased = true)

    @Test
    fun withNothingBoughtEveryFeatureIsLockedAndTheStoreAnswersUnpaid() {
        for (feature in IabUnlock.entries) {
            assertTrue(feature.name, iab.canUnlock(feature))
            assertTrue(feature.name, FeatureGate.isLocked(feature))
        }
        assertEquals("0 ❤️", iab.creditsLabel)

        var error: Exception? = null
        // onSuccess throws, so any answer from a store would fail the test; onError keeps the
        // exception for the message check.
        IabManager.billingHelper.queryAllItems(onSuccess = { throw AssertionError("store answered") }, onError = { error = it })
        assertEquals(app.getString(R.string.iab_not_available), error?.message)
        assertFalse(iab.isSubscribed)
    }

    @Test
    fun aBoughtItemOpensItsFeatureAndItsCreditsOnlyCheaperOnes() {
        // grape (feedme_item_6, 2 credits) unlocks the widgets; 2 credits reach only the
        // launcher icon (cost 1).
        iab.saveInventory(2, listOf(catalogueItem(IabUnlock.WIDGETS.productId)))
        assertFalse(FeatureGate.isLocked(ProFeature.WIDGETS))
        assertFalse(FeatureGate.isLocked(ProFeature.CUSTOM_LAUNCHER_ICON))
        for (feature in listOf(IabUnlock.CUSTOM_AI, IabUnlock.VIEW_FILTER, IabUnlock.TRANSLATE_FULL_TEXT, IabUnlock.MORE_THEMES)) {
            assertTrue(feature.name, iab.canUnlock(feature))
        }

        // credits equal to a cost open it; one below keeps it locked
        iab.saveInventory(9, emptyList())
        // Under the rule above, nine credits open MORE_THEMES and eight do not, so it costs nine.
        // TRANSLATE_FULL_TEXT opens at eight, so its cost is at most eight.
        assertFalse(iab.canUnlock(IabUnlock.MORE_THEMES))
        iab.saveInventory(8, emptyList())
        assertTrue(iab.canUnlock(IabUnlock.MORE_THEMES))
        assertFalse(iab.canUnlock(IabUnlock.TRANSLATE_FULL_TEXT))
        // a new inventory replaces the old one: without the grape and its credits the widgets
        // are locked again
        iab.saveInventory(0, emptyList())
        assertTrue(iab.canUnlock(IabUnlock.WIDGETS))
    }

    @Test
    fun aSubscriptionOpensEverythingUntilItEnds() {
        iab.setSubscribed(true)
        iab.saveInventory(0, emptyList())
        // With a subscription the label shows the subscription mark instead of a credit count,
        // even with zero credits.
        assertEquals("💝", iab.creditsLabel)
        for (feature in IabUnlock.entries) assertFalse(feature.name, iab.canUnlock(feature))
        iab.setSubscribed(false)
        for (feature in IabUnlock.entries) assertTrue(feature.name, iab.canUnlock(feature))
    }

    @Test
    fun theCatalogueSellsEachFeatureAndTheSubscriptions() {
        val subs = SkuConfig.subscriptionSkus()
        assertEquals(listOf(SubscriptionIds.annualId, SubscriptionIds.monthlyId), subs)
        for (feature in IabUnlock.entries) {
            val item = IabCatalog.items.first { it.id == feature.productId }
            assertTrue(feature.name, item.linkFeature)
            assertTrue(feature.name, item.id in SkuConfig.inAppSkus())
        }
        for (item in IabCatalog.items) {
            val res = IabCatalog.itemResources[item.id]
            assertNotNull(item.id, res)
            assertTrue(app.getString(res!!.first).isNotEmpty())
            // subscriptions carry no credit; every one-time item does
            assertEquals(item.id, item.id in subs, item.credit == 0)
        }
    }
}
