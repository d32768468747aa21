/*
 * Stores boolean and long preferences under keys that get a per-scope suffix. On construction it
 * moves values left under older unscoped keys onto the new scoped keys. Every read, write and
 * removal fetches the store and the suffix from the injection context at call time, so the suffix
 * in effect at that moment decides which entry is touched. Each write commits its own editor, and
 * the migration helpers reuse putBoolean and putLong before deleting the legacy entry in a second
 * commit.
 */
package app.feed;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class LocalPrefs {
    public ScopedProvider2 injectionContext;

    /**
     * Copies one legacy boolean into its scoped replacement and deletes the legacy entry, but only
     * when B9D reports the legacy key; otherwise neither key is changed.
     */
    private void migrateBoolean(PrefKey2 prefKey2, PrefKey prefKey) {
        if (((FbSharedPreferences) ServiceLocator2.get(0, 8194, this.injectionContext)).B9D(prefKey2)) {
            putBoolean(prefKey, ((FbSharedPreferences) ServiceLocator2.get(0, 8194, this.injectionContext)).Afc(prefKey2, false));
            PrefsEditor edit = ((FbSharedPreferences) ServiceLocator2.get(0, 8194, this.injectionContext)).edit();
            edit.remove(prefKey2);
            edit.commit();
        }
    }

    private void migrateLong(PrefKey2 prefKey2, PrefKey prefKey) {
        if (((FbSharedPreferences) ServiceLocator2.get(0, 8194, this.injectionContext)).B9D(prefKey2)) {
            // A missing value would read as 0L, but the B9D guard means only present legacy
            // entries are copied.
            putLong(prefKey, ((FbSharedPreferences) ServiceLocator2.get(0, 8194, this.injectionContext)).Asj(prefKey2, 0L));
            PrefsEditor edit = ((FbSharedPreferences) ServiceLocator2.get(0, 8194, this.injectionContext)).edit();
            edit.remove(prefKey2);
            edit.commit();
        }
    }

    /**
     * Appends the string taken from the injection context to the key, so the same key under two
     * different suffixes names two separate stored entries.
     */
    public static PrefKey scopedKey(LocalPrefs localPrefs, PrefKey prefKey) {
        return prefKey.withSuffix((String) ServiceLocator2.get(1, 8855, localPrefs.injectionContext));
    }

    public final void remove(PrefKey prefKey) {
        PrefsEditor edit = ((FbSharedPreferences) ServiceLocator2.get(0, 8194, this.injectionContext)).edit();
        // Only the scoped entry is removed; an unscoped legacy entry is left alone.
        edit.remove(scopedKey(this, prefKey));
        edit.commit();
    }

    public final void putLong(PrefKey prefKey, long j) {
        PrefsEditor edit = ((FbSharedPreferences) ServiceLocator2.get(0, 8194, this.injectionContext)).edit();
        edit.putLong(scopedKey(this, prefKey), j);
        edit.commit();
    }

    public final void putBoolean(PrefKey prefKey, boolean z) {
        ((FbSharedPreferences) ServiceLocator2.get(0, 8194, this.injectionContext)).edit().putBoolean(scopedKey(this, prefKey), z).commit();
    }

    public final boolean getBoolean(PrefKey prefKey) {
        // An absent key reads as false, so callers need contains to tell unset apart from false.
        return ((FbSharedPreferences) ServiceLocator2.get(0, 8194, this.injectionContext)).Afc(scopedKey(this, prefKey), false);
    }

    public final boolean contains(PrefKey prefKey) {
        return ((FbSharedPreferences) ServiceLocator2.get(0, 8194, this.injectionContext)).B9D(scopedKey(this, prefKey));
    }

    public LocalPrefs(InjectorContext injectorLike) {
        // Must be assigned before the migrations below, which all fetch the store through this
        // context.
        this.injectionContext = new ScopedProvider2(2, injectorLike);
        // Once a key has been migrated the legacy entry is gone, so later constructions skip it.
        migrateBoolean(LegacyPrefKeys.MIGRATED_FLAG, ExperimentParam.MIGRATED_FLAG);
        migrateBoolean(LegacyPrefKeys.INTERSTITIAL_FLAG, ExperimentParam.INTERSTITIAL_FLAG);
        migrateBoolean(LegacyPrefKeys.SECOND_GATED_MIGRATED_FLAG, ExperimentParam.SECOND_GATED_MIGRATED_FLAG);
        migrateBoolean(LegacyPrefKeys.GATED_MIGRATED_FLAG, ExperimentParam.GATED_MIGRATED_FLAG);
        migrateBoolean(LegacyPrefKeys.SECOND_MIGRATED_FLAG, ExperimentParam.SECOND_MIGRATED_FLAG);
        migrateLong(LegacyPrefKeys.SECOND_MIGRATED_LONG, ExperimentParam.SECOND_MIGRATED_LONG);
        migrateLong(LegacyPrefKeys.MIGRATED_LONG, ExperimentParam.MIGRATED_LONG);
    }
}
