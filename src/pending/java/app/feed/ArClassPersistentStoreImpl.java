/*
 * Saves and restores an ARClass (value, validity flag and refresh time in seconds) in shared
 * preferences, under three keys extended from the "ARClassv3" root. A class written by
 * persistARClass can be read back by getPersistedARClass because both build the keys the same way.
 */
package app.feed;

import com.facebook.cameracore.mediapipeline.arclass.common.ARClass;
import com.facebook.cameracore.mediapipeline.arclass.common.ARClassPersistentStore;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class ArClassPersistentStoreImpl implements ARClassPersistentStore {
  public final FbSharedPreferences mPrefs;

  public ArClassPersistentStoreImpl(final InjectorContext injector) {
    mPrefs = SharedPrefsProvider2.get(injector);
  }

  @Override
  public final ARClass getPersistedARClass() {
    AbstractFbPrefKey keyRoot = new PrefKey("ARClassv3");
    PrefKey valueKey = (PrefKey) keyRoot.extend("value");
    PrefKey isValidKey = (PrefKey) keyRoot.extend("isValid");
    PrefKey refreshTimeSecondsKey = (PrefKey) keyRoot.extend("refreshTimeSeconds");
    // Returns null unless B9D holds for all three keys, so a caller never gets an ARClass that
    // mixes stored fields with the read defaults below.
    if (!mPrefs.B9D(valueKey)
            || !mPrefs.B9D(isValidKey)
            || !mPrefs.B9D(refreshTimeSecondsKey)) {
      return null;
    }

    int value = mPrefs.AqH(valueKey, 0);
    boolean isValid = mPrefs.Afc(isValidKey, false);
    long refreshTimeSec = mPrefs.Asj(refreshTimeSecondsKey, 0L);
    return new ARClass(value, isValid, refreshTimeSec);
  }

  @Override
  public final void persistARClass(ARClass arClass) {
    AbstractFbPrefKey keyRoot = new PrefKey("ARClassv3");
    PrefsEditor2 editor = mPrefs.edit();
    // The three writes are staged and then committed together through the editor returned by
    // putBoolean.
    editor.putInt((PrefKey) keyRoot.extend("value"), arClass.getValue());
    PrefsEditor2 validEditor = editor.putBoolean((PrefKey) keyRoot.extend("isValid"), arClass.isValid());
    validEditor.putLong((PrefKey) keyRoot.extend("refreshTimeSeconds"), arClass.getRefreshTimeSeconds());
    validEditor.commit();
  }
}
