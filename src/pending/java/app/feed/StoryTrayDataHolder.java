/*
 * Holds a scoped provider and a lazy session id provider, both built from the injector context at
 * construction.
 */
package app.feed;

public final class StoryTrayDataHolder {
    public ScopedProvider2 scopedProvider;
    public final LazyProvider2 sessionIdProvider;

    public StoryTrayDataHolder(InjectorContext injectorContext) {
        this.scopedProvider = new ScopedProvider2(2, injectorContext);
        this.sessionIdProvider = SessionIdProviderFactory.lazyInstance(injectorContext);
    }
}
