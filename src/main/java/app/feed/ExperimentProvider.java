package app.feed;

import com.facebook.user.model.User;

/**
 * The signed-in user for experiments and tracing: read from the profile store each time, null
 * while nobody is signed in.
 */
public final class ExperimentProvider {
    private ExperimentProvider() {
    }

    public static LazyProvider2<User> getLoggedInUserProvider(InjectorContext injector) {
        return () -> {
            ProfileStore store = ProfileStore.create(injector);
            String userId = store.getUserId();
            return userId == null ? null : new User(userId, userId, store.getProfileName());
        };
    }

    public static LazyProvider2<User> get(InjectorContext injector) { return getLoggedInUserProvider(injector); }

    /** The signed-in user's id, read each time; null while nobody is signed in. */
    public static LazyProvider2<String> create(InjectorContext injector) {
        return () -> ProfileStore.create(injector).getUserId();
    }
}
