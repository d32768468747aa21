/*
 * Lazily created process-wide singleton that reports, from screen size and two gatekeeper
 * booleans, whether the device counts as a tablet and whether flag 112 applies. getInstance builds
 * it once from the application injector; isTabletFeatureEnabled returns false unless isTablet is
 * true.
 */
package app.feed;

import java.util.HashMap;
import java.util.Map;

public final class TabletLayoutHelper {
    /**
     * volatile, so an instance published inside the lock is fully visible to threads taking the
     * unlocked fast path.
     */
    public static volatile TabletLayoutHelper sInstance;
    public static final Map sMap = new HashMap();
    public final DelightsFrequencyLimiter screenInfo;
    public final GatekeeperStore3 gatekeepers;

    public TabletLayoutHelper(InjectorContext injectorLike) {
        this.screenInfo = DelightsFrequencyLimiter.getInstance(injectorLike);
        this.gatekeepers = GatekeeperStore3Provider.get(injectorLike);
    }

    public static final TabletLayoutHelper getInstance(InjectorContext injectorLike) {
        if (sInstance == null) {
            synchronized (TabletLayoutHelper.class) {
                // When acquire returns null, nothing is built here and whatever sInstance holds is
                // returned.
                InitGuard initGuard = InitGuard.acquire(sInstance, injectorLike);
                if (initGuard != null) {
                    try {
                        InjectorContext applicationInjector = injectorLike.getApplicationInjector();
                        sInstance = new TabletLayoutHelper(applicationInjector);
                    } finally {
                        // Runs in finally, so the guard is released even if the constructor
                        // throws.
                        initGuard.release();
                    }
                }
            }
        }
        return sInstance;
    }

    // The smaller screen side, scaled by density, must reach 768.
    public final boolean isTablet() {
        float width = this.screenInfo.getWidth() / this.screenInfo.getDensity();
        float height = this.screenInfo.getHeight() / this.screenInfo.getDensity();
        // getBoolean(115) is read first, and when it is false the size test is skipped. Example:
        // 1536 by 2048 at density 2 gives 768 by 1024, so the minimum of 768 passes.
        return this.gatekeepers.getBoolean(115, false) && Math.min(width, height) >= 768.0f;
    }

    public final boolean isTabletFeatureEnabled() {
        if (isTablet()) {
            return this.gatekeepers.getBoolean(112, false);
        }
        return false;
    }
}
