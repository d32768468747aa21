package app.feed;

/** The WebView cookie reader and the clock that expiry is judged by (binding 17146). */
public final class CookieDbProvider {
    public final WebViewCookieReader reader;
    public final LazyProvider2<MillisClock> timeSourceProvider;

    public CookieDbProvider(InjectorContext injector) {
        this.reader = new WebViewCookieReader(injector);
        this.timeSourceProvider = ProviderFactory.get(26049, injector);
    }
}
