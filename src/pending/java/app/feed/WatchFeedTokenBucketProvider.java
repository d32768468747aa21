/*
 * Token bucket provider that lazily builds one TokenBucketHolder for eligible callers from
 * settings in a config holder and then reuses it. The constructor loads the decay logger from the
 * config before it wraps config, settings and logger in a factory. Eligibility for getting a
 * bucket and the isEligible method use different sources.
 */
package app.feed;

public final class WatchFeedTokenBucketProvider extends TokenBucketProvider {
   public static volatile WatchFeedTokenBucketProvider instance;
   public TokenBucketHolder cachedBucket;
   public final TokenBucketFactory config;
   public ScopedProvider2 injector;
   public TokenBucketHolder tokenBucket;

   public WatchFeedTokenBucketProvider(InjectorContext injectorContext, WatchFeedTokenBucketConfig bucketConfig, TokenBucketSettings settings, AdBreakTokenDecayLogger decayLogger) {
      super(bucketConfig);
      this.injector = new ScopedProvider2(3, injectorContext);
      decayLogger.adBreakTokenDecayFactor = bucketConfig.getCapacity();
      decayLogger.tokenDecayFactor = bucketConfig.getInitialTokens();
      this.config = new TokenBucketFactory(bucketConfig, settings, decayLogger);
   }

   @Override
   public final TokenBucketFactory getConfig() {
      return this.config;
   }

   @Override
   public final TokenBucketHolder getCachedBucket() {
      return this.cachedBucket;
   }

   @Override
   public final TokenBucketHolder getTokenBucket(String originName, String playerType) {
      // Ineligible origin and player type pairs get null; this check uses a bucket name read from
      // the config holder rather than from the config.
      if (!((EligibilityChecker)ServiceLocator2.getService(2, 25424, this.injector)).isEligible(((ConfigHolder)ServiceLocator2.getService(0, 16435, this.injector)).store.getString(847448587633077L), originName, playerType)) {
         return null;
      } else {
         // Built on the first eligible call and returned on every later one, so settings that
         // change afterwards don't affect the cached holder.
         if (this.tokenBucket == null) {
            this.tokenBucket = new TokenBucketHolder(((TokenBucketHolderFactory)ServiceLocator2.getService(1, 17297, this.injector)).buildWithRate(((ConfigHolder)ServiceLocator2.getService(0, 16435, this.injector)).store.getBoolean(2306127507847581523L), (int)((ConfigHolder)ServiceLocator2.getService(0, 16435, this.injector)).store.getInt(565973610530255L), ((ConfigHolder)ServiceLocator2.getService(0, 16435, this.injector)).store.getDouble(1128923564212406L), ((ConfigHolder)ServiceLocator2.getService(0, 16435, this.injector)).store.getString(847448587567540L), "WatchFeedTimeBasedTokenBucketHolder"));
         }

         return this.tokenBucket;
      }
   }

   @Override
   public final boolean isCacheEnabled() {
      return super.tokenBucketConfig.isCacheEnabled();
   }

   public final boolean isEligible(String originName, String playerType) {
      // While the config is disabled, only one pair counts as eligible: origin VIDEO_HOME with the
      // inline player type returns true, and any other pair returns false.
      if (!super.tokenBucketConfig.isEnabled()) {
         if (PlayerOriginType.VIDEO_HOME.toString().equals(originName)) {
            boolean isInlinePlayer;
            if (PlayerType.INLINE_PLAYER.value.equals(playerType)) {
               isInlinePlayer = true;
            } else {
               isInlinePlayer = false;
            }

            if (isInlinePlayer) {
               return true;
            }
         }

         return false;
      } else {
         // An enabled config defers to the eligibility checker, using the config's bucket name.
         return ((EligibilityChecker)ServiceLocator2.getService(2, 25424, this.injector)).isEligible(super.tokenBucketConfig.getBucketName(), originName, playerType);
      }
   }
}
