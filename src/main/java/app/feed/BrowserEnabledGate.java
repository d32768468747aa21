/*
 * Boolean gate named "browser_enabled" that combines a lazily bound tri-state with a
 * shared-preferences flag. A single instance is created from the application injector on the first
 * getInstance call.
 */
package app.feed;

import com.facebook.common.util.TriState;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.fasterxml.jackson.databind.JsonNode;

public final class BrowserEnabledGate extends BooleanGate {
    public static volatile BrowserEnabledGate INSTANCE;
    public final LazyInstance browserEnabledProvider;
    public final FbSharedPreferences sharedPrefs;

    public BrowserEnabledGate(InjectorContext injectorLike) {
        this.browserEnabledProvider = LazyInstances.forBinding(33831, injectorLike);
        this.sharedPrefs = SharedPreferencesProvider.get(injectorLike);
    }

    /**
     * INSTANCE is passed to InitGuard.enter inside the class lock. Creation happens only when
     * enter returns a guard, and exit() runs in finally even if the constructor throws.
     */
    public static BrowserEnabledGate getInstance(InjectorContext injector) {
        if (INSTANCE == null) {
            synchronized (BrowserEnabledGate.class) {
                InitGuard guard = InitGuard.enter(INSTANCE, injector);
                if (guard != null) {
                    try {
                        INSTANCE = new BrowserEnabledGate(injector.getApplicationInjector());
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public final JsonNode asJson() {
        return null;
    }

    @Override
    public final boolean isEnabled() {
        // True only when the tri-state resolves to true, with false as its fallback, and
        // BROWSER_DISABLED reads false.
        return (!((TriState) this.browserEnabledProvider.get()).asBoolean(false) || this.sharedPrefs.Afc(BrowserPrefKeys.BROWSER_DISABLED, false)) ? false : true;
    }

    @Override
    public final String getName() {
        return "browser_enabled";
    }
}
