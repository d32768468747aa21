/*
 * Token bucket provider for the lite config. The constructor copies capacity and initial tokens
 * into the decay logger and wraps config, settings and logger in a TokenBucketFactory.
 * getTokenBucket always returns null.
 */
package app.feed;

public final class WatchFeedTokenBucketLiteProvider extends TokenBucketProvider {
   public static volatile WatchFeedTokenBucketLiteProvider instance;
   public final TokenBucketFactory config;
   public ScopedProvider2 injector;

   public WatchFeedTokenBucketLiteProvider(InjectorContext injectorContext, WatchFeedTokenBucketLiteConfig bucketConfig, TokenBucketSettings settings, AdBreakTokenDecayLogger decayLogger) {
      super(bucketConfig);
      this.injector = new ScopedProvider2(1, injectorContext);
      // Both values are set on the logger before it is passed to the factory below.
      decayLogger.adBreakTokenDecayFactor = bucketConfig.getCapacity();
      decayLogger.tokenDecayFactor = bucketConfig.getInitialTokens();
      this.config = new TokenBucketFactory(bucketConfig, settings, decayLogger);
   }

   @Override
   public final TokenBucketFactory getConfig() {
      return this.config;
   }

   @Override
   public final TokenBucketHolder getTokenBucket(String originName, String playerType) {
      return null;
   }

   @Override
   public final boolean isCacheEnabled() {
      return super.tokenBucketConfig.isCacheEnabled();
   }

   public final boolean isEligible(String originName, String playerType) {
      // Returns false whenever the config is disabled; otherwise the eligibility checker decides
      // from the config's bucket name, the origin and the player type.
      return !super.tokenBucketConfig.isEnabled() ? false : ((EligibilityChecker)ServiceLocator2.getService(0, 25424, this.injector)).isEligible(super.tokenBucketConfig.getBucketName(), originName, playerType);
   }
}
