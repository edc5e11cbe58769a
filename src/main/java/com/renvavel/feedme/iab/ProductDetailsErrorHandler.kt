package com.renvavel.feedme.iab

import com.android.billingclient.api.ProductDetails
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Cancellation handler used when resuming with product details: fails the continuation with the cancellation cause.
 */
class ProductDetailsErrorHandler(val cont: Continuation<List<ProductDetails>?>) :
    (Throwable, List<ProductDetails>?, CoroutineContext) -> Unit {

    /**
     * Runs only when the coroutine was cancelled while the resumed value was being delivered, and
     * then fails the continuation with that cause.
     */
    override fun invoke(cause: Throwable, value: List<ProductDetails>?, context: CoroutineContext) {
        cont.resumeWith(Result.failure(cause))
    }

}
