package app.feed;

/** Fetches the profile picture flow's overlay designs (frames) from the back end. */
public final class OverlayFetcher {
    public final InjectorContext injector;

    public OverlayFetcher(InjectorContext injector) {
        this.injector = injector;
    }
}
