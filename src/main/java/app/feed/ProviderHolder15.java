/*
 * Holds a ScopedProvider2 built with argument 1 from the given injector.
 */
package app.feed;

public final class ProviderHolder15 {

    public ScopedProvider2 provider;

    public ProviderHolder15(InjectorContext injectorContext) {
        provider = new ScopedProvider2(1, injectorContext);
    }
}
