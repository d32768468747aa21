package app.feed;

/** Holds the mobile config store. */
public final class StoryHeaderConfig {
    public final GatekeeperStore config;

    /**
     * The store is fetched once here and the final field never changes afterwards.
     */
    public StoryHeaderConfig(InjectorContext inj) {
        this.config = GatekeeperProvider.getStore(inj);
    }
}
