/*
 * Click handler that switches the subscription for one target, based on the status captured when
 * it was built. IS_SUBSCRIBED calls onUnsubscribe with the unsubscribe value. Any other status,
 * including null, calls onSubscribe with the subscribe value.
 */
package app.feed;

import android.view.View;

import com.facebook.graphql.enums.GraphQLSubscribeStatus;

public final class SubscribeClickListener implements View.OnClickListener {
   public final StoryProps subscriptionHandler;
   public final String targetId;
   public final GraphQLSubscribeStatus subscribeStatus;
   public final String unsubscribeValue;
   public final String subscribeValue;

   public SubscribeClickListener(GraphQLSubscribeStatus subscribeStatus, StoryProps subscriptionHandler, String targetId, String unsubscribeValue, String subscribeValue) {
      this.subscribeStatus = subscribeStatus;
      this.subscriptionHandler = subscriptionHandler;
      this.targetId = targetId;
      this.unsubscribeValue = unsubscribeValue;
      this.subscribeValue = subscribeValue;
   }

   @Override
   public final void onClick(View view) {
      if (this.subscribeStatus == GraphQLSubscribeStatus.IS_SUBSCRIBED) {
         // String.valueOf turns a null value into the text "null" instead of passing null on.
         this.subscriptionHandler.onUnsubscribe(this.targetId, String.valueOf(this.unsubscribeValue));
      } else {
         this.subscriptionHandler.onSubscribe(this.targetId, String.valueOf(this.subscribeValue));
      }

   }
}
