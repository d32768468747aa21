/*
 * Holds the frequency settings and the stored next-show time for one variant of a TV casting
 * prompt. The constructor reads a snooze length, a minimum interval and a maximum age from an
 * injected store, choosing them by variant. It also picks the preference key holding that
 * variant's next display time, then loads that time. PromptShowListener later reads these fields
 * when the show animation ends. Unless isSuppressed is set, it writes a new next-show time and
 * increments the static counter for the variant.
 */
package app.feed;

import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TvPromptImpressionManager {
    /**
     * Impression counts shared by every instance in the process, one per variant; atomics let
     * listeners increment them from any thread.
     */
    public static final AtomicInteger fallbackVariantCount;
    public static final AtomicInteger firstVariantCount;
    public static final AtomicInteger secondVariantCount;
    public static final AtomicInteger thirdVariantCount;
    /**
     * Read as stored, unlike the two values below that are converted from hours.
     */
    public final long maxAgeMillis;
    public final long minIntervalMillis;
    /**
     * Epoch milliseconds; 0 when nothing has been stored under the key yet.
     */
    public Long nextShowTime;
    public ScopedProvider2 injector;
    /**
     * When true, the show listener neither records the impression nor moves the next-show time.
     */
    public boolean isSuppressed;
    public final Integer variant;
    public final long snoozeMillis;
    public final PrefKey2 prefKey;

    static {
        firstVariantCount = new AtomicInteger(0);
        thirdVariantCount = new AtomicInteger(0);
        secondVariantCount = new AtomicInteger(0);
        fallbackVariantCount = new AtomicInteger(0);
    }

    public TvPromptImpressionManager(InjectorContext injector, Integer variant) {
        this.isSuppressed = false;
        this.injector = new ScopedProvider2(3, injector);
        this.variant = variant;
        // The variant must be non-null, since the switch unboxes it.
        switch (variant) {
            case 0:
                // Stored values are in hours, so a stored 24 becomes 86,400,000 ms.
                this.snoozeMillis = TimeUnit.HOURS.toMillis(ServiceLocator2.<GatekeeperStore>getService(0, 41690, this.injector).getLong(563284964606199L));
                this.minIntervalMillis = TimeUnit.HOURS.toMillis(ServiceLocator2.<GatekeeperStore>getService(0, 41690, this.injector).getLong(563284964344051L));
                this.maxAgeMillis = ServiceLocator2.<GatekeeperStore>getService(0, 41690, this.injector).getLong(563284965392643L);
                this.prefKey = TvCastingPromptKeys.nextDisplayTimeKey;
                break;
            case 1:
                this.snoozeMillis = TimeUnit.HOURS.toMillis(ServiceLocator2.<GatekeeperStore>getService(0, 41690, this.injector).getLong(563284964671736L));
                this.minIntervalMillis = TimeUnit.HOURS.toMillis(ServiceLocator2.<GatekeeperStore>getService(0, 41690, this.injector).getLong(563284964409588L));
                this.maxAgeMillis = ServiceLocator2.<GatekeeperStore>getService(0, 41690, this.injector).getLong(563284965458180L);
                this.prefKey = TvCastingPromptKeys.nextDisplayTimeNfKey;
                break;
            case 2:
                this.snoozeMillis = TimeUnit.HOURS.toMillis(ServiceLocator2.<GatekeeperStore>getService(0, 41690, this.injector).getLong(563284964802810L));
                this.minIntervalMillis = TimeUnit.HOURS.toMillis(ServiceLocator2.<GatekeeperStore>getService(0, 41690, this.injector).getLong(563284964540662L));
                this.maxAgeMillis = ServiceLocator2.<GatekeeperStore>getService(0, 41690, this.injector).getLong(563284965589254L);
                this.prefKey = TvCastingPromptKeys.nextDisplayTimeWfKey;
                break;
            // Any variant other than 0, 1 or 2 shares this fallback set of settings and key.
            default:
                this.snoozeMillis = TimeUnit.HOURS.toMillis(ServiceLocator2.<GatekeeperStore>getService(0, 41690, this.injector).getLong(563284964737273L));
                this.minIntervalMillis = TimeUnit.HOURS.toMillis(ServiceLocator2.<GatekeeperStore>getService(0, 41690, this.injector).getLong(563284964475125L));
                this.maxAgeMillis = ServiceLocator2.<GatekeeperStore>getService(0, 41690, this.injector).getLong(563284965523717L);
                this.prefKey = TvCastingPromptKeys.nextDisplayTimeOtherKey;
                break;
        }
        // Loaded once here; later updates go into nextShowTime and are written back by the show
        // listener.
        this.nextShowTime = Long.valueOf(ServiceLocator2.<FbSharedPreferences>getService(1, 8194, this.injector).getLong(this.prefKey, 0));
    }
}
