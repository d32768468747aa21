/*
 * Wraps the shared preferences that hold feature limits: each limit sits under featureLimitsKey
 * plus its name, and the last seen header value sits under hashKey. getPrefKeys reports every key
 * under featureLimitsKey.
 */
package app.feed;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableSet;

/**
 * Holds the feature limit shared preferences and provides their keys.
 */
public final class FeatureLimitPrefs implements PrefKeysProvider {
  public static final PrefKey featureLimitsKey = PrefKeys.ROOT.withSuffix("featurelimits/");
  public static final PrefKey hashKey = featureLimitsKey.withSuffix("hash");

  public final FbSharedPreferences prefs;

  public FeatureLimitPrefs(InjectorContext injectorLike) {
    this.prefs = SharedPrefsProvider.getInstance(injectorLike);
  }

  @Override
  public final ImmutableSet getPrefKeys() {
    return ImmutableSet.copyOf(this.prefs.getKeysWithPrefix(featureLimitsKey));
  }
}
