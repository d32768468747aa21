/*
 * Writes React debug lines to logcat under the "ReactNative" tag, one switch per kind: a boolean
 * shared preference keyed by the kind's title. getInstance lazily creates a single instance.
 * isEnabled reads the preference on every call, so a toggle change applies to the next log call.
 */
package app.feed;

import android.util.Log;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Prints the React screens' debug messages by kind (the React debug overlay's marker kinds): a kind
 * prints once its toggle is on in the overlay settings.
 */
public final class MarkerLogger2 {
    public static volatile MarkerLogger2 instance;
    public final ScopedProvider2 provider;

    public MarkerLogger2(InjectorContext injector) {
        this.provider = new ScopedProvider2(1, injector);
    }

    /**
     * The outer null check avoids taking the lock once the instance exists. The volatile field
     * makes the constructed instance visible to other threads. The guard is released in finally
     * even if construction throws.
     */
    public static MarkerLogger2 getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (MarkerLogger2.class) {
                InitGuard guard = InitGuard.acquire(instance, injector);
                if (guard != null) {
                    try {
                        instance = new MarkerLogger2(injector.getApplicationInjector());
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    public boolean isEnabled(MarkerType kind) {
        return ((FbSharedPreferences) ServiceLocator2.getService(0, 8194, provider))
                .Afc(PrefKeyRegistry.INSTANCE.getPrefKey(kind.title), false);
    }

    /**
     * String.format runs only for enabled kinds. For example, title "Render" with format "%d ms"
     * and arg 12 logs "Render: 12 ms".
     */
    public void log(MarkerType kind, String format, Object... args) {
        if (isEnabled(kind)) {
            Log.d("ReactNative", kind.title + ": " + String.format(format, args));
        }
    }
}
