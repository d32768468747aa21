package com.facebook.inject;

import X.AdapterFilterTarget;
import X.TokenFilterController;

import app.feed.InjectorContext;

/** Makes the objects that take an argument of the caller's (assisted injection), by binding id. */
public final class AssistedProviderShape {
    public final InjectorContext injector;
    public final int id;

    public AssistedProviderShape(InjectorContext injector, int id) {
        this.injector = injector;
        this.id = id;
    }

    public TokenFilterController createFilterController(AdapterFilterTarget target) {
        return new TokenFilterController(target);
    }
}
