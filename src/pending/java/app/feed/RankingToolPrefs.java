/*
 * Bundles the shared preferences and session store taken from an injector with a new PopupManager
 * for the given context; nothing here fills the static instance slot.
 */
package app.feed;

import android.content.Context;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class RankingToolPrefs {

    public static volatile RankingToolPrefs instance;

    public final FbSharedPreferences prefs;

    public final SessionStore sessionStore;

    public final PopupManager popupManager;

    public RankingToolPrefs(InjectorContext injectorContext, Context context) {
        this.prefs = SharedPrefsProvider2.get(injectorContext);
        this.sessionStore = SessionStore.getInstance(injectorContext);
        this.popupManager = new PopupManager(context);
    }
}
