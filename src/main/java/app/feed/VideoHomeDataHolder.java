/*
 * Shared container, reached through a volatile static instance, that holds the injector, the
 * provider factory, and the data and prefetch controllers; WarionPrefetchTask creates
 * dataController lazily while holding a lock on this object.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;

public final class VideoHomeDataHolder {
   public static volatile VideoHomeDataHolder instance;
   public ScopedProvider2 injector;
   public VideoHomeDataController dataController;
   public WarionPrefetchController prefetchController;
   public final APAProviderShape0S0000000 providerFactory;

   public VideoHomeDataHolder(InjectorContext context) {
      this.injector = new ScopedProvider2(2, context);
      this.providerFactory = new APAProviderShape0S0000000(context, 974);
   }
}
