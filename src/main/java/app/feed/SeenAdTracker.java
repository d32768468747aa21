/*
 * SEEN_ADS is static, so one set is shared by all instances; each instance keeps its own
 * ScopedProvider2.
 */
package app.feed;

import java.util.HashSet;
import java.util.Set;

public final class SeenAdTracker {
    public static final Set SEEN_ADS = new HashSet();
    public ScopedProvider2 mInjector;

    public SeenAdTracker(InjectorContext injector) {
        this.mInjector = new ScopedProvider2(5, injector);
    }
}
