/*
 * Declares a final QueryProvider subclass whose one constructor passes the injector context
 * straight to the superclass and adds nothing else.
 */
package com.facebook.photos.mediafetcher.query;

import app.feed.InjectorContext;
import shared.QueryProvider;

/**
 * Adds no behavior beyond QueryProvider's constructor.
 */
public final class SetIdMediaQueryProvider extends QueryProvider {
    public SetIdMediaQueryProvider(InjectorContext injectorContext) {
        super(injectorContext);
    }
}
