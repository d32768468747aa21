/*
 * Starts a performance marker at a timestamp the caller gives, then registers two or three
 * group-list queries on it, each with 432000 in TimeUnit.SECONDS. The full collections list query
 * is registered only when a gatekeeper boolean is on. The started marker is kept in currentQuery.
 */
package app.feed;

import com.facebook.auth.userscope.UserScoped;

import java.util.concurrent.TimeUnit;

@UserScoped
public final class GroupListQueryController {

    public final PerfMarkerRegistry queryCache;

    public static SingletonHolder instanceHolder;

    public final GatekeeperProvider gkProvider;
    public PerfMarker currentQuery;

    public GroupListQueryController(InjectorContext s) {
        PerfMarkerRegistry devPerfMarkerRegistrar = PerfMarkerRegistry.getInstance(s);
        this.queryCache = devPerfMarkerRegistrar;
        this.gkProvider = GatekeeperProvider.getInstance(s);
    }

    /**
     * synchronized, so a concurrent call cannot replace currentQuery between starting the marker
     * and the trackQuery calls on it.
     */
    public final synchronized void applyCacheTimeouts(long timestampMSec) {
        PerfMarker startMarkerAt = this.queryCache.startMarkerAt(7864352, timestampMSec);
        this.currentQuery = startMarkerAt;
        startMarkerAt.trackQuery("PinnedFullGroupListQuery", 432000L, TimeUnit.SECONDS);
        // Registration order is the pinned list, then the optional full collections list, then the
        // unpinned list.
        if (((GatekeeperStore) ServiceLocator2.resolve(0, 41690, this.gkProvider.injector)).getBoolean(282462820566306L)) {
            this.currentQuery.trackQuery("FullCollectionsListQuery", 432000L, TimeUnit.SECONDS);
        }
        this.currentQuery.trackQuery("UnpinnedFullGroupListQuery", 432000L, TimeUnit.SECONDS);
    }

}
