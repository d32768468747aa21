/*
 * Application-scoped holder for a set of dedup keys, a list of pending entries and a provider; all
 * three fields are public and can be reassigned or changed from outside.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.List;

@ApplicationScoped
public final class DedupKeyCache {
    public static volatile DedupKeyCache sInstance;
    public ImmutableSet dedupKeys;
    public ScopedProvider2 executor;
    public final List pendingEntries;

    public DedupKeyCache(InjectorContext injectorContext) {
        // Starts as an empty immutable set, so the field is non-null right after construction.
        this.dedupKeys = ImmutableSet.of();
        this.pendingEntries = new ArrayList();
        this.executor = new ScopedProvider2(3, injectorContext);
    }
}
