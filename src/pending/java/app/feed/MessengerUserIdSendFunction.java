/*
 * Opens a thread with the user from params.A0B, whose id String.valueOf turns into text; apply
 * returns null.
 */
package app.feed;

public final class MessengerUserIdSendFunction implements AsyncFunction {
   public final MessengerUserIdSendFactory factory;

   public MessengerUserIdSendFunction(MessengerUserIdSendFactory messengerUserIdSendFactory) {
      this.factory = messengerUserIdSendFactory;
   }

   @Override
   public Object apply(ComponentEvent componentEvent, Object obj) {
      this.factory.helper.openThreadWithUser(this.factory.state, this.factory.context, String.valueOf(this.factory.params.A0B.getId()));
      return null;
   }
}
