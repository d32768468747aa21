/*
 * Wraps one ScopedProvider2 built with the value 1 and the given injector.
 */
package app.feed;

public final class ServiceHolderOwnerOne {
    public ScopedProvider2 serviceHolder;

    public ServiceHolderOwnerOne(InjectorContext injector) {
        this.serviceHolder = new ScopedProvider2(1, injector);
    }
}
