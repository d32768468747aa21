/*
 * Singleton that holds a component state, which starts out as one built from null, and a provider
 * taken from the injector context at construction.
 */
package com.facebook.katana.activity.intent;

import X.ComponentState;
import app.feed.InjectorContext;
import app.feed.ProviderFactory;

import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public final class FbMainTabActivityComponentManager {
    /**
     * Volatile, so other threads see a replaced state without locking.
     */
    public volatile ComponentState componentState = new ComponentState(null);

    public final Provider provider;

    public static volatile FbMainTabActivityComponentManager instance;

    public FbMainTabActivityComponentManager(InjectorContext context) {
        this.provider = ProviderFactory.get(8667, context);
    }
}
