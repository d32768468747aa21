package app.feed;

/** The page recommendation card's permission requests (binding 25496): the scope they resolve in. */
public final class PermissionManager {
    public final InjectorContext injector;

    public PermissionManager(InjectorContext injector) {
        this.injector = injector;
    }
}
