/*
 * On connection, drains the controller's pending-lookup queue under its lock and reissues each
 * recent lookup through the controller's client with a fresh warning handler. When the controller
 * is disabled or has no client, nothing happens and the queue stays as it is.
 */
package app.feed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class SafeBrowsingQueueFlusher implements ConnectionListener {
   public final SafeBrowsingController client;

   public SafeBrowsingQueueFlusher(SafeBrowsingController controller) {
      this.client = controller;
   }

   @Override
   public final void onConnected() {
      SafeBrowsingController controller = this.client;
      if(controller.isEnabled() && controller.safeBrowsingClient != null) {
         AbstractCollection lookups = new ArrayList();
         // Copying and then clearing under the lock lets the lookups run without holding it, and
         // lets new entries be queued in the meantime.
         synchronized(controller.pendingLookups) {
            lookups.addAll(controller.pendingLookups);
            controller.pendingLookups.clear();
         }

         // Only lookups queued within the last second are replayed.
         long cutoff = System.currentTimeMillis() - 1000L;
         Iterator iterator = lookups.iterator();

         while(iterator.hasNext()) {
            PendingLookup lookup = (PendingLookup)iterator.next();
            // Null entries and entries 1000 ms old or older are dropped. With now = 5000, a lookup
            // stamped 4001 is replayed and one stamped 4000 is not.
            if(lookup != null && lookup.timestamp > cutoff) {
               controller = this.client;
               controller.safeBrowsingClient.lookupUrl(lookup.originalUrl, lookup.url, new SafeBrowsingWarning(controller));
            }
         }

         lookups.clear();
      }
   }
}
