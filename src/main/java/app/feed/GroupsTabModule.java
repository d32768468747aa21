/*
 * Holds a scoped provider created from the injector at construction.
 */
package app.feed;

public final class GroupsTabModule {
    public ScopedProvider2 provider;

    public GroupsTabModule(InjectorContext injector) {
        this.provider = new ScopedProvider2(2, injector);
    }
}
