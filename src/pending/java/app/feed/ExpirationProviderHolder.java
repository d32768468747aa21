package app.feed;

/**
 * Keeps an injection scope built from the given injector.
 */
public final class ExpirationProviderHolder {
    public InjectionScope provider;

    public ExpirationProviderHolder(InjectorContext injector) {
        this.provider = new InjectionScope(4, injector);
    }
}
