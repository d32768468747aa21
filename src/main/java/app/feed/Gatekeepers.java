package app.feed;

/**
 * The logged-out settings (binding 41738): its own services, from which the logged-out feed reads
 * its page size.
 */
public class Gatekeepers {
    public final ScopedProvider2 services;

    public Gatekeepers(InjectorContext injector) {
        this.services = new ScopedProvider2(1, injector);
    }
}
