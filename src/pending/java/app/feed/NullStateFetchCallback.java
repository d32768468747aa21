/*
 * Completes a fetch started by NullStateSuggestionsLoader. On success it cancels the timeout,
 * passes the result to the handler, caches a copy stamped with the current clock time, and then
 * clears pendingRequest. On failure it cancels the timeout, notifies the handler, reports the
 * error and clears pendingRequest. Because pendingRequest is cleared last, the loader's fetch can
 * start a new request only after the cache has been written.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class NullStateFetchCallback implements ResultCallback8 {
    public final NullStateSuggestionsLoader owner;

    public NullStateFetchCallback(NullStateSuggestionsLoader nullStateSuggestionsLoader) {
        this.owner = nullStateSuggestionsLoader;
    }

    @Override
    public final void onSuccess(Object obj) {
        NullStateResult nullStateResult = (NullStateResult) obj;
        // Stops the ten-second timeout task. cancel(true) also interrupts it if it is already
        // running, and the field is nulled so the task is cancelled only once.
        if (this.owner.timeoutTask != null) {
            this.owner.timeoutTask.cancel(true);
            this.owner.timeoutTask = null;
        }
        this.owner.resultHandler.onResults(nullStateResult);
        NullStateSuggestionsLoader nullStateSuggestionsLoader = this.owner;
        ImmutableList immutableList = nullStateResult.suggestions;
        synchronized (nullStateSuggestionsLoader) {
            // The cache holds an immutable copy of the suggestions, stamped with MillisClock.now()
            // at arrival. getFreshness measures its one-hour window from this stamp.
            nullStateSuggestionsLoader.cachedResult = new NullStateResult(ImmutableList.copyOf(immutableList), ((MillisClock) ServiceLocator2.getInstance(7, 26049, nullStateSuggestionsLoader.injector)).now());
        }
        synchronized (this.owner) {
            // pendingRequest is cleared under the loader's lock, after the cache write. A fetch
            // call that sees null therefore also sees the new cache.
            this.owner.pendingRequest = null;
        }
    }

    @Override
    public final synchronized void onFailure(Throwable th) {
        if (this.owner.timeoutTask != null) {
            this.owner.timeoutTask.cancel(true);
            this.owner.timeoutTask = null;
        }
        this.owner.resultHandler.onFetchFailed();
        ((ErrorReporter7) ServiceLocator2.getInstance(4, 25046, this.owner.injector)).report("FETCH_NULL_STATE_RECENT_SEARCHES_FAIL", th);
        synchronized (this.owner) {
            // Clearing pendingRequest lets the next fetch call start a new request.
            this.owner.pendingRequest = null;
        }
    }
}
