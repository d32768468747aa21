/*
 * Reacts to a loaded comment by working out which feedback it belongs to, then querying the
 * GraphQL service about that comment and passing the result, with a CommentFeedbackHolder, to
 * HateFrictionResultListener.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.query.GQSQStringShape0S0000000;

import java.util.concurrent.Executor;

public final class CommentFeedbackListener implements CommentLoadListener {
    public final TopicFeedbackBinder binder;

    public CommentFeedbackListener(TopicFeedbackBinder topicFeedbackBinder) {
        this.binder = topicFeedbackBinder;
    }

    @Override
    public final void onEvent(Object obj) {
        CommentLoadEvent commentLoadEvent = (CommentFetchedEvent) obj;
        GraphQLComment graphQLComment = commentLoadEvent.comment;
        // Events without a comment, or whose comment has no ADw value, are ignored, since that
        // value becomes the query parameter below.
        if (graphQLComment != null && graphQLComment.ADw() != null) {
            String str = commentLoadEvent.feedbackId;
            GraphQLFeedback graphQLFeedback;
            GraphQLFeedback feedback;
            // With a feedback id, the target is searched for inside the binder's feedback, which
            // is kept as the parent; without one, the binder's own feedback is the target and
            // there is no parent.
            if (str != null) {
                graphQLFeedback = this.binder.feedback;
                feedback = ActorNameUtils.findFeedback(graphQLFeedback, str);
            } else {
                graphQLFeedback = null;
                feedback = this.binder.feedback;
            }
            // If the search finds no feedback, no query is sent.
            if (feedback != null) {
                CommentPanelHost commentPanelHost = (CommentPanelHost) ServiceLocator2.lookup(0, 41229, this.binder.injector);
                CommentFeedbackHolder commentFeedbackHolder = new CommentFeedbackHolder(this, graphQLComment, feedback, graphQLFeedback);
                if (graphQLComment != null && graphQLComment.ADw() != null) {
                    GQSQStringShape0S0000000 gQSQStringShape0S0000000 = new GQSQStringShape0S0000000(326);
                    gQSQStringShape0S0000000.A0F(graphQLComment.ADw(), 26);
                    // The callback runs on the executor from the panel host's injector and gets
                    // the holder, which carries this listener, the comment, the target feedback
                    // and its parent.
                    FutureCallbacks.addCallback(((GraphQLService2) ServiceLocator2.lookup(1, 8766, commentPanelHost.injector)).query(GraphQLRequest2.create(gQSQStringShape0S0000000)), new HateFrictionResultListener(commentPanelHost, commentFeedbackHolder),
                            (Executor) ServiceLocator2.lookup(0, 8280, commentPanelHost.injector));
                }
            }
        }
    }
}
