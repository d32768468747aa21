/*
 * Value object that holds a comment query's GraphQL result and error together with the owning
 * registry; the constructor also reads the uptime clock through that registry's injector.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;

public final class CommentResult {
   public final CommentCacheRegistry registry;
   public final Throwable error;
   public final GraphQLResult result;

   public CommentResult(CommentCacheRegistry registry_, GraphQLResult result_, Throwable error_) {
      this.registry = registry_;
      ((UptimeClock)ServiceLocator2.getInstance(0, 27, registry_.injector)).now();
      this.result = result_;
      this.error = error_;
   }
}
