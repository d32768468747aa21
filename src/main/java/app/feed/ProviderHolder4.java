/*
 * Wraps one ScopedProvider2 created with 8 and the given InjectorContext.
 */
package app.feed;

public final class ProviderHolder4 {
    public ScopedProvider2 provider;

    public ProviderHolder4(InjectorContext injectorContext) {
        this.provider = new ScopedProvider2(8, injectorContext);
    }
}
