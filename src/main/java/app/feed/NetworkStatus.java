package app.feed;

/**
 * The publish module's network side (binding 32777): its scope hands on the publish story manager
 * (slot 2) to the upload retry policy and the pending-story store.
 */
public final class NetworkStatus {
    public final ScopedProvider2 injectionContext;

    public NetworkStatus(InjectorContext injector) {
        this.injectionContext = new ScopedProvider2(3, injector);
    }
}
