/*
 * Android Pair of a cache key and a list, plus a reference to an ObjectIdentityCache kept as its
 * owner.
 */
package app.feed;

import android.util.Pair;

import java.util.List;

public final class ResultPair extends Pair {
    public final ObjectIdentityCache owner;

    public ResultPair(ObjectIdentityCache objectIdentityCache, CacheKey2 cacheKey2, List list) {
        super(cacheKey2, list);
        this.owner = objectIdentityCache;
    }
}
