/*
 * Order matters here. The activity is set up first so that the app's startup has made the billing
 * helper. The main looper is idled after show so that its queued work runs before Compose is
 * searched. The inventory saved last is what FeatureGate is expected to read to unlock the
 * feature.
 */
package unnamed

import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.renvavel.feedme.R
import com.renvavel.feedme.iab.IabCatalog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A locked feature's prompt opens the purchase screen over the app's screen; the app (its
 * startup initializer) connected the billing client, which reaches no store, so nothing is bought
 * until the test sets a purchase.
 */
@RunWith(RobolectricTestRunner::class)
class UnlockPromptTest {
    /**
     * An empty rule launches no activity; it finds the Compose content of the activity the test
     * builds itself.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /** The purchase the test made stays with it (IabManager outlives the test's Application). */
    @After
    fun dropPurchases() = IabManager.INSTANCE.saveInventory(0, emptyList())

    @Test
    fun aLockedFeatureOpensThePurchaseScreenUntilBought() {
        val activity = Robolectric.buildActivity(WindowHost::class.java).setup().get()
        assertNotNull("billing started by the app", IabManager.billingHelper)
        assertTrue(FeatureGate.isLocked(ProFeature.TRANSLATE_FULL_TEXT))

        UnlockPrompt.show(activity)
        shadowOf(Looper.getMainLooper()).idle()
        compose.onNodeWithText(activity.getString(R.string.iab_not_available)).assertIsDisplayed()

        // The catalog entry for the translate unlock; a purchased copy of it, with its credit,
        // becomes the saved inventory.
        val tomato = IabCatalog.items.first { it.id == IabUnlock.TRANSLATE_FULL_TEXT.productId }
        IabManager.INSTANCE.saveInventory(tomato.credit, listOf(tomato.copy(purchased = true)))
        assertFalse(FeatureGate.isLocked(ProFeature.TRANSLATE_FULL_TEXT))
    }
}
