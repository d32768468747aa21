package app.feed;

/** Feature gates of a surface, read from the gatekeeper store. */
public class FeatureConfig {
    public final GatekeeperStore config;
    public final GatekeeperStore gatekeeper;

    public FeatureConfig(GatekeeperStore store) {
        this.config = store;
        this.gatekeeper = store;
    }
}
