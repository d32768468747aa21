/*
 * Implements ConfigInterface by giving most settings fixed answers and resolving the rest through
 * services looked up on each call from one ScopedProvider2. The autoplay, inline and prefetch
 * flags read a GatekeeperStore3 with false as the default. The cache size, max items and timeout
 * come from an ExperimentFlags service, and the debug flag comes from a static FeatureFlags entry.
 * The fixed numeric answers are -1 and the fixed boolean answers are false.
 */
package app.feed;

import android.content.Context;

public final class ConfigProvider2 implements ConfigInterface {
  public ScopedProvider2 injector;

  public ConfigProvider2(InjectorContext injector) {
    // Every ServiceLocator2 lookup in this class passes this provider.
    this.injector = new ScopedProvider2(2, injector);
  }

  @Override
  public final boolean isSupported(Context context) {
    return false;
  }

  @Override
  public final boolean isEnabled() {
    return false;
  }

  @Override
  public final boolean isAutoplayEnabled() {
    // The gatekeeper store is fetched again on every call rather than cached in a field.
    return ((GatekeeperStore3) ServiceLocator2.getService(0, 8227, injector)).getBoolean(997, false);
  }

  @Override
  public final boolean isPreviewEnabled() {
    return false;
  }

  @Override
  public final boolean isDebugEnabled() {
    return FeatureFlags.debugFlag.get();
  }

  @Override
  public final boolean isTracingEnabled() {
    return false;
  }

  @Override
  public final boolean isCacheEnabled() {
    return false;
  }

  @Override
  public final boolean isLoggingEnabled() {
    return false;
  }

  @Override
  public final boolean isInlineEnabled() {
    return ((GatekeeperStore3) ServiceLocator2.getService(0, 8227, injector)).getBoolean(858, false);
  }

  @Override
  public final int getRetryCount() {
    return -1;
  }

  @Override
  public final int getCacheSize() {
    ExperimentFlags mobileConfig = (ExperimentFlags) ServiceLocator2.getService(1, 17090, injector);
    // The long read from the store is narrowed by an int cast, so a value outside int range wraps
    // instead of clamping.
    return (int) mobileConfig.store.getLong(563164701982794L);
  }

  @Override
  public final int getBatchSize() {
    return -1;
  }

  @Override
  public final int getPageSize() {
    return -1;
  }

  @Override
  public final int getThreadCount() {
    return -1;
  }

  @Override
  public final boolean isCompressionEnabled() {
    return false;
  }

  @Override
  public final int getMaxRetries() {
    return -1;
  }

  @Override
  public final int getQueueLimit() {
    return -1;
  }

  @Override
  public final boolean isPrefetchEnabled() {
    return ((GatekeeperStore3) ServiceLocator2.getService(0, 8227, injector)).getBoolean(426, false);
  }

  @Override
  public final int getMaxItems() {
    ExperimentFlags mobileConfig = (ExperimentFlags) ServiceLocator2.getService(1, 17090, injector);
    // This uses the same ExperimentFlags lookup as getCacheSize, but reads the getValue accessor
    // instead of a store key.
    return mobileConfig.getValue();
  }

  @Override
  public final int getTimeout() {
    ExperimentFlags mobileConfig = (ExperimentFlags) ServiceLocator2.getService(1, 17090, injector);
    return mobileConfig.getSecondaryValue();
  }
}
