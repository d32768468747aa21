package app.feed;

public final class BrowserExtensionContext extends VideoAdsComponentDeps {
    public BrowserExtensionContext(LazyProvider lazyProviderStyle, LazyProvider lazyProviderBackground, LazyProvider lazyProviderSize, LazyProvider lazyProviderMargin, LazyProvider lazyProviderIcon, LazyProvider lazyProviderColor, LazyProvider lazyProviderBorder, LazyProvider lazyProviderRadius, LazyProvider lazyProviderPadding, LazyProvider lazyProviderLabel) {
        // The data source is always BROWSER_EXTENSION, and the ten providers are passed through in
        // order.
        super(ComponentDataSource.BROWSER_EXTENSION, lazyProviderStyle, lazyProviderBackground, lazyProviderSize, lazyProviderMargin, lazyProviderIcon, lazyProviderColor, lazyProviderBorder, lazyProviderRadius, lazyProviderPadding, lazyProviderLabel);
    }

    public static final BrowserExtensionContext create(InjectorLike injector) {
        // Each id must match its parameter position. All ten share one type, so swapping two ids
        // compiles but swaps the providers.
        return new BrowserExtensionContext(LazyInjector.get(25983, injector), LazyInjector.get(33842, injector), LazyInjector.get(33848, injector), LazyInjector.get(26168, injector), LazyInjector.get(33843, injector), LazyInjector.get(33845, injector), LazyInjector.get(26141, injector), LazyInjector.get(25982, injector), LazyInjector.get(25973, injector), LazyInjector.get(25977, injector));
    }
}
