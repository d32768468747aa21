/*
 * On success, hands the callback a copy of the stored comment with one string field replaced from
 * the result; on failure, passes back the stored comment and the exception. With no callback,
 * neither path does anything.
 */
package app.feed;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CommentUpdateCallback extends ServiceCallback {
    public final CommentMutationHelper helper;
    public final FeedbackMutationCallback callback;
    public final GraphQLComment comment;

    public CommentUpdateCallback(final CommentMutationHelper helper, final FeedbackMutationCallback callback, final GraphQLComment comment) {
        this.helper = helper;
        this.callback = callback;
        this.comment = comment;
    }

    @Override
    public final void onSuccess(final Object result) {
        final GSTModelShape1S0000000 resultMGH = (GSTModelShape1S0000000)result;
        if (this.callback != null) {
            final GQLTypeModelMBuilderShape0S0000000 fromComment = GQLTypeModelMBuilderShape0S0000000.fromComment(this.comment);
            // A null result still yields a copy, with that field left as in the stored comment.
            if (resultMGH != null) {
                fromComment.setStringFieldByIndex(resultMGH.getString(110449718), 18);
            }
            // The copy is made from the builder only after prepareForBuild, and the builder is
            // given straight to the GraphQLComment constructor instead of calling buildComment.
            fromComment.prepareForBuild();
            final GraphQLComment comment = new GraphQLComment(fromComment);
            this.callback.onMutationSuccess(comment);
        }
    }

    @Override
    public final void onFailure(final ServiceException serviceException) {
        if (this.callback != null) {
            this.callback.onMutationFailure(this.comment, serviceException);
        }
    }
}
