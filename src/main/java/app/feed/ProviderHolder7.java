/*
 * Holds a ScopedProvider2 created with 1 from the given injector.
 */
package app.feed;

public final class ProviderHolder7 {
    public ScopedProvider2 provider;

    public ProviderHolder7(InjectorContext injector) {
        this.provider = new ScopedProvider2(1, injector);
    }
}
