/*
 * When the map style loads, installs a MarkerTapListener on the LocationSource; that listener
 * reads the shared MapState through this callback.
 */
package app.feed;

public final class MapSetupCallback implements MapStyleListener {
    public final MapState mapState;
    public final LocationSource styleDelegate;

    public MapSetupCallback(MapState mapState, LocationSource styleDelegate2) {
        this.mapState = mapState;
        this.styleDelegate = styleDelegate2;
    }

    @Override
    public final void onStyleLoaded(MapTracker map) {
        this.styleDelegate.setMapClickListener(new MarkerTapListener(this));
    }
}
