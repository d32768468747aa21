package app.feed;

/** The editor of FbSharedPreferences: chained setters, then commit() or apply(). */
public interface PrefsEditor2 extends PrefsEditor {
  @Override
  PrefsEditor2 putBoolean(AbstractFbPrefKey key, boolean value);

  @Override
  PrefsEditor2 putString(AbstractFbPrefKey key, String value);

  @Override
  PrefsEditor2 putInt(AbstractFbPrefKey key, int value);

  @Override
  PrefsEditor2 putLong(AbstractFbPrefKey key, long value);

  @Override
  PrefsEditor2 remove(AbstractFbPrefKey key);

  /** Removes every key under the prefix. */
  @Override
  PrefsEditor2 removeWithPrefix(AbstractFbPrefKey prefix);

  @Override
  PrefsEditor2 clear();

  /** Writes the edits in the background. */
  void apply();
}
