/*
 * Keeps one process-wide tracker whose work is delegated to a PostChromeStartupHandler.
 * getInstance builds it once from the application injector; the constructor reads two gatekeeper
 * flags and fetches three collaborators through a scoped provider, then hands everything to the
 * delegate.
 */
package com.facebook.katana.startup;

import app.feed.ContextHelperFactory;
import app.feed.DelayedHandlerHolder;
import app.feed.EventDispatcher3;
import app.feed.GatekeeperProvider;
import app.feed.GatekeeperStore;
import app.feed.InitGuard;
import app.feed.InjectorContext;
import app.feed.PerfLogger3;
import app.feed.PostChromeStartupHandler;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.StartupMarkerLogger;

import com.facebook.debug.looperprofiler.LooperProfiler;
import com.facebook.stall.profilo.FpsLoggerListenerExperimentController;

public final class PostStartupTracker {
    public ScopedProvider2 injectorHolder;

    /**
     * Volatile so the unlocked null check in getInstance sees a fully constructed instance.
     */
    public static volatile PostStartupTracker instance;
    public final boolean logsEnabled;
    public final PostChromeStartupHandler startupTrackerDelegate;


    public PostStartupTracker(InjectorContext injectorContext, GatekeeperStore gatekeeperStore,
            LooperProfiler looperProfiler, EventDispatcher3 eventDispatcher,
            PerfLogger3 perfLogger) {
        // Created first because all three lookups below resolve their services through this
        // holder.
        this.injectorHolder = new ScopedProvider2(4, injectorContext);
        boolean earlyGateEnabled = gatekeeperStore.getBoolean(288578852822931L);
        // The second flag is stored in logsEnabled and also passed to the delegate; the first flag
        // goes only to the delegate.
        boolean logsGateEnabled = this.logsEnabled = gatekeeperStore.getBoolean(283738425133663L);
        this.startupTrackerDelegate = new PostChromeStartupHandler(
                perfLogger,
                (StartupMarkerLogger) ServiceLocator2.lookup(2, 17299, this.injectorHolder),
                (DelayedHandlerHolder) ServiceLocator2.lookup(1, 17203, this.injectorHolder),
                eventDispatcher,
                looperProfiler,
                earlyGateEnabled,
                logsGateEnabled,
                (FpsLoggerListenerExperimentController) ServiceLocator2.lookup(3, 17296,
                        this.injectorHolder)
        );
    }

    public static final PostStartupTracker getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (PostStartupTracker.class) {
                // Null check, class lock, then InitGuard.acquire; construction happens only with a
                // non-null guard, and release runs in finally even when a constructor throws,
                // which leaves instance null.
                InitGuard initGuard = InitGuard.acquire(instance, injectorContext);
                if (initGuard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        // ContextHelperFactory is initialised with the application injector before
                        // any dependency below is fetched.
                        ContextHelperFactory.initialize(applicationInjector);
                        instance = new PostStartupTracker(
                                applicationInjector,
                                GatekeeperProvider.getInstance(applicationInjector),
                                LooperProfiler.getInstance(applicationInjector),
                                EventDispatcher3.getInstance(applicationInjector),
                                PerfLogger3.getInstance(applicationInjector));
                    } finally {
                        initGuard.release();
                    }
                }
            }
        }
        return instance;
    }
}
