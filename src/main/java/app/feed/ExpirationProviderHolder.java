/*
 * Wraps one scoped provider built from an injector; PagesFeedScreenIntentCallback passes it to the
 * service locator when it reports warnings.
 */
package app.feed;

public final class ExpirationProviderHolder {
    public ScopedProvider2 provider;

    public ExpirationProviderHolder(InjectorContext injector) {
        this.provider = new ScopedProvider2(4, injector);
    }
}
