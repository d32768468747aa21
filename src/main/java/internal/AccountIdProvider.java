package internal;

import app.feed.InjectorContext;

/** Hands out the account screens' performance tracker, one per application. */
public final class AccountIdProvider {
    private static final PerfTracker TRACKER = new PerfTracker();

    private AccountIdProvider() {
    }

    public static PerfTracker getInstance(InjectorContext injector) {
        return TRACKER;
    }
}
