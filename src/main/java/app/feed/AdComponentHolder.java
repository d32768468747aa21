package app.feed;

/** The scope that the ad components read their gatekeepers in (binding 16850). */
public final class AdComponentHolder {
    public final ScopedProvider2 config;

    public AdComponentHolder(InjectorContext injectorContext) {
        this.config = new ScopedProvider2(1, injectorContext);
    }
}
