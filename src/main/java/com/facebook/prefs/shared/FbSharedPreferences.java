/*
 * Declares a preference store whose typed getters fall back to the caller's default and whose
 * writes go through the editor returned by edit(). registerListener wraps a listener for the whole
 * store in a filter that forwards changes to one key only. The other default methods are aliases
 * with short or alternate names that forward directly to isInitialized, contains and the typed
 * getters, so an implementation supplies only the abstract methods.
 */
package com.facebook.prefs.shared;

import android.content.SharedPreferences;

import app.feed.AbstractFbPrefKey;
import app.feed.PrefsEditor2;

/** The app's preferences, read by key with the caller's default and written through edit(). */
public interface FbSharedPreferences {
  boolean isInitialized();

  boolean contains(AbstractFbPrefKey key);

  String getString(AbstractFbPrefKey key, String defaultValue);

  boolean getBoolean(AbstractFbPrefKey key, boolean defaultValue);

  int getInt(AbstractFbPrefKey key, int defaultValue);

  long getLong(AbstractFbPrefKey key, long defaultValue);

  PrefsEditor2 edit();

  void registerOnSharedPreferenceChangeListener(
      SharedPreferences.OnSharedPreferenceChangeListener listener);

  void unregisterOnSharedPreferenceChangeListener(
      SharedPreferences.OnSharedPreferenceChangeListener listener);

  /** Tells the listener when the preference stored under key changes. */
  default void registerListener(String key, app.feed.PreferenceChangeListener listener) {
    // A new wrapping lambda is made on each call and is not returned, so a caller cannot pass it
    // to unregisterOnSharedPreferenceChangeListener and it stays registered.
    registerOnSharedPreferenceChangeListener((prefs, changedKey) -> {
      // key.equals is called on the registered key, so a null changedKey does not match and is
      // skipped.
      if (key.equals(changedKey)) {
        listener.onPreferenceChanged(changedKey);
      }
    });
  }

  default boolean BDQ() {
    return isInitialized();
  }

  default boolean B9D(AbstractFbPrefKey key) {
    return contains(key);
  }

  default String B3F(AbstractFbPrefKey key, String defaultValue) {
    return getString(key, defaultValue);
  }

  default boolean Afc(AbstractFbPrefKey key, boolean defaultValue) {
    return getBoolean(key, defaultValue);
  }

  default boolean getBooleanPref(AbstractFbPrefKey key, boolean defaultValue) {
    return getBoolean(key, defaultValue);
  }

  default int getIntPref(AbstractFbPrefKey key, int defaultValue) {
    return getInt(key, defaultValue);
  }

  default int AqH(AbstractFbPrefKey key, int defaultValue) {
    return getInt(key, defaultValue);
  }

  default long Asj(AbstractFbPrefKey key, long defaultValue) {
    return getLong(key, defaultValue);
  }
}
