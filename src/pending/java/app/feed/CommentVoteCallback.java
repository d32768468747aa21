/*
 * Turns a vote mutation result into an updated comment for the callback. On success it copies the
 * stored comment and overwrites its vote reaction and an int value from the result; on failure the
 * stored comment goes back with the exception. Nothing is built when there is no callback.
 */
package app.feed;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.enums.GraphQLCommentVoteReactionType;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CommentVoteCallback extends ServiceCallback {
    public final CommentMutationHelper helper;
    public final FeedbackMutationCallback callback;
    public final GraphQLComment comment;

    public CommentVoteCallback(final CommentMutationHelper helper, final FeedbackMutationCallback callback, final GraphQLComment comment) {
        this.helper = helper;
        this.callback = callback;
        this.comment = comment;
    }

    @Override
    public final void onSuccess(final Object result) {
        final GSTModelShape1S0000000 resultMGH = (GSTModelShape1S0000000)result;
        if (this.callback != null) {
            final GQLTypeModelMBuilderShape0S0000000 fromComment = GQLTypeModelMBuilderShape0S0000000.fromComment(this.comment);
            // A null result leaves both fields as in the stored comment.
            if (resultMGH != null) {
                // When the result carries no reaction value, the UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                // default is written rather than keeping the old value.
                fromComment.setEnumField(-1474949079, (GraphQLCommentVoteReactionType)resultMGH.getEnum(-1474949079, GraphQLCommentVoteReactionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
                fromComment.setIntValue(resultMGH.getIntValue(-1261165749), 14);
            }
            final GraphQLComment buildComment = fromComment.buildComment();
            this.callback.onMutationSuccess(buildComment);
        }
    }

    @Override
    public final void onFailure(final ServiceException serviceException) {
        if (this.callback != null) {
            this.callback.onMutationFailure(this.comment, serviceException);
        }
    }
}
