/*
 * Application-scoped holder with a volatile static instance slot and a BoundedCache constructed
 * with 1.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class PrefetcherHolder {
   public volatile static PrefetcherHolder instance = null;

   public final BoundedCache concurrencyLimiter = new BoundedCache(1);
}
