package app.feed;

/** The fullscreen player's experiment parameters (binding 16534), read when it is made. */
public final class ExperimentConfig2 {
    public final GatekeeperStore mobileConfig;
    public final boolean primarySponsoredFullscreen;
    public final boolean secondarySponsoredFullscreen;

    public ExperimentConfig2(InjectorContext injector) {
        this.mobileConfig = GatekeeperStore2.getInstance(injector);
        this.primarySponsoredFullscreen = mobileConfig.getBoolean(286500092581537L);
        this.secondarySponsoredFullscreen = mobileConfig.getBoolean(286500092647074L);
    }

    public boolean isExperimentOriginEnabled() {
        return mobileConfig.getBoolean(286500092712611L);
    }
}
