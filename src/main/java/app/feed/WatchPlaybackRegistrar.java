/*
 * Registers itself, during construction, in the PlacementCache fetched from its three-slot
 * provider. The injector must be set first because that lookup reads it. allowedSurfaces holds one
 * origin and type pair, and registry starts empty.
 */
package app.feed;

import android.util.Pair;

import com.google.common.collect.ImmutableSet;

import java.util.HashMap;
import java.util.Map;

public final class WatchPlaybackRegistrar {
    public static volatile WatchPlaybackRegistrar INSTANCE;
    public final ImmutableSet allowedSurfaces = ImmutableSet.of(Pair.create(PlayerOrigin.WATCH_FEED, PlayerType.WATCH));
    public ScopedProvider2 injector;
    public final Map registry = new HashMap();

    public WatchPlaybackRegistrar(InjectorContext injectorLike) {
        this.injector = new ScopedProvider2(3, injectorLike);
        ((PlacementCache) ServiceLocator2.getInstance(0, 25432, this.injector)).cacheEntries.add(this);
    }
}
