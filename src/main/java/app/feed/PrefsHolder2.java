/*
 * Holds the shared preferences instance that SharedPrefsProvider2 returns for the given injector
 * at construction.
 */
package app.feed;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class PrefsHolder2 {
    public final FbSharedPreferences prefs;

    public PrefsHolder2(InjectorContext injectorLike) {
        this.prefs = SharedPrefsProvider2.getInstance(injectorLike);
    }
}
