/*
 * Static helpers that push footer state into a FooterView and start the share flow.
 */
package app.feed;

import android.view.View;

import com.facebook.graphql.model.GraphQLFeedback;

import java.util.EnumMap;

public final class FooterViewBinder {
    /**
     * The buttons shown are exactly the springs map's keys, so an empty map gives an empty set.
     * The like state comes from feedback.doesViewerLike(), is false when feedback is null, and is
     * never animated. The listener is set last.
     */
    public static void bindButtons(FooterView buttonContainer, EnumMap springs, GraphQLFeedback feedbackInfo, FooterButtonClickCallback listener) {
        buttonContainer.setButtons(springs.keySet());
        buttonContainer.setSprings(springs);
        boolean z = false;
        if (feedbackInfo != null) {
            z = feedbackInfo.doesViewerLike();
        }
        buttonContainer.setLikeState(z, false);
        buttonContainer.setOnButtonClickedListener(listener);
    }

    public static void startShare(View button, ShareAnalyticsLogger analyticsLogger, ShareLauncher shareLauncher, StoryHolder storyholder, AdStoryState storyState, EventBus6 eventBus6) {
        // Delegates to ShareClickHandler with its last two arguments null.
        ShareClickHandler.handleShareClick(button, analyticsLogger, shareLauncher, storyholder, storyState, eventBus6, null, null);
    }
}
