/*
 * Keeps a volatile static instance slot and a ScopedProvider2 over the given injector context.
 * RecommendedGroupsFunction resolves its Context and error reporter through that provider.
 */
package app.feed;

public final class GroupDiscoveryHolder {
    public static volatile GroupDiscoveryHolder instance;
    public ScopedProvider2 injector;

    public GroupDiscoveryHolder(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(2, injectorContext);
    }
}
