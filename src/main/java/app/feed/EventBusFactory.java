package app.feed;

/**
 * The signed-in user's id as the injector hands it out: the account store's uid (null while nobody
 * is signed in), read now or through a provider that reads it again on each get(), so that a
 * caller made before sign-in sees the user who signs in later.
 */
public final class EventBusFactory {
    private EventBusFactory() {
    }

    public static String getUserId(InjectorContext injector) {
        return ProfileStore.create(injector).getUserId();
    }

    /** The key that keeps one user's cached values apart from another's ("" while signed out). */
    public static String getScopeKey(InjectorContext injector) {
        String userId = getUserId(injector);
        return userId != null ? userId : "";
    }

    public static LazyProvider2<String> create(InjectorContext injector) {
        return () -> getUserId(injector);
    }

    public static LazyProvider2<String> createProvider(InjectorContext injector) { return create(injector); }

    public static LazyProvider2<String> getProvider(InjectorContext injector) { return create(injector); }

    public static LazyProvider2<String> getViewerIdProvider(InjectorContext injector) { return create(injector); }

    public static LazyProvider2<String> get(InjectorContext injector) { return create(injector); }

    public static LazyProvider2<String> getLazy(InjectorContext injector) { return create(injector); }

    public static LazyProvider2<String> lazyProvider(InjectorContext injector) { return create(injector); }
}
