package app.feed;

/** Feature gates of a surface, read from the gatekeeper store. */
public class FeatureConfig {
    public final GatekeeperStore config;
    public final GatekeeperStore gatekeeper;

    public FeatureConfig(GatekeeperStore store) {
        this.config = store;
        this.gatekeeper = store;
    }

    /** The surfaces' own gate (binding 25797): whether their newer features are on. */
    public boolean isEnabled() {
        return config.isEnabled(25797L);
    }
}
