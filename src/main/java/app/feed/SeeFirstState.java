package app.feed;

/**
 * Whether "see first" marking of actors is on (binding 41277, one per scope); the gatekeeper is
 * read once and kept in enabled.
 */
public final class SeeFirstState {
    static SingletonHolder holder;

    public Boolean enabled;
    public final ScopedProvider2 injector;

    public SeeFirstState(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
    }
}
