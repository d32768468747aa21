package app.feed;

/** The friends page's settings (binding 25482), read from the gatekeeper store. */
public final class FriendsTabConfig {
    public final GatekeeperStore config;

    public FriendsTabConfig(InjectorContext injectorContext) {
        this.config = GatekeeperStoreProvider.get(injectorContext);
    }
}
