/*
 * Failure callback that ignores the error string it receives and reports a fixed failure message
 * to the shared TTRC tracing class.
 */
package app.feed;

import com.facebook.maps.ttrc.FbMapboxTTRC;

public final class MapLoadFailureListener implements StringCallback {
    public final MapLoadTracker owner;
    public MapLoadFailureListener(MapLoadTracker tracker) { this.owner = tracker; }

    @Override
    public final void onResult(String error) {
        FbMapboxTTRC.fail("failed to load map");
    }
}
