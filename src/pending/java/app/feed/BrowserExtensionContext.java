/*
 * Supplies the base video-ads component dependencies tagged with the browser-extension data
 * source. create fetches ten lazy providers from the injector by numeric id and passes them in
 * constructor order. Each id's position must therefore match the parameter it fills. The base
 * class receives them in the same order, after the data source.
 */
package app.feed;

public final class BrowserExtensionContext extends VideoAdsComponentDeps {
    public BrowserExtensionContext(LazyProvider2 lazyProviderStyle, LazyProvider2 lazyProviderBackground, LazyProvider2 lazyProviderSize, LazyProvider2 lazyProviderMargin, LazyProvider2 lazyProviderIcon, LazyProvider2 lazyProviderColor, LazyProvider2 lazyProviderBorder, LazyProvider2 lazyProviderRadius, LazyProvider2 lazyProviderPadding, LazyProvider2 lazyProviderLabel) {
        super(ComponentDataSource.BROWSER_EXTENSION, lazyProviderStyle, lazyProviderBackground, lazyProviderSize, lazyProviderMargin, lazyProviderIcon, lazyProviderColor, lazyProviderBorder, lazyProviderRadius, lazyProviderPadding, lazyProviderLabel);
    }

    public static final BrowserExtensionContext create(InjectorContext injector) {
        return new BrowserExtensionContext(ProviderFactory.get(25983, injector), ProviderFactory.get(33842, injector), ProviderFactory.get(33848, injector), ProviderFactory.get(26168, injector), ProviderFactory.get(33843, injector), ProviderFactory.get(33845, injector), ProviderFactory.get(26141, injector), ProviderFactory.get(25982, injector), ProviderFactory.get(25973, injector), ProviderFactory.get(25977, injector));
    }
}
