/*
 * The purchase screen (view/iab IabView): the two subscription plans, then the one-time items not
 * bought yet, then those bought. Its fixed pieces are the lambdas of ComposableSingletons$IabViewKt
 * (a Java Compose file, run through the join layer: see ComposeJoin.kt). Its Java entry points are
 * in IabView.kt (IabViewKt): this file's own singletons must not take that class's name.
 */
@file:Suppress("FunctionName")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renvavel.feedme.R
import com.renvavel.feedme.iab.IabCatalog
import com.renvavel.feedme.iab.IabItem
import androidx.compose.foundation.layout.ColumnScope as RColumnScope
import androidx.compose.material3.MaterialTheme as RMaterialTheme
import androidx.compose.runtime.State as RState
import androidx.compose.runtime.mutableStateOf as rMutableStateOf
import androidx.compose.ui.Modifier as RModifier

/**
 * Shows [state]: a spinner until the inventory is loaded, the error with a retry button
 * ([onRefresh]) when the store fails. A plan or item not bought calls [onItemClick] (buy it); a
 * subscription held calls [onSubscriptionClick] (manage it). [onDone] closes the screen.
 */
@Composable
fun IabView(
    state: RState<Status<Inventory>>,
    onItemClick: (IabItem) -> Unit,
    onSubscriptionClick: (IabItem) -> Unit,
    onRefresh: () -> Unit,
    onDone: () -> Unit,
) {
    // The screen is one scrolling column, so every card is composed at once rather than lazily.
    // The header row, the status part and the closing block stack in that order.
    Column(RModifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        Row(RModifier.fillMaxWidth().padding(horizontal = 24.dp), verticalAlignment = Alignment.CenterVertically) {
            // The credits label takes the remaining width, which pushes the close button to the
            // end of the row.
            Text(IabManager.INSTANCE.creditsLabel, RModifier.weight(1f), style = RMaterialTheme.typography.titleMedium)
            TextButton(onClick = onDone) { Text(stringResource(R.string.common_close)) }
        }
        // The status is matched by type: Success shows the lists, Failure shows the message and a
        // retry button, and any other status shows the spinner.
        when (val status = state.value) {
            is Success -> InventoryList(status.data, onItemClick, onSubscriptionClick)
            is Failure -> Column(RModifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // A failure without a message shows an empty line above the button.
                Text(status.error.message.orEmpty(), color = RMaterialTheme.colorScheme.error)
                Button(onClick = onRefresh, modifier = RModifier.padding(top = 16.dp)) {
                    Text(stringResource(R.string.feedlist_sync_action_refresh))
                }
            }
            else -> Box(RModifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
        // This fixed block from the singletons closes the column under every status.
        item(`ComposableSingletons$IabViewKt`.`lambda$1021028839`)
    }
}

@Composable
private fun RColumnScope.InventoryList(inventory: Inventory, onItemClick: (IabItem) -> Unit, onSubscriptionClick: (IabItem) -> Unit) {
    // The yearly plan comes first, then the monthly one. listOfNotNull drops a plan the inventory
    // lacks, so when both are missing no plan card appears.
    for (plan in listOfNotNull(inventory.yearItem, inventory.monthItem)) {
        // A held plan goes to onSubscriptionClick and one not held goes to onItemClick, decided by
        // plan.purchased.
        ItemCard(plan, onClick = { if (plan.purchased) onSubscriptionClick(plan) else onItemClick(plan) })
    }
    // This fixed block is drawn after the plans even when there are none.
    item(`ComposableSingletons$IabViewKt`.`lambda$_1786710101`)
    // partition keeps catalogue order within each half: items A (bought), B and C give bought [A]
    // and notBought [B, C].
    val (bought, notBought) = inventory.promotionItems.partition { it.purchased }
    // Each group appears with its heading block only when it has items, so an empty group leaves
    // no heading behind.
    if (notBought.isNotEmpty()) {
        item(`ComposableSingletons$IabViewKt`.`lambda$139387554`)
        for (item in notBought) ItemCard(item, onClick = { onItemClick(item) })
    }
    if (bought.isNotEmpty()) {
        item(`ComposableSingletons$IabViewKt`.`lambda$492044068`)
        // Bought items get no click handler, so their cards cannot be tapped.
        for (item in bought) ItemCard(item, onClick = null)
    }
}

/** One plan or item: name and price (or the subscribed badge), its description below. */
@Composable
private fun ItemCard(item: IabItem, onClick: (() -> Unit)?) {
    // clickable is applied after the padding, so the tap area matches the card and excludes the
    // outer margin.
    val clickable = if (onClick != null) RModifier.clickable(onClick = onClick) else RModifier
    OutlinedCard(RModifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 4.dp).then(clickable)) {
        Column(RModifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(item.name, RModifier.weight(1f), style = RMaterialTheme.typography.titleMedium)
                // There are three cases: a purchased item with zero credit shows the badge block,
                // an unpurchased item shows its price, and a purchased item with credit shows
                // nothing beside the name.
                if (item.purchased && item.credit == 0) {
                    // a subscription held (subscriptions carry no credit)
                    `ComposableSingletons$IabViewKt`.`lambda$_2083576923`.invoke(Composer.of(currentComposer), 0)
                } else if (!item.purchased) {
                    Text(item.price, color = RMaterialTheme.colorScheme.primary, style = RMaterialTheme.typography.titleMedium)
                }
            }
            Text(item.description, style = RMaterialTheme.typography.bodyMedium)
        }
    }
}

/** Runs a column item of the Java singletons in this column. */
@Composable
private fun RColumnScope.item(content: (ColumnScope, Composer, Int) -> kotlin.Unit) {
    // The column scope and the current composer are wrapped for the Java lambda, and changed is
    // passed as 0.
    content.invoke(ColumnScope(this), Composer.of(currentComposer), 0)
}

/** The screen with the catalogue's own items, subscribed to the annual plan or not (previews). */
@Composable
fun IabPreview(subscribed: Boolean) {
    val items = IabCatalog.items
    // first throws NoSuchElementException when the catalogue lacks either subscription id, so the
    // preview needs both.
    val year = items.first { it.id == SubscriptionIds.annualId }
    // Only items with positive credit become promotion items, while the two plans are picked by
    // id.
    val inventory = Inventory(
        monthItem = items.first { it.id == SubscriptionIds.monthlyId },
        yearItem = year.copy(purchased = subscribed),
        promotionItems = items.filter { it.credit > 0 },
    )
    // remember keeps one state object across recompositions. subscribed is therefore read only on
    // the first composition, and a later change to it does not update the preview.
    val state = remember { rMutableStateOf<Status<Inventory>>(Success(inventory)) }
    // Every callback in the preview is a no-op.
    IabView(state, {}, {}, {}, {})
}
