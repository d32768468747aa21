package common;

import app.feed.GatekeeperStore;

/** Live ad-break settings (binding 16846): squeeze-back breaks, the unified scheduler, hiding ads, and the squeeze-back time. */
public final class SqueezebackState {
    public static final long SQUEEZEBACK_ENABLED = 1684601L;
    public static final long USE_UNIFIED_SCHEDULER = 1684602L;
    public static final long HIDE_AD_ENABLED = 1684603L;
    public static final long SQUEEZEBACK_TIME_MS = 1684604L;

    public final boolean isSqueezebackEnabled;
    public final boolean useUnifiedScheduler;
    public final boolean isHideAdEnabled;
    public final long squeezebackTimeMs;

    public SqueezebackState(GatekeeperStore store) {
        this.isSqueezebackEnabled = store.isEnabled(SQUEEZEBACK_ENABLED);
        this.useUnifiedScheduler = store.isEnabled(USE_UNIFIED_SCHEDULER);
        this.isHideAdEnabled = store.isEnabled(HIDE_AD_ENABLED);
        this.squeezebackTimeMs = store.getInt(SQUEEZEBACK_TIME_MS, 600000);
    }
}
