package com.facebook.inject;

import app.feed.InjectorContext;

/**
 * A provider for objects built with some arguments of their own: it resolves their injected
 * dependencies in the scope it was made in.
 */
public class APAProvider extends InjectorContext {
    public APAProvider(InjectorContext injector) {
        super(injector);
    }
}
