package app.feed;

/** The application's flyout state tracker (binding 25515). */
public final class FlyoutStateTrackerModule {
    public static FlyoutStateTracker provide(InjectorContext injector) {
        return (FlyoutStateTracker) ServiceLocator2.getInstance(25515, injector);
    }
}
