/*
 * Abstract base for handling the actions a user takes on a comment in one story. The constructor
 * stores the context, the story id and the helpers that subclasses use. loggingParams is kept for
 * subclasses, yet most handler methods also take their own FeedbackLoggingParams; only edit and
 * delete do not.
 */
package app.feed;

import android.content.Context;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.google.common.collect.ImmutableList;

public abstract class FeedbackActionHandler {
    public final TaggingPanel actions;
    public final Context context;
    /**
     * startTime and endTime are the only non-final fields; the constructor never assigns them, so
     * they stay null until a subclass sets them.
     */
    public Long endTime;
    public final FeedbackLoggingParams loggingParams;
    public final CommentHelper commentHelper;
    public final PopoverLauncher feedbackLogger;
    public final GroupsAnalyticsLogger reactionsHelper;
    public final ShareHelper shareHelper;
    public Long startTime;
    public final String storyId;

    public abstract void handleDelete(GraphQLComment graphQLComment, StoryHolder storyHolder);

    public abstract void handleEdit(GraphQLComment graphQLComment, Context context, String str, String str2);

    public abstract void handleLike(GraphQLComment graphQLComment, GraphQLFeedback graphQLFeedback, StoryHolder storyHolder, FeedbackLoggingParams feedbackLoggingParams);

    public abstract void handleReply(GraphQLComment graphQLComment, GraphQLComment graphQLComment2, GraphQLFeedback graphQLFeedback, StoryHolder storyHolder, FeedbackLoggingParams feedbackLoggingParams);

    public abstract void handleReport(GraphQLComment graphQLComment, GraphQLFeedback graphQLFeedback, String str, StoryHolder storyHolder, FeedbackLoggingParams feedbackLoggingParams, boolean z, ImmutableList immutableList);

    public abstract void handleShare(GraphQLComment graphQLComment, GraphQLFeedback graphQLFeedback, StoryHolder storyHolder, FeedbackLoggingParams feedbackLoggingParams);

    /**
     * The constructor parameter names differ from the fields they fill: analyticsPopover goes to
     * actions, analyticsInterface to feedbackLogger, iFeedbackReactionsHelper to reactionsHelper;
     * go by the assignments.
     */
    public FeedbackActionHandler(Context context, String str, TaggingPanel analyticsPopover, PopoverLauncher analyticsInterface, GroupsAnalyticsLogger iFeedbackReactionsHelper, CommentHelper iCommentsHelper, ShareHelper iShareHelper, FeedbackLoggingParams feedbackLoggingParams) {
        this.context = context;
        this.storyId = str;
        this.actions = analyticsPopover;
        this.feedbackLogger = analyticsInterface;
        this.reactionsHelper = iFeedbackReactionsHelper;
        this.commentHelper = iCommentsHelper;
        this.shareHelper = iShareHelper;
        this.loggingParams = feedbackLoggingParams;
    }
}
