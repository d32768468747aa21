/*
 * Holds a ScopedProvider2 built from the given injector for service lookups.
 */
package app.feed;

public final class ServiceHolder {
    public ServiceHolder(InjectorContext injectorLike) {
        this.services = new ScopedProvider2(4, injectorLike);
    }

    public ScopedProvider2 services;
}
