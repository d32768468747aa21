/*
 * Backs the preference interface with one private Android SharedPreferences file and stores each
 * value under the key string held by its AbstractFbPrefKey. getInstance keeps a single instance
 * for the whole process, built from the application context. The public constructor can still make
 * further instances over the same file. Writes go through a nested editor that wraps one
 * SharedPreferences.Editor, and nothing it records is stored until commit() or apply() is called
 * on it.
 */
package com.facebook.prefs.shared;

import android.content.Context;
import android.content.SharedPreferences;

import app.feed.AbstractFbPrefKey;
import app.feed.PrefsEditor2;

/** FbSharedPreferences kept in the app's Android SharedPreferences file "fb_shared_prefs". */
public class FbSharedPreferencesImpl implements FbSharedPreferences {
  public static final String FILE_NAME = "fb_shared_prefs";

  /**
   * Set lazily by getInstance while holding the class lock, and never reset.
   */
  private static FbSharedPreferencesImpl instance;

  private final SharedPreferences prefs;

  public FbSharedPreferencesImpl(Context context) {
    prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
  }

  public static synchronized FbSharedPreferencesImpl getInstance(Context context) {
    if (instance == null) {
      // Uses the application context, so the cached instance never holds on to an activity or
      // another short-lived context.
      instance = new FbSharedPreferencesImpl(context.getApplicationContext());
    }
    return instance;
  }

  @Override
  public boolean isInitialized() {
    // Always reports ready, because the constructor has already opened the file through
    // getSharedPreferences.
    return true;
  }

  @Override
  public boolean contains(AbstractFbPrefKey key) {
    return prefs.contains(key.key);
  }

  @Override
  public String getString(AbstractFbPrefKey key, String defaultValue) {
    return prefs.getString(key.key, defaultValue);
  }

  @Override
  public boolean getBoolean(AbstractFbPrefKey key, boolean defaultValue) {
    return prefs.getBoolean(key.key, defaultValue);
  }

  @Override
  public int getInt(AbstractFbPrefKey key, int defaultValue) {
    return prefs.getInt(key.key, defaultValue);
  }

  @Override
  public long getLong(AbstractFbPrefKey key, long defaultValue) {
    return prefs.getLong(key.key, defaultValue);
  }

  @Override
  public void registerOnSharedPreferenceChangeListener(
      SharedPreferences.OnSharedPreferenceChangeListener listener) {
    prefs.registerOnSharedPreferenceChangeListener(listener);
  }

  @Override
  public void unregisterOnSharedPreferenceChangeListener(
      SharedPreferences.OnSharedPreferenceChangeListener listener) {
    prefs.unregisterOnSharedPreferenceChangeListener(listener);
  }

  @Override
  public PrefsEditor2 edit() {
    return new Editor(prefs);
  }

  /**
   * Each edit() call makes a new Editor with its own SharedPreferences.Editor, so each edit is
   * stored only when its own commit or apply runs.
   */
  private static final class Editor implements PrefsEditor2 {
    private final SharedPreferences prefs;
    private final SharedPreferences.Editor editor;

    Editor(SharedPreferences prefs) {
      this.prefs = prefs;
      this.editor = prefs.edit();
    }

    @Override
    public PrefsEditor2 putBoolean(AbstractFbPrefKey key, boolean value) {
      editor.putBoolean(key.key, value);
      return this;
    }

    @Override
    public PrefsEditor2 putString(AbstractFbPrefKey key, String value) {
      // The overloads that take a key object unwrap key.key and delegate to the String overloads,
      // so both forms write the same entries.
      return putString(key.key, value);
    }

    @Override
    public PrefsEditor2 putInt(AbstractFbPrefKey key, int value) {
      return putInt(key.key, value);
    }

    @Override
    public PrefsEditor2 putLong(AbstractFbPrefKey key, long value) {
      return putLong(key.key, value);
    }

    @Override
    public PrefsEditor2 remove(AbstractFbPrefKey key) {
      return remove(key.key);
    }

    @Override
    public PrefsEditor2 removeWithPrefix(AbstractFbPrefKey prefix) {
      // Scans the keys stored at this moment. A key put earlier in this same unsaved edit is not
      // seen and is not removed. For example, prefix "a/" removes "a/x" and "a/y" but keeps
      // "b/a/x".
      for (String name : prefs.getAll().keySet()) {
        if (name.startsWith(prefix.key)) {
          editor.remove(name);
        }
      }
      return this;
    }

    @Override
    public PrefsEditor2 putString(String key, String value) {
      editor.putString(key, value);
      return this;
    }

    @Override
    public PrefsEditor2 putInt(String key, int value) {
      editor.putInt(key, value);
      return this;
    }

    @Override
    public PrefsEditor2 putLong(String key, long value) {
      editor.putLong(key, value);
      return this;
    }

    @Override
    public PrefsEditor2 remove(String key) {
      editor.remove(key);
      return this;
    }

    @Override
    public PrefsEditor2 clear() {
      editor.clear();
      return this;
    }

    @Override
    public void commit() {
      // commit() writes synchronously and its boolean success result is dropped. apply() below
      // updates the in-memory copy at once and writes to disk later.
      editor.commit();
    }

    @Override
    public void apply() {
      editor.apply();
    }
  }
}
