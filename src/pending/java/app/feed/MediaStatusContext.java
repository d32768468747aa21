/*
 * Immutable bundle that PostCommentCallback hands to MediaStatusCallback while attached videos are
 * processed: the helper, the optimistic model, the server comment, the entry's legacy id and the
 * caller's callback.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class MediaStatusContext {
    public final FeedbackMutationCallback callback;
    public final GraphQLComment comment;
    public final CommentMutationHelper helper;
    public final GSTModelShape1S0000000 model;
    public final String legacyId;

    public MediaStatusContext(final CommentMutationHelper helper, final GSTModelShape1S0000000 model, final GraphQLComment comment, final String legacyId, final FeedbackMutationCallback callback) {
        this.helper = helper;
        this.model = model;
        this.comment = comment;
        this.legacyId = legacyId;
        this.callback = callback;
    }
}
