package app.feed;

/**
 * The video session of the screen that plays videos (binding 16871): while one is there, the
 * short-form video viewer's pause and resume pause and resume its players.
 */
public final class ViewerSessionSource {
    public final InjectorContext injector;

    public ViewerSessionSource(InjectorContext injector) {
        this.injector = injector;
    }
}
