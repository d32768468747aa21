/*
 * Holds the GraphQL request that the content queue container builds once and then reuses; state
 * updates change nothing.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class LivingRoomContentQueueNTContainerState extends StateContainer2 {
   @Comparable(type = 13)
   public GraphQLRequest2 request;

   @Override
   public final void applyStateUpdate(StateUpdate stateUpdate) {
   }
}
