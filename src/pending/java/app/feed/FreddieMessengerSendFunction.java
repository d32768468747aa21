/*
 * Sends the value of every item in the factory's render context through MessengerSender, using the
 * callbacks' context and params. apply always returns null.
 */
package app.feed;

import android.content.Context;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class FreddieMessengerSendFunction implements AsyncFunction {
   public final FreddieMessengerSendFactory factory;

   public FreddieMessengerSendFunction(FreddieMessengerSendFactory freddieMessengerSendFactory) {
      this.factory = freddieMessengerSendFactory;
   }

   @Override
   public Object apply(ComponentEvent componentEvent, Object obj) {
      FreddieMessengerSendFactory freddieMessengerSendFactory = this.factory;
      ActionBarCallbacks actionBarCallbacks = freddieMessengerSendFactory.helper;
      RenderContext renderContext = freddieMessengerSendFactory.state;
      ImmutableList.Builder builder = new ImmutableList.Builder();
      ImmutableCollection items = renderContext.items;
      // Null items gives an empty list and the send still happens; entries keep iteration order,
      // so two items produce a two-element list.
      if (items != null) {
         Iterator iterator = items.iterator();
         while (iterator.hasNext()) {
            // Guava's builder rejects null, so an entry whose value is null throws
            // NullPointerException here.
            builder.add(((ItemEntry) iterator.next()).value);
         }
      }
      MessengerSender messengerSender = (MessengerSender) ServiceLocator2.get(7, 33180, actionBarCallbacks.injector);
      Context context = actionBarCallbacks.context;
      FreddieMessengerParams params = actionBarCallbacks.params;
      // params.A04 is passed as its own argument alongside the full params object.
      messengerSender.send(context, params.A04, params, builder.build());
      return null;
   }
}
