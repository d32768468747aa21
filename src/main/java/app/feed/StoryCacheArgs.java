/*
 * Immutable argument holder pairing a cache id with a raw, untyped map of dedup keys for a
 * database task.
 */
package app.feed;

import java.util.Map;

public final class StoryCacheArgs implements DbTaskParams {
    public final String cacheId;
    public final Map dedupKeys;

    public StoryCacheArgs(final String cacheId, final Map dedupKeys) {
        this.cacheId = cacheId;
        this.dedupKeys = dedupKeys;
    }
}
