/*
 * Holds a ScopedProvider2 built with index 5 over the given injector context.
 */
package app.feed;

public final class ServiceHolder3 {
    public ScopedProvider2 serviceRef;

    public ServiceHolder3(InjectorContext injectorContext) {
        this.serviceRef = new ScopedProvider2(5, injectorContext);
    }
}
