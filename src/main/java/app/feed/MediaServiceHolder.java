package app.feed;

/**
 * Holds one scoped provider created from the injector at construction.
 */
public final class MediaServiceHolder {
    public ScopedProvider2 serviceHolder;

    public MediaServiceHolder(InjectorContext injector) {
        this.serviceHolder = new ScopedProvider2(1, injector);
    }
}
