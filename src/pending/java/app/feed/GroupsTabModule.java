package app.feed;

/**
 * Holds only a scoped provider built from the injector.
 */
public final class GroupsTabModule {
    public ScopedProvider provider;

    public GroupsTabModule(Injector injector) {
        this.provider = new ScopedProvider(2, injector);
    }
}
