package app.feed;

/**
 * Logs where the user goes in the app; the logger is looked up through contextProvider.
 */
public final class NavigationLogging {
    public final ScopedProvider2 contextProvider;

    public NavigationLogging(InjectorContext injector) {
        this.contextProvider = new ScopedProvider2(1, injector);
    }
}
