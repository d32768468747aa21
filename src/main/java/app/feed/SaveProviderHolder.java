/*
 * Holds one scoped provider, built from the injector, for later service lookups.
 */
package app.feed;

public final class SaveProviderHolder {
    public ScopedProvider2 provider;

    public SaveProviderHolder(InjectorContext injectorContext) {
        provider = new ScopedProvider2(4, injectorContext);
    }
}
