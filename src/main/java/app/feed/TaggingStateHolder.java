/*
 * Keeps a ScopedProvider2 built with argument 1 and a LazyProvider2 from SessionIdProviderFactory,
 * both taken from the same injector.
 */
package app.feed;

public final class TaggingStateHolder {

    public ScopedProvider2 provider;
    public final LazyProvider2 tagHelper;

    public TaggingStateHolder(InjectorContext injectorContext) {
        this.provider = new ScopedProvider2(1, injectorContext);
        this.tagHelper = SessionIdProviderFactory.getProvider(injectorContext);
    }

}
