/*
 * Keeps two cancellable futures for one viewing session, a scheduled poll and an in-flight
 * request, plus the executor, watcher store and session id, all taken from the injector at
 * construction. cancelPending stops both of them.
 */
package com.facebook.facecast.display.liveevent.recordwatching;

import app.feed.InjectorContext;
import X.ScheduledExecutorProvider;
import app.feed.SessionIdProvider;
import X.WatcherStore;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class RecordWhoIsWatchingPoller {
    public final ScheduledExecutorService executor;
    public ScheduledFuture pollFuture;
    /**
     * Volatile, so a reference assigned on another thread is seen by cancelPending.
     */
    public volatile ListenableFuture pendingFuture;
    public final String sessionId;
    public final WatcherStore watcherStore;

    public RecordWhoIsWatchingPoller(InjectorContext injector) {
        this.executor = ScheduledExecutorProvider.getScheduledExecutorService(injector);
        this.watcherStore = WatcherStore.getInstance(injector);
        this.sessionId = SessionIdProvider.getSessionId(injector);
    }

    public final void cancelPending() {
        // Null or finished futures are skipped and not cleared. Only a live future is cancelled
        // with interruption and then dropped.
        if (!(this.pollFuture == null || this.pollFuture.isDone())) {
            this.pollFuture.cancel(true);
            this.pollFuture = null;
        }
        if (!(this.pendingFuture == null || this.pendingFuture.isDone())) {
            this.pendingFuture.cancel(true);
            this.pendingFuture = null;
        }
    }
}
