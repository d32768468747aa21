package app.feed;

/** The application-wide store of the share-as-message composer's session, made once from the application's injector. */
public final class SharedSessionStore {
    public static SharedSessionStore instance;

    public final InjectorContext applicationInjector;

    public SharedSessionStore(InjectorContext applicationInjector) {
        this.applicationInjector = applicationInjector;
    }
}
