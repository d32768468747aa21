/*
 * Marks a selected comment as highlighted in the shared `CommentHighlightState` and refreshes the
 * fragment's adapter so the change shows. The state is fetched from the fragment's scoped provider
 * on each use. `apply` returns null in every case.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLComment;
import com.google.common.base.Function;

public final class CommentSelectionFunction implements Function {
    public final FeedbackFragment fragment;

    @Override // com.google.common.base.Function
    public Object apply(Object obj) {
        GraphQLComment graphQLComment = (GraphQLComment) obj;
        // Nothing happens for a null comment, a comment with a null id, or a comment whose id
        // already equals the highlighted id. In those cases no state is written and no refresh is
        // triggered.
        if (graphQLComment != null && graphQLComment.ADw() != null && (((CommentHighlightState) ServiceLocator2.getInstance(30, 33545, this.fragment.scopedProvider)).getHighlightedCommentId() == null || !((CommentHighlightState) ServiceLocator2.getInstance(30, 33545, this.fragment.scopedProvider)).getHighlightedCommentId().equals(graphQLComment.ADw()))) {
            CommentHighlightState highlightState = (CommentHighlightState) ServiceLocator2.getInstance(30, 33545, this.fragment.scopedProvider);
            String commentId = graphQLComment.ADw();
            // The id is written while holding the state object's own lock, so other code
            // synchronizing on it sees a consistent value.
            synchronized (highlightState) {
                highlightState.highlightedCommentId = commentId;
            }
            this.fragment.adapter.refresh();
            return null;
        }
        return null;
    }

    public CommentSelectionFunction(FeedbackFragment feedbackFragment) {
        this.fragment = feedbackFragment;
    }
}
