package app.feed;

/**
 * The video surfaces' experiment flags (binding 16652): the configuration store and the int-keyed
 * gatekeepers it reads, with the checks that the video home, watch and feed players ask. Callers
 * read their own keys from the store under any of the field names they use. The three numbered
 * flags are read by the subclasses, live (VideoExperimentFlags) or once (CachedVideoExperimentFlags).
 */
public abstract class ExperimentStore2 {
    public static final long NEWSFEED_DWELL = 1665201L;
    public static final long INLINE_DWELL = 1665202L;
    public static final long LEGACY_PLUGINS = 1665203L;
    public static final long LIVE_SCRIBE_OFF = 1665204L;
    public static final long VIDEO_HOME = 1665205L;
    public static final long WATCH_FEED = 1665206L;
    public static final long VIDEO_HOME_MODE = 1665207L;
    public static final long BLOCKED_IN_SCOPE = 1665208L;
    public static final long VPV_FEATURE = 1665209L;
    public static final long WATCH_ENTRY_READY = 1665210L;
    public static final long LANDING_TAB = 1665211L;

    public final GatekeeperStore3 gatekeepers;

    /** Whether the Watch session was opened from Watch's tab. */
    public boolean isTabSession(String session) {
        return "tab".equals(session);
    }

    public final GatekeeperStore config;
    public final GatekeeperStore toggles;
    public final GatekeeperStore mobileConfig;
    public final GatekeeperStore experiments;
    public final GatekeeperStore gatekeeperStore;
    public final GatekeeperStore store;
    public final GatekeeperStore provider;

    protected ExperimentStore2(GatekeeperStore3 gatekeepers, GatekeeperStore config) {
        this.gatekeepers = gatekeepers;
        this.config = config;
        this.toggles = config;
        this.mobileConfig = config;
        this.experiments = config;
        this.gatekeeperStore = config;
        this.store = config;
        this.provider = config;
    }

    public abstract boolean isFirstFlagEnabled();

    public abstract boolean isSecondFlagEnabled();

    public abstract boolean isThirdFlagEnabled();

    /** A feature of the feedback surfaces, by its number. */
    public boolean isEnabled(Integer feature) {
        return feature != null && config.isEnabled(feature.longValue());
    }

    public boolean isEnabledForNewsfeed() {
        return config.isEnabled(NEWSFEED_DWELL);
    }

    public boolean isDwellEnabled() {
        return config.isEnabled(INLINE_DWELL);
    }

    public boolean isLegacyEnabled() {
        return config.isEnabled(LEGACY_PLUGINS);
    }

    public boolean isLiveScribeDisabled() {
        return config.isEnabled(LIVE_SCRIBE_OFF);
    }

    public boolean isVideoHomeEnabled() {
        return config.isEnabled(VIDEO_HOME);
    }

    public boolean isWatchFeedEnabled() {
        return config.isEnabled(WATCH_FEED);
    }

    /** Which variant video home runs; 0 is none. */
    public int getVideoHomeMode() {
        return config.getInt(VIDEO_HOME_MODE, 0);
    }

    /** A scope that is on may still be held back by its own gate. */
    public boolean isBlocked(boolean scopeEnabled) {
        return scopeEnabled && config.isEnabled(BLOCKED_IN_SCOPE);
    }

    public boolean isFeatureOn(boolean scopeEnabled) {
        return scopeEnabled && config.isEnabled(VPV_FEATURE);
    }

    /** The fullscreen player opens on the watch landing tab. */
    public boolean shouldSelectLandingTab() {
        return config.isEnabled(LANDING_TAB);
    }

    /** Whether the watch entry point's experiment has its values for this user. */
    public boolean isReady() {
        return config.isEnabled(WATCH_ENTRY_READY);
    }
}
