/*
 * Loads and caches null-state suggestions for one fetch tag and serves ranked slices of the cache.
 * fetch starts a request only when none is pending, schedules a ten-second timeout task and
 * registers NullStateFetchCallback, which fills cachedResult and clears pendingRequest and
 * timeoutTask. getSuggestions and getFreshness read only the cache and never start a fetch. All
 * three methods synchronize on the loader, and the callback takes the same lock when it writes the
 * cache and clears pendingRequest.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class NullStateSuggestionsLoader {
    /**
     * Last successful result. It is null until the first success and is replaced whole on each
     * later success.
     */
    public NullStateResult cachedResult;
    public final String fetchTag;
    public ScopedProvider2 injector;
    /**
     * Non-null while a request is in flight. fetch ignores calls until the callback resets it.
     */
    public ListenableFuture pendingRequest;
    public final NullStateResultHandler resultHandler;
    /**
     * When false, getSuggestions limits the ranker to at most three items.
     */
    public boolean showAll = false;
    /**
     * Timeout task for the in-flight request. The callback cancels it and sets it to null.
     */
    public ScheduledFuture timeoutTask;

    public NullStateSuggestionsLoader(InjectorContext injectorContext, NullStateResultHandler nullStateResultHandler, String str) {
        this.injector = new ScopedProvider2(8, injectorContext);
        this.resultHandler = nullStateResultHandler;
        this.fetchTag = str;
    }

    public final synchronized ImmutableList getSuggestions(SearchContext searchContext) {
        ImmutableList immutableList;
        // A missing or empty cache returns an empty list without calling the ranker.
        if (this.cachedResult == null || this.cachedResult.suggestions.isEmpty()) {
            immutableList = ImmutableList.of();
        } else {
            int size = this.cachedResult.suggestions.size();
            boolean z = this.showAll;
            if (!z) {
                // Example: with 5 cached suggestions and showAll false, the limit is 3. With 2
                // cached, it is 2. With showAll true, the limit is the full size.
                size = Math.min(this.cachedResult.suggestions.size(), 3);
            }
            // The ranker receives the whole cached result together with showAll and the limit, and
            // its list is returned to the caller.
            immutableList = ((NullStateRanker) ServiceLocator2.getInstance(1, 33197, this.injector)).rank(searchContext, this.cachedResult, z, size);
        }
        return immutableList;
    }

    public final synchronized Integer getFreshness() {
        Integer num;
        if (this.cachedResult == null) {
            // No cache at all counts as stale.
            num = Constants.STALE;
        } else {
            NullStateClock nullStateClock = (NullStateClock) ServiceLocator2.getInstance(3, 33196, this.injector);
            // Example: a fetch 59 minutes ago gives 3,540,000 ms, within 3,600,000, so the result
            // is FRESH. Exactly one hour is still FRESH because the test is <=.
            long j = this.cachedResult.fetchedAt;
            // Cached results stay fresh for one hour.
            num = nullStateClock.clock.now() - j <= 3600000L ? Constants.FRESH : Constants.STALE;
        }
        return num;
    }

    public final synchronized void fetch(CallerContext callerContext, Integer num) {
        // The policy is derived before the pending check, so a call that ends up ignored still
        // computes it.
        FetchPolicy2 fetchPolicy = NullStateResultHandler.fetchPolicy(num);
        // Only one request runs at a time. A call made while one is pending does nothing, and its
        // fetch policy is dropped.
        if (this.pendingRequest == null) {
            // The handler hears about the start before the request is issued.
            this.resultHandler.onFetchStarted();
            // fetchTag is passed as both of the first two arguments.
            this.pendingRequest = ((NullStateFetcher) ServiceLocator2.getInstance(0, 33181, this.injector)).fetch(this.fetchTag, this.fetchTag, callerContext, fetchPolicy);
            // The timeout fires ten seconds after scheduling unless the callback cancels it first.
            // It receives the loader itself.
            this.timeoutTask = ((ScheduledExecutorService) ServiceLocator2.getInstance(5, 8276, this.injector)).schedule(new NullStateTimeoutRunnable(this), 10L, TimeUnit.SECONDS);
            // The callback is added last, after timeoutTask is set, so even a request that
            // completes at once finds the timer to cancel.
            FutureCallbacks.addCallback(this.pendingRequest, new NullStateFetchCallback(this), (ExecutorService) ServiceLocator2.getInstance(6, 8293, this.injector));
        }
    }
}
