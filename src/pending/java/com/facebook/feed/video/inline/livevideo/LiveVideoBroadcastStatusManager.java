/*
 * Holds one process-wide manager that owns a status map and a broadcast status listener built
 * around the manager itself. getInstance creates it lazily with double-checked locking on a
 * volatile field. It builds the manager from the application-level injector inside an InitGuard
 * bracket, and ends the guard in a finally block even if construction throws.
 */
package com.facebook.feed.video.inline.livevideo;

import app.feed.InitGuard;
import app.feed.InjectorContext;
import app.feed.LiveBroadcastListener;
import app.feed.LiveBroadcastStatusListener;
import app.feed.MapFactory;
import app.feed.ScopedProvider2;

import java.util.Map;

public final class LiveVideoBroadcastStatusManager {
    /**
     * Volatile, so the unsynchronized null check in getInstance sees a fully constructed manager
     * once the field is set.
     */
    public static volatile LiveVideoBroadcastStatusManager instance;
    public ScopedProvider2 injector;
    public final Map statusMap;
    public final LiveBroadcastListener statusListener;

    public LiveVideoBroadcastStatusManager(final InjectorContext context) {
        this.injector = new ScopedProvider2(5, context);
        this.statusMap = MapFactory.newMap();
        // The listener receives this before the constructor returns; the injector and map fields
        // are already assigned by then.
        this.statusListener = new LiveBroadcastStatusListener(this);
    }

    public static final LiveVideoBroadcastStatusManager getInstance(final InjectorContext injectorContext) {
        if (LiveVideoBroadcastStatusManager.
instance == null) {
            synchronized (LiveVideoBroadcastStatusManager.class) {
                // When begin returns null, nothing is built here and the method returns whatever
                // the field already holds.
                InitGuard guard = InitGuard.begin(LiveVideoBroadcastStatusManager.
instance, injectorContext);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        LiveVideoBroadcastStatusManager.
instance = new LiveVideoBroadcastStatusManager(applicationInjector);
                    }  finally {
                        guard.end();
                   }
                }
            }
        }
        return LiveVideoBroadcastStatusManager.instance;
    }


}
