/*
 * Reports the result of the get-started action to analytics for the fragment reached through the
 * owner. Both callbacks read the fragment's injector, story info and session id at the moment they
 * run, so they reflect the fragment's state at callback time. A success also tells the story
 * helper that a message went out for the story.
 */
package app.feed;

import android.text.TextUtils;

import com.facebook.feedplugins.appdestinationad.onfeedmessaging.util.OnFeedMessagingStoryInfo;

public final class OnFeedMessagingActionListener implements MessagingActionListenerCallback { 
    public final OnFeedMessagingOwner owner;
    public OnFeedMessagingActionListener(final OnFeedMessagingOwner owner) {
        this.owner = owner;
    }
    

    @Override
    public final void onFailure(final Throwable t) {
        final OnFeedMessagingBottomSheetFragment fragment = this.owner.fragment;
        final DelightsAnalyticsLogger logger = (DelightsAnalyticsLogger)ServiceLocator2.getService(5, 25854, fragment.injector);
        final OnFeedMessagingStoryInfo info = fragment.storyInfo;
        // The throwable's message goes to the logger as it is, so it may be null when the
        // throwable carries none.
        logger.logGetStartedFailure(info.pageId, info.storyId, fragment.sessionId, t.getMessage());
    }
    
    @Override
    public final void onComplete() {
    }
    
    @Override
    public final void onSuccess(final String s) {
        final OnFeedMessagingBottomSheetFragment fragment = this.owner.fragment;
        final DelightsAnalyticsLogger logger = (DelightsAnalyticsLogger)ServiceLocator2.getService(5, 25854, fragment.injector);
        final OnFeedMessagingStoryInfo info = fragment.storyInfo;
        logger.logGetStartedSent(info.pageId, info.storyId, fragment.sessionId);
        // TextUtils.isEmpty is true for both null and "", so an unset story id skips the
        // notification while the sent event above is still logged.
        if (!TextUtils.isEmpty(this.owner.fragment.storyInfo.storyId)) {
            final OnFeedMessagingBottomSheetFragment ownerFragment = this.owner.fragment;
            ownerFragment.storyHelper.notifyMessageSent(ownerFragment.storyInfo.storyId);
        }
    }
}
