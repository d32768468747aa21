/*
 * Bundles a single-comment fetch: it wraps the params, a callback helper and a dependency loader
 * built from the injector. It also unpacks the params' comment, id, expanded flag, author and
 * source tag into final fields, so readers need not reach into the params.
 */
package app.feed;

import com.facebook.api.ufiservices.FetchSingleCommentParams;
import com.facebook.graphql.model.GraphQLComment;

public final class CommentRequest {
    public final ComponentsCommentsHelper callback;
    public final CommerceDependencies loader;

    public final GraphQLComment comment;
    public final String commentId;
    public final FetchSingleCommentParams params;
    public final Boolean isExpanded;
    public final String authorId;
    public final String sourceTag;

    public CommentRequest(InjectorContext injector, FetchSingleCommentParams fetchSingleCommentParams, ComponentsCommentsHelper callback) {
      this.loader = new CommerceDependencies(injector);
      this.params = fetchSingleCommentParams;
      this.callback = callback;
      // These fields are read once at construction, so later changes to the params object do not
      // show up here.
      this.comment = fetchSingleCommentParams.A02;
      this.isExpanded = fetchSingleCommentParams.A0E;
      this.commentId = fetchSingleCommentParams.A08;
      this.authorId = fetchSingleCommentParams.A0B;
      this.sourceTag = fetchSingleCommentParams.A0D;
    }
}
