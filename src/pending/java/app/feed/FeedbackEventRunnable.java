/*
 * Filters one feedback subscription update and routes it. Updates for unsubscribed feedback ids
 * are dropped, and updates authored by the viewer go to the owner's result callback. Other updates
 * that pass shouldPublishUpdate are published as a FeedbackUpdateEvent, with a refresh queued when
 * the cached feedback differs.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class FeedbackEventRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feedback.comments.events.manager.FeedbackGraphQLSubscriber$4$1";
    public final FeedbackEventCallback callback;
    public final GSTModelShape1S0000000 feedbackModel;

    public FeedbackEventRunnable(FeedbackEventCallback feedbackEventCallback, GSTModelShape1S0000000 gSTModelShape1S0000000) {
        this.callback = feedbackEventCallback;
        this.feedbackModel = gSTModelShape1S0000000;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GSTModelShape1S0000000 model = this.feedbackModel;
        // The model, AHd(473) and A57(1) must all be non-null; if any is missing, the update is
        // dropped with no callback or event.
        if (model != null && model.AHd(473) != null && this.feedbackModel.A57(1) != null) {
            String feedbackId = this.feedbackModel.AHd(473).AHs(199);
            FeedbackGraphQLSubscriber feedbackGraphQLSubscriber = this.callback.owner;
            if (feedbackGraphQLSubscriber.subscribedIds.containsKey(feedbackId)) {
                String mUserId = ((ViewerContextManager) ServiceLocator2.getService(0, 8448, feedbackGraphQLSubscriber.injector)).getViewerContext().mUserId;
                // The author id is AHs(121) when present, otherwise the actor id derived from
                // A57(1).
                String str = this.feedbackModel.AHs(121) == null ? SponsorCheck.getActorId(this.feedbackModel.A57(1)) : this.feedbackModel.AHs(121);
                // Updates authored by the viewer go straight to the result callback.
                if (mUserId != null && mUserId.equals(str)) {
                    // A viewer-authored update is never published, even when no result callback is
                    // set.
                    FeedbackResultCallback resultCallback = feedbackGraphQLSubscriber.resultCallback;
                    if (resultCallback != null) {
                        resultCallback.onResult(this.feedbackModel.A57(1));
                    }
                } else if (FeedbackGraphQLSubscriber.shouldPublishUpdate(feedbackGraphQLSubscriber, this.feedbackModel.AHd(473), this.feedbackModel.A57(1))) {
                    // A refresh is queued only when the cached feedback for this id differs from
                    // the incoming one; the event is published either way.
                    if (!FeedbackUtil.isSameFeedback((GraphQLFeedback) feedbackGraphQLSubscriber.feedbackCache.get(this.feedbackModel.AHd(473).AHs(199)), this.feedbackModel.A57(1))) {
                        feedbackGraphQLSubscriber.executor.execute(new FeedbackRefreshRunnable(this));
                    }
                    feedbackGraphQLSubscriber.eventPublisher.publish(new FeedbackUpdateEvent(this.feedbackModel.A57(1), feedbackId));
                    return;
                }
            }
        }
    }
}
