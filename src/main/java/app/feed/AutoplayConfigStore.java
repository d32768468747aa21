/*
 * Builds autoplay settings for the video home and news feed surfaces once, at construction, from
 * an on/off flag and a threshold per surface read from the injected store, and keeps them in
 * surfaceConfigs keyed by each surface's toString name.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

import java.util.Map;

@ApplicationScoped
public final class AutoplayConfigStore {
    public GatekeeperStore configReader;
    public Map surfaceConfigs = MapFactory.newMap();

    public static volatile AutoplayConfigStore sInstance;

    public AutoplayConfigStore(GatekeeperStore gkStore) {
        this.configReader = gkStore;
        boolean homeEnabled = gkStore.getBoolean(289416371446391L);
        boolean newsFeedEnabled = this.configReader.getBoolean(289416371315318L);
        int homeThreshold = (int) this.configReader.getLong(570891348216588L);
        int newsFeedThreshold = (int) this.configReader.getLong(570891348085515L);
        // Enabled needs both the flag on and a positive threshold; flag on with threshold 0 gives
        // a disabled config that still keeps 0.
        this.surfaceConfigs.put(OriginSource.VIDEO_HOME.toString(), new FeedSurfaceConfig(homeEnabled && (homeThreshold > 0), homeThreshold));
        this.surfaceConfigs.put(OriginSource.NEWSFEED.toString(), new FeedSurfaceConfig(newsFeedEnabled && (newsFeedThreshold > 0), newsFeedThreshold));
    }
}
