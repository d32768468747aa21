package X;

import app.feed.InjectorContext;

/** The friend selector settings of the app's session, one instance. */
public final class FriendSelectorConfig {
    private static FriendSelectorConfig instance;

    public static synchronized FriendSelectorConfig getInstance(InjectorContext injector) {
        if (instance == null) {
            instance = new FriendSelectorConfig();
        }
        return instance;
    }
}
