/*
 * Mutable builder for a related-video request; the no-argument form fills params from a fresh
 * PlayerLaunchBuilder, and input starts null.
 */
package app.feed;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

public final class RelatedVideoRequestBuilder {
   public GQLCallInputCInputShape1S0000000 input;
   public RelatedVideoParams params;

   public RelatedVideoRequestBuilder() {
      this.params = (new PlayerLaunchBuilder()).build();
   }

   public RelatedVideoRequestBuilder(RelatedVideoParams params) {
      this.params = params;
   }
}
