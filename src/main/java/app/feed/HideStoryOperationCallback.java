/*
 * Receives the outcome of the mutation sent by HideStoryController.hideStory. A successful hide is
 * passed on to HideStoryResultCache with a HideStoryRequestCallback, which later settles the fetch
 * state. A failure undoes the optimistic CONTRACTING update that hideStory posted.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.enums.StoryVisibility;
import com.facebook.graphql.model.GraphQLStory;

/**
 * On success, hides the story in the cache and logs the hide. On failure, marks the story
 * visible again and sends a dismiss event.
 */
public final class HideStoryOperationCallback extends BaseOperationCallback {
    /**
     * Kept for its injector; every service lookup in this callback and in HideStoryRequestCallback
     * goes through it.
     */
    public final HideStoryController hideHelper;
    public final String storyId;
    public final GraphQLStory story;
    public final GraphQLNegativeFeedbackActionType actionType;

    public HideStoryOperationCallback(
            HideStoryController hideHelper,
            String storyId,
            GraphQLStory story,
            GraphQLNegativeFeedbackActionType actionType
    ) {
        this.hideHelper = hideHelper;
        this.storyId = storyId;
        this.story = story;
        this.actionType = actionType;
    }

    @Override
    public final void onSuccess(Object o) {
        OperationResult result = (OperationResult) o;
        // Without a feedback id, success does nothing: no cache hide, no stored result and no log
        // event.
        if (StoryCheck.getFeedbackId(story) != null) {
            ((HideStoryResultCache) ServiceLocator2.forceLazyInjector(1, 34573, this.hideHelper.injector))
                    .hide(StoryCheck.getFeedbackId(story), actionType, new HideStoryRequestCallback(this));
            String resultDataJson = result.resultDataString;
            HideStoryResultCache cache =
                    (HideStoryResultCache) ServiceLocator2.forceLazyInjector(1, 34573, this.hideHelper.injector);
            String feedbackId = StoryCheck.getFeedbackId(story);
            // The raw result string is put into the cache's map under the feedback id, after hide
            // has been requested for that id.
            cache.resultsById.put(feedbackId, resultDataJson);
            HideStoryController controller = this.hideHelper;
            GraphQLStory story = this.story;
            AnalyticsEvent5 event = ((AnalyticsLogger6)
                    ServiceLocator2.forceLazyInjector(7, 8610, controller.injector))
                .newEvent("lightweight_negative_feedback_hide");
            USLEBaseShape logEvent = new USLEBaseShape(event);
            // Only sampled events get a fresh random UUID and the story's dedupe key before
            // logging; unsampled events are not logged.
            if (logEvent.isSampled()) {
                USLEBaseShape withId = logEvent.withString(UuidGenerator.generate().toString(), 197);
                withId.withString(story.getDedupeKey(), 397);
                withId.log();
            }
        }
    }

    /**
     * Posts the four-argument StoryUpdateEvent with two nulls, carrying only storyId and VISIBLE,
     * and then a dismiss event.
     */
    @Override
    public final void onFailure(ServiceException e) {
        ((EventBus6) ServiceLocator2.forceLazyInjector(2, 24761, hideHelper.injector))
            .post(new StoryUpdateEvent(storyId, null, null, StoryVisibility.VISIBLE));
        ((EventBus6) ServiceLocator2.forceLazyInjector(2, 24761, hideHelper.injector))
                .post(new StoryVisibilityDismissEvent());
    }
}
