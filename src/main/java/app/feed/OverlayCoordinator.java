package app.feed;

/**
 * The application's one watch-and-more overlay state: the funnel in which the overlay's listeners
 * are logged while an overlay screen is open (the root view starts and ends it).
 */
public final class OverlayCoordinator {
    public static OverlayCoordinator instance;

    public final FunnelLogger eventBus;

    public OverlayCoordinator(InjectorContext injector) {
        this.eventBus = FunnelLogger.getInstance(injector);
    }
}
