/*
 * Handles page-like announcements for a broadcast with an associated page. canHandle needs both
 * broadcast and page ids; dispatchEvent submits a page-like toggle to the mutator's task manager
 * and, when the announcement asks to like and a broadcast id exists, schedules a
 * PendingPageLikeTask that receives this handler and the state.
 */
package app.feed;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.api.ufiservices.common.TogglePageLikeParams;
import com.facebook.graphql.model.GraphQLActor;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Preconditions;

public final class PageLikeToggleHandler extends CommentActionHandler {
    /**
     * Source of the tracking codes attached to the toggle's logging params.
     */
    public FeedStoryProps feedStoryProps;
    public ScopedProvider2 provider;

    public PageLikeToggleHandler(InjectorContext injectorContext) {
        this.provider = new ScopedProvider2(4, injectorContext);
    }

    @Override
    public final boolean canHandle(CommentState commentState, AnnouncementData announcementData) {
        String str = commentState.pageId;
        if (commentState.broadcastId == null || str == null) {
            return false;
        }
        return true;
    }

    @Override
    public final void dispatchEvent(CommentState commentState, AnnouncementData announcementData) {
        String str = commentState.pageId;
        boolean z = announcementData.shouldLike;
        if (str != null) {
            PageLikeMutator pageLikeMutator = (PageLikeMutator) ServiceLocator2.getScoped(0, 33418, this.provider);
            ArrayNode trackingCodes = TrackingCodesUtil.getTrackingCodes(this.feedStoryProps);
            GraphQLActor actor = pageLikeMutator.actorProvider.getActor();
            FeedbackLoggingParams feedbackLoggingParams = new FeedbackLoggingParams(trackingCodes, null, null);
            Preconditions.checkNotNull(str);
            TogglePageLikeParams togglePageLikeParams = new TogglePageLikeParams(str, z, actor, feedbackLoggingParams);
            // The task key includes the page id, so each page gets its own key; the callable and
            // the callback both receive the mutator.
            pageLikeMutator.taskManager.submit("task_key_toggle_page_like" + str, new TogglePageLikeCallable(pageLikeMutator, togglePageLikeParams), new TogglePageLikeCallback(pageLikeMutator));
        }
        // Scheduling depends only on shouldLike and broadcastId, so it runs even when pageId was
        // null and no toggle was submitted.
        if (announcementData.shouldLike && commentState.broadcastId != null) {
            ((CommentTaskScheduler) ServiceLocator2.getScoped(3, 17025, this.provider)).schedule(new PendingPageLikeTask(this, commentState));
        }
    }
}
