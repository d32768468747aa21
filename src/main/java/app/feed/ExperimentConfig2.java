package app.feed;

/** The fullscreen player's experiment parameters (binding 16534), read when it is made. */
public final class ExperimentConfig2 {
    public final GatekeeperStore mobileConfig;
    public final boolean primarySponsoredFullscreen;
    public final boolean secondarySponsoredFullscreen;
    /** The watch-and-more root view is built again when its options change. */
    public final boolean recreateOnChange;
    /** The watch-and-more player follows the orientation for its visibility. */
    public final boolean orientationVisibilityEnabled;
    /** The watch-and-more player takes the overlay's viewability listener. */
    public final boolean overlayListenerEnabled;
    /** The fullscreen position is handed back to the inline player of the same video. */
    public final boolean autoplayEnabled;
    /** The watch-and-more player keeps its video's position cached in the players' registry when it is let go. */
    public final boolean soundLoggerEnabled;
    /** The watch-and-more player logs the end of its performance marker when it is let go. */
    public final boolean perfLoggingEnabled;

    public ExperimentConfig2(InjectorContext injector) {
        this.mobileConfig = GatekeeperStore2.getInstance(injector);
        this.primarySponsoredFullscreen = mobileConfig.getBoolean(286500092581537L);
        this.secondarySponsoredFullscreen = mobileConfig.getBoolean(286500092647074L);
        this.recreateOnChange = mobileConfig.getBoolean(286500092778148L);
        this.orientationVisibilityEnabled = mobileConfig.getBoolean(286500092843685L);
        this.overlayListenerEnabled = mobileConfig.getBoolean(286500092909222L);
        this.autoplayEnabled = mobileConfig.getBoolean(286500092974759L);
        this.soundLoggerEnabled = mobileConfig.getBoolean(286500093040296L);
        this.perfLoggingEnabled = mobileConfig.getBoolean(286500093105833L);
    }

    public static ExperimentConfig2 getInstance(InjectorContext injector) {
        return (ExperimentConfig2) ServiceLocator2.getService(0, 16534, injector);
    }

    public boolean isExperimentOriginEnabled() {
        return mobileConfig.getBoolean(286500092712611L);
    }
}
