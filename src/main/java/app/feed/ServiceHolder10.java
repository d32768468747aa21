package app.feed;

/** The consent prompt's fetch services (binding 25665): the scope its client id, fetches and executor come from. */
public final class ServiceHolder10 {
    public final ScopedProvider2 executor;

    public ServiceHolder10(InjectorContext injector) {
        this.executor = new ScopedProvider2(4, injector);
    }
}
