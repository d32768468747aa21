/*
 * onCreate registers this on the Facebook view. When the map is ready, it builds the overlay
 * through createOverlay and stores it on the container. It replaces the overlay's launcher with
 * the container's when one is set, then adds the overlay to the map and shows it.
 */
package app.feed;

public final class MapOverlayInitializer implements MapReadyListener {
    public final MapContainerView container;

    public MapOverlayInitializer(MapContainerView container2) {
        this.container = container2;
    }

    @Override
    public final void onMapReady(FacebookMap facebookMap) {
        MapContainerView mapContainerView = this.container;
        mapContainerView.overlay = mapContainerView.createOverlay(facebookMap);
        MapReporterLauncher mapReporterLauncher = this.container.mapReporterLauncher;
        // When the container has no launcher, the overlay keeps the one createOverlay built for
        // it.
        if (mapReporterLauncher != null) {
            this.container.overlay.reporterLauncher = mapReporterLauncher;
        }
        MapOverlay mapOverlay = this.container.overlay;
        facebookMap.addOverlay(mapOverlay);
        mapOverlay.setVisible(true);
    }
}
