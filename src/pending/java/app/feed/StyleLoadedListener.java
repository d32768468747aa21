/*
 * Marks the style_loaded point on the shared TTRC trace, under the same class lock
 * MapRenderedListener uses, when the map style finishes loading; without a trace it does nothing.
 */
package app.feed;

import com.facebook.maps.ttrc.FbMapboxTTRC;

public final class StyleLoadedListener implements NoArgCallback {
    public final MapLoadTracker owner;
    public StyleLoadedListener(MapLoadTracker tracker) { this.owner = tracker; }

    @Override
    public final void onComplete() {
        synchronized (FbMapboxTTRC.class) {
            TtrcTrace trace = FbMapboxTTRC.sTTRCTrace;
            if (trace != null) {
                trace.markPoint("style_loaded");
            }
        }
    }
}
