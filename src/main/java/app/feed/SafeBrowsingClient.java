/*
 * Wraps one static API client, shared by all instances, for URL safety lookups. connect builds
 * that client once, with callbacks bound to this instance and the given listener, then connects
 * unless it is already connected or connecting. refreshConnection disconnects it. lookupUrl sends
 * a URL to the lookup service over the shared client and passes the result to a callback together
 * with the warning handler and both URLs.
 */
package app.feed;

import android.content.Context;

import java.util.Arrays;

public final class SafeBrowsingClient extends SafeBrowsingProvider {
   public static CastApiClient sharedApi;
   public boolean enabled;

   public SafeBrowsingClient(boolean enabled) {
      this.enabled = enabled;
   }

   /**
    * Disconnects only a client that exists and is connected or connecting. The object is kept, so
    * a later connect reconnects the same client.
    */
   public final synchronized void refreshConnection() {
      if(sharedApi != null && (sharedApi.isConnected() || sharedApi.isConnecting())) {
         sharedApi.disconnect();
      }

   }

   public final synchronized void connect(Context context, ConnectionListener listener) {
      // The builder runs only on the first call, so the context and listener given in later calls
      // are not registered.
      if(sharedApi == null) {
         CastApiClientBuilder builder = new CastApiClientBuilder(context);
         builder.addApi(UrlSafetyApi.API);
         ConnectionCallbacksAdapter callbacks = new ConnectionCallbacksAdapter(this, listener);
         Preconditions6.checkNotNull(callbacks, "Listener must not be null");
         builder.connectionCallbacks.add(callbacks);
         ConnectionFailedHandler failedHandler = new ConnectionFailedHandler(this);
         Preconditions6.checkNotNull(failedHandler, "Listener must not be null");
         builder.connectionFailedListeners.add(failedHandler);
         sharedApi = builder.build();
      }

      if(!sharedApi.isConnected() && !sharedApi.isConnecting()) {
         sharedApi.connect();
      }

   }

   public final void lookupUrl(String originalUrl, String url, SafeBrowsingWarning warning) {
      // connect must have run first so that sharedApi is set. The request carries a fixed list of
      // two threat codes.
      UrlSafetyApi.lookupService.lookupUri(sharedApi, Arrays.asList(new Integer[]{Integer.valueOf(4), Integer.valueOf(5)}), url).setResultCallback(new LookupResultCallback(this, warning, url, originalUrl));
   }
}
