/*
 * Binds a tagging profile and reply context into a feedback fragment's comment composer when a
 * comment is bound; the removal and change callbacks do nothing. All work goes through the
 * presenter field. The constructor forwards every dependency to the base binder, with null as the
 * final argument.
 */
package app.feed;

import android.content.Context;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.content.SecureContextHelper;
import com.facebook.feedback.comments.composer.SingleLineCommentComposerView;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.intent.feed.IFeedIntentBuilder;

public final class CommentComposerBinder extends CommentComposerBinderBase {
    /**
     * Set by outside code; onCommentBound does nothing while it is null.
     */
    public FeedbackFragmentHolder presenter;

    public CommentComposerBinder(Context context, FeedbackLoggingParams params, boolean feedbackLoggingParams, IFeedIntentBuilder iFeedIntentBuilder, SecureContextHelper secureContextHelper, ActivityLauncher activityLauncher, IntentFactory intentFactory, DataSource dataSource, PopoverLauncher popoverLauncher, GroupsAnalyticsLogger groupsAnalyticsLogger, FeedbackHelper feedbackHelper, EventBusProvider eventBusProvider, SpanTracker spanTracker, LazyProvider2 instanceProvider, TaggingProfileFactory taggingProfileFactory, GatekeeperStore gatekeeperStore) {
        super(context, params, feedbackLoggingParams, iFeedIntentBuilder, secureContextHelper, activityLauncher, intentFactory, dataSource, popoverLauncher, groupsAnalyticsLogger, feedbackHelper, eventBusProvider, spanTracker, instanceProvider, taggingProfileFactory, gatekeeperStore, null);
    }

    @Override
    public final void onCommentRemoved(GraphQLComment origComment, GraphQLFeedback feedback, StoryHolder feedProps, FeedbackLoggingParams loggingParams) {
    }

    @Override
    public final void onCommentBound(GraphQLComment comment, GraphQLFeedback feedback, StoryHolder feedProps, FeedbackLoggingParams loggingParams) {
        if (this.presenter != null) {
            // The node list used for tagging is chosen in order: the comment's node list when
            // ranked order is enabled for the fragment's feedback; otherwise the node list only if
            // the feedback has a story banner with flag 718; otherwise null, including when
            // feedback is null. The banner itself is passed, or null when feedback is null.
            ComposerTaggingHelper2.applyTagging(this.presenter.fragment.helper, TaggingProfileFactory.createTaggingProfile(comment), ((RankingConfig) ServiceLocator2.getInstance(25, 9159, this.presenter.fragment.ninjector)).isRankedOrderEnabled(this.presenter.fragment.feedback) ? comment.getNodeList() : (this.presenter.fragment.feedback == null || this.presenter.fragment.feedback.getStoryBanner() == null || !this.presenter.fragment.feedback.getStoryBanner().hasFlag(718)) ? null : comment.getNodeList(), this.presenter.fragment.feedback != null ? this.presenter.fragment.feedback.getStoryBanner() : null);
            CommentComposer composer = this.presenter.fragment.composer;
            // Reply and action-link binding apply only to the single-line composer view; other
            // composer types get tagging alone.
            if (composer instanceof SingleLineCommentComposerView) {
                SingleLineCommentComposerView singleLineCommentComposerView = (SingleLineCommentComposerView) composer;
                GraphQLFeedback user = comment.getUser();
                // The reply parent is set only when the comment's user object exists and its
                // sponsored data passes the full-threading check.
                if (!(user == null || !RankingConfig.isFullThreadingConfig(user.getSponsoredData()))) {
                    singleLineCommentComposerView.setReplyParentCommentFeedback(comment.getUser());
                }
                if (comment.getActionLinks() != null) {
                    singleLineCommentComposerView.bindActionLinks(comment.getActionLinks(), comment.getNodeList());
                }
            }
        }
    }

    @Override
    public final void onCommentChanged(GraphQLComment origComment, GraphQLComment comment, GraphQLFeedback feedback, StoryHolder feedProps, FeedbackLoggingParams loggingParams) {
    }
}
