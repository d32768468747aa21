package app.feed;

/**
 * Live ad-break settings (binding 16846): squeeze-back breaks, the unified scheduler, hiding ads
 * and the squeeze-back time; and the squeeze-back experiment's exposure, logged once per gate.
 */
public final class AdExposureGate {
    public static final long SQUEEZEBACK_ENABLED = 1684601L;
    public static final long USE_UNIFIED_SCHEDULER = 1684602L;
    public static final long HIDE_AD_ENABLED = 1684603L;
    public static final long SQUEEZEBACK_TIME_MS = 1684604L;

    public final boolean isSqueezebackEnabled;
    /** The squeeze-back gate under the name the header animations read. */
    public final boolean enabled;
    public final boolean useUnifiedScheduler;
    public final boolean isHideAdEnabled;
    public final long squeezebackTimeMs;
    public final FunnelLogger logger;
    public boolean isLogged;

    public AdExposureGate(GatekeeperStore store, FunnelLogger logger) {
        this.isSqueezebackEnabled = store.isEnabled(SQUEEZEBACK_ENABLED);
        this.enabled = isSqueezebackEnabled;
        this.useUnifiedScheduler = store.isEnabled(USE_UNIFIED_SCHEDULER);
        this.isHideAdEnabled = store.isEnabled(HIDE_AD_ENABLED);
        this.squeezebackTimeMs = store.getInt(SQUEEZEBACK_TIME_MS, 600000);
        this.logger = logger;
    }
}
