package com.facebook.lasso.feed.sharing;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;

/** The share sheet's back-end calls (binding 41621); its services are read from its own scope. */
public final class SharingGraphQLUtils {
    public final ScopedProvider2 scope;

    public SharingGraphQLUtils(InjectorContext injector) {
        this.scope = new ScopedProvider2(2, injector);
    }
}
