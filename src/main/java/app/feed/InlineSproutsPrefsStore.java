/*
 * Stores serialized sprouts data as strings in shared preferences, each pref type supplying its
 * own key; the ranking and upsell code in SproutsRankingResultListener write through it.
 */
package app.feed;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class InlineSproutsPrefsStore {
    public final FbSharedPreferences prefs;
    /**
     * Synchronized so each save puts and commits its own edit; a later save for the same type
     * replaces the earlier string.
     */
    public final synchronized void saveInfo(String value, InlineSproutsPrefType inlineSproutsPrefType) {
        PrefKey prefKey = inlineSproutsPrefType.mCacheKey;
        PrefsEditor edit = this.prefs.edit();
        edit.putString(prefKey, value);
        edit.commit();
    }

    public InlineSproutsPrefsStore(InjectorContext injectorContext) {
        this.prefs = SharedPrefsProvider2.getInstance(injectorContext);
    }
}
