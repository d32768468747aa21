package app.feed;

/** The channel feed's settings (binding 16436), read from the gatekeeper store. */
public final class ChannelConfig2 {
    public final GatekeeperStore gatekeeperStore;

    public ChannelConfig2(InjectorContext injector) {
        this.gatekeeperStore = GatekeeperProvider.get(injector);
    }
}
