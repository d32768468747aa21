/*
 * Routes updates from a feedback fetch to the host's FeedbackLoader, split by whether the fetch
 * failed and whether it came from cache or network. onStateUpdateImmediate handles an update
 * during the call, while onStateUpdate wraps it in a FeedbackFetchRunnable posted to the host's
 * handler; both end in handleState. Only states with status 2 are acted on; null states and other
 * statuses are ignored.
 */
package app.feed;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.quicklog.QuickPerformanceLogger;

public final class FeedbackFetchCallback implements SelectionListener2 {
    public final FeedbackHost host;

    public FeedbackFetchCallback(FeedbackHost feedbackHost) {
        this.host = feedbackHost;
    }

    /**
     * A state with status 2 but a source other than 1 or 2 falls through to the
     * IllegalStateException, whose message reports the status.
     */
    public static void handleState(FeedbackFetchCallback callback, FeedbackState2 feedbackState2) {
        if (feedbackState2 != null) {
            int status = ((FetchState) feedbackState2).status;
            if (status == 2) {
                if (((FetchState) feedbackState2).error != null) {
                    FeedbackHost feedbackHost = callback.host;
                    int source = feedbackState2.source;
                    // Fetch from cache failed
                    if (source == 1) {
                        FeedbackLoader loader = feedbackHost.loader;
                        ServiceException exception = feedbackState2.exception;
                        // A cache failure reaches the listener only while the loader is resumed;
                        // otherwise it is dropped.
                        if (loader.isResumed()) {
                            loader.listener.onCacheFetchFailed(exception);
                            return;
                        }
                        return;
                    }
                    // Fetch from network failed
                    if (source == 2) {
                        FeedbackLoader loader = feedbackHost.loader;
                        ServiceException exception = feedbackState2.exception;
                        // While the loader isn't resumed, a network failure is dropped unless the
                        // GatekeeperStore check passes.
                        if (!loader.isResumed() && !((GatekeeperStore) ServiceLocator2.lookup(12, 41690, loader.injector)).getBoolean(284575943364504L)) {
                            return;
                        }
                        // With a resumed comments view, the error is shown only when no comments
                        // are loaded; otherwise the view is just marked loaded. Without one, the
                        // exception is kept in pendingError.
                        if (loader.commentsView != null && loader.isResumed()) {
                            if (FeedbackLoader.hasComments(loader)) {
                                loader.commentsView.onLoaded();
                            } else {
                                loader.commentsView.showError(exception, loader.getFeedbackParams());
                            }
                        } else {
                            loader.pendingError = exception;
                        }
                        // Perf logging annotates and marks the failure, then ends the marker, but
                        // only while comments are being logged.
                        if (FeedbackLoader.isLoggingComments(loader)) {
                            CommentPerfLogger perfLogger = (CommentPerfLogger) ServiceLocator2.lookup(33, 34223, loader.injector);
                            CommentPerfLogger.annotate(perfLogger, "FETCH_COMMENT_FROM_NETWORK_FAIL", exception);
                            CommentPerfLogger.markPoint(perfLogger, "FETCH_COMMENT_FROM_NETWORK_FAIL");
                            CommentPerfLogger.annotate(perfLogger, "FAIL_SOURCE", "FETCH_COMMENT_FROM_NETWORK_FAIL");
                            ((QuickPerformanceLogger) ServiceLocator2.lookup(0, 8690, ((PerfLoggerHolder) ServiceLocator2.lookup(0, 17268, perfLogger.injector)).injector))
                                    .markerEnd(655557, (short) 3);
                        }
                        // Every network failure that got past the early return reaches the
                        // listener.
                        loader.listener.onNetworkFetchFailed(exception);
                        return;
                    }
                } else {
                    FeedbackHost feedbackHost = callback.host;
                    int source = feedbackState2.source;
                    // Fetch from cache succeeded
                    if (source == 1) {
                        GraphQLFeedback feedback = (GraphQLFeedback) ((FetchState) feedbackState2).data;
                        if (feedback != null) {
                            Summary summary = feedbackState2.summary;
                            if (summary != null) {
                                FeedbackCacheUtil.setResponseAge(feedback, summary.cachedResponseAge);
                            }
                        }
                        FeedbackLoader loader = feedbackHost.loader;
                        // Cached feedback that is null or has no ADt value is dropped without
                        // notifying the listener or calling onCacheFeedbackLoaded.
                        if (feedback != null && feedback.ADt() != null) {
                            loader.listener.onCacheFetchSucceeded(feedback);
                            FeedbackLoader.isLoggingComments(loader);
                            // The cached copy replaces latestFeedback only if none is held or it
                            // has more comments: 5 held and 7 cached replaces, 5 and 5 keeps the
                            // held one. It is drawn only when the loader is bound.
                            if (!loader.ignoreCachedFeedback && feedback != null && (loader.latestFeedback == null
                                    || ActorNameUtils.getCommentCount(feedback) > ActorNameUtils.getCommentCount(loader.latestFeedback))) {
                                loader.latestFeedback = feedback;
                                if (loader.isBound) {
                                    FeedbackLoader.bindFeedback(loader, feedback, Constants.DEFAULT);
                                    loader.commentsView.onLoaded();
                                }
                            }
                            // Runs for every accepted cache result, whether or not it replaced
                            // latestFeedback.
                            FeedbackLoader.onCacheFeedbackLoaded(loader);
                            return;
                        }
                        return;
                    }
                    // Fetch from network succeeded
                    if (source == 2) {
                        FeedbackLoader loader = feedbackHost.loader;
                        GraphQLFeedback feedback = (GraphQLFeedback) ((FetchState) feedbackState2).data;
                        Summary summary = feedbackState2.summary;
                        if (FeedbackLoader.isLoggingComments(loader)) {
                            CommentPerfLogger.markPoint((CommentPerfLogger) ServiceLocator2.lookup(33, 34223, loader.injector), "FETCH_COMMENT_FROM_NETWORK_SUCCESS");
                        }
                        // Unlike the cache path, network data goes to the listener and loader with
                        // no null or comment-count check here.
                        loader.listener.onNetworkFetchSucceeded(summary, feedback);
                        FeedbackLoader.onNetworkFeedbackLoaded(loader, feedback);
                        return;
                    }
                }
                throw new IllegalStateException(new StringBuilder("This method only handles idle fetch state, but is given ")
                        .append(status).toString());
            }
        }
    }

    @Override
    public final void onStateUpdate(Object obj) {
        FeedbackState2 feedbackState2 = (FeedbackState2) obj;
        // The deferred path: the state is captured in a runnable, so handleState runs when the
        // handler reaches it.
        this.host.handler.post(new FeedbackFetchRunnable(this, feedbackState2));
    }

    @Override
    public final void onStateUpdateImmediate(Object obj) {
        handleState(this, (FeedbackState2) obj);
    }
}
