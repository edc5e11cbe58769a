/*
 * The purchase screen's entry points for the Java singletons (ComposableSingletons$IabViewKt call
 * IabViewKt.IabView / IabPreview with the join layer's state and composer, see ComposeJoin.kt). The
 * composables are in IabViewScreen.kt. A composable lambda that captures nothing must not be written
 * here: the compiler would make it a ComposableSingletons$IabViewKt of its own.
 */
@file:JvmName("IabViewKt")

package unnamed

import com.renvavel.feedme.iab.IabItem
import androidx.compose.runtime.State as RState

/** IabView as the Java singletons call it: the state wrapper and composer of the join layer. */
fun IabView(
    state: MutableState<*>, onItemClick: Function1<IabItem, kotlin.Unit>, onSubscriptionClick: Function1<IabItem, kotlin.Unit>,
    onRefresh: Function0<kotlin.Unit>, onDone: Function0<kotlin.Unit>, composer: Composer, changed: Int,
) = composer.compose {
    // The cast to State<Status<Inventory>> is unchecked at run time because of erasure, and the
    // screen reads state.value as that type. changed is not passed on, since the inner IabView is
    // a plain composable run inside composer.compose.
    @Suppress("UNCHECKED_CAST")
    IabView(state.real as RState<Status<Inventory>>, onItemClick, onSubscriptionClick, onRefresh, onDone)
}

/** IabPreview as the Java singletons call it. */
fun IabPreview(subscribed: Boolean, composer: Composer, changed: Int) = composer.compose { IabPreview(subscribed) }
