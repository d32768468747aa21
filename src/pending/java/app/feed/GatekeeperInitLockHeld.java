/*
 * Application-scoped execution tracker constructed with a fixed label naming the gatekeeper init
 * lock.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class GatekeeperInitLockHeld extends ExecutionTracker {
    public static volatile GatekeeperInitLockHeld INSTANCE;

    public GatekeeperInitLockHeld() {
        super("Gatekeeper Init Lock Held");
    }
}
