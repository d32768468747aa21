/*
 * Deferred map setup. If the map view is neither destroyed nor already initialized, it initializes
 * the view and forces one render.
 */
package app.feed;

public final class MapViewResetRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.mapbox.mapboxsdk.maps.MapView$6";
    public final MapViewHolder mapView;

    public MapViewResetRunnable(MapViewHolder mapViewHolder) {
        this.mapView = mapViewHolder;
    }

    @Override
    public final void run() {
        if (!this.mapView.destroyed && this.mapView.controllerState == null) {
            MapViewHolder.initialize(this.mapView);
            // controllerState is read right after initialize, so initialize must leave it
            // non-null. A second run sees it set and does nothing.
            MapRenderer2 mapRenderer2 = this.mapView.controllerState.renderer;
            mapRenderer2.needsRender = true;
            MapRenderer2.requestRender(mapRenderer2);
        }
    }
}
