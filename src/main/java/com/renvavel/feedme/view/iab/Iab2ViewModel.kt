/*
 * Holds billing inventory in a StateFlow that starts at Initial and is queried once on
 * construction. queryAllStatus asks the billing helper for all items, then emits Success with the
 * monthly, annual and sorted credit items, Loading for an empty list, or Failure on error. reload
 * first ensures product details and then repeats the query.
 */
package com.renvavel.feedme.view.iab

import androidx.lifecycle.viewModelScope
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.iab.IabItem
import com.renvavel.feedme.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.Failure
import unnamed.IabManager
import unnamed.Initial
import unnamed.Inventory
import unnamed.Loading
import unnamed.Status
import unnamed.SubscriptionIds
import unnamed.Success

class Iab2ViewModel(val core: Core) : BaseViewModel() {

    private val mutableStatus = MutableStateFlow<Status<Inventory>>(Initial)
    val status: StateFlow<Status<Inventory>> = mutableStatus

    init {
        queryAllStatus()
    }

    fun queryAllStatus() {
        // emit suspends, so each callback emits from a coroutine on viewModelScope.
        IabManager.billingHelper.queryAllItems(
            onSuccess = { items ->
                viewModelScope.launch {
                    // An empty item list is reported as Loading, not as an empty inventory.
                    val status: Status<Inventory> = if (items.isNotEmpty()) {
                        // A missing id leaves the item null; with duplicate ids the first match
                        // wins.
                        val monthItem =
                            items.firstOrNull { it.id == SubscriptionIds.monthlyId }
                        val yearItem =
                            items.firstOrNull { it.id == SubscriptionIds.annualId }
                        // items with credit, those linking a feature first, then by ascending credit
                        val promotionItems =
                            items.filter { it.credit > 0 }
                                .sortedWith(CreditComparator(LinkFeatureComparator<IabItem>()))
                        Success(
                            Inventory(
                                monthItem = monthItem,
                                yearItem = yearItem,
                                promotionItems = promotionItems
                            )
                        )
                    } else Loading()

                    mutableStatus.emit(status)
                }
            },
            onError = { e ->
                viewModelScope.launch {
                    mutableStatus.emit(Failure(e, null))
                }
            },
        )
    }

    fun reload() {
        viewModelScope.launch {
            // On success the full query runs again.
            IabManager.billingHelper.ensureProductDetails(
                onReady = { queryAllStatus() },
                onError = { e ->
                    viewModelScope.launch {
                        mutableStatus.emit(Failure(e, null))
                    }
                }
            )
        }
    }

    private class LinkFeatureComparator<T : IabItem> : Comparator<T> {
        override fun compare(p0: T, p1: T): Int {
            // Negation puts true first, since false sorts before true; linkFeature true gives r0
            // false, so that item comes earlier.
            val r0 = !p0.linkFeature
            val r1 = !p1.linkFeature
            return compareValues(r0, r1)
        }
    }

    private class CreditComparator<T : IabItem>(private val comparator: Comparator<T>) :
        Comparator<T> {
        override fun compare(p0: T, p1: T): Int {
            // Link-feature order decides first and credit breaks ties ascending; two non-linking
            // items with credits 5 and 2 end up in the order 2, 5.
            val result = comparator.compare(p0, p1)
            if (result != 0) return result
            return compareValues(p0.credit, p1.credit)
        }
    }
}
