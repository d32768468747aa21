/*
 * Takes a profile's cache key and friendship status when constructed and returns them through
 * SpanProvider, so later changes to the profile are not reflected.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.model.GraphQLProfile;

public final class FriendshipStatusCacheKey implements SpanProvider {
   public final String cacheKey;
   public final GraphQLFriendshipStatus friendshipStatus;

   public FriendshipStatusCacheKey(GraphQLProfile profile) {
      // Example: a profile id of 42 gives the key FriendshipStatusKey42.
      this.cacheKey = "FriendshipStatusKey" + profile.getId();
      this.friendshipStatus = profile.getFriendshipStatus();
   }

   @Override
   public final Object getCacheKey() {
      return this.cacheKey;
   }

   @Override
   public final Object getFriendshipStatus() {
      return this.friendshipStatus;
   }
}
