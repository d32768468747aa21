package X;

import app.feed.InjectorContext;

/** The friend selector experiments the session takes part in, one instance. */
public final class FriendSelectorExperiments {
    private static FriendSelectorExperiments instance;

    public static synchronized FriendSelectorExperiments getInstance(InjectorContext injector) {
        if (instance == null) {
            instance = new FriendSelectorExperiments();
        }
        return instance;
    }
}
