/*
 * Base class for loading a list of live events. Subclasses build the request and handle
 * cancellation, while notifySuccess and notifyFailure report results to a StoreListener.
 */
package app.feed;

import java.util.List;

public abstract class LiveEventListLoader {
    public String pendingText;
    public String currentSource;
    public StoreListener listener;
    public boolean loaded;
    public final MillisClock clock;
    public boolean refreshing;

    public abstract GraphQLRequest2 createRequest();

    public LiveEventListLoader(MillisClock clock) {
        this.clock = clock;
    }

    public synchronized void refresh() {
        // Cancels only when a request is pending.
        if (hasPendingRequest()) {
            cancelRequest();
        }

        clock.now();
    }

    public final synchronized void setListener(StoreListener listener) {
        this.listener = listener;
    }

    /**
     * Cancels unconditionally and resets loaded, so the next result after a source change is
     * flagged as the first.
     */
    public final synchronized void setSource(String source) {
        cancelRequest();
        currentSource = source;
        loaded = false;
    }

    public abstract void cancelRequest();

    public abstract boolean hasPendingRequest();

    public void notifyFailure(Throwable error) {
        // refreshing is true only for the first result since construction or the last setSource.
        // For example, a success after setSource passes true, and the next result passes false.
        refreshing = !loaded;
        loaded = true;
        if (listener != null) {
            listener.onLoadFailed(
                    createRequest(),
                    error,
                    refreshing);
        }
    }
    /**
     * Same flag handling as notifyFailure, and it also passes pendingText along.
     */
    public final void notifySuccess(List list) {
        refreshing = !loaded;
        loaded = true;
        if (listener != null) {
            listener.onLoadSucceeded(
                    createRequest(),
                    list,
                    pendingText,
                    refreshing);
        }
    }
    public int getLoadedCount() {
        // Reports -1 unless a subclass overrides it.
        return -1;
    }


}
