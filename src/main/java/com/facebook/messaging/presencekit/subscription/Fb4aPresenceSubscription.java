package com.facebook.messaging.presencekit.subscription;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;

/** The app's presence subscription: its provider resolves the presence manager and the experiment reader. */
public class Fb4aPresenceSubscription {
    public final ScopedProvider2 provider;

    public Fb4aPresenceSubscription(InjectorContext injector) {
        this.provider = new ScopedProvider2(4, injector);
    }
}
