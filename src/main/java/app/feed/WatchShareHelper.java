package app.feed;

/** The watch share sheet's helper: the scope its flags and sessions are read in. */
public final class WatchShareHelper {
    public final ScopedProvider2 injectionContext;

    public WatchShareHelper(InjectorContext injector) {
        this.injectionContext = new ScopedProvider2(2, injector);
    }
}
