/*
 * Gives each subclass view model a one-way event stream. sendEvent offers a value to an
 * EventChannel created along with the view model, and getEventFlow exposes that same channel as a
 * Flow for the UI to collect. The class also implements the lifecycle-observer and WidgetCallbacks
 * interfaces and forwards the four WidgetCallbacks methods to the interface defaults.
 */
package com.renvavel.feedme.ui.base;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModel;

import unnamed.ChannelFactory;
import unnamed.EventChannel;
import kotlinx.coroutines.flow.Flow;
import unnamed.FlowUtils;
import unnamed.WidgetCallbacks;

public abstract class Base2ViewModel<E> extends ViewModel implements LifecycleObserver, WidgetCallbacks {

    public static final int stable = 8;

    public Base2ViewModel() {
        super();
    }

    public final EventChannel<E> channel = ChannelFactory.createDefault(Integer.MAX_VALUE, null, null, 6, null);

    public final Flow<E> getEventFlow() {
        return FlowUtils.asFlow(channel);
    }

    public final void sendEvent(E e) {
        channel.trySend_JP2dKIU(e);
    }

    @Override
    public void d(Object tag) {
        WidgetCallbacks.super.d(tag);
    }

    @Override
    public void e(Object tag) {
        WidgetCallbacks.super.e(tag);
    }

    @Override
    public void v(Object tag) {
        WidgetCallbacks.super.v(tag);
    }

    @Override
    public void E(Object tag, Throwable throwable) {
        WidgetCallbacks.super.E(tag, throwable);
    }
}
