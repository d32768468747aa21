/*
 * Cache entry for a comment query that holds its registry, the pending request and a map view of
 * that request's result, plus a listener list that CommentCacheRegistry.addListener appends
 * results to.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CommentCacheEntry {
   public final List listeners;
   public final CommentCacheRegistry registry;
   public final GraphQLRequest2 pendingRequest;
   public final Map responseCache;

   public CommentCacheEntry(CommentCacheRegistry registry, GraphQLRequest2 pendingRequest_) {
      this.registry = registry;
      this.listeners = new ArrayList();
      this.pendingRequest = pendingRequest_;
      ((UptimeClock)ServiceLocator2.getInstance(0, 27, registry.injector)).now();
      this.responseCache = ((CommentQueryResult)pendingRequest_.get()).data.result.asMap();
   }
}
