package app.feed;

/** The profile music header's controller (its pinned song), in the profile screen's scope. */
public final class MusicHeaderController {
    public final InjectorContext injector;

    public MusicHeaderController(InjectorContext injector) {
        this.injector = injector;
    }
}
