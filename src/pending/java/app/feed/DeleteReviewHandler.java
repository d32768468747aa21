/*
 * Collects the injected services that review deletion uses: operations, rating reload, the review
 * event bus, analytics, task running and toasts. Its static success hook logs the outcome and
 * announces the deletion to the rest of the app.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;

public final class DeleteReviewHandler implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.reviews.handler.DeleteReviewHandler";
    public final BlueServiceOperationFactory operationFactory;
    public final OverallRatingLoader ratingLoader;
    public final ReviewEventBus singletonHolder;
    public final ReviewAnalyticsLogger analyticsLogger;
    public final TaskRunner3 taskRunner;
    public final Toaster2 toaster;

    public DeleteReviewHandler(InjectorContext injector) {
        this.operationFactory = BlueServiceOperationFactoryProvider.getInstance(injector);
        this.ratingLoader = OverallRatingLoader.getInstance(injector);
        this.singletonHolder = ReviewEventBus.getInstance(injector);
        this.analyticsLogger = ReviewAnalyticsLogger.getInstance(injector);
        this.taskRunner = TaskRunner3.getInstance(injector);
        this.toaster = Toaster2.provide(injector);
    }

    /**
     * Logs a success event for the page, then posts a story event for the page with a null value,
     * which story handlers such as the remover read as a deletion.
     */
    public static void onReviewDeleted(DeleteReviewHandler deleteReviewHandler, String pageId, String loggingSource) {
        ReviewAnalyticsLogger.logEvent(deleteReviewHandler.analyticsLogger, "reviews_delete_review_success", loggingSource, pageId);
        deleteReviewHandler.singletonHolder.post(new StoryEvent(0, pageId, null));
    }
}
