/*
 * Jetpack Startup initializer that builds the billing manager. If init throws, it logs the error
 * and returns IabManager.INSTANCE.self() instead, so app startup goes on.
 */
package com.renvavel.feedme.initializer;

import android.content.Context;

import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.startup.Initializer;
import unnamed.IabManager;
import unnamed.Logger;

final public class IabInitializer implements Initializer<IabManager>, Logger {
    public static final int priority = 0;

    public IabInitializer() {
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // No dependencies, so Startup does not need to order this after any other initializer.
        return CollectionsKt.emptyList();
    }

    @Override
    public IabManager create(Context context) {
        try {
            return IabManager.INSTANCE.init(context);
        } catch (Exception e) {
            // Calls the e method inherited from the Logger interface this class implements.
            e("iab error, " + e.getMessage());
            return IabManager.INSTANCE.self();
        }
    }
}
