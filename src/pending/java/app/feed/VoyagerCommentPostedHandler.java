/*
 * Reacts to CommentPostedEvent by logging a comment_posted analytics event for the story held by
 * the CommentPostTask. The event is logged only when the comment's A0H matches story.AgN() and the
 * task's comment-id stack has a non-empty top id. That top id and the current fetch id from
 * VoyagerFetchIdManager both go into the event.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.base.Strings;

public final class VoyagerCommentPostedHandler extends EventSubscriber2 {
    public final CommentPostTask context;

    public VoyagerCommentPostedHandler(CommentPostTask commentPostTask) {
        super();
        this.context = commentPostTask;
    }

    @Override
    public final Class getEventClass() {
        // handleEvent casts every event it receives to CommentPostedEvent, so this class must stay
        // in step with that cast.
        return CommentPostedEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        CommentPostedEvent commentPostedEvent = (CommentPostedEvent) event;
        GraphQLStory story = this.context.story;
        if (story != null) {
            String feedbackId = commentPostedEvent.comment.A0H;
            if (feedbackId != null && feedbackId.equals(story.AgN())) {
                String topCommentId = this.context.commentIdStack.peekTopId();
                if (this.context.story != null && !Strings.isNullOrEmpty(topCommentId)) {
                    USLEBaseShape0S0000000 eventBuilder = USLEBaseShape0S0000000.A03(this.context.analyticsLogger, 75);
                    // Fields are written and the event is sent only when A0B returns true.
                    if (eventBuilder.A0B()) {
                        USLEBaseShape0S0000000 loggedEvent = eventBuilder.A0G(topCommentId, 380);
                        loggedEvent.A0G(((VoyagerFetchIdManager) ServiceLocator2.getService(0, 33203, this.context.injector)).getFetchId(), 168);
                        loggedEvent.A0G("comment_posted", 284);
                        loggedEvent.A0G(this.context.story.AFA(), 397);
                        // Strings.nullToEmpty(null) gives the empty string, so this field is
                        // always logged as empty.
                        loggedEvent.A0G(Strings.nullToEmpty((String) null), 472);
                        loggedEvent.A0G("video", 122);
                        loggedEvent.A00();
                    }
                }
            }
        }
    }
}
