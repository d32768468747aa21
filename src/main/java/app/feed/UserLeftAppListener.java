package app.feed;

import android.content.Context;
import android.content.Intent;

/** When the user leaves the app, the perf markers that still run are cancelled. */
public final class UserLeftAppListener implements ActionReceiver {
    private final MarkerStore markerStore;

    public UserLeftAppListener(MarkerStore markerStore) {
        this.markerStore = markerStore;
    }

    @Override
    public void onReceive(Context context, Intent intent, BroadcastResult callback) {
        for (PerfMarker marker : markerStore.runningMarkers()) {
            marker.cancel("user_left_app");
        }
    }
}
