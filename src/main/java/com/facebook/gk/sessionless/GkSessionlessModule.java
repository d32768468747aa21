package com.facebook.gk.sessionless;

import app.feed.GatekeeperStore;
import app.feed.GatekeeperStoreImpl;
import app.feed.InjectorContext;

/**
 * The gatekeepers that hold before anyone is signed in (the login screens read them).
 */
public final class GkSessionlessModule {
    private GkSessionlessModule() {
    }

    public static GatekeeperStore getSessionlessGatekeeperStore(InjectorContext injector) {
        return GatekeeperStoreImpl.getInstance();
    }
}
