/*
 * Immutable pair of a GraphQL call input and the RelatedVideoParams, from which WarionPrefetchTask
 * reads the session, story and tracking fields.
 */
package app.feed;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

public final class RelatedVideoRequest {
   public final RelatedVideoParams params;
   public final GQLCallInputCInputShape1S0000000 input;

   public RelatedVideoRequest(GQLCallInputCInputShape1S0000000 input, RelatedVideoParams params) {
      this.input = input;
      this.params = params;
   }
}
