/*
 * When the map reports rendering with few enough tile holes, records request counters and a
 * map_rendered point on the shared TTRC trace, then runs the owner's onRenderedCallback; a false
 * flag does nothing.
 */
package app.feed;

import com.facebook.maps.ttrc.FbMapboxTTRC;

import java.util.Map;
import java.util.Set;

public final class MapRenderedListener implements BooleanCallback {
    public final MapLoadTracker owner;
    public MapRenderedListener(MapLoadTracker tracker) { this.owner = tracker; }

    @Override
    public final void onVisibilityChanged(boolean renderedWithSufficientlyLowTileHoleCount) {
        if (renderedWithSufficientlyLowTileHoleCount) {
            // The class lock guards the static trace and counters shared with StyleLoadedListener
            // and the MapLoadTracker constructor; with no trace, only the callback runs.
            synchronized (FbMapboxTTRC.class) {
                if (FbMapboxTTRC.sTTRCTrace != null) {
                    FbMapboxTTRC.sTTRCTrace.annotate(
                            "uncat_unrequested_resp_count",
                            FbMapboxTTRC.sUncategorizedResponseCount);

                    for (Map.Entry entry : (Set<Map.Entry>) FbMapboxTTRC.mSeenUrls.entrySet()) {
                        // One annotation per seen key, named after its marker, e.g. marker "tiles"
                        // gives "tiles_unrequested_resp_count".
                        FbMapboxTTRC.sTTRCTrace.annotate(
                                new StringBuilder().append(((RequestKey) entry.getKey()).markerName)
                                        .append("_")
                                        .append("unrequested_resp_count")
                                        .toString(),
                                ((UnrequestedCount) entry.getValue()).count);
                    }
                    FbMapboxTTRC.sTTRCTrace.annotate("midgard_unrequested_resp_count",
                            FbMapboxTTRC.sMidgardRequests.count);
                    FbMapboxTTRC.sTTRCTrace.markPoint("map_rendered");
                }
            }
            Runnable callback = owner.onRenderedCallback;
            if (callback != null) {
                callback.run();
            }
        }
    }
}
