/*
 * Reads a prefetch on/off flag and a numeric threshold from the gatekeeper store at construction.
 * It also carries a started flag and atomic slots for a pending request and result.
 */
package app.feed;

import java.util.concurrent.atomic.AtomicReference;

public final class FeedPrefetchConfig {
    public static final ThreadPriority2 DEFAULT_PRIORITY = ThreadPriority2.URGENT;
    public final boolean flagEnabled;
    public boolean hasStarted;
    public final int threshold;
    public final AtomicReference pendingResult = new AtomicReference<>();
    public final AtomicReference pendingRequest = new AtomicReference<>();
    public ScopedProvider2 provider;

    public FeedPrefetchConfig(InjectorContext injectorContext) {
        this.provider = new ScopedProvider2(3, injectorContext);
        this.flagEnabled = ((GatekeeperStore) ServiceLocator2.getInstance(1, 41690, this.provider)).isEnabled(284893770682499L);
        // The long parameter is narrowed to int, so values outside int range wrap.
        this.threshold = (int) ((GatekeeperStore) ServiceLocator2.getInstance(1, 41690, this.provider)).getLong(566368747456024L);
    }
}
