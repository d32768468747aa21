/*
 * Answers whether subtitle-related gatekeepers are on by looking up a gatekeeper store through an
 * injector and querying fixed numeric keys. getInstance lazily creates a single shared instance
 * from the application injector.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

/**
 * Gatekeeper for subtitle feature enablement.
 */
@ApplicationScoped
public final class SubtitleFeatureGatekeeper {
    public static volatile SubtitleFeatureGatekeeper instance;
    public ScopedProvider2 injector;

    public SubtitleFeatureGatekeeper(InjectorContext s) {
        this.injector = new ScopedProvider2(1, s);
    }

    /**
     * Creation happens only under the class lock and only when InitGuard.enter returns a guard,
     * which is always exited in finally; if enter returns null, the field is returned as it
     * stands, possibly still null.
     */
    public static final SubtitleFeatureGatekeeper getInstance(InjectorContext s) {
        if (instance == null) {
            synchronized (SubtitleFeatureGatekeeper.class) {
                InitGuard q = InitGuard.enter(instance, s);
                if (q != null) {
                    try {
                        instance = new SubtitleFeatureGatekeeper(s.getApplicationInjector());
                    } finally {
                        q.exit();
                    }
                }
            }
        }
        return instance;
    }

    public final boolean isSubtitlesEnabled() {
        return ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, this.injector)).isEnabled(283923109514353L);
    }

    public final boolean isAutoEnableEnabled() {
        return ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, this.injector)).isEnabled(283923109907575L);
    }

    /**
     * Counts as enabled when either of two gatekeepers is on; the second store lookup is skipped
     * once the first is true.
     */
    public final boolean isDefaultOnEnabled() {
        return ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, this.injector)).isEnabled(283923108858987L) || ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, this.injector)).isEnabled(283923108924524L);
    }

    public final boolean isExperimentEnabled() {
        return ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, this.injector)).isEnabled(2306126932321766496L);
    }
}
