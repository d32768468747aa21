/*
 * Token bucket config whose values, apart from the fixed ones, are read from a gatekeeper store
 * fetched through the service locator on every call. Capacity, initial tokens, maximum capacity,
 * refill interval and rate, the bucket name, and the enabled, cache and shadow switches all come
 * from that store. The version and minimum tokens are fixed at 0, and there are no overrides.
 */
package app.feed;

import com.google.common.collect.ImmutableMap;

public final class WatchFeedTokenBucketConfig implements TokenBucketConfig {
   public ScopedProvider2 injector;

   public WatchFeedTokenBucketConfig(InjectorContext injectorContext) {
      this.injector = new ScopedProvider2(2, injectorContext);
   }

   @Override
   public final double getCapacity() {
      return ((GatekeeperStore2)ServiceLocator2.getService(0, 41690, this.injector)).getDouble(1130718860280055L);
   }

   @Override
   public final double getInitialTokens() {
      return ((GatekeeperStore2)ServiceLocator2.getService(0, 41690, this.injector)).getDouble(1130718860411129L);
   }

   @Override
   public final String getBucketName() {
      return ((GatekeeperStore2)ServiceLocator2.getService(0, 41690, this.injector)).getString(849243884356209L);
   }

   /**
    * Version is fixed at 0 and does not depend on the store.
    */
   @Override
   public final int getVersion() {
      return 0;
   }

   @Override
   public final ImmutableMap getTokenBucketMap() {
      // The cast truncates the stored double to an int; for example, 12.9 becomes 12.
      int capacity = (int)((GatekeeperStore2)ServiceLocator2.getService(0, 41690, this.injector)).getDouble(1130718860673276L);
      // Builds a bucket map without a rate from a store switch, the truncated capacity and a store
      // name, labelled WatchFeedTimeBasedTokenBucketConfig.
      return ((TokenBucketHolderFactory)ServiceLocator2.getService(1, 17297, this.injector)).buildWithoutRate(((GatekeeperStore2)ServiceLocator2.getService(0, 41690, this.injector)).getBoolean(2306129303144371547L), capacity, ((GatekeeperStore2)ServiceLocator2.getService(0, 41690, this.injector)).getString(849243884159600L), "WatchFeedTimeBasedTokenBucketConfig");
   }

   /**
    * Callers get null here, not an empty map.
    */
   @Override
   public final ImmutableMap getOverrides() {
      return null;
   }

   @Override
   public final double getMinTokens() {
      return 0.0D;
   }

   @Override
   public final double getMaxCapacity() {
      return ((GatekeeperStore2)ServiceLocator2.getService(0, 41690, this.injector)).getDouble(1130718860476666L);
   }

   @Override
   public final double getRefillInterval() {
      return ((GatekeeperStore2)ServiceLocator2.getService(0, 41690, this.injector)).getDouble(1130718860345592L);
   }

   @Override
   public final ImmutableMap getTokenBuckets() {
      // Unlike the map above, capacity here comes from an integer setting and the rate from
      // getRefillRate, which reads the store again.
      int capacity = (int)((GatekeeperStore2)ServiceLocator2.getService(0, 41690, this.injector)).getInt(567768907319073L);
      return ((TokenBucketHolderFactory)ServiceLocator2.getService(1, 17297, this.injector)).buildWithRate(((GatekeeperStore2)ServiceLocator2.getService(0, 41690, this.injector)).getBoolean(2306129303144371547L), capacity, this.getRefillRate(), ((GatekeeperStore2)ServiceLocator2.getService(0, 41690, this.injector)).getString(849243883897455L), "WatchFeedTimeBasedTokenBucketConfig");
   }

   @Override
   public final double getRefillRate() {
      return ((GatekeeperStore2)ServiceLocator2.getService(0, 41690, this.injector)).getDouble(1130718860542203L);
   }

   @Override
   public final boolean isCacheEnabled() {
      return ((GatekeeperStore2)ServiceLocator2.getService(0, 41690, this.injector)).getBoolean(286293930808668L);
   }

   @Override
   public final boolean isEnabled() {
      return ((GatekeeperStore2)ServiceLocator2.getService(0, 41690, this.injector)).getBoolean(286293930874205L);
   }

   @Override
   public final boolean isShadowMode() {
      return ((GatekeeperStore2)ServiceLocator2.getService(0, 41690, this.injector)).getBoolean(286293930087770L);
   }
}
