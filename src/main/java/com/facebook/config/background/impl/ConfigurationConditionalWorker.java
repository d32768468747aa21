/*
 * Runs a configuration fetch that is not forced, as a background conditional work item, and
 * reports whether the fetch completed. doWork first checks that the run context is still active.
 * It then starts the fetch through the service operation factory and blocks on the returned
 * future. startConfigurationFetch also attaches a callback that is given the worker and a caller
 * tag. The constructor resolves every dependency once from the injector context, and the
 * scheduling details live in ConfigurationConditionalWorkerInfo.
 */
package com.facebook.config.background.impl;

import app.feed.AppStateManager;
import app.feed.BlueServiceOperationFactoryProvider;
import app.feed.ConditionalWorker;
import app.feed.ConfigurationFetchCallback;
import app.feed.DirectExecutor;
import app.feed.FutureCallbacks;
import app.feed.FutureWaiter;
import app.feed.GatekeeperProvider;
import app.feed.GatekeeperStore;
import app.feed.InjectorContext;
import app.feed.MillisClock;
import app.feed.OperationFuture;
import app.feed.ScopedProvider2;
import app.feed.SharedPrefsProvider2;
import app.feed.SystemClock2;
import app.feed.WorkerRunContext;

import android.os.Bundle;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class ConfigurationConditionalWorker implements ConditionalWorker {
    public ScopedProvider2 injectorProvider;
    public final BlueServiceOperationFactory blueServiceOperationFactory;
    public final MillisClock clock;
    public final ConfigurationConditionalWorkerInfo workerInfo;
    public final FbSharedPreferences sharedPreferences;
    public final GatekeeperStore gatekeeperStore;
    public final AppStateManager appStateManager;

    /**
     * Builds a bundle with forceFetch set to false and starts the "configuration" operation. The
     * callback is attached on a direct executor before the future is returned, so it observes the
     * outcome whether or not the caller waits.
     */
    public static final ListenableFuture startConfigurationFetch(ConfigurationConditionalWorker worker, String str) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("forceFetch", false);
        OperationFuture start = worker.blueServiceOperationFactory.newInstance("configuration", bundle).start();
        FutureCallbacks.addCallback(start, new ConfigurationFetchCallback(worker, str), DirectExecutor.INSTANCE);
        return start;
    }

    public ConfigurationConditionalWorker(InjectorContext injectorContext) {
        injectorProvider = new ScopedProvider2(1, injectorContext);
        blueServiceOperationFactory = BlueServiceOperationFactoryProvider.getInstance(injectorContext);
        clock = SystemClock2.INSTANCE;
        workerInfo = ConfigurationConditionalWorkerInfo.getInstance(injectorContext);
        sharedPreferences = SharedPrefsProvider2.getInstance(injectorContext);
        gatekeeperStore = GatekeeperProvider.getInstance(injectorContext);
        appStateManager = AppStateManager.getInstance(injectorContext);
    }

    // Starts a configuration fetch and blocks until it has finished.
    @Override
    public final boolean doWork(WorkerRunContext context) {
        // If the context is no longer active, nothing is started and false reports the run as not
        // done.
        if (!context.isActive()) {
            return false;
        }
        // The "cw" tag is passed to the fetch callback along with this worker.
        ListenableFuture future = startConfigurationFetch(this, "cw");
        try {
            // Blocks the worker thread until the fetch ends. A failed fetch surfaces as
            // ExecutionException and yields false, so true means the future completed normally.
            FutureWaiter.await(future);
            return true;
        } catch (ExecutionException e) {
            return false;
        }
    }
}
