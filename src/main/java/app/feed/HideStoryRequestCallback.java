/*
 * Completes the cache hide started in HideStoryOperationCallback.onSuccess, reaching services
 * through the parent's controller injector.
 */
package app.feed;

import com.facebook.graphql.enums.StoryVisibility;

public final class HideStoryRequestCallback implements ResultCallback8 {
    public final HideStoryOperationCallback parent;

    public HideStoryRequestCallback(HideStoryOperationCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onSuccess(Object o) {
        // Success returns the feedback fetch state to IDLE, ending the FETCHING state that
        // hideStory set.
        HideStoryOperationCallback parent = this.parent;
        ((FetchStateTracker) ServiceLocator2.forceLazyInjector(4, 33512, parent.hideHelper.injector))
                .setState(StoryCheck.getFeedbackId(parent.story), FetchState2.IDLE);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // This path runs only after the mutation succeeded, and it marks the story GONE rather
        // than visible.
        HideStoryOperationCallback parent = this.parent;
        ((EventBus6) ServiceLocator2.forceLazyInjector(2, 24761, parent.hideHelper.injector))
            .post(new StoryUpdateEvent(parent.storyId, null, null, StoryVisibility.GONE));
    }
}
