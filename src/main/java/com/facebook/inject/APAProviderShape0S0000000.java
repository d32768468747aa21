package com.facebook.inject;

import app.feed.InjectorContext;

/**
 * Assisted provider: builds, on each call, an object that takes both injected services and the
 * caller's arguments. One class serves many bindings; {@code shape} says which one (the binding
 * factories build it as {@code new APAProviderShape0S0000000(injector, shape)}). It resolves the
 * objects' injected dependencies in the scope it was made in.
 */
public class APAProviderShape0S0000000 extends APAProvider {
    public final int shape;

    public APAProviderShape0S0000000(InjectorContext injector, int shape) {
        super(injector);
        this.shape = shape;
    }
}
