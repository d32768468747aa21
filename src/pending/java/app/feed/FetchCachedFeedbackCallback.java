/*
 * Second stage of loading a permalink's feedback. Once a story position arrives, it starts a
 * feedback fetch for that story and completes the outer future with the fetch's future. A
 * gatekeeper chooses between a registry of loaders keyed by two flags and a direct fetch from the
 * feedback service. Either way, the listener receives the feedback id first and then the feedback
 * or the error. A missing story, feedback or id completes the future with the controller's empty
 * value, and a failed first stage fails the future.
 */
package app.feed;

import com.google.common.util.concurrent.Futures;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.debug.tracer.Tracer;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class FetchCachedFeedbackCallback implements ResultCallback8 {
    public final PermalinkController controller;
    public final SettableFuture future;
    public final CastEventListener feedbackListener;

    public FetchCachedFeedbackCallback(PermalinkController controller, SettableFuture future, CastEventListener feedbackListener) {
        this.controller = controller;
        this.future = future;
        this.feedbackListener = feedbackListener;
    }

    @Override
    public final void onSuccess(Object storyPosition) {
        ListenableFuture immediate;
        StoryPosition storyPosition2 = (StoryPosition) storyPosition;
        if (storyPosition2 != null) {
            SettableFuture settableFuture = this.future;
            PermalinkController permalinkController = this.controller;
            GraphQLStory story = storyPosition2.story;
            CastEventListener listener = this.feedbackListener;
            Tracer.A02("PermalinkController.getFetchCachedFeedbackTask");
            ListenableFuture feedbackFuture;
            try {
                // Each link of the chain is checked, since a story without feedback, or feedback
                // without an id, leaves nothing to fetch.
                if (story != null && story.ADb() != null && story.ADb().ADz() != null) {
                    String feedbackId = story.ADb().ADz();
                    GraphQLPage page = story.ADb().ADT();
                    // The listener learns the feedback id on this thread, before any fetch starts.
                    listener.onStoryId(feedbackId);
                    // Both flags are kept as 0 or 1 so they can be packed into the loader index
                    // below.
                    int fullFeedback = StoryFeedbackUtil.requiresFullFeedback(story) ? 1 : 0;
                    int hasPageId;
                    if (page != null) {
                        String pageId = page.ADh();
                        hasPageId = 1;
                        if (pageId == null) {
                            hasPageId = 0;
                        }
                    } else {
                        hasPageId = 0;
                    }
                    // With the gatekeeper on, the index puts fullFeedback in bit 1 and hasPageId
                    // in bit 2. Full feedback with a page id reads slot 6, full feedback without
                    // one reads slot 2, and neither reads slot 0; bit 0 is always 0, so odd slots
                    // are never read.
                    if (((GatekeeperStore) ServiceLocator2.getService(11, 41690, permalinkController.injector)).getBoolean(282162171741130L)) {
                        ScopedProvider2 injector = permalinkController.injector;
                        // The loader is picked by a bit mask of the two flags above.
                        FeedbackLoader loader = ((FeedbackLoaderRegistry) ServiceLocator2.getService(9, 25168, injector)).loaders[fullFeedback << 1 | 0 | 0 | hasPageId << 2].loader;
                        // The same future is handed to FeedbackLoadCallback with the controller
                        // and used as feedbackFuture.
                        SettableFuture loadFuture = SettableFuture.create();
                        feedbackFuture = loadFuture;
                        loader.load(feedbackId, new FeedbackLoadCallback(permalinkController, loadFuture), null, false, CallerContext.UNKNOWN,
                                (RequestScheduler) ServiceLocator2.getService(15, 8252, injector));
                    } else {
                        // Otherwise the feedback service is asked with DO_NOT_CHECK_SERVER, and
                        // FeedbackResultTransform maps its result on the completing thread.
                        feedbackFuture = Futures.transform(((FeedbackService) ServiceLocator2.getService(2, 33448, permalinkController.injector))
                                .fetchFeedback(feedbackId, CacheFreshness.DO_NOT_CHECK_SERVER, CommentOrder.DEFAULT_ORDER, false, null, fullFeedback != 0,
                                CallerContext.UNKNOWN, null), new FeedbackResultTransform(permalinkController), DirectExecutor.INSTANCE);
                    }
                    // Both paths share this callback, so the listener gets onFeedback or onError
                    // whichever source ran.
                    FutureCallbacks.addCallback(feedbackFuture, new FeedbackCallback(listener), DirectExecutor.INSTANCE);
                } else {
                    feedbackFuture = FutureCallbacks.immediate(PermalinkController.EMPTY_VALUE);
                }
            } finally {
                // The trace section closes in finally, before the outer future is chained, even if
                // a lookup throws.
                Tracer.A01();
            }
            // setFuture makes the outer future follow the fetch, including its failure.
            settableFuture.setFuture(feedbackFuture);
            return;
        }
        // A null story position skips tracing and never reaches the listener.
        SettableFuture settableFuture = this.future;
        immediate = FutureCallbacks.immediate(PermalinkController.EMPTY_VALUE);
        settableFuture.setFuture(immediate);
    }

    @Override
    public final void onFailure(Throwable th) {
        // A failed story lookup fails the outer future directly, and the listener is not told.
        this.future.setException(th);
    }
}
