/*
 * Holds the shared state for early fetching of story buckets: lazy providers, an observer list, a
 * lock and the latest connection data. Its listener field delivers fetch results back to it, and
 * handleInvalidResponse turns FAILURE responses into a soft report and an observer notification.
 * As a download status it is online only when stored connection data says so, it is never metered
 * and its timestamp is fixed at -1.
 */
package app.feed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/* Early fetches story data from cache and server */
public final class EarlyFetchBucketSource implements DownloadStatus {
    public final LazyProvider2 fetcherProvider;
    public final LazyProvider2 feedProvider;
    public final LazyProvider2 loggerProvider;
    public final StoryBucketObserverList errorHandler;
    public final Context context;
    public final StoryBucketViewerProps storiesProps;
    /**
     * Starts false, and the failure path sets it to false only if it was true.
     */
    public final AtomicBoolean cacheInvalid = new AtomicBoolean(false);
    /**
     * Guards dataState and the failure reporting sequence.
     */
    public final Object lock = new Object();

    public ScopedProvider2 dataLoader;
    public final CommentCreationCallback dataSource = new LoadNextPageListener(this);
    /**
     * Built during field initialization with this reference, before the constructor body assigns
     * the providers, so its callbacks rely on construction having finished.
     */
    public final SelectionListener2 listener = new EarlyFetchBucketListener(this);
    /**
     * Null until a PagedFetchResult arrives, and isOnline returns false until then.
     */
    public ConnectionData dataState;

    public EarlyFetchBucketSource(InjectorContext appScope, Context context,
                                    StoryBucketViewerProps propsContainer) {
        dataLoader = new ScopedProvider2(4, appScope);
        feedProvider = ProviderFactory.get(33442, appScope);
        fetcherProvider = ProviderFactory.get(33508, appScope);
        loggerProvider = ProviderFactory.get(25035, appScope);
        this.context = context;
        storiesProps = propsContainer;
        errorHandler = new StoryBucketObserverList();
    }

    @Override
    public final long getTimestamp() {
        return -1L;
    }

    @Override
    public final boolean isOnline() {
        return this.dataState != null && this.dataState.online;
    }

    @Override
    public final boolean isMetered() {
        return false;
    }

    /**
     * Static, so the source is passed in explicitly. Under the lock it clears the flag, sends a
     * soft report with the holder's data or placeholder text, and notifies observers with
     * "load_ui".
     */
    public static void handleInvalidResponse(EarlyFetchBucketSource source, FetchResult result) {
        // Any status other than FAILURE returns silently, so no error reaches the observers.
        if (result.getRenderParams().status != ComposerCallbackArg.FAILURE) {
            return;
        }

        synchronized (source.lock) {
            source.cacheInvalid.compareAndSet(true, false);
            GraphQLResultHolder holder = result.getRenderParams().resultHolder;
            ((ErrorReporter2) ServiceLocator2.get(0, 41602, source.dataLoader)).softReport(
                    "EarlyFetchBucketSource_isInvalidFromCache : " + false,
                    "Response has no data. Response: " + (holder != null && holder.data != null ? holder.data.toString() : "result == null or result.getResult == null") + ", mFbStoriesProps = " + source.storiesProps);
            Throwable error = result.getError();
            // A generic Throwable replaces a missing error, so observers always receive a non-null
            // cause.
            if (error == null) {
                error = new Throwable("Response has no data");
            }
            source.errorHandler.notifyFetchFailed("load_ui", error);
        }
    }
}
