/*
 * Forwards a single-comment fetch result to the optional Tracker, pairing it with the comment the
 * request was made for.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLComment;

public final class SingleCommentFetchCallback implements ResultCallback8 {
   public final ThreadedRepliesFetcher fetcher;
   public final Tracker listener;
   public final GraphQLComment comment;

   public SingleCommentFetchCallback(ThreadedRepliesFetcher fetcher, Tracker listener, GraphQLComment comment) {
      this.fetcher = fetcher;
      this.listener = listener;
      this.comment = comment;
   }

   @Override
   public final void onCommentFetched(Object result) {
      GraphQLComment fetchedComment = (GraphQLComment) result;
      // A null result goes to onFailure as a NullPointerException, so the tracker sees it as a
      // load failure.
      if(fetchedComment == null) {
         this.onFailure(new NullPointerException("Fetched null comment"));
      } else if(this.listener != null) {
         this.listener.onCommentLoaded(this.comment, fetchedComment, false);
      }

   }

   @Override
   public final void onFailure(Throwable error) {
      // With no tracker, both outcomes are dropped.
      if(this.listener != null) {
         this.listener.onCommentLoadFailed(this.comment, error);
      }

   }
}
