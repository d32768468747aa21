/*
 * Application-scoped execution tracker constructed with a fixed label naming the preferences init
 * lock.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class FbPrefsInitLockHeld extends ExecutionTracker {
    public static volatile FbPrefsInitLockHeld INSTANCE;

    public FbPrefsInitLockHeld() {
        super("FbSharedPreferences Init Lock Held");
    }
}
