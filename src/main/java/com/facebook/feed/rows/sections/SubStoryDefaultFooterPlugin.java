/*
 * Holds a footer plugin subclass whose only own state is a ScopedProvider2 created from the
 * injector when the plugin is constructed.
 */
package com.facebook.feed.rows.sections;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;

public final class SubStoryDefaultFooterPlugin extends SubStoryFooterSelectorSocket {
    public ScopedProvider2 cachedScopeManager;

    public SubStoryDefaultFooterPlugin(InjectorContext injector) {
        this.cachedScopeManager = new ScopedProvider2(1, injector);
    }
}
