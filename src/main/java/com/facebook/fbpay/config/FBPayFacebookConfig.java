package com.facebook.fbpay.config;

import app.feed.AppComponentHolder;
import app.feed.InjectorContext;

/**
 * FB Pay's set-up in this app (binding 25995): before an FB Pay screen shows, FB Pay's components
 * (its injector scope, view models, fragments and row layouts) are made over the app's injector.
 */
public final class FBPayFacebookConfig {
    public final InjectorContext injector;
    public AppComponentHolder components;

    public FBPayFacebookConfig(InjectorContext injector) {
        this.injector = injector;
    }

    /** Makes FB Pay's components once; later calls keep them. */
    public void initialize() {
        if (components == null) {
            components = AppComponentHolder.getInstance();
        }
    }
}
