package app.feed;

import com.facebook.prefs.shared.FbSharedPreferences;

/** The tagging screens' preferences (binding 26169), over the app's shared preferences (8194). */
public final class TaggingPrefsHelper {
    public final TaggingPrefsStore store;

    public TaggingPrefsHelper(InjectorContext injector) {
        this.store = new TaggingPrefsStore((FbSharedPreferences) ServiceLocator2.getInstance(0, 8194, injector));
    }
}
