/*
 * Keeps a count per badge type in shared preferences, together with the count it replaced, and
 * clears both when user data is removed. One instance per process is built lazily under a class
 * lock from the application injector. setCount writes nothing when both the gatekeeper check and
 * the per-type jewel setting report disabled. Otherwise it copies the current count into the
 * previous-count key and stores the new one in a single commit.
 */
package app.feed;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class BadgeCountStore implements UserDataClearable {
    /**
     * Volatile so that the unlocked null check in getInstance sees a fully published instance.
     */
    public static volatile BadgeCountStore instance;
    public ScopedProvider2 scopedProvider;
    public final FbSharedPreferences prefs;
    public final List items;

    public BadgeCountStore(InjectorContext appInjector, FbSharedPreferences prefs) {
        this.scopedProvider = new ScopedProvider2(1, appInjector);
        Preconditions.checkNotNull(prefs);
        this.prefs = prefs;
        this.items = new ArrayList<>();
    }

    public static final BadgeCountStore getInstance(InjectorContext appInjector) {
        if (instance == null) {
            synchronized (BadgeCountStore.class) {
                InitGuard initGuard = InitGuard.acquire(instance, appInjector);

                // With no guard, nothing is built here and the current value of instance is
                // returned.
                if (initGuard != null) {
                    try {
                        InjectorContext appInjector2 = appInjector.getApplicationInjector();
                        instance = new BadgeCountStore(appInjector2, SharedPrefsProvider2.get(appInjector2));
                    } finally {
                        // Released in finally so that a failing constructor does not leave the
                        // guard held.
                        initGuard.release();
                    }
                }
            }
        }

        return instance;
    }

    public final int getCount(BadgeType2 badgeType) {
        return this.prefs.getInt(badgeType.getCountPrefKey(), 0);
    }

    public final void setCount(BadgeType2 badgeType, int newCount) {
        boolean isJewelDisabledGK = !((GatekeeperStore) ServiceLocator2.get(0, 41690, this.scopedProvider)).getBoolean(283338998745342L, false);
        boolean isJewelDisabledSetting = !this.prefs.getBoolean(badgeType.getJewelEnabledPrefKey(), true);

        // Writing is skipped only when both sources are off; either one enabled lets the update
        // through.
        if (isJewelDisabledGK && isJewelDisabledSetting) {
            return;
        }

        PrefsEditor2 editor = this.prefs.edit();
        // The old count, or 0 when none is stored, goes to the previous-count key in the same
        // commit as the new value.
        editor.putInt(badgeType.getPrevCountPrefKey(), this.prefs.getInt(badgeType.getCountPrefKey(), 0));
        editor.putInt(badgeType.getCountPrefKey(), newCount);
        editor.commit();
    }

    @Override
    public final void clearUserData() {
        this.prefs.clearKeys(BadgeType2.getCountPrefKeys());
        this.prefs.clearKeys(BadgeType2.getPrevCountPrefKeys());
    }
}
