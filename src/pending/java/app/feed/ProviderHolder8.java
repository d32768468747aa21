/*
 * Holds a scoped provider built from the injector. The callbacks field is not set here.
 */
package app.feed;

public final class ProviderHolder8 {
    public CallbackRegistry callbacks;
    public ScopedProvider2 provider;

    public ProviderHolder8(InjectorContext injector) {
        this.provider = new ScopedProvider2(3, injector);
    }
}
