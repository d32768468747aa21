/*
 * Applies a MarkerGeoJsonTask result once the scheduler delivers a loaded map. It stores the
 * task's first pair element as the MapState feature map, which MarkerTapListener uses to turn a
 * tapped id into a tag. It writes the GeoJSON string into the shared source and posts a
 * FeatureUpdateRunnable with the current ready token.
 */
package app.feed;

import android.util.Pair;

import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

public final class MarkerSourceUpdater implements MapStyleListener {
    public final MarkerGeoJsonTask owner;
    public final Pair pair;

    public MarkerSourceUpdater(MarkerGeoJsonTask owner, Pair pair2) {
        this.owner = owner;
        this.pair = pair2;
    }

    @Override
    public final void onStyleLoaded(MapTracker map) {
        this.owner.mapState.loadTracker.markerStart(19136517);
        try {
            this.owner.mapState.featureMap = (FeatureIndex) this.pair.first;
            GeoJsonSource source = this.owner.mapState.source;
            // With a zero nativePtr the JSON and the follow-up runnable are skipped, but the
            // feature map has already been replaced.
            if (source.nativePtr != 0) {
                source.setGeoJson((String) this.pair.second);
                this.owner.mapState.scheduler.post(new FeatureUpdateRunnable(this.owner.mapState, this.owner.mapState.readyToken));
            }
        } finally {
            // Ends the marker, sets tilesLoaded and rechecks full load in every case, so a skipped
            // or failed update still counts toward completion.
            this.owner.mapState.loadTracker.markerEnd(19136517);
            this.owner.mapState.loadTracker.tilesLoaded = true;
            MapLoadTracker.checkFullyLoaded(this.owner.mapState.loadTracker);
        }
    }
}
