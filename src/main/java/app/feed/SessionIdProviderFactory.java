package app.feed;

/** The provider of the client request id maker (binding 24977, as StoryRingLauncher reads it). */
public final class SessionIdProviderFactory {
    public static final int REQUEST_ID_PROVIDER_ID = 24977;

    private SessionIdProviderFactory() {}

    public static InjectedProvider create(InjectorContext injector) {
        return InjectedProvider.create(REQUEST_ID_PROVIDER_ID, injector);
    }

    public static InjectedProvider getProvider(InjectorContext injector) {
        return create(injector);
    }
}
