package app.feed;

/** The services the rich-text click logging reads (binding 25805): renderer and layout helper by id. */
public class PlaybackOptions2 {
    public final ScopedProvider2 injector;

    public PlaybackOptions2(InjectorContext injector) {
        this.injector = new ScopedProvider2(5, injector);
    }
}
