package app.feed;

/** The audience pickers' settings: the gatekeepers and values they read (binding 41690's store). */
public final class AudienceHelper {
    public final GatekeeperStore config;

    public AudienceHelper(InjectorContext injector) {
        this.config = (GatekeeperStore) ServiceLocator2.getService(41690, injector);
    }
}
