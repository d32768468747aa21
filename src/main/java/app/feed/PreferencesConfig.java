package app.feed;

import android.content.SharedPreferences;

/**
 * Immutable holder for a registry, a debug-build flag and a SharedPreferences instance handed over
 * at construction.
 */
public final class PreferencesConfig {
  public final ServiceRegistry registry;
  public final boolean isDebugBuild;
  public final SharedPreferences fallbackPrefs;

  public PreferencesConfig(ServiceRegistry registry, boolean isDebugBuild, SharedPreferences fallbackPrefs) {
    this.registry = registry;
    this.isDebugBuild = isDebugBuild;
    this.fallbackPrefs = fallbackPrefs;
  }
}
