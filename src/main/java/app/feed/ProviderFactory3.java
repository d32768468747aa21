package app.feed;

/** Providers of the device services the payments forms read. */
public final class ProviderFactory3 {
    private ProviderFactory3() {
    }

    public static LocationCache getLocationCache(InjectorContext injector) {
        return new LocationCache(injector.getContext());
    }
}
