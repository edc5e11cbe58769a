/*
 * Adapts SubscriptionDetailViewModel.processIntent into a one-argument Callback. invoke casts its
 * argument to SubscriptionDetailIntent, forwards it to the view model bound as receiver, and
 * returns Unit.
 */
package com.renvavel.feedme.ui.subscription.detail;

import unnamed.Callback;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

public final class ProcessIntentReference extends FunctionReferenceImpl implements Callback {

    public ProcessIntentReference(Object ext) {
        super(1, ext, SubscriptionDetailViewModel.class, "processIntent", "processIntent(Lcom/renvavel/feedme/ui/subscription/detail/SubscriptionDetailIntent;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a SubscriptionDetailIntent fails here with ClassCastException.
        processIntent2(((SubscriptionDetailIntent) obj));
        return Unit.INSTANCE;
    }

    public final void processIntent2(SubscriptionDetailIntent subscriptionDetailIntent) {
        ((SubscriptionDetailViewModel) this.receiver).processIntent(subscriptionDetailIntent);
    }
}
