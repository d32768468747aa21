/*
 * Decides whether cached data may be served, and when a fetch runs, lets callers share one
 * in-flight request. resolvePolicy reads CachedFetchState under its lock. It returns NO_FETCH
 * before any fetch has been recorded; otherwise it returns a FetchDecision that carries the cached
 * model and either FETCH_REQUIRED or CACHE_VALID. fetchWithCache returns the pending fetch's
 * future, or it submits a new FetchTask on the state's executor and records that task as pending.
 * Staleness comes from the clock and a configured limit.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class CachedFetchPolicyResolver extends FetchPolicyBase {
    public static SingletonHolder logger;
    public final CachedFetchState state;
    public final MillisClock clock;
    public final FetchConfig config;

    public CachedFetchPolicyResolver(InjectorContext injector, Executor executor) {
        super(executor);
        state = CachedFetchState.get(injector);
        clock = SystemClock2.INSTANCE;
        config = FetchConfig.get(injector);
    }

    @Override
    public final FetchDecision resolvePolicy(Object obj) {
        FetchMode mode = (FetchMode) obj;
        boolean hasFetched;
        CachedFetchState state = this.state;
        // A lastFetchTime of zero or less means no fetch has been recorded yet.
        synchronized (state) {
            hasFetched = state.lastFetchTime > 0;
        }
        if (!hasFetched) {
            return FetchPolicyBase.NO_FETCH;
        }
        boolean needsFetch = false;
        // A forced server fetch skips both the forceFetch flag and the age check.
        if (FetchMode.FORCED_SERVER_FETCH.equals(mode)) {
            needsFetch = true;
        } else {
            CachedFetchState cachedFetchState = this.state;
            boolean forceFetch;
            synchronized (cachedFetchState) {
                forceFetch = cachedFetchState.forceFetch;
            }

            if (forceFetch) {
                needsFetch = true;
            } else {
                long now = clock.now();
                CachedFetchState cachedFetchState2 = this.state;
                long lastFetchTime;
                synchronized (cachedFetchState2) {
                    lastFetchTime = cachedFetchState2.lastFetchTime;
                }
                // The data is stale when its age exceeds the configured limit, which is 259200 by
                // default and uses the same units as clock.now(). For example, a last fetch at
                // 1000 with now at 261000 gives 260000 > 259200, so a fetch is required.
                long difference = now - lastFetchTime;
                long longVal = config.store.getLong(564732364915587L, 259200);
                if (difference > longVal) {
                    needsFetch = true;
                }
            }
        }

        GSTModelShape1S0000000 cachedModel;
        // The cached model is returned with either outcome, including when a fetch is required.
        cachedModel = state.getCachedModel();
        if (needsFetch) {
            return new FetchDecision(cachedModel, Constants.FETCH_REQUIRED);
        }
        return new FetchDecision(cachedModel, Constants.CACHE_VALID);
    }

    @Override
    public final ListenableFuture fetchWithCache(Object obj, FetchDecision fetchDecision) {
        FetchMode toFetch = (FetchMode) obj;
        CachedFetchState fetchState = this.state;
        ListenableFuture future;
        synchronized (fetchState) {
            PendingFetch pending = fetchState.pending;
            // A pending fetch is reused unless this call is FORCED_SERVER_FETCH and the pending
            // fetch was started as USE_CACHE_IF_NOT_STALE. For example, a forced call made while a
            // forced fetch is pending reuses that fetch.
            if (pending != null &&
                    (!FetchMode.FORCED_SERVER_FETCH.equals(toFetch) ||
                            !FetchMode.USE_CACHE_IF_NOT_STALE.equals(pending.mode))) {
                future = pending.future;
                if (!future.isDone()) {
                    // Each caller waiting on an unfinished fetch gets its own WrappedFuture,
                    // registered on DirectExecutor as a listener of the shared future.
                    WrappedFuture wrapper = new WrappedFuture(future);
                    future.addListener(wrapper, DirectExecutor.INSTANCE);
                    future = wrapper;
                }
            } else {
                synchronized (fetchState) {
                    if (fetchState.pending != null)
                        fetchState.pending = null;
                    // The new future replaces any earlier pending entry, so later calls share this
                    // fetch.
                    future = fetchState.executor.submit(new FetchTask(fetchState, toFetch));
                    fetchState.pending = new PendingFetch(toFetch, future);
                }
            }
        }

        return future;
    }
}
