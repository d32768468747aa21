/*
 * Answers feature-flag queries, three with fixed values and the rest by asking the GatekeeperStore
 * found through ServiceLocator2 in the scope built at construction. The numbered flag getters
 * query the store on every call. isUrlAllowed checks a master flag, then a comma-separated
 * blocklist string, then an allowlist string, and caches its verdict in cachedState.
 */
package app.feed;

import com.facebook.common.util.TriState;

public final class FeatureFlagsImpl implements FeatureFlags8 {
  public ScopedProvider2 scope;
  /**
   * UNSET until isUrlAllowed first decides; after that it holds YES or NO for the life of the
   * object.
   */
  public TriState cachedState;

  public FeatureFlagsImpl(InjectorContext injectorContext) {
    cachedState = TriState.UNSET;
    scope = new ScopedProvider2(1, injectorContext);
  }

  @Override
  public final boolean isDefaultOn() {
    return ConfigDefaults.DEFAULT_ON;
  }

  @Override
  public final boolean isLoggingEnabled() {
    return false;
  }

  @Override
  public final long getDelayMillis() {
    return 1L;
  }

  @Override
  public final boolean isFlagOneOn() {
    return ((GatekeeperStore) ServiceLocator2.getService(0, 41690, scope)).isEnabled(283171489974341L);
  }

  @Override
  public final boolean isFlagTwoOn() {
    return ((GatekeeperStore) ServiceLocator2.getService(0, 41690, scope)).isEnabled(2306126180702554171L);
  }

  @Override
  public final boolean isFlagThreeOn() {
    return ((GatekeeperStore) ServiceLocator2.getService(0, 41690, scope)).isEnabled(2306126180703471682L);
  }

  @Override
  public final boolean isFlagFourOn() {
    return ((GatekeeperStore) ServiceLocator2.getService(0, 41690, scope)).isEnabled(283171490236489L);
  }

  @Override
  public final boolean isFlagFiveOn() {
    return ((GatekeeperStore) ServiceLocator2.getService(0, 41690, scope)).isEnabled(283171490039878L);
  }

  @Override
  public final boolean isFlagSixOn() {
    return ((GatekeeperStore) ServiceLocator2.getService(0, 41690, scope)).isEnabled(2306126180703012928L);
  }

  // The first result is cached and returned for all later calls.
  @Override
  public final boolean isUrlAllowed(String str) {
    if (this.cachedState != TriState.UNSET) {
      return this.cachedState == TriState.YES;
    }
    if (!((GatekeeperStore) ServiceLocator2.getService(0, 41690, scope)).isEnabled(283171488991293L)) {
      this.cachedState = TriState.NO;
      return false;
    }
    // Both list lookups default to the empty string, which counts as no list and skips that check.
    String string = ((GatekeeperStore) ServiceLocator2.getService(0, 41690, scope)).getString(846121442476254L, "");
    // A null URL can never be blocklisted, but when an allowlist is set it is refused by the next
    // check.
    if (string.length() > 0 && str != null && isListed(str, string)) {
      this.cachedState = TriState.NO;
      return false;
    }
    String string2 = ((GatekeeperStore) ServiceLocator2.getService(0, 41690, scope)).getString(846121442541791L, "");
    if (string2.length() > 0) {
      if (str == null || !isListed(str, string2)) {
        this.cachedState = TriState.NO;
        return false;
      }
      this.cachedState = TriState.YES;
      return true;
    }
    this.cachedState = TriState.YES;
    return true;
  }

  private boolean isListed(String str, String str2) {
    for (String contains : str2.split(",")) {
      if (str.contains(contains)) {
        return true;
      }
    }
    return false;
  }
}
