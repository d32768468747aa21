/*
 * Runnable that passes its stored CommentQueryResult to CommentLogger.setInChannelEligibilityFalse
 * when run. The constructor only stores the builder and the result, so the call happens on
 * whichever thread executes the runnable.
 */
package app.feed;

public final class PrefetchRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.feed.protocol.NewsFeedQueryParamsPreparer$1";
   public final FeedQueryBuilder queryParams;
   public final CommentQueryResult task;

   public PrefetchRunnable(FeedQueryBuilder queryBuilder, CommentQueryResult task) {
      this.queryParams = queryBuilder;
      this.task = task;
   }

   @Override
   public final void run() {
      CommentLogger.setInChannelEligibilityFalse(this.task);
   }

}
