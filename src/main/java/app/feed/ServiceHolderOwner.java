/*
 * Wraps one ScopedProvider2 built with the value 5 and the injector.
 */
package app.feed;

public final class ServiceHolderOwner {
    public ScopedProvider2 serviceHolder;

    public ServiceHolderOwner(InjectorContext injector) {
        this.serviceHolder = new ScopedProvider2(5, injector);
    }
}
