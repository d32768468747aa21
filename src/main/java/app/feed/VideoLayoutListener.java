package app.feed;

/**
 * The watch-and-more settings (binding 32775), read live from the gatekeeper store of the scope it
 * was made in: its callers read their own numeric keys from mobileConfig (or config), and the
 * switches below under keys of their own (the start command turns one on with -Dgk.KEY=true).
 */
public final class VideoLayoutListener {
    /** The screen opens with its content in the overlay bottom sheet. */
    public static final long OVERLAY_MODE = 3277501L;
    /** The root view follows its player's events (WatchAndMoreRootViewListener). */
    public static final long ROOT_LISTENER = 3277502L;
    /** Fullscreen entries are logged in the primary funnel. */
    public static final long PRIMARY_FLOW = 3277503L;
    /** Fullscreen entries are logged in one of the alternative funnels. */
    public static final long ALT_FLOW = 3277504L;
    /** The watch-and-browse loading screen shows the ad's call to action in its header. */
    public static final long CALL_TO_ACTION = 3277505L;
    /** The watch-and-browse loading screen shows the ad's call to action as a button at its bottom. */
    public static final long BOTTOM_CALL_TO_ACTION = 3277506L;

    public final GatekeeperStore mobileConfig;
    public final GatekeeperStore config;
    public final InjectorContext context;

    public VideoLayoutListener(InjectorContext injector) {
        this.context = injector;
        this.mobileConfig = GatekeeperProvider.get(injector);
        this.config = this.mobileConfig;
    }

    public boolean isOverlayMode() {
        return this.mobileConfig.getBoolean(OVERLAY_MODE);
    }

    public boolean isEnabled() {
        return this.mobileConfig.getBoolean(ROOT_LISTENER);
    }

    public boolean hasPrimaryFlow() {
        return this.mobileConfig.getBoolean(PRIMARY_FLOW);
    }

    public boolean hasAltFlow() {
        return this.mobileConfig.getBoolean(ALT_FLOW);
    }

    public boolean hasCallToAction() {
        return this.mobileConfig.getBoolean(CALL_TO_ACTION);
    }

    public boolean hasBottomCallToAction() {
        return this.mobileConfig.getBoolean(BOTTOM_CALL_TO_ACTION);
    }

    /** Before a watch-and-browse launch: the exposure to its call-to-action experiments is logged. */
    public void prepare() {
        FunnelLogger logger = FunnelLogger.getInstance(this.context);
        logger.logExposure(CALL_TO_ACTION);
        logger.logExposure(BOTTOM_CALL_TO_ACTION);
    }
}
