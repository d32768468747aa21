/*
 * Decides whether subtitle settings may be shown by combining a boolean flag store, a gatekeeper
 * store and an injected Boolean, all resolved through one injector; getInstance lazily creates a
 * single shared instance.
 */
package app.feed;

/**
 * Class responsible for determining whether subtitle settings can be shown.
 */
public final class SubtitleSettingsGate {
    public static volatile SubtitleSettingsGate instance;
    public ScopedProvider2 injector;

    public SubtitleSettingsGate(InjectorContext s) {
        this.injector = new ScopedProvider2(3, s);
    }

    public static final SubtitleSettingsGate getInstance(InjectorContext s) {
        if (instance == null) {
            synchronized (SubtitleSettingsGate.class) {
                InitGuard q = InitGuard.enter(instance, s);
                if (q != null) {
                    try {
                        instance = new SubtitleSettingsGate(s.getApplicationInjector());
                    } finally {
                        q.exit();
                    }
                }
            }
        }
        return instance;
    }

    public final boolean isSubtitlesAllowed() {
        // Allowed only when key 328 reads true and the gatekeeper value reads false; if key 328 is
        // false, the gatekeeper is never queried.
        if (((GatekeeperStore3) ServiceLocator2.getInstance(1, 8227, this.injector)).getBoolean(328, false)) {
            return !((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, this.injector)).getBoolean(290292544578543L, ExperimentOption.DEFAULT);
        }
        return false;
    }

    public final boolean isSubtitlesEnabledForUser() {
        // Both the injected Boolean and the gatekeeper must be true; a false Boolean skips the
        // gatekeeper lookup.
        return ((Boolean) ServiceLocator2.getInstance(2, 8240, this.injector)).booleanValue() && ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, this.injector)).isEnabled(284082021862721L);
    }
}
