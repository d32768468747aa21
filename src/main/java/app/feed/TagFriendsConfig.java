package app.feed;

/** The reshare sheet's tag-friends settings, read live from the configuration store. */
public final class TagFriendsConfig {
    public final GatekeeperStore mobileConfig = GatekeeperStoreImpl.getInstance();

    public TagFriendsConfig(InjectorContext injector) {
    }
}
