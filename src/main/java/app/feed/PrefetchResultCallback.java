/*
 * Takes the result of a feed prefetch query, parses feed items from its data, tags each one as
 * PREFETCHED and replaces the fragment's feed items with that list. A null result, null data or a
 * null parse each log an error and leave the feed as it was.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.feed.prefetch.LassoFeedPrefetchManager;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class PrefetchResultCallback implements ResultCallback8 {
   public final LassoFeedPrefetchManager prefetchManager;
   public final PrefetchListener listener;

   public PrefetchResultCallback(LassoFeedPrefetchManager manager, PrefetchListener listener) {
      this.prefetchManager = manager;
      this.listener = listener;
   }

   @Override
   public final void onSuccess(Object response) {
      GraphQLResult result = (GraphQLResult) response;
      if (result != null) {
         Object data = result.data;
         if (data != null) {
            ImmutableList list = FeedFetcher.parseFeedItems((GSTModelShape1S0000000) data, null);
            if (list == null) {
               Logger2.logError(
                               "VideoFeedFragment",
                               "Fail to load pre-fetched videos",
                               new Throwable("Failed to get container items from server response"));
               return;
            }

            // Tagging runs before the replace, so every item the fragment receives already has
            // PREFETCHED as its origin.
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
               ((FeedItemModel) iterator.next()).origin = ComponentTypes.PREFETCHED;
            }

            PrefetchListener prefetchListener = this.listener;

            Logger2.logInfo("VideoFeedFragment", "Loaded pre-fetched videos using disk cache");
            // The list goes to the fragment held by the listener passed at construction.
            VideoFeedFragment.replaceFeedItems(prefetchListener.fragment, list);
            return;
         }
      }
      Logger2.logError("VideoFeedFragment", "Fail to load pre-fetched videos", new Throwable("Null response from server"));
   }

   @Override
   public final void onFailure(Throwable e) {
      // A failure is logged only when a listener is set; otherwise the exception is dropped
      // without a trace.
      if (this.listener != null) {
         Logger2.logError("VideoFeedFragment", "Fail to load pre-fetched videos", e);
      }
   }
}
