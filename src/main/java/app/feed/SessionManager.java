package app.feed;

/** Starts queries of the signed-in user's store in an injection scope. */
public final class SessionManager {
    public final InjectorContext injector;

    public SessionManager(InjectorContext injector) {
        this.injector = injector;
    }

    public UserQuery newQuery() {
        return new UserQuery();
    }
}
