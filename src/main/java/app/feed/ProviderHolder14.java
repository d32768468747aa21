/*
 * Wraps one ScopedProvider2 built from the given injector context.
 */
package app.feed;

public final class ProviderHolder14 {
    public ScopedProvider2 provider;

    public ProviderHolder14(InjectorContext injector) {
        provider = new ScopedProvider2(1, injector);
    }
}
