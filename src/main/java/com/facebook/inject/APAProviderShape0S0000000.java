package com.facebook.inject;

import app.feed.InjectorContext;

/**
 * Assisted provider: builds, on each call, an object that takes both injected services and the
 * caller's arguments. One class serves many bindings; {@code shape} says which one (the binding
 * factories build it as {@code new APAProviderShape0S0000000(injector, shape)}).
 */
public class APAProviderShape0S0000000 {
    public final InjectorContext injector;
    public final int shape;

    public APAProviderShape0S0000000(InjectorContext injector, int shape) {
        this.injector = injector;
        this.shape = shape;
    }
}
