/*
 * Gathers the banner's injected collaborators at construction from one injector context: a scoped
 * provider, a service provided by its module and a component instance.
 */
package app.feed;

public final class BannerDependencies {
    public ScopedProvider2 scopedProvider;
    public final InjectedComponent injectedComponent;
    public final InjectedService injectedService;

    public BannerDependencies(InjectorContext injectorContext) {
        this.scopedProvider = new ScopedProvider2(1, injectorContext);
        this.injectedService = InjectedServiceModule.provide(injectorContext);
        this.injectedComponent = InjectedComponent.getInstance(injectorContext);
    }
}
