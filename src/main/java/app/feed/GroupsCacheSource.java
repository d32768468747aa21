package app.feed;

/** The scope a group list's services are looked up in. */
public final class GroupsCacheSource {
    public final InjectorContext cache;

    public GroupsCacheSource(InjectorContext injector) {
        this.cache = injector;
    }
}
