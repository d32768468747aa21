/*
 * Handles dismissal of the share menu that StoryOverflowMenuHelper shows. It throttles the anchor
 * view, logs the cancellation with the story's ids and the session id, and posts
 * ShareSheetDismissedEvent. It then logs a sharesheet_cancel event and returns false.
 */
package app.feed;

import android.view.View;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.model.GraphQLStory;

public final class ShareSheetDismissCallback implements ViewContextDismissListener {
    public final StoryOverflowMenuHelper menuHelper;
    public final View view;
    public final String moduleName;
    public final FeedType4 feedType;
    public final String sessionId;
    public final ShareListener listener;
    public final StoryHolder storyHolder;

    /**
     * The two string arguments are stored as the module name and the composer session id, in that
     * order.
     */
    public ShareSheetDismissCallback(StoryOverflowMenuHelper storyOverflowMenuHelper, View view, String str, FeedType4 feedType4, StoryHolder storyHolder, String str2, ShareListener shareListener) {
        this.menuHelper = storyOverflowMenuHelper;
        this.view = view;
        this.moduleName = str;
        this.feedType = feedType4;
        this.storyHolder = storyHolder;
        this.sessionId = str2;
        this.listener = shareListener;
    }

    @Override
    public final boolean onDismiss(ViewContext viewContext) {
        // ViewUtil.throttle is called on the anchor view with 500 ms before any logging.
        ViewUtil.throttle(this.view, 500L);
        StoryOverflowMenuHelper storyOverflowMenuHelper = this.menuHelper;
        String str = this.moduleName;
        FeedType4 feedType4 = this.feedType;
        StoryHolder storyHolder = this.storyHolder;
        String str2 = this.sessionId;
        ShareListener shareListener = this.listener;
        GraphQLStory graphQLStory = (GraphQLStory) storyHolder.item;
        // The cancellation uses the top-level story's id but the shareable id of the holder's own
        // story, the same pairing ShareLauncherRunnable uses when it logs a started share.
        storyOverflowMenuHelper.shareLogger.logShareCancelled(str2, ((GraphQLStory) SponsorCheck.getTopLevel(storyHolder).item).getId(), ((ViewerContext) storyOverflowMenuHelper.viewerContextProvider.get()).mUserId, ShareableUtil.getShareableId(graphQLStory), feedType4, ActionTracker.getTracking(storyHolder), str);
        if (shareListener != null) {
            // The computed values are not used.
            ((GraphQLStory) SponsorCheck.getTopLevel(storyHolder).item).getId();
            ShareableUtil.getShareableId((GraphQLStory) storyHolder.item);
            ActionTracker.getTracking(storyHolder);
            // The helper is taken from the menu helper's own scoped provider, and the options are
            // built only when a listener was given.
            ShareMenuItemHelper shareMenuItemHelper = (ShareMenuItemHelper) ServiceLocator2.get(0, 33462, storyOverflowMenuHelper.scopedProvider);
            ShareMenuConfig shareMenuConfig = new ShareMenuConfig();
            ShareMenuItemHelper.buildMenuOptions(shareMenuItemHelper, new ShareMenuRequest(shareMenuConfig), "");
        }
        // The dismissed event is posted on every dismissal, whether or not a listener was given.
        storyOverflowMenuHelper.eventBus.post(new ShareSheetDismissedEvent());
        ((ShareEventLogger) ServiceLocator2.get(1, 32788, storyOverflowMenuHelper.scopedProvider)).logEvent("sharesheet_cancel", null);
        // Returns false on every dismissal.
        return false;
    }
}
